package com.obdator.module_inquiry.dagger2.module;

import com.obdator.basejava.base.BaseActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen being injected to the module's view models.
 */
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
