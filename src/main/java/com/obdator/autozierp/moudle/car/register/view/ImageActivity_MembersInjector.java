/*
 * Injects ImageActivity's single ImageVM field from the stored provider and rejects a null
 * activity with a NullPointerException. The static injectMImageVM does the same with a provider
 * passed in by the caller. Each injection calls get again.
 */
package com.obdator.autozierp.moudle.car.register.view;

import com.obdator.autozierp.moudle.car.register.viewmodel.ImageVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageActivity_MembersInjector implements MembersInjector<ImageActivity> {
  private final Provider<ImageVM> mImageVMProvider;

  public ImageActivity_MembersInjector(Provider<ImageVM> mImageVMProvider) {
    this.mImageVMProvider = mImageVMProvider;
  }

  public static MembersInjector<ImageActivity> create(Provider<ImageVM> mImageVMProvider) {
    return new ImageActivity_MembersInjector(mImageVMProvider);
  }

  @Override
  public void injectMembers(ImageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImageVM = mImageVMProvider.get();
  }

  public static void injectMImageVM(ImageActivity instance, Provider<ImageVM> mImageVMProvider) {
    instance.mImageVM = mImageVMProvider.get();
  }
}
