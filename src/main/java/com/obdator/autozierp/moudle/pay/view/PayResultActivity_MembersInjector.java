/*
 * Dagger MembersInjector that fills PayResultActivity's mAppbar and mViewModel fields from two
 * stored providers. injectMembers refuses a null activity and then calls get() on each provider
 * once. The static methods give per-field injection from providers passed by the caller.
 */
package com.obdator.autozierp.moudle.pay.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.pay.viewmodel.PayResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultActivity_MembersInjector implements MembersInjector<PayResultActivity> {
    private final Provider<AppBar> mAppbarProvider;
    private final Provider<PayResultViewModel> mViewModelProvider;

    public PayResultActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<PayResultViewModel> mViewModelProvider) {
        this.mAppbarProvider = mAppbarProvider;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<PayResultActivity> create(Provider<AppBar> mAppbarProvider, Provider<PayResultViewModel> mViewModelProvider) {
        return new PayResultActivity_MembersInjector(mAppbarProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(PayResultActivity instance) {
        // Null is rejected before any provider is called, so no value is created for a missing
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mAppbar = this.mAppbarProvider.get();
            instance.mViewModel = this.mViewModelProvider.get();
        }
    }

    public static void injectMAppbar(PayResultActivity instance, Provider<AppBar> mAppbarProvider) {
        instance.mAppbar = mAppbarProvider.get();
    }

    /**
     * Sets only mViewModel, and leaves mAppbar as it was.
     */
    public static void injectMViewModel(PayResultActivity instance, Provider<PayResultViewModel> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
