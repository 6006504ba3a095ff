/*
 * Fills the detail activity's two injected fields from providers. injectMembers throws on a null
 * target before touching anything, then sets the app bar and the view model from their providers'
 * get calls. The static injectMAppBar and injectMDetailVM each set one field with no null check.
 * Whether each call gets a new or a shared instance depends on how the providers are bound.
 */
package com.obdator.autozierp.moudle.price.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.price.vm.PriceDetailVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceDetailActivity_MembersInjector implements MembersInjector<PriceDetailActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<PriceDetailVM> mDetailVMProvider;

  public PriceDetailActivity_MembersInjector(
      Provider<AppBar> mAppBarProvider, Provider<PriceDetailVM> mDetailVMProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mDetailVMProvider = mDetailVMProvider;
  }

  public static MembersInjector<PriceDetailActivity> create(
      Provider<AppBar> mAppBarProvider, Provider<PriceDetailVM> mDetailVMProvider) {
    return new PriceDetailActivity_MembersInjector(mAppBarProvider, mDetailVMProvider);
  }

  @Override
  public void injectMembers(PriceDetailActivity instance) {
    // Fails fast with a message, so no field is assigned on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mDetailVM = mDetailVMProvider.get();
  }

  /**
   * Sets only the app bar field and leaves the view model as it was.
   */
  public static void injectMAppBar(
      PriceDetailActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  /**
   * Sets only the view model field; a null instance here fails on the field write, not with the
   * message above.
   */
  public static void injectMDetailVM(
      PriceDetailActivity instance, Provider<PriceDetailVM> mDetailVMProvider) {
    instance.mDetailVM = mDetailVMProvider.get();
  }
}
