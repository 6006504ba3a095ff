/*
 * Binds LoginViewModel at activity scope and builds it from the RequestApi supplied by the graph.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.PerActivity;
import com.obdator.autozierp.moudle.login.viewmodel.LoginViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    @PerActivity
    @Provides
    LoginViewModel provideViewModel(RequestApi api){
        return new LoginViewModel(api);
    }
}
