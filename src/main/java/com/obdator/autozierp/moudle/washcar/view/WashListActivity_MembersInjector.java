/*
 * Fills WashListActivity's four injected fields: titles, mFragments, adapter and viewModel.
 * injectMembers assigns them in that order, calling get() on each provider once per call, and
 * throws NullPointerException on a null target before touching any provider. create only calls the
 * constructor, and each static injectX method assigns one field from the provider passed in
 * without a null check. The lists these providers return are the ones the activity appends its tab
 * titles and fragments to.
 */
package com.obdator.autozierp.moudle.washcar.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class WashListActivity_MembersInjector implements MembersInjector<WashListActivity> {
  private final Provider<ArrayList<String>> titlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> adapterProvider;

  private final Provider<WashListViewModel> viewModelProvider;

  public WashListActivity_MembersInjector(Provider<ArrayList<String>> titlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> adapterProvider,
      Provider<WashListViewModel> viewModelProvider) {
    this.titlesProvider = titlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WashListActivity> create(Provider<ArrayList<String>> titlesProvider,
      Provider<ArrayList<Fragment>> mFragmentsProvider,
      Provider<FragmentPagerAdapter> adapterProvider,
      Provider<WashListViewModel> viewModelProvider) {
    return new WashListActivity_MembersInjector(titlesProvider, mFragmentsProvider, adapterProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(WashListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may hand back a new or a shared object depending on how the provider was built;
    // the activity then adds to titles and mFragments in place.
    instance.titles = titlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.adapter = adapterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectTitles(WashListActivity instance,
      Provider<ArrayList<String>> titlesProvider) {
    instance.titles = titlesProvider.get();
  }

  public static void injectMFragments(WashListActivity instance,
      Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectAdapter(WashListActivity instance,
      Provider<FragmentPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectViewModel(WashListActivity instance,
      Provider<WashListViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
