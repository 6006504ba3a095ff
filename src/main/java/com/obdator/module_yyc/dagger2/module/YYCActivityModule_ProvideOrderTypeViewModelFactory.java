/*
 * Supplies an OrderTypeViewModel by calling provideOrderTypeViewModel with the activity that
 * activityProvider returns. This class holds no instance between calls, so each get constructs a
 * new view model.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.workorder.viewmodel.OrderTypeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideOrderTypeViewModelFactory
        implements Factory<OrderTypeViewModel> {
    private final YYCActivityModule module;
    private final Provider<BaseActivity> activityProvider;

    public YYCActivityModule_ProvideOrderTypeViewModelFactory(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public OrderTypeViewModel get() {
        // The activity provider is read on each call, and a null view model is rejected with a
        // NullPointerException and this message.
        return Preconditions.checkNotNull(
                module.provideOrderTypeViewModel(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderTypeViewModel> create(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        // Equivalent to calling the constructor; it runs no provider.
        return new YYCActivityModule_ProvideOrderTypeViewModelFactory(module, activityProvider);
    }
}
