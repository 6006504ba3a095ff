/*
 * Dagger module that builds the per-screen view models and UI helpers of the activities, one
 * object per @Provides method, mostly from the RequestApi and in a few cases from the
 * AppCompatActivity the component supplies. Every method carries @PerActivity, so within one
 * component of that scope the first request creates the object and later requests reuse it. Shared
 * instances link providers: the ImagePicker feeds CarRegisterViewModel, and the title and fragment
 * lists feed the FragmentPagerAdapter. A few providers read global state at creation time:
 * App.getInstance(), App.getAppComponent() and ActivityManager.getCurrentActivity().
 */
package com.obdator.autozierp.injector.module;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import base.lib.util.ActivityManager;
import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.cropper.imagepicker.ImagePicker;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.app.App;
import com.obdator.autozierp.injector.PerActivity;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentDetailVM;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentOrderListVM;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentVM;
import com.obdator.autozierp.moudle.attence.vm.AttenceRecordVM;
import com.obdator.autozierp.moudle.attence.vm.PersonAttenceVM;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.base.LayoutTitleInputVM;
import com.obdator.autozierp.moudle.car.register.viewmodel.CarRegisterViewModel;
import com.obdator.autozierp.moudle.car.register.viewmodel.ImageVM;
import com.obdator.autozierp.moudle.car.register.viewmodel.SignVM;
import com.obdator.autozierp.moudle.check.vm.CheckDiffVM;
import com.obdator.autozierp.moudle.check.vm.CheckListVM;
import com.obdator.autozierp.moudle.check.vm.CheckSuccessVM;
import com.obdator.autozierp.moudle.check.vm.CheckVM;
import com.obdator.autozierp.moudle.city.viewmodel.ChooseCityViewModel;
import com.obdator.autozierp.moudle.good.vm.ReceiveGoodResultVM;
import com.obdator.autozierp.moudle.good.vm.ReceiveGoodVM;
import com.obdator.autozierp.moudle.home.viewmodel.SplashViewModel;
import com.obdator.autozierp.moudle.message.viewmodel.MessageVM;
import com.obdator.autozierp.moudle.message.viewmodel.NotifyVM;
import com.obdator.autozierp.moudle.onhandcar.vm.OnHanderCarViewModel;
import com.obdator.autozierp.moudle.pay.viewmodel.AliPayAndWXPayViewModel;
import com.obdator.autozierp.moudle.pay.viewmodel.MemberPayViewModel;
import com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel;
import com.obdator.autozierp.moudle.pay.viewmodel.PayResultViewModel;
import com.obdator.autozierp.moudle.pay.viewmodel.QRPayViewModel;
import com.obdator.autozierp.moudle.price.vm.PriceDetailVM;
import com.obdator.autozierp.moudle.price.vm.PriceEPCVM;
import com.obdator.autozierp.moudle.price.vm.PriceListVM;
import com.obdator.autozierp.moudle.price.vm.PriceProjectAndMaterialVM;
import com.obdator.autozierp.moudle.price.vm.PriceResultVM;
import com.obdator.autozierp.moudle.purchase.vm.BarCodeEditVM;
import com.obdator.autozierp.moudle.purchase.vm.PendingPurchaseVm;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandInfoVM;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandVM;
import com.obdator.autozierp.moudle.recommend.viewmodel.RecommenderViewModel;
import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopVM;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairStateVM;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairmanHomeVM;
import com.obdator.autozierp.moudle.selectcompany.viewmodel.AddCompanyViewModel;
import com.obdator.autozierp.moudle.selectcompany.viewmodel.SelectCompanyViewModel;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SelectCustomerVM;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderDetailVM;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderEditVM;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;
import com.obdator.autozierp.moudle.user.viewmodel.UserViewModel;
import com.obdator.autozierp.moudle.voice.viewmodel.VoiceViewModel;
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

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * The view models and helpers of the ERP screens injected through CommonActivityComponent.
 */
@Module
public class CommonActivityModule {

    /**
     * Created with an empty string argument. Every field injected with AppBar in the same
     * component receives this one object.
     */
    @PerActivity
    @Provides
    AppBar provideAppBar() {
        return new AppBar("");
    }

