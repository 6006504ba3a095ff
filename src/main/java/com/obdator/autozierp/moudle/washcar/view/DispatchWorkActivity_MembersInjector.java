/*
 * Fills a DispatchWorkActivity's app bar, list divider decoration and view model fields from three
 * providers kept from construction. injectMembers sets all three, in that order, after a null
 * check. Each static inject method sets one field from a provider given per call, so a caller can
 * fill the fields one at a time.
 */
package com.obdator.autozierp.moudle.washcar.view;

import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.washcar.viewmodel.DispatchWorkViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchWorkActivity_MembersInjector implements MembersInjector<DispatchWorkActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<DividerLinearItemDecoration> decorationProvider;

  private final Provider<DispatchWorkViewModel> modelProvider;

  /**
   * Each provider is stored as given and only queried when a field is filled.
   */
  public DispatchWorkActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<DividerLinearItemDecoration> decorationProvider, Provider<DispatchWorkViewModel> modelProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.decorationProvider = decorationProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DispatchWorkActivity> create(Provider<AppBar> mAppbarProvider, Provider<DividerLinearItemDecoration> decorationProvider, Provider<DispatchWorkViewModel> modelProvider) {
      return new DispatchWorkActivity_MembersInjector(mAppbarProvider, decorationProvider, modelProvider);
  }

  @Override
  public void injectMembers(DispatchWorkActivity instance) {
    // A null target is rejected with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppbar = mAppbarProvider.get();
    instance.decoration = decorationProvider.get();
    instance.model = modelProvider.get();
  }

  /**
   * The static helpers do no null check; a null instance throws on the field write.
   */
  public static void injectMAppbar(DispatchWorkActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectDecoration(DispatchWorkActivity instance, Provider<DividerLinearItemDecoration> decorationProvider) {
    instance.decoration = decorationProvider.get();
  }

  public static void injectModel(DispatchWorkActivity instance, Provider<DispatchWorkViewModel> modelProvider) {
    instance.model = modelProvider.get();
  }

}
