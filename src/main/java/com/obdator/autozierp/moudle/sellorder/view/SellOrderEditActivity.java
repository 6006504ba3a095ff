/*
 * Edits a sales order whose materials list and services list are backed by SellOrderEditVM.
 * Services are picked in a right-side drawer, and the view model's openDrawer runs once that
 * drawer has opened. Materials come back from another screen through onActivityResult and are
 * filtered to those with stock. A material's warehouse is chosen in WarehouseDialogFragment, and
 * the choice returns through onDataSelect, which uses the row index saved in materialPosition. A
 * "compute_money" message recomputes the totals; it is registered in initViews and unregistered in
 * onDestroy.
 */
package com.obdator.autozierp.moudle.sellorder.view;

import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ErpActivitySellOrderEditBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.purchase.dialog.WarehouseDialogFragment;
import com.obdator.autozierp.moudle.purchase.listener.PurchaseDataSelectListener;
import com.obdator.autozierp.moudle.purchase.model.WarehouseBean;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderEditVM;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.vm.AdapterServiceVM;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/autozierp/sellorder/SellOrderEditActivity")
public class SellOrderEditActivity extends BaseActivity<ErpActivitySellOrderEditBinding> implements PurchaseDataSelectListener {

    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_activity_sell_order_edit;
    }

    @Inject
    AppBar mAppbar;
    @Inject
    SellOrderEditVM sellOrderEditVM;
    /**
     * Holds the in-stock materials from the latest result; it is reused and cleared at the start
     * of each onActivityResult.
     */
    HashMap<String, PrejectListBean.Items> filterData = new HashMap<>();
    /**
     * Row of the material whose warehouse cell was tapped last. It stays -1 until the first tap
     * and is read back in onDataSelect.
     */
    private int materialPosition = -1;
    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        // Both lists sit in a scrolling parent, so their own nested scrolling is switched off.
        ViewCompat.setNestedScrollingEnabled(mBinding.recycle, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleService, false);
        mAppbar.setTitle("销售单");
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(sellOrderEditVM);
        mBinding.recycle.setAdapter(sellOrderEditVM.getmAdapter());

        mBinding.recycleService.setHasFixedSize(true);
        mBinding.recycleService.setAdapter(sellOrderEditVM.getServiceAdapter());
        sellOrderEditVM.getServiceAdapter().setOnItemClickListener((adapter, view, position) -> {
            // Picking a service hands its AdapterServiceVM to the view model and then closes the
            // drawer.
            sellOrderEditVM.setService((AdapterServiceVM)adapter.getData().get(position));
            mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        });
        sellOrderEditVM.getmAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            WorkOrderDetailBean.WorkMaterial material = (WorkOrderDetailBean.WorkMaterial) adapter.getData().get(position);
            // One child-click listener covers both the warehouse cell and the delete icon, telling
            // them apart by view id.
            if (view.getId() == R.id.tv_material_warehouse) {
                materialPosition = position;
                WarehouseDialogFragment warehouseDialogFragment = new WarehouseDialogFragment();
                // The material's current storePos goes to the dialog so it can open on the
                // warehouse already chosen.
                warehouseDialogFragment.setPosition(material.storePos);
                warehouseDialogFragment.show(getSupportFragmentManager(), WarehouseDialogFragment.TAG);
            } else if (view.getId() == R.id.iv_del) {
                // Deletion goes by the material's idPart, not by its row position.
                sellOrderEditVM.delMaterial(material.idPart);
            }
        });
        // Any "compute_money" message sent through the default Messenger recomputes the material
        // total while this activity is registered.
        Messenger.getDefault().register(this, "compute_money", ()->{
            sellOrderEditVM.computeMaterialTotalMoney();
        });
        mBinding.layoutSelectService.setOnClickListener(v->{
            mBinding.layoutServiceCustom.setVisibility(View.VISIBLE);
            // This only starts the drawer opening. The view model is told later, in
            // onDrawerOpened.
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        });
        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Runs only after the drawer has fully opened, not while it slides.
                sellOrderEditVM.openDrawer();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no Intent there is nothing to read, so filterData and the view model are left
        // untouched.
        if (data == null) {
            return;
        }
        ArrayList listArr = data.getParcelableArrayListExtra("data");
        // Cleared before the switch so entries from an earlier result cannot carry over into this
        // one.
        filterData.clear();
        switch (requestCode) {
            case 1:
                // The first element of the returned list carries the whole selection as a map from
                // key to item.
                HashMap<String, PrejectListBean.Items> itemsHashMap = (HashMap<String, PrejectListBean.Items>) listArr.get(0);
                for (Map.Entry<String, PrejectListBean.Items> entry : itemsHashMap.entrySet()) {
                    PrejectListBean.Items items = entry.getValue();
                    String key = entry.getKey();
                    double stockNumber = 0;
                    // If reading stockNumber throws, the exception is caught and stockNumber stays
                    // 0, so that entry is dropped.
                    try{
                        stockNumber = items.stockNumber;
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (stockNumber > 0) {
                        filterData.put(key, items);
                    }
                }
                // Example: three items are returned and one has stockNumber 0. filterData then
                // holds 2, which is less than 3, so the warning toast shows and only the two
                // in-stock items go on.
                if (filterData.size() < itemsHashMap.size()) {
                    ToastUtils.showToast("不可以选择库存为0的材料！");
                }
                // doMaterials gets only the in-stock entries, and is called even when none remain.
                sellOrderEditVM.doMaterials(filterData);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onDataSelect(int position, Object value) {
        // The row is looked up from materialPosition before the value's type is checked.
        WorkOrderDetailBean.WorkMaterial material = sellOrderEditVM
                .getmAdapter().getData().get(materialPosition);
        if (value instanceof WarehouseBean) {
            WarehouseBean warehouseBean = (WarehouseBean) value;
            material.storeName = warehouseBean.name;
            material.idStore = warehouseBean.pkId;
            // Storing the picked position lets the dialog open on this warehouse next time.
            material.storePos = position;
            // A full refresh redraws the row with its new store name.
            sellOrderEditVM.getmAdapter().notifyDataSetChanged();
        }
    }
}
