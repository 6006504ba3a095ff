/*
 * Supplies a WorkSelectViewModel to Dagger by passing the fragment from fragmentProvider to the
 * module's provideWorkWorkSelectViewModel and returning its non-null result.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkSelectViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCFragmentModule_ProvideWorkWorkSelectViewModelFactory
    implements Factory<WorkSelectViewModel> {
  private final YYCFragmentModule module;

  /**
   * Kept as a Provider so the fragment is looked up at each get rather than fixed when the factory
   * is built.
   */
  private final Provider<BaseFragment> fragmentProvider;

  public YYCFragmentModule_ProvideWorkWorkSelectViewModelFactory(
      YYCFragmentModule module, Provider<BaseFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WorkSelectViewModel get() {
    // Both the fragment lookup and the module call are repeated on each get; a null view model
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWorkWorkSelectViewModel(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkSelectViewModel> create(
      YYCFragmentModule module, Provider<BaseFragment> fragmentProvider) {
    return new YYCFragmentModule_ProvideWorkWorkSelectViewModelFactory(module, fragmentProvider);
  }
}
