/*
 * Fills a CrashWashCarActivity's app bar and view model fields from two providers stored at
 * construction. injectMembers sets both after rejecting a null instance. injectMAppbar and
 * injectModel each set a single field from a provider passed per call.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.washcar.viewmodel.CrashWashCarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrashWashCarActivity_MembersInjector implements MembersInjector<CrashWashCarActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<CrashWashCarViewModel> modelProvider;

  public CrashWashCarActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<CrashWashCarViewModel> modelProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CrashWashCarActivity> create(Provider<AppBar> mAppbarProvider, Provider<CrashWashCarViewModel> modelProvider) {
      return new CrashWashCarActivity_MembersInjector(mAppbarProvider, modelProvider);
  }

  @Override
  public void injectMembers(CrashWashCarActivity instance) {
    // Fails with a descriptive message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppbar = mAppbarProvider.get();
    instance.model = modelProvider.get();
  }

  /**
   * No null check here: a null instance fails with a plain NullPointerException.
   */
  public static void injectMAppbar(CrashWashCarActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectModel(CrashWashCarActivity instance, Provider<CrashWashCarViewModel> modelProvider) {
    instance.model = modelProvider.get();
  }

}
