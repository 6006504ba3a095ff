/*
 * Backs the work order detail screen with data-binding fields, list adapters and click commands.
 * The constructor reads the current activity's intent extras and builds the two adapters.
 * getMaintainDetail then starts the receive-vehicle and detail requests, and their subscriber
 * classes in this package write results straight into the package-private fields here.
 * DetailSubscriber fills the fields and calls bottomBtnShow, which picks the buttons from the
 * bill, offer and balance status codes; rightBtnText in turn decides what payCommand does.
 * setSwitchBtn and setBinding must run before a detail arrives, and several action subscribers
 * reload through getMaintainDetail with the stored idReceive.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;
import base.lib.widget.AZSwitchButton;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.databinding.ActivityWorkorderDetailBinding;
import com.obdator.autozierp.moudle.car.register.view.CarRegisterActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.pay.view.PayChannelActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderDetailMaterialAdapter;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderDetailProjectAdapter;
import com.obdator.autozierp.moudle.workorder.model.ReceiveVehicleBean;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.view.BalanceActivity;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity;
import com.obdator.autozierp.moudle.workorder.view.StockCountActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailEditActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderVerificationActivity;
import com.obdator.autozierp.utils.TxtUtils;
import com.flyco.dialog.widget.NormalDialog;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

public class WorkOrderDetailVM {
    /**
     * 是否显示维修项目
     */
    public ObservableField<Boolean> showProject = new ObservableField<>(false);

    /**
     * 是否显示维修材料
     */
    public ObservableField<Boolean> showMaterial = new ObservableField<>(false);

    /**
     * Left and right action buttons; bottomBtnShow and initBtnShow set them together with
     * leftBtnText and rightBtnText.
     */
    public ObservableField<Integer> leftVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> rightVisible = new ObservableField<>(View.GONE);
    /**
     * Shows the internal price check entry; DetailSubscriber and bottomBtnShow set it, and the
     * check subscribers hide it again after a successful request.
     */
    public ObservableField<Integer> checkVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> notifyVisible = new ObservableField<>(View.GONE);
    /**
     * VISIBLE means equity is on; rightCommand reads this value to decide which state to request
     * next.
     */
    public ObservableField<Integer> equityVisible = new ObservableField<>(View.GONE);//是否权益
    public ObservableField<Integer> equitySwitchVisible = new ObservableField<>(View.GONE);//是否权益，是否显示开关
    /**
     * Driven only by maintainType in the constructor and visible only for "LPD"; insuranceVisiable
     * further down is a separate field driven by the detail's insuranceFlag.
     */
    public ObservableField<Integer> insuranceVisible = new ObservableField<>(View.VISIBLE);
    /**
     * The reverse of insuranceVisible: hidden for "LPD" and shown for every other type.
     */
    public ObservableField<Integer> memberVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> repairVisible = new ObservableField<>(View.VISIBLE);
    /**
     * The labels double as state: leftCommand acts only on "修改", and payCommand dispatches on
     * "完工", "收款" and "结算".
     */
    public ObservableField<String> leftBtnText = new ObservableField<>("");
    public ObservableField<String> rightBtnText = new ObservableField<>("");
    /**
     * Holds the detail's isRepair value unchanged; "1" is the value that opens the switch.
     */
    public ObservableField<String> isRepair = new ObservableField<>("0");
    /**
     * Null until the first detail loads; most commands return early while it is null.
     */
    public ObservableField<WorkOrderDetailBean> detailBean = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> additionCostText = new ObservableField<>("");
    public ObservableField<String> finishTime = new ObservableField<>("");
    public ObservableField<String> insuranceStatus = new ObservableField<>("");
    public ObservableField<String> insuranceDate = new ObservableField<>("");
    public ObservableField<Integer> insuranceVisiable = new ObservableField<>(View.VISIBLE);
    /**
     * Starts INVISIBLE and DetailSubscriber sets it VISIBLE, so this part keeps its layout space
     * but stays hidden until data exists.
     */
    public ObservableField<Integer> otherVisiable = new ObservableField<>(View.INVISIBLE);
    public ObservableField<Integer> nuClearVisiable = new ObservableField<>(View.GONE);
    public ObservableField<Integer> pushVisiable = new ObservableField<>(View.GONE);//推送按钮
    /**
     * DetailSubscriber hides both for billStatus "2250" and "2230" and shows them for every other
     * status.
     */
    public ObservableField<Integer> insuranceDateAndStatusVisiable = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> repairAndInquaryVisiable = new ObservableField<>(View.VISIBLE);

    /**
     * Set by ReceiveVehicleSubscriber and null until that request succeeds; infoCommand refuses to
     * run without it.
     */
    ReceiveVehicleBean receiveVehicleBean;

    /**
     * Acts only when insuranceStatus is non-empty, which DetailSubscriber allows only for
     * insuranceFlag "2". The target screen is started through an implicit intent action rather
     * than a class.
     */
    public ReplyCommand insuranceDateAndStatusCommand = new ReplyCommand(() -> {
        if (!TextUtils.isEmpty(insuranceStatus.get())) {
            Intent intent = new Intent("mall_NewCarAndInsuranceWebActivity");
            Bundle bundle = new Bundle();
            bundle.putInt("car_business_type", 17);
            intent.putExtras(bundle);
            ActivityManager.getCurrentActivity().startActivity(intent);
        }
    });
    /**
     * Opens the parts mall for the loaded car, passing its model code and name; does nothing
     * before a detail exists.
     */
    public ReplyCommand repairAndInquaryCommand = new ReplyCommand(() -> {
        if (detailBean.get() == null) {
            return;
        }
        Intent intent = new Intent("wxd_mall_container_activity");
        Bundle bundle = new Bundle();
        bundle.putString("type", "material");
        bundle.putBoolean("isErp", true);
        bundle.putString("carCode", detailBean.get().carModelCode);
        bundle.putString("carModel", detailBean.get().carModel);
        intent.putExtras(bundle);
        ActivityManager.getCurrentActivity().startActivity(intent);
    });

    /**
     * Copies the customer and car fields of the loaded detail into a bundle for CustomerActivity;
     * does nothing without a detail.
     */
    public ReplyCommand customerCommand = new ReplyCommand(() -> {
        if (detailBean.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("idCar", detailBean.get().idCar);
        bundle.putString("idCustomer", detailBean.get().idCustomer);
        bundle.putString("carNo", detailBean.get().carNo);
        bundle.putString("carModel", detailBean.get().carModel);
        bundle.putString("naCustomer", detailBean.get().naCustomer);
        bundle.putString("cellPhone", detailBean.get().cellPhone);
        bundle.putString("des", detailBean.get().getDes());
        NavigateUtils.startActivity(CustomerActivity.class, bundle);
    });

    /**
     * Set through setSwitchBtn; DetailSubscriber opens or closes it from isRepair.
     */
    AZSwitchButton mAbSwitch;

    /**
     * Last detail delivered by DetailSubscriber and null before that. infoCommand checks it before
     * use; pushCommand reads it directly, as its button shows only once a detail has loaded.
     */
    WorkOrderDetailBean mWorkOrderDetailBean;
    /**
     * Set through setBinding; DetailSubscriber and EquitySubscriber swap the equity icon through
     * it, so it must be set before either reply arrives.
     */
    ActivityWorkorderDetailBinding binding;

    /**
     * Only the "修改" label opens the editor. It puts idMaintain, taken from mPkId, into the current
     * intent's own extras bundle, starts the editor, then finishes this screen.
     */
    public ReplyCommand leftCommand = new ReplyCommand(() -> {
        if (leftBtnText.get().equals("修改")) {
            Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
            bundle.putString("idMaintain", this.mPkId);
            NavigateUtils.startActivity(WorkOrderDetailEditActivity.class, bundle);
            ActivityManager.getCurrentActivity().finish();
        }
    });

    /**
     * Asks the server to push a notification to the repair staff for mPkId on behalf of the
     * logged-in user; success only shows a toast.
     */
    public ReplyCommand notifyCommand = new ReplyCommand(() -> {
        this.mRequestApi.jpushRepairman(HttpParams.jpushRepairman(SaveUserUtils.getUserId(), this.mPkId))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new NotifyRepairmanSubscriber(this));
    });

    /**
     * Shared with the adapters built in the constructor. needTakingMaterial holds the short-stock
     * subset of materials and is passed whole to StockCountActivity.
     */
    ArrayList<WorkOrderDetailBean.WorkProject> projects = new ArrayList<>();
    ArrayList<WorkOrderDetailBean.WorkMaterial> materials = new ArrayList<>();
    ArrayList<WorkOrderDetailBean.WorkMaterial> needTakingMaterial = new ArrayList<>();
    /**
     * Sends the same maintainWaitOffer request as checkCommand but skips the confirmation dialog.
     * CheckOfferSubscriber then redraws the buttons locally instead of reloading the detail.
     */
    public ReplyCommand nuClearCommand = new ReplyCommand(() -> {
        this.mRequestApi.maintainWaitOffer(HttpParams.maintainWaitOffer(SaveUserUtils.getOrgCode(), this.mPkId))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new CheckOfferSubscriber(this));
    });

    WorkOrderDetailProjectAdapter projectAdapter;
    WorkOrderDetailMaterialAdapter materialAdapter;
    /**
     * Points at the tv_take view of the last header inflated; that is the material header, because
     * getHeadView runs for it second.
     */
    TextView take_material;
    /**
     * Footer TextViews where DetailSubscriber writes the formatted project and material subtotals.
     */
    TextView subtotal_project;
    TextView subtotal_material;
    /**
     * Empty until getMaintainDetail records it; subscribers pass it back to getMaintainDetail to
     * reload.
     */
    String idReceive = "";
    /**
     * Starts as the intent's "pkId" and is replaced by the loaded detail's pkId. The notify,
     * check, push, edit and stock-count actions use it as the order id.
     */
    String mPkId;
    /**
     * From the intent's "idMaintain"; sent with the detail query, where null becomes "", and used
     * for equity updates and verification.
     */
    private String idMaintain = "";
    private RequestApi mRequestApi;
    private String mMaintainType;
    /**
     * Read from the intent with a default of true; only the final settle case of the "6300" branch
     * in bottomBtnShow uses it.
     */
    private final boolean isShowSettle;

    /**
     * Must run while the current activity's intent has extras, since getExtras() is dereferenced
     * directly for all four keys.
     */
    public WorkOrderDetailVM(RequestApi requestApi) {
        mRequestApi = requestApi;
        projectAdapter = new WorkOrderDetailProjectAdapter(projects);
        projectAdapter.addHeaderView(getHeadView("维修项目"));
        // Each footer is inflated separately so the project and material subtotals have their own
        // TextViews.
        View footView = getFootView();
        subtotal_project = footView.findViewById(R.id.tv_footer);
        projectAdapter.addFooterView(footView);

        materialAdapter = new WorkOrderDetailMaterialAdapter(materials);
        materialAdapter.addHeaderView(getHeadView("维修材料"));
        View materialFootView = getFootView();
        subtotal_material = materialFootView.findViewById(R.id.tv_footer);
        materialAdapter.addFooterView(materialFootView);
        mMaintainType = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("maintainType");
        mPkId = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("pkId");
        idMaintain = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("idMaintain");
        isShowSettle = ActivityManager.getCurrentActivity().getIntent().getExtras().getBoolean("isShowSettle", true);
        // For maintainType "LPD" the insurance and repair rows show and the member row hides; any
        // other value, including null, gives the reverse.
        insuranceVisible.set("LPD".equals(mMaintainType) ? View.VISIBLE : View.GONE);
        repairVisible.set("LPD".equals(mMaintainType) ? View.VISIBLE : View.GONE);
        memberVisible.set("LPD".equals(mMaintainType) ? View.GONE : View.VISIBLE);

        // The two getHeadView calls above assigned take_material, so it is non-null here and
        // belongs to the material header.
        take_material.setVisibility(View.VISIBLE);
        // Opens stock counting with the current shortage list. Before a detail loads, the list is
        // empty and the creator is an empty string.
        take_material.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", needTakingMaterial);
            bundle.putString("creator", mWorkOrderDetailBean == null ? "" : mWorkOrderDetailBean.creatorName);
            bundle.putString("idMaintain", mPkId);
            bundle.putString("maintainType", mMaintainType);
            NavigateUtils.startActivity(StockCountActivity.class, bundle);
        });
    }

    /**
     * Records idReceive for later reloads, then starts the receive-vehicle and detail requests
     * independently, so their subscribers may finish in either order. A null idMaintain is sent as
     * an empty string.
     */
    public void getMaintainDetail(String idReceive) {
        this.idReceive = idReceive;
        queryReceiveVehicle(idReceive);
        mRequestApi.queryMaintainDetail(HttpParams.queryMaintainDetail(SaveUserUtils.getOrgCode(), idReceive, idMaintain == null ? "" : idMaintain))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new DetailSubscriber(this));
    }

    /**
     * An empty or null idReceive skips the request and leaves receiveVehicleBean unchanged.
     */
    public void queryReceiveVehicle(String idReceive) {
        if (TextUtils.isEmpty(idReceive)) {
            return;
        }
        // Reuses the detail query's parameter builder with an empty idMaintain.
        mRequestApi.queryReceiveVehicle(HttpParams.queryMaintainDetail(SaveUserUtils.getOrgCode(), idReceive, ""))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ReceiveVehicleSubscriber(this));
    }


    /**
     * Dispatches on the right button's label set by bottomBtnShow or initBtnShow; any other label
     * does nothing.
     */
    public ReplyCommand payCommand = new ReplyCommand(() -> {
        if (detailBean.get() == null) {
            return;
        }
        // Completion sends the detail's pkId and the org code through the payForBarcode parameter
        // helper; CompleteSubscriber decides what happens next.
        if (rightBtnText.get().equals("完工")) {
            //完工
            mRequestApi.complateMaintain(HttpParams.payForBarcode(detailBean.get().pkId, SaveUserUtils.getOrgCode()))
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<>())
                    .subscribe(new CompleteSubscriber(this));
        } else if (rightBtnText.get().equals("收款")) {
            //收款
            if ("LPD".equals(mMaintainType)) {
                // For "LPD" orders collection is refused here: the button is hidden, a toast is
                // shown and no screen opens.
                rightVisible.set(View.GONE);
                ToastUtils.showToast("请到PC端结算！");
                return;
            }
            // Passes the car and customer fields plus oweAmount as the total to collect, with pkId
            // and billNo identifying the bill.
            Bundle bundle = new Bundle();
            CarModelInfo.ItemBean itemBean = new CarModelInfo.ItemBean();
            itemBean.carNo = detailBean.get().carNo;
            itemBean.customerName = detailBean.get().naCustomer;
            itemBean.cellPhone = detailBean.get().cellPhone;
            itemBean.carModel = detailBean.get().carModel;
            bundle.putSerializable("userCar", itemBean);
            bundle.putString("totalMoney", detailBean.get().oweAmount);
            bundle.putString("pkId", detailBean.get().pkId);
            bundle.putString("billNo", detailBean.get().billNo);
            NavigateUtils.startActivity(PayChannelActivity.class, bundle);
        } else if (rightBtnText.get().equals("结算")) {
            //结算
            startBalanceActivity();
        }
    });


    /**
     * Asks for confirmation first. Only the positive button sends maintainWaitOffer for mPkId,
     * after which CheckPriceSubscriber reloads the detail; both buttons dismiss the dialog.
     */
    public ReplyCommand checkCommand = new ReplyCommand(() -> {
        final NormalDialog dialog = new NormalDialog(ActivityManager.getCurrentActivity());
        dialog.content("是否发起内部核价").btnText("是", "否");
        dialog.setOnBtnClickL(
                () -> {
                    mRequestApi.maintainWaitOffer(HttpParams.maintainWaitOffer(SaveUserUtils.getOrgCode(), mPkId))
                            .map(new RetrofitService.HttpResultFunc<>())
                            .compose(RetrofitService.applySchedulers())
                            .subscribe(new CheckPriceSubscriber(this));
                    dialog.dismiss();
                },
                () -> {
                    dialog.dismiss();
                });
        dialog.show();
    });
    //修改进场车辆
    public ReplyCommand infoCommand = new ReplyCommand(() -> {
        // Also needs mWorkOrderDetailBean, since the fields below read it.
        if (receiveVehicleBean == null || mWorkOrderDetailBean == null) {
            ToastUtils.showToast("加载数据失败");
            return;
        }

        // Builds the car record from the loaded detail plus the receive-vehicle items; the image
        // and note fields go through TxtUtils.empty.
        CarModelInfo.ItemBean itemBean = new CarModelInfo.ItemBean();
        itemBean.idCar = mWorkOrderDetailBean.idCar;
        itemBean.idCustomer = mWorkOrderDetailBean.idCustomer;
        itemBean.carNo = mWorkOrderDetailBean.carNo;
        itemBean.cellPhone = mWorkOrderDetailBean.cellPhone;
        itemBean.carModel = mWorkOrderDetailBean.carModel;
        itemBean.vin = mWorkOrderDetailBean.vin;
        itemBean.customerName = mWorkOrderDetailBean.naCustomer;
        itemBean.modelCode = "";
        itemBean.trimImageUrl = TxtUtils.empty(receiveVehicleBean.getItems().getTrimImageUrl());
        itemBean.carGoods = TxtUtils.empty(receiveVehicleBean.getItems().getCarGoods());
        itemBean.oldPartsType = TxtUtils.empty(receiveVehicleBean.getItems().getOldPartsType());
        itemBean.warnLightImage = TxtUtils.empty(receiveVehicleBean.getItems().getWarnLightImage());
        itemBean.customerState = TxtUtils.empty(receiveVehicleBean.getItems().getCustomerState());
        itemBean.facadeImageUrl = TxtUtils.empty(receiveVehicleBean.getItems().getFacadeImageUrl());
        itemBean.trimImageUrl = TxtUtils.empty(receiveVehicleBean.getItems().getTrimImageUrl());
        itemBean.lastMileage = mWorkOrderDetailBean.arriveMileage;
        itemBean.maintainMileage = mWorkOrderDetailBean.maintainMileage;

        Bundle bundle = new Bundle();
        bundle.putSerializable("userCar", itemBean);
        bundle.putString("from", mMaintainType);
        // idSourceBill comes from the intent's original "pkId", not from mPkId, so it does not
        // change after the detail loads.
        bundle.putString("idSourceBill", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("pkId"));
        bundle.putString("mileage", mWorkOrderDetailBean.mileage);
        bundle.putString("time", mWorkOrderDetailBean.deliveryTime);
        bundle.putString("billType", mWorkOrderDetailBean.billType);
        bundle.putString("billTypeName", mWorkOrderDetailBean.billTypeName);
        bundle.putString("sourceBillNo", mWorkOrderDetailBean.billNo);
        bundle.putString("carImage", receiveVehicleBean.getItems().getCarImage());
        bundle.putString("billStatus", mWorkOrderDetailBean.billStatus);
        bundle.putString("billStatus", mWorkOrderDetailBean.billStatus);
        bundle.putString("billNo", mWorkOrderDetailBean.billNo);
        // The registration screen is opened with isFromInfo set to true, and the activity returned
        // by ActivityManager.getActivity() is finished afterwards.
        bundle.putBoolean("isFromInfo", true);
        NavigateUtils.startActivity(CarRegisterActivity.class, bundle);
        ActivityManager.getActivity().finish();
    });
    //推送
    public ReplyCommand pushCommand = new ReplyCommand(() -> {
        // An isWechat of 0 only shows a toast. Any other value sends the offer for mPkId, and
        // PushSubscriber reloads the detail on success.
        if (mWorkOrderDetailBean.isWechat == 0) {
            ToastUtils.showToast("车主还未关注公众号");
            return;
        }
        mRequestApi.sendCustomerOffer(mPkId)
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new PushSubscriber(this));
    });
    //电话
    public ReplyCommand phoneCommand = new ReplyCommand(() -> {
        // Does nothing until a detail exists; otherwise it dials the loaded cellPhone.
        if (detailBean.get() == null) {
            return;
        }
        NavigateUtils.startPhoneActivity(detailBean.get().cellPhone);
    });

    public ReplyCommand rightCommand = new ReplyCommand(() -> {
        // View.VISIBLE is 0, so a shown equity row requests "0" (off) and a hidden one requests
        // "1" (on). The row changes only once EquitySubscriber sees a successful reply.
        if (equityVisible.get() == 0) {
            updateEquity(idMaintain, "0");
        } else {
            updateEquity(idMaintain, "1");
        }
    });

    /**
     * Opens verification for the intent's idMaintain, whether or not a detail has loaded.
     */
    public ReplyCommand equityCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("idMaintain", idMaintain);
        NavigateUtils.startActivity(WorkOrderVerificationActivity.class, bundle);
    });

    /**
     * Unlike the other requests, the result is not mapped through HttpResultFunc, so
     * EquitySubscriber receives the raw HttpResult and checks its status itself. isEuity is passed
     * along because the reply is not read for it.
     */
    private void updateEquity(final String idMaintain, final String isEuity) {
        mRequestApi.updateMaintainEquity(HttpParams.updateMaintainEquity(idMaintain, isEuity))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new EquitySubscriber(this, isEuity));
    }


    /**
     * Starts by hiding the left button and showing push, then adjusts by status; for any
     * billStatus other than "0000" and "6300", those two resets are the only changes. checkVisible
     * may be turned on here but is never hidden, and the right label is often set while the button
     * stays hidden.
     */
    void bottomBtnShow(WorkOrderDetailBean detailBean) {
        leftVisible.set(View.GONE);
        pushVisiable.set(View.VISIBLE);
        //初始状态
        if ("0000".equals(detailBean.billStatus)) {
            //接车
            if ("6510".equals(detailBean.offerStatus)) {
                //待核价
                notifyVisible.set(View.VISIBLE);
                checkVisible.set(View.VISIBLE);
                leftVisible.set(View.VISIBLE);
                rightVisible.set(View.VISIBLE);
                leftBtnText.set("修改");
                rightBtnText.set("完工");
            } else if ("6520".equals(detailBean.offerStatus)) {
                //执行中
                notifyVisible.set(View.GONE);
                // Left shows alone here; right is hidden yet still labelled "完工", and push is
                // hidden.
                leftVisible.set(View.VISIBLE);
                rightVisible.set(View.GONE);
                leftBtnText.set("修改");
                rightBtnText.set("完工");
                pushVisiable.set(View.GONE);
            } else if ("6540".equals(detailBean.offerStatus)) {
                //核价不通过
                notifyVisible.set(View.VISIBLE);
                // Left keeps the GONE from the reset, so only notify and the right button show.
                rightVisible.set(View.VISIBLE);
                rightBtnText.set("完工");
                pushVisiable.set(View.GONE);
            } else if ("6530".equals(detailBean.offerStatus)) {
                //待客户确认
                notifyVisible.set(View.GONE);
                leftVisible.set(View.VISIBLE);
                rightVisible.set(View.GONE);
                leftBtnText.set("修改");
                rightBtnText.set("完工");
                pushVisiable.set(View.VISIBLE);
            } else if ("6550".equals(detailBean.offerStatus)) {
                //客户拒绝
                notifyVisible.set(View.GONE);
                pushVisiable.set(View.VISIBLE);
                checkVisible.set(View.VISIBLE);
                leftVisible.set(View.VISIBLE);
                rightVisible.set(View.GONE);
                leftBtnText.set("修改");
                rightBtnText.set("完工");
            } else if (TextUtils.isEmpty(detailBean.offerStatus) && "7000".equals(detailBean.balanceStatus)) {
                // With no offer status, only balanceStatus "7000" shows the buttons; other
                // balances leave left hidden and everything else unchanged.
                notifyVisible.set(View.VISIBLE);
                leftVisible.set(View.VISIBLE);
                rightVisible.set(View.VISIBLE);
                leftBtnText.set("修改");
                rightBtnText.set("完工");
            }
        } else if ("6300".equals(detailBean.billStatus)) {
            // Push is always hidden for "6300". With no offer status, "7000" changes only the
            // label, so the right button keeps whatever visibility it already had.
            pushVisiable.set(View.GONE);
            if (TextUtils.isEmpty(detailBean.offerStatus)) {
                if ("7000".equals(detailBean.balanceStatus)) {
                    //没有结算单
                    rightBtnText.set("结算");
                } else if ("7200".equals(detailBean.balanceStatus)) {
                    //已结算
                    if ("LPD".equals(mMaintainType)) {
                        rightVisible.set(View.GONE);
                    } else {
                        rightVisible.set(View.VISIBLE);
                    }
                    rightBtnText.set("收款");
                } else if ("7100".equals(detailBean.balanceStatus)) {
                    //挂账取车
                    rightVisible.set(View.VISIBLE);
                    rightBtnText.set("取车");
                }
            } else {
                // Worked case: offerStatus "6510", balanceStatus "7200" and maintainType "LPD"
                // first show the right button as "收款" and then hide it. With "7100" and a non-LPD
                // type, nothing changes.
                if ("7100".equals(detailBean.balanceStatus) || "7200".equals(detailBean.balanceStatus)) {
                    if ("7200".equals(detailBean.balanceStatus)) {
                        rightVisible.set(View.VISIBLE);
                        rightBtnText.set("收款");
                    }
                    if ("LPD".equals(mMaintainType)) {
                        rightVisible.set(View.GONE);
                    }
                } else {
                    // Any other balance shows the settle button only when isShowSettle is true.
                    rightVisible.set(isShowSettle ? View.VISIBLE : View.GONE);
                    notifyVisible.set(View.GONE);
                    rightBtnText.set("结算");
                }
            }
        }
    }

    /**
     * Null until the first detail loads.
     */
    public WorkOrderDetailBean getWorkOrderDetailBean() {
        return detailBean.get();
    }

    public WorkOrderDetailProjectAdapter getProjectAdapter() {
        return projectAdapter;
    }

    public WorkOrderDetailMaterialAdapter getMaterialAdapter() {
        return materialAdapter;
    }

    /**
     * Inflates without a parent and points take_material at this header's tv_take, so the most
     * recent header wins.
     */
    private View getHeadView(String title) {
        final View inflate = LayoutInflater.from(ActivityManager.getCurrentActivity()).inflate(R.layout.layout_header, null);
        TextView headerText = inflate.findViewById(R.id.tv_header);
        take_material = inflate.findViewById(R.id.tv_take);
        headerText.setText(title);
        return inflate;
    }

    /**
     * The caller looks up tv_footer itself to write the subtotal.
     */
    private View getFootView() {
        return LayoutInflater.from(ActivityManager.getCurrentActivity()).inflate(R.layout.layout_footer, null);
    }

    public void back() {
        ActivityManager.getCurrentActivity().finish();
    }

    /**
     * Sets the buttons from a single status code. "3210" and "9999" use INVISIBLE so the space
     * stays, and unmatched codes change nothing.
     */
    public void initBtnShow(String state) {
        switch (state) {
            case "2250":    //完工
            case "2230":    //待完工
                leftVisible.set(View.VISIBLE);
                rightVisible.set(View.VISIBLE);
                leftBtnText.set("修改");
                rightBtnText.set("完工");
                break;
            case "3210":    //待结算
                leftVisible.set(View.INVISIBLE);
                notifyVisible.set(View.GONE);
                leftBtnText.set("");
                rightBtnText.set("收款");
                break;
            case "9999":    //作废
                leftBtnText.set("");
                rightBtnText.set("");
                notifyVisible.set(View.GONE);
                leftVisible.set(View.INVISIBLE);
                rightVisible.set(View.INVISIBLE);
                break;
        }
    }

    public void setSwitchBtn(AZSwitchButton abSwitch) {
        mAbSwitch = abSwitch;
    }

    /**
     * Reached only from payCommand after its null check, so detailBean holds a value here.
     */
    private void startBalanceActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("pkId", detailBean.get().pkId);
        bundle.putString("billNo", detailBean.get().billNo);
        bundle.putString("maintainType", mMaintainType);
        NavigateUtils.startActivity(BalanceActivity.class, bundle);
    }

    public void setBinding(ActivityWorkorderDetailBinding binding) {
        this.binding = binding;
    }
}
