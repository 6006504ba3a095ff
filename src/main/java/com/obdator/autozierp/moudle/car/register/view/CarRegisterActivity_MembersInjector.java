/*
 * Holds one provider for each @Inject field of CarRegisterActivity and copies a value from each
 * into the activity when injectMembers runs. The static inject methods each set one field from a
 * provider passed in by the caller. The fields are written directly, so they must stay non-private
 * and in this package.
 */
package com.obdator.autozierp.moudle.car.register.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.car.register.viewmodel.CarRegisterViewModel;
import com.cropper.imagepicker.ImagePicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRegisterActivity_MembersInjector implements MembersInjector<CarRegisterActivity> {
  private final Provider<AppBar> mAppBarProvider;

  private final Provider<CarRegisterViewModel> mViewModelProvider;

  private final Provider<ImagePicker> mImagePickerProvider;

  public CarRegisterActivity_MembersInjector(Provider<AppBar> mAppBarProvider,
                                             Provider<CarRegisterViewModel> mViewModelProvider,
                                             Provider<ImagePicker> mImagePickerProvider
                                             ) {
    this.mAppBarProvider = mAppBarProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mImagePickerProvider = mImagePickerProvider;
  }

  public static MembersInjector<CarRegisterActivity> create(
      Provider<AppBar> mAppBarProvider,
      Provider<CarRegisterViewModel> mViewModelProvider,
      Provider<ImagePicker> mImagePickerProvider
      ) {
    return new CarRegisterActivity_MembersInjector(
        mAppBarProvider, mViewModelProvider, mImagePickerProvider);
  }

  @Override
  public void injectMembers(CarRegisterActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider anew, so whether instances are shared depends on how the
    // providers are scoped.
    instance.mAppBar = mAppBarProvider.get();
    instance.mViewModel = mViewModelProvider.get();
    instance.mImagePicker = mImagePickerProvider.get();
  }

  /**
   * These helpers ignore the stored providers and use the one passed in.
   */
  public static void injectMAppBar(CarRegisterActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }

  public static void injectMViewModel(
      CarRegisterActivity instance, Provider<CarRegisterViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMImagePicker(
      CarRegisterActivity instance, Provider<ImagePicker> mImagePickerProvider) {
    instance.mImagePicker = mImagePickerProvider.get();
  }
}
