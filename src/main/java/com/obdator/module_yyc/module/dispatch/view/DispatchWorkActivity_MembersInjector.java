/*
 * Sets DispatchWorkActivity's two @Inject fields, mAppBar and mViewModel, from Dagger providers.
 * The fields are package-private, so this class in the same package can assign them directly.
 * injectMembers fills both fields, while each static method fills one.
 */
package com.obdator.module_yyc.module.dispatch.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.dispatch.vm.DispatchWorkViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchWorkActivity_MembersInjector implements MembersInjector<DispatchWorkActivity> {
  private final Provider<YYCAppBar> mAppBarProvider;

  private final Provider<DispatchWorkViewModel> mViewModelProvider;

  public DispatchWorkActivity_MembersInjector(
      Provider<YYCAppBar> mAppBarProvider, Provider<DispatchWorkViewModel> mViewModelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched until injection.
   */
  public static MembersInjector<DispatchWorkActivity> create(
      Provider<YYCAppBar> mAppBarProvider, Provider<DispatchWorkViewModel> mViewModelProvider) {
    return new DispatchWorkActivity_MembersInjector(mAppBarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(DispatchWorkActivity instance) {
    // A null instance fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks its provider again, so the provider's scope decides whether a shared or a
    // fresh object arrives.
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppBar(
      DispatchWorkActivity instance, Provider<YYCAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMViewModel(
      DispatchWorkActivity instance, Provider<DispatchWorkViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
