/*
 * Supplies a ChooseCityViewModel by passing a RequestApi, fetched from its provider at each get(),
 * to CommonActivityModule.provideChooseCityViewModel. The factory holds only the module and the
 * provider, and it keeps no result between calls.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.city.viewmodel.ChooseCityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideChooseCityViewModelFactory implements Factory<ChooseCityViewModel> {
    private final CommonActivityModule module;

    private final Provider<RequestApi> requestApiProvider;

    public CommonActivityModule_ProvideChooseCityViewModelFactory(
            CommonActivityModule module,
            Provider<RequestApi> requestApiProvider) {
        this.module = module;
        this.requestApiProvider = requestApiProvider;
    }

    @Override
    public ChooseCityViewModel get() {
        // A null from the module raises NullPointerException with the given message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(
                module.provideChooseCityViewModel(requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static Factory<ChooseCityViewModel> create(CommonActivityModule module,
                                                    Provider<RequestApi> requestApiProvider) {
        return new CommonActivityModule_ProvideChooseCityViewModelFactory(module, requestApiProvider);
    }
}
