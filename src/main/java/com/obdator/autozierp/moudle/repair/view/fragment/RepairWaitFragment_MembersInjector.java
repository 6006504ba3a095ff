/*
 * Fills RepairWaitFragment's @Inject view-model field by assigning it directly from a Provider,
 * which works because the field is package-private and this class is in the same package.
 */
package com.obdator.autozierp.moudle.repair.view.fragment;

import com.obdator.autozierp.moudle.repair.viewmodel.RepairWaitFragmentVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairWaitFragment_MembersInjector implements MembersInjector<RepairWaitFragment> {
    private final Provider<RepairWaitFragmentVM> mFragmentVMProvider;

    public RepairWaitFragment_MembersInjector(Provider<RepairWaitFragmentVM> mFragmentVMProvider) {
        this.mFragmentVMProvider = mFragmentVMProvider;
    }

    public static MembersInjector<RepairWaitFragment> create(Provider<RepairWaitFragmentVM> FragmentVMProvider) {
        return new RepairWaitFragment_MembersInjector(FragmentVMProvider);
    }

    @Override
    public void injectMembers(RepairWaitFragment instance) {
        // A null target is rejected with NullPointerException before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mFragmentVM = mFragmentVMProvider.get();
        }
    }

    /**
     * Static variant that assigns from the given provider without the null check, so a null
     * instance fails at the field write.
     */
    public static void injectMFragmentVM(RepairWaitFragment instance, Provider<RepairWaitFragmentVM> FragmentVMProvider) {
        instance.mFragmentVM = FragmentVMProvider.get();
    }
}
