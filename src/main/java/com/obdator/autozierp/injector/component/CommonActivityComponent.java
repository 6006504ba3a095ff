/*
 * Declares the Dagger component that does field injection for the app's ordinary screens, with one
 * inject overload per activity class. Its implementation is built from an AppComponent instance,
 * an ActivityComponent instance and CommonActivityModule. Bindings for injected fields come from
 * that module plus whatever the two dependency components expose through their getter methods. A
 * caller builds the component and passes an activity to the matching inject method, after which
 * that activity's @Inject fields are filled. Because the component is @PerActivity, scoped
 * bindings are cached per component instance, so building a fresh component for each activity
 * gives each activity its own copies.
 */
package com.obdator.autozierp.injector.component;

import com.obdator.autozierp.injector.PerActivity;
import com.obdator.autozierp.injector.module.CommonActivityModule;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderActivity;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderDetailActivity;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderListActivity;
import com.obdator.autozierp.moudle.attence.AttenceRecordActivity;
import com.obdator.autozierp.moudle.attence.PersonAttenceActivity;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelMainActivity;
import com.obdator.autozierp.moudle.car.register.view.CarRegisterActivity;
import com.obdator.autozierp.moudle.car.register.view.ImageActivity;
import com.obdator.autozierp.moudle.car.register.view.SignActivity;
import com.obdator.autozierp.moudle.check.view.CheckActivity;
import com.obdator.autozierp.moudle.check.view.CheckDiffActivity;
import com.obdator.autozierp.moudle.check.view.CheckListActivity;
import com.obdator.autozierp.moudle.check.view.CheckSuccessActivity;
import com.obdator.autozierp.moudle.city.view.ChooseCityActivity;
import com.obdator.autozierp.moudle.coupon.view.CouponListActivity;
import com.obdator.autozierp.moudle.good.view.ReceiveGoodActivity;
import com.obdator.autozierp.moudle.good.view.ReceiveResultActivity;
import com.obdator.autozierp.moudle.home.SplashActivity;
import com.obdator.autozierp.moudle.message.view.MessageActivity;
import com.obdator.autozierp.moudle.message.view.MessageNotifyActivity;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.pay.view.AliPayAndWXPayActivity;
import com.obdator.autozierp.moudle.pay.view.MemberPayActivity;
import com.obdator.autozierp.moudle.pay.view.PayChannelActivity;
import com.obdator.autozierp.moudle.pay.view.PayResultActivity;
import com.obdator.autozierp.moudle.pay.view.QRPayActivity;
import com.obdator.autozierp.moudle.price.view.PriceDetailActivity;
import com.obdator.autozierp.moudle.price.view.PriceEPCActivity;
import com.obdator.autozierp.moudle.price.view.PriceListActivity;
import com.obdator.autozierp.moudle.price.view.PriceProjectAndMaterialActivity;
import com.obdator.autozierp.moudle.price.view.PriceResultActivity;
import com.obdator.autozierp.moudle.purchase.view.BarCodeEditActivity;
import com.obdator.autozierp.moudle.purchase.view.PendingPurchaseActivity;
import com.obdator.autozierp.moudle.purchase.view.PurchaseDemandActivity;
import com.obdator.autozierp.moudle.purchase.view.PurchaseDemandInfoActivity;
import com.obdator.autozierp.moudle.recommend.view.RecommenderActivity;
import com.obdator.autozierp.moudle.repair.view.activity.MachineShopActivity;
import com.obdator.autozierp.moudle.repair.view.activity.RepairStateActivity;
import com.obdator.autozierp.moudle.repair.view.activity.RepairmanHomeActivity;
import com.obdator.autozierp.moudle.selectcompany.view.AddCompanyActivity;
import com.obdator.autozierp.moudle.selectcompany.view.SelectCompanyActivity;
import com.obdator.autozierp.moudle.sellorder.view.SelectCustomerActivity;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderDetailActivity;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderEditActivity;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderListActivity;
import com.obdator.autozierp.moudle.signature.SignaturePadActivity;
import com.obdator.autozierp.moudle.user.view.UserActivity;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.washcar.view.AllocationActivity;
import com.obdator.autozierp.moudle.washcar.view.CrashWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.DispatchWorkActivity;
import com.obdator.autozierp.moudle.washcar.view.FastWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.FastWashCommitActivity;
import com.obdator.autozierp.moudle.washcar.view.MemberWashActivity;
import com.obdator.autozierp.moudle.washcar.view.SelectCarTypeActivity;
import com.obdator.autozierp.moudle.washcar.view.WashCarProjectActivity;
import com.obdator.autozierp.moudle.washcar.view.WashListActivity;
import com.obdator.autozierp.moudle.washcar.view.WashResultActivity;
import com.obdator.autozierp.moudle.workorder.view.AddMaterialActivity;
import com.obdator.autozierp.moudle.workorder.view.AddMaterialClassActivity;
import com.obdator.autozierp.moudle.workorder.view.AddProjectActivity;
import com.obdator.autozierp.moudle.workorder.view.BalanceActivity;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity;
import com.obdator.autozierp.moudle.workorder.view.OrderMaterialSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.OrderProjectSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.PackageSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.PayCustomerActivity;
import com.obdator.autozierp.moudle.workorder.view.PickingActivity;
import com.obdator.autozierp.moudle.workorder.view.PickingDetailActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkMemberProjectActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailEditActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderListActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderNoClearActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderVerificationActivity;

import dagger.Component;

