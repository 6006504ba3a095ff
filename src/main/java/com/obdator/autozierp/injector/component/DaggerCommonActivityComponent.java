/*
 * Connects the app's activities to their dependencies. A Builder collects a CommonActivityModule,
 * an AppComponent and an ActivityComponent. The constructor then runs initialize followed by
 * initialize2, which build one provider per binding and one members injector per activity type.
 * Each inject overload passes its activity to the matching injector. RequestApi and
 * AppCompatActivity are fetched from the two parent components through two small adapter factories
 * on every get(). Every object the module creates is wrapped in DoubleCheck, so within one
 * component instance it is built once, on first use, and shared by every activity injected through
 * that instance. A provider must be assigned before any later binding or injector captures it,
 * which fixes the order of steps inside and between the two initialize methods.
 */
package com.obdator.autozierp.injector.component;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.module.CommonActivityModule;
import com.obdator.autozierp.injector.module.CommonActivityModule_LayoutTitleInputVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidAllocationViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidMemberWashViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidWashListViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidWashResultViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideAdapterFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideAddCompanyVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideAddMaterialVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideAddProjectVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideAliAndWXVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideAppBarFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideAppointmentDetailVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideAppointmentOrderListVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideAppointmentVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideAttenceRecordVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideBalanceVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideBarCodeEditVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideCarRegisterViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideCarTypeViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideCheckDiffVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideCheckListVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideCheckSuccessVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideCheckVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideChooseCityViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideCustomerVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideDispatchViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideFastWashCarVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideFastWashVIPVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideFragmentsFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideImagePickerFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideImageVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideItemDecorationFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideMachineShopVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideMemberPayViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideMessageVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideNotifyVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideOnHanderCarViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideOrderMaterialSelectVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideOrderProjectSelectVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePackageVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePayChannelViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePayCustomerVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePayResultViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePendingPurchaseVmFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePersonAttenceVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePickingDetailVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePickingVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePriceDetailVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePriceEPCVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePriceListVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePriceProjectAndMaterialVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePriceResultVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePurchaseDemandInfoVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvidePurchaseDemandVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideQRPayViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideReceiveGoodResultVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideReceiveGoodVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideRecommenderVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideRepairStateVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideRepairmanHomeVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideSelectCompanyVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideSelectCustomerVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideSellOrderDetailVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideSellOrderEditVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideSellOrderListVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideSignVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideSplashVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideTitlesFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideUserViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideVoiceViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideWashCarViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideWashProjectViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideWorkEditViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideWorkMemberProjectVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideWorkOrderDetailVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideWorkOrderHistoryListVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideWorkOrderListVMFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideWorkOrderNoClearViewModelFactory;
import com.obdator.autozierp.injector.module.CommonActivityModule_ProvideWorkOrderVerificationVMFactory;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderActivity;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderActivity_MembersInjector;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderDetailActivity;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderDetailActivity_MembersInjector;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderListActivity;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderListActivity_MembersInjector;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentDetailVM;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentOrderListVM;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentVM;
import com.obdator.autozierp.moudle.attence.AttenceRecordActivity;
import com.obdator.autozierp.moudle.attence.AttenceRecordActivity_MembersInjector;
import com.obdator.autozierp.moudle.attence.PersonAttenceActivity;
import com.obdator.autozierp.moudle.attence.PersonAttenceActivity_MembersInjector;
import com.obdator.autozierp.moudle.attence.vm.AttenceRecordVM;
import com.obdator.autozierp.moudle.attence.vm.PersonAttenceVM;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.base.LayoutTitleInputVM;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelMainActivity;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelMainActivity_MembersInjector;
import com.obdator.autozierp.moudle.car.register.view.CarRegisterActivity;
import com.obdator.autozierp.moudle.car.register.view.CarRegisterActivity_MembersInjector;
import com.obdator.autozierp.moudle.car.register.view.ImageActivity;
import com.obdator.autozierp.moudle.car.register.view.ImageActivity_MembersInjector;
import com.obdator.autozierp.moudle.car.register.view.SignActivity;
import com.obdator.autozierp.moudle.car.register.view.SignActivity_MembersInjector;
import com.obdator.autozierp.moudle.car.register.viewmodel.CarRegisterViewModel;
import com.obdator.autozierp.moudle.car.register.viewmodel.ImageVM;
import com.obdator.autozierp.moudle.car.register.viewmodel.SignVM;
import com.obdator.autozierp.moudle.check.view.CheckActivity;
import com.obdator.autozierp.moudle.check.view.CheckActivity_MembersInjector;
import com.obdator.autozierp.moudle.check.view.CheckDiffActivity;
import com.obdator.autozierp.moudle.check.view.CheckDiffActivity_MembersInjector;
import com.obdator.autozierp.moudle.check.view.CheckListActivity;
import com.obdator.autozierp.moudle.check.view.CheckListActivity_MembersInjector;
import com.obdator.autozierp.moudle.check.view.CheckSuccessActivity;
import com.obdator.autozierp.moudle.check.view.CheckSuccessActivity_MembersInjector;
import com.obdator.autozierp.moudle.check.vm.CheckDiffVM;
import com.obdator.autozierp.moudle.check.vm.CheckListVM;
import com.obdator.autozierp.moudle.check.vm.CheckSuccessVM;
import com.obdator.autozierp.moudle.check.vm.CheckVM;
import com.obdator.autozierp.moudle.city.view.ChooseCityActivity;
import com.obdator.autozierp.moudle.city.view.ChooseCityActivity_MembersInjector;
import com.obdator.autozierp.moudle.city.viewmodel.ChooseCityViewModel;
import com.obdator.autozierp.moudle.coupon.view.CouponListActivity;
import com.obdator.autozierp.moudle.coupon.view.CouponListActivity_MembersInjector;
import com.obdator.autozierp.moudle.good.view.ReceiveGoodActivity;
import com.obdator.autozierp.moudle.good.view.ReceiveGoodActivity_MembersInjector;
import com.obdator.autozierp.moudle.good.view.ReceiveResultActivity;
import com.obdator.autozierp.moudle.good.view.ReceiveResultActivity_MembersInjector;
import com.obdator.autozierp.moudle.good.vm.ReceiveGoodResultVM;
import com.obdator.autozierp.moudle.good.vm.ReceiveGoodVM;
import com.obdator.autozierp.moudle.home.SplashActivity;
import com.obdator.autozierp.moudle.home.SplashActivity_MembersInjector;
import com.obdator.autozierp.moudle.home.viewmodel.SplashViewModel;
import com.obdator.autozierp.moudle.message.view.MessageActivity;
import com.obdator.autozierp.moudle.message.view.MessageActivity_MembersInjector;
import com.obdator.autozierp.moudle.message.view.MessageNotifyActivity;
import com.obdator.autozierp.moudle.message.view.MessageNotifyActivity_MembersInjector;
import com.obdator.autozierp.moudle.message.viewmodel.MessageVM;
import com.obdator.autozierp.moudle.message.viewmodel.NotifyVM;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity_MembersInjector;
import com.obdator.autozierp.moudle.onhandcar.vm.OnHanderCarViewModel;
import com.obdator.autozierp.moudle.pay.view.AliPayAndWXPayActivity;
import com.obdator.autozierp.moudle.pay.view.AliPayAndWXPayActivity_MembersInjector;
import com.obdator.autozierp.moudle.pay.view.MemberPayActivity;
import com.obdator.autozierp.moudle.pay.view.MemberPayActivity_MembersInjector;
import com.obdator.autozierp.moudle.pay.view.PayChannelActivity;
import com.obdator.autozierp.moudle.pay.view.PayChannelActivity_MembersInjector;
import com.obdator.autozierp.moudle.pay.view.PayResultActivity;
import com.obdator.autozierp.moudle.pay.view.PayResultActivity_MembersInjector;
import com.obdator.autozierp.moudle.pay.view.QRPayActivity;
import com.obdator.autozierp.moudle.pay.view.QRPayActivity_MembersInjector;
import com.obdator.autozierp.moudle.pay.viewmodel.AliPayAndWXPayViewModel;
import com.obdator.autozierp.moudle.pay.viewmodel.MemberPayViewModel;
import com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel;
import com.obdator.autozierp.moudle.pay.viewmodel.PayResultViewModel;
import com.obdator.autozierp.moudle.pay.viewmodel.QRPayViewModel;
import com.obdator.autozierp.moudle.price.view.PriceDetailActivity;
import com.obdator.autozierp.moudle.price.view.PriceDetailActivity_MembersInjector;
import com.obdator.autozierp.moudle.price.view.PriceEPCActivity;
import com.obdator.autozierp.moudle.price.view.PriceEPCActivity_MembersInjector;
import com.obdator.autozierp.moudle.price.view.PriceListActivity;
import com.obdator.autozierp.moudle.price.view.PriceListActivity_MembersInjector;
import com.obdator.autozierp.moudle.price.view.PriceProjectAndMaterialActivity;
import com.obdator.autozierp.moudle.price.view.PriceProjectAndMaterialActivity_MembersInjector;
import com.obdator.autozierp.moudle.price.view.PriceResultActivity;
import com.obdator.autozierp.moudle.price.view.PriceResultActivity_MembersInjector;
import com.obdator.autozierp.moudle.price.vm.PriceDetailVM;
import com.obdator.autozierp.moudle.price.vm.PriceEPCVM;
import com.obdator.autozierp.moudle.price.vm.PriceListVM;
import com.obdator.autozierp.moudle.price.vm.PriceProjectAndMaterialVM;
import com.obdator.autozierp.moudle.price.vm.PriceResultVM;
import com.obdator.autozierp.moudle.purchase.view.BarCodeEditActivity;
import com.obdator.autozierp.moudle.purchase.view.BarCodeEditActivity_MembersInjector;
import com.obdator.autozierp.moudle.purchase.view.PendingPurchaseActivity;
import com.obdator.autozierp.moudle.purchase.view.PendingPurchaseActivity_MembersInjector;
import com.obdator.autozierp.moudle.purchase.view.PurchaseDemandActivity;
import com.obdator.autozierp.moudle.purchase.view.PurchaseDemandActivity_MembersInjector;
import com.obdator.autozierp.moudle.purchase.view.PurchaseDemandInfoActivity;
import com.obdator.autozierp.moudle.purchase.view.PurchaseDemandInfoActivity_MembersInjector;
import com.obdator.autozierp.moudle.purchase.vm.BarCodeEditVM;
import com.obdator.autozierp.moudle.purchase.vm.PendingPurchaseVm;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandInfoVM;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandVM;
import com.obdator.autozierp.moudle.recommend.view.RecommenderActivity;
import com.obdator.autozierp.moudle.recommend.view.RecommenderActivity_MembersInjector;
import com.obdator.autozierp.moudle.recommend.viewmodel.RecommenderViewModel;
import com.obdator.autozierp.moudle.repair.view.activity.MachineShopActivity;
import com.obdator.autozierp.moudle.repair.view.activity.MachineShopActivity_MembersInjector;
import com.obdator.autozierp.moudle.repair.view.activity.RepairStateActivity;
import com.obdator.autozierp.moudle.repair.view.activity.RepairStateActivity_MembersInjector;
import com.obdator.autozierp.moudle.repair.view.activity.RepairmanHomeActivity;
import com.obdator.autozierp.moudle.repair.view.activity.RepairmanHomeActivity_MembersInjector;
import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopVM;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairStateVM;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairmanHomeVM;
import com.obdator.autozierp.moudle.selectcompany.view.AddCompanyActivity;
import com.obdator.autozierp.moudle.selectcompany.view.AddCompanyActivity_MembersInjector;
import com.obdator.autozierp.moudle.selectcompany.view.SelectCompanyActivity;
import com.obdator.autozierp.moudle.selectcompany.view.SelectCompanyActivity_MembersInjector;
import com.obdator.autozierp.moudle.selectcompany.viewmodel.AddCompanyViewModel;
import com.obdator.autozierp.moudle.selectcompany.viewmodel.SelectCompanyViewModel;
import com.obdator.autozierp.moudle.sellorder.view.SelectCustomerActivity;
import com.obdator.autozierp.moudle.sellorder.view.SelectCustomerActivity_MembersInjector;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderDetailActivity;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderDetailActivity_MembersInjector;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderEditActivity;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderEditActivity_MembersInjector;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderListActivity;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderListActivity_MembersInjector;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SelectCustomerVM;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderDetailVM;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderEditVM;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;
import com.obdator.autozierp.moudle.signature.SignaturePadActivity;
import com.obdator.autozierp.moudle.signature.SignaturePadActivity_MembersInjector;
import com.obdator.autozierp.moudle.user.view.UserActivity;
import com.obdator.autozierp.moudle.user.view.UserActivity_MembersInjector;
import com.obdator.autozierp.moudle.user.viewmodel.UserViewModel;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity_MembersInjector;
import com.obdator.autozierp.moudle.voice.viewmodel.VoiceViewModel;
import com.obdator.autozierp.moudle.washcar.view.AllocationActivity;
import com.obdator.autozierp.moudle.washcar.view.AllocationActivity_MembersInjector;
import com.obdator.autozierp.moudle.washcar.view.CrashWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.CrashWashCarActivity_MembersInjector;
import com.obdator.autozierp.moudle.washcar.view.DispatchWorkActivity;
import com.obdator.autozierp.moudle.washcar.view.DispatchWorkActivity_MembersInjector;
import com.obdator.autozierp.moudle.washcar.view.FastWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.FastWashCarActivity_MembersInjector;
import com.obdator.autozierp.moudle.washcar.view.FastWashCommitActivity;
import com.obdator.autozierp.moudle.washcar.view.FastWashCommitActivity_MembersInjector;
import com.obdator.autozierp.moudle.washcar.view.MemberWashActivity;
import com.obdator.autozierp.moudle.washcar.view.MemberWashActivity_MembersInjector;
import com.obdator.autozierp.moudle.washcar.view.SelectCarTypeActivity;
import com.obdator.autozierp.moudle.washcar.view.SelectCarTypeActivity_MembersInjector;
import com.obdator.autozierp.moudle.washcar.view.WashCarProjectActivity;
import com.obdator.autozierp.moudle.washcar.view.WashCarProjectActivity_MembersInjector;
import com.obdator.autozierp.moudle.washcar.view.WashListActivity;
import com.obdator.autozierp.moudle.washcar.view.WashListActivity_MembersInjector;
import com.obdator.autozierp.moudle.washcar.view.WashResultActivity;
import com.obdator.autozierp.moudle.washcar.view.WashResultActivity_MembersInjector;
import com.obdator.autozierp.moudle.washcar.viewmodel.AllocationViewModel;
import com.obdator.autozierp.moudle.washcar.viewmodel.CrashWashCarViewModel;
import com.obdator.autozierp.moudle.washcar.viewmodel.DispatchWorkViewModel;
import com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCarVM;
import com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCommitVM;
import com.obdator.autozierp.moudle.washcar.viewmodel.MemberWashViewModel;
import com.obdator.autozierp.moudle.washcar.viewmodel.SelectCarTypeViewModel;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashCarProjectViewModel;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashResultViewModel;
import com.obdator.autozierp.moudle.workorder.view.AddMaterialActivity;
import com.obdator.autozierp.moudle.workorder.view.AddMaterialActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.AddMaterialClassActivity;
import com.obdator.autozierp.moudle.workorder.view.AddMaterialClassActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.AddProjectActivity;
import com.obdator.autozierp.moudle.workorder.view.AddProjectActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.BalanceActivity;
import com.obdator.autozierp.moudle.workorder.view.BalanceActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.OrderMaterialSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.OrderMaterialSelectActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.OrderProjectSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.OrderProjectSelectActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.PackageSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.PackageSelectActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.PayCustomerActivity;
import com.obdator.autozierp.moudle.workorder.view.PayCustomerActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.PickingActivity;
import com.obdator.autozierp.moudle.workorder.view.PickingActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.PickingDetailActivity;
import com.obdator.autozierp.moudle.workorder.view.PickingDetailActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.WorkMemberProjectActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkMemberProjectActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailEditActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailEditActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderListActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderListActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderNoClearActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderNoClearActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderVerificationActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderVerificationActivity_MembersInjector;
import com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM;
import com.obdator.autozierp.moudle.workorder.vm.AddProjectVM;
import com.obdator.autozierp.moudle.workorder.vm.BalanceVM;
import com.obdator.autozierp.moudle.workorder.vm.CustomerVM;
import com.obdator.autozierp.moudle.workorder.vm.OrderMaterialSelectVM;
import com.obdator.autozierp.moudle.workorder.vm.OrderProjectSelectVM;
import com.obdator.autozierp.moudle.workorder.vm.PackageSelectVM;
import com.obdator.autozierp.moudle.workorder.vm.PayCustomerVM;
import com.obdator.autozierp.moudle.workorder.vm.PickingDetailVM;
import com.obdator.autozierp.moudle.workorder.vm.PickingVM;
import com.obdator.autozierp.moudle.workorder.vm.WorkMemberProjectVM;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailEditViewModel;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailVM;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderHistoryListVM;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderListVM;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderNoClearViewModel;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM;
import com.cropper.imagepicker.ImagePicker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerCommonActivityComponent implements CommonActivityComponent {

    /**
     * Cached AppBar binding, captured by many of the injectors built below. Within one component
     * instance every screen that takes it receives the same AppBar object, made on the first
     * get().
     */
    private Provider<AppBar> provideAppBarProvider;

    /**
     * Not cached. Each get() asks the AppComponent again and null-checks the answer, so whether
     * separate view models share one RequestApi depends on that parent component. Many view-model
     * factories below take this provider.
     */
    private Provider<RequestApi> getRequestApiProvider;

    /**
     * Cached ImagePicker. Within one component instance, the same picker reaches
     * CarRegisterViewModel, CarRegisterActivity and CustomerActivity.
     */
    private Provider<ImagePicker> provideImagePickerProvider;

    /**
     * From here the fields mostly come in pairs. A Provider holds a DoubleCheck-wrapped module
     * factory for one screen's view model, and the MembersInjector after it is built from that
     * provider together with any shared providers that screen needs.
     */
    private Provider<CarRegisterViewModel> provideCarRegisterViewModelProvider;

    private MembersInjector<CarRegisterActivity> carRegisterActivityMembersInjector;

    private Provider<UserViewModel> provideUserViewModelProvider;

    private MembersInjector<UserActivity> userActivityMembersInjector;

    /**
     * This screen has no view-model field of its own in this component. Its injector is built from
     * the AppBar provider alone.
     */
    private MembersInjector<CarModelMainActivity> carModelMainActivityMembersInjector;

    /**
     * Cached list of titles. The pager adapter and every tabbed screen's injector draw from this
     * one provider, so within a component they all obtain the same ArrayList object.
     */
    private Provider<ArrayList<String>> provideTitlesProvider;

    /**
     * Cached list of fragments, shared in the same way as the titles list. CheckDiffActivity takes
     * this list without the titles, while the other tabbed screens take both.
     */
    private Provider<ArrayList<Fragment>> provideFragmentsProvider;

    /**
     * Not cached. Each get() returns the ActivityComponent's activity after a null check. The
     * pager adapter, LayoutTitleInputVM, CheckVM and CheckSuccessVM are built from it.
     */
    private Provider<AppCompatActivity> getActivityProvider;

    /**
     * Cached pager adapter, built from the activity, titles and fragments providers. Every tabbed
     * screen injected through one component receives this same adapter instance.
     */
    private Provider<FragmentPagerAdapter> provideAdapterProvider;

    private Provider<OnHanderCarViewModel> provideOnHanderCarViewModelProvider;

    private MembersInjector<OnHanderCarActivity> onHanderCarActivityMembersInjector;

    private Provider<PriceListVM> providePriceListVMProvider;

    private MembersInjector<PriceListActivity> priceListActivityMembersInjector;

    private Provider<PriceDetailVM> providePriceDetailVMProvider;

    private MembersInjector<PriceDetailActivity> priceDetailActivityMembersInjector;

    private Provider<VoiceViewModel> provideVoiceViewModelProvider;

    private MembersInjector<VoiceRegActivity> voiceRegActivityMembersInjector;

    private Provider<SelectCarTypeViewModel> provideCarTypeViewModelProvider;

    private MembersInjector<SelectCarTypeActivity> selectCarTypeActivityMembersInjector;

    /**
     * The name says wash car, but the type held is CrashWashCarViewModel, which feeds the
     * CrashWashCarActivity injector.
     */
    private Provider<CrashWashCarViewModel> provideWashCarViewModelProvider;

    private MembersInjector<CrashWashCarActivity> crashWashCarActivityMembersInjector;

    private Provider<WashCarProjectViewModel> provideWashProjectViewModelProvider;

    private MembersInjector<WashCarProjectActivity> washCarProjectActivityMembersInjector;

    /**
     * Cached item decoration. Only the DispatchWorkActivity injector takes it, so it is not
     * created until that screen asks for it.
     */
    private Provider<DividerLinearItemDecoration> provideItemDecorationProvider;

    private Provider<DispatchWorkViewModel> provideDispatchViewModelProvider;

    private MembersInjector<DispatchWorkActivity> dispatchWorkActivityMembersInjector;

    private Provider<AllocationViewModel> providAllocationViewModelProvider;

    private MembersInjector<AllocationActivity> allocationActivityMembersInjector;

    private Provider<WashResultViewModel> providWashResultViewModelProvider;

    private MembersInjector<WashResultActivity> washResultActivityMembersInjector;

    private Provider<WashListViewModel> providWashListViewModelProvider;

    private MembersInjector<WashListActivity> washListActivityMembersInjector;

    private Provider<MemberWashViewModel> providMemberWashViewModelProvider;

    private MembersInjector<MemberWashActivity> memberWashActivityMembersInjector;

    private Provider<PriceResultVM> providePriceResultVMProvider;

    private MembersInjector<PriceResultActivity> priceResultActivityMembersInjector;

    private Provider<PriceEPCVM> providePriceEPCVMProvider;

    private MembersInjector<PriceEPCActivity> priceEPCActivityMembersInjector;

    private Provider<PriceProjectAndMaterialVM> providePriceProjectAndMaterialVMProvider;

    private MembersInjector<PriceProjectAndMaterialActivity> priceProjectAndMaterialActivityMembersInjector;

    private Provider<PayChannelViewModel> providePayChannelViewModelProvider;

    private MembersInjector<PayChannelActivity> payChannelActivityMembersInjector;

    private Provider<WorkOrderListVM> provideWorkOrderListVMProvider;

    private MembersInjector<WorkOrderListActivity> workOrderListActivityMembersInjector;

    private Provider<WorkOrderDetailVM> provideWorkOrderDetailVMProvider;

    private MembersInjector<WorkOrderDetailActivity> workOrderDetailActivityMembersInjector;

    private Provider<QRPayViewModel> provideQRPayViewModelProvider;

    private MembersInjector<QRPayActivity> qRPayActivityMembersInjector;

    private Provider<MemberPayViewModel> provideMemberPayViewModelProvider;

    private MembersInjector<MemberPayActivity> memberPayActivityMembersInjector;

    private Provider<PayResultViewModel> providePayResultViewModelProvider;

    private MembersInjector<PayResultActivity> payResultActivityMembersInjector;

    private Provider<WorkOrderHistoryListVM> provideWorkOrderHistoryListVMProvider;

    private MembersInjector<WorkOrderHistoryListActivity> workOrderHistoryListActivityMembersInjector;

    private Provider<CustomerVM> provideCustomerVMProvider;

    private MembersInjector<CustomerActivity> customerActivityMembersInjector;

    private Provider<ReceiveGoodVM> provideReceiveGoodVMProvider;

    private MembersInjector<ReceiveGoodActivity> receiveGoodActivityMembersInjector;

    private Provider<ReceiveGoodResultVM> provideReceiveGoodResultVMProvider;

    private MembersInjector<ReceiveResultActivity> receiveResultActivityMembersInjector;

    private Provider<SplashViewModel> provideSplashVMProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private Provider<ImageVM> provideImageVMProvider;

    private MembersInjector<ImageActivity> imageActivityMembersInjector;

    private Provider<WorkOrderDetailEditViewModel> provideWorkEditViewModelProvider;

    private MembersInjector<WorkOrderDetailEditActivity> workOrderDetailEditActivityMembersInjector;

    private Provider<AliPayAndWXPayViewModel> provideAliAndWXVMProvider;

    private MembersInjector<AliPayAndWXPayActivity> aliPayAndWXPayActivityMembersInjector;

    private Provider<PersonAttenceVM> providePersonAttenceVMProvider;

    private MembersInjector<PersonAttenceActivity> personAttenceActivityMembersInjector;

    private Provider<AttenceRecordVM> provideAttenceRecordVMProvider;

    private MembersInjector<AttenceRecordActivity> attenceRecordActivityMembersInjector;

    private Provider<PackageSelectVM> providePackageVMProvider;

    private MembersInjector<PackageSelectActivity> packageSelectActivityMembersInjector;

    private Provider<OrderProjectSelectVM> provideOrderProjectSelectVMProvider;

    private MembersInjector<OrderProjectSelectActivity> orderProjectSelectActivityMembersInjector;

    private Provider<OrderMaterialSelectVM> provideOrderMaterialSelectVMProvider;

    private MembersInjector<OrderMaterialSelectActivity> orderMaterialSelectActivityMembersInjector;

    private Provider<WorkMemberProjectVM> provideWorkMemberProjectVMProvider;

    private MembersInjector<WorkMemberProjectActivity> workMemberProjectActivityMembersInjector;

    /**
     * SignaturePadActivity has no view-model binding here. Its injector takes only the AppBar
     * provider.
     */
    private MembersInjector<SignaturePadActivity> signaturePadActivityMembersInjector;

    private Provider<SelectCompanyViewModel> provideSelectCompanyVMProvider;

    private MembersInjector<SelectCompanyActivity> selectCompanyActivityMembersInjector;

    private Provider<AddCompanyViewModel> provideAddCompanyVMProvider;

    private MembersInjector<AddCompanyActivity> addCompanyActivityMembersInjector;

    private Provider<RecommenderViewModel> provideRecommenderVMProvider;

    private MembersInjector<RecommenderActivity> recommenderActivityMembersInjector;

    private Provider<RepairmanHomeVM> provideRepairmanHomeVMProvider;

    private MembersInjector<RepairmanHomeActivity> repairmanHomeActivityMembersInjector;

    private Provider<MessageVM> provideMessageVMProvider;

    private MembersInjector<MessageActivity> messageActivityMembersInjector;

    private Provider<MachineShopVM> provideMachineShopVMProvider;

    private MembersInjector<MachineShopActivity> machineShopActivityMembersInjector;

    private Provider<RepairStateVM> provideRepairStateVMProvider;

    private MembersInjector<RepairStateActivity> repairStateActivityMembersInjector;

    private Provider<FastWashCarVM> provideFastWashCarVMProvider;

    private MembersInjector<FastWashCarActivity> fastWashCarActivityMembersInjector;

    /**
     * The name mentions VIP, but the type held is FastWashCommitVM, used by
     * FastWashCommitActivity.
     */
    private Provider<FastWashCommitVM> provideFastWashVIPVMProvider;

    private MembersInjector<FastWashCommitActivity> fastWashCommitActivityMembersInjector;

    private Provider<BalanceVM> provideBalanceVMProvider;

    private MembersInjector<BalanceActivity> balanceActivityMembersInjector;

    private Provider<PayCustomerVM> providePayCustomerVMProvider;

    private MembersInjector<PayCustomerActivity> payCustomerActivityMembersInjector;

    private Provider<PendingPurchaseVm> providePendingPurchaseVmProvider;

    private MembersInjector<PendingPurchaseActivity> pendingPurchaseActivityMembersInjector;

    private Provider<PurchaseDemandVM> providePurchaseDemandVMProvider;

    private MembersInjector<PurchaseDemandActivity> purchaseDemandActivityMembersInjector;

    private Provider<PurchaseDemandInfoVM> providePurchaseDemandInfoVMProvider;

    private MembersInjector<PurchaseDemandInfoActivity> purchaseDemandInfoActivityMembersInjector;

    private Provider<SignVM> provideSignVMProvider;

    private MembersInjector<SignActivity> signActivityMembersInjector;

    private Provider<ChooseCityViewModel> provideChooseCityViewModelProvider;

    private MembersInjector<ChooseCityActivity> chooseCityActivityMembersInjector;

    /**
     * CouponListActivity has no view model in this component. It gets the AppBar together with the
     * titles, fragments and adapter providers.
     */
    private MembersInjector<CouponListActivity> couponListActivityMembersInjector;

    private Provider<AddProjectVM> provideAddProjectVMProvider;

    private MembersInjector<AddProjectActivity> addProjectActivityMembersInjector;

    private Provider<AddMaterialVM> provideAddMaterialVMProvider;

    private MembersInjector<AddMaterialActivity> addMaterialActivityMembersInjector;

    /**
     * AddMaterialClassActivity receives only the AppBar. The AddMaterialVM binding above belongs
     * to AddMaterialActivity.
     */
    private MembersInjector<AddMaterialClassActivity> addMaterialClassActivityMembersInjector;

    private Provider<PickingVM> providePickingVMProvider;

    private MembersInjector<PickingActivity> pickingActivityMembersInjector;

    private Provider<PickingDetailVM> providePickingDetailVMProvider;

    private MembersInjector<PickingDetailActivity> pickingDetailActivityMembersInjector;

    private Provider<WorkOrderNoClearViewModel> provideWorkOrderNoClearViewModelProvider;

    private MembersInjector<WorkOrderNoClearActivity> workOrderNoClearActivityMembersInjector;

    private Provider<SelectCustomerVM> provideSelectCustomerVMProvider;

    private MembersInjector<SelectCustomerActivity> selectCustomerActivityMembersInjector;

    private Provider<SellOrderDetailVM> provideSellOrderDetailVMProvider;

    private MembersInjector<SellOrderDetailActivity> sellOrderDetailActivityMembersInjector;

    private Provider<SellOrderEditVM> provideSellOrderEditVMProvider;

    private MembersInjector<SellOrderEditActivity> sellOrderEditActivityMembersInjector;

    private Provider<SellOrderListVM> provideSellOrderListVMProvider;

    private MembersInjector<SellOrderListActivity> sellOrderListActivityMembersInjector;

    private Provider<AppointmentVM> provideAppointmentVMProvider;

    private MembersInjector<AppointmentOrderActivity> appointmentOrderActivityMembersInjector;

    private Provider<AppointmentOrderListVM> provideAppointmentOrderListVMProvider;

    private MembersInjector<AppointmentOrderListActivity> appointmentOrderListActivityMembersInjector;

    private Provider<AppointmentDetailVM> provideAppointmentDetailVMProvider;

    private MembersInjector<AppointmentOrderDetailActivity> appointmentOrderDetailActivityMembersInjector;

    /**
     * The field name starts with a capital letter as it stands. It is the only provider here built
     * from the activity provider alone, and only the CheckListActivity injector consumes it.
     */
    private Provider<LayoutTitleInputVM> LayoutTitleInputVMProvider;

    private Provider<CheckListVM> provideCheckListVMProvider;

    private MembersInjector<CheckListActivity> checkListActivityMembersInjector;

    private Provider<CheckVM> provideCheckVMProvider;

    private MembersInjector<CheckActivity> checkActivityMembersInjector;

    private Provider<CheckSuccessVM> provideCheckSuccessVMProvider;

    private MembersInjector<CheckSuccessActivity> checkSuccessActivityMembersInjector;

    private Provider<CheckDiffVM> provideCheckDiffVMProvider;

    private MembersInjector<CheckDiffActivity> checkDiffActivityMembersInjector;

    private Provider<NotifyVM> provideNotifyVMProvider;

    private MembersInjector<MessageNotifyActivity> messageNotifyActivityMembersInjector;

    private Provider<BarCodeEditVM> provideBarCodeEditVMProvider;

    private MembersInjector<BarCodeEditActivity> barCodeEditActivityMembersInjector;

    private Provider<WorkOrderVerificationVM> provideWorkOrderVerificationVMProvider;

    private MembersInjector<WorkOrderVerificationActivity> workOrderVerificationActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * parent components are set. The builder's fields are read once here and never stored on the
     * component.
     */
    private DaggerCommonActivityComponent(Builder builder) {
        // initialize must run before initialize2. The second half captures fields assigned in the
        // first: the AppBar, RequestApi, activity, titles, fragments and adapter providers.
        // Because Java passes a field's value at the moment of the call, swapping the two calls
        // would hand null to every factory and injector that uses them.
        initialize(builder);
        initialize2(builder);
    }

    /**
     * The only way to obtain a Builder, since its constructor is private. Each call returns a new,
     * empty Builder that shares nothing with earlier ones.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the shared providers first (AppBar, RequestApi, ImagePicker, titles, fragments,
     * activity, adapter) and the first batch of screen bindings. Every assignment reads only
     * fields set earlier in this method, so a new line must go after the fields it uses.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck makes the first get() call the module's AppBar factory and every later get()
        // on this component return that same object. The field is assigned first because many
        // injectors below capture it.
        this.provideAppBarProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideAppBarFactory.create(builder.commonActivityModule));
        // Wraps the parent AppComponent instead of the module, so this dependency comes from
        // outside the component. It is not cached here; each get() goes back to
        // builder.appComponent, which build() has already ensured is non-null.
        this.getRequestApiProvider =
                new com_obdator_autozierp_injector_component_AppComponent_getRequestApi(
                        builder.appComponent);
        // Must exist before the car-register view-model factory below, which receives this
        // provider object rather than an ImagePicker instance. The picker itself is created only
        // when something first calls get().
        this.provideImagePickerProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideImagePickerFactory.create(builder.commonActivityModule));
        // Takes the module, the RequestApi adapter and the cached picker provider. Because the
        // picker is cached, the view model and the CarRegisterActivity injected next end up
        // holding one and the same ImagePicker.
        this.provideCarRegisterViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideCarRegisterViewModelFactory.create(
                                builder.commonActivityModule,
                                getRequestApiProvider,
                                provideImagePickerProvider));
        // The argument order follows this injector's create signature: AppBar, view model, picker.
        // All three are cached, so two CarRegisterActivity objects injected through one component
        // receive identical AppBar, view model and picker instances.
        this.carRegisterActivityMembersInjector =
                CarRegisterActivity_MembersInjector.create(
                        provideAppBarProvider, provideCarRegisterViewModelProvider, provideImagePickerProvider);
        // Built from the module alone, without a RequestApi, unlike the car-register view model
        // above.
        this.provideUserViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideUserViewModelFactory.create(builder.commonActivityModule));
        this.userActivityMembersInjector =
                UserActivity_MembersInjector.create(provideAppBarProvider, provideUserViewModelProvider);
        // Only the AppBar is injected here, so CarModelMainActivity gets no view model from this
        // component.
        this.carModelMainActivityMembersInjector =
                CarModelMainActivity_MembersInjector.create(provideAppBarProvider);
        // The titles and fragments lists must be assigned before the adapter below captures them.
        // Both are cached, so the adapter and each tabbed screen's injector draw the identical
        // list objects from one component.
        this.provideTitlesProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideTitlesFactory.create(builder.commonActivityModule));
        this.provideFragmentsProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideFragmentsFactory.create(builder.commonActivityModule));
        // Second parent adapter. It is assigned here because the pager adapter on the next step
        // needs it. It is not cached, so getActivity() is called again on every get().
        this.getActivityProvider =
                new com_obdator_autozierp_injector_component_ActivityComponent_getActivity(
                        builder.activityComponent);
        // Combines the activity, titles and fragments providers set just above. The adapter is
        // created lazily, so the activity is looked up only when an injector first asks for the
        // adapter.
        this.provideAdapterProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideAdapterFactory.create(
                                builder.commonActivityModule,
                                getActivityProvider,
                                provideTitlesProvider,
                                provideFragmentsProvider));
        // Like the other view models here that take a RequestApi, this factory receives the
        // RequestApi adapter in addition to the module.
        this.provideOnHanderCarViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideOnHanderCarViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // Tabbed screen. It receives titles, fragments, adapter, AppBar and its view model, five
        // cached providers whose order must match this injector's create signature.
        this.onHanderCarActivityMembersInjector =
                OnHanderCarActivity_MembersInjector.create(
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider,
                        provideAppBarProvider,
                        provideOnHanderCarViewModelProvider);
        // Module-only factory, so PriceListVM receives no RequestApi from this component.
        this.providePriceListVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePriceListVMFactory.create(builder.commonActivityModule));
        // Uses the same titles, fragments and adapter providers as the other tabbed screens, plus
        // its view model, but takes no AppBar.
        this.priceListActivityMembersInjector =
                PriceListActivity_MembersInjector.create(
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider,
                        providePriceListVMProvider);
        // Module-only factory, like the price-list binding.
        this.providePriceDetailVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePriceDetailVMFactory.create(builder.commonActivityModule));
        // The common two-provider shape used by many single screens here: AppBar first, view model
        // second.
        this.priceDetailActivityMembersInjector =
                PriceDetailActivity_MembersInjector.create(provideAppBarProvider, providePriceDetailVMProvider);
        // The voice view model is built from the module alone.
        this.provideVoiceViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideVoiceViewModelFactory.create(builder.commonActivityModule));
        this.voiceRegActivityMembersInjector =
                VoiceRegActivity_MembersInjector.create(provideAppBarProvider, provideVoiceViewModelProvider);
        // The field name says car type; it builds a SelectCarTypeViewModel from the module and the
        // RequestApi adapter.
        this.provideCarTypeViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideCarTypeViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.selectCarTypeActivityMembersInjector =
                SelectCarTypeActivity_MembersInjector.create(
                        provideAppBarProvider, provideCarTypeViewModelProvider);
        // Despite the field's name, this produces the CrashWashCarViewModel used by the next
        // injector.
        this.provideWashCarViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideWashCarViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.crashWashCarActivityMembersInjector =
                CrashWashCarActivity_MembersInjector.create(
                        provideAppBarProvider, provideWashCarViewModelProvider);
        // WashCarProjectViewModel takes the RequestApi adapter, unlike the wash-result and
        // wash-list view models further down.
        this.provideWashProjectViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideWashProjectViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.washCarProjectActivityMembersInjector =
                WashCarProjectActivity_MembersInjector.create(
                        provideAppBarProvider, provideWashProjectViewModelProvider);
        // The cached item decoration is assigned before the dispatch injector that is its only
        // consumer.
        this.provideItemDecorationProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideItemDecorationFactory.create(builder.commonActivityModule));
        // DispatchWorkViewModel is built from the module and RequestApi.
        this.provideDispatchViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideDispatchViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // The order is AppBar, item decoration, view model, so this screen gets three cached
        // objects.
        this.dispatchWorkActivityMembersInjector =
                DispatchWorkActivity_MembersInjector.create(
                        provideAppBarProvider, provideItemDecorationProvider, provideDispatchViewModelProvider);
        // Module-only. The field and factory names spell "provid" as they stand.
        this.providAllocationViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidAllocationViewModelFactory.create(
                                builder.commonActivityModule));
        this.allocationActivityMembersInjector =
                AllocationActivity_MembersInjector.create(
                        provideAppBarProvider, providAllocationViewModelProvider);
        // The wash-result view model is built from the module alone, with no RequestApi.
        this.providWashResultViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidWashResultViewModelFactory.create(
                                builder.commonActivityModule));
        this.washResultActivityMembersInjector =
                WashResultActivity_MembersInjector.create(
                        provideAppBarProvider, providWashResultViewModelProvider);
        // The wash-list view model is also module-only.
        this.providWashListViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidWashListViewModelFactory.create(
                                builder.commonActivityModule));
        // Tabbed screen without an AppBar: the titles, fragments and adapter providers, then the
        // view model.
        this.washListActivityMembersInjector =
                WashListActivity_MembersInjector.create(
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider,
                        providWashListViewModelProvider);
        // MemberWashViewModel takes RequestApi, unlike the two wash view models just above.
        this.providMemberWashViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidMemberWashViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.memberWashActivityMembersInjector =
                MemberWashActivity_MembersInjector.create(
                        provideAppBarProvider, providMemberWashViewModelProvider);
        // Module-only price-result view model.
        this.providePriceResultVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePriceResultVMFactory.create(
                                builder.commonActivityModule));
        this.priceResultActivityMembersInjector =
                PriceResultActivity_MembersInjector.create(
                        provideAppBarProvider, providePriceResultVMProvider);
        // The price-EPC view model is built from the module and RequestApi.
        this.providePriceEPCVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePriceEPCVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // This injector takes only the view model, with no AppBar and no pager providers.
        this.priceEPCActivityMembersInjector =
                PriceEPCActivity_MembersInjector.create(providePriceEPCVMProvider);
        // Module-only view model for the project-and-material price screen.
        this.providePriceProjectAndMaterialVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePriceProjectAndMaterialVMFactory.create(
                                builder.commonActivityModule));
        // Tabbed screen, wired like PriceListActivity: titles, fragments, adapter, then the view
        // model.
        this.priceProjectAndMaterialActivityMembersInjector =
                PriceProjectAndMaterialActivity_MembersInjector.create(
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider,
                        providePriceProjectAndMaterialVMProvider);
        // The pay-channel view model takes RequestApi.
        this.providePayChannelViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePayChannelViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.payChannelActivityMembersInjector =
                PayChannelActivity_MembersInjector.create(
                        provideAppBarProvider, providePayChannelViewModelProvider);
        // The work-order list view model takes RequestApi.
        this.provideWorkOrderListVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideWorkOrderListVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // Tabbed screen without an AppBar, reusing the same shared titles, fragments and adapter
        // providers.
        this.workOrderListActivityMembersInjector =
                WorkOrderListActivity_MembersInjector.create(
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider,
                        provideWorkOrderListVMProvider);
        // The work-order detail view model takes RequestApi.
        this.provideWorkOrderDetailVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideWorkOrderDetailVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.workOrderDetailActivityMembersInjector =
                WorkOrderDetailActivity_MembersInjector.create(
                        provideAppBarProvider, provideWorkOrderDetailVMProvider);
        // The QR-pay view model takes RequestApi.
        this.provideQRPayViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideQRPayViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.qRPayActivityMembersInjector =
                QRPayActivity_MembersInjector.create(provideAppBarProvider, provideQRPayViewModelProvider);
        // The member-pay view model takes RequestApi.
        this.provideMemberPayViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideMemberPayViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.memberPayActivityMembersInjector =
                MemberPayActivity_MembersInjector.create(
                        provideAppBarProvider, provideMemberPayViewModelProvider);
        // The pay-result view model takes RequestApi, whereas the wash-result view model is
        // module-only.
        this.providePayResultViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePayResultViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.payResultActivityMembersInjector =
                PayResultActivity_MembersInjector.create(
                        provideAppBarProvider, providePayResultViewModelProvider);
        // The work-order history view model takes RequestApi.
        this.provideWorkOrderHistoryListVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideWorkOrderHistoryListVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // Like OnHanderCarActivity, this combines the tab providers with an AppBar and a view
        // model, in the order: titles, fragments, adapter, AppBar, view model.
        this.workOrderHistoryListActivityMembersInjector =
                WorkOrderHistoryListActivity_MembersInjector.create(
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider,
                        provideAppBarProvider,
                        provideWorkOrderHistoryListVMProvider);
        // CustomerVM is built from the module and RequestApi.
        this.provideCustomerVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideCustomerVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // Second screen that receives the cached ImagePicker. Within one component it gets the
        // same picker instance as the car-register screen and its view model.
        this.customerActivityMembersInjector =
                CustomerActivity_MembersInjector.create(
                        provideAppBarProvider, provideCustomerVMProvider, provideImagePickerProvider);
        // The receive-goods view model takes RequestApi.
        this.provideReceiveGoodVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideReceiveGoodVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.receiveGoodActivityMembersInjector =
                ReceiveGoodActivity_MembersInjector.create(
                        provideAppBarProvider, provideReceiveGoodVMProvider);
        // The receive-result view model is module-only.
        this.provideReceiveGoodResultVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideReceiveGoodResultVMFactory.create(
                                builder.commonActivityModule));
        this.receiveResultActivityMembersInjector =
                ReceiveResultActivity_MembersInjector.create(
                        provideAppBarProvider, provideReceiveGoodResultVMProvider);
        // The splash view model is built from the module alone.
        this.provideSplashVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideSplashVMFactory.create(builder.commonActivityModule));
        // SplashActivity gets only its view model, with no AppBar.
        this.splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(provideSplashVMProvider);
        // ImageVM is module-only.
        this.provideImageVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideImageVMFactory.create(builder.commonActivityModule));
        // ImageActivity gets only its view model.
        this.imageActivityMembersInjector =
                ImageActivity_MembersInjector.create(provideImageVMProvider);
        // The field is named for work editing and yields a WorkOrderDetailEditViewModel built with
        // RequestApi.
        this.provideWorkEditViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideWorkEditViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.workOrderDetailEditActivityMembersInjector =
                WorkOrderDetailEditActivity_MembersInjector.create(
                        provideAppBarProvider, provideWorkEditViewModelProvider);
        // This view model takes RequestApi and feeds the AliPayAndWXPayActivity injector below.
        this.provideAliAndWXVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideAliAndWXVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.aliPayAndWXPayActivityMembersInjector =
                AliPayAndWXPayActivity_MembersInjector.create(
                        provideAppBarProvider, provideAliAndWXVMProvider);
    }

    /**
     * Continues the wiring started in initialize and relies on fields set there: the AppBar,
     * RequestApi, activity, titles, fragments and adapter providers. Within this method the same
     * rule holds, so each view-model provider is assigned before the injector that captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final Builder builder) {
        // The person-attendance view model takes RequestApi.
        this.providePersonAttenceVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePersonAttenceVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.personAttenceActivityMembersInjector =
                PersonAttenceActivity_MembersInjector.create(
                        provideAppBarProvider, providePersonAttenceVMProvider);
        // The attendance-record view model takes RequestApi.
        this.provideAttenceRecordVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideAttenceRecordVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.attenceRecordActivityMembersInjector =
                AttenceRecordActivity_MembersInjector.create(
                        provideAppBarProvider, provideAttenceRecordVMProvider);
        // The field is named package but builds a PackageSelectVM with RequestApi.
        this.providePackageVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePackageVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // PackageSelectActivity receives only its view model.
        this.packageSelectActivityMembersInjector =
                PackageSelectActivity_MembersInjector.create(providePackageVMProvider);
        // The project-select view model takes RequestApi.
        this.provideOrderProjectSelectVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideOrderProjectSelectVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // OrderProjectSelectActivity receives only its view model.
        this.orderProjectSelectActivityMembersInjector =
                OrderProjectSelectActivity_MembersInjector.create(provideOrderProjectSelectVMProvider);
        // The material-select view model takes RequestApi.
        this.provideOrderMaterialSelectVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideOrderMaterialSelectVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // OrderMaterialSelectActivity receives only its view model.
        this.orderMaterialSelectActivityMembersInjector =
                OrderMaterialSelectActivity_MembersInjector.create(provideOrderMaterialSelectVMProvider);
        // The work-member-project view model takes RequestApi.
        this.provideWorkMemberProjectVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideWorkMemberProjectVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.workMemberProjectActivityMembersInjector =
                WorkMemberProjectActivity_MembersInjector.create(
                        provideAppBarProvider, provideWorkMemberProjectVMProvider);
        // SignaturePadActivity receives just the cached AppBar, which is the same one every other
        // AppBar consumer in this component gets.
        this.signaturePadActivityMembersInjector =
                SignaturePadActivity_MembersInjector.create(provideAppBarProvider);
        // The company-selection view model takes RequestApi.
        this.provideSelectCompanyVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideSelectCompanyVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // SelectCompanyActivity receives only its view model.
        this.selectCompanyActivityMembersInjector =
                SelectCompanyActivity_MembersInjector.create(provideSelectCompanyVMProvider);
        // The add-company view model takes RequestApi.
        this.provideAddCompanyVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideAddCompanyVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.addCompanyActivityMembersInjector =
                AddCompanyActivity_MembersInjector.create(
                        provideAppBarProvider, provideAddCompanyVMProvider);
        // The recommender view model takes RequestApi.
        this.provideRecommenderVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideRecommenderVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // RecommenderActivity receives only its view model.
        this.recommenderActivityMembersInjector =
                RecommenderActivity_MembersInjector.create(provideRecommenderVMProvider);
        // The repairman-home view model takes RequestApi.
        this.provideRepairmanHomeVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideRepairmanHomeVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // RepairmanHomeActivity receives only its view model.
        this.repairmanHomeActivityMembersInjector =
                RepairmanHomeActivity_MembersInjector.create(provideRepairmanHomeVMProvider);
        // MessageVM is built from the module alone.
        this.provideMessageVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideMessageVMFactory.create(
                                builder.commonActivityModule));
        // The view model comes first, then the shared titles, fragments and adapter, which is the
        // reverse of the price-list ordering. Each argument sits where this injector's create
        // signature expects it.
        this.messageActivityMembersInjector =
                MessageActivity_MembersInjector.create(
                        provideMessageVMProvider,
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider);
        // The machine-shop view model is module-only.
        this.provideMachineShopVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideMachineShopVMFactory.create(
                                builder.commonActivityModule));
        // Same shape as the message screen: view model first, then the three shared tab providers.
        this.machineShopActivityMembersInjector =
                MachineShopActivity_MembersInjector.create(
                        provideMachineShopVMProvider,
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider);
        // The repair-state view model is module-only.
        this.provideRepairStateVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideRepairStateVMFactory.create(
                                builder.commonActivityModule));
        // Wired in the same shape as the machine-shop screen.
        this.repairStateActivityMembersInjector =
                RepairStateActivity_MembersInjector.create(
                        provideRepairStateVMProvider,
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider);
        // The fast-wash view model takes RequestApi.
        this.provideFastWashCarVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideFastWashCarVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.fastWashCarActivityMembersInjector =
                FastWashCarActivity_MembersInjector.create(
                        provideAppBarProvider, provideFastWashCarVMProvider);
        // The provider named for VIP builds a FastWashCommitVM with RequestApi.
        this.provideFastWashVIPVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideFastWashVIPVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.fastWashCommitActivityMembersInjector =
                FastWashCommitActivity_MembersInjector.create(
                        provideAppBarProvider, provideFastWashVIPVMProvider);
        // The balance view model takes RequestApi.
        this.provideBalanceVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideBalanceVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.balanceActivityMembersInjector =
                BalanceActivity_MembersInjector.create(provideAppBarProvider, provideBalanceVMProvider);
        // The pay-customer view model takes RequestApi.
        this.providePayCustomerVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePayCustomerVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // PayCustomerActivity receives only its view model.
        this.payCustomerActivityMembersInjector =
                PayCustomerActivity_MembersInjector.create(providePayCustomerVMProvider);
        // The pending-purchase view model takes RequestApi. Its type name ends in "Vm" as it
        // stands.
        this.providePendingPurchaseVmProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePendingPurchaseVmFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.pendingPurchaseActivityMembersInjector =
                PendingPurchaseActivity_MembersInjector.create(providePendingPurchaseVmProvider);
        // The purchase-demand view model takes RequestApi.
        this.providePurchaseDemandVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePurchaseDemandVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.purchaseDemandActivityMembersInjector =
                PurchaseDemandActivity_MembersInjector.create(providePurchaseDemandVMProvider);
        // The purchase-demand-info view model takes RequestApi.
        this.providePurchaseDemandInfoVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePurchaseDemandInfoVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.purchaseDemandInfoActivityMembersInjector =
                PurchaseDemandInfoActivity_MembersInjector.create(
                        provideAppBarProvider, providePurchaseDemandInfoVMProvider);
        // SignVM takes RequestApi.
        this.provideSignVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideSignVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // SignActivity receives only its view model.
        this.signActivityMembersInjector =
                SignActivity_MembersInjector.create(provideSignVMProvider);
        // The choose-city view model takes RequestApi.
        this.provideChooseCityViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideChooseCityViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // The order here is view model then AppBar, matching
        // ChooseCityActivity_MembersInjector.create.
        this.chooseCityActivityMembersInjector =
                ChooseCityActivity_MembersInjector.create(
                        provideChooseCityViewModelProvider, provideAppBarProvider);
        // No view model for this screen. It gets the AppBar followed by the shared titles,
        // fragments and adapter.
        this.couponListActivityMembersInjector =
                CouponListActivity_MembersInjector.create(
                        provideAppBarProvider,
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider);
        // The add-project view model takes RequestApi.
        this.provideAddProjectVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideAddProjectVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.addProjectActivityMembersInjector =
                AddProjectActivity_MembersInjector.create(
                        provideAppBarProvider, provideAddProjectVMProvider);
        // The add-material view model takes RequestApi.
        this.provideAddMaterialVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideAddMaterialVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.addMaterialActivityMembersInjector =
                AddMaterialActivity_MembersInjector.create(
                        provideAppBarProvider, provideAddMaterialVMProvider);
        // AddMaterialClassActivity receives only the AppBar.
        this.addMaterialClassActivityMembersInjector =
                AddMaterialClassActivity_MembersInjector.create(provideAppBarProvider);
        // The picking view model takes RequestApi.
        this.providePickingVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePickingVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // View model first, then the shared tab providers, the same shape as the message and
        // repair screens.
        this.pickingActivityMembersInjector =
                PickingActivity_MembersInjector.create(
                        providePickingVMProvider,
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider);
        // The picking-detail view model takes RequestApi.
        this.providePickingDetailVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvidePickingDetailVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.pickingDetailActivityMembersInjector =
                PickingDetailActivity_MembersInjector.create(
                        provideAppBarProvider, providePickingDetailVMProvider);
        // The view model for WorkOrderNoClearActivity takes RequestApi.
        this.provideWorkOrderNoClearViewModelProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideWorkOrderNoClearViewModelFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.workOrderNoClearActivityMembersInjector =
                WorkOrderNoClearActivity_MembersInjector.create(
                        provideAppBarProvider, provideWorkOrderNoClearViewModelProvider);
        // The customer-selection view model takes RequestApi.
        this.provideSelectCustomerVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideSelectCustomerVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // SelectCustomerActivity receives only its view model.
        this.selectCustomerActivityMembersInjector =
                SelectCustomerActivity_MembersInjector.create(provideSelectCustomerVMProvider);
        // The sell-order detail view model takes RequestApi.
        this.provideSellOrderDetailVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideSellOrderDetailVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.sellOrderDetailActivityMembersInjector =
                SellOrderDetailActivity_MembersInjector.create(
                        provideAppBarProvider, provideSellOrderDetailVMProvider);
        // The sell-order edit view model takes RequestApi.
        this.provideSellOrderEditVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideSellOrderEditVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.sellOrderEditActivityMembersInjector =
                SellOrderEditActivity_MembersInjector.create(
                        provideAppBarProvider, provideSellOrderEditVMProvider);
        // The sell-order list view model is module-only, unlike the detail and edit view models
        // above.
        this.provideSellOrderListVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideSellOrderListVMFactory.create(
                                builder.commonActivityModule));
        // Tabbed screen with no AppBar: titles, fragments, adapter, view model.
        this.sellOrderListActivityMembersInjector =
                SellOrderListActivity_MembersInjector.create(
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider,
                        provideSellOrderListVMProvider);
        // The appointment view model takes RequestApi.
        this.provideAppointmentVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideAppointmentVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.appointmentOrderActivityMembersInjector =
                AppointmentOrderActivity_MembersInjector.create(
                        provideAppBarProvider, provideAppointmentVMProvider);
        // The appointment list view model takes RequestApi.
        this.provideAppointmentOrderListVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideAppointmentOrderListVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // Tabbed screen with no AppBar, wired like the sell-order list.
        this.appointmentOrderListActivityMembersInjector =
                AppointmentOrderListActivity_MembersInjector.create(
                        provideTitlesProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider,
                        provideAppointmentOrderListVMProvider);
        // The appointment detail view model takes RequestApi.
        this.provideAppointmentDetailVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideAppointmentDetailVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // The order is view model then AppBar, matching this injector's create signature.
        this.appointmentOrderDetailActivityMembersInjector =
                AppointmentOrderDetailActivity_MembersInjector.create(
                        provideAppointmentDetailVMProvider, provideAppBarProvider);
        // Built from the module and the activity provider, not from RequestApi. It is cached, so
        // every get() within one component returns the same instance.
        this.LayoutTitleInputVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_LayoutTitleInputVMFactory.create(
                                builder.commonActivityModule, getActivityProvider));
        // The check-list view model takes RequestApi.
        this.provideCheckListVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideCheckListVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // This screen receives LayoutTitleInputVM in place of an AppBar, plus its own view model.
        this.checkListActivityMembersInjector =
                CheckListActivity_MembersInjector.create(
                        LayoutTitleInputVMProvider, provideCheckListVMProvider);
        // CheckVM is built from the module, the activity provider and RequestApi.
        this.provideCheckVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideCheckVMFactory.create(
                                builder.commonActivityModule, getActivityProvider, getRequestApiProvider));
        this.checkActivityMembersInjector =
                CheckActivity_MembersInjector.create(provideAppBarProvider, provideCheckVMProvider);
        // The check-success view model takes the activity provider but no RequestApi.
        this.provideCheckSuccessVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideCheckSuccessVMFactory.create(
                                builder.commonActivityModule, getActivityProvider));
        this.checkSuccessActivityMembersInjector =
                CheckSuccessActivity_MembersInjector.create(
                        provideAppBarProvider, provideCheckSuccessVMProvider);
        // The check-diff view model takes RequestApi.
        this.provideCheckDiffVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideCheckDiffVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // Gets the fragments and adapter providers but not the titles provider. The adapter it
        // receives was still built from the shared titles list.
        this.checkDiffActivityMembersInjector =
                CheckDiffActivity_MembersInjector.create(
                        provideAppBarProvider,
                        provideCheckDiffVMProvider,
                        provideFragmentsProvider,
                        provideAdapterProvider);
        // The notify view model takes RequestApi.
        this.provideNotifyVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideNotifyVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // The order is view model then AppBar, as in the choose-city and appointment-detail
        // injectors.
        this.messageNotifyActivityMembersInjector =
                MessageNotifyActivity_MembersInjector.create(
                        provideNotifyVMProvider, provideAppBarProvider);
        // The barcode-edit view model takes RequestApi.
        this.provideBarCodeEditVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideBarCodeEditVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        this.barCodeEditActivityMembersInjector =
                BarCodeEditActivity_MembersInjector.create(
                        provideAppBarProvider, provideBarCodeEditVMProvider);
        // The work-order verification view model takes RequestApi.
        this.provideWorkOrderVerificationVMProvider =
                DoubleCheck.provider(
                        CommonActivityModule_ProvideWorkOrderVerificationVMFactory.create(
                                builder.commonActivityModule, getRequestApiProvider));
        // Last assignment. After this every injector field is non-null, so any inject overload can
        // be called once the constructor returns.
        this.workOrderVerificationActivityMembersInjector =
                WorkOrderVerificationActivity_MembersInjector.create(
                        provideAppBarProvider, provideWorkOrderVerificationVMProvider);
    }

    /**
     * Each inject overload forwards to the injector built for that exact type. The overload is
     * chosen from the argument's static type. This one supplies an AppBar, a view model and the
     * shared ImagePicker.
     */
    @Override
    public void inject(CarRegisterActivity activity) {
        carRegisterActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and the module-only UserViewModel.
     */
    @Override
    public void inject(UserActivity activity) {
        userActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only the AppBar.
     */
    @Override
    public void inject(CarModelMainActivity activity) {
        carModelMainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the shared titles, fragments and adapter, the AppBar, and a view model built with
     * RequestApi.
     */
    @Override
    public void inject(OnHanderCarActivity activity) {
        onHanderCarActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the shared tab providers and PriceListVM, with no AppBar.
     */
    @Override
    public void inject(PriceListActivity activity) {
        priceListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and PriceDetailVM.
     */
    @Override
    public void inject(PriceDetailActivity activity) {
        priceDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and VoiceViewModel.
     */
    @Override
    public void inject(VoiceRegActivity activity) {
        voiceRegActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and SelectCarTypeViewModel.
     */
    @Override
    public void inject(SelectCarTypeActivity activity) {
        selectCarTypeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and CrashWashCarViewModel.
     */
    @Override
    public void inject(CrashWashCarActivity activity) {
        crashWashCarActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and WashCarProjectViewModel.
     */
    @Override
    public void inject(WashCarProjectActivity activity) {
        washCarProjectActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar, the cached item decoration and DispatchWorkViewModel. This is the first
     * point where the decoration may be created.
     */
    @Override
    public void inject(DispatchWorkActivity activity) {
        dispatchWorkActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and AllocationViewModel.
     */
    @Override
    public void inject(AllocationActivity activity) {
        allocationActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and WashResultViewModel.
     */
    @Override
    public void inject(WashResultActivity activity) {
        washResultActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the shared tab providers and WashListViewModel.
     */
    @Override
    public void inject(WashListActivity activity) {
        washListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and MemberWashViewModel.
     */
    @Override
    public void inject(MemberWashActivity activity) {
        memberWashActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and PriceResultVM.
     */
    @Override
    public void inject(PriceResultActivity activity) {
        priceResultActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only PriceEPCVM.
     */
    @Override
    public void inject(PriceEPCActivity activity) {
        priceEPCActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the shared tab providers and PriceProjectAndMaterialVM.
     */
    @Override
    public void inject(PriceProjectAndMaterialActivity activity) {
        priceProjectAndMaterialActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and PayChannelViewModel.
     */
    @Override
    public void inject(PayChannelActivity activity) {
        payChannelActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the shared tab providers and WorkOrderListVM.
     */
    @Override
    public void inject(WorkOrderListActivity activity) {
        workOrderListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and WorkOrderDetailVM.
     */
    @Override
    public void inject(WorkOrderDetailActivity activity) {
        workOrderDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and QRPayViewModel.
     */
    @Override
    public void inject(QRPayActivity activity) {
        qRPayActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and MemberPayViewModel.
     */
    @Override
    public void inject(MemberPayActivity activity) {
        memberPayActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and PayResultViewModel.
     */
    @Override
    public void inject(PayResultActivity activity) {
        payResultActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the shared tab providers, the AppBar and WorkOrderHistoryListVM.
     */
    @Override
    public void inject(WorkOrderHistoryListActivity activity) {
        workOrderHistoryListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar, CustomerVM and the ImagePicker shared with the car-register screen.
     */
    @Override
    public void inject(CustomerActivity activity) {
        customerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and ReceiveGoodVM.
     */
    @Override
    public void inject(ReceiveGoodActivity activity) {
        receiveGoodActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and ReceiveGoodResultVM.
     */
    @Override
    public void inject(ReceiveResultActivity activity) {
        receiveResultActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only SplashViewModel.
     */
    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only ImageVM.
     */
    @Override
    public void inject(ImageActivity activity) {
        imageActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and WorkOrderDetailEditViewModel.
     */
    @Override
    public void inject(WorkOrderDetailEditActivity activity) {
        workOrderDetailEditActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and AliPayAndWXPayViewModel.
     */
    @Override
    public void inject(AliPayAndWXPayActivity activity) {
        aliPayAndWXPayActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and PersonAttenceVM.
     */
    @Override
    public void inject(PersonAttenceActivity activity) {
        personAttenceActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and AttenceRecordVM.
     */
    @Override
    public void inject(AttenceRecordActivity activity) {
        attenceRecordActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only PackageSelectVM.
     */
    @Override
    public void inject(PackageSelectActivity activity) {
        packageSelectActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only OrderProjectSelectVM.
     */
    @Override
    public void inject(OrderProjectSelectActivity activity) {
        orderProjectSelectActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only OrderMaterialSelectVM.
     */
    @Override
    public void inject(OrderMaterialSelectActivity activity) {
        orderMaterialSelectActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and WorkMemberProjectVM.
     */
    @Override
    public void inject(WorkMemberProjectActivity activity) {
        workMemberProjectActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only the AppBar.
     */
    @Override
    public void inject(SignaturePadActivity activity) {
        signaturePadActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only SelectCompanyViewModel.
     */
    @Override
    public void inject(SelectCompanyActivity activity) {
        selectCompanyActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and AddCompanyViewModel.
     */
    @Override
    public void inject(AddCompanyActivity activity) {
        addCompanyActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only RecommenderViewModel.
     */
    @Override
    public void inject(RecommenderActivity activity) {
        recommenderActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only RepairmanHomeVM.
     */
    @Override
    public void inject(RepairmanHomeActivity activity) {
        repairmanHomeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies MessageVM and the shared tab providers.
     */
    @Override
    public void inject(MessageActivity activity) {
        messageActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies MachineShopVM and the shared tab providers.
     */
    @Override
    public void inject(MachineShopActivity activity) {
        machineShopActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies RepairStateVM and the shared tab providers.
     */
    @Override
    public void inject(RepairStateActivity activity) {
        repairStateActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and FastWashCarVM.
     */
    @Override
    public void inject(FastWashCarActivity activity) {
        fastWashCarActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and FastWashCommitVM.
     */
    @Override
    public void inject(FastWashCommitActivity activity) {
        fastWashCommitActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and BalanceVM.
     */
    @Override
    public void inject(BalanceActivity activity) {
        balanceActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only PayCustomerVM.
     */
    @Override
    public void inject(PayCustomerActivity activity) {
        payCustomerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only PendingPurchaseVm.
     */
    @Override
    public void inject(PendingPurchaseActivity activity) {
        pendingPurchaseActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only PurchaseDemandVM.
     */
    @Override
    public void inject(PurchaseDemandActivity activity) {
        purchaseDemandActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and PurchaseDemandInfoVM.
     */
    @Override
    public void inject(PurchaseDemandInfoActivity activity) {
        purchaseDemandInfoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only SignVM.
     */
    @Override
    public void inject(SignActivity activity) {
        signActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies ChooseCityViewModel and the AppBar.
     */
    @Override
    public void inject(ChooseCityActivity activity) {
        chooseCityActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and the shared tab providers, with no view model.
     */
    @Override
    public void inject(CouponListActivity activity) {
        couponListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and AddProjectVM.
     */
    @Override
    public void inject(AddProjectActivity activity) {
        addProjectActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and AddMaterialVM.
     */
    @Override
    public void inject(AddMaterialActivity activity) {
        addMaterialActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only the AppBar.
     */
    @Override
    public void inject(AddMaterialClassActivity activity) {
        addMaterialClassActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies PickingVM and the shared tab providers.
     */
    @Override
    public void inject(PickingActivity activity) {
        pickingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and PickingDetailVM.
     */
    @Override
    public void inject(PickingDetailActivity activity) {
        pickingDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and WorkOrderNoClearViewModel.
     */
    @Override
    public void inject(WorkOrderNoClearActivity activity) {
        workOrderNoClearActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies only SelectCustomerVM.
     */
    @Override
    public void inject(SelectCustomerActivity activity) {
        selectCustomerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and SellOrderDetailVM.
     */
    @Override
    public void inject(SellOrderDetailActivity activity) {
        sellOrderDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and SellOrderEditVM.
     */
    @Override
    public void inject(SellOrderEditActivity activity) {
        sellOrderEditActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the shared tab providers and SellOrderListVM.
     */
    @Override
    public void inject(SellOrderListActivity activity) {
        sellOrderListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and AppointmentVM.
     */
    @Override
    public void inject(AppointmentOrderActivity activity) {
        appointmentOrderActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the shared tab providers and AppointmentOrderListVM.
     */
    @Override
    public void inject(AppointmentOrderListActivity activity) {
        appointmentOrderListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies AppointmentDetailVM and the AppBar.
     */
    @Override
    public void inject(AppointmentOrderDetailActivity activity) {
        appointmentOrderDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies LayoutTitleInputVM and CheckListVM, so this screen gets no AppBar.
     */
    @Override
    public void inject(CheckListActivity activity) {
        checkListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and CheckVM. CheckVM is built from the activity and RequestApi on first
     * use.
     */
    @Override
    public void inject(CheckActivity activity) {
        checkActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and CheckSuccessVM.
     */
    @Override
    public void inject(CheckSuccessActivity activity) {
        checkSuccessActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar, CheckDiffVM, the shared fragments list and the adapter.
     */
    @Override
    public void inject(CheckDiffActivity activity) {
        checkDiffActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies NotifyVM and the AppBar.
     */
    @Override
    public void inject(MessageNotifyActivity activity) {
        messageNotifyActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and BarCodeEditVM.
     */
    @Override
    public void inject(BarCodeEditActivity activity) {
        barCodeEditActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Supplies the AppBar and WorkOrderVerificationVM.
     */
    @Override
    public void inject(WorkOrderVerificationActivity activity) {
        workOrderVerificationActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the module and the two parent components. Each setter rejects null at once and
     * returns this so calls can be chained, and build() checks the required parts before anything
     * is constructed.
     */
    public static final class Builder {
        /**
         * Optional: if still null when build() runs, a new CommonActivityModule is created in its
         * place.
         */
        private CommonActivityModule commonActivityModule;

        /**
         * Required. build() throws if it was never set, because RequestApi comes only from here.
         */
        private AppComponent appComponent;

        /**
         * Required. build() throws if it was never set, because the activity provider comes only
         * from here.
         */
        private ActivityComponent activityComponent;

        /**
         * Private, so builder() is the only entry point.
         */
        private Builder() {
        }

        /**
         * Example: builder().appComponent(a).build() with no activityComponent throws
         * IllegalStateException naming ActivityComponent, and no component is created. With all
         * three parts set, a new component is returned on every call.
         */
        public CommonActivityComponent build() {
            // The default module is stored before the required checks. A build() that then fails
            // leaves it in place, and a later build() on the same builder reuses it.
            if (commonActivityModule == null) {
                this.commonActivityModule = new CommonActivityModule();
            }
            // Checked before activityComponent, so when both are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            // The builder is passed whole, and initialize and initialize2 read its three fields.
            return new DaggerCommonActivityComponent(this);
        }

        /**
         * A null argument throws NullPointerException here instead of silently falling back to the
         * default module in build().
         */
        public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
            this.commonActivityModule = Preconditions.checkNotNull(commonActivityModule);
            return this;
        }

        /**
         * A null argument throws NullPointerException immediately, leaving the field unchanged.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null argument throws NullPointerException immediately, leaving the field unchanged.
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.getRequestApi() to the Factory interface so module factories can take it
     * as a Provider. It holds only the parent component and asks it again on every get().
     */
    private static class com_obdator_autozierp_injector_component_AppComponent_getRequestApi
            implements Factory<RequestApi> {
        private final AppComponent appComponent;

        com_obdator_autozierp_injector_component_AppComponent_getRequestApi(
                AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Delegates on every call with no caching, so the parent component decides whether
         * repeated calls return the same RequestApi.
         */
        @Override
        public RequestApi get() {
            // A null from the parent throws NullPointerException with this message instead of
            // passing null into a view model.
            return Preconditions.checkNotNull(
                    appComponent.getRequestApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts ActivityComponent.getActivity() to the Factory interface for the pager adapter and
     * the activity-dependent view models. It holds only the parent component and asks it again on
     * every get().
     */
    private static class com_obdator_autozierp_injector_component_ActivityComponent_getActivity
            implements Factory<AppCompatActivity> {
        private final ActivityComponent activityComponent;

        com_obdator_autozierp_injector_component_ActivityComponent_getActivity(
                ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        /**
         * Delegates on every call. Because the adapter and view models built from it are cached,
         * each of them asks for the activity at most once per component.
         */
        @Override
        public AppCompatActivity get() {
            // A null activity throws NullPointerException with this message, so the adapter or
            // view model being built is never given null.
            return Preconditions.checkNotNull(
                    activityComponent.getActivity(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
