/*
 * Assigns the four @Inject fields of AppointmentOrderListActivity (tab titles, page fragments,
 * pager adapter and view model) from providers held since construction. injectMembers rejects a
 * null target and then sets all four in declaration order. Each static method sets a single field
 * from a provider passed in. The activity appends its titles and fragments itself after injection,
 * so the lists these providers return are the ones that get filled.
 */
package com.obdator.autozierp.moudle.appointment;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.appointment.vm.AppointmentOrderListVM;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AppointmentOrderListActivity_MembersInjector implements MembersInjector<AppointmentOrderListActivity> {
  private final Provider<ArrayList<String>> titlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> adapterProvider;

  private final Provider<AppointmentOrderListVM> mWorkOrderListVMProvider;

  public AppointmentOrderListActivity_MembersInjector(Provider<ArrayList<String>> titlesProvider, Provider<ArrayList<Fragment>> mFragmentsProvider, Provider<FragmentPagerAdapter> adapterProvider, Provider<AppointmentOrderListVM> mWorkOrderListVMProvider) {
    this.titlesProvider = titlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.adapterProvider = adapterProvider;
    this.mWorkOrderListVMProvider = mWorkOrderListVMProvider;
  }

  public static MembersInjector<AppointmentOrderListActivity> create(Provider<ArrayList<String>> titlesProvider, Provider<ArrayList<Fragment>> mFragmentsProvider, Provider<FragmentPagerAdapter> adapterProvider, Provider<AppointmentOrderListVM> mWorkOrderListVMProvider) {
    return new AppointmentOrderListActivity_MembersInjector(titlesProvider, mFragmentsProvider, adapterProvider, mWorkOrderListVMProvider);
  }

  @Override
  public void injectMembers(AppointmentOrderListActivity instance) {
    // Checked before any provider is queried, so a null target causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call; whether two injections share an instance depends on the
    // providers.
    instance.titles = titlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.adapter = adapterProvider.get();
    instance.mWorkOrderListVM = mWorkOrderListVMProvider.get();
  }

  /**
   * The static setters skip the null check: with a null instance the provider is still called, and
   * the field write then throws NullPointerException.
   */
  public static void injectTitles(AppointmentOrderListActivity instance,
      Provider<ArrayList<String>> titlesProvider) {
    instance.titles = titlesProvider.get();
  }

  public static void injectMFragments(AppointmentOrderListActivity instance,
      Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectAdapter(AppointmentOrderListActivity instance,
      Provider<FragmentPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectMWorkOrderListVM(AppointmentOrderListActivity instance,
      Provider<AppointmentOrderListVM> mWorkOrderListVMProvider) {
    instance.mWorkOrderListVM = mWorkOrderListVMProvider.get();
  }
}
