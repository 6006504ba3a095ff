/*
 * Dagger module that binds one AppCompatActivity, stored at construction and returned unchanged by
 * provideActivity(). A null activity is stored without a check, and then the generated factory's
 * get() throws.
 */
package com.obdator.autozierp.injector.module;

import android.support.v7.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }
}
