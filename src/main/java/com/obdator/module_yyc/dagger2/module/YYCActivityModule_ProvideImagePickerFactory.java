/*
 * Supplies the module's ImagePicker, which has cropping turned off, and builds a new picker on
 * every get because nothing is cached here.
 */
package com.obdator.module_yyc.dagger2.module;

import com.cropper.imagepicker.ImagePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YYCActivityModule_ProvideImagePickerFactory implements Factory<ImagePicker> {
    private final YYCActivityModule module;

    public YYCActivityModule_ProvideImagePickerFactory(YYCActivityModule module) {
        this.module = module;
    }

    @Override
    public ImagePicker get() {
        // A null picker from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideImagePicker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImagePicker> create(YYCActivityModule module) {
        // Needs only the module, because the picker has no dependencies.
        return new YYCActivityModule_ProvideImagePickerFactory(module);
    }
}
