/*
 * Supplies the BaseFragment held by a FragmentModule, asking the module again on each get with no
 * caching.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_GetFragmentFactory implements Factory<BaseFragment> {
    private final FragmentModule module;

    public FragmentModule_GetFragmentFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public BaseFragment get() {
        // A null fragment from the module ends here in a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseFragment> create(FragmentModule module) {
        return new FragmentModule_GetFragmentFactory(module);
    }
}
