/*
 * Supplies the page-fragment list from YYCActivityModule.provideFragments, which yields a new
 * empty ArrayList on every get.
 */
package com.obdator.module_yyc.dagger2.module;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class YYCActivityModule_ProvideFragmentsFactory
        implements Factory<ArrayList<Fragment>> {
    private final YYCActivityModule module;

    public YYCActivityModule_ProvideFragmentsFactory(YYCActivityModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<Fragment> get() {
        // Rejects a null list with a NullPointerException; an empty list passes.
        return Preconditions.checkNotNull(
                module.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes only the module, since the list has no dependencies.
     */
    public static Factory<ArrayList<Fragment>> create(YYCActivityModule module) {
        return new YYCActivityModule_ProvideFragmentsFactory(module);
    }
}
