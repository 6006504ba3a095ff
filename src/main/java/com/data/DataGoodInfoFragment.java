/*
 * Shows one part record's fields as read-only text, with a dash for each empty field. newInstance
 * stores the record in the arguments under "data", and initViews reads it back and fills the views
 * through setData. The host activity also calls setData directly to replace the record being
 * shown.
 */
package com.data;

import android.os.Bundle;
import android.text.TextUtils;

import com.base.LazyLoadFragment;
import com.data.model.DataResultListBean;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentDataGoodInfoBinding;

public class DataGoodInfoFragment extends LazyLoadFragment<FragmentDataGoodInfoBinding> {
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_data_good_info;
    }

    @Override
    protected void initViews() {
        // This is the record that newInstance stored; if newInstance was given null, nothing is
        // stored under this key.
        DataResultListBean.DataBean data = getArguments().getParcelable("data");
        setData(data);
    }

    public static DataGoodInfoFragment newInstance(DataResultListBean.DataBean data) {
        Bundle args = new Bundle();
        DataGoodInfoFragment fragment = new DataGoodInfoFragment();

        if (data != null) {
            args.putParcelable("data", data);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {

    }

    /**
     * Each of the eight text views gets its field, or "-" when TextUtils.isEmpty is true, which
     * covers both null and "". For example, a null remark shows "-".
     */
    public void setData(DataResultListBean.DataBean data) {
        mBinding.tvGoodName.setText(TextUtils.isEmpty(data.goodsName) ? "-" : data.goodsName);
        mBinding.tvGoodCategory.setText(TextUtils.isEmpty(data.categoryName) ? "-" : data.categoryName);
        mBinding.tvGoodBrand.setText(TextUtils.isEmpty(data.brandName) ? "-" : data.brandName);
        mBinding.tvGoodOE.setText(TextUtils.isEmpty(data.oe) ? "-" : data.oe);
        mBinding.tvGoodStyle.setText(TextUtils.isEmpty(data.goodsStyle) ? "-" : data.goodsStyle);
        mBinding.tvGoodCode.setText(TextUtils.isEmpty(data.serialNumber) ? "-" : data.serialNumber);
        mBinding.tvGoodUnit.setText(TextUtils.isEmpty(data.unit) ? "-" : data.unit);
        mBinding.tvGoodNote.setText(TextUtils.isEmpty(data.remark) ? "-" : data.remark);
    }
}
