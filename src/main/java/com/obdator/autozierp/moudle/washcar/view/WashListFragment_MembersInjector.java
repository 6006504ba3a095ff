/*
 * Fills WashListFragment's viewModel and adapter fields from two providers. injectMembers assigns
 * viewModel before adapter, taking one get() from each provider per call, and throws
 * NullPointerException on a null target before either provider is used; create only calls the
 * constructor, and injectViewModel and injectAdapter each set one field from the provider passed
 * in. initViews in the fragment dereferences both fields, so they must be set before it runs.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.washcar.viewmodel.AdapterWashItemVM;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashListFragment_MembersInjector
    implements MembersInjector<WashListFragment> {
  private final Provider<WashListViewModel> viewModelProvider;

  private final Provider<BaseAdapter<AdapterWashItemVM>> adapterProvider;

  public WashListFragment_MembersInjector(Provider<WashListViewModel> viewModelProvider,
      Provider<BaseAdapter<AdapterWashItemVM>> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WashListFragment> create(
      Provider<WashListViewModel> viewModelProvider,
      Provider<BaseAdapter<AdapterWashItemVM>> adapterProvider) {
    return new WashListFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(WashListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectViewModel(WashListFragment instance,
      Provider<WashListViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectAdapter(WashListFragment instance,
      Provider<BaseAdapter<AdapterWashItemVM>> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
