/*
 * Fills PickingDetailActivity's two @Inject fields, mAppBar and mVm, from providers held since
 * construction. injectMembers throws NullPointerException for a null instance, then calls get()
 * once per provider, app bar first. The static methods each set one field from a provider passed
 * in.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.workorder.vm.PickingDetailVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickingDetailActivity_MembersInjector
        implements MembersInjector<PickingDetailActivity> {
    private final Provider<AppBar> mAppBarProvider;

    private final Provider<PickingDetailVM> mVmProvider;

    public PickingDetailActivity_MembersInjector(
            Provider<AppBar> mAppBarProvider, Provider<PickingDetailVM> mVmProvider) {
        this.mAppBarProvider = mAppBarProvider;
        this.mVmProvider = mVmProvider;
    }

    public static MembersInjector<PickingDetailActivity> create(
            Provider<AppBar> mAppBarProvider, Provider<PickingDetailVM> mVmProvider) {
        return new PickingDetailActivity_MembersInjector(mAppBarProvider, mVmProvider);
    }

    /**
     * initViews uses both fields immediately, setting the title and passing the activity to the
     * view model, so this must run before it.
     */
    @Override
    public void injectMembers(PickingDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAppBar = mAppBarProvider.get();
        instance.mVm = mVmProvider.get();
    }

    public static void injectMAppBar(
            PickingDetailActivity instance, Provider<AppBar> mAppBarProvider) {
        instance.mAppBar = mAppBarProvider.get();
    }

    public static void injectMVm(PickingDetailActivity instance, Provider<PickingDetailVM> mVmProvider) {
        instance.mVm = mVmProvider.get();
    }
}
