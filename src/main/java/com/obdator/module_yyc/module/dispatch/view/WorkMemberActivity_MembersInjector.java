/*
 * Sets WorkMemberActivity's package-private @Inject field mViewModel from a Dagger provider,
 * either through injectMembers or through the static injectMViewModel.
 */
package com.obdator.module_yyc.module.dispatch.view;

import com.obdator.module_yyc.module.dispatch.vm.WorkMemberVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkMemberActivity_MembersInjector implements MembersInjector<WorkMemberActivity> {
  private final Provider<WorkMemberVM> mViewModelProvider;

  public WorkMemberActivity_MembersInjector(Provider<WorkMemberVM> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<WorkMemberActivity> create(
      Provider<WorkMemberVM> mViewModelProvider) {
    return new WorkMemberActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(WorkMemberActivity instance) {
    // A null instance fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection; the provider's scope decides whether the view model is
    // shared.
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMViewModel(
      WorkMemberActivity instance, Provider<WorkMemberVM> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
