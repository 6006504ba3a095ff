/*
 * Keeps the fragment it was built with and provides it as the BaseFragment that
 * YYCFragmentModule's view models take.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseFragment;

import dagger.Module;
import dagger.Provides;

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
