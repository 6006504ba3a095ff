/*
 * Dagger component built from FragmentModule that exposes a support Fragment through getFragMent.
 */
package com.obdator.autozierp.injector.component;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.injector.module.FragmentModule;

import dagger.Component;

@Component(modules = FragmentModule.class)
public interface FragmentComponent {
    Fragment getFragMent();
}
