/*
 * Shows one paged, pull-to-refresh project list inside WorkProjectActivity. newInstance stores the
 * list type, job type and car id in the arguments; initData reads them back and wires the refresh
 * and load-more listeners. Each load, including the host's search through requestData, sends those
 * three values plus the host's current keyword to the view model, which owns the adapter.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCLazyFragment;
import com.obdator.module_yyc.dagger2.component.DaggerYYCFragmentComponent;
import com.obdator.module_yyc.databinding.YycFragmentProjectListBinding;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectListViewModel;

import javax.inject.Inject;

public class WorkProjectListFragment extends YYCLazyFragment<YycFragmentProjectListBinding> {
    @Inject
    WorkProjectListViewModel mViewModel;

    private String type;
    private String jobType;
    private String carId;

    /**
     * Flags are positional: list type, job type, car id. Fewer than three throws
     * ArrayIndexOutOfBoundsException and extras are ignored; for example newInstance("A", "1",
     * "9") stores flag=A, jobType=1, carId=9.
     */
    public static WorkProjectListFragment newInstance(String... flags) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", flags[0]);
        bundle.putString("jobType", flags[1]);
        bundle.putString("carId", flags[2]);
        WorkProjectListFragment fragment = new WorkProjectListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_fragment_project_list;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCFragmentComponent.builder().fragmentComponent(mFragmentComponent).build().inject(this);
    }

    @Override
    protected void initView() {
        // The view model gets the binding before the adapter is read from it and attached to the
        // list.
        mViewModel.initBinding(mBinding);
        mBinding.setViewModel(mViewModel);
        mBinding.rvProject.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvProject.setHasFixedSize(true);
        mBinding.rvProject.setAdapter(mViewModel.getAdapter());
        // The empty layout replaces the list body whenever the adapter has no rows.
        mViewModel.getAdapter().setEmptyView(R.layout.yyc_layout_empty, mBinding.rvProject);
    }

    @Override
    protected void initData() {
        // Arguments come from newInstance; an absent key yields null, which is passed on to the
        // view model as is.
        type = getArguments().getString("flag");
        jobType = getArguments().getString("jobType");
        carId = getArguments().getString("carId");

        setListener();
    }

    private void setListener() {
        // The keyword is read from the host at each trigger, so a search typed after setup still
        // applies; the host must be a WorkProjectActivity or the cast throws.
        mBinding.srfLayout.setOnRefreshListener(() -> mViewModel.refresh(type, jobType, carId, ((WorkProjectActivity)getActivity()).getKeyWord()));
        // Load-more fetches the next page with the same four values that a refresh uses.
        mViewModel.getAdapter().setOnLoadMoreListener(() -> mViewModel.getData(type, jobType, carId, ((WorkProjectActivity)getActivity()).getKeyWord()),
                mBinding.rvProject);
    }

    @Override
    public void requestData() {
        // Called by the host's search button; it reuses the refresh path so results restart from
        // the first page.
        mViewModel.refresh(type, jobType, carId, ((WorkProjectActivity)getActivity()).getKeyWord());
    }
}
