/*
 * Fills the module's six inquiry screens with their view models and header. initialize() builds
 * one provider per view model plus one for ModuleAppBar, then one members injector per screen
 * class that captures the providers it needs, and each inject(...) forwards to the matching
 * injector. The view model factories receive the module and a provider that asks the
 * ActivityComponent for the screen on every call. Providers are created once per component, so the
 * header and view models a component caches are shared by everything injected through it.
 */
package com.obdator.module_inquiry.dagger2.component;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.dagger2.module.ModuleActivityModule;
import com.obdator.module_inquiry.dagger2.module.ModuleActivityModule_ProvideAreaViewModelFactory;
import com.obdator.module_inquiry.dagger2.module.ModuleActivityModule_ProvideDesginApplyViewModelFactory;
import com.obdator.module_inquiry.dagger2.module.ModuleActivityModule_ProvideEPCDetailViewModelFactory;
import com.obdator.module_inquiry.dagger2.module.ModuleActivityModule_ProvideEPCImageViewModelFactory;
import com.obdator.module_inquiry.dagger2.module.ModuleActivityModule_ProvideInquiryViewModelFactory;
import com.obdator.module_inquiry.dagger2.module.ModuleActivityModule_ProvideMatchSellGoodsViewModelFactory;
import com.obdator.module_inquiry.dagger2.module.ModuleActivityModule_ProvideYYCAppBarFactory;
import com.obdator.module_inquiry.function.view.AreaActivity;
import com.obdator.module_inquiry.function.view.AreaActivity_MembersInjector;
import com.obdator.module_inquiry.function.view.DesignApplyActivity;
import com.obdator.module_inquiry.function.view.DesignApplyActivity_MembersInjector;
import com.obdator.module_inquiry.function.view.EPCDetailActivity;
import com.obdator.module_inquiry.function.view.EPCDetailActivity_MembersInjector;
import com.obdator.module_inquiry.function.view.EPCImageActivity;
import com.obdator.module_inquiry.function.view.EPCImageActivity_MembersInjector;
import com.obdator.module_inquiry.function.view.InquiryMainActivity;
import com.obdator.module_inquiry.function.view.InquiryMainActivity_MembersInjector;
import com.obdator.module_inquiry.function.view.MatchSellGoodsActivity;
import com.obdator.module_inquiry.function.view.MatchSellGoodsActivity_MembersInjector;
import com.obdator.module_inquiry.function.viewmodel.AreaViewModel;
import com.obdator.module_inquiry.function.viewmodel.DesginApplyViewModel;
import com.obdator.module_inquiry.function.viewmodel.EPCDetailViewModel;
import com.obdator.module_inquiry.function.viewmodel.EPCImageViewModel;
import com.obdator.module_inquiry.function.viewmodel.InquiryViewModel;
import com.obdator.module_inquiry.function.viewmodel.MatchSellGoodsViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects the inquiry screens. The screen comes from the ActivityComponent given to the Builder;
 * every object of ModuleActivityModule is kept once per component (DoubleCheck).
 */
public final class DaggerModuleActivityComponent implements ModuleActivityComponent {
  /**
   * Asks the ActivityComponent on each call; through ActivityModule.provideActivity() it yields
   * the screen passed to new ActivityModule(...).
   */
  private Provider<BaseActivity> getActivityProvider;

  private Provider<InquiryViewModel> provideInquiryViewModelProvider;

  /**
   * Shared: every screen injected through this component that takes a header gets the same
   * ModuleAppBar.
   */
  private Provider<ModuleAppBar> provideYYCAppBarProvider;

  /**
   * Each members injector is built once here and reused for every inject call on that screen
   * class.
   */
  private MembersInjector<InquiryMainActivity> inquiryMainActivityMembersInjector;

  private Provider<AreaViewModel> provideAreaViewModelProvider;

  private MembersInjector<AreaActivity> areaActivityMembersInjector;

  private Provider<DesginApplyViewModel> provideDesginApplyViewModelProvider;

  private MembersInjector<DesignApplyActivity> designApplyActivityMembersInjector;

  private Provider<MatchSellGoodsViewModel> provideMatchSellGoodsViewModelProvider;

  private MembersInjector<MatchSellGoodsActivity> matchSellGoodsActivityMembersInjector;

  private Provider<EPCImageViewModel> provideEPCImageViewModelProvider;

  private MembersInjector<EPCImageActivity> ePCImageActivityMembersInjector;

  private Provider<EPCDetailViewModel> provideEPCDetailViewModelProvider;

  private MembersInjector<EPCDetailActivity> ePCDetailActivityMembersInjector;

