/*
 * Binds HomeViewModel at activity scope and builds it from the RequestApi supplied by the graph.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.PerActivity;
import com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    @PerActivity
    @Provides
    HomeViewModel provideViewModel(RequestApi api){
        return new HomeViewModel(api);
    }
}
