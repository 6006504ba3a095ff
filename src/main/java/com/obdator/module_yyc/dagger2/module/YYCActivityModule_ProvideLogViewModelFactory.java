/*
 * Supplies a LogViewModel by passing the activity from activityProvider to provideLogViewModel. No
 * result is kept, so repeated gets return separate view models unless a cache wraps this factory.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.history.viewmodel.LogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideLogViewModelFactory
        implements Factory<LogViewModel> {
    private final YYCActivityModule module;
    private final Provider<BaseActivity> activityProvider;

    public YYCActivityModule_ProvideLogViewModelFactory(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LogViewModel get() {
        // The activity is looked up first on every call; a null from the module throws a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideLogViewModel(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LogViewModel> create(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        // Stores the module and provider without resolving either.
        return new YYCActivityModule_ProvideLogViewModelFactory(module, activityProvider);
    }
}
