/*
 * One tab of the work order list, showing orders for the single status given at creation.
 * newInstance puts the status into the arguments, and initData copies it into status. Refreshes
 * then ask the view model for that status together with the host activity's current search
 * keyword. Row taps either dispatch the order or open it, depending on the host's dispatch flag.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCLazyFragment;
import com.obdator.module_yyc.dagger2.component.DaggerYYCFragmentComponent;
import com.obdator.module_yyc.databinding.YycFragmentOrderListBinding;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderListViewModel;

import javax.inject.Inject;

public class WorkOrderFragment extends YYCLazyFragment<YycFragmentOrderListBinding> {
    @Inject
    WorkOrderListViewModel mViewModel;

    /**
     * Stays empty until initData reads the argument. Each refresh sends whatever value it holds at
     * that moment.
     */
    private String status = "";

    public static WorkOrderFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        WorkOrderFragment fragment = new WorkOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCFragmentComponent.builder()
                .fragmentComponent(mFragmentComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_fragment_order_list;
    }

    @Override
    protected void initView() {
        mViewModel.initBinding(mBinding);
        mBinding.setViewModel(mViewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mViewModel.getAdapter());
        mViewModel.getAdapter().setEmptyView(R.layout.yyc_layout_empty, mBinding.recyclerView);
        setListener();
    }

    private void setListener() {
        // The host is cast to WorkOrderListActivity, so any other host activity throws
        // ClassCastException on refresh or tap.
        mBinding.srfLayout.setOnRefreshListener(() -> mViewModel.refresh(status, ((WorkOrderListActivity) getActivity()).getKeyWord()));
        // Load-more calls listRepairOrder without passing a status or keyword.
        mViewModel.getAdapter().setOnLoadMoreListener(() -> mViewModel.listRepairOrder(), mBinding.recyclerView);
        mViewModel.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (((WorkOrderListActivity) getActivity()).isDispatch()) mViewModel.dispatch(position);
            else mViewModel.itemClick(position, null);
        });
        // Child views pass the clicked view, while whole-row taps outside dispatch mode pass null.
        mViewModel.getAdapter().setOnItemChildClickListener((adapter, view, position) -> mViewModel.itemClick(position, view));
    }

    @Override
    protected void initData() {
        status = getArguments().getString("status");
    }

    /**
     * WorkOrderListActivity calls this on the visible tab after a typed or voice search, so the
     * list reloads with the new keyword.
     */
    @Override
    public void requestData() {
        mViewModel.refresh(status, ((WorkOrderListActivity) getActivity()).getKeyWord());
    }

}
