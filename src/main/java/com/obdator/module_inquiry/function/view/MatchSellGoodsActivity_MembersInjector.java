/*
 * Assigns the two @Inject fields of MatchSellGoodsActivity from Dagger providers. injectMembers
 * sets moduleAppBar and then mViewModel from the providers held since construction, while
 * injectModuleAppBar and injectMViewModel each set one field from a provider the caller supplies.
 * create is a static factory that returns a new injector for the given pair of providers.
 */
package com.obdator.module_inquiry.function.view;

import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.function.viewmodel.MatchSellGoodsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchSellGoodsActivity_MembersInjector implements MembersInjector<MatchSellGoodsActivity> {
  private final Provider<ModuleAppBar> moduleAppBarProvider;
  private final Provider<MatchSellGoodsViewModel> mViewModelProvider;

  public MatchSellGoodsActivity_MembersInjector(Provider<ModuleAppBar> moduleAppBarProvider, Provider<MatchSellGoodsViewModel> mViewModelProvider) {
    this.moduleAppBarProvider = moduleAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MatchSellGoodsActivity> create(Provider<ModuleAppBar> moduleAppBarProvider, Provider<MatchSellGoodsViewModel> mViewModelProvider) {
    return new MatchSellGoodsActivity_MembersInjector(moduleAppBarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(MatchSellGoodsActivity instance) {
    // A null target is rejected with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.moduleAppBar = moduleAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectModuleAppBar(MatchSellGoodsActivity instance,
      Provider<ModuleAppBar> moduleAppBarProvider) {
    instance.moduleAppBar = moduleAppBarProvider.get();
  }

  public static void injectMViewModel(MatchSellGoodsActivity instance,
      Provider<MatchSellGoodsViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
