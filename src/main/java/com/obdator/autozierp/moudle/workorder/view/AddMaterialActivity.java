/*
 * Collects the fields of a new material and hands each choice to the injected AddMaterialVM, which
 * the layout is bound to. Four views open four pickers: a category screen that answers by activity
 * result, a brand dialog and a unit dialog whose picks arrive through onDataSelect, and a barcode
 * scanner whose text goes into mMaterialCode. initViews dereferences mAppBar and mVm, so injection
 * must already have run when it is called.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.lib.util.NavigateUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ErpActivityAddMaterialBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.purchase.dialog.BrandDialogFragment;
import com.obdator.autozierp.moudle.purchase.listener.PurchaseDataSelectListener;
import com.obdator.autozierp.moudle.purchase.model.BrandBean;
import com.obdator.autozierp.moudle.workorder.dialog.AddMaterialDialogFragment;
import com.obdator.autozierp.moudle.workorder.model.AddMaterialClassBean;
import com.obdator.autozierp.moudle.workorder.model.AddMaterialUnitBean;
import com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM;
import com.obdator.autozierp.moudle.zxing.activity.CaptureActivity;

import javax.inject.Inject;

@Route(path = "/autozierp/workorder/AddMaterialActivity")
public class AddMaterialActivity extends BaseActivity<ErpActivityAddMaterialBinding> implements View.OnClickListener, PurchaseDataSelectListener {
    /**
     * Request code for the category screen; onActivityResult checks requestCode against it before
     * reading the returned category.
     */
    public static final int REQUEST_CODE_ADD_MATERIAL = 0x2001;
    public static final int RESULT_CODE_ADD_MATERIAL = 0x0402;
    /**
     * Despite its name this is passed as the request code when launching the scanner, and
     * onActivityResult compares it with requestCode.
     */
    public static final int RESULT_SCAN_ADD_MATERIAL = 0x1111;
    @Inject
    AppBar mAppBar;
    @Inject
    AddMaterialVM mVm;
    /**
     * Each dialog is created on its first tap and kept, so later taps show the same instance again
     * under its TAG.
     */
    private BrandDialogFragment brandDialogFragment;
    private AddMaterialDialogFragment addMaterialDialogFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_activity_add_material;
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
        mAppBar.title.set("配件材料");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mVm.setActivity(this);
        mBinding.setViewModel(mVm);

        mBinding.tvClass.setOnClickListener(this);
        mBinding.tvBrand.setOnClickListener(this);
        mBinding.tvUnit.setOnClickListener(this);
        mBinding.ivScan.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_class) {
            // The chosen category comes back in onActivityResult as the "bean" extra, which
            // AddMaterialClassActivity puts on its result intent.
            startActivityForResult(new Intent(this, AddMaterialClassActivity.class), REQUEST_CODE_ADD_MATERIAL);
        } else if (id == R.id.tv_brand) {
            if (brandDialogFragment == null) {
                brandDialogFragment = new BrandDialogFragment();
            }
            brandDialogFragment.show(getSupportFragmentManager(), BrandDialogFragment.TAG);
        } else if (id == R.id.tv_unit) {
            if (addMaterialDialogFragment == null) {
                addMaterialDialogFragment = new AddMaterialDialogFragment();
            }
            addMaterialDialogFragment.show(getSupportFragmentManager(), AddMaterialDialogFragment.TAG);
        } else if (id == R.id.iv_scan) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showCode", false);
            bundle.putBoolean("isBarCode", true);
            NavigateUtils.startActivityForResult(this, CaptureActivity.class, RESULT_SCAN_ADD_MATERIAL, bundle);

        }
    }

    @Override
    public void onDataSelect(int adapterPosition, Object mEntity) {
        if (mEntity instanceof BrandBean.ValueBean) {
            BrandBean.ValueBean valueBean = (BrandBean.ValueBean) mEntity;
            mVm.setBrandBean(valueBean);
        } else if (mEntity instanceof AddMaterialUnitBean.ListBean) {
            AddMaterialUnitBean.ListBean listBean = (AddMaterialUnitBean.ListBean) mEntity;
            mVm.setUnitBean(listBean);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches require RESULT_OK, so a cancelled picker or scan leaves the view model
        // unchanged; unknown request codes fall through with no effect.
        if (requestCode == REQUEST_CODE_ADD_MATERIAL && resultCode == RESULT_OK) {
            AddMaterialClassBean.ListBean listBean = data.getParcelableExtra("bean");
            mVm.setClassBean(listBean);
        } else if (requestCode == RESULT_SCAN_ADD_MATERIAL && resultCode == RESULT_OK) {
            // The scanned text replaces mMaterialCode, so the code field bound to it shows the
            // result.
            String qrcode = data.getStringExtra("qr_scan_result");
            mVm.mMaterialCode.set(qrcode);
        }
    }

}
