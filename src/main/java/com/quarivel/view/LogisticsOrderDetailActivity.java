/*
 * Shows a waybill's detail through a bound LogisticOrderDetailViewModel, which supplies the
 * adapters for the goods list and the tracking list. Tapping the goods-detail label toggles the
 * goods list on and off.
 */
package com.quarivel.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.obdator.autozierp.moudle.base.AppBar;
import com.base.BaseActivity;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityLogisticDetailBinding;
import com.quarivel.viewmodel.LogisticOrderDetailViewModel;

/**
 * 物流订单详情，运输单详情
 */

public class LogisticsOrderDetailActivity extends BaseActivity<ActivityLogisticDetailBinding> {
    AppBar mAppBar;
    LogisticOrderDetailViewModel mVM;
    /**
     * Starts true, so the first tap hides the goods list and the next tap shows it again.
     */
    boolean isShow = true;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_logistic_detail;
    }

    @Override
    protected void initViews() {
        mAppBar = new AppBar("运单详情");
        mVM = new LogisticOrderDetailViewModel(this);
        mBinding.setViewModel(mVM);
        mBinding.toolbarLayout.setAppbar(mAppBar);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.setAdapter(mVM.getAdapter());

        mBinding.recycleWuliu.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleWuliu.setAdapter(mVM.getTrackAdapter());

        mBinding.tvGoodsDetail.setOnClickListener(v -> {
            isShow = !isShow;
            mBinding.recycleView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
    }
}
