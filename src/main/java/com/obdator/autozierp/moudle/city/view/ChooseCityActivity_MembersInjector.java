/*
 * Fills the two @Inject fields of ChooseCityActivity from Dagger providers. Each injectMembers
 * call asks both providers again, so whether an activity gets a shared or a fresh object rests on
 * how the providers are scoped. create is a static factory equal to the constructor.
 */
package com.obdator.autozierp.moudle.city.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.city.viewmodel.ChooseCityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCityActivity_MembersInjector implements MembersInjector<ChooseCityActivity> {
    private final Provider<ChooseCityViewModel> mViewModelProvider;
    private final Provider<AppBar> mAppBarProvider;

    public ChooseCityActivity_MembersInjector(Provider<ChooseCityViewModel> mViewModelProvider, Provider<AppBar> mAppBarProvider) {
        this.mViewModelProvider = mViewModelProvider;
        this.mAppBarProvider = mAppBarProvider;
    }

    public static MembersInjector<ChooseCityActivity> create(Provider<ChooseCityViewModel> mViewModelProvider, Provider<AppBar> mAppBarProvider) {
        return new ChooseCityActivity_MembersInjector(mViewModelProvider, mAppBarProvider);
    }

    @Override
    public void injectMembers(ChooseCityActivity instance) {
        // A null activity is refused with a NullPointerException before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mViewModel = mViewModelProvider.get();
        instance.mAppBar = mAppBarProvider.get();
    }
}
