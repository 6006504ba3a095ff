/*
 * Filter drawer page that lists product categories for the product type passed to newInstance and
 * reports the chosen one to its host. Both the item click and the close button cast the host to
 * QueryResultActivity, so the fragment works only inside that activity.
 */
package com.data.menu;

import android.os.Bundle;

import com.base.BaseFragment;
import com.data.QueryResultActivity;
import com.data.adapter.AdapterFilter;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragFilterMenuBinding;

/**
 * 产品分类
 */
public class FilterMenuFragment extends BaseFragment<FragFilterMenuBinding> {
    private AdapterFilter mAdapter;

    @Override
    protected void initViews() {
        // Reads the argument that newInstance writes; an empty string is used when the key is
        // absent.
        String productType = getArguments().getString("productType", "");
        mAdapter = new AdapterFilter(getContext(), productType);
        mBinding.listview.setAdapter(mAdapter);
        mBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            DataFilterBean dataBean = mAdapter.getItem(position);
            ((QueryResultActivity) getActivity()).setProductType(dataBean);
        });
        mBinding.ivClose.setOnClickListener(v -> {
            ((QueryResultActivity) getActivity()).closeDrawLayout();
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_filter_menu;
    }

    public static FilterMenuFragment newInstance(String productType) {
        Bundle bundle = new Bundle();
        FilterMenuFragment fragment = new FilterMenuFragment();
        bundle.putString("productType", productType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
