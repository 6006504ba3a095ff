/*
 * Fills an EPCBottomFragment with its view model. initialize() wires a fragment provider that asks
 * the FragmentComponent on every call, a view model factory fed by ModuleFragmentModule and that
 * provider, and one members injector; inject(...) forwards to that injector. Nothing here is
 * wrapped in DoubleCheck, so this component caches nothing.
 */
package com.obdator.module_inquiry.dagger2.component;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_inquiry.dagger2.module.ModuleFragmentModule;
import com.obdator.module_inquiry.dagger2.module.ModuleFragmentModule_ProvideEPCBottomViewModelFactory;
import com.obdator.module_inquiry.function.view.frgment.EPCBottomFragment;
import com.obdator.module_inquiry.function.view.frgment.EPCBottomFragment_MembersInjector;
import com.obdator.module_inquiry.function.viewmodel.EPCBottomViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects the EPC part-list fragment; the fragment comes from the FragmentComponent given to the
 * Builder. The view model is not scoped, so every injection builds a new one.
 */
public final class DaggerModuleFragmentComponent implements ModuleFragmentComponent {
  /**
   * Resolves through FragmentComponent.getFragment() on each call and rejects null.
   */
  private Provider<BaseFragment> getFragmentProvider;

  private Provider<EPCBottomViewModel> provideEPCBottomViewModelProvider;

  private MembersInjector<EPCBottomFragment> ePCBottomFragmentMembersInjector;

  private DaggerModuleFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getFragmentProvider =
        new Factory<BaseFragment>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public BaseFragment get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getFragment(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // ModuleFragmentModule.provideEPCBottomViewModel builds a new EPCBottomViewModel for the
    // fragment each time it is called, and no DoubleCheck wraps it.
    this.provideEPCBottomViewModelProvider =
        ModuleFragmentModule_ProvideEPCBottomViewModelFactory.create(
            builder.moduleFragmentModule, getFragmentProvider);
    // Assigned after the view model provider because create(...) captures that field's current
    // value.
    this.ePCBottomFragmentMembersInjector =
        EPCBottomFragment_MembersInjector.create(provideEPCBottomViewModelProvider);
  }

  @Override
  public void inject(EPCBottomFragment fragment) {
    ePCBottomFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ModuleFragmentModule moduleFragmentModule;

    private FragmentComponent fragmentComponent;

    private Builder() {
    }

    public ModuleFragmentComponent build() {
      if (moduleFragmentModule == null) {
        // ModuleFragmentModule has no fields, so the default from its no-argument constructor is
        // enough when none is set.
        this.moduleFragmentModule = new ModuleFragmentModule();
      }
      // The FragmentComponent is required, for example the mFragmentComponent that
      // ModuleLazyFragment.injector() builds.
      if (fragmentComponent == null) {
        throw new IllegalStateException(FragmentComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModuleFragmentComponent(this);
    }

    public Builder moduleFragmentModule(ModuleFragmentModule moduleFragmentModule) {
      // Null throws here, so null never falls back to the default module.
      this.moduleFragmentModule = Preconditions.checkNotNull(moduleFragmentModule);
      return this;
    }

    public Builder fragmentComponent(FragmentComponent fragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
      return this;
    }
  }
}
