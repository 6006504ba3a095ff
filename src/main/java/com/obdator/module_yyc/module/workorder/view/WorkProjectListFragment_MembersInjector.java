/*
 * Assigns WorkProjectListFragment's single @Inject field, the list view model. injectMembers
 * rejects a null target and then calls the provider's get once; the static injectMViewModel does
 * the same for a given provider.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkProjectListFragment_MembersInjector implements MembersInjector<WorkProjectListFragment> {
  private final Provider<WorkProjectListViewModel> mViewModelProvider;

  public WorkProjectListFragment_MembersInjector(Provider<WorkProjectListViewModel> mViewModelProvider) {  
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<WorkProjectListFragment> create(Provider<WorkProjectListViewModel> mViewModelProvider) {  
      return new WorkProjectListFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(WorkProjectListFragment instance) {  
    // The null check runs before the provider is touched, so a null target never costs a view
    // model.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.mViewModel = mViewModelProvider.get();  
  }

  /**
   * Skips the null check and sets the field directly from the provider passed in.
   */
  public static void injectMViewModel(WorkProjectListFragment instance, Provider<WorkProjectListViewModel> mViewModelProvider) {  
    instance.mViewModel = mViewModelProvider.get();  
  }
}
