package com.obdator.autozierp.moudle.signature;

import com.obdator.autozierp.moudle.base.AppBar;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SignaturePadActivity's injected app bar field. The constructor and create only keep the
 * provider, so each injection asks the provider for a fresh value. injectMembers rejects a null
 * activity with a NullPointerException before assigning. injectMAppBar does the same assignment
 * without the null check.
 */
public final class SignaturePadActivity_MembersInjector implements MembersInjector<SignaturePadActivity> {
    private final Provider<AppBar> mAppBarProvider;

    public SignaturePadActivity_MembersInjector(Provider<AppBar> mAppBarProvider) {
        this.mAppBarProvider = mAppBarProvider;
    }

    public static MembersInjector<SignaturePadActivity> create(Provider<AppBar> mAppBarProvider) {
        return new SignaturePadActivity_MembersInjector(mAppBarProvider);
    }

    @Override
    public void injectMembers(SignaturePadActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAppBar = mAppBarProvider.get();
    }

    public static void injectMAppBar(SignaturePadActivity instance, Provider<AppBar> mAppBarProvider) {
        instance.mAppBar = mAppBarProvider.get();
    }
}