    /**
     * Scoped so that any ImagePicker injected in a component is the same instance handed to
     * CarRegisterViewModel below.
     */
    @PerActivity
    @Provides
    ImagePicker provideImagePicker() {
        return new ImagePicker();
    }

    /**
     * Dagger resolves imagePicker from provideImagePicker, so this view model shares the picker
     * with anything else injected with ImagePicker in the same component.
     */
    @PerActivity
    @Provides
    CarRegisterViewModel provideCarRegisterViewModel(RequestApi requestApi, ImagePicker imagePicker) {
        return new CarRegisterViewModel(requestApi, imagePicker);
    }

    /**
     * No graph inputs: the view model comes from its no-argument constructor on first request.
     */
    @PerActivity
    @Provides
    UserViewModel provideUserViewModel() {
        return new UserViewModel();
    }

    /**
     * Bindings match on type, so this is the only ArrayList<String> the component can supply.
     * Every injection of that type, including the titles argument of provideAdapter, gets this one
     * list.
     */
    @PerActivity
    @Provides
    ArrayList<String> provideTitles() {
        return new ArrayList<>();
    }

    /**
     * Same rule as the titles: the fragments list passed to provideAdapter is the very object any
     * other ArrayList<Fragment> injection receives in this component.
     */
    @PerActivity
    @Provides
    ArrayList<Fragment> provideFragments() {
        return new ArrayList<>();
    }

    /**
     * The activity comes from the component's AppCompatActivity binding, so a component using this
     * module must supply one, or Dagger fails at compile time. The adapter is built on that
     * activity's support FragmentManager with the two scoped lists above.
     */
    @PerActivity
    @Provides
    FragmentPagerAdapter provideAdapter(AppCompatActivity activity, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        return new FragmentPagerAdapter(activity.getSupportFragmentManager(), titles, fragments);
    }

    /**
     * From here most providers only pass the RequestApi to a constructor. Each generated factory
     * is named after its method (providMemberWashViewModel gives
     * CommonActivityModule_ProvidMemberWashViewModelFactory), so renaming a method renames its
     * factory class.
     */
    @PerActivity
    @Provides
    OnHanderCarViewModel provideOnHanderCarViewModel(RequestApi requestApi) {
        return new OnHanderCarViewModel(requestApi);
    }

    /**
     * PriceListVM and PriceDetailVM take no constructor arguments and need nothing from the
     * component.
     */
    @PerActivity
    @Provides
    PriceListVM providePriceListVM() {
        return new PriceListVM();
    }

    @PerActivity
    @Provides
    PriceDetailVM providePriceDetailVM() {
        return new PriceDetailVM();
    }

    @PerActivity
    @Provides
    VoiceViewModel provideVoiceViewModel() {
        return new VoiceViewModel();
    }

    /**
     * Injection matches on the return type, not the method name, so this method is the one that
     * supplies SelectCarTypeViewModel.
     */
    @PerActivity
    @Provides
    SelectCarTypeViewModel provideCarTypeViewModel(RequestApi requestApi) {
        return new SelectCarTypeViewModel(requestApi);
    }

    /**
     * Likewise, provideWashCarViewModel supplies CrashWashCarViewModel, and
     * provideWashProjectViewModel below supplies WashCarProjectViewModel.
     */
    @PerActivity
    @Provides
    CrashWashCarViewModel provideWashCarViewModel(RequestApi requestApi) {
        return new CrashWashCarViewModel(requestApi);
    }

    @PerActivity
    @Provides
    WashCarProjectViewModel provideWashProjectViewModel(RequestApi requestApi) {
        return new WashCarProjectViewModel(requestApi);
    }

    /**
     * Built with the application object from App.getInstance() rather than the injected activity,
     * and with LinearLayoutManager.HORIZONTAL as its orientation.
     */
    @PerActivity
    @Provides
    DividerLinearItemDecoration provideItemDecoration() {
        return new DividerLinearItemDecoration(App.getInstance(), LinearLayoutManager.HORIZONTAL);
    }

    @PerActivity
    @Provides
    DispatchWorkViewModel provideDispatchViewModel(RequestApi requestApi) {
        return new DispatchWorkViewModel(requestApi);
    }

