/*
 * Fills RecommenderActivity's injected mViewModel field from a Provider. It works either through
 * an instance made by create and then injectMembers, or through the static injectMViewModel, which
 * takes the target and provider directly.
 */
package com.obdator.autozierp.moudle.recommend.view;

import com.obdator.autozierp.moudle.recommend.viewmodel.RecommenderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommenderActivity_MembersInjector implements MembersInjector<RecommenderActivity> {
  private final Provider<RecommenderViewModel> mViewModelProvider;

  public RecommenderActivity_MembersInjector(Provider<RecommenderViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<RecommenderActivity> create(
      Provider<RecommenderViewModel> mViewModelProvider) {
    return new RecommenderActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(RecommenderActivity instance) {
    // A null target is rejected before the provider is queried; the static setter below has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMViewModel(
      RecommenderActivity instance, Provider<RecommenderViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
