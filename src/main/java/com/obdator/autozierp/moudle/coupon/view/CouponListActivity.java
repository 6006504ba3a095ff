/*
 * Hosts three CouponFragment pages in a ViewPager with matching tabs, using an injected app bar,
 * title list, fragment list and pager adapter. initViews sets the toolbar title, fills the two
 * lists in parallel, then attaches the adapter and the tab indicator.
 */
package com.obdator.autozierp.moudle.coupon.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCouponListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.utils.NavBarUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class CouponListActivity extends BaseActivity<ActivityCouponListBinding> {

    @Inject
    AppBar mAppbar;

    @Inject
    ArrayList<String> mTitles;

    @Inject
    ArrayList<Fragment> mFragments;

    @Inject
    FragmentPagerAdapter mPagerAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("优惠券详情");
        mBinding.toolbar.setAppbar(mAppbar);
        // Titles and fragments are added in the same order, so tab index i labels the fragment
        // created with type i + 1. "可用" gets 1, "已用" gets 2 and "过期" gets 3, matching the three
        // branches of CouponAdapter.convert.
        mTitles.add("可用");
        mTitles.add("已用");
        mTitles.add("过期");
        mFragments.add(CouponFragment.newInstance(1));
        mFragments.add(CouponFragment.newInstance(2));
        mFragments.add(CouponFragment.newInstance(3));
        mBinding.viewpager.setAdapter(mPagerAdapter);
        NavBarUtils.setTabs(mBinding.incicator, true, mTitles, mBinding.viewpager);
    }
}
