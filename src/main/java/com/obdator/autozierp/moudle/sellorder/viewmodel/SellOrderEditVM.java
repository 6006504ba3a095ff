/*
 * Backs a screen that creates or edits a retail sale order, exposing observable fields and
 * commands for data binding, a list of material rows held in an AdapterMaterialEdit, and a
 * selectable staff list held in a BaseAdapter. The constructor reads the order key and a
 * car/customer from the current activity's intent. It then requests the staff list and the
 * warehouse list (to find the default store) and, only when editing an existing order, the order
 * itself, which fills the fields and rows. doMaterials merges a map of picked items into the rows,
 * de-duplicates and re-totals them, while delMaterial and computeMaterialTotalMoney keep the rows
 * and total current. saveCommad validates the service person and stores, serialises everything to
 * JSON and posts it, then opens the order detail screen and finishes the current activity.
 */
package com.obdator.autozierp.moudle.sellorder.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.CalendarUtils;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.purchase.model.WarehouseBean;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.sellorder.adapter.AdapterMaterialEdit;
import com.obdator.autozierp.moudle.sellorder.bean.SaveOrUpdateResultBean;
import com.obdator.autozierp.moudle.sellorder.bean.SellOrderBean;
import com.obdator.autozierp.moudle.sellorder.bean.ServiceStuffBean;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.workorder.model.ServicePerson;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.view.OrderMaterialSelectActivity;
import com.obdator.autozierp.moudle.workorder.vm.AdapterServiceVM;
import com.obdator.autozierp.utils.RMB;
import com.obdator.autozierp.utils.TxtUtils;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellOrderEditVM {

    //设置车辆和客户的ID
    private String mIdCustomer = "";
    private String mIdCar = "";
    private AdapterMaterialEdit mAdapter;
    private RequestApi mRequestApi;
    public ObservableField<String> customerName = new ObservableField<>("");
    public ObservableField<String> customerPhone = new ObservableField<>("");
    public ObservableField<String> billDate = new ObservableField<>("");
    public ObservableField<String> billStatus = new ObservableField<>("");
    public ObservableField<String> settleStatus = new ObservableField<>("");
    public ObservableField<String> servicePerson = new ObservableField<>("");
    public ObservableField<String> totalMoney = new ObservableField<>("");
    public ObservableField<String> serviceId = new ObservableField<>("");
    /**
     * Both visibility flags start as View.GONE and switch to VISIBLE whenever the row list is
     * non-empty, after an order loads or after doMaterials.
     */
    public ObservableField<Integer> materialListVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> bottomVisible = new ObservableField<>(View.GONE);
    public ReplyCommand saveCommad;
    public ReplyCommand addMaterialCommand;
    public ReplyCommand phoneCommand;
    /**
     * Staff list from the queryRetailEmp response; openDrawer rebuilds the drawer rows from it,
     * replacing whatever the first response added.
     */
    private List<ServicePerson> mServicePeople = new ArrayList<>();
    private BaseAdapter serviceAdapter;
    /**
     * Order key from the intent extra "pkId"; when it is null or empty the screen creates a new
     * order and save posts an empty pkId.
     */
    String mPkId;
    /**
     * Car and customer passed as the intent extra "user"; when present, its IDs take priority over
     * mIdCustomer and mIdCar on save.
     */
    private CarModelInfo.ItemBean userCar;
    /**
     * Stays null for a new order and is set only by the queryRetailInfo response; while it is
     * null, save sends fixed status codes.
     */
    private SellOrderBean mSellOrderBen;
    /**
     * ID and name of the first warehouse whose isDefault is "1"; null until getStoreList answers,
     * and used to fill rows that have no store.
     */
    private String mDefaultId;
    private String mDefaultName;

    public SellOrderEditVM(RequestApi requestApi) {
        saveCommad = new ReplyCommand(() -> {
            // Checks run in order: a service person must be chosen first, then every row must have
            // a store; either failure shows a toast and sends nothing.
            if (TextUtils.isEmpty(serviceId.get())) {
                ToastUtils.showToast("请选择销售服务人员！");
                return;
            }
            boolean hasStoreEmpty = false;
            for (WorkOrderDetailBean.WorkMaterial workMaterial : mAdapter.getData()) {
                if (TextUtils.isEmpty(workMaterial.idStore)) {
                    hasStoreEmpty = true;
                    break;
                }
            }
            if (hasStoreEmpty) {
                ToastUtils.showToast("销售单材料有仓库没选择！");
                return;
            }
            JSONObject allJson = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {
                // A null key becomes an empty string, which is how a new order is sent.
                allJson.put("pkId", mPkId == null ? "" : mPkId);
                allJson.put("idCustomer", userCar == null ? mIdCustomer : userCar.idCustomer);
                allJson.put("idCar", userCar == null ? mIdCar : userCar.idCar);
                allJson.put("billStatus", mSellOrderBen != null ? mSellOrderBen.billStatus : "0000");
                allJson.put("balanceStatus", mSellOrderBen != null ? mSellOrderBen.balanceStatus : "7000");
                // All three amount fields carry the same formatted total shown on screen.
                allJson.put("oweAmount", totalMoney.get());
                allJson.put("partinfoSubtotal", totalMoney.get());
                allJson.put("amount", totalMoney.get());
                allJson.put("creator", SaveUserUtils.getIdEmployee());
                allJson.put("idEmployee", serviceId.get());
                allJson.put("billDate", billDate.get());
                List<WorkOrderDetailBean.WorkMaterial> data = mAdapter.getData();
                // Each row becomes one entry in stuffDetailList; its amount and subtotal both take
                // the row subtotal, and partShowName is sent as partName.
                for (WorkOrderDetailBean.WorkMaterial materail : data) {
                    JSONObject json = new JSONObject();
                    json.put("idPart", materail.idPart);
                    json.put("unit", materail.unit);
                    json.put("partName", materail.partShowName);
                    json.put("number", materail.number);
                    json.put("price", materail.price);
                    json.put("amount", materail.subtotal);
                    json.put("stockNumber", materail.stockNumber);
                    json.put("subtotal", materail.subtotal);
                    json.put("idStore", materail.idStore);
                    jsonArray.put(json);
                }
                allJson.put("stuffDetailList", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String allJsonStr = allJson.toString();
            mRequestApi.saveOrUpdateRetail(SaveUserUtils.getOrgCode(), allJsonStr)
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<>())
                    .subscribe(new ProgressSubscriber<SaveOrUpdateResultBean>() {
                        @Override
                        public void onNext(SaveOrUpdateResultBean saveOrUpdateResultBean) {
                            ToastUtils.showToast("保存成功！");
                            Bundle bundle = new Bundle();
                            // For a new order the detail screen opens on the pkId the server
                            // returns; for an edit it reuses the existing key.
                            bundle.putSerializable("pkId", TextUtils.isEmpty(mPkId) ? saveOrUpdateResultBean.pkId : mPkId);
                            ARouter.getInstance().build("/autozierp/sellorder/SellOrderDetailActivity").with(bundle).navigation();
                            // The editor is finished after navigating, so going back from the
                            // detail screen skips it.
                            ActivityManager.getCurrentActivity().finish();
                        }
                    });
        });

        addMaterialCommand = new ReplyCommand(() -> {
            Bundle bundle = new Bundle();
            // When no car was passed in, a car is built from the loaded order's customer and car
            // IDs, name and phone. This reads mSellOrderBen, which is set by queryRetailInfo.
            if (userCar == null) {
                userCar = new CarModelInfo.ItemBean();
                userCar.idCar = mIdCar;
                userCar.idCustomer = mIdCustomer;
                userCar.carNo = "";
                userCar.carModel = "";
                userCar.customerName = mSellOrderBen.naCustomer;
                userCar.cellPhone = mSellOrderBen.cellPhone;
                userCar.modelCode = "";
            }
            // The material picker receives the car and the one-element list from buildMaterials,
            // and is started with request code 1.
            bundle.putSerializable("userCar", userCar);
            bundle.putParcelableArrayList("datas", buildMaterials());
            NavigateUtils.startActivityForResult(ActivityManager.getCurrentActivity(), OrderMaterialSelectActivity.class, 1, bundle);
        });

        phoneCommand = new ReplyCommand(() -> {
            // Dialing is attempted only with a non-empty phone number.
            if (!TextUtils.isEmpty(customerPhone.get())) {
                NavigateUtils.startPhoneActivity(customerPhone.get());
            } else {
                ToastUtils.showToast("手机号不能为空");
            }
        });
        // Both extras are read from whichever activity is current when the view model is built, so
        // it must be constructed while its host activity is current.
        mPkId = ActivityManager.getCurrentActivity().getIntent().getStringExtra("pkId");
        userCar = (CarModelInfo.ItemBean) ActivityManager.getCurrentActivity().getIntent().getSerializableExtra("user");
        mAdapter = new AdapterMaterialEdit();
        serviceAdapter = new BaseAdapter(com.obdator.autozierp.BR.adapterVM, R.layout.adapter_service, new ArrayList());

        mRequestApi = requestApi;
        // Staff request: each returned person whose pkId equals serviceId is marked selected, and
        // every person is wrapped as a row in serviceAdapter.
        mRequestApi.queryRetailEmp(HttpParams.queryRepairManList(SaveUserUtils.getOrgCode()))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<ServiceStuffBean>() {
                    @Override
                    public void onNext(ServiceStuffBean workmanList) {
                        if (workmanList != null) {
                            mServicePeople = workmanList.items;
                            for (ServicePerson person : workmanList.items) {
                                if (person.pkId.equals(serviceId.get())) {
                                    person.isSelect = true;
                                }
                                serviceAdapter.addData(new AdapterServiceVM(person));
                            }
                        }
                    }
                });

        // Warehouse request: only the first default warehouse is kept; if none is flagged,
        // mDefaultId and mDefaultName stay null.
        mRequestApi.getStoreList(SaveUserUtils.getOrgCode())
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<List<WarehouseBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(List<WarehouseBean> warehouseBeans) {
                        if (warehouseBeans != null) {
                            for (WarehouseBean ben : warehouseBeans) {
                                if (TextUtils.equals("1", ben.isDefault)) {
                                    mDefaultName = ben.name;
                                    mDefaultId = ben.pkId;
                                    break;
                                }
                            }
                        }
                    }
                });

        // A new order takes its name and phone from userCar, today's date and fixed draft and
        // unsettled labels; this branch reads userCar, so a new order needs the "user" extra.
        if (TextUtils.isEmpty(mPkId)) {
            customerName.set(userCar.customerName);
            customerPhone.set(userCar.cellPhone);
            billDate.set(CalendarUtils.getCurrentTime2());
            billStatus.set("制单");
            settleStatus.set("未结算");
        } else {
            // Edit mode loads the order, copies its header into the bound fields and converts
            // every detail line into an editable row.
            mRequestApi.queryRetailInfo(SaveUserUtils.getOrgCode(), mPkId)
                    .map(new RetrofitService.HttpResultFunc<>())
                    .compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber<SellOrderBean>() {
                        @Override
                        public void onNext(SellOrderBean sellOrderBean) {
                            mSellOrderBen = sellOrderBean;
                            List<WorkOrderDetailBean.WorkMaterial> list = new ArrayList<>();
                            double sum = 0.00;
                            for (SellOrderBean.MaterialBean materialBean : sellOrderBean.stuffDetailList) {
                                // Lines without a store get the default warehouse only if the
                                // warehouse response has already set mDefaultName and mDefaultId;
                                // otherwise they get null.
                                materialBean.storeName = TextUtils.isEmpty(materialBean.storeName) ? mDefaultName : materialBean.storeName;
                                materialBean.idStore = TextUtils.isEmpty(materialBean.idStore) ? mDefaultId : materialBean.idStore;
                                WorkOrderDetailBean.WorkMaterial workMaterial = materialBean.convertToWorkMaterial(materialBean);
                                list.add(workMaterial);
                                if (!workMaterial.isVip()) { // VIP 材料不计入合计
                                    sum += materialBean.amount;
                                }
                            }
                            //设置车和客户的ID
                            mIdCustomer = sellOrderBean.idCustomer;
                            mIdCar = sellOrderBean.idCar;

                            customerName.set(sellOrderBean.naCustomer);
                            customerPhone.set(sellOrderBean.cellPhone);
                            billDate.set(sellOrderBean.billDate);
                            billStatus.set(sellOrderBean.billStatusTxt);
                            settleStatus.set(sellOrderBean.balanceStatusTxt);
                            servicePerson.set(sellOrderBean.naEmployee);
                            // This total is the sum of each non-VIP line's amount, formatted as a
                            // price.
                            totalMoney.set(RMB.formatPrice(sum));
                            serviceId.set(sellOrderBean.idEmployee);
                            // The bottom bar and the list are shown only when the order has at
                            // least one line.
                            bottomVisible.set(list.size() > 0 ? View.VISIBLE : View.GONE);
                            materialListVisible.set(list.size() > 0 ? View.VISIBLE : View.GONE);

                            mAdapter.setNewData(list);
                        }
                    });
        }
    }

    /**
     * Save, add, total and delete all read this same adapter instance, so the list it holds is the
     * single source of rows.
     */
    public AdapterMaterialEdit getmAdapter() {
        return mAdapter;
    }

    /**
     * Always returns a one-element list whose element is an empty HashMap; addMaterialCommand
     * passes it as "datas".
     */
    private ArrayList buildMaterials() {
        final ArrayList datas = new ArrayList();
        final HashMap data = new HashMap();
        datas.add(data);
        return datas;
    }

    /**
     * Rebuilds the staff rows from mServicePeople so that only persons whose pkId matches
     * serviceId are selected and all others are cleared; for example, after setService picks
     * person B, reopening unmarks A and marks B.
     */
    public void openDrawer() {
        // The adapter's own list is cleared in place before rows are re-added, so earlier rows and
        // selections don't linger.
        serviceAdapter.getData().clear();
        if (mServicePeople != null) {
            for (ServicePerson person : mServicePeople) {
                if (person.pkId.equals(serviceId.get())) {
                    person.isSelect = true;
                } else {
                    person.isSelect = false;
                }
                serviceAdapter.addData(new AdapterServiceVM(person));
            }
        }
    }

    /**
     * Converts each picked item into a row and rewrites price and subtotal to two decimals (a
     * parsed 5.0 becomes "5.00"). It fills a missing store with the default, merges the result
     * with the existing rows, refreshes visibility and recomputes the total.
     */
    public void doMaterials(HashMap<String, PrejectListBean.Items> materials) {
        ArrayList<WorkOrderDetailBean.WorkMaterial> workMaterials = new ArrayList<>();
        for (HashMap.Entry<String, PrejectListBean.Items> item : materials.entrySet()) {
            WorkOrderDetailBean.WorkMaterial material = new WorkOrderDetailBean.WorkMaterial();
            material.convert(item.getValue());
            double price = TxtUtils.s2Double(material.price);
            double subtotal = TxtUtils.s2Double(material.subtotal);
            material.price = String.format("%.2f", price);
            material.subtotal = String.format("%.2f", subtotal);
            material.storeName = TextUtils.isEmpty(material.storeName) ? mDefaultName : material.storeName;
            material.idStore = TextUtils.isEmpty(material.idStore) ? mDefaultId : material.idStore;
            workMaterials.add(material);
        }
        // New rows are placed ahead of existing ones before sorting; Collections.sort is stable,
        // so a new row precedes an equal existing row of the same status and survives the
        // de-duplication.
        workMaterials.addAll(mAdapter.getData());
        mAdapter.setNewData(getWorkMaterial(workMaterials));
        mAdapter.notifyDataSetChanged();
        materialListVisible.set(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        bottomVisible.set(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        computeMaterialTotalMoney();
    }

    /**
     * Walks every row. Brought-in rows (isBring "1") get subtotal "0", VIP rows keep their
     * subtotal and are skipped, and the rest get price times number; for example, price 12.5 and
     * number 2 give a subtotal formatted from 25.0. The sum of the counted subtotals becomes
     * totalMoney.
     */
    public void computeMaterialTotalMoney() {
        try {
            double amountSum = 0.0;
            double price;
            double number;
            for (WorkOrderDetailBean.WorkMaterial wm : mAdapter.getData()) {
                if ("1".equals(wm.isBring)) {
                    wm.subtotal = "0";
                } else {
                    if (wm.isVip()) { // VIP 材料不计入合计
                        continue;
                    }
                    price = TxtUtils.s2Double(wm.price);
                    number = TxtUtils.s2Double(wm.number);
                    wm.subtotal = RMB.formatPrice(price * number);
                }
                // An empty subtotal counts as zero.
                String amount = TextUtils.isEmpty(wm.subtotal) ? "0" : wm.subtotal;
                amountSum += Double.parseDouble(amount);
            }
            totalMoney.set(RMB.formatPrice(amountSum));
        } catch (Exception e) {
            totalMoney.set(RMB.formatPrice(0.00));
        }
    }

    /**
     * Duplicates are dropped by WorkMaterial's own equality. The comparator orders rows by status,
     * highest first. The HashSet keeps the first of any equal entries in the sorted list, and the returned
     * list follows the set's iteration order.
     */
    private List<WorkOrderDetailBean.WorkMaterial> getWorkMaterial(List<WorkOrderDetailBean.WorkMaterial> datas) {
        Collections.sort(datas, (o1, o2) -> {
            int o1Status = o1.getStatus();
            int o2Status = o2.getStatus();
            return Integer.compare(o2Status, o1Status);
        });
        HashSet<WorkOrderDetailBean.WorkMaterial> workMaterials = new LinkedHashSet<>(datas);
        return new ArrayList<>(workMaterials);
    }

    public BaseAdapter getServiceAdapter() {
        return serviceAdapter;
    }

    /**
     * Records the chosen staff member's ID and name; openDrawer later uses serviceId to mark that
     * person, and save sends it as idEmployee.
     */
    public void setService(AdapterServiceVM vm) {
        serviceId.set(vm.getPerson().pkId);
        servicePerson.set(vm.getPerson().name);
    }

    /**
     * Removes only the first row whose idPart equals partId and refreshes the list; the total is
     * not recomputed here, so callers that need it updated must call computeMaterialTotalMoney.
     */
    public void delMaterial(String partId) {
        for (WorkOrderDetailBean.WorkMaterial workMaterial : mAdapter.getData()) {
            if (workMaterial.idPart.equals(partId)) {
                mAdapter.getData().remove(workMaterial);
                // Leaving the loop right after the removal avoids advancing the for-each iterator
                // over a list that was just modified.
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
