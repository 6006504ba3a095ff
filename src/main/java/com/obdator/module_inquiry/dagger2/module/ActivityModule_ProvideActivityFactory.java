/*
 * Provider that returns the screen stored in an ActivityModule, reading it again on each get().
 */
package com.obdator.module_inquiry.dagger2.module;

import com.obdator.basejava.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    // ActivityModule accepts a null screen, so a null shows up here as a NullPointerException on
    // first use, not when the component is built.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
