/*
 * Supplies a PickingVM by calling providePickingVM with the activity from activityProvider. The
 * class keeps no result, so each get returns a new view model.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvidePickingVMFactory implements Factory<PickingVM> {
    private final YYCActivityModule module;
    private final Provider<BaseActivity> activityProvider;

    public YYCActivityModule_ProvidePickingVMFactory(YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public PickingVM get() {
        // Resolves the activity afresh on each call and turns a null view model into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePickingVM(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PickingVM> create(
            YYCActivityModule module, Provider<BaseActivity> activityProvider) {
        // Wraps the constructor without resolving either argument.
        return new YYCActivityModule_ProvidePickingVMFactory(module, activityProvider);
    }
}
