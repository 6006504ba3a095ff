/*
 * Supplies a DispatchWorkViewModel through CommonActivityModule.provideDispatchViewModel, feeding
 * it a RequestApi taken from the injected provider. The module and the provider are fixed at
 * construction. Every get() re-runs the provider and the module method, and the result is checked
 * for null before it is returned.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.washcar.viewmodel.DispatchWorkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideDispatchViewModelFactory implements Factory<DispatchWorkViewModel> {
    private final CommonActivityModule module;

    private final Provider<RequestApi> requestApiProvider;

    public CommonActivityModule_ProvideDispatchViewModelFactory(
            CommonActivityModule module,
            Provider<RequestApi> requestApiProvider) {
        this.module = module;
        this.requestApiProvider = requestApiProvider;
    }

    @Override
    public DispatchWorkViewModel get() {
        // A null module result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDispatchViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator matching the constructor's arguments.
     */
    public static Factory<DispatchWorkViewModel> create(CommonActivityModule module,
                                                    Provider<RequestApi> requestApiProvider) {
        return new CommonActivityModule_ProvideDispatchViewModelFactory(module, requestApiProvider);
    }
}
