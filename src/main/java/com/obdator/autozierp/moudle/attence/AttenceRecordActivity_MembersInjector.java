/*
 * Fills an AttenceRecordActivity's injected fields, mAppbar and recordVM, each from its own
 * Provider. injectMembers rejects a null instance with NullPointerException and then sets the app
 * bar before the view model. The static inject methods let each field be set alone. Every call
 * asks the provider again, so whether instances are shared depends on the providers.
 */
package com.obdator.autozierp.moudle.attence;

import com.obdator.autozierp.moudle.attence.vm.AttenceRecordVM;
import com.obdator.autozierp.moudle.base.AppBar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttenceRecordActivity_MembersInjector implements MembersInjector<AttenceRecordActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<AttenceRecordVM> recordVMProvider;

  public AttenceRecordActivity_MembersInjector(
      Provider<AppBar> mAppbarProvider, Provider<AttenceRecordVM> recordVMProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.recordVMProvider = recordVMProvider;
  }

  public static MembersInjector<AttenceRecordActivity> create(
      Provider<AppBar> mAppbarProvider, Provider<AttenceRecordVM> recordVMProvider) {
    return new AttenceRecordActivity_MembersInjector(mAppbarProvider, recordVMProvider);
  }

  @Override
  public void injectMembers(AttenceRecordActivity instance) {
    // Checked first so that no provider is called and no field is touched when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMAppbar(instance, mAppbarProvider);
    injectRecordVM(instance, recordVMProvider);
  }

  public static void injectMAppbar(
      AttenceRecordActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectRecordVM(
      AttenceRecordActivity instance, Provider<AttenceRecordVM> recordVMProvider) {
    instance.recordVM = recordVMProvider.get();
  }
}
