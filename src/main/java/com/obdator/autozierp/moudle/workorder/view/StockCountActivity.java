/*
 * Lets the user review work-order materials, choose a warehouse for each one and submit them
 * through adjustStockIn as a stock adjustment. The materials, creator, idMaintain and maintainType
 * come from the launching intent. The adapter is filled only after the store list loads, and that
 * step also gives materials without a store the organization's default warehouse. Tapping a
 * material's warehouse cell records its row and opens WarehouseDialogFragment, whose choice comes
 * back through onDataSelect and is written into that material. A successful submit opens
 * StockCountCompleteActivity with the returned bill number and closes this screen.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.os.Bundle;
import android.text.TextUtils;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.databinding.ErpActivityStockCountBinding;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.purchase.dialog.WarehouseDialogFragment;
import com.obdator.autozierp.moudle.purchase.listener.PurchaseDataSelectListener;
import com.obdator.autozierp.moudle.purchase.model.WarehouseBean;
import com.obdator.autozierp.moudle.workorder.adapter.AdapterStockMaterialEdit;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StockCountActivity extends BaseActivity<ErpActivityStockCountBinding> implements PurchaseDataSelectListener {

    private AdapterStockMaterialEdit mAdapter;
    private List<WorkOrderDetailBean.WorkMaterial> mData = new ArrayList<>();
    /**
     * Row whose warehouse dialog is open; onDataSelect writes the chosen store into this row.
     */
    private int materialPosition = 0;
    private String mCreator = "";
    private String mIdMaintain = "";
    private String mMaintainType = "";

    /**
     * Name and id of the first store flagged as default; both stay empty if no store is flagged.
     */
    private String mDefaultName = "";
    private String mDefaultId = "";

    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_activity_stock_count;
    }

    @Override
    protected void initViews() {

        // The caller must pass a serializable list of WorkMaterial under "data"; without it mData
        // is null and the list is never filled.
        mData = (List<WorkOrderDetailBean.WorkMaterial>) getIntent().getSerializableExtra("data");
        mCreator = getIntent().getStringExtra("creator");
        mIdMaintain = getIntent().getStringExtra("idMaintain");
        mMaintainType = getIntent().getStringExtra("maintainType");

        AppBar appbar = new AppBar("盘点单");

        mAdapter = new AdapterStockMaterialEdit();

        mBinding.layoutTitle.setAppbar(appbar);
        mBinding.recycle.setAdapter(mAdapter);

        // The materials reach the adapter only inside this request's onNext.
        initWareHouse();

        mBinding.btnTake.setOnClickListener(v -> takeStock());

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WorkOrderDetailBean.WorkMaterial material = (WorkOrderDetailBean.WorkMaterial) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_material_warehouse:
                    materialPosition = position;
                    WarehouseDialogFragment fragment = new WarehouseDialogFragment();
                    // Passes the material's saved store index, which onDataSelect later replaces
                    // with the index chosen in the dialog.
                    fragment.setPosition(material.storePos);
                    fragment.show(getSupportFragmentManager(), WarehouseDialogFragment.TAG);
                    break;
            }
        });
    }

    private void initWareHouse() {

        SingleRetrofit.INSTANCE.getRequestApi().getStoreList(SaveUserUtils.getOrgCode())
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<List<WarehouseBean>>())
                .subscribe(new ProgressSubscriber<List<WarehouseBean>>() {
                    @Override
                    public void onStart() {
                        // 不显示加载框
                    }

                    @Override
                    public void onNext(List<WarehouseBean> storePosBeans) {
                        if (storePosBeans != null) {
                            for (WarehouseBean bean : storePosBeans) {
                                // Only the first store whose isDefault equals "1" is used; any
                                // later default is ignored.
                                if (TextUtils.equals("1", bean.isDefault)) {
                                    mDefaultName = bean.name;
                                    mDefaultId = bean.pkId;
                                    break;
                                }
                            }
                        }
                        // Without intent data there is nothing to fill, and the adapter is left
                        // without data.
                        if (mData == null) {
                            return;
                        }


                        for (WorkOrderDetailBean.WorkMaterial material : mData) {
                            // Only materials lacking both store id and name take the default, so
                            // one with either field set keeps it. If no default store was found,
                            // the filled values are empty strings and takeStock will refuse to
                            // submit.
                            if (TextUtils.isEmpty(material.idStore) && TextUtils.isEmpty(material.storeName)) {
                                material.idStore = mDefaultId;
                                material.storeName = mDefaultName;
                            }
                        }
                        mAdapter.setNewData(mData);

                    }

                });
    }

    private void takeStock() {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            // Each row becomes one partInfoItems entry made of idPartInfo, idStore, number and
            // price.
            for (WorkOrderDetailBean.WorkMaterial material : mAdapter.getData()) {
                JSONObject object1 = new JSONObject();
                // A single row without a store cancels the whole submission before any request is
                // made.
                if (TextUtils.isEmpty(material.idStore)) {
                    ToastUtils.showToast("请选择仓库！");
                    return;
                }
                object1.put("idPartInfo", material.idPart);
                object1.put("idStore", material.idStore);
                object1.put("number", material.number);
                object1.put("price", material.price);

                array.put(object1);
            }

            object.put("partInfoItems", array);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The JSON body travels as one string together with the org code, creator and maintenance
        // id.
        SingleRetrofit.INSTANCE.getRequestApi().adjustStockIn(SaveUserUtils.getOrgCode(),
                mCreator, mIdMaintain, object.toString()).compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<WorkOrderDetailBean>())
                .subscribe(new ProgressSubscriber<WorkOrderDetailBean>() {
                    @Override
                    public void onNext(WorkOrderDetailBean detailBean) {
                        // The returned billNo is shown on the completion screen, and finishing
                        // removes this screen from the back stack.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderCode", detailBean.billNo);
                        NavigateUtils.startActivity(StockCountCompleteActivity.class, bundle);
                        finish();
                    }
                });


    }


    @Override
    public void onDataSelect(int pos, Object data) {
        // The row comes from materialPosition, the row last tapped, not from pos, which is the
        // store's index in the dialog and is saved as storePos.
        WorkOrderDetailBean.WorkMaterial material = mAdapter.getData().get(materialPosition);
        if (data instanceof WarehouseBean) {
            WarehouseBean bean = (WarehouseBean) data;
            material.storeName = bean.name;
            material.idStore = bean.pkId;
            material.storePos = pos;
            mAdapter.notifyDataSetChanged();

        }
    }

}
