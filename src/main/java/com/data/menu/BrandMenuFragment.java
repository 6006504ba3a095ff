/*
 * A drawer fragment that lists brands with a TYPE0 AdapterBrand and checks the brand given as the
 * selected id. The list and that id come from the arguments that newInstance stores. Tapping a row
 * passes the brand to the host QueryResultActivity, and the close button asks that activity to
 * close the drawer. Both casts need the host activity to be a QueryResultActivity.
 */
package com.data.menu;

import android.os.Bundle;

import com.base.BaseFragment;
import com.data.QueryResultActivity;
import com.data.adapter.AdapterBrand;
import com.data.model.DataResultListBean;
import com.data.type.AdapterType;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragBrandMenuBinding;

import java.util.ArrayList;

public class BrandMenuFragment extends BaseFragment<FragBrandMenuBinding> {
    private ArrayList<DataResultListBean.BrandListBean> list;
    private AdapterBrand mAdapter;
    private String mBrandId;

    /**
     * Only stores the field: initViews overwrites it from the arguments, and the adapter is not
     * updated.
     */
    public void setBrandId(String brandId){
        this.mBrandId = brandId;
    }

    @Override
    protected void initViews() {
        mBinding.ivClose.setOnClickListener(v -> ((QueryResultActivity)getActivity()).closeDrawLayout());
        // A missing list argument is null, which AdapterBrand turns into an empty list.
        list = getArguments().getParcelableArrayList("list");
        mBrandId = getArguments().getString("brandId");
        mAdapter = new AdapterBrand(getContext(),list, AdapterType.TYPE0);
        mAdapter.setBrandId(mBrandId);
        mBinding.listview.setAdapter(mAdapter);
        // The empty view appears while the adapter has zero items.
        mBinding.listview.setEmptyView(mBinding.viewEmpty);
        mBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            DataResultListBean.BrandListBean item = mAdapter.getItem(position);
            ((QueryResultActivity)getActivity()).setBrand(item);
        });
    }

    public static BrandMenuFragment newInstance(ArrayList<DataResultListBean.BrandListBean> list,String brandId){
        Bundle args = new Bundle();
        BrandMenuFragment fragment = new BrandMenuFragment();
        // These keys must match the ones initViews reads back.
        args.putParcelableArrayList("list",list);
        args.putString("brandId",brandId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_brand_menu;
    }
}
