/*
 * Supplies a PickingDetailVM by passing the activity from activityProvider to
 * providePickingDetailVM. Nothing is cached here, so every get builds a new view model.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingDetailVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvidePickingDetailVMFactory implements Factory<PickingDetailVM> {
    private final YYCActivityModule module;
    private final Provider<BaseActivity> activityProvider;

    public YYCActivityModule_ProvidePickingDetailVMFactory(YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public PickingDetailVM get() {
        // The activity is fetched on each call before the module runs; a null result throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePickingDetailVM(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PickingDetailVM> create(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        // Only stores the arguments; no provider runs until get.
        return new YYCActivityModule_ProvidePickingDetailVMFactory(module, activityProvider);
    }
}
