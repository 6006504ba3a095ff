/*
 * Supplies a CustomerVM to Dagger by passing the activity from activityProvider to the module's
 * provideWorkCustomerVMl and returning its non-null result.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_yyc.module.workorder.viewmodel.CustomerVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YYCActivityModule_ProvideWorkCustomerVMlFactory
    implements Factory<CustomerVM> {
  private final YYCActivityModule module;

  /**
   * The constructor only stores this provider, so the activity is looked up when get runs, not
   * when the factory is built.
   */
  private final Provider<BaseActivity> activityProvider;

  public YYCActivityModule_ProvideWorkCustomerVMlFactory(
      YYCActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomerVM get() {
    // The activity and the module call are both repeated on every get; a null CustomerVM fails
    // fast with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWorkCustomerVMl(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerVM> create(
      YYCActivityModule module, Provider<BaseActivity> activityProvider) {
    return new YYCActivityModule_ProvideWorkCustomerVMlFactory(module, activityProvider);
  }
}
