/*
 * Shows a paged, pull-to-refresh list of work orders filtered by a status chosen when the fragment
 * is created. newInstance stores the type in the arguments, and requestData maps it to a
 * billStatus string and asks the view model for page 1. The load-more and refresh listeners set in
 * initViews then ask for further pages. The fields billStatus, keyWord and curPage are shared by
 * every request. Each request passes curPage and then increments it, so after any request it holds
 * the next page number. A "refresh" message from Messenger stops the spinner, and that
 * registration ends in onDestroyView.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentWorkorderListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderListVM;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

public class WorkOrderListFragment extends LazyLoadFragment<FragmentWorkorderListBinding> {

    /**
     * Type values passed to newInstance, which requestData maps to billStatus strings; no constant
     * uses the value 3.
     */
    public static final int ALL = 0;
    public static final int COMPLETE = 1;
    public static final int BALANCE = 2;
    public static final int CLOSE = 4;
    public static final int NUCLEAR = 5;
    private String billStatus = "";//工单状态
    private String keyWord = "";
    /**
     * Next page number to request. Refresh, requestData and getMaintainList reset it to 1, and
     * each request post-increments it. For example, a refresh asks for page 1 and leaves 2 for the
     * next load-more.
     */
    private int curPage = 1;
    @Inject
    FragWorkOrderListVM mVM;

    /**
     * The type is stored in the arguments bundle under "status" so it is kept when the fragment is
     * re-created; requestData reads it back from there.
     */
    public static WorkOrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("status", type);
        WorkOrderListFragment fragment = new WorkOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_workorder_list;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(mVM);

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.addItemDecoration(new DividerLinearItemDecoration(getContext(),
                0,
                (int) getResources().getDimension(R.dimen.dimen_10),
                getResources().getColor(R.color.app_bg)));
        mBinding.recycleView.setAdapter(mVM.getAdapter());

        // Each load-more passes the current page to the view model, then advances curPage by one.
        mVM.getAdapter().setOnLoadMoreListener(() ->
                mVM.getMaintainList(billStatus, keyWord, curPage++));
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            curPage = 1;
            mVM.getMaintainList(billStatus, keyWord, curPage++);
        });
        //设置刷新控件颜色
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.org));
        // Stops the refresh spinner whenever a "refresh" token is posted; onDestroyView removes
        // the registration.
        Messenger.getDefault().register(this, "refresh", () -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void requestData() {
        // A status that matches no case leaves billStatus as it was; on the first call that is the
        // empty string, the same as ALL.
        int status = getArguments().getInt("status");
        curPage = 1;
        switch (status) {
            case ALL:
                billStatus = "";
                break;
            case COMPLETE:
                billStatus = "2250";
                break;
            case BALANCE:
                billStatus = "2260";
                break;
            case CLOSE:
                billStatus = "3210";
                break;
            case NUCLEAR:
                billStatus = "9999";
                break;
        }
        mVM.getMaintainList(billStatus, keyWord, curPage++);
    }

    /**
     * Saves a search keyword that all later requests use and restarts paging. With refresh false
     * nothing is requested, so the keyword takes effect on the next requestData, refresh or
     * load-more.
     */
    public void getMaintainList(String keyWord, boolean refresh) {
        this.curPage = 1;
        this.keyWord = keyWord;
        if (refresh) {
            mVM.getMaintainList(billStatus, keyWord, curPage++);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Messenger.getDefault().unregister(this);
    }
}
