/*
 * Fills CheckListActivity's two injected view-model fields from providers. It sets both at once
 * through injectMembers, or one at a time through the static helpers. Each call takes a fresh
 * get() from the provider, so whether instances are shared depends on how that provider is scoped.
 */
package com.obdator.autozierp.moudle.check.view;

import com.obdator.autozierp.moudle.base.LayoutTitleInputVM;
import com.obdator.autozierp.moudle.check.vm.CheckListVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckListActivity_MembersInjector implements MembersInjector<CheckListActivity> {
    private final Provider<LayoutTitleInputVM> inputVMProvider;

    private final Provider<CheckListVM> checkListVMProvider;

    public CheckListActivity_MembersInjector(
            Provider<LayoutTitleInputVM> inputVMProvider, Provider<CheckListVM> checkListVMProvider) {
        this.inputVMProvider = inputVMProvider;
        this.checkListVMProvider = checkListVMProvider;
    }

    public static MembersInjector<CheckListActivity> create(
            Provider<LayoutTitleInputVM> inputVMProvider, Provider<CheckListVM> checkListVMProvider) {
        return new CheckListActivity_MembersInjector(inputVMProvider, checkListVMProvider);
    }

    @Override
    public void injectMembers(CheckListActivity instance) {
        // A null target is rejected before any provider is queried, so no get() runs for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are package-private in the activity, which is what lets this class, in the
        // same package, assign them directly.
        instance.inputVM = inputVMProvider.get();
        instance.checkListVM = checkListVMProvider.get();
    }

    /**
     * Sets only inputVM and leaves checkListVM untouched. Unlike injectMembers it has no null
     * check, so a null instance fails on the field write instead.
     */
    public static void injectInputVM(
            CheckListActivity instance, Provider<LayoutTitleInputVM> inputVMProvider) {
        instance.inputVM = inputVMProvider.get();
    }

    public static void injectCheckListVM(
            CheckListActivity instance, Provider<CheckListVM> checkListVMProvider) {
        instance.checkListVM = checkListVMProvider.get();
    }
}
