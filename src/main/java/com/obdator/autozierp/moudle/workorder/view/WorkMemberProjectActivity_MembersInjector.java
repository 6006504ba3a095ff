/*
 * Fills the two @Inject fields of WorkMemberProjectActivity from Dagger providers: injectMembers
 * sets both after rejecting a null instance, and the static helpers set one field each. Every call
 * asks its provider for a value, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.workorder.vm.WorkMemberProjectVM;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fields are assigned directly, which works because the activity's injected fields are
 * package-private and this class lives in the same package.
 */
public final class WorkMemberProjectActivity_MembersInjector implements MembersInjector<WorkMemberProjectActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<WorkMemberProjectVM> viewModelProvider;

  public WorkMemberProjectActivity_MembersInjector(Provider<AppBar> mAppbarProvider,
      Provider<WorkMemberProjectVM> viewModelProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WorkMemberProjectActivity> create(
      Provider<AppBar> mAppbarProvider, Provider<WorkMemberProjectVM> viewModelProvider) {
    return new WorkMemberProjectActivity_MembersInjector(mAppbarProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WorkMemberProjectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppbar = mAppbarProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectMAppbar(WorkMemberProjectActivity instance,
      Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectViewModel(WorkMemberProjectActivity instance,
      Provider<WorkMemberProjectVM> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
