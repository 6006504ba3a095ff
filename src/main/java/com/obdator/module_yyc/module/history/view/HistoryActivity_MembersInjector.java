/*
 * Sets HistoryActivity's two @Inject fields from Providers held since construction. injectMembers
 * fills both fields in one call. Each static helper fills a single field from a provider passed
 * in. Each injection calls get() once per field, so the provider's scope decides whether the field
 * receives a shared object or a new one.
 */
package com.obdator.module_yyc.module.history.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.history.viewmodel.HistoryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<YYCAppBar> mAppBarProvider;

  private final Provider<HistoryViewModel> mViewModelProvider;

  public HistoryActivity_MembersInjector(
      Provider<YYCAppBar> mAppBarProvider, Provider<HistoryViewModel> mViewModelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<YYCAppBar> mAppBarProvider, Provider<HistoryViewModel> mViewModelProvider) {
    return new HistoryActivity_MembersInjector(mAppBarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  /**
   * This path has no null check, so a null instance throws only when the field is written.
   */
  public static void injectMAppBar(
      HistoryActivity instance, Provider<YYCAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMViewModel(
      HistoryActivity instance, Provider<HistoryViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
