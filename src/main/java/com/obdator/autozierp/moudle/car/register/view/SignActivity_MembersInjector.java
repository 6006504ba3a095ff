/*
 * Assigns SignActivity's injected SignVM field from a provider, so a Dagger component can inject
 * an activity instance it did not create.
 */
package com.obdator.autozierp.moudle.car.register.view;

import com.obdator.autozierp.moudle.car.register.viewmodel.SignVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignActivity_MembersInjector implements MembersInjector<SignActivity> {
  private final Provider<SignVM> mSignVMProvider;

  public SignActivity_MembersInjector(Provider<SignVM> mSignVMProvider) {
    this.mSignVMProvider = mSignVMProvider;
  }

  public static MembersInjector<SignActivity> create(Provider<SignVM> mSignVMProvider) {
    return new SignActivity_MembersInjector(mSignVMProvider);
  }

  /**
   * Throws NullPointerException for a null activity. Whether the same SignVM is reused across
   * calls depends on the provider.
   */
  @Override
  public void injectMembers(SignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSignVM = mSignVMProvider.get();
  }

  /**
   * Same assignment as injectMembers, without the null check.
   */
  public static void injectMSignVM(
      SignActivity instance, Provider<SignVM> mSignVMProvider) {
    instance.mSignVM = mSignVMProvider.get();
  }
}
