/*
 * Fills the mAppbar and model fields of WashCarProjectActivity from an AppBar provider and a
 * WashCarProjectViewModel provider. injectMembers checks the target for null, then assigns mAppbar
 * before model, asking each provider for a value with get() on every call; create only calls the
 * constructor, and the static injectMAppbar and injectModel assign a single field from the
 * provider given.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashCarProjectViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashCarProjectActivity_MembersInjector
    implements MembersInjector<WashCarProjectActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<WashCarProjectViewModel> modelProvider;

  public WashCarProjectActivity_MembersInjector(Provider<AppBar> mAppbarProvider,
      Provider<WashCarProjectViewModel> modelProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WashCarProjectActivity> create(Provider<AppBar> mAppbarProvider,
      Provider<WashCarProjectViewModel> modelProvider) {
    return new WashCarProjectActivity_MembersInjector(mAppbarProvider, modelProvider);
  }

  @Override
  public void injectMembers(WashCarProjectActivity instance) {
    // A null target throws NullPointerException and leaves both providers unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppbar = mAppbarProvider.get();
    instance.model = modelProvider.get();
  }

  public static void injectMAppbar(WashCarProjectActivity instance,
      Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectModel(WashCarProjectActivity instance,
      Provider<WashCarProjectViewModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
