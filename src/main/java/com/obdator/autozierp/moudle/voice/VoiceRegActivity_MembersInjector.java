/*
 * Fills VoiceRegActivity's app bar and view model fields. The constructor and create only keep the
 * two providers. injectMembers throws NullPointerException on a null activity, then delegates to
 * the static helpers, so each injection takes fresh values from both providers.
 */
package com.obdator.autozierp.moudle.voice;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.voice.viewmodel.VoiceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the injected fields of VoiceRegActivity.
 */
public final class VoiceRegActivity_MembersInjector implements MembersInjector<VoiceRegActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<VoiceViewModel> mViewModelProvider;

  public VoiceRegActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<VoiceViewModel> mViewModelProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VoiceRegActivity> create(Provider<AppBar> mAppbarProvider, Provider<VoiceViewModel> mViewModelProvider) {
    return new VoiceRegActivity_MembersInjector(mAppbarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(VoiceRegActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The app bar is set before the view model; both helpers write the fields directly, which
    // works because those fields are package-private and this class is in the same package.
    injectMAppbar(instance, mAppbarProvider);
    injectMViewModel(instance, mViewModelProvider);
  }

  public static void injectMAppbar(VoiceRegActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectMViewModel(VoiceRegActivity instance, Provider<VoiceViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
