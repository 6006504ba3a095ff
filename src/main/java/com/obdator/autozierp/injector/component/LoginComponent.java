/*
 * Activity-scoped Dagger component that injects LoginActivity from LoginModule plus what
 * AppComponent exposes. Unlike HomeComponent, it needs no ActivityComponent.
 */
package com.obdator.autozierp.injector.component;

import com.obdator.autozierp.injector.PerActivity;
import com.obdator.autozierp.injector.module.LoginModule;
import com.obdator.autozierp.moudle.login.LoginActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
