/*
 * Fills the four @Inject fields of MachineShopActivity from Dagger providers. injectMembers takes
 * one value from each provider and assigns it, and throws NullPointerException for a null
 * activity. The static inject methods each set a single field. These fields are package-private in
 * the activity, which lets this class in the same package assign them directly. Whether each get
 * call returns a new or a shared instance depends on how that provider is bound.
 */
package com.obdator.autozierp.moudle.repair.view.activity;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopVM;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MachineShopActivity_MembersInjector implements MembersInjector<MachineShopActivity> {
  private final Provider<MachineShopVM> machineShopVMProvider;

  private final Provider<ArrayList<String>> mTitlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> mAdapterProvider;

  public MachineShopActivity_MembersInjector(
      Provider<MachineShopVM> machineShopVMProvider,
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mAdapterProvider) {
    this.machineShopVMProvider = machineShopVMProvider;
    this.mTitlesProvider = mTitlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<MachineShopActivity> create(
      Provider<MachineShopVM> machineShopVMProvider,
      Provider<ArrayList<String>> mTitlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> mAdapterProvider) {
    return new MachineShopActivity_MembersInjector(
        machineShopVMProvider, mTitlesProvider, mFragmentsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MachineShopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.machineShopVM = machineShopVMProvider.get();
    instance.mTitles = mTitlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets just this field, taking a value from its provider at call time; the three methods below
   * work the same way for their fields.
   */
  public static void injectMachineShopVM(
      MachineShopActivity instance, Provider<MachineShopVM> machineShopVMProvider) {
    instance.machineShopVM = machineShopVMProvider.get();
  }

  public static void injectMTitles(
      MachineShopActivity instance, Provider<ArrayList<String>> mTitlesProvider) {
    instance.mTitles = mTitlesProvider.get();
  }

  public static void injectMFragments(
      MachineShopActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectMAdapter(
      MachineShopActivity instance, Provider<FragmentPagerAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
