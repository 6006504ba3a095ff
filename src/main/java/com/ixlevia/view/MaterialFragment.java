/*
 * Hosts three tabbed pages in a ViewPager in a fixed order: repair documents, bulletins and
 * inquiry. initViews builds the titles and fragments and keeps direct references to the first and
 * third pages, so showJswz and onActivityResult can reach them. showPage and showJswz switch tabs
 * by index, so they depend on that order. Both stored references are null until initViews has run.
 */
package com.ixlevia.view;

import android.content.Intent;
import android.support.v4.app.Fragment;

import base.lib.adatper.FragmentPagerAdapter;
import base.lib.util.NavBarUtils;

import com.base.BaseFragment;
import com.ixlevia.inquiry.model.CarLogoBean;
import com.ixlevia.inquiry.view.InquiryFragment;
import com.ixlevia.repair.view.RepairFragment;
import com.ixlevia.train.view.TrainFragment;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragMaterialBinding;

import java.util.ArrayList;

/**
 * 维修技术：维修资料、技术通报、技术问诊三页
 */
public class MaterialFragment extends BaseFragment<MallFragMaterialBinding> {
    private final ArrayList<String> mTitles = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private RepairFragment mRepairFragment;
    private InquiryFragment mInquiryFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.mall_frag_material;
    }

    @Override
    protected void initViews() {
        mTitles.add("维修资料");
        mTitles.add("技术通报");
        mTitles.add("技术问诊");
        mFragments.add(mRepairFragment = new RepairFragment());
        mFragments.add(new TrainFragment());
        mFragments.add(mInquiryFragment = new InquiryFragment());
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), mTitles, mFragments));
        // A limit equal to the page count keeps every page alive once it has been created, so
        // switching tabs does not destroy the other pages.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        NavBarUtils.setTabs(mBinding.magicIndicator, true, mTitles, mBinding.viewPager);
        // The back arrow closes the whole hosting activity, not just this page.
        mBinding.ivLeft.setOnClickListener(v -> getActivity().finish());
    }

    public void showPage(int position) {
        mBinding.viewPager.setCurrentItem(position);
    }

    /**
     * 技术问诊：有车型时列出该品牌的技师
     */
    public void showJswz(String fromType, CarLogoBean carLogoBean) {
        // Index 2 is the inquiry page because that is the order in which initViews added the
        // pages.
        showPage(2);
        if (carLogoBean != null) {
            // Only the logo name is forwarded, and a null bean just switches tabs.
            mInquiryFragment.showRight(carLogoBean.carLogoName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the repair page only.
        mRepairFragment.onActivityResult(requestCode, resultCode, data);
    }
}
