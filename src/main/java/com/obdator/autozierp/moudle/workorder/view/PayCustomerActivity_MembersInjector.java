/*
 * Fills the package-private mViewModel field of a PayCustomerActivity from a Provider, for Dagger
 * member injection; being in the same package lets it assign the field directly.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.workorder.vm.PayCustomerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCustomerActivity_MembersInjector
        implements MembersInjector<PayCustomerActivity> {

    private final Provider<PayCustomerVM> mViewModelProvider;

    public PayCustomerActivity_MembersInjector(
            Provider<PayCustomerVM> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<PayCustomerActivity> create(
            Provider<PayCustomerVM> mViewModelProvider) {
        return new PayCustomerActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(PayCustomerActivity instance) {
        if (instance == null) {
            // A null activity raises NullPointerException instead of being skipped.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a value from the provider; whether it is a new instance depends on the
        // provider's binding.
        instance.mViewModel = mViewModelProvider.get();
    }

    /**
     * Static form of the same assignment, without the null check.
     */
    public static void injectMViewModel(PayCustomerActivity instance,
                                        Provider<PayCustomerVM> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
