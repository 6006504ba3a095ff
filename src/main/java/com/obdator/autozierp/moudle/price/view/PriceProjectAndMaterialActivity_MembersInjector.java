/*
 * Fills the fee screen activity's four injected fields from four stored providers. The constructor
 * and create only keep the providers. Each injectMembers call asks every provider for a value at
 * that moment, so whether the activity gets a shared or a new object depends on the provider. The
 * static inject methods each set one field from a provider passed in, for callers that fill fields
 * one at a time.
 */
package com.obdator.autozierp.moudle.price.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.price.vm.PriceProjectAndMaterialVM;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PriceProjectAndMaterialActivity_MembersInjector
    implements MembersInjector<PriceProjectAndMaterialActivity> {
  private final Provider<ArrayList<String>> mTitlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> mPagerAdapterProvider;

  private final Provider<PriceProjectAndMaterialVM> mVMProvider;

  public PriceProjectAndMaterialActivity_MembersInjector(
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider,
      Provider<PriceProjectAndMaterialVM> mVMProvider) {
    this.mTitlesProvider = mTitlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<PriceProjectAndMaterialActivity> create(
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider,
      Provider<PriceProjectAndMaterialVM> mVMProvider) {
    return new PriceProjectAndMaterialActivity_MembersInjector(mTitlesProvider, mFragmentsProvider, mPagerAdapterProvider, mVMProvider);
  }

  @Override
  public void injectMembers(PriceProjectAndMaterialActivity instance) {
    // A null activity fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in order: titles, fragments, pager adapter, view model. If a provider
    // throws, the fields after it are left unset, and the activity's initViews would then find
    // them null.
    instance.mTitles = mTitlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.mPagerAdapter = mPagerAdapterProvider.get();
    instance.mVM = mVMProvider.get();
  }

  /**
   * Unlike injectMembers, this and the three methods below skip the null check, so a null instance
   * throws only when its field is written.
   */
  public static void injectMTitles(PriceProjectAndMaterialActivity instance,
      Provider<ArrayList<String>> mTitlesProvider) {
    instance.mTitles = mTitlesProvider.get();
  }

  public static void injectMFragments(PriceProjectAndMaterialActivity instance,
      Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectMPagerAdapter(PriceProjectAndMaterialActivity instance,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider) {
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  public static void injectMVM(PriceProjectAndMaterialActivity instance,
      Provider<PriceProjectAndMaterialVM> mVMProvider) {
    instance.mVM = mVMProvider.get();
  }
}
