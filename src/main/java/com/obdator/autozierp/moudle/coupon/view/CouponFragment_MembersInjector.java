/*
 * Fills the injected mVM field of a CouponFragment from a Provider of CouponListViewModel.
 * injectMembers rejects a null fragment with a NullPointerException, while the static injectMVM
 * takes the provider directly and does no null check.
 */
package com.obdator.autozierp.moudle.coupon.view;

import com.obdator.autozierp.moudle.coupon.viewmodel.CouponListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<CouponListViewModel> mVMProvider;

  public CouponFragment_MembersInjector(Provider<CouponListViewModel> mVMProvider) {  
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<CouponFragment> create(Provider<CouponListViewModel> mVMProvider) {  
      return new CouponFragment_MembersInjector(mVMProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether fragments share one view model depends only on
    // the provider.
    instance.mVM = mVMProvider.get();
  }

  public static void injectMVM(CouponFragment instance, Provider<CouponListViewModel> mVMProvider) {  
    instance.mVM = mVMProvider.get();
  }
}
