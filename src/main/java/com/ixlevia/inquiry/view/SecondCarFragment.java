/*
 * Lists the brands under one car logo inside InquiryFragment's drawer and hands a picked brand
 * onward. newInstance stores the logo code and name as arguments; initViews reads them, requests
 * the brand list by code and fills the adapter on success. A row tap builds an EnginnerFragment
 * from the row's dataCode and brandName plus the logo name and passes it to the parent's show,
 * which also closes the drawer; the left button just closes the drawer.
 */
package com.ixlevia.inquiry.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevia.engineer.view.EnginnerFragment;
import com.ixlevia.inquiry.adapter.SecondCarlogoAdapter;
import com.ixlevia.inquiry.model.SecondCarLogoBean;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragInquiryCarlogoBinding;

import java.util.ArrayList;

import jyj.net.JyjHttpRequest;

public class SecondCarFragment extends BaseFragment<MallFragInquiryCarlogoBinding> {
    private SecondCarlogoAdapter mAdapter;
    private String carLogoCode;
    private String carLogoName;

    /**
     * Arguments keep the code and name across fragment re-creation; initViews reads them back
     * under these same keys.
     */
    public static SecondCarFragment newInstance(String logoCode, String logoName) {
        Bundle bundle = new Bundle();
        bundle.putString("carLogoCode", logoCode);
        bundle.putString("carLogoName",logoName);
        SecondCarFragment fragment = new SecondCarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        mAdapter = new SecondCarlogoAdapter();
        mBinding.rvCarlogo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvCarlogo.setHasFixedSize(true);
        mBinding.rvCarlogo.setAdapter(mAdapter);
        carLogoCode = getArguments().getString("carLogoCode");
        carLogoName = getArguments().getString("carLogoName");
        getTechnicianCarBrand(carLogoCode);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SecondCarLogoBean data = mAdapter.getData().get(position);
                // The cast requires this fragment to sit in InquiryFragment's child manager, as
                // showSecond places it; any other parent throws ClassCastException.
                EnginnerFragment engineerFragment = EnginnerFragment.newInstance(data.dataCode, data.brandName,carLogoName);
                ((InquiryFragment) getParentFragment()).show(engineerFragment);
            }
        });
        mBinding.buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InquiryFragment)getParentFragment()).hide();
            }
        });
    }

    private void getTechnicianCarBrand(String logoCode) {
        JyjHttpRequest.getTechnicianCarBrand(HttpParams.getTechnicianCarBrand(logoCode)).subscribe(new ProgressSubscriber<ArrayList<SecondCarLogoBean>>(getActivity()) {
            @Override
            public void onNext(ArrayList<SecondCarLogoBean> secondCarLogoBeans) {
                // Replaces the whole list with the response, so a repeated request never appends
                // duplicates.
                mAdapter.setNewData(secondCarLogoBeans);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mall_frag_inquiry_carlogo;
    }
}
