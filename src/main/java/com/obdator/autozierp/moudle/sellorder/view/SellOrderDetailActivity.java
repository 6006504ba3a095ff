/*
 * Shows a sales order through SellOrderDetailVM, whose adapter backs the item list. The app bar's
 * left button opens the order list instead of simply popping this screen.
 */
package com.obdator.autozierp.moudle.sellorder.view;

import android.content.Intent;
import android.support.v4.view.ViewCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ErpActivitySellOrderDetailBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderDetailVM;

import javax.inject.Inject;

@Route(path = "/autozierp/sellorder/SellOrderDetailActivity")
public class SellOrderDetailActivity extends BaseActivity<ErpActivitySellOrderDetailBinding> {
    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_activity_sell_order_detail;
    }

    @Inject
    AppBar mAppbar;
    @Inject
    SellOrderDetailVM sellOrderDetailVM;
    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        // With nested scrolling off, the list does not scroll on its own but moves with its
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(mBinding.recycle, false);
        mAppbar.setTitle("销售单");
        mAppbar.setleftCommon(() -> {
            // FLAG_ACTIVITY_CLEAR_TOP brings back an order list already in the task and clears the
            // screens above it. finish then removes this screen as well.
            ARouter.getInstance().build("/autozierp/customer/SellOrderListActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(SellOrderDetailActivity.this);
            finish();
                });
        // Title and left action are set first, and then the finished app bar is attached to the
        // toolbar.
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(sellOrderDetailVM);
        mBinding.recycle.setAdapter(sellOrderDetailVM.getmAdapter());
    }
}
