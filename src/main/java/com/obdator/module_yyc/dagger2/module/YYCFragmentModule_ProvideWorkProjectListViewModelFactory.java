/*
 * Supplies a WorkProjectListViewModel to Dagger by passing the fragment from fragmentProvider to
 * the module's provideWorkProjectListViewModel and checking that the result is non-null.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCFragmentModule_ProvideWorkProjectListViewModelFactory
    implements Factory<WorkProjectListViewModel> {
  private final YYCFragmentModule module;

  private final Provider<BaseFragment> fragmentProvider;

  public YYCFragmentModule_ProvideWorkProjectListViewModelFactory(
      YYCFragmentModule module, Provider<BaseFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WorkProjectListViewModel get() {
    // The module receives the fragment, not the activity; if it returns null, a
    // NullPointerException is thrown here rather than at the injection site.
    return Preconditions.checkNotNull(
        module.provideWorkProjectListViewModel(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that does the same as the constructor and returns the object as a Factory.
   */
  public static Factory<WorkProjectListViewModel> create(
      YYCFragmentModule module, Provider<BaseFragment> fragmentProvider) {
    return new YYCFragmentModule_ProvideWorkProjectListViewModelFactory(module, fragmentProvider);
  }
}
