/*
 * Sets the mAppbar and mViewModel fields of an AddCompanyActivity from two providers. This happens
 * either all at once through injectMembers on an instance made by create, or one field at a time
 * through the static inject methods. Each assignment asks its provider for a value, so whether
 * instances are shared depends on how the providers are bound.
 */
package com.obdator.autozierp.moudle.selectcompany.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.selectcompany.viewmodel.AddCompanyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCompanyActivity_MembersInjector implements MembersInjector<AddCompanyActivity> {
    public AddCompanyActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<AddCompanyViewModel> mViewModelProvider) {
        this.mAppbarProvider = mAppbarProvider;
        this.mViewModelProvider = mViewModelProvider;
    }

    public void injectMembers(AddCompanyActivity instance) {
        // A null activity is rejected with a NullPointerException before either field is assigned,
        // so the injection never stops halfway.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mAppbar = (AppBar)this.mAppbarProvider.get();
            instance.mViewModel = (AddCompanyViewModel)this.mViewModelProvider.get();
        }
    }

    public static MembersInjector<AddCompanyActivity> create(Provider<AppBar> mAppbarProvider, Provider<AddCompanyViewModel> mViewModelProvider) {
        return new AddCompanyActivity_MembersInjector(mAppbarProvider, mViewModelProvider);
    }

    /**
     * There is no null check here, so a null instance fails on the field write itself.
     */
    public static void injectMAppbar(AddCompanyActivity instance, Provider<AppBar> mAppbarProvider) {
        instance.mAppbar = (AppBar)mAppbarProvider.get();
    }

    public static void injectMViewModel(AddCompanyActivity instance, Provider<AddCompanyViewModel> mViewModelProvider) {
        instance.mViewModel = (AddCompanyViewModel)mViewModelProvider.get();
    }

    private final Provider<AppBar> mAppbarProvider;
    private final Provider<AddCompanyViewModel> mViewModelProvider;
}
