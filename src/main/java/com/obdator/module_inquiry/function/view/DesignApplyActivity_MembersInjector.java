/*
 * Dagger members injector that sets DesignApplyActivity's viewModel from its provider.
 */
package com.obdator.module_inquiry.function.view;

import com.obdator.module_inquiry.function.viewmodel.DesginApplyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignApplyActivity_MembersInjector
    implements MembersInjector<DesignApplyActivity> {
  private final Provider<DesginApplyViewModel> viewModelProvider;

  public DesignApplyActivity_MembersInjector(Provider<DesginApplyViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DesignApplyActivity> create(
      Provider<DesginApplyViewModel> viewModelProvider) {
    return new DesignApplyActivity_MembersInjector(viewModelProvider);
  }

  /**
   * Throws on a null target. Otherwise it asks the provider for a view model on every call.
   */
  @Override
  public void injectMembers(DesignApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Static form used to set only this field from a given provider.
   */
  public static void injectViewModel(
      DesignApplyActivity instance, Provider<DesginApplyViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
