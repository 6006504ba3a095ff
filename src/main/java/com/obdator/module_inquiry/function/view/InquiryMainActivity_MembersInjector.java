/*
 * Assigns the @Inject fields inquiryViewModel and appBar of InquiryMainActivity from Dagger
 * providers. injectMembers fills both fields in turn from the providers stored at construction,
 * while the two static helpers each fill one field from a provider the caller passes in. Whether
 * get() returns a new or a shared instance depends on how each provider is scoped.
 */
package com.obdator.module_inquiry.function.view;

import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.function.viewmodel.InquiryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryMainActivity_MembersInjector implements MembersInjector<InquiryMainActivity> {
  private final Provider<InquiryViewModel> inquiryViewModelProvider;

  private final Provider<ModuleAppBar> appBarProvider;

  public InquiryMainActivity_MembersInjector(Provider<InquiryViewModel> inquiryViewModelProvider, Provider<ModuleAppBar> appBarProvider) {
    this.inquiryViewModelProvider = inquiryViewModelProvider;
    this.appBarProvider = appBarProvider;
  }

  public static MembersInjector<InquiryMainActivity> create(Provider<InquiryViewModel> inquiryViewModelProvider, Provider<ModuleAppBar> appBarProvider) {
      return new InquiryMainActivity_MembersInjector(inquiryViewModelProvider, appBarProvider);
  }

  @Override
  public void injectMembers(InquiryMainActivity instance) {
    // A null target is rejected with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model is set before the app bar; neither assignment reads the other.
    instance.inquiryViewModel = inquiryViewModelProvider.get();
    instance.appBar = appBarProvider.get();
  }

  public static void injectInquiryViewModel(InquiryMainActivity instance, Provider<InquiryViewModel> inquiryViewModelProvider) {
    instance.inquiryViewModel = inquiryViewModelProvider.get();
  }

  public static void injectAppBar(InquiryMainActivity instance, Provider<ModuleAppBar> appBarProvider) {
    instance.appBar = appBarProvider.get();
  }
}
