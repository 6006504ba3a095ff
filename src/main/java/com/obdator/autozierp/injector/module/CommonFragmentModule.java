/*
 * Dagger module whose @Provides methods build the app bar, the wash-list adapter and the view
 * models that fragments inject. Most of them take the Fragment and RequestApi from the graph and
 * hand them to the constructor, while a few need only RequestApi or nothing at all. Every method
 * carries @PerActivity, so a component with that scope creates each type once and then reuses it.
 * Any component that installs this module must bind Fragment and RequestApi, or Dagger rejects the
 * graph when it is compiled.
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.PerActivity;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentFragmentVM;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelOneViewModel;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelTwoViewModel;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelViewModel;
import com.obdator.autozierp.moudle.car.register.viewmodel.ServiceTypeViewModel;
import com.obdator.autozierp.moudle.check.vm.CheckDiffFragVM;
import com.obdator.autozierp.moudle.check.vm.StoreVM;
import com.obdator.autozierp.moudle.coupon.viewmodel.CouponListViewModel;
import com.obdator.autozierp.moudle.message.viewmodel.MessageFragmentVM;
import com.obdator.autozierp.moudle.onhandcar.vm.HanderCarListViewModel;
import com.obdator.autozierp.moudle.price.vm.PriceListFragVM;
import com.obdator.autozierp.moudle.price.vm.PriceMaterialFragVM;
import com.obdator.autozierp.moudle.price.vm.PriceProjectFragVM;
import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopFragmentVM;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairCompletionFragmentVM;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairWaitFragmentVM;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairWithPicFragmentVM;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;
import com.obdator.autozierp.moudle.washcar.viewmodel.AdapterWashItemVM;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;
import com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderHistoryListVM;
import com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderListVM;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * The view models of the ERP fragments injected through CommonFragmentComponent.
 */
@Module
public class CommonFragmentModule {

    /**
     * The title starts as an empty string. Because the instance is scoped, a title that one
     * injectee sets is seen by every other injection of AppBar in the same component.
     */
    @PerActivity
    @Provides
    AppBar provideAppBar() {
        return new AppBar("");
    }

    /**
     * Built with no dependencies; it is still scoped, so every injection in the component shares
     * one instance.
     */
    @PerActivity
    @Provides
    ServiceTypeViewModel provideServiceTypeViewModel() {
        return new ServiceTypeViewModel();
    }

    /**
     * The Fragment comes from the graph, so every fragment-based view model here is tied to
     * whichever fragment the component was built for.
     */
    @PerActivity
    @Provides
    CarModelViewModel provideCarModelViewModel(Fragment fragment, RequestApi requestApi) {
        return new CarModelViewModel(fragment, requestApi);
    }

    @PerActivity
    @Provides
    CarModelOneViewModel provideCarModelOneViewModel(Fragment fragment) {
        return new CarModelOneViewModel(fragment);
    }

    @PerActivity
    @Provides
    CarModelTwoViewModel provideCarModelTwoViewModel(Fragment fragment, RequestApi requestApi) {
        return new CarModelTwoViewModel(fragment, requestApi);
    }

    @PerActivity
    @Provides
    WashListViewModel provideWashListViewModel(Fragment fragment, RequestApi requestApi) {
        return new WashListViewModel(fragment, requestApi);
    }

    /**
     * Binds each AdapterWashItemVM into adapter_wash_item through the BR.adapterVM variable,
     * starting from a new empty list. Scoping means that one adapter and its list are shared by
     * every injectee in the component.
     */
    @PerActivity
    @Provides
    BaseAdapter<AdapterWashItemVM> provideWashListAdapter() {
        return new BaseAdapter<>(BR.adapterVM, R.layout.adapter_wash_item, new ArrayList<>());
    }

    /**
     * The method name and the returned type differ. Dagger binds by return type only, so the name
     * has no effect on which instance is injected.
     */
    @PerActivity
    @Provides
    HanderCarListViewModel provideHanderCarListFragVM(Fragment fragment, RequestApi requestApi) {
        return new HanderCarListViewModel(fragment, requestApi);
    }

    @PerActivity
    @Provides
    PriceListFragVM providePriceListFragVM(Fragment fragment, RequestApi requestApi) {
        return new PriceListFragVM(fragment, requestApi);
    }

    @PerActivity
    @Provides
    PriceProjectFragVM providePriceProjectFragVM(Fragment fragment, RequestApi requestApi) {
        return new PriceProjectFragVM(fragment, requestApi);
    }

    @PerActivity
    @Provides
    PriceMaterialFragVM providePriceMaterialFragVM(Fragment fragment, RequestApi requestApi) {
        return new PriceMaterialFragVM(fragment, requestApi);
    }

    @PerActivity
    @Provides
    FragWorkOrderListVM provideFragWorkOrderListVM(Fragment fragment, RequestApi requestApi) {
        return new FragWorkOrderListVM(fragment, requestApi);
    }

    @PerActivity
    @Provides
    FragWorkOrderHistoryListVM provideFragWorkOrderHistoryListVM(Fragment fragment, RequestApi requestApi) {
        return new FragWorkOrderHistoryListVM(fragment, requestApi);
    }

    /**
     * Takes only RequestApi. Unlike most of its neighbours, this view model does not get the
     * Fragment.
     */
    @PerActivity
    @Provides
    MessageFragmentVM provideMessageFragmentVM(RequestApi requestApi) {
        return new MessageFragmentVM(requestApi);
    }

    @PerActivity
    @Provides
    MachineShopFragmentVM provideMachineShopFragmentVM(RequestApi requestApi) {
        return new MachineShopFragmentVM(requestApi);
    }

    @PerActivity
    @Provides
    RepairWaitFragmentVM provideRepairWaitFragmentVM(Fragment fragment, RequestApi requestApi) {
        return new RepairWaitFragmentVM(fragment, requestApi);
    }

    @PerActivity
    @Provides
    RepairWithPicFragmentVM provideRepairWithPicFragmentVM(Fragment fragment, RequestApi requestApi) {
        return new RepairWithPicFragmentVM(fragment, requestApi);
    }

    @PerActivity
    @Provides
    RepairCompletionFragmentVM provideRepairCompletionFragmentVM(Fragment fragment, RequestApi requestApi) {
        return new RepairCompletionFragmentVM(fragment, requestApi);
    }

    @PerActivity
    @Provides
    SellOrderListVM provideSellOrderListVM(RequestApi requestApi) {
        return new SellOrderListVM(requestApi);
    }

    @PerActivity
    @Provides
    AppointmentFragmentVM provideAppointmentFragmentVM(RequestApi requestApi) {
        return new AppointmentFragmentVM(requestApi);
    }

    /**
     * Takes no arguments, so this view model gets neither the Fragment nor RequestApi from the
     * graph.
     */
    @PerActivity
    @Provides
    CheckDiffFragVM provideCheckDiffFragVM() {
        return new CheckDiffFragVM();
    }

    @PerActivity
    @Provides
    StoreVM provideStoreVM(RequestApi requestApi) {
        return new StoreVM(requestApi);
    }

    /**
     * Needs only RequestApi and, like every binding here, is built once per scoped component.
     */
    @PerActivity
    @Provides
    CouponListViewModel provideCouponListViewModel(RequestApi requestApi) {
        return new CouponListViewModel(requestApi);
    }
}
