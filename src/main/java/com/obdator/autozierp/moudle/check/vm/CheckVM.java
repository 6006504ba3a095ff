package com.obdator.autozierp.moudle.check.vm;

import android.app.Activity;
import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.check.adapter.CheckAdapter;
import com.obdator.autozierp.moudle.check.model.CheckDetailBean;
import com.obdator.autozierp.moudle.check.model.CheckMaterialBean;
import com.obdator.autozierp.moudle.check.model.CheckSaveBean;
import com.obdator.autozierp.moudle.check.model.StoreBean;
import com.obdator.autozierp.moudle.check.view.CheckSuccessActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.workorder.view.OrderMaterialSelectActivity;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckVM {

    CheckAdapter checkAdapter;

    RequestApi requestApi;

    Activity activity;

    /**
     * Empty until a bill is loaded or a save succeeds. save and change send whatever it holds at
     * call time.
     */
    String idCollate = "";

    /**
     * Filled by queryStores, which appends on each call without clearing.
     */
    ArrayList<StoreBean> mStores = new ArrayList<>();

    /**
     * The store picked on this screen, or the first store when a new bill is started. getStoreID
     * prefers it over checkDetailBean's store.
     */
    StoreBean storeBean;

    /**
     * Null until queryCollateDetail succeeds. While it is null, save uses the current user as
     * creator and getStoreID has no bill store to fall back on.
     */
    CheckDetailBean checkDetailBean;

    /**
     * Bound edit flag. It starts true and is cleared after a successful save. clear, scan and
     * selectMaterial return early while it is false.
     */
    public ObservableField<Boolean> canEdit = new ObservableField<>(true);

    public CheckVM(Activity activity, RequestApi requestApi) {
        this.activity = activity;
        this.requestApi = requestApi;

        checkAdapter = new CheckAdapter();
    }

    public CheckAdapter getCheckAdapter() {
        return checkAdapter;
    }

    public void queryCollateDetail(String idCollate) {
        // The id is stored before the request, so a later save or change uses it even if the query
        // fails.
        this.idCollate = idCollate;

        requestApi.queryCollateDetail(HttpParams.queryCollateDetail(idCollate))
                .compose(RetrofitService.<HttpResult<CheckDetailBean>>applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult<CheckDetailBean>>() {
                    @Override
                    public void onNext(HttpResult<CheckDetailBean> result) {
                        checkDetailBean = result.getData();

                        // The bill's rows are appended to whatever the adapter already holds, not
                        // swapped in.
                        checkAdapter.addData(checkDetailBean.getCollateDetailList());
                        Messenger.getDefault().send(checkDetailBean, "query_success");
                    }
                });
    }

    /**
     * A null idCollate marks a new bill. In that case the first store is preselected and broadcast
     * on "store", so at least one store must come back.
     */
    public void queryStores(String idCollate) {
        requestApi.getBaseStoreList(HttpParams.getBaseStore())
                .compose(RetrofitService.<HttpResult<List<StoreBean>>>applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult<List<StoreBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<StoreBean>> result) {
                        mStores.addAll(result.getData());
                        if (idCollate == null) {
                            storeBean = mStores.get(0);
                            Messenger.getDefault().send(storeBean, "store");
                        }
                    }
                });
    }

    public ArrayList<StoreBean> getStores() {
        return mStores;
    }

    /**
     * Each picked item becomes a row whose counted number starts equal to its stock number. Items
     * whose idPart is already listed are skipped without a message, and map keys are ignored.
     */
    public void addMaterial(HashMap<String, PrejectListBean.Items> map) {
        Iterator<Map.Entry<String, PrejectListBean.Items>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            PrejectListBean.Items productItem = iterator.next().getValue();

            CheckDetailBean.CollateDetailBean collateDetailBean = new CheckDetailBean.CollateDetailBean();
            collateDetailBean.setIdPart(productItem.pkId);
            collateDetailBean.setStockAvgPrice(productItem.avgPrice);
            collateDetailBean.setStockAvgAmount(productItem.avgStockAmount);
            collateDetailBean.setPartShowName(productItem.showName);
            collateDetailBean.setStockNumber(productItem.stockNumber);
            collateDetailBean.setNumber(productItem.stockNumber);

            if (!isContain(collateDetailBean)) {
                checkAdapter.addData(collateDetailBean);
            }
        }
        checkAdapter.notifyDataSetChanged();
    }

    /**
     * Scans the adapter rows in order, comparing idPart with equals, and stops at the first match.
     * Each added item costs a pass over the current list.
     */
    private boolean isContain(CheckDetailBean.CollateDetailBean collateDetailBean) {
        boolean b = false;
        for (int i = 0; i < checkAdapter.getData().size(); i++) {
            if (checkAdapter.getData().get(i).getIdPart().equals(collateDetailBean.getIdPart())) {
                b = true;
                break;
            }
        }
        return b;
    }

    public void setStoreBean(StoreBean storeBean) {
        this.storeBean = storeBean;
    }

    /**
     * Field initializers run before the constructor body. The lambda only calls save when it runs,
     * and checkAdapter is assigned by then.
     */
    public ReplyCommand saveCommand = new ReplyCommand(() -> save());

    private void save() {
        // A store must be resolvable and at least one row present before anything is sent.
        if (TextUtils.isEmpty(getStoreID())) {
            ToastUtils.showToast("请选择仓库");
            return;
        }

        if (checkAdapter.getData().size() == 0) {
            ToastUtils.showToast("盘点材料不能为空！");
            return;
        }

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < checkAdapter.getData().size(); i++) {
            CheckDetailBean.CollateDetailBean collateDetailBean = checkAdapter.getData().get(i);
            JSONObject jsonObject = new JSONObject();
            // If any put throws, that row's object is never added to the array. The row is dropped
            // and the loop goes on with the next one.
            try {
                jsonObject.put("idPart", collateDetailBean.getIdPart());
                jsonObject.put("number", collateDetailBean.getNumber());
                jsonObject.put("stockAvgPrice", collateDetailBean.getStockAvgPrice());
                jsonObject.put("stockAvgAmount", collateDetailBean.getStockAvgAmount());
                jsonObject.put("stockNumber", collateDetailBean.getStockNumber());
                jsonObject.put("reason", collateDetailBean.getReason());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String resultStr = jsonArray.toString();
        System.out.println("collateDetailsJson-----------------" + resultStr);

        // Editing a loaded bill keeps its original creator. A new bill uses the logged-in user.
        String creator = checkDetailBean == null ? SaveUserUtils.getUserId() : checkDetailBean.getCreator();
        requestApi.saveOrUpdateCollate(HttpParams.saveOrUpdateCollate(creator, idCollate, getStoreID(), resultStr))
                .compose(RetrofitService.<HttpResult<CheckSaveBean>>applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult<CheckSaveBean>>() {
                    @Override
                    public void onNext(HttpResult<CheckSaveBean> result) {
                        if (result.getStatus().isSuccess()) {
                            // Later saves and change send the returned pkId. Both the adapter rows
                            // and the bound flag are locked after success.
                            idCollate = result.getData().getPkId();
                            checkAdapter.setCanEdit(false);
                            canEdit.set(false);
                            ToastUtils.showToast("保存成功");
                        } else {
                            ToastUtils.showToast(result.getStatus().getMsg());
                        }
                    }
                });
    }

    /*仓库pkId*/
    private String getStoreID() {
        // Returns null when there is neither a chosen store nor a loaded bill. Example: if a bill
        // stored in A is loaded and store B is then picked, B's pkId is returned; with no pick,
        // the bill's idStore is returned.
        if (checkDetailBean != null || storeBean != null) {
            return storeBean != null ? storeBean.getPkId() : checkDetailBean.getIdStore();
        }
        return null;
    }

    public ReplyCommand editCommand = new ReplyCommand(() -> edit());

    /**
     * Unlocks both the adapter rows and the bound flag without reloading any data.
     */
    public void edit() {
        checkAdapter.setCanEdit(true);
        canEdit.set(true);
    }

    public ReplyCommand changeCommand = new ReplyCommand(() -> change());

    public void change() {
        // Does not check canEdit or whether a save happened. Only a success status opens the
        // success screen; otherwise the server message is shown.
        requestApi.adjustCollate(HttpParams.adjustCollate(idCollate))
                .compose(RetrofitService.<HttpResult>applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getStatus().isSuccess()) {
                            NavigateUtils.startActivity(activity, CheckSuccessActivity.class);
                        } else {
                            ToastUtils.showToast(result.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * The position is an adapter index. No edit-lock check is made here.
     */
    public void remove(int position) {
        checkAdapter.remove(position);
    }

    public void clear() {
        // Does nothing when locked or already empty. Otherwise only the dialog's positive button
        // clears the adapter's list in place and refreshes it.
        if (!canEdit.get() || checkAdapter.getData().size() == 0) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.app_name));
        builder.setMessage("确认要清空所有材料吗？");
        builder.setPositiveButton("确定", (dialog, which) -> {
            checkAdapter.getData().clear();
            checkAdapter.notifyDataSetChanged();
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    public void scan() {
        if (!canEdit.get()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("showCode", false);
        bundle.putBoolean("isBarCode", true);
        // navigation with an activity and request code 4369 starts the capture screen for a
        // result, so the scan comes back to that activity under code 4369.
        ARouter.getInstance()
                .build("/zxing/CaptureActivity")
                .with(bundle)
                .navigation(activity, 4369);
    }

    public void getPartInfo(String partCode) {
        // The barcode lookup is scoped to a store, so one must be resolvable first.
        if (TextUtils.isEmpty(getStoreID())) {
            ToastUtils.showToast("请选择仓库");
            return;
        }

        requestApi.getPartInfoByBarCode(HttpParams.getPartInfoByBarCode(partCode, getStoreID()))
                .compose(RetrofitService.<HttpResult<CheckMaterialBean>>applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult<CheckMaterialBean>>() {
                    @Override
                    public void onNext(HttpResult<CheckMaterialBean> result) {
                        CheckMaterialBean partInfo = result.getData();
                        if (partInfo != null) {
                            CheckDetailBean.CollateDetailBean collateDetailBean = new CheckDetailBean.CollateDetailBean();
                            collateDetailBean.setIdPart(partInfo.getPkId());
                            // avgPrice and avgStockAmount arrive as strings and are parsed as
                            // doubles. The counted number starts at the stock number, as in
                            // addMaterial.
                            collateDetailBean.setStockAvgPrice(Double.parseDouble(partInfo.getAvgPrice()));
                            collateDetailBean.setStockAvgAmount(Double.parseDouble(partInfo.getAvgStockAmount()));
                            collateDetailBean.setPartShowName(partInfo.getShowName());
                            collateDetailBean.setStockNumber(partInfo.getStockNumber());
                            collateDetailBean.setNumber(partInfo.getStockNumber());

                            if (!isContain(collateDetailBean)) {
                                checkAdapter.addData(collateDetailBean);
                            } else {
                                ToastUtils.showToast("该材料已存在，不能重复添加！");
                            }
                        } else {
                            ToastUtils.showToast("未搜索到材料");
                        }
                    }
                });
    }

    public void selectMaterial() {
        if (!canEdit.get()) {
            return;
        }

        if (TextUtils.isEmpty(getStoreID())) {
            ToastUtils.showToast("请选择仓库");
            return;
        }

        Bundle bundle = new Bundle();

        // Every car field is set to an empty string instead of being left null.
        CarModelInfo.ItemBean userCar = new CarModelInfo.ItemBean();
        userCar.idCar = "";
        userCar.idCustomer = "";
        userCar.carNo = "";
        userCar.carModel = "";
        userCar.customerName = "";
        userCar.cellPhone = "";
        userCar.modelCode = "";

        bundle.putString("type", "check");
        // Same store as getStoreID, so a store chosen in this screen wins over the loaded bill's.
        bundle.putString("idStore", getStoreID());
        bundle.putSerializable("userCar", userCar);
        bundle.putParcelableArrayList("datas", buildMaterials());

        // Starts from ActivityManager's current activity, not the stored one, so request code 1
        // returns to the activity on top.
        NavigateUtils.startActivityForResult(ActivityManager.getCurrentActivity(), OrderMaterialSelectActivity.class, 1, bundle);
    }

    /**
     * Returns a raw list holding one empty map, so the current adapter rows are not passed to the
     * picker. Items picked again are filtered later by addMaterial's duplicate check.
     */
    private ArrayList buildMaterials() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HashMap<String, PrejectListBean.Items>());
        return arrayList;
    }
}
