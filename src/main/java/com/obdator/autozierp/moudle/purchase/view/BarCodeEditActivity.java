/*
 * Runs the bar-code editor. Injection supplies the app bar and BarCodeEditVM. initViews titles the
 * bar and hands the part from the "data" extra to the view model before binding it. A scan result
 * that comes back is written into the view model's barcode field.
 */
package com.obdator.autozierp.moudle.purchase.view;

import android.content.Intent;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityBarcodeEditBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.purchase.model.InStockBean;
import com.obdator.autozierp.moudle.purchase.vm.BarCodeEditVM;

import javax.inject.Inject;

/**
 * Edits the bar code of a part (extra "data"): typed or scanned, then saved.
 */
public class BarCodeEditActivity extends BaseActivity<ActivityBarcodeEditBinding> {
    /**
     * Only results returned with this request code reach the barcode field.
     */
    private static final int REQUEST_SCAN = 0x1111;
    @Inject
    AppBar mAppbar;
    @Inject
    BarCodeEditVM mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_barcode_edit;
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
        mAppbar.setTitle("编辑条形码");
        mBinding.includeTitle.setAppbar(mAppbar);
        // An absent extra gives null to setData. setData runs before setViewModel, so the binding
        // first sees the view model with its data.
        mViewModel.setData((InStockBean.RecordsBean) getIntent().getSerializableExtra("data"));
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text comes from extra "qr_scan_result". A cancelled scan or a null intent
        // leaves the code unchanged.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            mViewModel.barcode.set(data.getStringExtra("qr_scan_result"));
        }
    }
}
