/*
 * Unscoped Dagger component that exposes the Fragment supplied by FragModule.
 */
package base.lib.di.component;

import android.support.v4.app.Fragment;

import base.lib.di.module.FragModule;

import dagger.Component;

@Component(
        modules = {
                FragModule.class
        }
)
public interface FragComponent {
    Fragment getFragMent();
}
