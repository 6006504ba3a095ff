/*
 * Dagger's field injector for the technician home, holding one provider for its view model.
 */
package com.obdator.autozierp.moudle.repair.view.activity;

import com.obdator.autozierp.moudle.repair.viewmodel.RepairmanHomeVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairmanHomeActivity_MembersInjector implements MembersInjector<RepairmanHomeActivity> {
    private final Provider<RepairmanHomeVM> mViewModelProvider;

    public RepairmanHomeActivity_MembersInjector(Provider<RepairmanHomeVM> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<RepairmanHomeActivity> create(Provider<RepairmanHomeVM> mViewModelProvider) {
        return new RepairmanHomeActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(RepairmanHomeActivity instance) {
        // A null activity fails here before the provider is asked for a view model.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Sets the field directly instead of calling injectMViewModel below, which does the same
        // thing, so any change to how the field is filled must be made in both places.
        instance.mViewModel = mViewModelProvider.get();
    }

    public static void injectMViewModel(RepairmanHomeActivity instance, Provider<RepairmanHomeVM> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
