/*
 * Dagger component built from ActivityModule that exposes one AppCompatActivity to components that
 * depend on it.
 */
package com.obdator.autozierp.injector.component;

import android.support.v7.app.AppCompatActivity;

import com.obdator.autozierp.injector.module.ActivityModule;

import dagger.Component;

@Component(modules = ActivityModule.class)
public interface ActivityComponent {
    AppCompatActivity getActivity();
}
