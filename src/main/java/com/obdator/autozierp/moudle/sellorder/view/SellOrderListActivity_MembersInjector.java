/*
 * Assigns the four injected fields of SellOrderListActivity (titles, mFragments, adapter and
 * sellOrderListVM) from providers. injectMembers fills all four in one pass after a null check.
 * Each static inject method sets a single field from a provider the caller passes in. Every
 * assignment calls get() on its provider, so whether two activities share an object depends on how
 * each provider is scoped.
 */
package com.obdator.autozierp.moudle.sellorder.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SellOrderListActivity_MembersInjector implements MembersInjector<SellOrderListActivity> {
  private final Provider<ArrayList<String>> titlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> adapterProvider;

  private final Provider<SellOrderListVM> sellOrderListVMProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers or a static inject method
   * calls get().
   */
  public SellOrderListActivity_MembersInjector(Provider<ArrayList<String>> titlesProvider, Provider<ArrayList<Fragment>> mFragmentsProvider, Provider<FragmentPagerAdapter> adapterProvider, Provider<SellOrderListVM> sellOrderListVMProvider) {  
    this.titlesProvider = titlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.adapterProvider = adapterProvider;
    this.sellOrderListVMProvider = sellOrderListVMProvider;
  }

  /**
   * Wraps the constructor with the same four providers in the same order, passing them through
   * unchecked.
   */
  public static MembersInjector<SellOrderListActivity> create(Provider<ArrayList<String>> titlesProvider, Provider<ArrayList<Fragment>> mFragmentsProvider, Provider<FragmentPagerAdapter> adapterProvider, Provider<SellOrderListVM> sellOrderListVMProvider) {  
      return new SellOrderListActivity_MembersInjector(titlesProvider, mFragmentsProvider, adapterProvider, sellOrderListVMProvider);
  }

  @Override
  public void injectMembers(SellOrderListActivity instance) {  
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Fields are set in the order titles, fragments, adapter, view model; if a provider throws,
    // the fields already assigned stay set and the later ones are left untouched.
    instance.titles = titlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.adapter = adapterProvider.get();
    instance.sellOrderListVM = sellOrderListVMProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do no null check, so a null instance fails on the
   * field write instead.
   */
  public static void injectTitles(SellOrderListActivity instance, Provider<ArrayList<String>> titlesProvider) {
    instance.titles = titlesProvider.get();
  }

  public static void injectMFragments(SellOrderListActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectAdapter(SellOrderListActivity instance, Provider<FragmentPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectSellOrderListVM(SellOrderListActivity instance, Provider<SellOrderListVM> sellOrderListVMProvider) {
    instance.sellOrderListVM = sellOrderListVMProvider.get();
  }
}
