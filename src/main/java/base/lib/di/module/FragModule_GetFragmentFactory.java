/*
 * Dagger Factory returning FragModule's fragment on each get(); a module built with a null
 * fragment makes get() throw a NullPointerException rather than inject null.
 */
package base.lib.di.module;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragModule_GetFragmentFactory implements Factory<Fragment> {
  private final FragModule module;

  public FragModule_GetFragmentFactory(FragModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragModule_GetFragmentFactory create(FragModule module) {
    return new FragModule_GetFragmentFactory(module);
  }
}
