package com.obdator.module_inquiry.dagger2.module;

import com.obdator.basejava.base.BaseFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment being injected to the module's fragment view models.
 */
@Module
public class FragmentModule {
    private final BaseFragment mFragment;

    public FragmentModule(BaseFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    BaseFragment getFragment() {
        return mFragment;
    }
}
