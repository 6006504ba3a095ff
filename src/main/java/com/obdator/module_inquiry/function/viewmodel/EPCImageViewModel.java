/*
 * Loads the EPC structure groups for a car from the getLlqStructure endpoint and shows them in the
 * image adapter. When has_child is "0", the returned subgroup list is also kept for getSubList. An
 * optional listener is told when the load has succeeded.
 */
package com.obdator.module_inquiry.function.viewmodel;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.module_inquiry.databinding.ActivityEpcImageBinding;
import com.obdator.module_inquiry.function.adapter.EPCImageAdapter;
import com.obdator.module_inquiry.function.model.InquiryModel;
import com.obdator.module_inquiry.function.model.bean.EPCImageListBean;

import java.util.List;

public class EPCImageViewModel extends BaseViewModel<InquiryModel, ActivityEpcImageBinding> {
    private final EPCImageAdapter mAdapter = new EPCImageAdapter();
    private List<EPCImageListBean.EPCImageBean> subList;

    public EPCImageViewModel(BaseActivity activity) {
        super(activity);
        initModel(new InquiryModel());
    }

    public EPCImageAdapter getAdapter() {
        return mAdapter;
    }

    public void getData(String brandCode, String mcid, String vin, String modelId, String groupId, String has_child,
                        ModelInterface listener) {
        mModel.getData(new DataBack<EPCImageListBean>() {
            @Override
            public void onSuccess(EPCImageListBean data) {
                // has_child must not be null. For any value other than "0", subList keeps whatever
                // an earlier load stored.
                if (has_child.equals("0")) {
                    subList = data.subGroupList;
                }
                // The listener runs before the adapter receives the new rows.
                if (listener != null){
                    listener.loadFinish();
                }
                mAdapter.setNewData(data.subGroupList);
            }
        }, "mObdator/askorder/getLlqStructure.mpi", brandCode, mcid, vin, modelId, groupId, has_child);
    }

    /**
     * Null until a load with has_child "0" has succeeded.
     */
    public List<EPCImageListBean.EPCImageBean> getSubList() {
        return subList;
    }

    /**
     * Callback passed to getData; loadFinish is called from the success path.
     */
    public interface ModelInterface {
        void loadFinish();
    }
}
