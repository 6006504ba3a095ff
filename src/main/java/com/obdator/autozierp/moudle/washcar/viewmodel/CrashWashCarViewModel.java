/*
 * Runs a car-wash order screen. It holds the car and owner fields, the list of chosen wash
 * projects with their total, and the captions and visibility of two buttons bound to the layout.
 * Project choices arrive through setProjects or setMemberProjects, which merge them into items by
 * project id and recompute the total; updateProjects then attaches technicians to a project.
 * saveCommand saves, completes or opens payment depending on the right button's caption, which the
 * constructor, setWashType and save responses change. queryCarWashDetail and getData refill the
 * screen from an existing order, and getMemberId fetches the member id that the card save sends.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.CalendarUtils;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.pay.view.MemberPayActivity;
import com.obdator.autozierp.moudle.pay.view.PayChannelActivity;
import com.obdator.autozierp.moudle.pay.view.PayResultActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.CarWashDetail;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.washcar.bean.SaveCashCarWashBean;
import com.obdator.autozierp.moudle.washcar.bean.TechnicianBean;
import com.obdator.autozierp.moudle.washcar.view.CrashWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.MemberWashActivity;
import com.obdator.autozierp.moudle.washcar.view.WashCarProjectActivity;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.view.CustomerActivity;
import com.obdator.autozierp.utils.RMB;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import rx.Observable;

/**
 * mActivity is not declared here, so it is inherited from AddActivityVM; it is handed to every
 * item view model and to the project pickers.
 */
