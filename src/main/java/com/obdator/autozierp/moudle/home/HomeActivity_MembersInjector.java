/*
 * Fills HomeActivity's injected view model from a Dagger provider, asking the provider again on
 * every call.
 */
package com.obdator.autozierp.moudle.home;

import com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<HomeViewModel> mViewModelProvider;

    public HomeActivity_MembersInjector(Provider<HomeViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<HomeViewModel> mViewModelProvider) {
        return new HomeActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // A null activity is refused here with a NullPointerException carrying a message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mViewModel = mViewModelProvider.get();
    }

    /**
     * A static setter for the same field, with no null check, so a null instance fails on the
     * field write instead.
     */
    public static void injectMViewModel(HomeActivity instance, Provider<HomeViewModel> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
