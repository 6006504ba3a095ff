/*
 * Supplies the DividerLinearItemDecoration from CommonActivityModule.provideItemDecoration; the
 * method takes no arguments, so the module is all the factory holds.
 */
package com.obdator.autozierp.injector.module;

import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvideItemDecorationFactory
    implements Factory<DividerLinearItemDecoration> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideItemDecorationFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public DividerLinearItemDecoration get() {
    // A null decoration triggers NullPointerException with this message; otherwise the module's
    // value is returned as is, with a fresh module call on each get().
    return Preconditions.checkNotNull(
        module.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DividerLinearItemDecoration> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideItemDecorationFactory(module);
  }
}
