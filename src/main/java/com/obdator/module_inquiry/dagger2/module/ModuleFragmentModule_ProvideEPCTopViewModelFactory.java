/*
 * Creates an EPCTopViewModel for a fragment: each get() takes the BaseFragment from its provider,
 * passes it to ModuleFragmentModule.provideEPCTopViewModel and insists on a non-null result.
 */
package com.obdator.module_inquiry.dagger2.module;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_inquiry.function.viewmodel.EPCTopViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentModule_ProvideEPCTopViewModelFactory
    implements Factory<EPCTopViewModel> {
  private final ModuleFragmentModule module;

  /**
   * Read lazily inside get(), so building this factory needs no fragment yet.
   */
  private final Provider<BaseFragment> fragmentProvider;

  public ModuleFragmentModule_ProvideEPCTopViewModelFactory(
      ModuleFragmentModule module, Provider<BaseFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EPCTopViewModel get() {
    // The fragment provider is asked first, then the module; a null result throws a
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideEPCTopViewModel(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EPCTopViewModel> create(
      ModuleFragmentModule module, Provider<BaseFragment> fragmentProvider) {
    return new ModuleFragmentModule_ProvideEPCTopViewModelFactory(module, fragmentProvider);
  }
}
