/*
 * Fills HistoryDetailActivity's three @Inject fields, the view model, the app bar and the image
 * picker, from Providers supplied at construction. create returns the same object as calling the
 * constructor. injectMembers checks for null and then sets all three fields. Each static helper
 * sets one field from a provider passed in. Each injection calls get() once per field, so the
 * provider's scope decides whether the activity gets a shared object or a fresh one.
 */
package com.obdator.module_yyc.module.history.view;

import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.history.viewmodel.HistoryDetailViewModel;
import com.cropper.imagepicker.ImagePicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryDetailActivity_MembersInjector implements MembersInjector<HistoryDetailActivity> {
  private final Provider<HistoryDetailViewModel> mViewModelProvider;

  private final Provider<YYCAppBar> mAppBarProvider;

  private final Provider<ImagePicker> mImagePickerProvider;

  public HistoryDetailActivity_MembersInjector(
      Provider<HistoryDetailViewModel> mViewModelProvider,
      Provider<YYCAppBar> mAppBarProvider,
      Provider<ImagePicker> mImagePickerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mAppBarProvider = mAppBarProvider;
    this.mImagePickerProvider = mImagePickerProvider;
  }

  public static MembersInjector<HistoryDetailActivity> create(
      Provider<HistoryDetailViewModel> mViewModelProvider,
      Provider<YYCAppBar> mAppBarProvider,
      Provider<ImagePicker> mImagePickerProvider) {
    return new HistoryDetailActivity_MembersInjector(mViewModelProvider, mAppBarProvider, mImagePickerProvider);
  }

  @Override
  public void injectMembers(HistoryDetailActivity instance) {
    // Throws before any provider is asked for a value, so a null activity gets no fields set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
    instance.mAppBar = mAppBarProvider.get();
    instance.mImagePicker = mImagePickerProvider.get();
  }

  public static void injectMViewModel(
      HistoryDetailActivity instance, Provider<HistoryDetailViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMAppBar(
      HistoryDetailActivity instance, Provider<YYCAppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  /**
   * Like the other static helpers, this has no null check, so a null instance fails when its field
   * is written.
   */
  public static void injectMImagePicker(
      HistoryDetailActivity instance, Provider<ImagePicker> mImagePickerProvider) {
    instance.mImagePicker = mImagePickerProvider.get();
  }
}
