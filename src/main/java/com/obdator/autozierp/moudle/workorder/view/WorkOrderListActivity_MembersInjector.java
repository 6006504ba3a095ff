/*
 * Dagger member injector for WorkOrderListActivity, holding providers for the title list, fragment
 * list, pager adapter and list view model. injectMembers rejects a null target, then assigns the
 * four fields in that order, calling each provider once. The static inject methods set one field
 * each from a caller-supplied provider. The fields must be filled before the activity builds its
 * tabs, because it appends titles and fragments to these lists and reads them by index.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderListVM;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class WorkOrderListActivity_MembersInjector implements MembersInjector<WorkOrderListActivity> {
  /**
   * The activity appends one or four titles to this list depending on its status extra, so it
   * expects the list to start empty.
   */
  private final Provider<ArrayList<String>> titlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> adapterProvider;

  private final Provider<WorkOrderListVM> mWorkOrderListVMProvider;

  public WorkOrderListActivity_MembersInjector(
      Provider<ArrayList<String>> titlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> adapterProvider,
      Provider<WorkOrderListVM> mWorkOrderListVMProvider) {
    this.titlesProvider = titlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.adapterProvider = adapterProvider;
    this.mWorkOrderListVMProvider = mWorkOrderListVMProvider;
  }

  public static MembersInjector<WorkOrderListActivity> create(
      Provider<ArrayList<String>> titlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> adapterProvider,
      Provider<WorkOrderListVM> mWorkOrderListVMProvider) {
    return new WorkOrderListActivity_MembersInjector(
        titlesProvider, mFragmentsProvider, adapterProvider, mWorkOrderListVMProvider);
  }

  @Override
  public void injectMembers(WorkOrderListActivity instance) {
    // Rejecting null first means no provider is called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.titles = titlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.adapter = adapterProvider.get();
    instance.mWorkOrderListVM = mWorkOrderListVMProvider.get();
  }

  public static void injectTitles(
      WorkOrderListActivity instance, Provider<ArrayList<String>> titlesProvider) {
    instance.titles = titlesProvider.get();
  }

  public static void injectMFragments(
      WorkOrderListActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectAdapter(
      WorkOrderListActivity instance, Provider<FragmentPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectMWorkOrderListVM(
      WorkOrderListActivity instance, Provider<WorkOrderListVM> mWorkOrderListVMProvider) {
    instance.mWorkOrderListVM = mWorkOrderListVMProvider.get();
  }
}