  private DaggerModuleActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getActivityProvider =
        new Factory<BaseActivity>() {
          // Captured once during initialize(); the anonymous factory keeps this reference, not the
          // builder.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BaseActivity get() {
            // A null from getActivity() fails here with a NullPointerException instead of reaching
            // a view model.
            return Preconditions.checkNotNull(
                activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck caches the first result: the first get() builds the InquiryViewModel for the
    // screen, and every later get() on this component returns that same object.
    this.provideInquiryViewModelProvider =
        DoubleCheck.provider(
            ModuleActivityModule_ProvideInquiryViewModelFactory.create(
                builder.moduleActivityModule, getActivityProvider));
    // Depends only on the module, not on the screen.
    this.provideYYCAppBarProvider =
        DoubleCheck.provider(
            ModuleActivityModule_ProvideYYCAppBarFactory.create(builder.moduleActivityModule));
    // Order matters: create(...) receives the provider fields' current values, so each provider
    // must be assigned above the injector that uses it, or the injector would hold null.
    this.inquiryMainActivityMembersInjector =
        InquiryMainActivity_MembersInjector.create(
            provideInquiryViewModelProvider, provideYYCAppBarProvider);
    this.provideAreaViewModelProvider =
        DoubleCheck.provider(
            ModuleActivityModule_ProvideAreaViewModelFactory.create(
                builder.moduleActivityModule, getActivityProvider));
    this.areaActivityMembersInjector =
        AreaActivity_MembersInjector.create(provideAreaViewModelProvider, provideYYCAppBarProvider);
    this.provideDesginApplyViewModelProvider =
        DoubleCheck.provider(
            ModuleActivityModule_ProvideDesginApplyViewModelFactory.create(
                builder.moduleActivityModule, getActivityProvider));
    // DesignApplyActivity is the one screen here whose injector gets no header provider.
    this.designApplyActivityMembersInjector =
        DesignApplyActivity_MembersInjector.create(provideDesginApplyViewModelProvider);
    this.provideMatchSellGoodsViewModelProvider =
        DoubleCheck.provider(
            ModuleActivityModule_ProvideMatchSellGoodsViewModelFactory.create(
                builder.moduleActivityModule, getActivityProvider));
    this.matchSellGoodsActivityMembersInjector =
        MatchSellGoodsActivity_MembersInjector.create(
            provideYYCAppBarProvider, provideMatchSellGoodsViewModelProvider);
    this.provideEPCImageViewModelProvider =
        DoubleCheck.provider(
            ModuleActivityModule_ProvideEPCImageViewModelFactory.create(
                builder.moduleActivityModule, getActivityProvider));
    this.ePCImageActivityMembersInjector =
        EPCImageActivity_MembersInjector.create(
            provideYYCAppBarProvider, provideEPCImageViewModelProvider);
    this.provideEPCDetailViewModelProvider =
        DoubleCheck.provider(
            ModuleActivityModule_ProvideEPCDetailViewModelFactory.create(
                builder.moduleActivityModule, getActivityProvider));
    this.ePCDetailActivityMembersInjector =
        EPCDetailActivity_MembersInjector.create(
            provideYYCAppBarProvider, provideEPCDetailViewModelProvider);
  }

  @Override
  public void inject(InquiryMainActivity activity) {
    // The providers it reads are cached, so a second call on this component, even for another
    // InquiryMainActivity, gets the same view model and header objects.
    inquiryMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AreaActivity activity) {
    areaActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DesignApplyActivity activity) {
    designApplyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MatchSellGoodsActivity activity) {
    matchSellGoodsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EPCImageActivity activity) {
    ePCImageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EPCDetailActivity activity) {
    ePCDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModuleActivityModule moduleActivityModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public ModuleActivityComponent build() {
      if (moduleActivityModule == null) {
        // ModuleActivityModule is optional; a missing one is created with its no-argument
        // constructor.
        this.moduleActivityModule = new ModuleActivityModule();
      }
      // The ActivityComponent has no default and must be set, for example to the
      // mActivityComponent built by ModuleBaseDIActivity.injector().
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize(), so every provider and injector is wired before build()
      // returns; view models are built only on the first get().
      return new DaggerModuleActivityComponent(this);
    }

    public Builder moduleActivityModule(ModuleActivityModule moduleActivityModule) {
      // Null is rejected here, so passing null never falls back to the default module.
      this.moduleActivityModule = Preconditions.checkNotNull(moduleActivityModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null throws a NullPointerException here rather than an IllegalStateException at build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
