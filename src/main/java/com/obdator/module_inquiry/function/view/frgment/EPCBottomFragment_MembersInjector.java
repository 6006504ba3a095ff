/*
 * Sets EPCBottomFragment's injected view model from a Provider. injectMembers throws a
 * NullPointerException for a null fragment and otherwise sets the field to provider.get(). The
 * static injectEpcBottomViewModel makes the same assignment without the null check.
 */
package com.obdator.module_inquiry.function.view.frgment;

import com.obdator.module_inquiry.function.viewmodel.EPCBottomViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EPCBottomFragment_MembersInjector implements MembersInjector<EPCBottomFragment> {

    private final Provider<EPCBottomViewModel> epcBottomViewModelProvider;

    public EPCBottomFragment_MembersInjector(Provider<EPCBottomViewModel> epcBottomViewModelProvider) {
        this.epcBottomViewModelProvider = epcBottomViewModelProvider;
    }

    public static MembersInjector<EPCBottomFragment> create(Provider<EPCBottomViewModel> epcBottomViewModelProvider) {
        return new EPCBottomFragment_MembersInjector(epcBottomViewModelProvider);
    }

    @Override
    public void injectMembers(EPCBottomFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-private field directly, which works because both classes share a
        // package.
        instance.epcBottomViewModel = epcBottomViewModelProvider.get();
    }

    public static void injectEpcBottomViewModel(EPCBottomFragment instance, Provider<EPCBottomViewModel> epcBottomViewModelProvider) {
        instance.epcBottomViewModel = epcBottomViewModelProvider.get();
    }
}
