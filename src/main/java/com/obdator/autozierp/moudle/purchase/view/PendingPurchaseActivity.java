/*
 * Builds the purchase cart screen. Dagger injects the view model, then initViews wires the
 * toolbar's delete action, the list and the select-all box to it and asks it to load the cart. The
 * adapter reports two kinds of event through one listener. Check-state changes drive the
 * select-all box and the selected count. Count edits go straight to the view model.
 */
package com.obdator.autozierp.moudle.purchase.view;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPendingPurchaseBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.purchase.adapter.PendingPurchaseAdapter;
import com.obdator.autozierp.moudle.purchase.model.PendingPurchaseBean;
import com.obdator.autozierp.moudle.purchase.vm.PendingPurchaseVm;

import javax.inject.Inject;

/**
 * 待采购: the purchase cart. Counts are saved as they are changed; checked parts can be deleted.
 */
public class PendingPurchaseActivity extends BaseActivity<ActivityPendingPurchaseBinding> {
    @Inject
    PendingPurchaseVm mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pending_purchase;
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
        AppBar appBar = new AppBar("待采购");
        appBar.setRight("删除", () -> mViewModel.delete());
        initToolBar(mBinding.includeTitle, appBar);
        mViewModel.setActivity(this);
        mBinding.setViewModel(mViewModel);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.setAdapter(mViewModel.getAdapter());
        // isAllChecked ticks the select-all box only when every row is checked and at least one
        // row exists. For example, isAll true with size 0 leaves the box clear and shows 已选0件.
        mViewModel.getAdapter().setListaner(new PendingPurchaseAdapter.OnAllCheckedListaner() {
            @Override
            public void isAllChecked(boolean isAll, int size) {
                mBinding.cbAll.setChecked(isAll && size > 0);
                mBinding.tvCount.setText("已选" + size + "件");
            }

            @Override
            public void countChange(PendingPurchaseBean bean) {
                mViewModel.changeCartNum(bean);
            }
        });
        mBinding.cbAll.setOnClickListener(v -> mViewModel.getAdapter().checkAll(mBinding.cbAll.isChecked()));
        // Loading comes last, after the adapter and its listener are in place.
        mViewModel.getData();
    }
}
