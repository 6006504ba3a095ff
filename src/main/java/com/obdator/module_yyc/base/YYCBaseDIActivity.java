/*
 * Base activity for this module. It picks the BaseApi host before the parent's onCreate, builds an
 * ActivityComponent in injector(), and unregisters from Messenger when destroyed.
 */
package com.obdator.module_yyc.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obdator.basejava.base.BaseApi;
import com.obdator.basejava.base.BaseDIActivity;
import com.obdator.basejava.util.Utils;
import com.obdator.module_yyc.dagger2.component.ActivityComponent;
import com.obdator.module_yyc.dagger2.component.DaggerActivityComponent;
import com.obdator.module_yyc.dagger2.module.ActivityModule;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * description：车工项目BaseActivity
 */

public abstract class YYCBaseDIActivity<B extends ViewDataBinding> extends BaseDIActivity<B> {
    protected ActivityComponent mActivityComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate so the host is already chosen when the base class starts
        // its creation work. The debug flag comes from Utils.isAppDebug().
        BaseApi.host(BaseApi.HostType.测试, Utils.isAppDebug());

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injector() {
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's Messenger registrations so they do not outlive the destroyed
        // screen.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
