/*
 * Dagger's field injector for the repair state screen, filling four fields: the view model, the
 * tab titles, the tab fragments and the pager adapter. Each field has its own provider and its own
 * static injector. injectMembers rejects a null activity, then runs them in a fixed order.
 */
package com.obdator.autozierp.moudle.repair.view.activity;

import android.support.v4.app.Fragment;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairStateVM;
import java.util.ArrayList;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the injected fields of RepairStateActivity.
 */
public final class RepairStateActivity_MembersInjector implements MembersInjector<RepairStateActivity> {
  private final Provider<RepairStateVM> mRepairStateVMProvider;

  /**
   * Each provider is asked once per injection; whether the lists are shared or fresh depends on
   * their binding's scope.
   */
  private final Provider<ArrayList<String>> mTitlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> mAdapterProvider;

  public RepairStateActivity_MembersInjector(Provider<RepairStateVM> mRepairStateVMProvider, Provider<ArrayList<String>> mTitlesProvider, Provider<ArrayList<Fragment>> mFragmentsProvider, Provider<FragmentPagerAdapter> mAdapterProvider) {
    this.mRepairStateVMProvider = mRepairStateVMProvider;
    this.mTitlesProvider = mTitlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RepairStateActivity> create(Provider<RepairStateVM> mRepairStateVMProvider, Provider<ArrayList<String>> mTitlesProvider, Provider<ArrayList<Fragment>> mFragmentsProvider, Provider<FragmentPagerAdapter> mAdapterProvider) {
    return new RepairStateActivity_MembersInjector(mRepairStateVMProvider, mTitlesProvider, mFragmentsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RepairStateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The adapter is set last, after the titles and fragments, though each value comes from its
    // own provider and none of these calls reads another's field.
    injectMRepairStateVM(instance, mRepairStateVMProvider);
    injectMTitles(instance, mTitlesProvider);
    injectMFragments(instance, mFragmentsProvider);
    injectMAdapter(instance, mAdapterProvider);
  }

  /**
   * The static injectors let code fill a single field without building this class.
   */
  public static void injectMRepairStateVM(RepairStateActivity instance, Provider<RepairStateVM> mRepairStateVMProvider) {
    instance.mRepairStateVM = mRepairStateVMProvider.get();
  }

  public static void injectMTitles(RepairStateActivity instance, Provider<ArrayList<String>> mTitlesProvider) {
    instance.mTitles = mTitlesProvider.get();
  }

  public static void injectMFragments(RepairStateActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  /**
   * Overwrites any adapter already on the activity with a new get() result.
   */
  public static void injectMAdapter(RepairStateActivity instance, Provider<FragmentPagerAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
