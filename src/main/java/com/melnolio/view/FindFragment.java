/*
 * Hosts two tabs in a ViewPager: a FindContentFragment and a PromotionInformationFragment created
 * with argument 1. setViewPager fills the titles and fragments in matching order, builds the pager
 * adapter from both lists and links the indicator to the pager through NavBarUtils.
 */
package com.melnolio.view;

import android.support.v4.app.Fragment;

import base.lib.adatper.FragmentPagerAdapter;
import base.lib.util.NavBarUtils;

import com.base.BaseFragment;
import com.melnolio.PromotionInformationFragment;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragFindBinding;

import java.util.ArrayList;

public class FindFragment extends BaseFragment<MallFragFindBinding> {
    private ArrayList<String> mTitles;
    private ArrayList<Fragment> mFragments;
    private FragmentPagerAdapter mPagerAdapter;

    public FindFragment() {
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mall_frag_find;
    }

    @Override
    protected void initViews() {
        setViewPager();
    }

    private void setViewPager() {
        mTitles.add("技术资料");
        mTitles.add("行业资讯");
        // Fragments are added in the same order as mTitles, so index 0 pairs with the first title
        // and index 1 with the second.
        mFragments.add(FindContentFragment.getInstance());
        mFragments.add(PromotionInformationFragment.newInstance(1));
        mPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), mTitles, mFragments);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        NavBarUtils.setTabs(mBinding.magicIndicator, true, mTitles, mBinding.viewPager);
    }
}
