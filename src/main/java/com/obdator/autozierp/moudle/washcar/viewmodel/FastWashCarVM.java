/*
 * Backs a quick car-wash screen: look up a car by plate, list its wash services, pick one service,
 * dispatch technicians to it and save the order. queryCustomerCar or queryCarWashDetail fills the
 * bound form fields and mList, which the adapter shows. mPos tracks the chosen row, and carNo,
 * idCar, idCustomer and pkId feed the save request. Row clicks either select a service and show
 * its price, or open the dispatch screen whose result lands in updatePerson. saveCommand needs a
 * chosen row with at least one employee, then opens the commit screen and closes this one.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.CalendarUtils;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.base.MultipleItem;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.BuildCarActivity;
import com.obdator.autozierp.moudle.selectcar.SelectCarActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.adapter.FastWashAdapter;
import com.obdator.autozierp.moudle.washcar.bean.CarWashDetail;
import com.obdator.autozierp.moudle.washcar.bean.CarWashItem;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.washcar.bean.SaveCashCarWashBean;
import com.obdator.autozierp.moudle.washcar.bean.TechnicianBean;
import com.obdator.autozierp.moudle.washcar.view.DispatchWorkActivity;
import com.obdator.autozierp.moudle.washcar.view.FastWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.FastWashCommitActivity;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;

public class FastWashCarVM extends AddActivityVM {

    public ObservableField<String> carNumber = new ObservableField<>("");
    public ObservableField<String> customerName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> VIN = new ObservableField<>("");
    public ObservableField<String> carModel = new ObservableField<>("");
    public ObservableField<String> totalPrice = new ObservableField<>("¥0.00");
    /**
     * Rows shown by mAdapter; every row uses item type 1 and wraps one service item.
     */
    List<MultipleItem<CarWashItem>> mList = new ArrayList<>();
    FastWashAdapter mAdapter;
    RequestApi mRequestApi;

    /**
     * Car and customer identifiers sent by saveCommand; they are cleared when the plate lookup
     * finds nothing.
     */
    String carNo, idCar, idCustomer;

    /**
     * Car record from the last successful plate lookup; customer navigation does nothing while it
     * is null.
     */
    CarModelInfo.ItemBean mItemBean;

    /**
     * Index in mList of the row the user last acted on; -1 means none, which saveCommand and
     * updatePrice check before reading the list.
     */
    private int mPos = -1;
    /**
     * Id of a wash order loaded by queryCarWashDetail; it stays empty otherwise and is sent
     * unchanged on save.
     */
    private String pkId = "";

    /**
     * Visibility of the WeChat, member and coupon badges, hidden until a plate lookup shows the
     * customer has them.
     */
    public ObservableField<Integer> wxVisiable = new ObservableField<>(View.GONE);
    public ObservableField<Integer> vipVisiable = new ObservableField<>(View.GONE);
    public ObservableField<Integer> couponVisiable = new ObservableField<>(View.GONE);
    public ReplyCommand customerCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            startCustomerActivity();
        }
    });

    public FastWashCarVM(RequestApi requestApi) {
        mRequestApi = requestApi;
        mAdapter = new FastWashAdapter(mList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child click records its row, so the dispatch button also fixes which service
            // updatePerson will fill.
            mPos = position;
            switch (view.getId()) {
                case R.id.iv_selected:
                    // Clears every selection flag first, so only one service is selected at a
                    // time.
                    Observable.from(mList)
                            .map(CarWashItemMultipleItem -> CarWashItemMultipleItem.getData())
                            .subscribe(data -> data.isSelected = false);
                    mList.get(position).getData().isSelected = true;
                    adapter.notifyDataSetChanged();
                    // Shows the raw amount string here, whereas updatePrice formats it to two
                    // decimals.
                    totalPrice.set("¥" + mList.get(position).getData().amount);
                    break;
                case R.id.tv_go_work:
                    Bundle bundle = new Bundle();
                    bundle.putString("projectName", "");
                    // The dispatch screen is opened with request code 1002 and an empty project
                    // name.
                    NavigateUtils.startActivityForResult(mActivity, DispatchWorkActivity.class, 1002, bundle);
                    break;
            }
        });
    }

    public FastWashAdapter getAdapter() {
        return mAdapter;
    }

    public void queryCustomerCar(String carNum) {
        mRequestApi.ObdatorErpApiMQueryCustomerCar(HttpParams.queryCustomerCar(carNum, SaveUserUtils.getOrgCode()))
                .compose(RetrofitService.applySchedulers((FastWashCarActivity) mActivity))
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<CarModelInfo>() {
                    @Override
                    public void onNext(CarModelInfo carModelInfo) {
                        // unknown car: reset the form and open the new-car page
                        if (carModelInfo.items.size() == 0) {
                            carNumber.set(carNum);
                            customerName.set("");
                            phone.set("");
                            VIN.set("");
                            carModel.set("");
                            totalPrice.set("¥0.00");
                            mList.clear();
                            mPos = -1;
                            mItemBean = null;
                            carNo = null;
                            idCar = null;
                            idCustomer = null;
                            mAdapter.notifyDataSetChanged();
                            Bundle bundle = new Bundle();
                            bundle.putString("number", carNum);
                            // Request code 1001 tells the new-car result apart from scan (1000),
                            // dispatch (1002) and search (1003).
                            NavigateUtils.startActivityForResult(mActivity, BuildCarActivity.class, 1001, bundle);
                            return;
                        }

                        // Only the first record is used when several come back.
                        CarModelInfo.ItemBean item = carModelInfo.items.get(0);
                        mItemBean = item;
                        carNumber.set(item.carNo);
                        customerName.set(item.customerName);
                        phone.set(item.cellPhone);
                        VIN.set(item.vin);
                        carModel.set(item.carModel);
                        totalPrice.set("¥0.00");
                        carNo = item.carNo;
                        idCar = item.idCar;
                        idCustomer = item.idCustomer;

                        // ifWechat "0" hides the WeChat badge; any other value, including null,
                        // shows it.
                        wxVisiable.set(TextUtils.equals(item.ifWechat, "0")?View.GONE:View.VISIBLE);
                        vipVisiable.set(item.memberNumber==0?View.GONE:View.VISIBLE);
                        couponVisiable.set(item.couponNum==0?View.GONE:View.VISIBLE);

                        // The service list is fetched only once the car is known, since it needs
                        // the customer and car ids; on error the list is emptied so that no stale
                        // service stays selectable.
                        mRequestApi.queryServiceList(HttpParams.queryServiceList(SaveUserUtils.getOrgCode(), item.idCustomer, item.idCar))
                                .compose(RetrofitService.applySchedulers())
                                .map(new RetrofitService.HttpResultFunc<>())
                                .subscribe(bean -> {
                                    mList.clear();
                                    mPos = -1;
                                    for (PrejectListBean.Items items : bean.items) {
                                        mList.add(new MultipleItem(1, new CarWashItem(items)));
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }, throwable -> {
                                    mList.clear();
                                    mPos = -1;
                                    mAdapter.notifyDataSetChanged();
                                });

                    }
                });
    }

    /**
     * Reloads a saved wash order. It copies ids and form fields from the detail and appends its
     * services to whatever mList already holds. mPos then points at the last service whose
     * employee list is present, so an already dispatched service counts as chosen.
     */
    public void queryCarWashDetail(String pkId) {
        mRequestApi.queryCarWashDetail(HttpParams.queryCarWashDetail(SaveUserUtils.getOrgCode(), pkId))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<CarWashDetail>() {
                    @Override
                    public void onNext(CarWashDetail carWashDetail) {
                        carNo = carWashDetail.carNo;
                        idCustomer = carWashDetail.idCustomer;
                        idCar = carWashDetail.idCar;
                        FastWashCarVM.this.pkId = carWashDetail.pkId;

                        carNumber.set(carWashDetail.carNo);
                        customerName.set(carWashDetail.naCustomer);
                        phone.set(carWashDetail.cellPhone);
                        VIN.set(carWashDetail.vin);
                        carModel.set(carWashDetail.carModel);
                        // The amount is formatted to two decimals, so 25.5 becomes "¥25.50".
                        totalPrice.set("¥" + String.format("%.2f", carWashDetail.amount));

                        for (int i = 0; i < carWashDetail.serviceDetailVOList.size(); i++) {
                            CarWashDetail.ServiceDetail serviceDetail = carWashDetail.serviceDetailVOList.get(i);
                            mList.add(new MultipleItem(1, new CarWashItem(serviceDetail)));
                            if (serviceDetail.employeeList != null) {
                                // Later matches overwrite earlier ones, so if services 0 and 2
                                // have employee lists, mPos ends at 2.
                                mPos = i;
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Replaces the employees of the row at mPos with the chosen technicians, copying name, share,
     * lead flag and id; mPos must point at a row, which the dispatch click sets.
     */
    public void updatePerson(ArrayList<TechnicianBean.Technician> persons) {
        mList.get(mPos).getData().employees.clear();
        for (TechnicianBean.Technician person : persons) {
            CarWashItem.Employee employee = new CarWashItem.Employee();
            employee.employeeName = person.name;
            employee.scale = person.getEmployeePer();
            // The lead technician is encoded as 1 and all others as 0.
            employee.ifMajor = person.isImportantMan ? 1 : 0;
            employee.idEmployee = person.pkId;
            mList.get(mPos).getData().employees.add(employee);
        }
        mAdapter.notifyDataSetChanged();
    }

    /*
    跳转到客户页面
     */
    public void startCustomerActivity() {
        // Only a successful plate lookup sets mItemBean, so after a detail load or an unknown
        // plate this does nothing.
        if (mItemBean == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("idCar", mItemBean.idCar);
        bundle.putString("idCustomer", mItemBean.idCustomer);
        bundle.putString("carNo", mItemBean.carNo);
        bundle.putString("carModel", mItemBean.carModel);
        bundle.putString("naCustomer", mItemBean.customerName);
        bundle.putString("cellPhone", mItemBean.cellPhone);
        bundle.putString("des", "");
        NavigateUtils.startActivity(CustomerActivity.class, bundle);
    }

    /* 立即洗车保存 */
    public ReplyCommand saveCommand = new ReplyCommand<>(() -> {
        // The bundle is created up front and filled later in the success callback.
        Bundle bundle = new Bundle();
        if (mPos == -1) {
            ToastUtils.showToast("请选择服务项目");
            return;
        }

        // A service cannot be saved until technicians have been dispatched to it.
        if (mList.get(mPos).getData().employees.size() == 0) {
            ToastUtils.showToast("请对服务项目进行派工！");
            return;
        }

        // The order date is today's date, formatted by the calendar helper.
        String nowMill = CalendarUtils.formatDateYMD2(new Date().getTime());
        // Only the chosen row is submitted, and its amount is used as the total; pkId is empty
        // unless an order was loaded by queryCarWashDetail.
        mRequestApi.saveQuickCarWash(HttpParams.saveQuickCarWash(SaveUserUtils.getOrgCode(), pkId, nowMill,//当前日期
                carNo, idCar, idCustomer,//当前车辆的信息
                SaveUserUtils.getUserId(),
                mList.get(mPos).getData().amount,//合计费用
                "",
                mList.get(mPos).getData()
        ))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<SaveCashCarWashBean>() {
                    @Override
                    public void onNext(SaveCashCarWashBean data) {
                        bundle.putString("IdCarWash", data.pkId);
                        bundle.putBoolean("hasMemberCard", data.hasMemberCard);
                        NavigateUtils.startActivity(FastWashCommitActivity.class, bundle);
                        // This screen is finished once the commit screen has been started.
                        ActivityManager.getCurrentActivity().finish();
                    }
                });
    });

    /* 车牌扫描 */
    public ReplyCommand scanCommand = new ReplyCommand<>(() -> {
        // Opens the camera recognition route, whose result comes back under request code 1000.
        ARouter.getInstance().build("/yy/ORCCameraActivity")
                .withBoolean("camera", true)
                .navigation(mActivity, 1000);
    });

    /* 搜索车辆 */
    public ReplyCommand clickCarCommand = new ReplyCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("title", "搜索车辆");
        // The vehicle search result comes back under request code 1003.
        NavigateUtils.startActivityForResult(mActivity, SelectCarActivity.class, 1003, bundle);
    });

    /* 拨打电话 */
    public ReplyCommand phoneCommand = new ReplyCommand<>(() -> {
        if (!TextUtils.isEmpty(phone.get())) {
            NavigateUtils.startPhoneActivity(phone.get());
        } else {
            ToastUtils.showToast("手机号不能为空");
        }
    });

    /**
     * Reformats the chosen row's amount to two decimals and treats an empty amount as 0, so "30"
     * shows as "¥30.00"; it does nothing while no row is chosen.
     */
    public void updatePrice() {
        if (mPos > -1) {
            double amount = TextUtils.isEmpty(mList.get(mPos).getData().amount) ? 0 : Double.valueOf(mList.get(mPos).getData().amount);
            totalPrice.set("¥" + String.format("%.2f", amount));
        }
    }
}
