/*
 * Assigns WorkSelectFragment's two @Inject fields from Dagger providers. injectMembers rejects a
 * null target, then sets the app bar before the view model, calling each provider's get once. The
 * static injectMAppBar and injectMViewModel set one field each from a given provider, with no null
 * check.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkSelectViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkSelectFragment_MembersInjector implements MembersInjector<WorkSelectFragment> {
  /**
   * Supplies the app bar whose title and left command the fragment sets in initView.
   */
  private final Provider<YYCAppBar> mAppBarProvider;
  /**
   * Supplies the view model that owns the option adapter and its loading.
   */
  private final Provider<WorkSelectViewModel> mViewModelProvider;

  public WorkSelectFragment_MembersInjector(Provider<YYCAppBar> mAppBarProvider, Provider<WorkSelectViewModel> mViewModelProvider) {  
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<WorkSelectFragment> create(Provider<YYCAppBar> mAppBarProvider, Provider<WorkSelectViewModel> mViewModelProvider) {  
      return new WorkSelectFragment_MembersInjector(mAppBarProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(WorkSelectFragment instance) {  
    // The null check comes first, so neither provider is called for a null target.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.mAppBar = mAppBarProvider.get();  
    instance.mViewModel = mViewModelProvider.get();  
  }

  /**
   * Replaces only mAppBar; a title already set on the old bar does not carry over.
   */
  public static void injectMAppBar(WorkSelectFragment instance, Provider<YYCAppBar> mAppBarProvider) {  
    instance.mAppBar = mAppBarProvider.get();  
  }

  public static void injectMViewModel(WorkSelectFragment instance, Provider<WorkSelectViewModel> mViewModelProvider) {  
    instance.mViewModel = mViewModelProvider.get();  
  }
}
