/*
 * Dagger members injector that assigns CarModelTwoViewModel from the provider to the fragment's
 * mViewModel field. injectMembers rejects a null fragment with a NullPointerException, while the
 * static injectMViewModel makes the same assignment without that check. It must run before
 * initViews, which reads mViewModel.
 */
package com.obdator.autozierp.moudle.car.carmodel.view;

import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelTwoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelTwoFragment_MembersInjector implements MembersInjector<CarModelTwoFragment> {
  private final Provider<CarModelTwoViewModel> mViewModelProvider;

  public CarModelTwoFragment_MembersInjector(Provider<CarModelTwoViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CarModelTwoFragment> create(
      Provider<CarModelTwoViewModel> mViewModelProvider) {
    return new CarModelTwoFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CarModelTwoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider, so whether the instance is new or shared
    // depends on the provider's binding.
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMViewModel(
      CarModelTwoFragment instance, Provider<CarModelTwoViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
