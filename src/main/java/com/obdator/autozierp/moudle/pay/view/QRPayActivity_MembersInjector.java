/*
 * Dagger MembersInjector for QRPayActivity that keeps providers for the app bar and the view
 * model. injectMembers null-checks the activity and then assigns mAppbar and mViewModel in that
 * order. The static methods set a single field from a provider given by the caller.
 */
package com.obdator.autozierp.moudle.pay.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.pay.viewmodel.QRPayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRPayActivity_MembersInjector implements MembersInjector<QRPayActivity> {
    private final Provider<AppBar> mAppbarProvider;
    private final Provider<QRPayViewModel> mViewModelProvider;

    public QRPayActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<QRPayViewModel> mViewModelProvider) {
        this.mAppbarProvider = mAppbarProvider;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<QRPayActivity> create(Provider<AppBar> mAppbarProvider, Provider<QRPayViewModel> mViewModelProvider) {
        return new QRPayActivity_MembersInjector(mAppbarProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(QRPayActivity instance) {
        // A null activity throws before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mAppbar = this.mAppbarProvider.get();
            instance.mViewModel = this.mViewModelProvider.get();
        }
    }

    /**
     * Takes a provider argument instead of the stored one, so it can be used without an injector
     * instance.
     */
    public static void injectMAppbar(QRPayActivity instance, Provider<AppBar> mAppbarProvider) {
        instance.mAppbar = mAppbarProvider.get();
    }

    public static void injectMViewModel(QRPayActivity instance, Provider<QRPayViewModel> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
