/*
 * Screen for choosing a wash car type, whose content is bound to SelectCarTypeViewModel and whose
 * toolbar comes from the injected AppBar. initViews titles and binds the toolbar, then replaces
 * the bar's leftCommon command so that pressing it may first reopen OnHanderCarActivity before
 * this screen closes.
 */
package com.obdator.autozierp.moudle.washcar.view;

import android.app.Activity;
import android.content.Intent;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCarTypeBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.washcar.viewmodel.SelectCarTypeViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

import javax.inject.Inject;

public class SelectCarTypeActivity extends BaseActivity<ActivityCarTypeBinding> {
    @Inject
    SelectCarTypeViewModel viewModel;
    @Inject
    AppBar mAppbar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_type;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("选择洗车类型");
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(viewModel);
        Activity context=this;
        // The extra is read from whatever activity ActivityManager reports as current, not from
        // this screen's own intent; only the exact value "accept" under key "TypeEnter" triggers
        // the jump with FLAG_ACTIVITY_CLEAR_TOP, and finish() runs in every case.
        mAppbar.leftCommon=new ReplyCommand<>(() -> {
            if("accept".equals(ActivityManager.getCurrentActivity().getIntent().getStringExtra("TypeEnter"))){
                NavigateUtils.startActivity(context, OnHanderCarActivity.class,Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            finish();
        });
    }

}
