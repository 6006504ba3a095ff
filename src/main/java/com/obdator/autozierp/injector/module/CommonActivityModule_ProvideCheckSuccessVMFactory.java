/*
 * Builds CheckSuccessVM through CommonActivityModule.provideCheckSuccessVM, which takes the
 * AppCompatActivity from a provider rather than a RequestApi.
 */
package com.obdator.autozierp.injector.module;

import android.support.v7.app.AppCompatActivity;

import com.obdator.autozierp.moudle.check.vm.CheckSuccessVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CheckSuccessVM through CommonActivityModule.provideCheckSuccessVM; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideCheckSuccessVMFactory implements Factory<CheckSuccessVM> {
  private final CommonActivityModule module;

  /**
   * Supplies the AppCompatActivity passed to the module; queried at each get(), not at
   * construction.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public CommonActivityModule_ProvideCheckSuccessVMFactory(
      CommonActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckSuccessVM get() {
    // The activity is resolved first, then passed to the module; a null CheckSuccessVM throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCheckSuccessVM(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckSuccessVM> create(
      CommonActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    // Static alternative to the constructor.
    return new CommonActivityModule_ProvideCheckSuccessVMFactory(module, activityProvider);
  }
}
