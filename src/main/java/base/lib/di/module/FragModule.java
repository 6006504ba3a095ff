/*
 * Dagger module supplying the fragment it was built with; unscoped, it returns that same instance
 * every time.
 */
package base.lib.di.module;

import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragModule {
    private final Fragment mFragment;

    public FragModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    Fragment getFragment() {
        return mFragment;
    }
}
