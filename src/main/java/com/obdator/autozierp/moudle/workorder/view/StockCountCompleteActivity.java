/*
 * Confirmation screen shown after a stock adjustment is submitted: it displays the bill number
 * passed under "orderCode" below a title bar with an empty title, and its back button only closes
 * the screen.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ErpActivityStockCountCompleteBinding;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;

public class StockCountCompleteActivity extends BaseActivity<ErpActivityStockCountCompleteBinding> {
    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_activity_stock_count_complete;
    }

    @Override
    protected void initViews() {

        String orderCode = getIntent().getStringExtra("orderCode");

        mBinding.layoutTitle.setAppbar(new AppBar(""));
        mBinding.tvOrder.setText("入库单号："+orderCode);

        mBinding.tvBack.setOnClickListener(v -> finish());

    }
}
