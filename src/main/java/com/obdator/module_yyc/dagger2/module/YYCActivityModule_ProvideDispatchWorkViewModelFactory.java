/*
 * Produces a DispatchWorkViewModel by handing the activity from its provider to
 * YYCActivityModule.provideDispatchWorkViewModel. It creates a new view model on every get, so any
 * reuse must come from a caching wrapper around it.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.dispatch.vm.DispatchWorkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideDispatchWorkViewModelFactory implements Factory<DispatchWorkViewModel> {
    private final YYCActivityModule module;
    private final Provider<BaseActivity> activityProvider;

    public YYCActivityModule_ProvideDispatchWorkViewModelFactory(YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public DispatchWorkViewModel get() {
        // The activity provider is read on each call, and a null result from the module throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDispatchWorkViewModel(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DispatchWorkViewModel> create(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        return new YYCActivityModule_ProvideDispatchWorkViewModelFactory(module, activityProvider);
    }
}
