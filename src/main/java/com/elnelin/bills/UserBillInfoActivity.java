/*
 * Shows two bill pages, from GeneralBillFragment and SpecialBillFragment, in a ViewPager whose
 * position is kept in step with a two-button RadioGroup title. onCreate inflates the layout, binds
 * views, registers the listeners and then builds the pager. Checking a radio button moves the
 * pager, and swiping the pager checks the matching button. The left header icon closes the
 * activity.
 */
package com.elnelin.bills;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

public class UserBillInfoActivity extends YYNavActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Resolved from base.lib resources, not the app's R, so the layout must use that library's
     * vp_content id.
     */
    @BindView(base.lib.R.id.vp_content)
    ViewPager mVpContent;
    /**
     * Holds the page fragments in pager order: index 0 is the general bill page and index 1 the
     * special one. getCount relies on this length being 2.
     */
    private Fragment[] mFragments;
    @BindView(R.id.rb_account_info)
    RadioButton mAccountInfo;
    @BindView(R.id.rb_account_address)
    RadioButton mAccountAddress;
    @BindView(R.id.iv_left_header_icon)
    ImageView mIvLeftHeaderIcon;
    @BindView(R.id.iv_right_header_icon)
    ImageView mIvRightHeaderIcon;
    @BindView(R.id.rg_title)
    RadioGroup rgTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bill_info);
        // Binding must come first, because the listener calls below dereference the bound fields.
        ButterKnife.bind(this);
        setOnclickListener(mIvLeftHeaderIcon,mIvRightHeaderIcon);
        // Registered before initViewPager so that the initial setChecked there reaches
        // onCheckedChanged.
        rgTitle.setOnCheckedChangeListener(this);
        initViewPager();
    }

    private void initViewPager() {
        mFragments = new Fragment[2];
        mFragments[0] = GeneralBillFragment.newInstance();
        mFragments[1] = SpecialBillFragment.newInstance();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        mVpContent.setAdapter(adapter);
        mVpContent.addOnPageChangeListener(this);
        // Checking the first button fires onCheckedChanged, which shows page 0 and hides the right
        // header icon. This needs the adapter set just above and the listener from onCreate.
        mAccountInfo.setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * RadioGroup点击监听
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both cases hide the right header icon, so it stays hidden whichever page is shown;
        // unknown ids are ignored.
        switch (checkedId) {
            case R.id.rb_account_info:
                mVpContent.setCurrentItem(0);
                mIvRightHeaderIcon.setVisibility(View.GONE);
                break;
            case R.id.rb_account_address:
                mVpContent.setCurrentItem(1);
                mIvRightHeaderIcon.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 页面选择监听
     *
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // Mirrors onCheckedChanged: swiping to page 1 checks the address button, whose callback
        // then requests page 1, which is already selected. setChecked on a button that is already
        // checked does nothing, so the two listeners stop there.
        switch (position) {
            case 0:
                mAccountInfo.setChecked(true);
                break;
            case 1:
                mAccountAddress.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the left icon is handled; clicks with any other id, including the right icon, fall
        // to default and do nothing.
        switch (v.getId()) {
            case R.id.iv_left_header_icon:
                finish();
                break;
            default:
        }
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions past the array end return null instead of throwing.
            if (mFragments.length > position) {
                return mFragments[position];
            }
            return null;
        }

        @Override
        public int getCount() {
            // Fixed to match the two fragments created in initViewPager.
            return 2;
        }

    }

}
