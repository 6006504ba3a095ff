package com.obdator.module_yyc.dagger2.component;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_yyc.dagger2.module.FragmentModule;

import dagger.Component;

/**
 * Parent of the module's fragment components: hands them the fragment being injected.
 */
@Component(modules = FragmentModule.class)
public interface FragmentComponent {
    BaseFragment getFragMent();
}
