package com.obdator.module_yyc.dagger2.component;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.dagger2.module.ActivityModule;

import dagger.Component;

/**
 * Parent of the module's screen components: hands them the screen being injected.
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent {
    BaseActivity getActivity();
}
