/*
 * Fills MachineShopFragment's @Inject view-model field by assigning it directly from a Provider,
 * which works because the field is package-private and this class is in the same package.
 */
package com.obdator.autozierp.moudle.repair.view.fragment;

import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopFragmentVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineShopFragment_MembersInjector implements MembersInjector<MachineShopFragment> {
    private final Provider<MachineShopFragmentVM> mFragmentVMProvider;

    public MachineShopFragment_MembersInjector(Provider<MachineShopFragmentVM> mFragmentVMProvider) {
        this.mFragmentVMProvider = mFragmentVMProvider;
    }

    public static MembersInjector<MachineShopFragment> create(Provider<MachineShopFragmentVM> FragmentVMProvider) {
        return new MachineShopFragment_MembersInjector(FragmentVMProvider);
    }

    @Override
    public void injectMembers(MachineShopFragment instance) {
        // A null target is rejected with NullPointerException before the provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mFragmentVM = mFragmentVMProvider.get();
        }
    }

    /**
     * Static variant that assigns from the given provider without the null check, so a null
     * instance fails at the field assignment.
     */
    public static void injectMFragmentVM(MachineShopFragment instance, Provider<MachineShopFragmentVM> FragmentVMProvider) {
        instance.mFragmentVM = FragmentVMProvider.get();
    }
}
