/*
 * Assigns the two @Inject fields of EPCImageActivity from Dagger providers. injectMembers sets
 * both, taking one value from each Provider, while the static injectMAppBar and
 * injectImageViewModel each set a single field from a provider the caller passes in. The providers
 * given at construction are held for the injector's lifetime and asked again on every
 * injectMembers call.
 */
package com.obdator.module_inquiry.function.view;

import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.function.viewmodel.EPCImageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPCImageActivity_MembersInjector implements MembersInjector<EPCImageActivity> {
  private final Provider<ModuleAppBar> mAppBarProvider;
  private final Provider<EPCImageViewModel> imageViewModelProvider;

  public EPCImageActivity_MembersInjector(Provider<ModuleAppBar> mAppBarProvider, Provider<EPCImageViewModel> imageViewModelProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.imageViewModelProvider = imageViewModelProvider;
  }

  public static MembersInjector<EPCImageActivity> create(Provider<ModuleAppBar> mAppBarProvider, Provider<EPCImageViewModel> imageViewModelProvider) {
    return new EPCImageActivity_MembersInjector(mAppBarProvider, imageViewModelProvider);
  }

  @Override
  public void injectMembers(EPCImageActivity instance) {
    // A null target is rejected with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.imageViewModel = imageViewModelProvider.get();
  }

  public static void injectMAppBar(EPCImageActivity instance, Provider<ModuleAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectImageViewModel(EPCImageActivity instance,
      Provider<EPCImageViewModel> imageViewModelProvider) {
    instance.imageViewModel = imageViewModelProvider.get();
  }
}
