/*
 * Sets CarModelFragment's mViewModel field from a Provider. The field can be set through an
 * instance made by create and then injectMembers, or through the static injectMViewModel. Each
 * call takes a fresh value from provider.get().
 */
package com.obdator.autozierp.moudle.car.carmodel.view;

import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelFragment_MembersInjector
    implements MembersInjector<CarModelFragment> {
  private final Provider<CarModelViewModel> mViewModelProvider;

  public CarModelFragment_MembersInjector(Provider<CarModelViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CarModelFragment> create(
      Provider<CarModelViewModel> mViewModelProvider) {
    return new CarModelFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CarModelFragment instance) {
    // A null target fails at once with a clear message, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
  }

  /**
   * Has no null check, so a null instance fails only when the field is written.
   */
  public static void injectMViewModel(CarModelFragment instance,
      Provider<CarModelViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
