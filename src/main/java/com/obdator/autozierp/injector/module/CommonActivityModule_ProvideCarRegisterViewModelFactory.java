/*
 * Creates CarRegisterViewModel on demand by drawing a RequestApi and an ImagePicker from two
 * providers and passing both to CommonActivityModule.provideCarRegisterViewModel. The module call
 * follows the provider lookups, and a null result is rejected.
 */
package com.obdator.autozierp.injector.module;

import com.cropper.imagepicker.ImagePicker;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.car.register.viewmodel.CarRegisterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CarRegisterViewModel through CommonActivityModule.provideCarRegisterViewModel; each get() calls the module again.
 */
public final class CommonActivityModule_ProvideCarRegisterViewModelFactory implements Factory<CarRegisterViewModel> {
  private final CommonActivityModule module;

  /**
   * Supplies the first module argument.
   */
  private final Provider<RequestApi> requestApiProvider;

  /**
   * Supplies the ImagePicker, passed second; looked up only after requestApiProvider within get().
   */
  private final Provider<ImagePicker> imagePickerProvider;

  public CommonActivityModule_ProvideCarRegisterViewModelFactory(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider,
      Provider<ImagePicker> imagePickerProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
    this.imagePickerProvider = imagePickerProvider;
  }

  @Override
  public CarRegisterViewModel get() {
    // Java evaluates arguments left to right, so RequestApi is fetched before ImagePicker; a null
    // view model throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCarRegisterViewModel(requestApiProvider.get(), imagePickerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarRegisterViewModel> create(
      CommonActivityModule module,
      Provider<RequestApi> requestApiProvider,
      Provider<ImagePicker> imagePickerProvider) {
    return new CommonActivityModule_ProvideCarRegisterViewModelFactory(module, requestApiProvider, imagePickerProvider);
  }
}
