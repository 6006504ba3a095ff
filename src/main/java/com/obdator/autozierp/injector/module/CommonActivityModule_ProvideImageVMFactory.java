/*
 * Supplies an ImageVM through the argument-free CommonActivityModule.provideImageVM; the module
 * reference is the factory's only state.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.car.register.viewmodel.ImageVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvideImageVMFactory implements Factory<ImageVM> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideImageVMFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public ImageVM get() {
    // Nothing is cached here: each get() calls provideImageVM again and turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideImageVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageVM> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideImageVMFactory(module);
  }
}
