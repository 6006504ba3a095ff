/*
 * Holds the Fragment given at construction and exposes it through getFragment, so graph dependents
 * can receive that fragment.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private final Fragment mFragment;

    public FragmentModule(Fragment fragment){
        mFragment = fragment;
    }

    @Provides
    Fragment getFragment(){
        return mFragment;
    }
}
