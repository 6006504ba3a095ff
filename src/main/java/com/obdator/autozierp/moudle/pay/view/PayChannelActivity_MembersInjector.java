/*
 * Dagger MembersInjector for PayChannelActivity that stores one provider for mAppbar and one for
 * mViewModel. injectMembers checks the activity for null, then assigns mAppbar before mViewModel
 * from those providers. The two static methods let a caller set one field from any provider it
 * passes in.
 */
package com.obdator.autozierp.moudle.pay.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayChannelActivity_MembersInjector implements MembersInjector<PayChannelActivity> {
    private final Provider<AppBar> mAppbarProvider;
    private final Provider<PayChannelViewModel> mViewModelProvider;

    public PayChannelActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<PayChannelViewModel> mViewModelProvider) {
        this.mAppbarProvider = mAppbarProvider;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<PayChannelActivity> create(Provider<AppBar> mAppbarProvider, Provider<PayChannelViewModel> mViewModelProvider) {
        return new PayChannelActivity_MembersInjector(mAppbarProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(PayChannelActivity instance) {
        // Fails fast with a descriptive NullPointerException instead of failing on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mAppbar = this.mAppbarProvider.get();
            instance.mViewModel = this.mViewModelProvider.get();
        }
    }

    /**
     * Unlike injectMembers, a null instance here fails with a plain NullPointerException.
     */
    public static void injectMAppbar(PayChannelActivity instance, Provider<AppBar> mAppbarProvider) {
        instance.mAppbar = mAppbarProvider.get();
    }

    public static void injectMViewModel(PayChannelActivity instance, Provider<PayChannelViewModel> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