public class CrashWashCarViewModel extends AddActivityVM {
    /**
     * Set only by getMemberId from the first member card returned; the member-card save sends it,
     * and it stays null until that response arrives.
     */
    private String idMember;
    /**
     * 0 selects the cash path (cash save, WashCarProjectActivity picker, PayChannelActivity after
     * completion); any other value selects the member-card path. Set through setWashType.
     */
    int washType;
    /**
     * Rows shown through itemView. Each row wraps a PrejectListBean.Items, and the totals are
     * summed from those beans.
     */
    public ObservableList<AdapterProjectItemVM> items = new ObservableArrayList<>();
    /**
     * Scratch copy used by setProjects and setMemberProjects to prune rows whose ids are no longer
     * selected, before items is refilled from it.
     */
    public ObservableList<AdapterProjectItemVM> items1 = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.adapterVM, R.layout.adapter_project);
    private RequestApi mRequestApi;
    /**
     * Holds pkId and billNo of the current order and starts with two empty strings. Save responses
     * replace it, and detail loads overwrite its fields; the complete and payment steps send these
     * values.
     */
    SaveCashCarWashBean mSaveCrashWashBean = new SaveCashCarWashBean("", "");

    /**
     * The current activity's extras must be non-null, because getSerializable is called on them
     * unguarded. The observable fields used below are declared further down, but field
     * initializers run before the constructor body, so they already exist here.
     */
    public CrashWashCarViewModel(RequestApi requestApi) {
        mRequestApi = requestApi;
        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
        String billStatus = ActivityManager.getCurrentActivity().getIntent().getStringExtra("billStatus");
        car = (CarModelInfo.ItemBean) bundle.getSerializable("userCar");
        if (car != null) {
            carLicence.set(car.carNo);
            carModel.set(car.carModel);
            carOwner.set(car.customerName);
            mobile.set(car.cellPhone);
        }
        // The bill status picks the starting button state: "2260" hides the left button and shows
        // the "收款" caption, "2250" hides it and shows "完工", and "9999" hides both buttons. Any
        // other value keeps "保存".
        if ("2260".equals(billStatus)) {
            leftVisible.set(View.GONE);
            rightBtnText.set("    收款    ");
        } else if ("2250".equals(billStatus)) {
            leftVisible.set(View.GONE);
            rightBtnText.set("    完工    ");
        } else if ("9999".equals(billStatus)) {
            leftVisible.set(View.GONE);
            rightVisible.set(View.GONE);
        }
    }

    public ObservableField<String> carLicence = new ObservableField<>("");
    public ObservableField<String> carModel = new ObservableField<>("");
    public ObservableField<String> carOwner = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> orderStatus = new ObservableField<>("制单");
    public ObservableField<String> settleStatus = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> totalMoney = new ObservableField<>("");
    public ObservableField<String> btnText = new ObservableField<>("");
    public ObservableField<String> rightBtnText = new ObservableField<>("    保存    ");
    public ObservableField<Integer> leftVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> rightVisible = new ObservableField<>(View.VISIBLE);

    /**
     * Ids of the projects currently chosen. They are passed to the pickers as "saveProject",
     * rebuilt by each setProjects or setMemberProjects call, and appended to by the detail loads.
     */
    private ArrayList<String> saveProjects = new ArrayList<>();

    /**
     * Treats the picker result as the whole new selection. Rows already present are kept with
     * their technicians, new names get new rows, and rows whose pkId is not in the result are
     * dropped. For example, if items hold A and B and the picker returns B and C, the ids become
     * {B, C}, C is appended, A is pruned, and items end as B and C.
     */
    public void setProjects(ArrayList<PrejectListBean.Items> projects) {
        saveProjects.clear();
        // The filter collects each id as a side effect and passes only projects whose name matches
        // no existing row. Observable.from with no scheduler runs synchronously, so saveProjects
        // is complete before the pruning below reads it.
        Observable.from(projects).filter(project -> {
            if (!saveProjects.contains(project.pkId)) {
                saveProjects.add(project.pkId);
            }
            boolean isAdd = false;
            for (AdapterProjectItemVM item1VM : items) {
                if (project.name.equals(item1VM.projectName.get())) {
                    isAdd = true;
                    break;
                }
            }
            if (!saveProjects.contains(project.pkId)) {
                items.remove(project);
            }
            return !isAdd;
        }).subscribe(project -> {
            AdapterProjectItemVM vm = new AdapterProjectItemVM(CrashWashCarViewModel.this, project);
            vm.setActivity(mActivity);
            items.add(vm);

        });
        // Pruning goes through a copy with an iterator, so rows are removed without changing items
        // mid-iteration, and then items is replaced in one pass.
        items1.clear();
        items1.addAll(items);
        Iterator<AdapterProjectItemVM> it = items1.iterator();
        while (it.hasNext()) {
            AdapterProjectItemVM vm = it.next();
            if (!saveProjects.contains(vm.getItem().pkId)) {
                it.remove();
            }
        }
        items.clear();
        items.addAll(items1);
        //更新总金额
        double mAmount = 0;
        for (AdapterProjectItemVM vm : items) {
            mAmount += Double.valueOf(vm.getItem().amount);
        }
        // saveCommand strips a leading "¥ " from this text before sending or passing it on, so it
        // relies on rmb_text producing that prefix.
        totalMoney.set(String.format(ActivityManager.getCurrentActivity().getString(R.string.rmb_text), RMB.roundUp(mAmount) + ""));
    }

    /**
     * 更新项目
     */
    public void updateProjects(String projectName, ArrayList<TechnicianBean.Technician> technician) {
        // Rows are matched by display name, so every row with that name gets the same technician
        // list.
        Observable.from(items).filter(project -> {
            return project.projectName.get().equals(projectName);
        }).subscribe(project -> {
            project.getItem().technicians = technician;

            //拼接派工信息
            StringBuilder sb = new StringBuilder();
            // Each technician becomes name(percent%), followed by "主修人" for the main one and a "|"
            // separator. For A at 60 as main and B at 40, this gives "A(60%)主修人|B(40%)" once the
            // trailing bar is cut. A null list throws in this loop.
            for (TechnicianBean.Technician tech : technician) {
                sb.append(tech.name);
                sb.append("(");
                sb.append(tech.percent);
                sb.append("%");
                sb.append(")");
                sb.append(tech.isImportantMan ? "主修人" : "");
                sb.append("|");
            }
            // Any technician hides the dispatch marker, which saveCommand treats as dispatched. An
            // empty list clears the label and shows the marker again, so a later save is refused.
            if (sb.length() > 0) {
                project.percent.set(sb.substring(0, sb.length() - 1).toString());
                project.dispatchVisible.set(View.GONE);
            } else {
                project.percent.set("");
                project.dispatchVisible.set(View.VISIBLE);

            }
        });
    }


    /**
     * 下单
     */
    public ReplyCommand saveCommand = new ReplyCommand(() -> {
        // Reads the bill sources from the intent extras; this local copies the car field.
        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
        CarModelInfo.ItemBean car = CrashWashCarViewModel.this.car;
        String sourceBillNo = bundle.getString("sourceBillNo");
        String idSourceBill = bundle.getString("idSourceBill");
        String type = "JCD";
        boolean hasTech = true;
        // hasTech stays true only if every row's dispatch marker is hidden; with no rows it stays
        // true and the emptiness check below catches the case.
        ArrayList<PrejectListBean.Items> projectList = new ArrayList<>();
        for (AdapterProjectItemVM itemVM : items) {
            float mount = Float.valueOf(itemVM.getItem().price);
            projectList.add(itemVM.getItem());
            // every project must already be dispatched
            hasTech = hasTech && (itemVM.dispatchVisible.get() == View.GONE);
        }
        // The caption is checked before validation, so completing and collecting skip the dispatch
        // and emptiness checks. Matching uses the exact padded strings, so any caption set
        // elsewhere must keep that spacing.
        if ("    完工    ".equals(rightBtnText.get())) {
            // Completion sends the stored pkId, so it needs an earlier save or detail load to have
            // set it.
            mRequestApi.complateCarWash(HttpParams.complateCarWash(SaveUserUtils.getOrgCode(), mSaveCrashWashBean.pkId))
                    .map(new RetrofitService.HttpResultFunc<>()).compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber<Object>() {

                        @Override
                        public void onNext(Object o) {
                            // If the total text is "¥ 35.0", this gives "35.0".
                            String total = totalMoney.get().replace("¥ ", "");
                            // Cash orders go on to choose a payment channel with the order ids.
                            // Other orders go straight to the result screen, marked as coming from
                            // MemberPayActivity.
                            if (washType == 0) {
                                Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
                                bundle.putString("totalMoney", total);
                                bundle.putString("pkId", mSaveCrashWashBean.pkId);
                                bundle.putString("billNo", mSaveCrashWashBean.billNo);
                                NavigateUtils.startActivity(PayChannelActivity.class, bundle);
                            } else {
                                Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
                                bundle.putString("from", MemberPayActivity.class.getSimpleName());
                                bundle.putString("totalMoney", total);
                                NavigateUtils.startActivity(PayResultActivity.class, bundle);
                            }
                        }
                    });


            return;
        } else if ("    收款    ".equals(rightBtnText.get())) {
            String total = totalMoney.get().replace("¥ ", "");
            Bundle bundle1 = ActivityManager.getCurrentActivity().getIntent().getExtras();
            bundle1.putString("totalMoney", total);
            bundle1.putString("pkId", mSaveCrashWashBean.pkId);
            bundle1.putString("billNo", mSaveCrashWashBean.billNo);
            NavigateUtils.startActivity(PayChannelActivity.class, bundle1);
            return;
        }

        // The dispatch check comes before the emptiness check, so a list with an undispatched row
        // reports dispatch first.
        if (!hasTech) {
            ToastUtils.showToast("您还没有派工！");
            return;
        }
        if (items.size() <= 0) {
            ToastUtils.showToast("请选择洗车项目！");
            return;
        }
        // car must be non-null here, because its ids are read unguarded. The stored pkId is empty
        // on a first save, and a non-empty pkId from an earlier save or load is sent back with it.
        if (washType == 0) {
            mRequestApi.saveCashCarWash(HttpParams.saveCashCarWash(SaveUserUtils.getOrgCode(), mSaveCrashWashBean.pkId, car.idCar, car.idCustomer,
                    SaveUserUtils.getUserId(), totalMoney.get().replace("¥ ", ""), idSourceBill, sourceBillNo, type, remark.get(), projectList))
                    .map(new RetrofitService.HttpResultFunc<>()).compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber<SaveCashCarWashBean>() {
                        @Override
                        public void onNext(SaveCashCarWashBean bean) {
                            // The response becomes the stored order, and the captions switch so
                            // the right button next completes and the left button reopens editing.
                            mSaveCrashWashBean = bean;
                            rightBtnText.set("    完工    ");
                            btnText.set("修改");

                        }
                    });


        } else {
            //获取当前时间
            String dateNow = CalendarUtils.formatDateYMD2(new Date().getTime());
            //保存
            mRequestApi.saveCardCarWash(HttpParams.saveCardCarWash(SaveUserUtils.getOrgCode(), mSaveCrashWashBean.pkId, car.carNo, dateNow,
                    car.idCar, car.idCustomer, SaveUserUtils.getUserId(), totalMoney.get().replace("¥ ", ""), idSourceBill, sourceBillNo, type, remark.get(), idMember, projectList))
                    .map(new RetrofitService.HttpResultFunc<>()).compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber<SaveCashCarWashBean>() {
                        @Override
                        public void onNext(SaveCashCarWashBean bean) {
                            mSaveCrashWashBean = bean;
                            rightBtnText.set("    完工    ");
                            btnText.set("修改");

                        }
                    });

        }

    });

    /**
     * 选择项目
     */
    public ReplyCommand selectTypeCommand = new ReplyCommand(() -> {
        // In the saved state, with the left caption "修改", this only restores the editing captions
        // and opens no picker. Otherwise it opens the picker matching washType for a result,
        // passing the current ids.
        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
        bundle.putStringArrayList("saveProject", saveProjects);
        if ("修改".equals(btnText.get())) {
            btnText.set(washType == 0 ? "洗车项目" : "会员项目");
            rightBtnText.set("    保存    ");
        } else if (washType == 0) {   //洗车项目
            NavigateUtils.startActivityForResult(mActivity, WashCarProjectActivity.class, CrashWashCarActivity.CASH_ITEM, bundle);
        } else {                       //会员项目
            NavigateUtils.startActivityForResult(mActivity, MemberWashActivity.class, CrashWashCarActivity.MEMBER_ITEM, bundle);
        }
    });


    /**
     * Filled from the "userCar" extra in the constructor or rebuilt by the detail loads. While it
     * is null, carInfoCommand does nothing and getMemberId sends no request.
     */
    private CarModelInfo.ItemBean car;

    /**
     * 车辆查询
     */
    public ReplyCommand carInfoCommand = new ReplyCommand(() -> {
        // Copies the car and owner fields into a fresh bundle, with an empty "des", for
        // CustomerActivity.
        if (car != null) {
            Bundle bundle = new Bundle();
            bundle.putString("idCar", car.idCar);
            bundle.putString("idCustomer", car.idCustomer);
            bundle.putString("carNo", car.carNo);
            bundle.putString("carModel", car.carModel);
            bundle.putString("naCustomer", car.customerName);
            bundle.putString("cellPhone", car.cellPhone);
            bundle.putString("des", "");
            NavigateUtils.startActivity(CustomerActivity.class, bundle);
        }
    });


    /**
     * Defaults to true; this class only stores and returns it.
     */
    private boolean changePrice = true;

    public void setChangePrice(boolean changePrice) {
        this.changePrice = changePrice;
    }

    public boolean isChangePrice() {
        return changePrice;
    }

    /**
     * Sets the left caption from the wash type. An intent orderStatus of "0000" then overrides
     * both captions to the state reached after a save, replacing anything the constructor set.
     */
    public void setWashType(int washType) {
        this.washType = washType;
        btnText.set(washType == 0 ? "洗车项目" : "会员项目");
        String orderStatus = ActivityManager.getCurrentActivity().getIntent().getStringExtra("orderStatus");
        if ("0000".equals(orderStatus)) {
            rightBtnText.set("    完工    ");
            btnText.set("修改");
        }
    }

    public int getWashType() {
        return washType;
    }

    /**
     * Works like setProjects for member-card services: it matches by serviceName, keeps ids from
     * idService, and converts each new service into a PrejectListBean.Items whose price and amount
     * are both workHourPrice.
     */
    public void setMemberProjects(ArrayList<MemberCardListBean.ItemsBean.MemberEntityDetailListBean> projects) {
        saveProjects.clear();
        Observable.from(projects).filter(bean -> {
            if (!saveProjects.contains(bean.idService)) {
                saveProjects.add(bean.idService);
            }
            boolean isAdd = false;
            for (AdapterProjectItemVM item1VM : items) {
                if (bean.serviceName.equals(item1VM.projectName.get())) {
                    isAdd = true;
                    break;
                }
            }
            return !isAdd;
        }).subscribe(bean -> {

            // This local shadows the items1 field inside the lambda, so the field is untouched
            // until the copy step below.
            PrejectListBean.Items items1 = new PrejectListBean.Items();
            items1.name = bean.serviceName;
            items1.pkId = bean.idService;
            items1.price = bean.workHourPrice + "";
            items1.amount = bean.workHourPrice + "";
            items1.workHour = bean.workHour;

            AdapterProjectItemVM vm = new AdapterProjectItemVM(CrashWashCarViewModel.this, items1);
            vm.setActivity(mActivity);
            items.add(vm);

        });

        items1.clear();
        items1.addAll(items);

        Iterator<AdapterProjectItemVM> it = items1.iterator();
        while (it.hasNext()) {
            AdapterProjectItemVM vm = it.next();
            if (!saveProjects.contains(vm.getItem().pkId)) {
                it.remove();
            }
        }
        items.clear();
        items.addAll(items1);
        //更新总金额
        float mAmount = 0;
        for (AdapterProjectItemVM vm : items) {
            mAmount += Float.valueOf(vm.getItem().price);
        }
        totalMoney.set(String.format(ActivityManager.getCurrentActivity().getString(R.string.rmb_text), mAmount + ""));

    }


    /**
     * 电话拨打
     */
    public ReplyCommand phoneCommand = new ReplyCommand(() -> {
        // TextUtils.isEmpty treats both null and "" as empty, so neither starts the dialer.
        if (!TextUtils.isEmpty(mobile.get())) {
            NavigateUtils.startPhoneActivity(mobile.get());
        } else {
            ToastUtils.showToast("手机号不能为空");
        }
    });

    /**
     * Refills the screen from a saved car-wash order. It rebuilds car so later saves and lookups
     * use this order's ids, and stores pkId and billNo so completion and payment target it. The
     * total comes from the order's amount, not from a sum of the rows.
     */
    public void queryCarWashDetail(String idCashCarWash) {
        mRequestApi.queryCarWashDetail(HttpParams.queryCarWashDetail(SaveUserUtils.getOrgCode(), idCashCarWash))
                .compose(RetrofitService.applySchedulers()).map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<CarWashDetail>() {
                    @Override
                    public void onNext(CarWashDetail detail) {
                        carLicence.set(detail.carNo);
                        carModel.set(detail.carModel);
                        carOwner.set(detail.naCustomer);
                        mobile.set(detail.cellPhone);
                        remark.set(detail.memo);
                        settleStatus.set(detail.balanceStatusTxt);
                        // The rebuilt car is also put under "userCar" in the extras obtained here,
                        // the key the constructor reads.
                        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
                        CarModelInfo.ItemBean car = new CarModelInfo.ItemBean();
                        car.idCustomer = detail.idCustomer;
                        car.idCar = detail.idCar;
                        car.carModel = detail.carModel;
                        car.carNo = detail.carNo;
                        car.customerName = detail.naCustomer;
                        car.cellPhone = detail.cellPhone;
                        car.vin = detail.vin;
                        CrashWashCarViewModel.this.car = car;
                        bundle.putSerializable("userCar", car);
                        totalMoney.set(String.format(ActivityManager.getCurrentActivity().getString(R.string.rmb_text), detail.amount + ""));
                        orderStatus.set(detail.billStatusTxt);
                        mSaveCrashWashBean.pkId = detail.pkId;
                        mSaveCrashWashBean.billNo = detail.billNo;
                        List<CarWashDetail.ServiceDetail> serviceDetailVOList = detail.serviceDetailVOList;

                        // Neither saveProjects nor items is cleared first, so loaded rows are
                        // appended to whatever is already there.
                        if (serviceDetailVOList != null) {

                            for (CarWashDetail.ServiceDetail project : serviceDetailVOList) {
                                // Services with an empty pkId are skipped entirely, so their
                                // idService does not enter saveProjects.
                                if (TextUtils.isEmpty(project.pkId)) {
                                    continue;
                                }
                                List<CarWashDetail.Employee> employeeList = project.employeeList;
                                PrejectListBean.Items item = new PrejectListBean.Items();

                                item.workHour = project.workHour;
                                item.price = project.workHourPrice;
                                item.amount = project.workHourPrice;
                                item.name = project.serviceName;
                                item.pkId = project.idService;
                                saveProjects.add(project.idService);

                                AdapterProjectItemVM vm = new AdapterProjectItemVM(CrashWashCarViewModel.this, item);
                                vm.setActivity(mActivity);


                                // Loaded rows always count as dispatched and cannot be deleted,
                                // whether or not they have employees.
                                vm.dispatchVisible.set(View.GONE);
                                vm.showDel.set(View.GONE);

                                if (employeeList != null) {
                                    StringBuilder sb = new StringBuilder();

                                    ArrayList<TechnicianBean.Technician> tecList = new ArrayList<>();
                                    for (CarWashDetail.Employee employee : employeeList) {
                                        TechnicianBean.Technician tec = new TechnicianBean.Technician();
                                        tec.pkId = employee.idEmployee;
                                        // scale is stored multiplied by 100, so a scale of 0.5
                                        // becomes a percent of "50.0".
                                        tec.percent = employee.scale * 100.0 + "";
                                        tecList.add(tec);


                                        sb.append(employee.employeeName);
                                        sb.append("(");
                                        sb.append(employee.scale * 100.0);
                                        sb.append("%)");
                                        // Names are joined with "、" here rather than the "|" used
                                        // by updateProjects; the trailing separator is cut below.
                                        sb.append("、");
                                    }
                                    if (sb.length() > 0) {
                                        vm.percent.set(sb.substring(0, sb.length() - 1).toString());
                                    } else {
                                        vm.percent.set("");
                                    }

                                    item.technicians = tecList;

                                }

                                items.add(vm);
                            }
                        }
                    }
                });
    }


    /**
     * Refills the screen from a maintenance work order. It clears saveProjects first but not
     * items, and otherwise mirrors queryCarWashDetail, except that rows keep their delete button
     * and the dispatch marker follows the employees.
     */
    public void getData(String pkId) {
        saveProjects.clear();
        mRequestApi.queryMaintainDetail(HttpParams.queryMaintainDetail(SaveUserUtils.getOrgCode(), pkId, ""))
                .compose(RetrofitService.applySchedulers()).map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<WorkOrderDetailBean>() {
                    @Override
                    public void onNext(WorkOrderDetailBean bean) {
                        carLicence.set(bean.carNo);
                        carModel.set(bean.carModel);
                        carOwner.set(bean.naCustomer);
                        mobile.set(bean.cellPhone);
                        remark.set(bean.memo);

                        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
                        CarModelInfo.ItemBean car = new CarModelInfo.ItemBean();
                        car.idCustomer = bean.idCustomer;
                        car.idCar = bean.idCar;
                        car.carModel = bean.carModel;
                        car.carNo = bean.carNo;
                        car.customerName = bean.naCustomer;
                        car.cellPhone = bean.cellPhone;
                        car.vin = bean.vin;
                        CrashWashCarViewModel.this.car = car;
                        bundle.putSerializable("userCar", car);

                        totalMoney.set(String.format(ActivityManager.getCurrentActivity().getString(R.string.rmb_text), bean.amount + ""));
                        orderStatus.set(bean.billStatusTxt);
                        mSaveCrashWashBean.pkId = bean.pkId;
                        mSaveCrashWashBean.billNo = bean.billNo;
                        List<WorkOrderDetailBean.WorkProject> list = bean.serviceDetailVOList;
                        if (list != null) {
                            for (WorkOrderDetailBean.WorkProject project : list) {
                                List<WorkOrderDetailBean.Employee> employeeList = project.employeeList;
                                PrejectListBean.Items item = new PrejectListBean.Items();

                                item.workHour = project.workHour;
                                item.price = project.workHourPrice;
                                item.amount = project.workHourPrice;
                                item.name = project.serviceName;
                                item.pkId = project.idService;
                                saveProjects.add(project.idService);

                                AdapterProjectItemVM vm = new AdapterProjectItemVM(CrashWashCarViewModel.this, item);
                                vm.setActivity(mActivity);


                                if (employeeList != null) {
                                    StringBuilder sb = new StringBuilder();

                                    ArrayList<TechnicianBean.Technician> tecList = new ArrayList<>();
                                    for (WorkOrderDetailBean.Employee employee : employeeList) {
                                        TechnicianBean.Technician tec = new TechnicianBean.Technician();
                                        tec.pkId = employee.idEmployee;
                                        // Here the raw scale string is kept as the technician
                                        // percent. Only the label multiplies it, so a scale of
                                        // "0.6" shows as 60.0% but is stored as "0.6".
                                        tec.percent = employee.scale;
                                        tecList.add(tec);


                                        sb.append(employee.employeeName);
                                        sb.append("(");
                                        // Double.parseDouble throws on a null or non-numeric
                                        // scale.
                                        sb.append(Double.parseDouble(employee.scale) * 100.0);
                                        sb.append("%)");
                                        sb.append("、");
                                    }
                                    // With at least one employee the row counts as dispatched.
                                    // With an empty list the marker is shown, so saving asks for
                                    // dispatch first.
                                    if (sb.length() > 0) {
                                        vm.percent.set(sb.substring(0, sb.length() - 1).toString());
                                        vm.dispatchVisible.set(View.GONE);
                                    } else {
                                        vm.percent.set("");
                                        vm.dispatchVisible.set(View.VISIBLE);

                                    }

                                    item.technicians = tecList;

                                }

                                items.add(vm);

                            }
                        }
                    }
                });
    }

    /**
     * 获取会员id
     */
    public void getMemberId() {
        // The request needs both the customer and car ids, so nothing is sent until car is set.
        if (car != null) {
            mRequestApi.queryMemberCardList(HttpParams.queryServiceList(SaveUserUtils.getOrgCode(), car.idCustomer, car.idCar))
                    .map(new RetrofitService.HttpResultFunc<>()).compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber<MemberCardListBean>() {
                        @Override
                        public void onNext(MemberCardListBean bean) {
                            // Only the first card's member entity is used. An empty list leaves
                            // idMember unchanged, and a null memberEntity would throw here.
                            if(!bean.items.isEmpty() && bean.items.get(0)!=null){
                                idMember = bean.items.get(0).memberEntity.pkId;
                                Log.e("MemberId:", String.valueOf(idMember));
                            }
                        }

                        // onStart is overridden with an empty body, replacing whatever
                        // ProgressSubscriber does when the request starts.
                        @Override
                        public void onStart() {

                        }
                    });
        }
    }

    /**
     * 更新总价
     */
    public void updateTotalMoney() {
        // Recomputes the total from each row's current amount, rounded through RMB.roundUp the
        // same way setProjects does.
        double mAmount = 0;
        for (AdapterProjectItemVM vm : items) {
            mAmount += Double.valueOf(vm.getItem().amount);
        }
        totalMoney.set(String.format(ActivityManager.getCurrentActivity().getString(R.string.rmb_text), RMB.roundUp(mAmount) + ""));
    }
}
