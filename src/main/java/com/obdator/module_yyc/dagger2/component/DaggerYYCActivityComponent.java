/*
 * Wires this module's work-screen activities to their dependencies. A Builder collects a
 * YYCActivityModule and a parent ActivityComponent, and the constructor builds one provider per
 * dependency. Each inject overload then fills the given activity's members from those providers
 * through its MembersInjector. Every value taken from YYCActivityModule is cached through
 * DoubleCheck, so one component instance hands the same objects to every activity it injects. Only
 * the activity itself is fetched from the parent component on each request. Injection works only
 * on an instance returned by Builder.build.
 */
package com.obdator.module_yyc.dagger2.component;

import android.support.v4.app.Fragment;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_adapter.FragmentPagerAdapter;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideDispatchWorkViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideFragmentPagerAdapterFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideFragmentsFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideHistoryDetailViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideHistorySearchViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideHistoryViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideImagePickerFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideLogViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideOrderTypeViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvidePickingDetailVMFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvidePickingVMFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideScanCarVMFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideTabTitlesFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideWorkCustomerVMlFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideWorkMemberVMFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideWorkOrderViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideWorkProjectViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule_ProvideYYCAppBarFactory;
import com.obdator.module_yyc.module.car.view.ScanCarActivity;
import com.obdator.module_yyc.module.car.view.ScanCarActivity_MembersInjector;
import com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel;
import com.obdator.module_yyc.module.dispatch.view.DispatchWorkActivity;
import com.obdator.module_yyc.module.dispatch.view.DispatchWorkActivity_MembersInjector;
import com.obdator.module_yyc.module.dispatch.view.WorkMemberActivity;
import com.obdator.module_yyc.module.dispatch.view.WorkMemberActivity_MembersInjector;
import com.obdator.module_yyc.module.dispatch.vm.DispatchWorkViewModel;
import com.obdator.module_yyc.module.dispatch.vm.WorkMemberVM;
import com.obdator.module_yyc.module.history.view.HistoryActivity;
import com.obdator.module_yyc.module.history.view.HistoryActivity_MembersInjector;
import com.obdator.module_yyc.module.history.view.HistoryDetailActivity;
import com.obdator.module_yyc.module.history.view.HistoryDetailActivity_MembersInjector;
import com.obdator.module_yyc.module.history.view.HistorySearchActivity;
import com.obdator.module_yyc.module.history.view.HistorySearchActivity_MembersInjector;
import com.obdator.module_yyc.module.history.view.LogActivity;
import com.obdator.module_yyc.module.history.view.LogActivity_MembersInjector;
import com.obdator.module_yyc.module.history.viewmodel.HistoryDetailViewModel;
import com.obdator.module_yyc.module.history.viewmodel.HistorySearchViewModel;
import com.obdator.module_yyc.module.history.viewmodel.HistoryViewModel;
import com.obdator.module_yyc.module.history.viewmodel.LogViewModel;
import com.obdator.module_yyc.module.workorder.view.CarDetailActivity;
import com.obdator.module_yyc.module.workorder.view.CarDetailActivity_MembersInjector;
import com.obdator.module_yyc.module.workorder.view.OrderTypeActivity;
import com.obdator.module_yyc.module.workorder.view.OrderTypeActivity_MembersInjector;
import com.obdator.module_yyc.module.workorder.view.PickingActivity;
import com.obdator.module_yyc.module.workorder.view.PickingActivity_MembersInjector;
import com.obdator.module_yyc.module.workorder.view.PickingDetailActivity;
import com.obdator.module_yyc.module.workorder.view.PickingDetailActivity_MembersInjector;
import com.obdator.module_yyc.module.workorder.view.WorkOrderActivity;
import com.obdator.module_yyc.module.workorder.view.WorkOrderActivity_MembersInjector;
import com.obdator.module_yyc.module.workorder.view.WorkOrderListActivity;
import com.obdator.module_yyc.module.workorder.view.WorkOrderListActivity_MembersInjector;
import com.obdator.module_yyc.module.workorder.view.WorkProjectActivity;
import com.obdator.module_yyc.module.workorder.view.WorkProjectActivity_MembersInjector;
import com.obdator.module_yyc.module.workorder.viewmodel.CustomerVM;
import com.obdator.module_yyc.module.workorder.viewmodel.OrderTypeViewModel;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingDetailVM;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingVM;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderViewModel;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectViewModel;
import com.cropper.imagepicker.ImagePicker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerYYCActivityComponent implements YYCActivityComponent {
  /**
   * The header state is cached, so every activity injected through this component instance gets
   * the same YYCAppBar object. A title set by one screen therefore shows on any other screen
   * holding it.
   */
  private Provider<YYCAppBar> provideYYCAppBarProvider;

  /**
   * This provider is not cached: each get() asks the parent ActivityComponent again. Its consumers
   * are cached, so their factories run only once.
   */
  private Provider<BaseActivity> getActivityProvider;

  private Provider<ScanCarViewModel> provideScanCarVMProvider;

  private MembersInjector<ScanCarActivity> scanCarActivityMembersInjector;

  private Provider<HistoryViewModel> provideHistoryViewModelProvider;

  private MembersInjector<HistoryActivity> historyActivityMembersInjector;

  private Provider<HistoryDetailViewModel> provideHistoryDetailViewModelProvider;

  /**
   * Cached, so HistoryDetailActivity and WorkOrderActivity share one ImagePicker when both are
   * injected through this component instance.
   */
  private Provider<ImagePicker> provideImagePickerProvider;

  private MembersInjector<HistoryDetailActivity> historyDetailActivityMembersInjector;

  private Provider<HistorySearchViewModel> provideHistorySearchViewModelProvider;

  private MembersInjector<HistorySearchActivity> historySearchActivityMembersInjector;

  private Provider<OrderTypeViewModel> provideOrderTypeViewModelProvider;

  private MembersInjector<OrderTypeActivity> orderTypeActivityMembersInjector;

  private Provider<WorkOrderViewModel> provideWorkOrderViewModelProvider;

  private MembersInjector<WorkOrderActivity> workOrderActivityMembersInjector;

  /**
   * The tab titles, fragment list and pager adapter form one cached set. WorkOrderListActivity,
   * WorkProjectActivity and PickingActivity all use this set.
   */
  private Provider<ArrayList<String>> provideTabTitlesProvider;

  private Provider<ArrayList<Fragment>> provideFragmentsProvider;

  private Provider<FragmentPagerAdapter> provideFragmentPagerAdapterProvider;

  private MembersInjector<WorkOrderListActivity> workOrderListActivityMembersInjector;

  private Provider<LogViewModel> provideLogViewModelProvider;

  private MembersInjector<LogActivity> logActivityMembersInjector;

  private Provider<WorkProjectViewModel> provideWorkProjectViewModelProvider;

  private MembersInjector<WorkProjectActivity> workProjectActivityMembersInjector;

  private Provider<CustomerVM> provideWorkCustomerVMlProvider;

  private MembersInjector<CarDetailActivity> carDetailActivityMembersInjector;

  private Provider<DispatchWorkViewModel> provideDispatchWorkViewModelProvider;

  private MembersInjector<DispatchWorkActivity> dispatchWorkActivityMembersInjector;

  private Provider<WorkMemberVM> provideWorkMemberVMProvider;

  private MembersInjector<WorkMemberActivity> workMemberActivityMembersInjector;

  private Provider<PickingVM> providePickingVMProvider;

  private MembersInjector<PickingActivity> pickingActivityMembersInjector;

  private Provider<PickingDetailVM> providePickingDetailVMProvider;

  private MembersInjector<PickingDetailActivity> pickingDetailActivityMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked that the parent component was supplied.
   */
  private DaggerYYCActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the providers in dependency order. Each later factory or MembersInjector call reads the
   * field's current value. If a field were assigned after its first consumer, that consumer would
   * capture null instead.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes the module's provide method run once, on the first get(). Every later
    // get() returns that same YYCAppBar.
    this.provideYYCAppBarProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideYYCAppBarFactory.create(builder.yYCActivityModule));
    this.getActivityProvider =
        new Factory<BaseActivity>() {
          // Copies the parent component into the factory itself, so later changes to the Builder
          // have no effect on this component.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BaseActivity get() {
            // A null from getActivity() fails here with a NullPointerException carrying this
            // message, instead of being passed on into a view-model factory.
            return Preconditions.checkNotNull(
                activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each view-model factory takes the module plus getActivityProvider. The outer DoubleCheck
    // runs the factory only once, so the view model is built with whatever the parent component
    // supplied at that first request, for example the first inject(ScanCarActivity).
    this.provideScanCarVMProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideScanCarVMFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    // ScanCarActivity receives the shared app bar and its cached view model. Both providers must
    // already be assigned at this point.
    this.scanCarActivityMembersInjector =
        ScanCarActivity_MembersInjector.create(provideYYCAppBarProvider, provideScanCarVMProvider);
    this.provideHistoryViewModelProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideHistoryViewModelFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    this.historyActivityMembersInjector =
        HistoryActivity_MembersInjector.create(
            provideYYCAppBarProvider, provideHistoryViewModelProvider);
    this.provideHistoryDetailViewModelProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideHistoryDetailViewModelFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    // This must be assigned before historyDetailActivityMembersInjector and
    // workOrderActivityMembersInjector, because both take it.
    this.provideImagePickerProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideImagePickerFactory.create(builder.yYCActivityModule));
    // HistoryDetailActivity takes its view model, the shared app bar and the shared ImagePicker,
    // in this argument order.
    this.historyDetailActivityMembersInjector =
        HistoryDetailActivity_MembersInjector.create(
            provideHistoryDetailViewModelProvider, provideYYCAppBarProvider, provideImagePickerProvider);
    this.provideHistorySearchViewModelProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideHistorySearchViewModelFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    this.historySearchActivityMembersInjector =
        HistorySearchActivity_MembersInjector.create(
            provideYYCAppBarProvider, provideHistorySearchViewModelProvider);
    this.provideOrderTypeViewModelProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideOrderTypeViewModelFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    this.orderTypeActivityMembersInjector =
        OrderTypeActivity_MembersInjector.create(
            provideYYCAppBarProvider, provideOrderTypeViewModelProvider);
    this.provideWorkOrderViewModelProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideWorkOrderViewModelFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    // WorkOrderActivity is the second consumer of the cached ImagePicker. It gets the same
    // instance as HistoryDetailActivity.
    this.workOrderActivityMembersInjector =
        WorkOrderActivity_MembersInjector.create(
            provideYYCAppBarProvider, provideWorkOrderViewModelProvider, provideImagePickerProvider);
    // The titles and fragments providers must exist before the pager adapter provider below, which
    // takes both of them along with the activity provider.
    this.provideTabTitlesProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideTabTitlesFactory.create(builder.yYCActivityModule));
    this.provideFragmentsProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideFragmentsFactory.create(builder.yYCActivityModule));
    // The adapter is built once by the module from the activity provider and the two cached list
    // providers. Later requests return that same adapter.
    this.provideFragmentPagerAdapterProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideFragmentPagerAdapterFactory.create(
                builder.yYCActivityModule,
                getActivityProvider,
                provideTabTitlesProvider,
                provideFragmentsProvider));
    // WorkOrderListActivity gets only the titles, fragments and adapter. It gets no app bar and no
    // view model.
    this.workOrderListActivityMembersInjector =
        WorkOrderListActivity_MembersInjector.create(
            provideTabTitlesProvider, provideFragmentsProvider, provideFragmentPagerAdapterProvider);
    this.provideLogViewModelProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideLogViewModelFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    this.logActivityMembersInjector =
        LogActivity_MembersInjector.create(
            provideYYCAppBarProvider, provideLogViewModelProvider);
    this.provideWorkProjectViewModelProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideWorkProjectViewModelFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    // WorkProjectActivity reuses the same cached titles, fragments and adapter. If two of these
    // screens are injected through one component instance, they receive identical list and adapter
    // objects.
    this.workProjectActivityMembersInjector =
        WorkProjectActivity_MembersInjector.create(
            provideTabTitlesProvider,
            provideFragmentsProvider,
            provideFragmentPagerAdapterProvider,
            provideWorkProjectViewModelProvider);
    this.provideWorkCustomerVMlProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideWorkCustomerVMlFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    // CarDetailActivity takes the shared app bar and the CustomerVM from
    // provideWorkCustomerVMlProvider.
    this.carDetailActivityMembersInjector =
        CarDetailActivity_MembersInjector.create(
            provideYYCAppBarProvider, provideWorkCustomerVMlProvider);
    this.provideDispatchWorkViewModelProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideDispatchWorkViewModelFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    this.dispatchWorkActivityMembersInjector =
        DispatchWorkActivity_MembersInjector.create(
            provideYYCAppBarProvider, provideDispatchWorkViewModelProvider);
    this.provideWorkMemberVMProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvideWorkMemberVMFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    // WorkMemberActivity receives only its view model, not the app bar.
    this.workMemberActivityMembersInjector =
        WorkMemberActivity_MembersInjector.create(provideWorkMemberVMProvider);
    this.providePickingVMProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvidePickingVMFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    // PickingActivity combines its own view model with the same cached pager set used by the work
    // order screens.
    this.pickingActivityMembersInjector =
        PickingActivity_MembersInjector.create(
            providePickingVMProvider,
            provideTabTitlesProvider,
            provideFragmentsProvider,
            provideFragmentPagerAdapterProvider);
    this.providePickingDetailVMProvider =
        DoubleCheck.provider(
            YYCActivityModule_ProvidePickingDetailVMFactory.create(
                builder.yYCActivityModule, getActivityProvider));
    this.pickingDetailActivityMembersInjector =
        PickingDetailActivity_MembersInjector.create(
            provideYYCAppBarProvider, providePickingDetailVMProvider);
  }

  /**
   * Each inject overload delegates to the matching MembersInjector. That injector fills the
   * activity's injected members from the providers built in initialize, so call it before the
   * activity reads those members.
   */
  @Override
  public void inject(ScanCarActivity scanCarActivity) {
    scanCarActivityMembersInjector.injectMembers(scanCarActivity);
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    historyActivityMembersInjector.injectMembers(historyActivity);
  }

  @Override
  public void inject(HistoryDetailActivity historyDetailActivity) {
    historyDetailActivityMembersInjector.injectMembers(historyDetailActivity);
  }

  @Override
  public void inject(HistorySearchActivity historySearchActivity) {
    historySearchActivityMembersInjector.injectMembers(historySearchActivity);
  }

  @Override
  public void inject(OrderTypeActivity orderTypeActivity) {
    orderTypeActivityMembersInjector.injectMembers(orderTypeActivity);
  }

  @Override
  public void inject(WorkOrderActivity workOrderActivity) {
    workOrderActivityMembersInjector.injectMembers(workOrderActivity);
  }

  @Override
  public void inject(WorkOrderListActivity workOrderListActivity) {
    workOrderListActivityMembersInjector.injectMembers(workOrderListActivity);
  }

  @Override
  public void inject(LogActivity logActivity) {
    logActivityMembersInjector.injectMembers(logActivity);
  }

  @Override
  public void inject(WorkProjectActivity workProjectActivity) {
    workProjectActivityMembersInjector.injectMembers(workProjectActivity);
  }

  @Override
  public void inject(CarDetailActivity carDetailActivity) {
    carDetailActivityMembersInjector.injectMembers(carDetailActivity);
  }

  @Override
  public void inject(DispatchWorkActivity dispatchWorkActivity) {
    dispatchWorkActivityMembersInjector.injectMembers(dispatchWorkActivity);
  }

  @Override
  public void inject(WorkMemberActivity workMemberActivity) {
    workMemberActivityMembersInjector.injectMembers(workMemberActivity);
  }

  @Override
  public void inject(PickingActivity pickingActivity) {
    pickingActivityMembersInjector.injectMembers(pickingActivity);
  }

  @Override
  public void inject(PickingDetailActivity pickingDetailActivity) {
    pickingDetailActivityMembersInjector.injectMembers(pickingDetailActivity);
  }

  /**
   * Collects the component's two inputs. Only the parent ActivityComponent has to be set before
   * build.
   */
  public static final class Builder {
    /**
     * Stays null unless set. build then creates a fresh default YYCActivityModule.
     */
    private YYCActivityModule yYCActivityModule;

    /**
     * Required: build refuses to proceed while this is null.
     */
    private ActivityComponent activityComponent;

    /**
     * The constructor is private, so a Builder is obtained only through
     * DaggerYYCActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Example: builder().activityComponent(parent).build() succeeds with a new YYCActivityModule,
     * while builder().build() throws IllegalStateException naming ActivityComponent.
     */
    public YYCActivityComponent build() {
      // The module is optional: a missing one is replaced with a default module before the
      // component is built.
      if (yYCActivityModule == null) {
        this.yYCActivityModule = new YYCActivityModule();
      }
      // The check reports the canonical name of ActivityComponent, so the message identifies
      // exactly which input was missing.
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerYYCActivityComponent(this);
    }

    /**
     * Passing null fails at once with a NullPointerException, so an explicit null never reaches
     * build. Calling this twice keeps the last module.
     */
    public Builder yYCActivityModule(YYCActivityModule yYCActivityModule) {
      this.yYCActivityModule = Preconditions.checkNotNull(yYCActivityModule);
      return this;
    }

    /**
     * A null argument is rejected at this call rather than later in build. Repeated calls keep the
     * most recent component.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
