/*
 * Supplies an ImagePicker from CommonActivityModule.provideImagePicker, which takes no arguments,
 * so the factory stores only the module.
 */
package com.obdator.autozierp.injector.module;

import com.cropper.imagepicker.ImagePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvideImagePickerFactory implements Factory<ImagePicker> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideImagePickerFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public ImagePicker get() {
    // Re-invokes the module on every call and throws NullPointerException with this message if it
    // returns null.
    return Preconditions.checkNotNull(
        module.provideImagePicker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImagePicker> create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideImagePickerFactory(module);
  }
}
