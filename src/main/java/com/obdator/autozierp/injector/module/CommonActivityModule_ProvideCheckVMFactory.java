/*
 * Supplies a CheckVM to a Dagger graph by delegating to CommonActivityModule.provideCheckVM. On
 * each get() it pulls an AppCompatActivity and then a RequestApi from their providers, passes both
 * to the module, and rejects a null result.
 */
package com.obdator.autozierp.injector.module;

import android.support.v7.app.AppCompatActivity;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.check.vm.CheckVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideCheckVMFactory implements Factory<CheckVM> {
  private final CommonActivityModule module;

  /**
   * Resolved at each get(), not at construction.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<RequestApi> requestApiProvider;

  public CommonActivityModule_ProvideCheckVMFactory(
      CommonActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public CheckVM get() {
    // Throws NullPointerException with this message if the module returns null; nothing is cached,
    // so each call repeats both lookups and the module call.
    return Preconditions.checkNotNull(
        module.provideCheckVM(activityProvider.get(),
            requestApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckVM> create(CommonActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RequestApi> requestApiProvider) {
    return new CommonActivityModule_ProvideCheckVMFactory(module, activityProvider, requestApiProvider);
  }
}
