/*
 * Dagger member injector for WorkOrderHistoryListActivity, holding one provider per injected
 * field: title list, fragment list, pager adapter, app bar and view model. injectMembers rejects
 * null, then assigns all five fields in that order, calling each provider once. The static inject
 * methods each set a single field from a provider the caller supplies, which lets a field be
 * injected without building this object. Nothing here fills the lists; the activity appends its
 * titles and fragments after injection.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderHistoryListVM;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class WorkOrderHistoryListActivity_MembersInjector
    implements MembersInjector<WorkOrderHistoryListActivity> {
  /**
   * The activity appends to whatever list this returns, so a provider that hands out a shared list
   * would see entries pile up across activities.
   */
  private final Provider<ArrayList<String>> titlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> adapterProvider;

  private final Provider<AppBar> mAppBarProvider;

  private final Provider<WorkOrderHistoryListVM> mVMProvider;

  public WorkOrderHistoryListActivity_MembersInjector(
      Provider<ArrayList<String>> titlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> adapterProvider,
      Provider<AppBar> mAppBarProvider,
      Provider<WorkOrderHistoryListVM> mVMProvider) {
    this.titlesProvider = titlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.adapterProvider = adapterProvider;
    this.mAppBarProvider = mAppBarProvider;
    this.mVMProvider = mVMProvider;
  }

  public static MembersInjector<WorkOrderHistoryListActivity> create(
      Provider<ArrayList<String>> titlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> adapterProvider,
      Provider<AppBar> mAppBarProvider,
      Provider<WorkOrderHistoryListVM> mVMProvider) {
    return new WorkOrderHistoryListActivity_MembersInjector(
        titlesProvider, mFragmentsProvider, adapterProvider, mAppBarProvider, mVMProvider);
  }

  @Override
  public void injectMembers(WorkOrderHistoryListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order has no effect on the result, since each field reads only its own provider.
    instance.titles = titlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.adapter = adapterProvider.get();
    instance.mAppBar = mAppBarProvider.get();
    instance.mVM = mVMProvider.get();
  }

  public static void injectTitles(
      WorkOrderHistoryListActivity instance, Provider<ArrayList<String>> titlesProvider) {
    instance.titles = titlesProvider.get();
  }

  public static void injectMFragments(
      WorkOrderHistoryListActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectAdapter(
      WorkOrderHistoryListActivity instance, Provider<FragmentPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectMAppBar(
      WorkOrderHistoryListActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMVM(
      WorkOrderHistoryListActivity instance, Provider<WorkOrderHistoryListVM> mVMProvider) {
    instance.mVM = mVMProvider.get();
  }
}
