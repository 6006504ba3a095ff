/*
 * Runs the screen for entering a new vehicle. Dagger fills the app bar and view model in
 * initInjector, then initViews binds the view model to the layout and wires the text, focus and
 * editor listeners. It also registers Messenger receivers that copy picked company, recommender,
 * insurer and VIN values into the view model's observable fields. Each watched text change
 * recomputes the save button's selected state from the view model. Results from other screens come
 * back through onActivityResult and are routed by request code, and every Messenger registration
 * is dropped in onDestroy.
 */
package com.obdator.autozierp.moudle.selectcar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityBuildCarBinding;
import com.obdator.autozierp.injector.component.DaggerSelectCarComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel;
import com.obdator.autozierp.moudle.selectcompany.model.CompanyBean;
import com.obdator.autozierp.moudle.workorder.model.CarImage;
import com.obdator.autozierp.utils.Small2Big;
import com.cropper.imagepicker.ImagePicker;
import com.kelin.mvvmlight.messenger.Messenger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：新增车辆
 */
public class BuildCarActivity extends BaseActivity<ActivityBuildCarBinding>
        implements TextWatcher, TextView.OnEditorActionListener {

    @Inject
    AppBar mAppbar;

    @Inject
    BuildCarViewModel mViewModel;

    /**
     * Focus flags set by the focus listeners; mPhoneFocus is what afterTextChanged uses to decide
     * whether a change may start the phone lookup.
     */
    private boolean mPhoneFocus, mVINFocus;
    /**
     * Created in initRV and also used by onActivityResult, so initViews must have run before any
     * result comes back.
     */
    ImagePicker imagePicker;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_build_car;
    }

    @Override
    protected void initInjector() {
        DaggerSelectCarComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("新建车辆");
        mAppbar.setBgColor(R.color.white);

        mViewModel.setActivity(this);
        mBinding.setViewModel(mViewModel);
        initToolBar(mBinding.toolbar, mAppbar);
        //改变RadioButton的图标
        changeDrawableSize(mBinding.rbMan, R.drawable.selector_sex_select);//男
        changeDrawableSize(mBinding.rbWoman, R.drawable.selector_sex_select);//女
        changeDrawableSize(mBinding.rbPerson, R.drawable.selector_sex_select);//个人
        changeDrawableSize(mBinding.rbCompany, R.drawable.selector_sex_select);//企业
        changeDrawableSize(mBinding.rbAllow, R.drawable.selector_sex_select);//允许负债
        changeDrawableSize(mBinding.rbNotallow, R.drawable.selector_sex_select);//不允许负债
        //添加监听，做保存按钮的可点击校验，以及根据手机号获取旧车辆信息
        mBinding.carLicence.addTextChangedListener(this);
        // One shared watcher serves all five fields, so afterTextChanged cannot tell which field
        // changed; the phone focus flag decides whether the lookup runs.
        mBinding.tvCarModel.addTextChangedListener(this);
        mBinding.personName.addTextChangedListener(this);
        mBinding.etVin.addTextChangedListener(this);
        mBinding.personPhone.addTextChangedListener(this);

        mBinding.personPhone.setOnFocusChangeListener((v, hasFocus) -> mPhoneFocus = hasFocus);
        mBinding.etVin.setOnFocusChangeListener((v, hasFocus) -> mVINFocus = hasFocus);

        mBinding.etVin.setOnEditorActionListener(this);

        // The licence and VIN fields share the Small2Big transformation method, which changes only
        // how the text is displayed, not the stored text.
        mBinding.carLicence.setTransformationMethod(new Small2Big());
        // Sets the button state before any text change, so a licence prefilled from the intent is
        // reflected without an edit.
        mBinding.saveBtn.setSelected(mViewModel.getSaveBtnState());
        mBinding.etVin.setTransformationMethod(new Small2Big());
        //个人类型时隐藏单位选择
        mBinding.rgCompanyType.setOnCheckedChangeListener((group, checkedId) -> mViewModel.companySelectVisible.set(checkedId == R.id.rb_person ? View.GONE : View.VISIBLE));
        mBinding.rgHolder.setOnCheckedChangeListener((group, checkedId) -> mViewModel.accountHolderVisible.set(checkedId == R.id.rb_notallow ? View.GONE : View.VISIBLE));//判断责任人是否显示

        // A message with only this token and no payload asks for car info. After 500 ms, posted on
        // the licence view and so run on the UI thread, the view model fills its fields and the
        // save button state is recomputed.
        Messenger.getDefault().register(this, BuildCarActivity.class.getSimpleName(), () -> {
            mBinding.carLicence.postDelayed(() -> {
                mViewModel.setCarInfo();
                mBinding.saveBtn.setSelected(mViewModel.getSaveBtnState());
            }, 500);

        });
        // A VIN received this way is only stored; unlike a result for request code 2, it starts no
        // model lookup.
        Messenger.getDefault().register(this, "vin_result", String.class, vin -> mViewModel.VIN.set(vin));
        // A picked company also supplies the account holder, so the name and id for both are
        // filled from the same item.
        Messenger.getDefault().register(this, "company", CompanyBean.Items.class, items -> {
            mViewModel.companyName.set(items.name);
            mViewModel.companyId.set(items.pkId);
            mViewModel.accountHolder.set(items.employeeName);
            mViewModel.accountHolderId.set(items.lossesArePeople);

        });
        Messenger.getDefault().register(this, "recommender", CompanyBean.Items.class, items -> {
            mViewModel.recommended.set(items.name);
            mViewModel.recommendedId.set(items.pkId);
            mViewModel.recommendedType.set(items.recommendType);
        });

        // Prefills the licence from the "number" extra, which SelectCarActivity fills with its
        // search text.
        if (getIntent().getExtras() != null)
            mViewModel.carLicence.set(getIntent().getExtras().getString("number"));
        Messenger.getDefault().register(this, "insurer", CompanyBean.Items.class, items -> {
            mViewModel.insurerName.set(items.name);
            mViewModel.insuranceCompanyId.set(items.pkId);
        });


        initRV();
    }

    /**
     * Builds the image picker without cropping and hands it to the view model, then shows car
     * images in a horizontal list. Clicks are dispatched on the clicked view's id: the image opens
     * the viewer, the add icon opens the picture dialog for that position, and the delete icon
     * removes it.
     */
    private void initRV() {
        imagePicker = new ImagePicker();
        imagePicker.setCropImage(false);
        mViewModel.initPicDialog(imagePicker);

        mBinding.rvCar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvCar.setHasFixedSize(true);
        mBinding.rvCar.setAdapter(mViewModel.getCarImageAdapter());
        mViewModel.getCarImageAdapter().setListener((view, position) -> {
            if (view.getId() == R.id.iv_image) {
                List<String> list = new ArrayList<>();

                // Images without a URL are left out of the list given to the viewer.
                for (CarImage o : mViewModel.getCarImageAdapter().getData()) {
                    if (!TextUtils.isEmpty(o.getFileDomainUrl())) {
                        list.add(o.getFileDomainUrl());
                    }
                }

                Bundle bundle = new Bundle();
                // The cast holds because the list is an ArrayList, which is Serializable.
                bundle.putSerializable("image_list", (Serializable) list);
                bundle.putInt("index", position);
                ARouter.getInstance().build("/autozierp/image/ImageActivity").with(bundle).navigation();
            } else if (view.getId() == R.id.iv_add) {
                mViewModel.showPicDialog(position);
            } else if (view.getId() == R.id.iv_del) {
                mViewModel.delCarImg(position);
            }
        });
    }

    /**
     * 改变radiobutton中图标的尺寸
     */
    private void changeDrawableSize(RadioButton rb, int ResoutID) {
        // Bounds must be set before setCompoundDrawables, which, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws with the drawable's own bounds; here that
        // is a 50 by 50 pixel icon.
        Drawable drawable = ActivityManager.getCurrentActivity().getResources().getDrawable(ResoutID);//获取对应ＩＤ的图片，并赋值给对应的Drawable：
        drawable.setBounds(0, 0, 50, 50);//设置空间的图片的大小
        rb.setCompoundDrawables(drawable, null, null, null);//设置图片，位置在RadioButton的某个边
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every receiver registered for this activity, so later messages no longer reach
        // its views.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs the lookup only while the phone field has focus and its text is exactly 11
        // characters. Typing the 11th digit calls it, going back to 10 does not, and any other
        // edit that leaves 11 characters calls it again.
        if (mPhoneFocus && s != null) {
            if (s.length() == 11) {
                mViewModel.getDataByPhone();
            }
        }
        mBinding.saveBtn.setSelected(mViewModel.getSaveBtnState());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // On the search action, a VIN of exactly 17 characters starts the model lookup, a shorter
        // one shows a toast, and a longer one does nothing. The action is consumed in all three
        // cases by returning true.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String vin = mBinding.etVin.getText().toString();
            if (vin.length() == 17) {
                mViewModel.getListCarModelByVin(vin);
            } else if (vin.length() < 17) {
                ToastUtils.showToast("vin码需要17位");
            }

            return true;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker sees every result first, whatever the request code or result status.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);

        // Request code 1 stores the licence from the "number" extra. Code 2 takes the VIN from
        // "mall_vin", falls back to "code" when that is empty, and then looks up models. Code 4660
        // is passed to the view model.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String carLicence = data.getExtras().getString("number");
                mViewModel.carLicence.set(carLicence);
            } else if (requestCode == 2) {
                String result = data.getStringExtra("mall_vin");
                if (TextUtils.isEmpty(result)) {
                    result = data.getStringExtra("code");
                }
                mViewModel.VIN.set(result);
                mViewModel.getListCarModelByVin(result);
            } else if (requestCode == 4660) {
                mViewModel.onActivityResult(data);
            }
        }
    }
}
