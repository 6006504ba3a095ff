/*
 * Assembles a FragmentPagerAdapter from three inputs pulled through providers: the BaseActivity,
 * the list of tab titles and the list of fragments. On each get() it fetches all three and hands
 * them to ModuleActivityModule.provideFragmentPagerAdapter. A null adapter is rejected.
 */
package com.obdator.module_inquiry.dagger2.module;

import android.support.v4.app.Fragment;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_adapter.FragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ModuleActivityModule_ProvideFragmentPagerAdapterFactory
    implements Factory<FragmentPagerAdapter> {
  private final ModuleActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  /**
   * Supplies the titles list; under activity scoping this is the same list other classes of the
   * activity see.
   */
  private final Provider<ArrayList<String>> titlesProvider;

  /**
   * Supplies the fragments list, shared in the same way as the titles.
   */
  private final Provider<ArrayList<Fragment>> fragmentsProvider;

  public ModuleActivityModule_ProvideFragmentPagerAdapterFactory(
      ModuleActivityModule module,
      Provider<BaseActivity> activityProvider,
      Provider<ArrayList<String>> titlesProvider,
      Provider<ArrayList<Fragment>> fragmentsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.titlesProvider = titlesProvider;
    this.fragmentsProvider = fragmentsProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // activity, titles, fragments before the module method runs.
    return Preconditions.checkNotNull(
        module.provideFragmentPagerAdapter(
            activityProvider.get(), titlesProvider.get(), fragmentsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that only wraps the constructor; it takes the same four inputs in the same order.
   */
  public static Factory<FragmentPagerAdapter> create(
      ModuleActivityModule module,
      Provider<BaseActivity> activityProvider,
      Provider<ArrayList<String>> titlesProvider,
      Provider<ArrayList<Fragment>> fragmentsProvider) {
    return new ModuleActivityModule_ProvideFragmentPagerAdapterFactory(
        module, activityProvider, titlesProvider, fragmentsProvider);
  }
}
