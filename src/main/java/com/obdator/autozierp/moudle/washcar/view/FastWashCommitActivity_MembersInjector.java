/*
 * Fills a FastWashCommitActivity's app bar and view model fields from two providers held since
 * construction. injectMembers sets both after a null check. The static injectMAppBar and
 * injectMCommitVM each set one field from a provider passed per call.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCommitVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastWashCommitActivity_MembersInjector implements MembersInjector<FastWashCommitActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<FastWashCommitVM> mCommitVMProvider;

  public FastWashCommitActivity_MembersInjector(Provider<AppBar> mAppBarProvider, Provider<FastWashCommitVM> mCommitVMProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mCommitVMProvider = mCommitVMProvider;
  }

  public static MembersInjector<FastWashCommitActivity> create(Provider<AppBar> mAppBarProvider, Provider<FastWashCommitVM> mCommitVMProvider) {
      return new FastWashCommitActivity_MembersInjector(mAppBarProvider, mCommitVMProvider);
  }

  @Override
  public void injectMembers(FastWashCommitActivity instance) {
    // Fails with an explicit message before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mCommitVM = mCommitVMProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check for null, so a null instance throws on the
   * field write.
   */
  public static void injectMAppBar(FastWashCommitActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMCommitVM(FastWashCommitActivity instance, Provider<FastWashCommitVM> mCommitVMProvider) {
    instance.mCommitVM = mCommitVMProvider.get();
  }

}
