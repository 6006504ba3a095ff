/*
 * Supplies a BaseFragment to the dependency graph by asking the held FragmentModule for its
 * fragment on each get() call and rejecting a null result.
 */
package com.obdator.module_inquiry.dagger2.module;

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
    // No instance is kept here, so a repeat get() asks the module again.
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseFragment> create(FragmentModule module) {
    return new FragmentModule_GetFragmentFactory(module);
  }
}
