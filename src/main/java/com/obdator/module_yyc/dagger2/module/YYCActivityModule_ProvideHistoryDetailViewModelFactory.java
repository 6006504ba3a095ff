/*
 * Supplies a HistoryDetailViewModel by passing the activity from activityProvider to the module's
 * provideHistoryDetailViewModel. Nothing is cached here, so each get builds a fresh view model.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.history.viewmodel.HistoryDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideHistoryDetailViewModelFactory
        implements Factory<HistoryDetailViewModel> {
    private final YYCActivityModule module;
    private final Provider<BaseActivity> activityProvider;

    public YYCActivityModule_ProvideHistoryDetailViewModelFactory(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public HistoryDetailViewModel get() {
        // The activity is fetched before the module call on every get; a null view model ends in a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideHistoryDetailViewModel(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HistoryDetailViewModel> create(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        // Static entry point that does the same as the public constructor.
        return new YYCActivityModule_ProvideHistoryDetailViewModelFactory(module, activityProvider);
    }
}
