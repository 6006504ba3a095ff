/*
 * Supplies a HistoryViewModel by calling provideHistoryViewModel with the activity from
 * activityProvider. It keeps no result, so each get yields a new view model unless a caching
 * wrapper sits around this factory.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.history.viewmodel.HistoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideHistoryViewModelFactory
        implements Factory<HistoryViewModel> {
    private final YYCActivityModule module;
    private final Provider<BaseActivity> activityProvider;

    public YYCActivityModule_ProvideHistoryViewModelFactory(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public HistoryViewModel get() {
        // Fails with a NullPointerException and this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideHistoryViewModel(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HistoryViewModel> create(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        // Just wraps the constructor; neither argument is checked here.
        return new YYCActivityModule_ProvideHistoryViewModelFactory(module, activityProvider);
    }
}
