/*
 * Fills the price list activity's four injected fields from their providers, in the order titles,
 * fragments, pager adapter, view model. injectMembers throws on a null target before any
 * assignment. Each static inject method sets one field from a given provider and skips the null
 * check. A field holds whatever its provider's get returns at that moment, so whether the title
 * and fragment lists are fresh or shared depends on the provider bindings. initViews appends to
 * both lists, so that choice decides what the activity sees.
 */
package com.obdator.autozierp.moudle.price.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.price.vm.PriceListVM;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PriceListActivity_MembersInjector implements MembersInjector<PriceListActivity> {
  /**
   * Supplies the title list that initViews appends the tab names to.
   */
  private final Provider<ArrayList<String>> mTitlesProvider;

  /**
   * Supplies the fragment list that initViews appends one page per tab to.
   */
  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> mPagerAdapterProvider;

  private final Provider<PriceListVM> mPriceListVMProvider;

  public PriceListActivity_MembersInjector(
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider,
      Provider<PriceListVM> mPriceListVMProvider) {
    this.mTitlesProvider = mTitlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
    this.mPriceListVMProvider = mPriceListVMProvider;
  }

  public static MembersInjector<PriceListActivity> create(
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider,
      Provider<PriceListVM> mPriceListVMProvider) {
    return new PriceListActivity_MembersInjector(
        mTitlesProvider, mFragmentsProvider, mPagerAdapterProvider, mPriceListVMProvider);
  }

  @Override
  public void injectMembers(PriceListActivity instance) {
    // Checked first, so a null target leaves every provider uncalled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTitles = mTitlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.mPagerAdapter = mPagerAdapterProvider.get();
    instance.mPriceListVM = mPriceListVMProvider.get();
  }

  /**
   * Sets only the titles field; the other three keep their current values.
   */
  public static void injectMTitles(
      PriceListActivity instance, Provider<ArrayList<String>> mTitlesProvider) {
    instance.mTitles = mTitlesProvider.get();
  }

  /**
   * Sets only the fragments field.
   */
  public static void injectMFragments(
      PriceListActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  /**
   * Sets only the pager adapter field.
   */
  public static void injectMPagerAdapter(
      PriceListActivity instance, Provider<FragmentPagerAdapter> mPagerAdapterProvider) {
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  /**
   * Sets only the view model field.
   */
  public static void injectMPriceListVM(
      PriceListActivity instance, Provider<PriceListVM> mPriceListVMProvider) {
    instance.mPriceListVM = mPriceListVMProvider.get();
  }
}
