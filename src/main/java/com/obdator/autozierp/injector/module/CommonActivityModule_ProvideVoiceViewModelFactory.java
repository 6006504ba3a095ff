/*
 * Provides VoiceViewModel for dependency injection through CommonActivityModule, throwing rather
 * than returning null.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.voice.viewmodel.VoiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VoiceViewModel through CommonActivityModule.provideVoiceViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideVoiceViewModelFactory implements Factory<VoiceViewModel> {
  /**
   * Module used on every request; assigned once in the constructor.
   */
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideVoiceViewModelFactory(
      CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public VoiceViewModel get() {
    // A null from provideVoiceViewModel triggers NullPointerException with this message, so
    // callers always get a value; the factory holds no cached VoiceViewModel, so reuse depends on
    // the module.
    return Preconditions.checkNotNull(
        module.provideVoiceViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static Factory<VoiceViewModel> create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvideVoiceViewModelFactory(module);
  }
}
