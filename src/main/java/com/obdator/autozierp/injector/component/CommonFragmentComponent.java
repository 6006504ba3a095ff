/*
 * Dagger builds this component at activity scope to inject fields into the fragment classes
 * declared below, with one inject method per class. Its own bindings come from
 * CommonFragmentModule, and it can also use whatever AppComponent and FragmentComponent expose,
 * such as the RequestApi from AppComponent. Dagger's generated builder needs an instance of each
 * dependency component before build() can succeed.
 */
package com.obdator.autozierp.injector.component;

import com.obdator.autozierp.injector.PerActivity;
import com.obdator.autozierp.injector.module.CommonFragmentModule;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderListFragment;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelFragment;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelOneFragment;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelTwoFragment;
import com.obdator.autozierp.moudle.car.register.view.ServiceTypeFragment;
import com.obdator.autozierp.moudle.check.view.CheckDiffFragment;
import com.obdator.autozierp.moudle.check.view.StoreFragment;
import com.obdator.autozierp.moudle.coupon.view.CouponFragment;
import com.obdator.autozierp.moudle.message.view.JSMessageFragment;
import com.obdator.autozierp.moudle.message.view.MessageFragment;
import com.obdator.autozierp.moudle.onhandcar.HanderCarFragment;
import com.obdator.autozierp.moudle.price.view.PriceListFragment;
import com.obdator.autozierp.moudle.price.view.PriceMaterialFragment;
import com.obdator.autozierp.moudle.price.view.PriceProjectFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.MachineShopFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairCompletionFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairWaitFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairWithPicFragment;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderListFragment;
import com.obdator.autozierp.moudle.washcar.view.WashListFragment;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListFragment;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderListFragment;

import dagger.Component;

/**
 * Bindings in CommonFragmentModule scoped with PerActivity live once per instance of this
 * component. This scope must differ from AppComponent's Singleton, because Dagger rejects a scoped
 * component that shares a scope with one of its dependencies.
 */
@PerActivity
@Component(dependencies = {AppComponent.class, FragmentComponent.class}, modules = CommonFragmentModule.class)
public interface CommonFragmentComponent {
    // Dagger matches on the declared parameter type, so passing a subclass injects only the fields
    // that the declared class has. A new fragment needs its own overload here.
    void inject(ServiceTypeFragment fragment);

    void inject(CarModelFragment fragment);

    void inject(CarModelOneFragment fragment);

    void inject(CarModelTwoFragment fragment);

    void inject(WashListFragment fragment);

    void inject(HanderCarFragment fragment);

    void inject(PriceListFragment fragment);

    void inject(PriceProjectFragment fragment);

    void inject(PriceMaterialFragment fragment);

    void inject(WorkOrderListFragment fragment);

    void inject(WorkOrderHistoryListFragment fragment);

    void inject(MessageFragment fragment);

    void inject(MachineShopFragment fragment);

    void inject(RepairWaitFragment fragment);

    void inject(RepairWithPicFragment fragment);

    void inject(RepairCompletionFragment fragment);

    void inject(JSMessageFragment fragment);

    void inject(SellOrderListFragment fragment);

    void inject(AppointmentOrderListFragment fragment);

    void inject(CheckDiffFragment fragment);

    void inject(StoreFragment fragment);

    // A fragment must call its inject method before it reads any of its injected fields, or those
    // fields stay null.
    void inject(CouponFragment fragment);
}
