/*
 * Dagger MembersInjector that fills the two @Inject fields of AliPayAndWXPayActivity. Each
 * instance keeps one provider per field, and injectMembers takes a value from each provider on
 * every call. The static inject methods each set a single field from a provider that the caller
 * passes in.
 */
package com.obdator.autozierp.moudle.pay.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.pay.viewmodel.AliPayAndWXPayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliPayAndWXPayActivity_MembersInjector implements MembersInjector<AliPayAndWXPayActivity> {
    private final Provider<AppBar> mAppBarProvider;
    private final Provider<AliPayAndWXPayViewModel> modelProvider;

    public AliPayAndWXPayActivity_MembersInjector(Provider<AppBar> mAppBarProvider, Provider<AliPayAndWXPayViewModel> modelProvider) {
        this.mAppBarProvider = mAppBarProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<AliPayAndWXPayActivity> create(Provider<AppBar> mAppBarProvider, Provider<AliPayAndWXPayViewModel> modelProvider) {
        return new AliPayAndWXPayActivity_MembersInjector(mAppBarProvider, modelProvider);
    }

    @Override
    public void injectMembers(AliPayAndWXPayActivity instance) {
        // A null activity is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // mAppBar is set before model, and each get() call decides whether the value is new or
            // shared.
            instance.mAppBar = this.mAppBarProvider.get();
            instance.model = this.modelProvider.get();
        }
    }

    /**
     * Has no null check, so a null instance fails only when the field is assigned.
     */
    public static void injectMAppBar(AliPayAndWXPayActivity instance, Provider<AppBar> mAppBarProvider) {
        instance.mAppBar = mAppBarProvider.get();
    }

    public static void injectModel(AliPayAndWXPayActivity instance, Provider<AliPayAndWXPayViewModel> modelProvider) {
        instance.model = modelProvider.get();
    }
}
