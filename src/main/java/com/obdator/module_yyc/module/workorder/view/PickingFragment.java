/*
 * Lists work orders for one picking status from queryMaintainPickList, with pull-to-refresh and
 * paged load-more, and opens the detail screen for issuing, returning or scan issuing from each
 * row's buttons. The status arrives as a serialized PickingEnum in the arguments. The host
 * activity must implement PickingListener, which supplies the search keywords for each request and
 * receives the three status counts from each response. Refresh resets mPageNo to 1, and load-more
 * reuses the current value, which only a successful full page advances.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base_rv.decoration.SpacesItemDecoration;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.base.YYCLazyFragment;
import com.obdator.module_yyc.databinding.YycFragmentPickingBinding;
import com.obdator.module_yyc.module.workorder.adapter.PickingAdapter;
import com.obdator.module_yyc.module.workorder.model.bean.PickingBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PickingFragment extends YYCLazyFragment<YycFragmentPickingBinding> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private PickingAdapter mAdapter;
    private PickingEnum mStatus;
    /**
     * Next page to request; 1 means the response replaces the list, and higher values append to
     * it.
     */
    private int mPageNo = 1;
    private PickingListener mListener;

    /**
     * The status travels in the arguments bundle so initView can read it back.
     */
    public static PickingFragment newInstance(PickingEnum status) {
        PickingFragment fragment = new PickingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Nothing is loaded here; the first request comes from requestData, which calls refresh.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_fragment_picking;
    }

    @Override
    protected void initView() {
        mStatus = (PickingEnum) getArguments().getSerializable("status");
        mAdapter = new PickingAdapter();
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mBinding.baseRv.recycleView);
        mBinding.baseRv.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.baseRv.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.baseRv.recycleView.setHasFixedSize(true);
        mBinding.baseRv.recycleView.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.baseRv.recycleView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!(adapter instanceof PickingAdapter)) {
            return;
        }
        PickingBean.PickingListBean listBean = ((PickingAdapter) adapter).getItem(position);
        int viewID = view.getId();
        if (viewID == R.id.tv_back) {
            //退料
            Bundle bundle = new Bundle();
            // All three buttons pass the order's idMaintain as id; returning sets STATUS to false,
            // while the issue button leaves STATUS out so the detail screen falls back to issuing.
            bundle.putString("id", listBean.idMaintain);
            bundle.putBoolean(PickingDetailActivity.STATUS, false);
            ARouter.getInstance().build("/yyc/workorder/PickingDetailActivity").with(bundle).navigation();
        } else if (viewID == R.id.tv_ok) {
            //领料
            Bundle bundle = new Bundle();
            bundle.putString("id", listBean.idMaintain);
            ARouter.getInstance().build("/yyc/workorder/PickingDetailActivity").with(bundle).navigation();
        } else if (viewID == R.id.tv_scan_ok) {
            Bundle bundle = new Bundle();
            bundle.putString("id", listBean.idMaintain);
            // Scan issue sets only IS_SCAN, so the detail screen also runs in issuing mode.
            bundle.putBoolean(PickingDetailActivity.IS_SCAN, true);
            ARouter.getInstance().build("/yyc/workorder/PickingDetailActivity").with(bundle).navigation();
        }
    }

    public void refresh() {
        mPageNo = 1;
        loadData();
    }

    private void loadData() {
        // The page number is sent as a string, together with the host's current keywords and this
        // tab's status code.
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .queryMaintainPickList(HttpParams.queryMaintainPickList(mPageNo + "", mListener.getKeyWords(), mStatus.getCode()))
                .compose(RxSchedules.observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<PickingBean>())
                .subscribe(new ProgressObserver<PickingBean>() {
                    @Override
                    public void onSuccess(PickingBean result) {
                        if (result != null) {
                            // Badge counts are updated from every successful page, not only the
                            // first.
                            mListener.setBadgeCount(result.notPickNumber, result.inPickNumber, result.hasPickNumber);
                            if (mPageNo == 1) {
                                mBinding.baseRv.swipeRefreshLayout.setRefreshing(false);
                                mAdapter.setNewData(result.items);
                            } else {
                                mAdapter.addData(result.items);
                                mAdapter.loadMoreComplete();
                            }
                            // A page of fewer than 10 items ends paging, while a full page enables
                            // load-more and advances mPageNo. Example: page 1 returns 10 items and
                            // mPageNo becomes 2; load-more then fetches page 2, which returns 4,
                            // so they are appended and paging stops with mPageNo still at 2.
                            if (result.items.size() < 10) {
                                mAdapter.setEnableLoadMore(false);
                            } else {
                                mAdapter.setEnableLoadMore(true);
                                mPageNo++;
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the refresh spinner stops and load-more is disabled until a
                        // later refresh brings back a full page.
                        mBinding.baseRv.swipeRefreshLayout.setRefreshing(false);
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
        // The host activity must implement PickingListener; any other host fails with
        // IllegalArgumentException at attach time.
        if (context instanceof PickingListener) {
            mListener = (PickingListener) context;
        } else {
            throw new IllegalArgumentException("listaner is null");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; loadData reads it for keywords and badge counts.
        mListener = null;
    }

    public interface PickingListener {
        void setBadgeCount(int ready, int picking, int receive);

        String getKeyWords();
    }

    /**
     * Each constant carries the status code sent to the server as this tab's filter.
     */
    public enum PickingEnum {
        ALL(""),
        NO("1100"),
        ING("1200"),
        OK("1300"),
        EMPTY("1500");

        private final String code;

        PickingEnum(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
