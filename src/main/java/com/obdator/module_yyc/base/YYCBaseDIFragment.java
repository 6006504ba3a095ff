/*
 * Fragment base for this module. It picks the BaseApi host before the parent's onCreate and builds
 * a FragmentComponent tied to this fragment in injector().
 */
package com.obdator.module_yyc.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obdator.basejava.base.BaseApi;
import com.obdator.basejava.base.BaseDIFragment;
import com.obdator.basejava.util.Utils;
import com.obdator.module_yyc.dagger2.component.DaggerFragmentComponent;
import com.obdator.module_yyc.dagger2.component.FragmentComponent;
import com.obdator.module_yyc.dagger2.module.FragmentModule;

public abstract class YYCBaseDIFragment<B extends ViewDataBinding> extends BaseDIFragment<B> {

    protected FragmentComponent mFragmentComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This comes before super.onCreate so the host choice is already in place for everything
        // the base onCreate does.
        BaseApi.host(BaseApi.HostType.测试, Utils.isAppDebug());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injector() {
        // mFragmentComponent stays null until injector() runs, so subclasses must not read it
        // earlier.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .build();
    }
}
