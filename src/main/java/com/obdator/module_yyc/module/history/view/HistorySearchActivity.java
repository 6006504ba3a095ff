/*
 * Shows a list backed by HistorySearchViewModel, which owns the adapter. Dagger fills the app bar
 * and view model. initView sets a fixed title, binds both to the layout and attaches a vertical
 * RecyclerView. initData loads nothing, so the list shows only what the view model adds later. Row
 * clicks go to the view model's itemClick, with only the row position passed on.
 */
package com.obdator.module_yyc.module.history.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityHistorySearchBinding;
import com.obdator.module_yyc.module.history.viewmodel.HistorySearchViewModel;

import javax.inject.Inject;

@Route(path = "/history/view/HistorySearchActivity")
public class HistorySearchActivity extends YYCBaseDIActivity<YycActivityHistorySearchBinding> {

    @Inject
    YYCAppBar mAppBar;
    @Inject
    HistorySearchViewModel mViewModel;

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_history_search;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCActivityComponent.builder().activityComponent(mActivityComponent)
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAppBar.title.set("维保历史查询");
        mBinding.layoutTitle.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells RecyclerView that item changes do not resize the list itself.
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mViewModel.getAdapter());
        setListener();
    }

    /**
     * Nothing is requested at startup, so the list starts empty.
     */
    @Override
    protected void initData() {

    }

    private void setListener() {
        // Unlike HistoryActivity, this listens for whole-row clicks rather than clicks on child
        // views.
        mViewModel.getAdapter().setOnItemClickListener((adapter, view, position) -> mViewModel.itemClick(position));
    }

}
