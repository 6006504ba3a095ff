/*
 * Shows one page-by-page list of picking orders for a single status, loading pages from
 * queryMaintainPickList as the user refreshes or scrolls. The status arrives as a serialized
 * PickingEnum in the fragment arguments, so instances are meant to come from newInstance. The
 * hosting activity must implement PickingListener, which supplies the search keywords for every
 * request and receives the three badge counts from every response. A refresh resets the page
 * counter to 1 and replaces the list, while a load-more request reuses the current counter and
 * appends, so mPageNo is the state that ties the two paths together.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import base.lib.util.NavigateUtils;
import base.lib.widget.recyclerview.decoration.SpacesItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.databinding.FragmentPickingBinding;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.workorder.adapter.PickingAdapter;
import com.obdator.autozierp.moudle.workorder.model.PickingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 领料单页面
 */
public class PickingFragment extends LazyLoadFragment<FragmentPickingBinding> implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private PickingAdapter mAdapter;
    private PickingListener mListener;
    /**
     * Next page to request; refresh puts it back to 1 and onNext advances it only after a full
     * page arrives.
     */
    private int mPageNo = 1;
    private PickingEnum mStatus;//单据类型：1100未领料，1200:领料中、1300:已领料、1500：作废


    public PickingFragment() {
    }

    /**
     * Stores the status under the "status" key, which initViews reads back and expects to be
     * present.
     */
    public static PickingFragment newInstance(PickingEnum status) {
        PickingFragment fragment = new PickingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_picking;
    }

    @Override
    protected void initViews() {
        mStatus = (PickingEnum) getArguments().getSerializable("status");
        mAdapter = new PickingAdapter();
        mAdapter.setOnItemChildClickListener(this);
        // Load-more is bound to recycleView; the adapter calls onLoadMoreRequested when the list
        // reaches its end while load-more is enabled.
        mAdapter.setOnLoadMoreListener(this, mBinding.recycleView);

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.addItemDecoration(new SpacesItemDecoration(0, 10));
        mBinding.recycleView.setAdapter(mAdapter);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void requestData() {
        refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof PickingAdapter) {
            PickingBean.PickingListBean item = ((PickingAdapter) adapter).getItem(position);
            // All three buttons open the same detail screen with the order's idMaintain and differ
            // only in the extra flag: none for querying, picking_status false for returning,
            // picking_isScan true for scan picking.
            switch (view.getId()) {
                case R.id.tv_back://领料退回
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.idMaintain);
                    bundle.putBoolean("picking_status", false);
                    NavigateUtils.startActivity(getActivity(), PickingDetailActivity.class, bundle);//退库

                    break;
                case R.id.tv_ok://未领料->查询
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", item.idMaintain);
                    NavigateUtils.startActivity(getActivity(), PickingDetailActivity.class, bundle1);

                    break;
                case R.id.tv_scan_ok://扫描领料
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", item.idMaintain);
                    bundle2.putBoolean("picking_isScan", true);
                    NavigateUtils.startActivity(getActivity(), PickingDetailActivity.class, bundle2);
                    break;

            }
        }
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Going back to page 1 makes onNext replace the adapter data instead of appending to it.
        mPageNo = 1;
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Keywords are read from the host on each call, so a new search only needs refresh; for
        // ALL the status code sent is an empty string.
        SingleRetrofit.INSTANCE.getRequestApi()
                .queryMaintainPickList(HttpParams.queryMaintainPickList(mPageNo + "", mListener.getKeyWords(), mStatus.getCode()))
                .compose(RetrofitService.applySchedulers(this))
                .map(new RetrofitService.HttpResultFunc<PickingBean>())
                .subscribe(new ProgressSubscriber<PickingBean>() {
                    @Override
                    public void onNext(PickingBean pickingBean) {
                        if (pickingBean != null) {
                            // Badge counts are pushed to the host on every page, not only the
                            // first.
                            mListener.setBadgeCount(pickingBean.notPickNumber, pickingBean.inPickNumber, pickingBean.hasPickNumber);
                            // Page 1 means a refresh, so the spinner is stopped and the list
                            // replaced; later pages append and close the load-more footer.
                            if (mPageNo == 1) {
                                mBinding.swipeRefreshLayout.setRefreshing(false);
                                mAdapter.setNewData(pickingBean.items);
                            } else {
                                mAdapter.addData(pickingBean.items);
                                mAdapter.loadMoreComplete();
                            }
                            // Example: a first page of 10 items keeps load-more on and moves
                            // mPageNo to 2; if page 2 then returns 4 items they are appended,
                            // load-more is switched off and mPageNo stays 2 until the next
                            // refresh.
                            if (pickingBean.items.size() < 10) {//每页10条
                                mAdapter.setEnableLoadMore(false);
                            } else {
                                mAdapter.setEnableLoadMore(true);
                                mPageNo++;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable ex) {
                        // On failure both the refresh spinner and load-more are stopped, so only a
                        // pull to refresh starts a new request.
                        super.onError(ex);
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked as soon as the fragment attaches, so a host without PickingListener
        // fails here instead of at the first request.
        if (context instanceof PickingListener) {
            mListener = (PickingListener) context;
        } else
            throw new IllegalArgumentException("listaner is null");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // loadData calls into mListener, so requests depend on the fragment being attached.
        mListener = null;
    }

    public interface PickingListener {
        String getKeyWords();

        void setBadgeCount(int no, int ing, int ok);

    }

    /**
     * Maps each status filter to the code sent as the request's status parameter.
     */
    public enum PickingEnum {

        ALL(""), NO("1100"), ING("1200"), OK("1300"), EMPTY("1500");
        private final String code;

        PickingEnum(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

}
