/*
 * Hands out the ImagePicker built by ModuleActivityModule.provideImagePicker, which arrives with
 * cropping disabled, and rejects a null.
 */
package com.obdator.module_inquiry.dagger2.module;

import com.cropper.imagepicker.ImagePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleActivityModule_ProvideImagePickerFactory implements Factory<ImagePicker> {
  private final ModuleActivityModule module;

  public ModuleActivityModule_ProvideImagePickerFactory(ModuleActivityModule module) {
    this.module = module;
  }

  @Override
  public ImagePicker get() {
    // No picker is cached here; each get() calls the module method again.
    return Preconditions.checkNotNull(
        module.provideImagePicker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImagePicker> create(ModuleActivityModule module) {
    return new ModuleActivityModule_ProvideImagePickerFactory(module);
  }
}
