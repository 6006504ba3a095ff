/*
 * Wires the view models, adapter and app bar that a set of list and detail fragments need. It
 * builds one cached provider per object and one members injector per fragment type, and each
 * inject call hands a fragment to the matching injector. A Builder collects a module, an app-level
 * component that supplies RequestApi, and a fragment-level component that supplies a Fragment.
 * build() checks these and the constructor runs initialize once, so every field is set before any
 * inject call can happen. Fragment and RequestApi are fetched from the upstream components on
 * demand and rejected if null, while each provided object is created on first request and then
 * reused for the life of the component.
 */
package com.obdator.autozierp.injector.component;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.module.CommonFragmentModule;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideAppBarFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideAppointmentFragmentVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideCarModelOneViewModelFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideCarModelTwoViewModelFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideCarModelViewModelFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideCheckDiffFragVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideCouponListViewModelFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideFragWorkOrderHistoryListVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideFragWorkOrderListVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideHanderCarListFragVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideMachineShopFragmentVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideMessageFragmentVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvidePriceListFragVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvidePriceMaterialFragVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvidePriceProjectFragVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideRepairCompletionFragmentVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideRepairWaitFragmentVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideRepairWithPicFragmentVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideSellOrderListVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideServiceTypeViewModelFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideStoreVMFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideWashListAdapterFactory;
import com.obdator.autozierp.injector.module.CommonFragmentModule_ProvideWashListViewModelFactory;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderListFragment;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderListFragment_MembersInjector;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentFragmentVM;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelFragment;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelFragment_MembersInjector;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelOneFragment;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelOneFragment_MembersInjector;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelTwoFragment;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelTwoFragment_MembersInjector;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelOneViewModel;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelTwoViewModel;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelViewModel;
import com.obdator.autozierp.moudle.car.register.view.ServiceTypeFragment;
import com.obdator.autozierp.moudle.car.register.view.ServiceTypeFragment_MembersInjector;
import com.obdator.autozierp.moudle.car.register.viewmodel.ServiceTypeViewModel;
import com.obdator.autozierp.moudle.check.view.CheckDiffFragment;
import com.obdator.autozierp.moudle.check.view.CheckDiffFragment_MembersInjector;
import com.obdator.autozierp.moudle.check.view.StoreFragment;
import com.obdator.autozierp.moudle.check.view.StoreFragment_MembersInjector;
import com.obdator.autozierp.moudle.check.vm.CheckDiffFragVM;
import com.obdator.autozierp.moudle.check.vm.StoreVM;
import com.obdator.autozierp.moudle.coupon.view.CouponFragment;
import com.obdator.autozierp.moudle.coupon.view.CouponFragment_MembersInjector;
import com.obdator.autozierp.moudle.coupon.viewmodel.CouponListViewModel;
import com.obdator.autozierp.moudle.message.view.JSMessageFragment;
import com.obdator.autozierp.moudle.message.view.MessageFragment;
import com.obdator.autozierp.moudle.message.view.MessageFragment_MembersInjector;
import com.obdator.autozierp.moudle.message.viewmodel.MessageFragmentVM;
import com.obdator.autozierp.moudle.onhandcar.HanderCarFragment;
import com.obdator.autozierp.moudle.onhandcar.HanderCarFragment_MembersInjector;
import com.obdator.autozierp.moudle.onhandcar.vm.HanderCarListViewModel;
import com.obdator.autozierp.moudle.price.view.PriceListFragment;
import com.obdator.autozierp.moudle.price.view.PriceListFragment_MembersInjector;
import com.obdator.autozierp.moudle.price.view.PriceMaterialFragment;
import com.obdator.autozierp.moudle.price.view.PriceMaterialFragment_MembersInjector;
import com.obdator.autozierp.moudle.price.view.PriceProjectFragment;
import com.obdator.autozierp.moudle.price.view.PriceProjectFragment_MembersInjector;
import com.obdator.autozierp.moudle.price.vm.PriceListFragVM;
import com.obdator.autozierp.moudle.price.vm.PriceMaterialFragVM;
import com.obdator.autozierp.moudle.price.vm.PriceProjectFragVM;
import com.obdator.autozierp.moudle.repair.view.fragment.MachineShopFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.MachineShopFragment_MembersInjector;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairCompletionFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairCompletionFragment_MembersInjector;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairWaitFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairWaitFragment_MembersInjector;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairWithPicFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairWithPicFragment_MembersInjector;
import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopFragmentVM;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairCompletionFragmentVM;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairWaitFragmentVM;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairWithPicFragmentVM;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderListFragment;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderListFragment_MembersInjector;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;
import com.obdator.autozierp.moudle.washcar.view.WashListFragment;
import com.obdator.autozierp.moudle.washcar.view.WashListFragment_MembersInjector;
import com.obdator.autozierp.moudle.washcar.viewmodel.AdapterWashItemVM;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListFragment;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListFragment_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderListFragment;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderListFragment_MembersInjector;
import com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderHistoryListVM;
import com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderListVM;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements each inject method of CommonFragmentComponent by delegating to an injector held in a
 * field. All fields are assigned once in initialize and never reassigned, so one instance can
 * inject any number of fragments and they share its cached objects.
 */
