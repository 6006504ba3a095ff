/*
 * Activity-scoped Dagger component that injects HomeActivity from HomeModule plus what
 * AppComponent and ActivityComponent expose. Building it needs instances of both dependency
 * components.
 */
package com.obdator.autozierp.injector.component;

import com.obdator.autozierp.injector.PerActivity;
import com.obdator.autozierp.injector.module.HomeModule;
import com.obdator.autozierp.moudle.home.HomeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class, ActivityComponent.class}, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeActivity activity);
}
