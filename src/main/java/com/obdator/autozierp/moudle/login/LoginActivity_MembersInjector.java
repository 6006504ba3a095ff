/*
 * Gives LoginActivity its view model: the injector keeps one provider, and injectMembers takes a
 * LoginViewModel from it and stores it in mViewModel. The static injectMViewModel does the same
 * store without the null check.
 */
package com.obdator.autozierp.moudle.login;

import com.obdator.autozierp.moudle.login.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginViewModel> mViewModelProvider;

    public LoginActivity_MembersInjector(Provider<LoginViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginViewModel> mViewModelProvider) {
        return new LoginActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null activity fails here with a clear message instead of later at the field store.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again.
        instance.mViewModel = mViewModelProvider.get();
    }

    public static void injectMViewModel(LoginActivity instance, Provider<LoginViewModel> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
