/*
 * Sets the four @Inject fields of CheckDiffActivity from their providers: the toolbar model, the
 * view model, the page list and the pager adapter. injectMembers rejects a null target first and
 * then fills all four fields in declaration order. Each static inject method sets just one field
 * from the provider it is given, without the null check. Every assignment calls get() at that
 * moment, so the instance received depends on how the provider is scoped. The page list and the
 * adapter come from separate providers, and nothing here links one to the other.
 */
package com.obdator.autozierp.moudle.check.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.check.vm.CheckDiffVM;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CheckDiffActivity_MembersInjector implements MembersInjector<CheckDiffActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<CheckDiffVM> checkDiffVMProvider;

  private final Provider<ArrayList<Fragment>> fragmentsProvider;

  private final Provider<FragmentPagerAdapter> pagerAdapterProvider;

  public CheckDiffActivity_MembersInjector(
      Provider<AppBar> appBarProvider,
      Provider<CheckDiffVM> checkDiffVMProvider,
      Provider<ArrayList<Fragment>> fragmentsProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider) {
    this.appBarProvider = appBarProvider;
    this.checkDiffVMProvider = checkDiffVMProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<CheckDiffActivity> create(
      Provider<AppBar> appBarProvider,
      Provider<CheckDiffVM> checkDiffVMProvider,
      Provider<ArrayList<Fragment>> fragmentsProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider) {
    return new CheckDiffActivity_MembersInjector(
        appBarProvider, checkDiffVMProvider, fragmentsProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(CheckDiffActivity instance) {
    // The null check comes before any assignment, so a null target never ends up partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appBar = appBarProvider.get();
    instance.checkDiffVM = checkDiffVMProvider.get();
    // This is the list that initViewPager later appends the gain and loss pages to.
    instance.fragments = fragmentsProvider.get();
    instance.pagerAdapter = pagerAdapterProvider.get();
  }

  public static void injectAppBar(CheckDiffActivity instance, Provider<AppBar> appBarProvider) {
    instance.appBar = appBarProvider.get();
  }

  public static void injectCheckDiffVM(
      CheckDiffActivity instance, Provider<CheckDiffVM> checkDiffVMProvider) {
    instance.checkDiffVM = checkDiffVMProvider.get();
  }

  public static void injectFragments(
      CheckDiffActivity instance, Provider<ArrayList<Fragment>> fragmentsProvider) {
    instance.fragments = fragmentsProvider.get();
  }

  public static void injectPagerAdapter(
      CheckDiffActivity instance, Provider<FragmentPagerAdapter> pagerAdapterProvider) {
    instance.pagerAdapter = pagerAdapterProvider.get();
  }
}
