/*
 * Sets WorkOrderListActivity's fields mTitles, mFragments and mPagerAdapter from providers kept
 * since construction. injectMembers rejects a null activity and then sets all three, while each
 * static inject method sets one field from a provider passed as an argument. Every assignment
 * calls get() on its provider, so whether the lists are new or shared with the pager adapter
 * depends on how those providers are bound.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.support.v4.app.Fragment;

import com.obdator.basejava.base_adapter.FragmentPagerAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class WorkOrderListActivity_MembersInjector implements MembersInjector<WorkOrderListActivity> {
  private final Provider<ArrayList<String>> mTitlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> mPagerAdapterProvider;

  public WorkOrderListActivity_MembersInjector(
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider) {
    this.mTitlesProvider = mTitlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<WorkOrderListActivity> create(
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mPagerAdapterProvider) {
    return new WorkOrderListActivity_MembersInjector(
        mTitlesProvider, mFragmentsProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(WorkOrderListActivity instance) {
    // The null check runs before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are assigned here, and the activity first reads them in initView, where it
    // appends to both lists.
    instance.mTitles = mTitlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  public static void injectMTitles(
      WorkOrderListActivity instance, Provider<ArrayList<String>> mTitlesProvider) {
    instance.mTitles = mTitlesProvider.get();
  }

  public static void injectMFragments(
      WorkOrderListActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectMPagerAdapter(
      WorkOrderListActivity instance, Provider<FragmentPagerAdapter> mPagerAdapterProvider) {
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }
}
