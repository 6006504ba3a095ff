/*
 * Base lazy-loading fragment for the module; it builds a FragmentComponent that holds itself,
 * which is the dependency DaggerModuleFragmentComponent.Builder requires.
 */
package com.obdator.module_inquiry.base;

import android.databinding.ViewDataBinding;

import com.obdator.basejava.base.LazyDIFragment;
import com.obdator.module_inquiry.dagger2.component.DaggerFragmentComponent;
import com.obdator.module_inquiry.dagger2.component.FragmentComponent;
import com.obdator.module_inquiry.dagger2.module.FragmentModule;

/**
 * 询价模块懒加载Fragment：injector 建立以本Fragment为根的 FragmentComponent。
 */
public abstract class ModuleLazyFragment<B extends ViewDataBinding> extends LazyDIFragment<B> {
    protected FragmentComponent mFragmentComponent;

    @Override
    public void injector() {
        // The field stays null until this runs; after that, FragmentComponent.getFragment()
        // returns this fragment through FragmentModule.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .build();
    }
}
