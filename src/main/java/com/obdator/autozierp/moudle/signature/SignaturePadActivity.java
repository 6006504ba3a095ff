/*
 * Collects a handwritten signature. Cancel closes the screen and replay clears the pad. Confirm
 * saves the drawing to a file and returns its absolute path as the result.
 */
package com.obdator.autozierp.moudle.signature;

import android.app.Activity;
import android.content.Intent;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCarSignBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;

import javax.inject.Inject;

/**
 * A plain signature pad: the signature is saved as a picture and its path returned as "path";
 * nothing is uploaded here.
 */
public class SignaturePadActivity extends BaseActivity<ActivityCarSignBinding> {
    @Inject
    AppBar mAppBar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_sign;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(v -> finish());
        mBinding.tvReplay.setOnClickListener(v -> mBinding.sighView.clear());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Confirm does nothing but show a toast while the pad reports it has nothing to save.
            if (!mBinding.sighView.isCanSave()) {
                ToastUtils.showToast("请签名");
                return;
            }
            Intent data = new Intent();
            // save() yields a File; only its path travels in the intent.
            data.putExtra("path", mBinding.sighView.save().getAbsolutePath());
            // RESULT_OK is set only here, so cancel and back finish with the default result and no
            // path.
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
