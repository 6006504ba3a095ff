/*
 * Lets the user edit an inquiry contact's name and phone, prefilled from the "name" and "phone"
 * extras, and returns them to the caller. Pressing OK runs save. save rejects a non-empty phone
 * that fails AppFormatUtil.isAnyPhoneNumber and shows a toast. Otherwise it puts "user_name" and
 * "user_phone" on the intent and finishes with RESULT_OK. Back finishes without setting a result.
 */
package jyj.home.inquiry;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.AppFormatUtil;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.module_yyc.R;
import com.base.BaseActivity;
import com.jalnoren.b2bautozimall.databinding.MallInquiryEditUserinfoBinding;

/**
 * 询价修改用户信息
 */
@Route(path = "/inquiry/InquiryEditUserInfoActivity")
public class InquiryEditUserInfoActivity extends BaseActivity<MallInquiryEditUserinfoBinding> implements View.OnClickListener {

    @Override
    protected int attachLayoutRes() {
        return com.jalnoren.b2bautozimall.R.layout.mall_inquiry_edit_userinfo;
    }

    @Override
    protected void initViews() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);

        String name = getIntent().getStringExtra("name");
        String phone = getIntent().getStringExtra("phone");

        mBinding.etUserName.setText(name);
        mBinding.etUserPhone.setText(phone);
    }

    private void save() {
        // Reuses the launching intent, so the original "name" and "phone" extras travel back
        // alongside the new keys.
        Intent intent = getIntent();
        String phone = TxtUtils.empty(mBinding.etUserPhone.getText().toString());
        // Validation applies only to non-empty text, so the user can save with the phone cleared.
        if(!TextUtils.isEmpty(phone) && !AppFormatUtil.isAnyPhoneNumber(phone)) {
            ToastUtils.showToast("请输入正确电话号码");
            return;
        }
        intent.putExtra("user_name", TxtUtils.empty(mBinding.etUserName.getText().toString()));
        intent.putExtra("user_phone", phone);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == com.jalnoren.b2bautozimall.R.id.tv_ok) {
            save();
        }

    }


}
