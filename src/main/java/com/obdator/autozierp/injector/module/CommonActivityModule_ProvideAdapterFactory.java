/*
 * Builds a FragmentPagerAdapter by pulling an activity, a title list and a fragment list from
 * three providers and passing them to CommonActivityModule.provideAdapter. The providers are
 * queried anew on every get(), so whatever they return at that moment is what the adapter
 * receives.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Supplies FragmentPagerAdapter through CommonActivityModule.provideAdapter; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final CommonActivityModule module;

  /**
   * Supplies the AppCompatActivity handed to the module as its first argument.
   */
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Supplies the ArrayList<String> passed second; this factory does not check its size against the
   * fragment list.
   */
  private final Provider<ArrayList<String>> titlesProvider;

  private final Provider<ArrayList<Fragment>> fragmentsProvider;

  public CommonActivityModule_ProvideAdapterFactory(
      CommonActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<ArrayList<String>> titlesProvider,
      Provider<ArrayList<Fragment>> fragmentsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.titlesProvider = titlesProvider;
    this.fragmentsProvider = fragmentsProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    // The three providers are resolved left to right, in argument order, before provideAdapter
    // runs; a null adapter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdapter(activityProvider.get(), titlesProvider.get(), fragmentsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentPagerAdapter> create(
      CommonActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<ArrayList<String>> titlesProvider,
      Provider<ArrayList<Fragment>> fragmentsProvider) {
    return new CommonActivityModule_ProvideAdapterFactory(module, activityProvider, titlesProvider, fragmentsProvider);
  }
}
