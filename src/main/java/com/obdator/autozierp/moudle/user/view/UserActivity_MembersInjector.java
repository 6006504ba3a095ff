package com.obdator.autozierp.moudle.user.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.user.viewmodel.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UserActivity's two injected fields, the app bar and the view model. Construction and
 * create only keep the providers. Each injectMembers call rejects a null activity with a
 * NullPointerException and then takes fresh values from both providers. The static injectMAppBar
 * and injectMViewModel each set one field from a given provider without the null check, so a null
 * instance there fails on the field write instead.
 */
public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
    private final Provider<AppBar> mAppBarProvider;
    private final Provider<UserViewModel> mViewModelProvider;

    public UserActivity_MembersInjector(Provider<AppBar> mAppBarProvider, Provider<UserViewModel> mViewModelProvider) {
        this.mAppBarProvider = mAppBarProvider;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<UserActivity> create(Provider<AppBar> mAppBarProvider, Provider<UserViewModel> mViewModelProvider) {
        return new UserActivity_MembersInjector(mAppBarProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(UserActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAppBar = mAppBarProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }

    public static void injectMAppBar(UserActivity instance, Provider<AppBar> mAppBarProvider) {
        instance.mAppBar = mAppBarProvider.get();
    }

    public static void injectMViewModel(UserActivity instance, Provider<UserViewModel> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
