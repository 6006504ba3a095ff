/*
 * Sets HistorySearchActivity's two @Inject fields, the app bar and the view model, from Providers
 * held since construction. injectMembers checks for null and then fills both fields. The static
 * helpers each fill one field from a provider passed in. Each injection calls get() once per
 * field, so the provider's scope decides whether the object is shared or new.
 */
package com.obdator.module_yyc.module.history.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.history.viewmodel.HistorySearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistorySearchActivity_MembersInjector implements MembersInjector<HistorySearchActivity> {
  private final Provider<YYCAppBar> mAppBarProvider;

  private final Provider<HistorySearchViewModel> mViewModelProvider;

  public HistorySearchActivity_MembersInjector(
      Provider<YYCAppBar> mAppBarProvider,
      Provider<HistorySearchViewModel> mViewModelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HistorySearchActivity> create(
      Provider<YYCAppBar> mAppBarProvider,
      Provider<HistorySearchViewModel> mViewModelProvider) {
    return new HistorySearchActivity_MembersInjector(mAppBarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(HistorySearchActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppBar(
      HistorySearchActivity instance, Provider<YYCAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  /**
   * This path has no null check, so a null instance throws when the field is written.
   */
  public static void injectMViewModel(
      HistorySearchActivity instance, Provider<HistorySearchViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
