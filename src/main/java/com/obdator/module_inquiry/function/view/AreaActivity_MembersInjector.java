/*
 * Dagger members injector for AreaActivity. It holds one Provider per @Inject field and sets
 * mViewModel and mAppBar from them.
 */
package com.obdator.module_inquiry.function.view;

import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.function.viewmodel.AreaViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaActivity_MembersInjector implements MembersInjector<AreaActivity> {
  private final Provider<AreaViewModel> mViewModelProvider;
  private final Provider<ModuleAppBar> mAppBarProvider;

  public AreaActivity_MembersInjector(
      Provider<AreaViewModel> mViewModelProvider, Provider<ModuleAppBar> mAppBarProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mAppBarProvider = mAppBarProvider;
  }

  /**
   * Static factory that does the same as the constructor, so the component can build the injector
   * from its providers.
   */
  public static MembersInjector<AreaActivity> create(
      Provider<AreaViewModel> mViewModelProvider, Provider<ModuleAppBar> mAppBarProvider) {
    return new AreaActivity_MembersInjector(mViewModelProvider, mAppBarProvider);
  }

  /**
   * Rejects a null target before touching any field. Each call asks the providers anew, so scoping
   * decides whether instances are shared.
   */
  @Override
  public void injectMembers(AreaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
    instance.mAppBar = mAppBarProvider.get();
  }

  /**
   * Static helpers set a single field from a given provider without needing an injector instance.
   */
  public static void injectMViewModel(
      AreaActivity instance, Provider<AreaViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppBar(
      AreaActivity instance, Provider<ModuleAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }
}
