/*
 * Builds a FragmentPagerAdapter from three upstream providers: the activity, the tab-title list
 * and the fragment list. Each get resolves all three again and calls provideFragmentPagerAdapter,
 * so the adapter is rebuilt on every call unless this factory is wrapped in a cache.
 */
package com.obdator.module_yyc.dagger2.module;

import android.support.v4.app.Fragment;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_adapter.FragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideFragmentPagerAdapterFactory
        implements Factory<FragmentPagerAdapter> {
    private final YYCActivityModule module;
    private final Provider<BaseActivity> activityProvider;
    private final Provider<ArrayList<String>> titlesProvider;
    private final Provider<ArrayList<Fragment>> fragmentsProvider;

    public YYCActivityModule_ProvideFragmentPagerAdapterFactory(
            YYCActivityModule module,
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
        // Arguments are fetched in the order activity, titles, fragments, matching the module
        // method's parameters; swapping the two list providers would not compile, because their
        // element types differ.
        return Preconditions.checkNotNull(
                module.provideFragmentPagerAdapter(
                        activityProvider.get(), titlesProvider.get(), fragmentsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FragmentPagerAdapter> create(
            YYCActivityModule module,
            Provider<BaseActivity> activityProvider,
            Provider<ArrayList<String>> titlesProvider,
            Provider<ArrayList<Fragment>> fragmentsProvider) {
        // Stores the providers without calling them; nothing is resolved until get.
        return new YYCActivityModule_ProvideFragmentPagerAdapterFactory(
                module, activityProvider, titlesProvider, fragmentsProvider);
    }
}
