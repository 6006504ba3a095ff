/*
 * Supplies a CouponListViewModel to Dagger. get() fetches a RequestApi from requestApiProvider and
 * passes it to CommonFragmentModule.provideCouponListViewModel. The create method is a static
 * shorthand for the constructor.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.coupon.viewmodel.CouponListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideCouponListViewModelFactory
    implements Factory<CouponListViewModel> {
  private final CommonFragmentModule module;

  /**
   * Kept as a Provider so the RequestApi is resolved per get() call rather than captured once.
   */
  private final Provider<RequestApi> requestApiProvider;

  public CommonFragmentModule_ProvideCouponListViewModelFactory(
      CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public CouponListViewModel get() {
    // If provideCouponListViewModel returns null, checkNotNull throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCouponListViewModel(requestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponListViewModel> create(
      CommonFragmentModule module, Provider<RequestApi> requestApiProvider) {
    return new CommonFragmentModule_ProvideCouponListViewModelFactory(module, requestApiProvider);
  }
}
