/*
 * Lists the goods on sale for one part and vehicle model in a vertical list with dividers and
 * pull-to-refresh. The four routed strings are the only query input. initData makes the first
 * loadGoods call, and each pull refresh repeats it with the same arguments. The view model
 * supplies the adapter and receives the binding, so it fills the list.
 */
package com.obdator.module_inquiry.function.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.commonwidget.pull2refresh.extras.DividerLinearItemDecoration;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.base.ModuleBaseDIActivity;
import com.obdator.module_inquiry.dagger2.component.DaggerModuleActivityComponent;
import com.obdator.module_inquiry.databinding.ActivityMatchSellGoodsBinding;
import com.obdator.module_inquiry.function.viewmodel.MatchSellGoodsViewModel;

import javax.inject.Inject;

/**
 * describe: 在售商品
 */

@Route(path = "/activity/MatchSellGoodsActivity")
public class MatchSellGoodsActivity extends ModuleBaseDIActivity<ActivityMatchSellGoodsBinding> {

    @Inject
    MatchSellGoodsViewModel mViewModel;
    @Inject
    ModuleAppBar moduleAppBar;

    @Autowired
    String invoice;
    @Autowired
    String pjName;
    @Autowired
    String pjId;
    @Autowired
    String carModelId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_match_sell_goods;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerModuleActivityComponent
                .builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        moduleAppBar.title.set("在售商品");
        mBinding.toolBar.setAppbar(moduleAppBar);
        mBinding.setViewModel(mViewModel);
        mViewModel.initBinding(mBinding);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.addItemDecoration(new DividerLinearItemDecoration(this, 0));
        mBinding.recycleView.setAdapter(mViewModel.getAdapter());
        // A refresh repeats the initial query with unchanged arguments.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.loadGoods(invoice, carModelId, pjId, pjName);
        });
        // Load-more is turned off, so this screen never asks for further pages.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // Argument order is invoice, carModelId, pjId, pjName, which differs from the order the
        // fields are declared in.
        mViewModel.loadGoods(invoice, carModelId, pjId, pjName);
    }
}
