/*
 * Base screen for the module: it builds a per-screen ActivityComponent that holds itself, and
 * drops its Messenger registrations when destroyed.
 */
package com.obdator.module_inquiry.base;

import android.databinding.ViewDataBinding;

import com.obdator.basejava.base.BaseDIActivity;
import com.obdator.module_inquiry.dagger2.component.ActivityComponent;
import com.obdator.module_inquiry.dagger2.component.DaggerActivityComponent;
import com.obdator.module_inquiry.dagger2.module.ActivityModule;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 询价模块BaseActivity：injector 建立以本界面为根的 ActivityComponent，子类再用它注入自己。
 */
public abstract class ModuleBaseDIActivity<B extends ViewDataBinding> extends BaseDIActivity<B> {
    protected ActivityComponent mActivityComponent;

    @Override
    protected void injector() {
        // mActivityComponent is null until this runs; it is the ActivityComponent that
        // DaggerModuleActivityComponent.Builder requires, and its getActivity() returns this
        // screen.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
