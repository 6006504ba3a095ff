/*
 * Sets LogActivity's two @Inject fields, the app bar and the view model, from Providers held since
 * construction. injectMembers checks for null and then fills both fields. Each static helper fills
 * one field from a provider passed in. Each injection calls get() once per field, so the
 * provider's scope decides whether the object is shared or new.
 */
package com.obdator.module_yyc.module.history.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.history.viewmodel.LogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogActivity_MembersInjector implements MembersInjector<LogActivity> {
  private final Provider<YYCAppBar> mAppBarProvider;

  private final Provider<LogViewModel> mViewModelProvider;

  public LogActivity_MembersInjector(
      Provider<YYCAppBar> mAppBarProvider, Provider<LogViewModel> mViewModelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<LogActivity> create(
      Provider<YYCAppBar> mAppBarProvider, Provider<LogViewModel> mViewModelProvider) {
    return new LogActivity_MembersInjector(mAppBarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(LogActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppBar(
      LogActivity instance, Provider<YYCAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  /**
   * This path has no null check, so a null instance throws when the field is written.
   */
  public static void injectMViewModel(
      LogActivity instance, Provider<LogViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
