/*
 * Returns the AppBar built by SelectCarModule.providebar, which takes no inputs, so the module is
 * the only state held here.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.base.AppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCarModule_ProvidebarFactory implements Factory<AppBar> {
  private final SelectCarModule module;

  public SelectCarModule_ProvidebarFactory(SelectCarModule module) {
    this.module = module;
  }

  @Override
  public AppBar get() {
    // A null AppBar triggers a NullPointerException with the message given here.
    return
        Preconditions.checkNotNull(
            module.providebar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppBar> create(SelectCarModule module) {
    return new SelectCarModule_ProvidebarFactory(module);
  }
}
