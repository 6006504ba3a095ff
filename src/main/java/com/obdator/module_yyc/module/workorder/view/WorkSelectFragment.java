/*
 * Lets the user pick one option from a list shown in WorkOrderActivity's drawer. The title
 * argument labels the app bar and also tells the host which choice a click fills in through
 * updateSelects. Options come from a repair type list or an insurer list passed in the arguments;
 * with neither present the view model loads them from the server with pull-to-refresh and paging.
 * The back button closes the host's drawer instead of finishing.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.widget.recyclerview.SpaceItemDecoration;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIFragment;
import com.obdator.module_yyc.dagger2.component.DaggerYYCFragmentComponent;
import com.obdator.module_yyc.databinding.YycFragmentWorkSelectBinding;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkSelectViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

import javax.inject.Inject;

@Route(path = "/workorder/view/WorkSelectFragment")
public class WorkSelectFragment extends YYCBaseDIFragment<YycFragmentWorkSelectBinding> {
    @Inject
    WorkSelectViewModel mViewModel;
    @Inject
    YYCAppBar mAppBar;
    /**
     * Preset option lists from the arguments; when both are null the list is server-loaded.
     */
    ArrayList<OrderBean.RepairTypeArrayBean> repairTypeArray;
    ArrayList<OrderBean.InsurerArrayBean> insurerArray;

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCFragmentComponent.builder().fragmentComponent(mFragmentComponent).build().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_fragment_work_select;
    }

    @Override
    protected void initView() {
        // The same "title" argument is sent back with each pick, so it must match what
        // updateSelects expects.
        mAppBar.title.set(getArguments().getString("title"));
        // Closes the host's drawer instead of leaving; the host must be a WorkOrderActivity or the
        // cast throws.
        mAppBar.leftCommand = new ReplyCommand(() -> {
            ((WorkOrderActivity) getActivity()).closeDrawer();
        });
        mBinding.layoutTitle.setAppbar(mAppBar);

        mViewModel.initBinding(mBinding);
        mBinding.setViewModel(mViewModel);
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a gap of the dimen_1 size between rows, truncated to whole pixels by the int cast.
        mBinding.recycle.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_1)));
        mBinding.recycle.setHasFixedSize(true);
        mBinding.recycle.setAdapter(mViewModel.getAdapter());

        setListener();
    }

    private void setListener() {
        // Sends the title and the clicked row's getData() to the host, looking the row up by
        // adapter position in the current data.
        mViewModel.getAdapter().setOnItemClickListener((adapter, view, position) ->
                ((WorkOrderActivity) getActivity()).updateSelects(getArguments().getString("title"), mViewModel.getAdapter().getData().get(position).getData()));

        // Paging and pull-to-refresh only apply when the options are loaded from the server
        if (repairTypeArray == null && insurerArray == null) {
            mBinding.srfLayout.setOnRefreshListener(() -> mViewModel.refresh());
            mViewModel.getAdapter().setOnLoadMoreListener(() -> mViewModel.queryStaffList(), mBinding.recycle);
        }
    }

    @Override
    protected void initData() {
        // Repair types win when both lists are present: with repair types [A, B] and any insurer
        // list, only A and B are shown and insurers are ignored.
        repairTypeArray = (ArrayList<OrderBean.RepairTypeArrayBean>) getArguments().getSerializable("repairTypeArray");
        insurerArray = (ArrayList<OrderBean.InsurerArrayBean>) getArguments().getSerializable("insurerArray");
        if (repairTypeArray != null) {
            mViewModel.setRepairTypes(repairTypeArray);
        } else if (insurerArray != null) {
            mViewModel.setInsurer(insurerArray);
        } else {
            // With no preset list, the first page is fetched from the server.
            mViewModel.refresh();
        }

    }
}