public final class DaggerCommonFragmentComponent implements CommonFragmentComponent {
  /**
   * Cached AppBar. Only the ServiceTypeFragment injector takes it here.
   */
  private Provider<AppBar> provideAppBarProvider;

  private MembersInjector<ServiceTypeFragment> serviceTypeFragmentMembersInjector;

  private Provider<ServiceTypeViewModel> provideServiceTypeViewModelProvider;

  /**
   * Not cached: each get() asks the fragment-level component for its Fragment again.
   */
  private Provider<Fragment> getFragMentProvider;

  /**
   * Not cached: each get() asks the app-level component for its RequestApi again.
   */
  private Provider<RequestApi> getRequestApiProvider;

  private Provider<CarModelViewModel> provideCarModelViewModelProvider;

  private MembersInjector<CarModelFragment> carModelFragmentMembersInjector;

  private Provider<CarModelOneViewModel> provideCarModelOneViewModelProvider;

  private MembersInjector<CarModelOneFragment> carModelOneFragmentMembersInjector;

  private Provider<CarModelTwoViewModel> provideCarModelTwoViewModelProvider;

  private MembersInjector<CarModelTwoFragment> carModelTwoFragmentMembersInjector;

  private Provider<WashListViewModel> provideWashListViewModelProvider;

  /**
   * The adapter is cached like the view models, so every WashListFragment injected through one
   * component instance is given the same adapter object.
   */
  private Provider<BaseAdapter<AdapterWashItemVM>> provideWashListAdapterProvider;

  private MembersInjector<WashListFragment> washListFragmentMembersInjector;

  private Provider<HanderCarListViewModel> provideHanderCarListFragVMProvider;

  private MembersInjector<HanderCarFragment> handerCarFragmentMembersInjector;

  private Provider<PriceListFragVM> providePriceListFragVMProvider;

  private MembersInjector<PriceListFragment> priceListFragmentMembersInjector;

  private Provider<PriceProjectFragVM> providePriceProjectFragVMProvider;

  private MembersInjector<PriceProjectFragment> priceProjectFragmentMembersInjector;

  private Provider<PriceMaterialFragVM> providePriceMaterialFragVMProvider;

  private MembersInjector<PriceMaterialFragment> priceMaterialFragmentMembersInjector;

  private Provider<FragWorkOrderListVM> provideFragWorkOrderListVMProvider;

  private MembersInjector<WorkOrderListFragment> workOrderListFragmentMembersInjector;

  private Provider<FragWorkOrderHistoryListVM> provideFragWorkOrderHistoryListVMProvider;

  private MembersInjector<WorkOrderHistoryListFragment>
      workOrderHistoryListFragmentMembersInjector;

  private Provider<MessageFragmentVM> provideMessageFragmentVMProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private Provider<MachineShopFragmentVM> provideMachineShopFragmentVMProvider;

  private MembersInjector<MachineShopFragment> machineShopFragmentMembersInjector;

  private Provider<RepairWaitFragmentVM> provideRepairWaitFragmentVMProvider;

  private MembersInjector<RepairWaitFragment> repairWaitFragmentMembersInjector;

  private Provider<RepairWithPicFragmentVM> provideRepairWithPicFragmentVMProvider;

  private MembersInjector<RepairWithPicFragment> repairWithPicFragmentMembersInjector;

  private Provider<RepairCompletionFragmentVM> provideRepairCompletionFragmentVMProvider;

  private MembersInjector<RepairCompletionFragment> repairCompletionFragmentMembersInjector;

  private Provider<SellOrderListVM> provideSellOrderListVMProvider;

  private MembersInjector<SellOrderListFragment> sellOrderListFragmentMembersInjector;

  private Provider<AppointmentFragmentVM> provideAppointmentFragmentVMProvider;

