package com.obdator.autozierp.app;

import base.lib.base.BaseApplication;

import com.obdator.autozierp.injector.component.AppComponent;
import com.obdator.autozierp.injector.component.DaggerAppComponent;
import com.obdator.autozierp.injector.module.ApiModule;
import com.obdator.autozierp.moudle.loc.LocationService;

/**
 * Application base of the repair-shop ERP. Holds the ERP component, whose RequestApi is bound to
 * the ERP host (HttpConsts.getServer()) at the time the component is built, and the shared
 * location service.
 */
public class App extends BaseApplication {
    private static App sInstance;
    private static AppComponent sAppComponent;

    public LocationService locationService;

    public static App getInstance() {
        return sInstance;
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        initInjector();
        locationService = new LocationService(getApplicationContext());
    }

    /**
     * Builds the component again; called after the ERP host has changed so that later requests go
     * to the new host. Components already handed out keep the old one.
     */
    public void initInjector() {
        sAppComponent = DaggerAppComponent.builder()
                .apiModule(new ApiModule())
                .build();
    }
}
