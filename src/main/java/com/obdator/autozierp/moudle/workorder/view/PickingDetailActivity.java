/*
 * Edits one picking or return document. The intent extras STATUS (default true, picking) and
 * IS_SCAN (default false) choose the title and labels, and the view model then loads the document
 * into its adapter shown in the recycler view. The header person field and each row's warehouse
 * and person fields open a PickingDetailTxtDialogFragment listing choices from the view model's
 * PickingDetailBean. Each selection callback writes into the view model or the row's saveBean,
 * refreshes, and dismisses the dialog held in mDialogFragment. A result with request code 0x1111
 * passes its "qr_scan_result" extra to the view model's getMaterial.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import base.lib.util.ToastUtils;
import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPickingDetailBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.purchase.listener.PurchaseDataSelectListener;
import com.obdator.autozierp.moudle.workorder.adapter.PickingDetailAdapter;
import com.obdator.autozierp.moudle.workorder.dialog.PickingDetailTxtDialogFragment;
import com.obdator.autozierp.moudle.workorder.model.PickingDetailBean;
import com.obdator.autozierp.moudle.workorder.vm.PickingDetailVM;
import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Inject;

public class PickingDetailActivity extends BaseActivity<ActivityPickingDetailBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Intent extra names read in initViews; a missing STATUS counts as picking and a missing
     * IS_SCAN as not scanning.
     */
    public static final String STATUS = "picking_status";
    public static final String IS_SCAN = "picking_isScan";

    @Inject
    AppBar mAppBar;
    @Inject
    PickingDetailVM mVm;

    private boolean isPicking;
    private boolean isScan;

    /**
     * The dialog opened last; each click replaces it, and every selection callback dismisses
     * whatever this field holds when it fires.
     */
    private PickingDetailTxtDialogFragment mDialogFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_picking_detail;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        isPicking = getIntent().getBooleanExtra(STATUS, true);
        isScan = getIntent().getBooleanExtra(IS_SCAN, false);
        mAppBar.title.set(isPicking ? "工单领料" : "工单退料");
        // The scan title overrides the STATUS title, but every other label below still follows
        // isPicking.
        if (isScan) {
            mAppBar.title.set("扫码领料");
        }
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mVm.setActivity(this);
        // The view model also receives the binding along with both flags, so it can reach the
        // views directly.
        mVm.setPicking(isPicking, isScan, mBinding);
        mBinding.setViewModel(mVm);

        ViewCompat.setNestedScrollingEnabled(mBinding.recycleView, false);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.addItemDecoration(new DividerLinearItemDecoration(this, 0));
        // The listener is set before the adapter is attached, so row child clicks reach
        // onItemChildClick.
        mVm.getAdapter().setOnItemChildClickListener(this);
        mBinding.recycleView.setAdapter(mVm.getAdapter());

        mBinding.tvTitle1.setText(isPicking ? "领料人信息" : "退料人信息");
        mBinding.tvDes1.setText(isPicking ? "领料人" : "退料人");
        mBinding.tvOk.setText(isPicking ? "出库" : "入库");
        mBinding.tvMan.setHint(isPicking ? "选择领料人" : "选择退料人");
        mBinding.tvVin.setVisibility(isPicking ? View.VISIBLE : View.GONE);
        mBinding.tvMan.setOnClickListener(this);
        mBinding.tvMan.setFocusable(true);
        mBinding.tvMan.setFocusableInTouchMode(true);
        // Focus starts on the person field.
        mBinding.tvMan.requestFocus();
        mVm.loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_man: //选择领料人
                // No dialog opens until the document has loaded, since the choice list comes from
                // the bean.
                if (mVm.getPickingDetailBean() == null) return;
                PurchaseDataSelectListener repairManListener = (type, object) -> {
                    // Only a RepairManBean is taken; any other object just closes the dialog.
                    if (!(object instanceof PickingDetailBean.StoreBean) && object instanceof PickingDetailBean.RepairManBean) {
                        mVm.setPickingMan((PickingDetailBean.RepairManBean) object);
                        mBinding.tvMan.setText(((PickingDetailBean.RepairManBean) object).name);
                    }

                    mDialogFragment.dismiss();
                };
                // The field's current text is passed as the preselected choice.
                mDialogFragment = new PickingDetailTxtDialogFragment<>(mVm.getPickingDetailBean().repairManList, isPicking ? "选择领料人" : "选择退料人", mBinding.tvMan.getText().toString(), repairManListener);
                mDialogFragment.show(getSupportFragmentManager(), PickingDetailTxtDialogFragment.TAG);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks from any adapter other than PickingDetailAdapter are ignored.
        if (!(adapter instanceof PickingDetailAdapter)) return;

        // The row object is captured by the callbacks below, which change it in place when a
        // choice is made.
        PickingDetailBean.PickingDetailListBean itemModel = ((PickingDetailAdapter) adapter).getItem(position);
        switch (view.getId()) {
            case R.id.tv_item_warehouse:
                PurchaseDataSelectListener warehouseListener = (type, object) -> {
                    if (object instanceof PickingDetailBean.StoreBean) {
                        itemModel.warehouseName = ((PickingDetailBean.StoreBean) object).name;
                        itemModel.saveBean.idStore = ((PickingDetailBean.StoreBean) object).pkId;

                        // In picking mode only, the stock for this part in the chosen store is
                        // fetched. The row is refreshed once right away with the new warehouse
                        // name, and again when the number arrives.
                        if (isPicking) { //领料
                            mVm.getPartInfoStockNumber(itemModel.idPart, itemModel.saveBean.idStore, number -> {
                                itemModel.stockNumber = number;
                                adapter.notifyItemChanged(position);
                            });
                        }
                    }

                    adapter.notifyItemChanged(position);
                    mDialogFragment.dismiss();
                };

                mDialogFragment = new PickingDetailTxtDialogFragment<>(mVm.getPickingDetailBean().storeList, "选择仓库", itemModel.warehouseName, warehouseListener);
                mDialogFragment.show(getSupportFragmentManager(), PickingDetailTxtDialogFragment.TAG);
                break;
            case R.id.tv_item_man:
                // Copies the chosen person's name, id, work group id and group name into the row's
                // saveBean together.
                PurchaseDataSelectListener itemRepairManListener = (type, object) -> {
                    if (object instanceof PickingDetailBean.RepairManBean) {
                        itemModel.saveBean.naUseEmployee = ((PickingDetailBean.RepairManBean) object).name;
                        itemModel.saveBean.idUseEmployee = ((PickingDetailBean.RepairManBean) object).pkId;
                        itemModel.saveBean.idGroup = ((PickingDetailBean.RepairManBean) object).workGroup;
                        itemModel.saveBean.naGroup = ((PickingDetailBean.RepairManBean) object).naGroup;
                    }

                    adapter.notifyItemChanged(position);
                    mDialogFragment.dismiss();
                };
                mDialogFragment = new PickingDetailTxtDialogFragment<>(mVm.getPickingDetailBean().repairManList, isPicking ? "选择领料人" : "选择退料人", itemModel.saveBean.naUseEmployee, itemRepairManListener);
                mDialogFragment.show(getSupportFragmentManager(), PickingDetailTxtDialogFragment.TAG);
                break;
            case R.id.tv_delete:
                // Example: with two rows, delete removes the tapped one; with one row, a toast is
                // shown and the row stays.
                if (adapter.getItemCount() > 1) {
                    adapter.remove(position);
                } else {
                    ToastUtils.showToast(isPicking ? "至少需要领一个材料" : "至少需要退一个材料");
                }
                break;
            // Hides the keyboard and moves focus to the list, so the row's edit field loses focus.
            // It then sets the quantity to 0.0 and sacnType to 1, and redraws all rows.
            case R.id.del_btn:
                hideSoft();
                mBinding.recycleView.setFocusable(true);
                mBinding.recycleView.setFocusableInTouchMode(true);
                mBinding.recycleView.requestFocus();
                itemModel.saveBean.number = 0.0;
                itemModel.sacnType = 1;
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // super runs first; a null result Intent is ignored.
        if (null == data) return;

        // Only this request code is handled. If the extra is absent, getMaterial receives null.
        if (requestCode == 0x1111) {
            String result = data.getStringExtra("qr_scan_result");
            mVm.getMaterial(result);
        }
    }
}
