/*
 * Sets the mViewModel field of a SelectCompanyActivity from a provider. It does this either
 * through injectMembers on an instance made by create, or directly through the static
 * injectMViewModel. A null activity passed to injectMembers raises a NullPointerException before
 * any field is touched.
 */
package com.obdator.autozierp.moudle.selectcompany.view;

import com.obdator.autozierp.moudle.selectcompany.viewmodel.SelectCompanyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCompanyActivity_MembersInjector implements MembersInjector<SelectCompanyActivity> {
    public SelectCompanyActivity_MembersInjector(Provider<SelectCompanyViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public void injectMembers(SelectCompanyActivity instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mViewModel = (SelectCompanyViewModel)this.mViewModelProvider.get();
        }
    }

    public static MembersInjector<SelectCompanyActivity> create(Provider<SelectCompanyViewModel> mViewModelProvider) {
        return new SelectCompanyActivity_MembersInjector(mViewModelProvider);
    }

    /**
     * This path has no null check, so a null instance fails on the field write.
     */
    public static void injectMViewModel(SelectCompanyActivity instance, Provider<SelectCompanyViewModel> mViewModelProvider) {
        instance.mViewModel = (SelectCompanyViewModel)mViewModelProvider.get();
    }

    private final Provider<SelectCompanyViewModel> mViewModelProvider;
}
