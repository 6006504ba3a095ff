/*
 * Supplies the wash list adapter, a BaseAdapter of AdapterWashItemVM items, by delegating to
 * CommonFragmentModule.provideWashListAdapter, which takes no inputs.
 */
package com.obdator.autozierp.injector.module;

import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.washcar.viewmodel.AdapterWashItemVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvideWashListAdapterFactory implements Factory<BaseAdapter<AdapterWashItemVM>> {
  private final CommonFragmentModule module;

  public CommonFragmentModule_ProvideWashListAdapterFactory(CommonFragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseAdapter<AdapterWashItemVM> get() {
    // Each call delegates again with no caching, and a null adapter becomes a NullPointerException
    // here instead of reaching the injection target.
    return
        Preconditions.checkNotNull(
            module.provideWashListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseAdapter<AdapterWashItemVM>> create(CommonFragmentModule module) {
    return new CommonFragmentModule_ProvideWashListAdapterFactory(module);
  }
}
