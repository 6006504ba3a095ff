/*
 * Feeds one selection list into a recycler adapter, either from arrays already in hand or from a
 * paged staff query. setRepairTypes and setInsurer add every entry as a type-1 row and end paging
 * at once. refresh and queryStaffList fetch staff pages from the model, clear the list on page 1,
 * and advance pageNo after each full page of ten.
 */
package com.obdator.module_yyc.module.workorder.viewmodel;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.module_yyc.databinding.YycFragmentWorkSelectBinding;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.workorder.adapter.WorkSelectAdapter;
import com.obdator.module_yyc.module.workorder.model.WorkSelectModel;
import com.obdator.module_yyc.module.workorder.model.bean.StaffBean;

import java.util.ArrayList;

public class WorkSelectViewModel extends BaseViewModel<WorkSelectModel, YycFragmentWorkSelectBinding> {
    private WorkSelectAdapter mAdapter;
    private int pageNo = 1;

    public WorkSelectViewModel(BaseFragment fragment) {
        super(fragment);
        initModel(new WorkSelectModel());
        mAdapter = new WorkSelectAdapter();
    }

    public WorkSelectAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Appends to whatever the adapter already holds, then ends paging because the whole list is
     * supplied in one call.
     */
    public void setRepairTypes(ArrayList<OrderBean.RepairTypeArrayBean> repairTypeArray) {
        for (OrderBean.RepairTypeArrayBean item : repairTypeArray) {
            mAdapter.addData(new MultipleItem(1, item));
        }
        mAdapter.loadMoreEnd(true);
    }

    public void setInsurer(ArrayList<OrderBean.InsurerArrayBean> insurerArray) {
        for (OrderBean.InsurerArrayBean item : insurerArray) {
            mAdapter.addData(new MultipleItem(1, item));
        }
        mAdapter.loadMoreEnd(true);
    }

    /**
     * Resetting to page 1 makes the callback clear the existing rows before adding new ones.
     */
    public void refresh() {
        pageNo = 1;
        queryStaffList();
    }


    public void queryStaffList() {
        mModel.getData(new DataBack<StaffBean>() {
            @Override
            public void onSuccess(StaffBean data) {
                mBinding.srfLayout.setRefreshing(false);

                if (pageNo == 1) {
                    // Clears the adapter's own list in place, then redraws, instead of handing it
                    // a new list.
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }

                for (StaffBean.ItemsBean item : data.items) {
                    mAdapter.addData(new MultipleItem(3, item));
                }
                // Ten is the page size: for example, 10 staff advance pageNo to 2 for the next
                // load, while 7 end paging.
                if (data.items.size() < 10) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                    pageNo++;
                }
            }

            @Override
            public void onFailure(String message) {
                // pageNo is left unchanged, so the next load asks for the failed page again.
                super.onFailure(message);
                mBinding.srfLayout.setRefreshing(false);
                mAdapter.loadMoreFail();
            }
        }, pageNo + "");
    }
}