  private MembersInjector<AppointmentOrderListFragment> appointmentOrderListFragmentMembersInjector;

  private Provider<CheckDiffFragVM> provideCheckDiffFragVMProvider;

  private MembersInjector<CheckDiffFragment> checkDiffFragmentMembersInjector;

  private Provider<StoreVM> provideStoreVMProvider;

  private MembersInjector<StoreFragment> storeFragmentMembersInjector;

  private Provider<CouponListViewModel> provideCouponListViewModelProvider;

  private MembersInjector<CouponFragment> couponFragmentMembersInjector;

  /**
   * Private, so only Builder.build reaches it, after appComponent and fragmentComponent are known
   * to be non-null and the module has been defaulted.
   */
  private DaggerCommonFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a fresh Builder. Each built component has its own caches, so objects are shared only
   * within one component instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters. Each injector's create receives the current value of the provider fields
   * passed to it, so a provider must be assigned before any injector that takes it. Moving an
   * injector above its provider would hand it null. The two upstream factories are set before the
   * first view model that needs them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck wraps the module factory so that the first get() calls the module and stores the
    // result, and later get() calls return that same AppBar.
    this.provideAppBarProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideAppBarFactory.create(builder.commonFragmentModule));

    // This view model takes only the module, which is why it can be built before the upstream
    // Fragment and RequestApi factories exist.
    this.provideServiceTypeViewModelProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideServiceTypeViewModelFactory.create(
                builder.commonFragmentModule));

    // The arguments are passed in the order this injector's create expects: app bar first, then
    // view model.
    this.serviceTypeFragmentMembersInjector =
        ServiceTypeFragment_MembersInjector.create(
            provideAppBarProvider, provideServiceTypeViewModelProvider);

    // This factory is left unwrapped so every call reaches the upstream component. The view model
    // providers built on it are cached, though, so each of them reads the Fragment only once, when
    // that view model is first created.
    this.getFragMentProvider =
        new Factory<Fragment>() {
          // Read from the builder once, when the factory is created. Setting a different
          // FragmentComponent on the builder afterwards does not affect this component.
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public Fragment get() {
            // A null from getFragMent throws NullPointerException with this message. The failure
            // shows up when a view model that needs the fragment is first created, not when
            // build() runs.
            return Preconditions.checkNotNull(
                fragmentComponent.getFragMent(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRequestApiProvider =
        new Factory<RequestApi>() {
          // Captured the same way as the fragment component above, at initialization time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RequestApi get() {
            // Same null rule as the Fragment factory: a null RequestApi fails on first use with
            // NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.getRequestApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes the module, the Fragment factory and the RequestApi factory. For example, the first
    // get() creates one CarModelViewModel from the Fragment returned at that moment. A second
    // CarModelFragment injected through the same component gets that same view model.
    this.provideCarModelViewModelProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideCarModelViewModelFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    // Bound to the cached provider, so this injector only hands over what the provider returns. It
    // does not build its own view model.
    this.carModelFragmentMembersInjector =
        CarModelFragment_MembersInjector.create(provideCarModelViewModelProvider);

    // Unlike the CarModel and CarModelTwo view models, this one is built from the module and the
    // Fragment only, with no RequestApi.
    this.provideCarModelOneViewModelProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideCarModelOneViewModelFactory.create(
                builder.commonFragmentModule, getFragMentProvider));

    this.carModelOneFragmentMembersInjector =
        CarModelOneFragment_MembersInjector.create(provideCarModelOneViewModelProvider);

    // Same three inputs as the CarModel view model, but a separate cache, so the two view models
    // are never the same object.
    this.provideCarModelTwoViewModelProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideCarModelTwoViewModelFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    this.carModelTwoFragmentMembersInjector =
        CarModelTwoFragment_MembersInjector.create(provideCarModelTwoViewModelProvider);

    // The wash list view model and the wash list adapter below are cached independently. Replacing
    // one does not recreate the other.
    this.provideWashListViewModelProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideWashListViewModelFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    // The adapter is built from the module alone and needs neither the Fragment nor RequestApi.
    this.provideWashListAdapterProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideWashListAdapterFactory.create(
                builder.commonFragmentModule));

    // The injector takes two providers, view model first and adapter second, so a WashListFragment
    // is given both from this component's caches.
    this.washListFragmentMembersInjector =
        WashListFragment_MembersInjector.create(
            provideWashListViewModelProvider, provideWashListAdapterProvider);

    // Same Fragment-plus-RequestApi pattern as the other list view models. The cache is per
    // component instance.
    this.provideHanderCarListFragVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideHanderCarListFragVMFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    this.handerCarFragmentMembersInjector =
        HanderCarFragment_MembersInjector.create(provideHanderCarListFragVMProvider);

    // The three price view models (list, project, material) each have their own cache. Fragments
    // of different price types never share a view model.
    this.providePriceListFragVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvidePriceListFragVMFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    this.priceListFragmentMembersInjector =
        PriceListFragment_MembersInjector.create(providePriceListFragVMProvider);

    this.providePriceProjectFragVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvidePriceProjectFragVMFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    this.priceProjectFragmentMembersInjector =
        PriceProjectFragment_MembersInjector.create(providePriceProjectFragVMProvider);

    this.providePriceMaterialFragVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvidePriceMaterialFragVMFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    this.priceMaterialFragmentMembersInjector =
        PriceMaterialFragment_MembersInjector.create(providePriceMaterialFragVMProvider);

    // The work order list and history view models follow the same Fragment-plus-RequestApi
    // pattern, each cached on its own.
    this.provideFragWorkOrderListVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideFragWorkOrderListVMFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    this.workOrderListFragmentMembersInjector =
        WorkOrderListFragment_MembersInjector.create(provideFragWorkOrderListVMProvider);

    this.provideFragWorkOrderHistoryListVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideFragWorkOrderHistoryListVMFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    this.workOrderHistoryListFragmentMembersInjector =
        WorkOrderHistoryListFragment_MembersInjector.create(
            provideFragWorkOrderHistoryListVMProvider);

    // Built from the module and RequestApi only, with no Fragment. Creating it never calls
    // getFragMent.
    this.provideMessageFragmentVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideMessageFragmentVMFactory.create(
                builder.commonFragmentModule, getRequestApiProvider));

    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(provideMessageFragmentVMProvider);

    // Like the message view model, this one depends on RequestApi only.
    this.provideMachineShopFragmentVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideMachineShopFragmentVMFactory.create(
                builder.commonFragmentModule, getRequestApiProvider));

    this.machineShopFragmentMembersInjector =
        MachineShopFragment_MembersInjector.create(provideMachineShopFragmentVMProvider);

    // The three repair view models below (wait, with picture, completion) each take the Fragment
    // and RequestApi, and each has its own cache.
    this.provideRepairWaitFragmentVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideRepairWaitFragmentVMFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    this.repairWaitFragmentMembersInjector =
        RepairWaitFragment_MembersInjector.create(provideRepairWaitFragmentVMProvider);

    this.provideRepairWithPicFragmentVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideRepairWithPicFragmentVMFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    this.repairWithPicFragmentMembersInjector =
        RepairWithPicFragment_MembersInjector.create(provideRepairWithPicFragmentVMProvider);

    this.provideRepairCompletionFragmentVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideRepairCompletionFragmentVMFactory.create(
                builder.commonFragmentModule, getFragMentProvider, getRequestApiProvider));

    this.repairCompletionFragmentMembersInjector =
        RepairCompletionFragment_MembersInjector.create(provideRepairCompletionFragmentVMProvider);

    // Needs RequestApi but not the Fragment, so it can be created even while the upstream fragment
    // component would return null.
    this.provideSellOrderListVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideSellOrderListVMFactory.create(
                builder.commonFragmentModule, getRequestApiProvider));

    this.sellOrderListFragmentMembersInjector =
        SellOrderListFragment_MembersInjector.create(provideSellOrderListVMProvider);

    // Same RequestApi-only pattern as the sell order view model.
    this.provideAppointmentFragmentVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideAppointmentFragmentVMFactory.create(
                builder.commonFragmentModule, getRequestApiProvider));

    this.appointmentOrderListFragmentMembersInjector =
        AppointmentOrderListFragment_MembersInjector.create(provideAppointmentFragmentVMProvider);

    // Built from the module alone, so neither upstream component is consulted when it is created.
    this.provideCheckDiffFragVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideCheckDiffFragVMFactory.create(
                builder.commonFragmentModule));

    this.checkDiffFragmentMembersInjector =
        CheckDiffFragment_MembersInjector.create(provideCheckDiffFragVMProvider);

    // The store and coupon view models below depend on RequestApi only.
    this.provideStoreVMProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideStoreVMFactory.create(
                builder.commonFragmentModule, getRequestApiProvider));

    this.storeFragmentMembersInjector = StoreFragment_MembersInjector.create(provideStoreVMProvider);

    this.provideCouponListViewModelProvider =
        DoubleCheck.provider(
            CommonFragmentModule_ProvideCouponListViewModelFactory.create(
                builder.commonFragmentModule, getRequestApiProvider));

    this.couponFragmentMembersInjector =
        CouponFragment_MembersInjector.create(provideCouponListViewModelProvider);
  }

  /**
   * Each inject method forwards the fragment to the injector prepared for its exact type.
   * Injecting the same fragment twice runs that injector twice, and it draws the same cached
   * objects both times.
   */
  @Override
  public void inject(ServiceTypeFragment fragment) {
    serviceTypeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CarModelFragment fragment) {
    carModelFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CarModelOneFragment fragment) {
    carModelOneFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CarModelTwoFragment fragment) {
    carModelTwoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The wash list fragment is the one case here that receives an adapter along with its view
   * model.
   */
  @Override
  public void inject(WashListFragment fragment) {
    washListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HanderCarFragment fragment) {
    handerCarFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PriceListFragment fragment) {
    priceListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PriceProjectFragment fragment) {
    priceProjectFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PriceMaterialFragment fragment) {
    priceMaterialFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WorkOrderListFragment fragment) {
    workOrderListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WorkOrderHistoryListFragment fragment) {
    workOrderHistoryListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The message fragment's view model was built without a Fragment, so injecting here never
   * triggers getFragMent.
   */
  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MachineShopFragment fragment) {
    machineShopFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairWaitFragment fragment) {
    repairWaitFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairWithPicFragment fragment) {
    repairWithPicFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairCompletionFragment fragment) {
    repairCompletionFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * No injector is kept for this type. The no-op injector returns without changing the fragment,
   * so nothing from this component is set on it.
   */
  @Override
  public void inject(JSMessageFragment fragment) {
    MembersInjectors.<JSMessageFragment>noOp().injectMembers(fragment);
  }

  /**
   * The sell order view model depends only on RequestApi, so a null Fragment from upstream cannot
   * break this injection.
   */
  @Override
  public void inject(SellOrderListFragment fragment) {
    sellOrderListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppointmentOrderListFragment fragment) {
    appointmentOrderListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CheckDiffFragment fragment) {
    checkDiffFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StoreFragment fragment) {
    storeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * As with the other inject methods, the coupon view model is created on first use and reused by
   * later coupon fragments injected through this component.
   */
  @Override
  public void inject(CouponFragment fragment) {
    couponFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the three inputs. Each setter returns the builder for chaining, and a second call to
   * the same setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Optional: build() substitutes a new module when this is left unset.
     */
    private CommonFragmentModule commonFragmentModule;

    /**
     * Required: supplies RequestApi to the view models that need it.
     */
    private AppComponent appComponent;

    /**
     * Required: supplies the Fragment to the view models that need it.
     */
    private FragmentComponent fragmentComponent;

    /**
     * Private, so instances come only from DaggerCommonFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * Each call returns a new component with its own caches. All components built from one builder
     * share that builder's module and upstream components.
     */
    public CommonFragmentComponent build() {
      // Defaulting only when the module was never set keeps a caller-supplied module. The setter
      // rejects null, so a null can never reach this check from outside.
      if (commonFragmentModule == null) {
        this.commonFragmentModule = new CommonFragmentModule();
      }
      // The message uses the interface's canonical name, for example
      // "com.obdator.autozierp.injector.component.AppComponent must be set", and build() throws
      // IllegalStateException before any component exists.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The fragment-level component is checked after the app-level one, so when both are missing
      // the AppComponent error is the one reported.
      if (fragmentComponent == null) {
        throw new IllegalStateException(
            FragmentComponent.class.getCanonicalName() + " must be set");
      }
      // Hands the builder itself to the constructor. initialize reads the fields at that point, so
      // later changes to the builder do not affect this component.
      return new DaggerCommonFragmentComponent(this);
    }

    /**
     * Passing null throws NullPointerException right away rather than falling back to the default
     * module. To use the default, skip this call.
     */
    public Builder commonFragmentModule(CommonFragmentModule commonFragmentModule) {
      this.commonFragmentModule = Preconditions.checkNotNull(commonFragmentModule);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException. An unset value is caught later by build()
     * with IllegalStateException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same rule as appComponent: null fails immediately, and leaving it unset fails in build().
     */
    public Builder fragmentComponent(FragmentComponent fragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
      return this;
    }
  }
}
