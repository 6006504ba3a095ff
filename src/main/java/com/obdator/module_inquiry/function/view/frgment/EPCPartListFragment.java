/*
 * Holds a vertical list of part-info items that arrive as a JSON string and can be read back as
 * JSON. The fragment loads nothing itself, since initData and requestData are empty. setInfoMore
 * parses a string and replaces the adapter contents, and getData serializes whatever the adapter
 * holds at that moment.
 */
package com.obdator.module_inquiry.function.view.frgment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.obdator.basejava.util.GsonUtil;
import com.obdator.commonwidget.pull2refresh.extras.SpacesItemDecoration;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.base.ModuleLazyFragment;
import com.obdator.module_inquiry.databinding.FragmentEpcPartListBinding;
import com.obdator.module_inquiry.function.adapter.InquiryGoodAdapter;
import com.obdator.module_inquiry.function.model.bean.AskOrderInfoBean;

import java.util.List;

public class EPCPartListFragment extends ModuleLazyFragment<FragmentEpcPartListBinding> {

    private InquiryGoodAdapter mAdapter;
    private String mBrandCode, mMcid;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_epc_part_list;
    }

    @Override
    protected void initView() {
        mAdapter = new InquiryGoodAdapter();
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.recycleView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mBinding.recycleView);
        mAdapter.setEmptyView(R.layout.layout_inquiry_empty);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void requestData() {

    }

    /**
     * A null or empty string returns early and leaves the current list as it is.
     */
    public void setInfoMore(String data, String vin) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        List<AskOrderInfoBean.InfoMore> list = GsonUtil.jsonToList(data, AskOrderInfoBean.InfoMore.class);
        mAdapter.setNewData(list);
    }

    public String getData() {
        // Before any setInfoMore call, this serializes the adapter's current, possibly empty,
        // list.
        return GsonUtil.GsonString(mAdapter.getData());
    }
}