    /**
     * providAllocationViewModel, providWashResultViewModel and providWashListViewModel take no
     * inputs. Their spelling also fixes the names of their generated factories.
     */
    @PerActivity
    @Provides
    AllocationViewModel providAllocationViewModel() {
        return new AllocationViewModel();
    }

    @PerActivity
    @Provides
    WashResultViewModel providWashResultViewModel() {
        return new WashResultViewModel();
    }

    @PerActivity
    @Provides
    WashListViewModel providWashListViewModel() {
        return new WashListViewModel();
    }

    /**
     * The one wash view model in this group that needs the RequestApi.
     */
    @PerActivity
    @Provides
    MemberWashViewModel providMemberWashViewModel(RequestApi requestApi) {
        return new MemberWashViewModel(requestApi);
    }

    @PerActivity
    @Provides
    PriceResultVM providePriceResultVM() {
        return new PriceResultVM();
    }

    /**
     * Among the price view models, only PriceEPCVM is built with the RequestApi.
     */
    @PerActivity
    @Provides
    PriceEPCVM providePriceEPCVM(RequestApi requestApi) {
        return new PriceEPCVM(requestApi);
    }

    @PerActivity
    @Provides
    PriceProjectAndMaterialVM providePriceProjectAndMaterialVM() {
        return new PriceProjectAndMaterialVM();
    }

    /**
     * The pay view models (channel, QR, member, result and the AliPay/WeChat one below) each
     * receive the RequestApi from the component.
     */
    @PerActivity
    @Provides
    PayChannelViewModel providePayChannelViewModel(RequestApi requestApi) {
        return new PayChannelViewModel(requestApi);
    }

    @PerActivity
    @Provides
    WorkOrderListVM provideWorkOrderListVM(RequestApi requestApi) {
        return new WorkOrderListVM(requestApi);
    }

    @PerActivity
    @Provides
    WorkOrderDetailVM provideWorkOrderDetailVM(RequestApi requestApi) {
        return new WorkOrderDetailVM(requestApi);
    }

    @PerActivity
    @Provides
    QRPayViewModel provideQRPayViewModel(RequestApi requestApi) {
        return new QRPayViewModel(requestApi);
    }

    @PerActivity
    @Provides
    MemberPayViewModel provideMemberPayViewModel(RequestApi requestApi) {
        return new MemberPayViewModel(requestApi);
    }

    @PerActivity
    @Provides
    PayResultViewModel providePayResultViewModel(RequestApi requestApi) {
        return new PayResultViewModel(requestApi);
    }

    @PerActivity
    @Provides
    WorkOrderHistoryListVM provideWorkOrderHistoryListVM(RequestApi requestApi) {
        return new WorkOrderHistoryListVM(requestApi);
    }

    @PerActivity
    @Provides
    CustomerVM provideCustomerVM(RequestApi requestApi) {
        return new CustomerVM(requestApi);
    }

    @PerActivity
    @Provides
    ReceiveGoodVM provideReceiveGoodVM(RequestApi requestApi) {
        return new ReceiveGoodVM(requestApi);
    }

    @PerActivity
    @Provides
    ReceiveGoodResultVM provideReceiveGoodResultVM() {
        return new ReceiveGoodResultVM();
    }

    /**
     * The splash and image view models below are built with no arguments.
     */
    @PerActivity
    @Provides
    SplashViewModel provideSplashVM() {
        return new SplashViewModel();
    }

    @PerActivity
    @Provides
    ImageVM provideImageVM() {
        return new ImageVM();
    }

    /**
     * Supplies WorkOrderDetailEditViewModel, whatever the shorter method name suggests.
     */
    @PerActivity
    @Provides
    WorkOrderDetailEditViewModel provideWorkEditViewModel(RequestApi requestApi) {
        return new WorkOrderDetailEditViewModel(requestApi);
    }

    @PerActivity
    @Provides
    AliPayAndWXPayViewModel provideAliAndWXVM(RequestApi requestApi) {
        return new AliPayAndWXPayViewModel(requestApi);
    }

