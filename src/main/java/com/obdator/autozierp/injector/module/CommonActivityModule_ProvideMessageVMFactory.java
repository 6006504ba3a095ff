/*
 * Supplies a MessageVM from the argument-free CommonActivityModule.provideMessageVM, keeping only
 * the module reference.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.message.viewmodel.MessageVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvideMessageVMFactory implements Factory<MessageVM> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideMessageVMFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public MessageVM get() {
    // Every get() invokes the module again; a null MessageVM throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideMessageVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module.
   */
  public static Factory<MessageVM> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideMessageVMFactory(module);
  }
}
