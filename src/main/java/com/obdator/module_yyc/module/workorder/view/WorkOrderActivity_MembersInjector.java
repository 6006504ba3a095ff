/*
 * Fills WorkOrderActivity's fields mAppBar, mViewModel and mImagePicker from providers kept since
 * construction. injectMembers first rejects a null activity and then sets all three. Each static
 * inject method sets one field from a provider passed as an argument. Every assignment calls get()
 * on its provider, so whether the instance is new or shared depends on how that provider is bound.
 */
package com.obdator.module_yyc.module.workorder.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderViewModel;
import com.cropper.imagepicker.ImagePicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderActivity_MembersInjector implements MembersInjector<WorkOrderActivity> {
  private final Provider<YYCAppBar> mAppBarProvider;

  private final Provider<WorkOrderViewModel> mViewModelProvider;

  private final Provider<ImagePicker> mImagePickerProvider;

  public WorkOrderActivity_MembersInjector(
      Provider<YYCAppBar> mAppBarProvider,
      Provider<WorkOrderViewModel> mViewModelProvider,
      Provider<ImagePicker> mImagePickerProvider) {
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mImagePickerProvider = mImagePickerProvider;
  }

  /**
   * Gives callers a factory method that wraps the three providers exactly as the constructor does.
   */
  public static MembersInjector<WorkOrderActivity> create(
      Provider<YYCAppBar> mAppBarProvider,
      Provider<WorkOrderViewModel> mViewModelProvider,
      Provider<ImagePicker> mImagePickerProvider) {
    return new WorkOrderActivity_MembersInjector(
        mAppBarProvider, mViewModelProvider, mImagePickerProvider);
  }

  @Override
  public void injectMembers(WorkOrderActivity instance) {
    // A null instance fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
    instance.mImagePicker = mImagePickerProvider.get();
  }

  public static void injectMAppBar(WorkOrderActivity instance, Provider<YYCAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMViewModel(
      WorkOrderActivity instance, Provider<WorkOrderViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMImagePicker(
      WorkOrderActivity instance, Provider<ImagePicker> mImagePickerProvider) {
    instance.mImagePicker = mImagePickerProvider.get();
  }
}
