/*
 * Assigns the four injected fields of a CouponListActivity from providers fixed at construction,
 * either directly or through create, and reused for every activity injected. injectMembers rejects
 * a null activity with a NullPointerException, then sets mAppbar, mTitles, mFragments and
 * mPagerAdapter in that order. The static injectM methods each set a single field from a given
 * provider.
 */
package com.obdator.autozierp.moudle.coupon.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<ArrayList<String>> mTitlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> mPagerAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched until an activity is injected.
   */
  public CouponListActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<ArrayList<String>> mTitlesProvider, Provider<ArrayList<Fragment>> mFragmentsProvider, Provider<FragmentPagerAdapter> mPagerAdapterProvider) {  
    this.mAppbarProvider = mAppbarProvider;
    this.mTitlesProvider = mTitlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<CouponListActivity> create(Provider<AppBar> mAppbarProvider, Provider<ArrayList<String>> mTitlesProvider, Provider<ArrayList<Fragment>> mFragmentsProvider, Provider<FragmentPagerAdapter> mPagerAdapterProvider) {  
      return new CouponListActivity_MembersInjector(mAppbarProvider, mTitlesProvider, mFragmentsProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(CouponListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This injector holds no instances itself; each field is whatever its provider's get() returns
    // at this moment, one call per field.
    instance.mAppbar = mAppbarProvider.get();
    instance.mTitles = mTitlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  /**
   * This static helper, like the three below it, sets one field and skips the null check, so a
   * null instance fails on the field write instead.
   */
  public static void injectMAppbar(CouponListActivity instance, Provider<AppBar> mAppbarProvider) {  
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectMTitles(CouponListActivity instance, Provider<ArrayList<String>> mTitlesProvider) {  
    instance.mTitles = mTitlesProvider.get();
  }

  public static void injectMFragments(CouponListActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {  
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectMPagerAdapter(CouponListActivity instance, Provider<FragmentPagerAdapter> mPagerAdapterProvider) {  
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }
}
