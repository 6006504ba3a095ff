/*
 * Screen for applying for the service. initViews wires a RegisterServiceVm to the layout and
 * starts loading the company's data. The view model reads isAgreed before submitting and, on
 * success, calls showSuccess, which swaps the whole content for a result layout.
 */
package com.elnelin.register;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.elnelin.register.viewomodel.RegisterServiceVm;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityRegisterServiceBinding;
import com.jalnoren.b2bautozimall.databinding.ActivityRegisterServiceSuccessBinding;

/**
 * 申请开通云汽修（企业管理员）：确认企业资料、同意服务协议后提交，提交后显示结果
 */
public class RegisterServiceActivity extends BaseActivity<ActivityRegisterServiceBinding> {

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register_service;
    }

    @Override
    protected void initViews() {
        RegisterServiceVm viewModel = new RegisterServiceVm(this);
        mBinding.setViewModel(viewModel);
        mBinding.ivClose.setOnClickListener(v -> finish());
        // The agreement state lives only in this view's selected flag, which isAgreed reads.
        mBinding.textviewAgree.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        mBinding.textviewLicence.setOnClickListener(v -> startActivity(new Intent(this, LicenceActivity.class)));
        viewModel.loadEnterpriseInfo();
    }

    public boolean isAgreed() {
        return mBinding.textviewAgree.isSelected();
    }

    public void showSuccess() {
        // Replaces the content view, so the form held in mBinding is no longer on screen.
        ActivityRegisterServiceSuccessBinding success = DataBindingUtil.setContentView(this, R.layout.activity_register_service_success);
        success.tvMsg.setText("申请已提交，审核通过后即可使用云汽修管理功能。");
        success.ivClose.setOnClickListener(v -> finish());
    }
}
