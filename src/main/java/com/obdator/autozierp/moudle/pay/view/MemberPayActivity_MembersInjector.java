/*
 * Dagger MembersInjector for MemberPayActivity that holds a provider for the app bar and one for
 * the view model. injectMembers assigns both fields on a non-null activity, in that order, and the
 * static helpers set one field each from a provider that the caller supplies.
 */
package com.obdator.autozierp.moudle.pay.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.pay.viewmodel.MemberPayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPayActivity_MembersInjector implements MembersInjector<MemberPayActivity> {
    private final Provider<AppBar> mAppbarProvider;
    private final Provider<MemberPayViewModel> mViewModelProvider;

    public MemberPayActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<MemberPayViewModel> mViewModelProvider) {
        this.mAppbarProvider = mAppbarProvider;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<MemberPayActivity> create(Provider<AppBar> mAppbarProvider, Provider<MemberPayViewModel> mViewModelProvider) {
        return new MemberPayActivity_MembersInjector(mAppbarProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(MemberPayActivity instance) {
        // Throws before touching either provider when the activity is null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mAppbar = this.mAppbarProvider.get();
            instance.mViewModel = this.mViewModelProvider.get();
        }
    }

    /**
     * Writes the field directly, with no check for a null activity or provider.
     */
    public static void injectMAppbar(MemberPayActivity instance, Provider<AppBar> mAppbarProvider) {
        instance.mAppbar = mAppbarProvider.get();
    }

    public static void injectMViewModel(MemberPayActivity instance, Provider<MemberPayViewModel> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
