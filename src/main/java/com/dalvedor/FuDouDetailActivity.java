/*
 * Screen that shows a paged, expandable list of fudou change records. It creates a FudouVM, binds
 * it to the layout, routes pull-to-refresh and load-more to the view model, and hands the view
 * model's adapter to the RecyclerView. The view model stops the refresh layout's animations
 * itself, so the same layout object is passed on every call.
 */
package com.dalvedor;

import android.support.v7.widget.LinearLayoutManager;

import com.base.BaseActivity;
import com.dalvedor.viewmodel.FudouVM;
import com.example.news.R;
import com.jalnoren.b2bautozimall.databinding.ActivityFudouDetailBinding;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

public class FuDouDetailActivity extends BaseActivity<ActivityFudouDetailBinding> {
    private FudouVM mVM;

    @Override
    protected void initViews() {
        mVM = new FudouVM();
        mBinding.setViewModel(mVM);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        //刷新与加载更多
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            mVM.refresh(mBinding.refreshLayout);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mVM.loadMore(mBinding.refreshLayout);
        });
        //设置列表
        mBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDetail.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.app_bg)));
        mBinding.rvDetail.setAdapter(mVM.getAdapter());
        // Bound before setEmptyView, because the layout-id overload inflates the empty view
        // against the bound RecyclerView; that view shows while the list has no rows.
        mVM.getAdapter().bindToRecyclerView(mBinding.rvDetail);
        mVM.getAdapter().setEmptyView(com.jalnoren.b2bautozimall.R.layout.adapter_common_empty);
        //获取列表数据
        mVM.refresh(mBinding.refreshLayout);
    }

    @Override
    protected int attachLayoutRes() {
        return com.jalnoren.b2bautozimall.R.layout.activity_fudou_detail;
    }
}
