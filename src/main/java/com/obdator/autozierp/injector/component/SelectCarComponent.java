/*
 * Activity-scoped Dagger component used by both SelectCarActivity and BuildCarActivity. Each is
 * injected from SelectCarModule plus the AppComponent and ActivityComponent dependencies, and
 * every component instance keeps its own @PerActivity objects.
 */
package com.obdator.autozierp.injector.component;

import com.obdator.autozierp.injector.PerActivity;
import com.obdator.autozierp.injector.module.SelectCarModule;
import com.obdator.autozierp.moudle.selectcar.BuildCarActivity;
import com.obdator.autozierp.moudle.selectcar.SelectCarActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class, ActivityComponent.class}, modules = SelectCarModule.class)
public interface SelectCarComponent {
    void inject(SelectCarActivity activity);

    void inject(BuildCarActivity activity);
}
