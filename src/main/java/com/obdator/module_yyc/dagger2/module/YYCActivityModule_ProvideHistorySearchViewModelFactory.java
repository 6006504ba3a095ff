/*
 * Supplies a HistorySearchViewModel, built by the module from the activity that activityProvider
 * returns. Every get creates a new instance, since this class keeps no result between calls.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.history.viewmodel.HistorySearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideHistorySearchViewModelFactory
        implements Factory<HistorySearchViewModel> {
    private final YYCActivityModule module;
    private final Provider<BaseActivity> activityProvider;

    public YYCActivityModule_ProvideHistorySearchViewModelFactory(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public HistorySearchViewModel get() {
        // The activity is resolved anew on each call before the module runs, and a null view model
        // is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideHistorySearchViewModel(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HistorySearchViewModel> create(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        // Only stores its two arguments; no provider is called until get.
        return new YYCActivityModule_ProvideHistorySearchViewModelFactory(module, activityProvider);
    }
}
