/*
 * Lazy-loading page that lists service history of one type code, passed in through newInstance
 * arguments. The first load, load-more and pull-to-refresh all call the view model's getHistory
 * with the type and a page counter. A "refresh" Messenger message stops the refresh spinner, and
 * that registration is removed in onDestroyView. Tapping an item opens the work order detail
 * screen for maintenance or repair, or the car wash screen for car wash.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentWorkorderHistoryListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.washcar.view.CrashWashCarActivity;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderHistoryBean;
import com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderHistoryListVM;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

public class WorkOrderHistoryListFragment extends LazyLoadFragment<FragmentWorkorderHistoryListBinding> {
    public static final String BY = "BY";
    public static final String WX = "WX";
    public static final String XC = "XC";
    public static final String BJ = "BJD";

    /**
     * Next page to request. Each request passes the current value and then increments it, so the
     * first load asks for page 1 and leaves 2.
     */
    private int curPage = 1;
    /**
     * Holds BY until initViews reads the "type" argument.
     */
    private String type = BY;

    @Inject
    FragWorkOrderHistoryListVM mVM;

    /**
     * The type goes into the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static WorkOrderHistoryListFragment newInstance(String type) {
        WorkOrderHistoryListFragment fragment = new WorkOrderHistoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void requestData() {
        // Post-increment: if curPage is 3, page 3 is requested and curPage becomes 4.
        mVM.getHistory(type, curPage++);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(mVM);
        mVM.setRefreshView(mBinding.swipeRefreshLayout);
        // getArguments is only set by newInstance, so a fragment built any other way fails here.
        type = getArguments().getString("type");
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvHistory.setHasFixedSize(true);
        mBinding.rvHistory.setAdapter(mVM.getAdapter());
        mVM.getAdapter().bindToRecyclerView(mBinding.rvHistory);
        mVM.getAdapter().setEmptyView(R.layout.adapter_common_empty);
        // The callback only clears the spinner; loading the data itself is left to the view model.
        Messenger.getDefault().register(this, "refresh", () -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
        mVM.getAdapter().setOnLoadMoreListener(() -> {
            mVM.getHistory(type, curPage++);
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Reset then post-increment: page 1 is requested and curPage becomes 2, so the next
            // load-more asks for page 2 rather than continuing the old sequence.
            curPage = 1;
            mVM.getHistory(type, curPage++);
        });
        mVM.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes the adapter holds WorkOrderHistory items.
            WorkOrderHistoryBean.WorkOrderHistory item = (WorkOrderHistoryBean.WorkOrderHistory) adapter.getData().get(position);
            // Fixed value, sent as the string "9999" to both target screens.
            int billStatus = 9999;
            // An item with bill type "6300" and balance status "7000" opens nothing. billType must
            // not be null, because equals is called on it, while balanceStatus may be null.
            if (item.billType.equals("6300") && "7000".equals(item.balanceStatus)) return;
            // BY and WX share one detail screen keyed by idReceive. XC opens the car wash screen
            // with both idReceive and pkId. Any other type ignores the tap.
            if (BY.equals(type) || WX.equals(type)) {
                Bundle bundle = new Bundle();
                bundle.putString("pkId", item.idReceive);
                bundle.putString("billStatus", billStatus + "");
                bundle.putString("maintainType", item.maintainType);
                bundle.putBoolean("isShowSettle", false);
                NavigateUtils.startActivity(WorkOrderDetailActivity.class, bundle);
            } else if (XC.equals(type)) {
                Bundle bundle = new Bundle();
                bundle.putString("idSourceBill", item.idReceive);
                bundle.putString("businessType", item.billType);  //洗车对应是Bill_Type
                bundle.putString("billStatus", billStatus + "");
                bundle.putBoolean("changePrice", false); //服务历史中不修改价格
                bundle.putString("pkId", item.pkId);
                NavigateUtils.startActivity(CrashWashCarActivity.class, bundle);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_workorder_history_list;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent
                .builder()
                .appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every Messenger registration made with this fragment as recipient, including the
        // "refresh" callback.
        Messenger.getDefault().unregister(this);
    }
}
