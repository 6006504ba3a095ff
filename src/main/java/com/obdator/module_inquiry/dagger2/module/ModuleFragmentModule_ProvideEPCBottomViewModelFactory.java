/*
 * Creates an EPCBottomViewModel for a fragment: each get() takes the BaseFragment from its
 * provider, passes it to ModuleFragmentModule.provideEPCBottomViewModel and insists on a non-null
 * result.
 */
package com.obdator.module_inquiry.dagger2.module;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_inquiry.function.viewmodel.EPCBottomViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentModule_ProvideEPCBottomViewModelFactory
    implements Factory<EPCBottomViewModel> {
  private final ModuleFragmentModule module;

  /**
   * Read lazily inside get(), so building this factory needs no fragment yet.
   */
  private final Provider<BaseFragment> fragmentProvider;

  public ModuleFragmentModule_ProvideEPCBottomViewModelFactory(
      ModuleFragmentModule module, Provider<BaseFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EPCBottomViewModel get() {
    // The fragment provider is asked first, then the module; a null result throws a
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideEPCBottomViewModel(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EPCBottomViewModel> create(
      ModuleFragmentModule module, Provider<BaseFragment> fragmentProvider) {
    return new ModuleFragmentModule_ProvideEPCBottomViewModelFactory(module, fragmentProvider);
  }
}
