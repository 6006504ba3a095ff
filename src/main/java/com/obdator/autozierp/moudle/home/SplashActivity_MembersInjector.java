/*
 * Gives SplashActivity its view model: the injector keeps one provider, and injectMembers takes a
 * SplashViewModel from it and stores it in mViewModel. The static injectMViewModel does the same
 * store without the null check.
 */
package com.obdator.autozierp.moudle.home;

import com.obdator.autozierp.moudle.home.viewmodel.SplashViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashViewModel> mViewModelProvider;

    public SplashActivity_MembersInjector(Provider<SplashViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashViewModel> mViewModelProvider) {
        return new SplashActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null activity fails here with a clear message instead of later at the field store.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call, so its binding decides whether the view model
        // is new or shared.
        instance.mViewModel = mViewModelProvider.get();
    }

    public static void injectMViewModel(SplashActivity instance, Provider<SplashViewModel> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