    @PerActivity
    @Provides
    PersonAttenceVM providePersonAttenceVM(RequestApi requestApi) {
        return new PersonAttenceVM(requestApi);
    }

    @PerActivity
    @Provides
    AttenceRecordVM provideAttenceRecordVM(RequestApi requestApi) {
        return new AttenceRecordVM(requestApi);
    }

    @PerActivity
    @Provides
    PackageSelectVM providePackageVM(RequestApi requestApi) {
        return new PackageSelectVM(requestApi);
    }

    @PerActivity
    @Provides
    OrderProjectSelectVM provideOrderProjectSelectVM(RequestApi requestApi) {
        return new OrderProjectSelectVM(requestApi);
    }

    @PerActivity
    @Provides
    OrderMaterialSelectVM provideOrderMaterialSelectVM(RequestApi requestApi) {
        return new OrderMaterialSelectVM(requestApi);
    }

    @PerActivity
    @Provides
    WorkMemberProjectVM provideWorkMemberProjectVM(RequestApi requestApi) {
        return new WorkMemberProjectVM(requestApi);
    }

    @PerActivity
    @Provides
    SelectCompanyViewModel provideSelectCompanyVM(RequestApi requestApi) {
        return new SelectCompanyViewModel(requestApi);
    }

    @PerActivity
    @Provides
    AddCompanyViewModel provideAddCompanyVM(RequestApi requestApi) {
        return new AddCompanyViewModel(requestApi);
    }

    @PerActivity
    @Provides
    RecommenderViewModel provideRecommenderVM(RequestApi requestApi) {
        return new RecommenderViewModel(requestApi);
    }

    @PerActivity
    @Provides
    RepairmanHomeVM provideRepairmanHomeVM(RequestApi requestApi) {
        return new RepairmanHomeVM(requestApi);
    }

    /**
     * MessageVM and MachineShopVM need nothing from the graph.
     */
    @PerActivity
    @Provides
    MessageVM provideMessageVM() {
        return new MessageVM();
    }

    @PerActivity
    @Provides
    MachineShopVM provideMachineShopVM() {
        return new MachineShopVM();
    }

    /**
     * Instead of the injected AppCompatActivity, this reads ActivityManager.getCurrentActivity()
     * when the binding is first requested. It therefore gets whichever activity that helper
     * reports at that moment, and later requests in the same component reuse the result.
     */
    @PerActivity
    @Provides
    RepairStateVM provideRepairStateVM() {
        return new RepairStateVM(ActivityManager.getCurrentActivity());
    }

    @PerActivity
    @Provides
    FastWashCarVM provideFastWashCarVM(RequestApi requestApi) {
        return new FastWashCarVM(requestApi);
    }

    /**
     * provideFastWashVIPVM is the method that supplies FastWashCommitVM.
     */
    @PerActivity
    @Provides
    FastWashCommitVM provideFastWashVIPVM(RequestApi requestApi) {
        return new FastWashCommitVM(requestApi);
    }

    @PerActivity
    @Provides
    BalanceVM provideBalanceVM(RequestApi requestApi) {
        return new BalanceVM(requestApi);
    }

    @PerActivity
    @Provides
    PayCustomerVM providePayCustomerVM(RequestApi requestApi) {
        return new PayCustomerVM(requestApi);
    }

    @PerActivity
    @Provides
    PendingPurchaseVm providePendingPurchaseVm(RequestApi requestApi) {
        return new PendingPurchaseVm(requestApi);
    }

    @PerActivity
    @Provides
    PurchaseDemandVM providePurchaseDemandVM(RequestApi requestApi) {
        return new PurchaseDemandVM(requestApi);
    }

    @PerActivity
    @Provides
    PurchaseDemandInfoVM providePurchaseDemandInfoVM(RequestApi requestApi) {
        return new PurchaseDemandInfoVM(requestApi);
    }

    @PerActivity
    @Provides
    SignVM provideSignVM(RequestApi requestApi) {
        return new SignVM(requestApi);
    }

    @PerActivity
    @Provides
    ChooseCityViewModel provideChooseCityViewModel(RequestApi requestApi) {
        return new ChooseCityViewModel(requestApi);
    }

