package com.obdator.autozierp.injector.component;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.module.ApiModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide ERP component; the screen components take their RequestApi from it.
 */
@Singleton
@Component(modules = ApiModule.class)
public interface AppComponent {
    RequestApi getRequestApi();
}
