/*
 * Backs a multi-select list of suppliers. getData loads the rows from the getUserSupplier endpoint
 * into the adapter, and each tap toggles that row's id in selectData. The same list is handed to
 * the adapter so it can mark the chosen rows, and the commit button label shows how many rows are
 * chosen. setSelectData restores an earlier choice and getSelectData reads the current one back.
 */
package com.obdator.module_inquiry.function.viewmodel;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_inquiry.databinding.ActivityDesignApplyBinding;
import com.obdator.module_inquiry.function.adapter.ApplyAdapter;
import com.obdator.module_inquiry.function.model.InquiryModel;
import com.obdator.module_inquiry.function.model.bean.ApplyListBean;

import java.util.ArrayList;
import java.util.List;

public class DesginApplyViewModel extends BaseViewModel<InquiryModel, ActivityDesignApplyBinding> {
    private final ApplyAdapter mAdapter;
    private List<String> selectData;

    public DesginApplyViewModel(BaseActivity activity) {
        super(activity);
        initModel(new InquiryModel());
        mAdapter = new ApplyAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Created on the first tap if setSelectData has not already supplied a list.
            if (selectData == null) {
                selectData = new ArrayList<>();
            }
            ApplyListBean.ApplyBean bean = (ApplyListBean.ApplyBean) adapter.getData().get(position);
            // A tap toggles: a chosen id is removed and any other id is added, so the ids stay
            // unique.
            if (selectData.contains(bean.id)) {
                selectData.remove(bean.id);
            } else {
                selectData.add(bean.id);
            }
            // With three ids chosen the button reads 确定(3); with none it falls back to 确定.
            if (selectData.size() > 0) {
                mBinding.tvCommit.setText("确定(" + selectData.size() + ")");
            } else {
                mBinding.tvCommit.setText("确定");
            }
            mAdapter.setSelectData(selectData);
            mAdapter.notifyDataSetChanged();
        });
    }

    public ApplyAdapter getAdapter() {
        return mAdapter;
    }

    public void getData(String userId, String reqMpid, String pageNum, String pageSize) {
        // The arguments go in the order pageNum, pageSize, userId, reqMpid, which differs from the
        // order of this method's parameters.
        mModel.getData(new IDataBack<ApplyListBean>() {
            @Override
            public void onSuccess(ApplyListBean bean) {
                // A null response or a null list leaves the current rows in place.
                if (bean == null || bean.list == null)
                    return;
                mAdapter.setNewData(bean.list);
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        }, "mObdator/askorder/getUserSupplier.mpi", pageNum, pageSize, userId, reqMpid);
    }

    /**
     * Returns null until a tap or setSelectData has provided a list. The cast holds only when that
     * list is an ArrayList.
     */
    public ArrayList<String> getSelectData() {
        return (ArrayList<String>) selectData;
    }

    /**
     * The caller's list is kept by reference, so later taps add to and remove from that same list.
     */
    public void setSelectData(List<String> selectId) {
        selectData = selectId;
        mAdapter.setSelectData(selectData);
        mAdapter.notifyDataSetChanged();
    }
}
