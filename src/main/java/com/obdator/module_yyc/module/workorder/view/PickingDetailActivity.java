/*
 * Shows one work order's material list for issuing or returning parts, and lets the user pick the
 * responsible person and, per item, the warehouse and operator through a shared selection dialog.
 * The mode comes from the launching intent: STATUS chooses issue (the default) or return, and
 * IS_SCAN switches to scan mode, which here only changes the title and is also passed on to the
 * view model. initView binds the view model and attaches its adapter to the list, and initData
 * asks it to load. Each selection writes into the loaded PickingDetailBean or the item's saveBean
 * and then refreshes the affected row.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.base_rv.decoration.SpacesItemDecoration;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityPickingDetailBinding;
import com.obdator.module_yyc.module.workorder.adapter.PickingDetailAdapter;
import com.obdator.module_yyc.module.workorder.adapter.listener.PurchaseDataSelectListener;
import com.obdator.module_yyc.module.workorder.dialog.PickingDetailTxtDialogFragment;
import com.obdator.module_yyc.module.workorder.model.bean.PickingDetailBean;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingDetailVM;
import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Inject;

@Route(path = "/yyc/workorder/PickingDetailActivity")
public class PickingDetailActivity extends YYCBaseDIActivity<YycActivityPickingDetailBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Intent extra keys read in initView; PickingFragment sets them when it opens this screen.
     */
    public static final String STATUS = "picking_status";
    public static final String IS_SCAN = "picking_isScan";
    @Inject
    YYCAppBar mAppBar;
    @Inject
    PickingDetailVM mVm;
    private boolean isPicking;
    /**
     * Holds the most recently shown selection dialog; each listener reads this field when it
     * fires, so it dismisses the dialog created just before it as long as no other dialog was
     * opened in between.
     */
    private PickingDetailTxtDialogFragment mDialogFragment;
    private boolean isScan;

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCActivityComponent.builder().activityComponent(mActivityComponent).build().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_picking_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mVm.initBinding(mBinding);
        isPicking = getIntent().getBooleanExtra(STATUS, true);//默认是领料
        isScan = getIntent().getBooleanExtra(IS_SCAN, false);
        mAppBar.title.set(isPicking ? "工单领料" : "工单退料");
        // Scan mode replaces the title but leaves isPicking as read, so a scan launch without
        // STATUS still takes the issue branch everywhere below.
        if (isScan) {
            mAppBar.title.set("扫码领料");
        }
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mVm.setPicking(isPicking, isScan);
        mBinding.setViewModel(mVm);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleView, false);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.addItemDecoration(new SpacesItemDecoration(1));
        mVm.getAdapter().setOnItemChildClickListener(this);
        mBinding.recycleView.setAdapter(mVm.getAdapter());
        mBinding.tvTitle1.setText(isPicking ? "领料人信息" : "退料人信息");
        mBinding.tvDes1.setText(isPicking ? "领料人" : "退料人");
        mBinding.tvOk.setText(isPicking ? "出库" : "入库");
        mBinding.tvMan.setHint(isPicking ? "选择领料人" : "选择退料人");
        mBinding.tvVin.setVisibility(isPicking ? View.VISIBLE : View.GONE);
        // Let the person field take the initial focus
        mBinding.tvMan.setFocusable(true);
        mBinding.tvMan.setFocusableInTouchMode(true);
        mBinding.tvMan.requestFocus();
        mBinding.tvMan.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mVm.loadData();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Ignored until the view model has loaded the detail bean, because the dialog is built
        // from its repairManList.
        if (vId == R.id.tv_man && mVm.getPickingDetailBean() != null){
            //选择领料人
            PurchaseDataSelectListener listener = (position, data) -> {
                // Only a RepairManBean updates the chosen person; any other data, including a
                // StoreBean, just closes the dialog.
                if (!(data instanceof PickingDetailBean.StoreBean)) {
                    if (data instanceof PickingDetailBean.RepairManBean) {
                        mVm.setPickingMan((PickingDetailBean.RepairManBean) data);
                        mBinding.tvMan.setText(((PickingDetailBean.RepairManBean) data).name);
                    }
                }
                mDialogFragment.dismiss();
            };
            mDialogFragment = new PickingDetailTxtDialogFragment<>(mVm.getPickingDetailBean().repairManList, isPicking ? "选择领料人" : "选择退料人", mBinding.tvMan.getText().toString(), listener);
            mDialogFragment.show(this.getSupportFragmentManager(),PickingDetailTxtDialogFragment.TAG);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!(adapter instanceof PickingDetailAdapter)) {
            return;
        }
        // The clicked row's bean is captured by the listeners below, so their edits land on that
        // row's object even though the choice arrives later.
        PickingDetailBean.PickingDetailListBean bean = ((PickingDetailAdapter) adapter).getItem(position);
        int viewID = view.getId();
        if (viewID == R.id.tv_item_warehouse) {
            //选择仓库
            PurchaseDataSelectListener listener = (selectedPosition, data) -> {
                if (data instanceof PickingDetailBean.StoreBean) {
                    bean.warehouseName = ((PickingDetailBean.StoreBean) data).name;
                    bean.saveBean.idStore = ((PickingDetailBean.StoreBean) data).pkId;
                    // When issuing, the chosen warehouse's stock for this part is fetched; the row
                    // is refreshed once right away with the new name and again when the stock
                    // number arrives.
                    if (isPicking) {
                        //获取仓库化料库存
                        mVm.getPartInfoStockNumber(bean.idPart, bean.saveBean.idStore, stockNumber -> {
                            bean.stockNumber = stockNumber;
                            adapter.notifyItemChanged(position);
                        });
                    }
                }
                adapter.notifyItemChanged(position);
                mDialogFragment.dismiss();
            };
            mDialogFragment = new PickingDetailTxtDialogFragment<>(mVm.getPickingDetailBean().storeList, "选择仓库", bean.warehouseName, listener);
            mDialogFragment.show(this.getSupportFragmentManager(), PickingDetailTxtDialogFragment.TAG);
        } else if (viewID == R.id.tv_item_man) {
            //选择操作人
            PurchaseDataSelectListener listener = (selectedPosition, data) -> {
                if (data instanceof PickingDetailBean.RepairManBean) {
                    // Copying the operator's name, id and work group into saveBean ties the item
                    // to that person; any other data changes nothing but still refreshes the row
                    // and closes the dialog.
                    bean.saveBean.naUseEmployee = ((PickingDetailBean.RepairManBean) data).name;
                    bean.saveBean.idUseEmployee = ((PickingDetailBean.RepairManBean) data).pkId;
                    bean.saveBean.idGroup = ((PickingDetailBean.RepairManBean) data).workGroup;
                    bean.saveBean.naGroup = ((PickingDetailBean.RepairManBean) data).naGroup;
                }
                adapter.notifyItemChanged(position);
                mDialogFragment.dismiss();
            };
            mDialogFragment = new PickingDetailTxtDialogFragment<>(mVm.getPickingDetailBean().repairManList, isPicking ? "选择领料人" : "选择退料人", bean.saveBean.naUseEmployee, listener);
            mDialogFragment.show(this.getSupportFragmentManager(), PickingDetailTxtDialogFragment.TAG);
        } else if (viewID == R.id.tv_delete) {
            // A row is removed only while more than one remains, so the list never drops below one
            // item; with one left, a toast explains why.
            if (adapter.getItemCount() > 1) {
                adapter.remove(position);
            } else {
                ToastUtils.showToast(isPicking ? "至少需要领一个材料" : "至少需要退一个材料");
            }
        } else if (viewID == R.id.del_btn) {
            // Hides the keyboard and moves focus onto the list before resetting this row's number
            // to 0 and its scan type to 1; notifyDataSetChanged then rebinds every row, not just
            // this one.
            hideSoft();
            mBinding.recycleView.setFocusable(true);
            mBinding.recycleView.setFocusableInTouchMode(true);
            mBinding.recycleView.requestFocus();
            bean.saveBean.number = 0;
            bean.sacnType=1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only results for request code 4369 are handled: the scanned text under qr_scan_result
        // goes to the view model's getMaterial.
        if (requestCode == 4369) {
            String qrCode = data.getStringExtra("qr_scan_result");
            mVm.getMaterial(qrCode);
        }
    }
}
