/*
 * Sets CustomerActivity's three package-private injected fields from Dagger providers. create
 * simply wraps the three providers. injectMembers rejects a null activity with a
 * NullPointerException, then sets the app bar, the view model and the image picker in that order.
 * Each static inject method assigns whatever its provider's get returns, which lets it write the
 * fields directly because it sits in the activity's package.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.cropper.imagepicker.ImagePicker;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.workorder.vm.CustomerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the injected fields of CustomerActivity.
 */
public final class CustomerActivity_MembersInjector implements MembersInjector<CustomerActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<CustomerVM> mViewModelProvider;

  private final Provider<ImagePicker> mImagePickerProvider;

  public CustomerActivity_MembersInjector(Provider<AppBar> mAppbarProvider, Provider<CustomerVM> mViewModelProvider, Provider<ImagePicker> mImagePickerProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mImagePickerProvider = mImagePickerProvider;
  }

  public static MembersInjector<CustomerActivity> create(Provider<AppBar> mAppbarProvider, Provider<CustomerVM> mViewModelProvider, Provider<ImagePicker> mImagePickerProvider) {
    return new CustomerActivity_MembersInjector(mAppbarProvider, mViewModelProvider, mImagePickerProvider);
  }

  @Override
  public void injectMembers(CustomerActivity instance) {
    // Fails fast on a null activity instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMAppbar(instance, mAppbarProvider);
    injectMViewModel(instance, mViewModelProvider);
    injectMImagePicker(instance, mImagePickerProvider);
  }

  public static void injectMAppbar(CustomerActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectMViewModel(CustomerActivity instance, Provider<CustomerVM> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMImagePicker(CustomerActivity instance, Provider<ImagePicker> mImagePickerProvider) {
    instance.mImagePicker = mImagePickerProvider.get();
  }
}
