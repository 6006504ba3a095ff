/*
 * Assigns WorkProjectActivity's four @Inject fields from Dagger providers. injectMembers rejects a
 * null target, then sets the titles, fragments, pager adapter and view model in that order,
 * calling each provider's get once per injection. The static injectM methods each set a single
 * field from a given provider, for callers that fill fields one at a time.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.support.v4.app.Fragment;

import com.obdator.basejava.base_adapter.FragmentPagerAdapter;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectViewModel;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the providers are set at construction and never
 * reassigned.
 */
public final class WorkProjectActivity_MembersInjector implements MembersInjector<WorkProjectActivity> {
  /**
   * Supplies the ArrayList the activity appends its six tab titles to.
   */
  private final Provider<ArrayList<String>> mTitlesProvider;
  /**
   * Supplies the ArrayList the activity appends its six list fragments to.
   */
  private final Provider<ArrayList<Fragment>> mFragmentsProvider;
  private final Provider<FragmentPagerAdapter> mFragmentPagerAdapterProvider;
  private final Provider<WorkProjectViewModel> mViewModelProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers or a static injector runs.
   */
  public WorkProjectActivity_MembersInjector(Provider<ArrayList<String>> mTitlesProvider, Provider<ArrayList<Fragment>> mFragmentsProvider, Provider<FragmentPagerAdapter> mFragmentPagerAdapterProvider, Provider<WorkProjectViewModel> mViewModelProvider) {  
    this.mTitlesProvider = mTitlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mFragmentPagerAdapterProvider = mFragmentPagerAdapterProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Factory used by the component to build the injector from its providers.
   */
  public static MembersInjector<WorkProjectActivity> create(Provider<ArrayList<String>> mTitlesProvider, Provider<ArrayList<Fragment>> mFragmentsProvider, Provider<FragmentPagerAdapter> mFragmentPagerAdapterProvider, Provider<WorkProjectViewModel> mViewModelProvider) {  
      return new WorkProjectActivity_MembersInjector(mTitlesProvider, mFragmentsProvider, mFragmentPagerAdapterProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(WorkProjectActivity instance) {  
    // Fails fast on null so no provider is asked for a value when there is no target.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Each call invokes get again, so whether a new list or a shared one arrives depends on the
    // provider's scope.
    instance.mTitles = mTitlesProvider.get();  
    instance.mFragments = mFragmentsProvider.get();  
    instance.mFragmentPagerAdapter = mFragmentPagerAdapterProvider.get();  
    instance.mViewModel = mViewModelProvider.get();  
  }

  /**
   * Sets only mTitles and leaves the other three fields as they are.
   */
  public static void injectMTitles(WorkProjectActivity instance, Provider<ArrayList<String>> mTitlesProvider) {  
    instance.mTitles = mTitlesProvider.get();  
  }

  public static void injectMFragments(WorkProjectActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {  
    instance.mFragments = mFragmentsProvider.get();  
  }

  public static void injectMFragmentPagerAdapter(WorkProjectActivity instance, Provider<FragmentPagerAdapter> mFragmentPagerAdapterProvider) {  
    instance.mFragmentPagerAdapter = mFragmentPagerAdapterProvider.get();  
  }

  public static void injectMViewModel(WorkProjectActivity instance, Provider<WorkProjectViewModel> mViewModelProvider) {  
    instance.mViewModel = mViewModelProvider.get();  
  }
}
