/*
 * Lists replacement parts for the record passed in the arguments, with a brand filter list above
 * the results and a radio group that picks one of two product types. Every change to the query
 * state ends in loadData. loadData sends the current keys, the host's "vin" extra and a device id,
 * then rebuilds both lists from the response. Tapping a result makes it the current record and
 * hands it to the host, which must be a DataGoodsInfoActivity for the cast to hold.
 */
package com.data;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import base.lib.util.AppUtils;

import com.base.LazyLoadFragment;
import com.data.adapter.AdapterBrand;
import com.data.adapter.AdapterDataResult;
import com.data.model.DataResultListBean;
import com.data.type.AdapterType;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentDataReplaceInfoBinding;

import java.util.ArrayList;
import java.util.List;

import jyj.net.JyjHttpRequest;

public class DataReplaceInfoFragment extends LazyLoadFragment<FragmentDataReplaceInfoBinding> {
    /**
     * These are the brand filter rows; after each response with a brand list, index 0 holds a
     * synthetic row with an empty id.
     */
    private ArrayList<DataResultListBean.BrandListBean> mData = new ArrayList<>();
    private AdapterBrand mAdapter;
    private AdapterDataResult mAdapterDataResult;
    private String mProductType;
    private String mBrandId;
    private String mCarModelId;
    private String mCategoryId;
    private String mGoodsId;
    private String mOE;
    private DataResultListBean.DataBean mDataBean;
    private List<DataResultListBean.DataBean> mResultData = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_data_replace_info;
    }

    @Override
    protected void initViews() {
        mDataBean = getArguments().getParcelable("data");
        // Copies the query keys from the record. requestData repeats this copy because mDataBean
        // changes when a result is tapped.
        mCarModelId = mDataBean.carModelId;
        mCategoryId = mDataBean.categoryId;
        mGoodsId = mDataBean.goodsId;
        mOE = mDataBean.oe;
        mAdapter = new AdapterBrand(getContext(), mData, AdapterType.TYPE1);
        mAdapterDataResult = new AdapterDataResult(getContext(), mResultData, AdapterType.TYPE1);
        mBinding.listviewFilter.setAdapter(mAdapter);
        mBinding.listview.setAdapter(mAdapterDataResult);
        mBinding.listview.setEmptyView(mBinding.viewEmpty);
        mBinding.rgData.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The brand button selects product type "40" and the other button selects "30".
                // Either way the brand id is cleared to "" and the filter highlight is reset
                // before reloading, so the new query starts with no brand filter.
                if (checkedId == R.id.rb_brand) {
                    mBinding.rbBrand.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg_radius_10));
                    mBinding.rbBrand.setTextColor(getResources().getColor(base.lib.R.color.white));
                    mBinding.rbOrign.setTextColor(getResources().getColor(base.lib.R.color.color_9c9c9c));
                    mBinding.rbOrign.setBackgroundColor(getResources().getColor(base.lib.R.color.clear));
                    mProductType = "40";
                } else {
                    mBinding.rbBrand.setTextColor(getResources().getColor(base.lib.R.color.color_9c9c9c));
                    mBinding.rbOrign.setTextColor(getResources().getColor(base.lib.R.color.white));
                    mBinding.rbOrign.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg_radius_10));
                    mBinding.rbBrand.setBackgroundColor(getResources().getColor(base.lib.R.color.clear));
                    mProductType = "30";
                }
                mBrandId = "";
                mAdapter.setCurrentId("");
                loadData();
            }
        });
        initListener();
    }

    @Override
    public void requestData() {
        // Resets the query from mDataBean, which after a result tap is the tapped record, so the
        // reload looks up replacements for the part now shown.
        mCarModelId = mDataBean.carModelId;
        mCategoryId = mDataBean.categoryId;
        mGoodsId = mDataBean.goodsId;
        mOE = mDataBean.oe;
        mBrandId = "";
        // When this changes the selection, the group listener sets mProductType to "40" and loads;
        // the explicit loadData then runs with the same state.
        mBinding.rbBrand.setChecked(true);
        loadData();
    }

    private void initListener() {
        mBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            // The item is read one below the reported position. setPage(0) comes before setData,
            // so the user lands on the info page that setData refreshes.
            DataResultListBean.DataBean data = mAdapterDataResult.getItem(position - 1);
            mDataBean = data;
            DataGoodsInfoActivity activity = (DataGoodsInfoActivity) getActivity();
            activity.setPage(0);
            activity.setData(data);
        });
        mBinding.listviewFilter.setOnItemClickListener((parent, view, position, id) -> {
            DataResultListBean.BrandListBean item = mAdapter.getItem(position);
            // Picking the synthetic first row sets mBrandId to "", the same value that means no
            // brand filter elsewhere.
            mAdapter.setCurrentId(item.id);
            mBrandId = item.id;
            loadData();
        });
    }

    private void loadData() {
        // The VIN is read from the host activity's intent on every load, not from the fragment
        // arguments.
        String vin = getActivity().getIntent().getStringExtra("vin");
        JyjHttpRequest.dataReplace(HttpParams.dataReplace(mGoodsId, mCarModelId, mCategoryId, mOE,
                mProductType, mBrandId, vin, AppUtils.generateUniqueDeviceId(getContext())))
                .subscribe(new ProgressSubscriber<DataResultListBean>(getActivity()) {
                    @Override
                    public void onNext(DataResultListBean dataResultListBean) {
                        if (dataResultListBean != null) {
                            // A null response or a null brandList hides the filter. Otherwise the
                            // list is rebuilt with the "全部" row at index 0, but it stays hidden
                            // when the server list is empty, so a lone synthetic row never shows.
                            // For example, two brands returned give three rows.
                            if (dataResultListBean.brandList != null) {
                                mData.clear();
                                mData.addAll(dataResultListBean.brandList);
                                mData.add(0, new DataResultListBean.BrandListBean("", "全部"));
                                mAdapter.notifyDataSetChanged();
                                mBinding.listviewFilter.setVisibility(dataResultListBean.brandList.isEmpty() ? View.GONE : View.VISIBLE);
                            } else {
                                mBinding.listviewFilter.setVisibility(View.GONE);
                            }
                            // A null list leaves the previous results on screen; an empty list
                            // clears them and the listview shows viewEmpty.
                            if (dataResultListBean.list != null) {
                                mResultData.clear();
                                mResultData.addAll(dataResultListBean.list);
                                mAdapterDataResult.notifyDataSetChanged();
                            }
                        } else {
                            mBinding.listviewFilter.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Stores the record under "data" only when it is non-null; initViews and requestData read it
     * through mDataBean.
     */
    public static DataReplaceInfoFragment newInstance(DataResultListBean.DataBean data) {
        Bundle args = new Bundle();
        DataReplaceInfoFragment fragment = new DataReplaceInfoFragment();

        if (data != null) {
            args.putParcelable("data", data);
        }
        fragment.setArguments(args);
        return fragment;
    }
}
