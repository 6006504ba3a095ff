/*
 * Holds the state and logic of the car-registration screen. A plate search fills the
 * CarLinseAdapter list, a list click loads one car's detail into observable display fields, and
 * the commands route to the history, order-type and camera screens. Both network calls go through
 * ScanCarModel.getData with a path and one argument, and their success callbacks switch visibility
 * between the list (showRv) and the detail panel (showDetail).
 */
package com.obdator.module_yyc.module.car.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.util.IMMUtils;
import com.obdator.basejava.util.StringUtils;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_yyc.databinding.YycActivityScanCarBinding;
import com.obdator.module_yyc.module.car.adapter.CarLinseAdapter;
import com.obdator.module_yyc.module.car.model.ScanCarModel;
import com.obdator.module_yyc.module.car.model.bean.CarLinseBean;
import com.obdator.module_yyc.module.car.model.bean.CarLinseDetailBean;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.List;

/**
 * desc : ViewModel 层
 */

public class ScanCarViewModel extends BaseViewModel<ScanCarModel, YycActivityScanCarBinding> {
    public ObservableField<String> carlincenceNum = new ObservableField<>("");//车牌号
    public ObservableField<String> carLicenceName = new ObservableField<>("");//车牌名称
    public ObservableField<String> carModelName = new ObservableField<>("");//车辆型号
    public ObservableField<String> carPersonInfo = new ObservableField<>("");//车主信息
    public ObservableField<String> carOwner = new ObservableField<>("");//所属人
    public ObservableField<String> enterCount = new ObservableField<>("");//进店次数
    public ObservableField<String> enterStoreTime = new ObservableField<>("");//进店时间
    public ObservableField<String> maintainDistance = new ObservableField<>("");//保养里程
    public ObservableField<String> lastDistance = new ObservableField<>("");//上次里程
    public ObservableField<String> lowestMaintenanceMileage = new ObservableField<>("");//最低保养里程
    public ObservableField<String> monthOrder = new ObservableField<>("");//本月订单

    /**
     * These hold View visibility constants so the layout can bind them directly; both start hidden
     * until a search or a detail load succeeds.
     */
    public ObservableField<Integer> showDetail = new ObservableField<>(View.GONE);//是否显示详细信息
    public ObservableField<Integer> showRv = new ObservableField<>(View.GONE);//是否显示车牌list

    public ReplyCommand historyCommand;//单据历史
    public ReplyCommand startCommand;//开单
    public ReplyCommand scanCommand;//扫描
    public ReplyCommand<String> afterCommand;//车牌搜索

    private CarLinseAdapter mAdapter;//数据绑定适配器

    /**
     * Copied from the clicked row in itemClick and read when historyCommand or startCommand
     * navigates; a route fired before any click passes empty strings.
     */
    private String carId = "";
    private String notFinishedOrderCode = "";
    private String notFinishedOrderCaption = "";

    private boolean isClick = false;//点击列表后跳过一次文本变化的搜索


    public ScanCarViewModel(BaseActivity activity) {
        super(activity);

        historyCommand = new ReplyCommand(() -> {
            ARouter.getInstance().build("/history/view/HistoryActivity").withString("carId", carId).navigation();
        });

        startCommand = new ReplyCommand(() -> {
            ARouter.getInstance().build("/workorder/view/OrderTypeActivity")
                    .withString("notFinishedOrderCode", notFinishedOrderCode)
                    .withString("notFinishedOrderCaption", notFinishedOrderCaption)
                    .withString("carId", carId)
                    .navigation();
        });

        scanCommand = new ReplyCommand(() -> {
            // Opens the camera screen for a result with request code 1000, which
            // ScanCarActivity.onActivityResult checks before it reads the scanned number.
            ARouter.getInstance().build("/yy/ORCCameraActivity").withBoolean("camera", true).navigation(mActivity, 1000);
        });

        afterCommand = new ReplyCommand<String>(text -> {
            // The click flag swallows exactly one call: itemClick sets it, this call skips the
            // search and clears it, and later calls search again.
            if (!isClick)
                getCarLicenseList();
            isClick = false;
        });

        initModel(new ScanCarModel());

        mAdapter = new CarLinseAdapter();
    }

    public CarLinseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 列表点击事件
     *
     * @param pos
     */
    public void itemClick(int pos) {
        isClick = true;
        // pos indexes the adapter's current data, which the last successful search replaced
        // through setNewData.
        CarLinseBean bean = mAdapter.getData().get(pos);

        carlincenceNum.set(bean.carLicense);
        carId = bean.carId;
        notFinishedOrderCode = bean.notFinishedOrderCode;
        notFinishedOrderCaption = bean.notFinishedOrderCaption;

        // The detail request uses the row's carId, not the plate just written into carlincenceNum.
        getOrderInfoByCarLicense(carId);
    }


    /**
     * 获取车牌列表
     */
    public void getCarLicenseList() {

        // A null or empty search field sends no request; it hides the list and shows a prompt
        // instead.
        if (!TextUtils.isEmpty(carlincenceNum.get())) {
            mModel.getData(new DataBack<List<CarLinseBean>>() {
                @Override
                public void onSuccess(List<CarLinseBean> beans) {
                    // setNewData replaces earlier results instead of appending, and the list is
                    // shown only after data has arrived.
                    mAdapter.setNewData(beans);
                    showRv.set(View.VISIBLE);
                }
            }, "/erp/api/create/getCarLicenseList.mpi", carlincenceNum.get());
        } else {
            showRv.set(View.GONE);
            ToastUtils.showToast("请输入搜索内容");
        }
    }

    /**
     * 获取车辆信息
     */
    private void getOrderInfoByCarLicense(String carId) {

        mModel.getData(new DataBack<CarLinseDetailBean>() {
            @Override
            public void onSuccess(CarLinseDetailBean bean) {
                // Owner info joins name and phone with a space, e.g. name N and phone P give "N
                // P"; the first four fields pass through null2Length0, while the rest are set as
                // received.
                carLicenceName.set(StringUtils.null2Length0(bean.carLicense));
                carModelName.set(StringUtils.null2Length0(bean.carModel));
                carPersonInfo.set(StringUtils.null2Length0(bean.userName) + " " + StringUtils.null2Length0(bean.userPhone));
                carOwner.set(StringUtils.null2Length0(bean.operatePartyName));
                enterCount.set(bean.serviceTimes);
                enterStoreTime.set(bean.lastTime);
                maintainDistance.set(bean.lastMaintenanceMileage);
                lastDistance.set(bean.lastMileage);
                lowestMaintenanceMileage.set(bean.lowestMaintenanceMileage);
                monthOrder.set(bean.monthOrder);

                // The switch from list to detail happens here, after the data arrives, so the list
                // stays visible until the detail has loaded.
                showDetail.set(View.VISIBLE);
                showRv.set(View.GONE);

                //隐藏键盘
                IMMUtils.hideKeyboard(mBinding.etSearch);
            }
        }, "/erp/api/create/getOrderInfoByCarLicense.mpi", carId);
    }
}
