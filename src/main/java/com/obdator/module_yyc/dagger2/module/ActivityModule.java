/*
 * Keeps the activity it was built with and provides it as BaseActivity; a null activity fails only
 * when it is first requested, in the factory.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final BaseActivity mActivity;

    public ActivityModule(BaseActivity activity) {
        mActivity = activity;
    }

    @Provides
    BaseActivity provideActivity() {
        return mActivity;
    }
}