/**
 * Both dependencies are mandatory: the component's builder will not build until an AppComponent
 * and an ActivityComponent are supplied, as the builders of DaggerHomeComponent and
 * DaggerSelectCarComponent show. Only provision methods declared on those interfaces, such as
 * ActivityComponent.getActivity(), become bindings usable here; anything they hold internally
 * stays invisible to this graph.
 */
@Component(dependencies = {AppComponent.class, ActivityComponent.class}, modules = CommonActivityModule.class)
@PerActivity
public interface CommonActivityComponent {
    // The argument's static type picks the overload at compile time, and the method injects only
    // the @Inject fields visible for that declared type. An activity passed through a superclass
    // overload gets only the superclass's fields. A new activity therefore needs its own overload
    // here; if no superclass overload fits, the inject call will not compile.
    void inject(AppointmentOrderActivity activity);

    void inject(AppointmentOrderDetailActivity activity);

    void inject(AppointmentOrderListActivity activity);

    // Like every overload here, these attendance screens make the component fail to build at
    // compile time if any of their @Inject fields has no binding in the module or in the
    // dependency components.
    void inject(AttenceRecordActivity activity);

    void inject(PersonAttenceActivity activity);

    void inject(CarModelMainActivity activity);

    void inject(CarRegisterActivity activity);

    void inject(ImageActivity activity);

    void inject(SignActivity activity);

    void inject(CheckActivity activity);

    void inject(CheckDiffActivity activity);

    void inject(CheckListActivity activity);

    void inject(CheckSuccessActivity activity);

    void inject(ChooseCityActivity activity);

    void inject(CouponListActivity activity);

    void inject(ReceiveGoodActivity activity);

    void inject(ReceiveResultActivity activity);

    // Written fully qualified, this names the same SplashActivity as the import above. The
    // parameter type, not its spelling, decides which overload a call resolves to.
    void inject(com.obdator.autozierp.moudle.home.SplashActivity activity);

    void inject(MessageActivity activity);

    void inject(MessageNotifyActivity activity);

    void inject(OnHanderCarActivity activity);

    void inject(AliPayAndWXPayActivity activity);

    void inject(MemberPayActivity activity);

    // Same class as the imported PayChannelActivity, so the qualified spelling changes nothing in
    // overload resolution.
    void inject(com.obdator.autozierp.moudle.pay.view.PayChannelActivity activity);

    void inject(PayResultActivity activity);

    void inject(QRPayActivity activity);

    void inject(PriceDetailActivity activity);

    void inject(PriceEPCActivity activity);

    void inject(PriceListActivity activity);

    void inject(PriceProjectAndMaterialActivity activity);

    void inject(PriceResultActivity activity);

    // The order of overloads has no meaning; one injection method is produced per declared
    // parameter type, wherever it sits in the interface.
    void inject(BarCodeEditActivity activity);

    void inject(PendingPurchaseActivity activity);

    void inject(PurchaseDemandActivity activity);

    void inject(PurchaseDemandInfoActivity activity);

    void inject(RecommenderActivity activity);

    void inject(MachineShopActivity activity);

    void inject(RepairStateActivity activity);

    void inject(RepairmanHomeActivity activity);

    void inject(AddCompanyActivity activity);

    void inject(SelectCompanyActivity activity);

    void inject(SelectCustomerActivity activity);

    void inject(SellOrderDetailActivity activity);

    void inject(SellOrderEditActivity activity);

    void inject(SellOrderListActivity activity);

    // Two overloads with the same parameter type would be a duplicate method that Java rejects, so
    // each activity class can appear only once in this list.
    void inject(SignaturePadActivity activity);

    void inject(UserActivity activity);

    void inject(VoiceRegActivity activity);

    void inject(AllocationActivity activity);

    void inject(CrashWashCarActivity activity);

    void inject(DispatchWorkActivity activity);

    void inject(FastWashCarActivity activity);

    void inject(FastWashCommitActivity activity);

    void inject(MemberWashActivity activity);

    void inject(SelectCarTypeActivity activity);

    void inject(WashCarProjectActivity activity);

    void inject(WashListActivity activity);

    void inject(WashResultActivity activity);


    // Injection runs on whatever thread calls inject. Unscoped bindings produce a new object on
    // each call, so two work order screens injected from one component instance share only
    // @PerActivity objects and objects supplied by the dependency components.
    void inject(AddMaterialActivity activity);

    void inject(AddMaterialClassActivity activity);

    void inject(AddProjectActivity activity);

    void inject(BalanceActivity activity);

    void inject(CustomerActivity activity);

    void inject(OrderMaterialSelectActivity activity);

    void inject(OrderProjectSelectActivity activity);

    void inject(PackageSelectActivity activity);

    void inject(PayCustomerActivity activity);

    void inject(PickingActivity activity);

    void inject(PickingDetailActivity activity);

    void inject(WorkMemberProjectActivity activity);

    void inject(WorkOrderDetailActivity activity);

    void inject(WorkOrderListActivity activity);

    void inject(WorkOrderVerificationActivity activity);

    // The qualified name resolves to the imported WorkOrderHistoryListActivity.
    void inject(com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListActivity activity);


    void inject(WorkOrderNoClearActivity activity);


    // This is a distinct type from WorkOrderDetailActivity, so it needs its own overload even if
    // one class extends the other. Otherwise its own @Inject fields would be skipped when it is
    // injected through the other class's overload.
    void inject(WorkOrderDetailEditActivity activity);
}
