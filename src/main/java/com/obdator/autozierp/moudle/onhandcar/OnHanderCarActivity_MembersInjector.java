/*
 * Assigns the five injected fields of OnHanderCarActivity from their providers. injectMembers
 * rejects a null activity with NullPointerException, then sets titles, fragments, pager adapter,
 * app bar and view model in that order, calling get() once per field. The static inject methods
 * each set a single field without a null check. The target fields are package-private, which lets
 * this class, in the same package, write them directly.
 */
package com.obdator.autozierp.moudle.onhandcar;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.onhandcar.vm.OnHanderCarViewModel;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class OnHanderCarActivity_MembersInjector
    implements MembersInjector<OnHanderCarActivity> {
  /**
   * Each provider is fixed at construction and is not checked for null here, so a null provider
   * fails only when injection calls get().
   */
  private final Provider<ArrayList<String>> mTitlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> mPagerAdapterProvider;

  private final Provider<AppBar> mAppBarProvider;

  private final Provider<OnHanderCarViewModel> mViewModelProvider;

  public OnHanderCarActivity_MembersInjector(
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider,
      Provider<AppBar> mAppBarProvider,
      Provider<OnHanderCarViewModel> mViewModelProvider) {
    this.mTitlesProvider = mTitlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OnHanderCarActivity> create(
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider,
      Provider<AppBar> mAppBarProvider,
      Provider<OnHanderCarViewModel> mViewModelProvider) {
    return new OnHanderCarActivity_MembersInjector(
        mTitlesProvider,
        mFragmentsProvider,
        mPagerAdapterProvider,
        mAppBarProvider,
        mViewModelProvider);
  }

  @Override
  public void injectMembers(OnHanderCarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() anew, so whether two activities share an object such as the
    // fragment list depends on the provider's scope, not on this class.
    instance.mTitles = mTitlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.mPagerAdapter = mPagerAdapterProvider.get();
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
  }

  /**
   * These static setters inject one field at a time. Without the null check, a null instance
   * throws NullPointerException when the field is written.
   */
  public static void injectMTitles(
      OnHanderCarActivity instance, Provider<ArrayList<String>> mTitlesProvider) {
    instance.mTitles = mTitlesProvider.get();
  }

  public static void injectMFragments(
      OnHanderCarActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectMPagerAdapter(
      OnHanderCarActivity instance, Provider<FragmentPagerAdapter> mPagerAdapterProvider) {
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  public static void injectMAppBar(OnHanderCarActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMViewModel(
      OnHanderCarActivity instance, Provider<OnHanderCarViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
