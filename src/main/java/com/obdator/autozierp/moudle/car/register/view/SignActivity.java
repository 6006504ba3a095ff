/*
 * Hosts a signature pad with three actions. Cancel closes the screen with RESULT_OK, redo wipes
 * the pad, and confirm saves the drawing to a PNG file and hands it to the injected SignVM for
 * upload. SignVM decides when to finish after confirm.
 */
package com.obdator.autozierp.moudle.car.register.view;

import android.app.Activity;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCarSignBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.car.register.viewmodel.SignVM;

import javax.inject.Inject;

public class SignActivity extends BaseActivity<ActivityCarSignBinding> {
    @Inject
    SignVM mSignVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_sign;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(mSignVM);

        // Cancel also reports RESULT_OK, so by result code alone the caller sees the same outcome
        // as a successful signature.
        mBinding.tvCancel.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

        mBinding.tvReplay.setOnClickListener(v -> {
            mBinding.sighView.clear();
        });
        // isCanSave is true only after the pad has been touched since it was created or last
        // cleared. Otherwise a toast asks the user to sign, and nothing is saved or uploaded.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mBinding.sighView.isCanSave())
                mSignVM.uploadImg(mBinding.sighView.save());
            else
                ToastUtils.showToast("请签名");
        });
    }
}
