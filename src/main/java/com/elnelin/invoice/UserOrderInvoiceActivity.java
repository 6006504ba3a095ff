/*
 * Hosts three OrderInvoiceFragment pages, created with INVOICE_TYPE_NOT, INVOICE_TYPE_IN and
 * INVOICE_TYPE_END, in a ViewPager that is kept in step with a radio group. A radio change moves
 * the pager, and a page swipe checks the matching radio. Either path shows the right nav button
 * only on page 0. That button opens a right drawer of filter labels, and a click on a label
 * reloads page 0 with the label's tag. The back key closes an open drawer before anything else.
 */
package com.elnelin.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.autozierp.R;
import com.common.fragment.BaseFragment;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;

/**
 * 申请开票
 */
public class UserOrderInvoiceActivity extends YYNavActivity implements RadioGroup.OnCheckedChangeListener,ViewPager.OnPageChangeListener{

    @BindView(com.jalnoren.b2bautozimall.R.id.pop_navigation_bar_left_button)
    ImageButton mLeftButton;
    @BindView(base.lib.R.id.vp_content)
    ViewPager mVpContent;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_all)
    TextView mTvAll;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_not_oil)
    TextView mTvNotOil;
    @BindView(R.id.tv_oil)
    TextView mTvOil;
    @BindView(com.jalnoren.b2bautozimall.R.id.radio_order_invoice_not)
    RadioButton radioInvoiceNot;
    @BindView(com.jalnoren.b2bautozimall.R.id.radio_order_invoice_in)
    RadioButton radioInvoiceIn;
    @BindView(com.jalnoren.b2bautozimall.R.id.radio_order_invoice_end)
    RadioButton radioInvoiceEnd;
    @BindView(com.jalnoren.b2bautozimall.R.id.radiogroup_order_invoice)
    RadioGroup radiogroupOInvoice;
    @BindView(com.jalnoren.b2bautozimall.R.id.fl_right_menu)
    LinearLayout mFlRightMenu;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    /**
     * Indexes 0 to 2 match the pager positions and the three radio buttons; instantiateItem
     * replaces entries with the fragments the FragmentManager actually attaches.
     */
    private Fragment[] mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navAddContentView(com.jalnoren.b2bautozimall.R.layout.activity_user_order_invoice_main);
        navBar.setTitle("申请开票");
        navBar.setRightButtonText("筛选  ");

        // Clicks on the three filters and the drawer's close button all go to onClick.
        setOnclickListener(mTvAll, mTvNotOil,mTvOil,mLeftButton);

        // init view pager
        initViewPager();

    }

    private void initViewPager() {
        // The listener is set before the default check below, so that check runs onCheckedChanged,
        // selecting page 0 and showing the filter button.
        radiogroupOInvoice.setOnCheckedChangeListener(this);

        mFragments = new Fragment[]{
                OrderInvoiceFragment.newInstance(OrderInvoiceFragment.INVOICE_TYPE_NOT),
                OrderInvoiceFragment.newInstance(OrderInvoiceFragment.INVOICE_TYPE_IN),
                OrderInvoiceFragment.newInstance(OrderInvoiceFragment.INVOICE_TYPE_END)
        };
        MyFragmentPagerAdapter mFragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        mVpContent.setOffscreenPageLimit(0);
        mVpContent.setAdapter(mFragmentAdapter);
        mVpContent.addOnPageChangeListener(this);

        // 设置默认Fragment
        radioInvoiceNot.setChecked(true);

        // Locked closed, the drawer cannot be opened by swiping; openDrawer from the right button
        // still opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Radio ids map to pages 0, 1 and 2. When onPageSelected checks a radio, this runs again
        // with the same page, and the round trip ends because RadioGroup reports only actual
        // changes.
        switch (checkedId) {
            case com.jalnoren.b2bautozimall.R.id.radio_order_invoice_not:
                mVpContent.setCurrentItem(0);
                navBar.showRightButton(true);
                break;
            case com.jalnoren.b2bautozimall.R.id.radio_order_invoice_end:
                mVpContent.setCurrentItem(2);
                navBar.showRightButton(false);
                break;
            case com.jalnoren.b2bautozimall.R.id.radio_order_invoice_in:
                mVpContent.setCurrentItem(1);
                navBar.showRightButton(false);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {
        MyFragmentPagerAdapter fragmentAdapter = (MyFragmentPagerAdapter)mVpContent.getAdapter();
        switch (position) {
            case 0:
                radioInvoiceNot.setChecked(true);
                navBar.showRightButton(true);
                break;
            case 1:
                radioInvoiceIn.setChecked(true);
                navBar.showRightButton(false);
                break;
            case 2:
                radioInvoiceEnd.setChecked(true);
                navBar.showRightButton(false);
                break;
        }
        // Once the adapter has a primary fragment, the fragment at the newly selected position is
        // asked to lazyLoad.
        if (fragmentAdapter.getCurrentFragment() != null) {
            ((BaseFragment)fragmentAdapter.getItem(position)).lazyLoad();
        }
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Set in setPrimaryItem to the page the pager currently shows.
         */
        private Fragment mCurrentFragment;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            YYLog.d("======viewpager======" + position);

            // A position past the array yields null instead of an exception.
            if(mFragments.length > position){
                return mFragments[position];
            }
            return null;
        }

        @Override
        public int getCount() {
            // Reports no pages while mFragments is not yet built.
            if(mFragments == null){
                return 0;
            }
            return mFragments.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // On re-creation the FragmentManager may return an existing fragment by tag, so
            // storing it keeps mFragments pointing at the live instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments[position] = fragment;
            return fragment;
        }

        @Override
        public long getItemId(int position) {
            YYLog.d("======getItemId=====" + position);
            // The default id is the position, which the FragmentManager uses to find each page's
            // fragment.
            return super.getItemId(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * 刷新开票订单
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyFragmentPagerAdapter fragmentAdapter = (MyFragmentPagerAdapter)mVpContent.getAdapter();
        // Any request code with RESULT_OK reloads the visible page.
        if(resultCode==Activity.RESULT_OK){
            ((BaseFragment) fragmentAdapter.getCurrentFragment()).lazyLoad();
        }
    }

    @Override
    public boolean isUseCloseGesture() {
        return false;
    }

    @Override
    public void navBarOnClickWithRightButton() {
        super.navBarOnClickWithRightButton();
        // Opens the filter drawer even though it is locked against swipes.
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Closing the drawer returns early, so the filter selection is left unchanged.
        if (v.getId() == com.jalnoren.b2bautozimall.R.id.pop_navigation_bar_left_button) {//关闭侧滑
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
            return;
        }
        // All three filters are cleared before the clicked one is marked, giving a single
        // selection.
        mTvAll.setSelected(false);
        mTvOil.setSelected(false);
        mTvNotOil.setSelected(false);

        switch (v.getId()) {
            case com.jalnoren.b2bautozimall.R.id.tv_all://全部
                mTvAll.setSelected(true);
                break;
            case R.id.tv_oil:
                mTvOil.setSelected(true);
                break;
            case com.jalnoren.b2bautozimall.R.id.tv_not_oil:
                mTvNotOil.setSelected(true);
                break;
        }
        // The clicked filter view's tag is the order type passed to the first page.
        String orderType = (String) v.getTag();

        ((OrderInvoiceFragment)mFragments[0]).loadInvoiceList(orderType);

        // The drawer closes once the first page has been asked to reload.
        mDrawerLayout.closeDrawer(Gravity.RIGHT);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first back press down is handled here, not repeats; an open drawer is closed
        // and the event consumed so the activity stays.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
