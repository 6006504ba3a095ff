/*
 * Fills the four @Inject fields of PickingActivity from the Providers it holds since construction.
 * injectMembers rejects a null instance with NullPointerException, then calls get() once on each
 * provider, in this order: view model, titles, fragments, adapter. The static injectX methods set
 * a single field from a provider passed in. The fields are package-visible, which lets this class
 * in the same package assign them directly.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.workorder.vm.PickingVM;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PickingActivity_MembersInjector implements MembersInjector<PickingActivity> {
    private final Provider<PickingVM> mVmProvider;

    private final Provider<ArrayList<String>> mTitlesProvider;

    private final Provider<ArrayList<Fragment>> mFragmentsProvider;

    private final Provider<FragmentPagerAdapter> mAdapterProvider;

    public PickingActivity_MembersInjector(
            Provider<PickingVM> mVmProvider,
            Provider<ArrayList<String>> mTitlesProvider,
            Provider<ArrayList<Fragment>> mFragmentsProvider,
            Provider<FragmentPagerAdapter> mAdapterProvider) {
        this.mVmProvider = mVmProvider;
        this.mTitlesProvider = mTitlesProvider;
        this.mFragmentsProvider = mFragmentsProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * Same result as the constructor; exists as a static factory.
     */
    public static MembersInjector<PickingActivity> create(
            Provider<PickingVM> mVmProvider,
            Provider<ArrayList<String>> mTitlesProvider,
            Provider<ArrayList<Fragment>> mFragmentsProvider,
            Provider<FragmentPagerAdapter> mAdapterProvider) {
        return new PickingActivity_MembersInjector(
                mVmProvider, mTitlesProvider, mFragmentsProvider, mAdapterProvider);
    }

    /**
     * PickingActivity.initViews dereferences all four fields and appends to both lists, so this
     * must run before it.
     */
    @Override
    public void injectMembers(PickingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mVm = mVmProvider.get();
        instance.mTitles = mTitlesProvider.get();
        instance.mFragments = mFragmentsProvider.get();
        instance.mAdapter = mAdapterProvider.get();
    }

    /**
     * No null check here, unlike injectMembers; a null instance fails with NullPointerException on
     * the field access.
     */
    public static void injectMVm(PickingActivity instance, Provider<PickingVM> mVmProvider) {
        instance.mVm = mVmProvider.get();
    }

    public static void injectMTitles(
            PickingActivity instance, Provider<ArrayList<String>> mTitlesProvider) {
        instance.mTitles = mTitlesProvider.get();
    }

    public static void injectMFragments(
            PickingActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
        instance.mFragments = mFragmentsProvider.get();
    }

    public static void injectMAdapter(
            PickingActivity instance, Provider<FragmentPagerAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }
}
