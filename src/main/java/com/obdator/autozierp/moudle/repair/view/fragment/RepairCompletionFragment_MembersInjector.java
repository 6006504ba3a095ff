/*
 * Fills RepairCompletionFragment's @Inject view-model field by assigning it directly from a
 * Provider, which relies on the field being package-private in the same package.
 */
package com.obdator.autozierp.moudle.repair.view.fragment;

import com.obdator.autozierp.moudle.repair.viewmodel.RepairCompletionFragmentVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairCompletionFragment_MembersInjector implements MembersInjector<RepairCompletionFragment> {
    private final Provider<RepairCompletionFragmentVM> mFragmentVMProvider;

    public RepairCompletionFragment_MembersInjector(Provider<RepairCompletionFragmentVM> mFragmentVMProvider) {
        this.mFragmentVMProvider = mFragmentVMProvider;
    }

    public static MembersInjector<RepairCompletionFragment> create(Provider<RepairCompletionFragmentVM> FragmentVMProvider) {
        return new RepairCompletionFragment_MembersInjector(FragmentVMProvider);
    }

    @Override
    public void injectMembers(RepairCompletionFragment instance) {
        // A null target is rejected with NullPointerException, and no value is requested from the
        // provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mFragmentVM = mFragmentVMProvider.get();
        }
    }

    /**
     * Static form that takes the provider as an argument and skips the null check, so a null
     * instance fails on the assignment.
     */
    public static void injectMFragmentVM(RepairCompletionFragment instance, Provider<RepairCompletionFragmentVM> FragmentVMProvider) {
        instance.mFragmentVM = FragmentVMProvider.get();
    }
}
