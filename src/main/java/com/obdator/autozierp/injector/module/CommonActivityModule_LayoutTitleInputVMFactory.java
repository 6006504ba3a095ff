/*
 * Generated Dagger factory for LayoutTitleInputVM: get() fetches the AppCompatActivity from
 * activityProvider and passes it to CommonActivityModule.layoutTitleInputVM.
 */
package com.obdator.autozierp.injector.module;

import android.support.v7.app.AppCompatActivity;

import com.obdator.autozierp.moudle.base.LayoutTitleInputVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LayoutTitleInputVM through CommonActivityModule.layoutTitleInputVM; each get() calls the module again.
 */
public final class CommonActivityModule_LayoutTitleInputVMFactory implements Factory<LayoutTitleInputVM> {
  private final CommonActivityModule module;

  /**
   * The provider is stored rather than the activity, so each get() uses whatever activity the
   * provider returns at that call.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public CommonActivityModule_LayoutTitleInputVMFactory(
      CommonActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutTitleInputVM get() {
    // A null view model from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.layoutTitleInputVM(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutTitleInputVM> create(
      CommonActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new CommonActivityModule_LayoutTitleInputVMFactory(module, activityProvider);
  }
}
