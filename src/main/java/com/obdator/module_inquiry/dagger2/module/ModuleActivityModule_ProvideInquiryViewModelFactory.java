/*
 * Builds an InquiryViewModel by fetching the current BaseActivity from its provider and passing it
 * to ModuleActivityModule.provideInquiryViewModel, once per get() call.
 */
package com.obdator.module_inquiry.dagger2.module;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_inquiry.function.viewmodel.InquiryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleActivityModule_ProvideInquiryViewModelFactory
    implements Factory<InquiryViewModel> {
  private final ModuleActivityModule module;

  /**
   * Queried again on each get(), so each view model gets whatever activity the provider returns at
   * that moment.
   */
  private final Provider<BaseActivity> activityProvider;

  public ModuleActivityModule_ProvideInquiryViewModelFactory(
      ModuleActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InquiryViewModel get() {
    // A null from the module method turns into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideInquiryViewModel(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InquiryViewModel> create(
      ModuleActivityModule module, Provider<BaseActivity> activityProvider) {
    return new ModuleActivityModule_ProvideInquiryViewModelFactory(module, activityProvider);
  }
}
