/*
 * Provides the activity-scoped pieces of the car selection screen: two view models built on the
 * RequestApi, and an AppBar.
 */
package com.obdator.autozierp.injector.module;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.PerActivity;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel;
import com.obdator.autozierp.moudle.selectcar.viewmodel.SelectCarViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCarModule {

    @PerActivity
    @Provides
    SelectCarViewModel provideViewModel(RequestApi api){
        return new SelectCarViewModel(api);
    }
    @PerActivity
    @Provides
    BuildCarViewModel provideViewModel1(RequestApi api){
        // BuildCarViewModel also receives whatever ActivityManager.getActivity() returns at the
        // moment this method runs, not an activity passed in through the graph.
        return new BuildCarViewModel(api, ActivityManager.getActivity());
    }
    @PerActivity
    @Provides
    AppBar providebar(){
        return new AppBar("");
    }
}