    @PerActivity
    @Provides
    AddProjectVM provideAddProjectVM(RequestApi requestApi) {
        return new AddProjectVM(requestApi);
    }

    @PerActivity
    @Provides
    AddMaterialVM provideAddMaterialVM(RequestApi requestApi) {
        return new AddMaterialVM(requestApi);
    }

    @PerActivity
    @Provides
    PickingVM providePickingVM(RequestApi requestApi) {
        return new PickingVM(requestApi);
    }

    @PerActivity
    @Provides
    PickingDetailVM providePickingDetailVM(RequestApi requestApi) {
        return new PickingDetailVM(requestApi);
    }

    @PerActivity
    @Provides
    WorkOrderNoClearViewModel provideWorkOrderNoClearViewModel(RequestApi requestApi) {
        return new WorkOrderNoClearViewModel(requestApi);
    }

    @PerActivity
    @Provides
    SelectCustomerVM provideSelectCustomerVM(RequestApi requestApi) {
        return new SelectCustomerVM(requestApi);
    }

    @PerActivity
    @Provides
    SellOrderDetailVM provideSellOrderDetailVM(RequestApi requestApi) {
        return new SellOrderDetailVM(requestApi);
    }

    @PerActivity
    @Provides
    SellOrderEditVM provideSellOrderEditVM(RequestApi requestApi) {
        return new SellOrderEditVM(requestApi);
    }

    /**
     * Takes the RequestApi from App.getAppComponent().getRequestApi() instead of a parameter, so
     * it uses whatever AppComponent App returns when this binding is first requested. With
     * DaggerAppComponent, that is the component's single cached RequestApi.
     */
    @PerActivity
    @Provides
    SellOrderListVM provideSellOrderListVM() {
        return new SellOrderListVM(App.getAppComponent().getRequestApi());
    }

    @PerActivity
    @Provides
    AppointmentVM provideAppointmentVM(RequestApi requestApi) {
        return new AppointmentVM(requestApi);
    }

    @PerActivity
    @Provides
    AppointmentOrderListVM provideAppointmentOrderListVM(RequestApi requestApi) {
        return new AppointmentOrderListVM(requestApi);
    }

    @PerActivity
    @Provides
    AppointmentDetailVM provideAppointmentDetailVM(RequestApi requestApi) {
        return new AppointmentDetailVM(requestApi);
    }

    /**
     * Without a provide prefix, its generated factory is
     * CommonActivityModule_LayoutTitleInputVMFactory. The activity argument is the component's
     * AppCompatActivity binding.
     */
    @PerActivity
    @Provides
    LayoutTitleInputVM layoutTitleInputVM(AppCompatActivity activity) {
        return new LayoutTitleInputVM(activity);
    }

    @PerActivity
    @Provides
    CheckListVM provideCheckListVM(RequestApi requestApi) {
        return new CheckListVM(requestApi);
    }

    /**
     * Needs both the activity binding and the RequestApi, so a component lacking either cannot use
     * this module.
     */
    @PerActivity
    @Provides
    CheckVM provideCheckVM(AppCompatActivity activity, RequestApi requestApi) {
        return new CheckVM(activity, requestApi);
    }

    /**
     * Takes only the activity; CheckDiffVM below takes only the RequestApi.
     */
    @PerActivity
    @Provides
    CheckSuccessVM provideCheckSuccessVM(AppCompatActivity activity) {
        return new CheckSuccessVM(activity);
    }

    @PerActivity
    @Provides
    CheckDiffVM provideCheckDiffVM(RequestApi requestApi) {
        return new CheckDiffVM(requestApi);
    }

    @PerActivity
    @Provides
    NotifyVM provideNotifyVM(RequestApi requestApi) {
        return new NotifyVM(requestApi);
    }

    @PerActivity
    @Provides
    BarCodeEditVM provideBarCodeEditVM(RequestApi requestApi) {
        return new BarCodeEditVM(requestApi);
    }

    @PerActivity
    @Provides
    WorkOrderVerificationVM provideWorkOrderVerificationVM(RequestApi requestApi) {
        return new WorkOrderVerificationVM(requestApi);
    }
}
