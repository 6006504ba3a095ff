/*
 * Fills the four injected fields of a PickingActivity (its view model, tab titles, fragment list
 * and pager adapter) from the providers given to the constructor or to the static create factory.
 * injectMembers sets all four in one pass, while each static inject method sets a single field
 * from a provider passed in on that call.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.support.v4.app.Fragment;

import com.obdator.basejava.base_adapter.FragmentPagerAdapter;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingVM;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PickingActivity_MembersInjector implements MembersInjector<PickingActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether it hands back a fresh object or a
   * shared one depends on how it was bound.
   */
  private final Provider<PickingVM> mVmProvider;

  private final Provider<ArrayList<String>> mTitlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> mAdapterProvider;

  public PickingActivity_MembersInjector(
      Provider<PickingVM> mVmProvider,
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mAdapterProvider) {
    this.mVmProvider = mVmProvider;
    this.mTitlesProvider = mTitlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PickingActivity> create(
      Provider<PickingVM> mVmProvider,
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mAdapterProvider) {
    return new PickingActivity_MembersInjector(
        mVmProvider, mTitlesProvider, mFragmentsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PickingActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVm = mVmProvider.get();
    instance.mTitles = mTitlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the view model field by calling get on the given provider; the other three fields
   * are left as they were.
   */
  public static void injectMVm(PickingActivity instance, Provider<PickingVM> mVmProvider) {
    instance.mVm = mVmProvider.get();
  }

  public static void injectMTitles(
      PickingActivity instance, Provider<ArrayList<String>> mTitlesProvider) {
    instance.mTitles = mTitlesProvider.get();
  }

  public static void injectMFragments(
      PickingActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectMAdapter(
      PickingActivity instance, Provider<FragmentPagerAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
