/*
 * Exposes the screen held by ActivityModule so that dependent components such as
 * ModuleActivityComponent can use it.
 */
package com.obdator.module_inquiry.dagger2.component;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_inquiry.dagger2.module.ActivityModule;

import dagger.Component;

@Component(modules = ActivityModule.class)
public interface ActivityComponent {
    BaseActivity getActivity();
}
