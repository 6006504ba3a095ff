/*
 * Hosts two task lists, awaiting completion and completed, in a ViewPager with badge tabs, along
 * with a right-hand filter drawer and a search box. Intent extras choose the opening page and an
 * initial badge count, and list fragments later update the badge through onMessageLoadFinish. The
 * getters supply filter values from the filter fragment and the search field. A search action or a
 * filter change asks the visible list fragment to reload. Titles and fragments are added in
 * matching order, so tab i pairs with fragment i, before the pager receives its adapter.
 */
package com.obdator.autozierp.moudle.repair.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityMachineshopBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.repair.view.fragment.MachineShopFilterFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.MachineShopFragment;
import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopVM;
import com.obdator.autozierp.utils.NavBarUtils;
import com.obdator.autozierp.utils.OnMessageLoadListener;

import java.util.ArrayList;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Describe: 机修工
 */

public class MachineShopActivity extends BaseActivity<ActivityMachineshopBinding> implements OnMessageLoadListener, MachineShopFilterFragment.MachineShopFilterDataListener {

    /**
     * Extra key for the page index to open; it defaults to 0 when absent.
     */
    public static final String TARGET = "target";
    /**
     * Extra key for the count shown on the first tab's badge; a value of 0 leaves the badge
     * untouched at startup.
     */
    public static final String REPAIR_COUNT = "repair_count";
    @Inject
    MachineShopVM machineShopVM;
    @Inject
    ArrayList<String> mTitles;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    FragmentPagerAdapter mAdapter;
    /**
     * Looked up by id in initViews; the filter getters dereference it, so they must not run before
     * that.
     */
    private MachineShopFilterFragment mFilterFragment;
    private int mTarget;
    private int mCompletionCount;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_machineshop;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTarget = bundle.getInt(TARGET, 0);
            mCompletionCount = bundle.getInt(REPAIR_COUNT, 0);
        }
        mBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDrawer();
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a reload; returning true consumes it,
                // and any other action passes through.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    MachineShopFragment currentFragment = getCurrentFragment();
                    if (currentFragment != null) {
                        currentFragment.requestData();
                    }
                    return true;
                }
                return false;
            }
        });

        mBinding.setViewModel(machineShopVM);
        mTitles.add("待完工");
        mTitles.add("已完工");
        mFragments.add(MachineShopFragment.newInstance(MachineShopFragment.WAIT_COMPLETION_CAR));
        mFragments.add(MachineShopFragment.newInstance(MachineShopFragment.ALREADY_COMPLETION_CAR));
        mBinding.viewpager.setAdapter(mAdapter);
        NavBarUtils.setMessageBadgeTabs(mBinding.incicator, true, mTitles, mBinding.viewpager);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The filter button shows only beyond page 0, which is the completed tab;
                // INVISIBLE keeps its layout space.
                mBinding.tvFilter.setVisibility(i > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // This is set after the page listener is attached, so opening on page 1 also runs
        // onPageSelected and shows the filter button.
        mBinding.viewpager.setCurrentItem(mTarget);
        if (mCompletionCount != 0) {
            setBadgeCount(mCompletionCount);
        }
        // While locked closed, the drawer can't be swiped open; openDrawer and closeDrawer still
        // move it programmatically.
        mBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mFilterFragment = (MachineShopFilterFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private void openDrawer() {
        mBinding.drawer.openDrawer(Gravity.RIGHT);
    }

    private void closeDrawer() {
        mBinding.drawer.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void onMessageLoadFinish(int allSize, int completionSize) {
        setBadgeCount(completionSize);
    }

    private void setBadgeCount(int completionSize) {
        // The badge belongs to tab 0. The casts expect the navigator set up by NavBarUtils to be a
        // CommonNavigator with BadgePagerTitleView titles.
        BadgePagerTitleView badgePagerTitleView = (BadgePagerTitleView) ((CommonNavigator) mBinding.incicator.getNavigator()).getPagerTitleView(0);
        TextView badgeView = (TextView) badgePagerTitleView.getBadgeView();
        // Zero hides the badge; any other value is shown as text.
        if (completionSize == 0) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setText("" + completionSize);
            badgeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null instead of throwing when the current page has no fragment or the fragment is
     * not a MachineShopFragment.
     */
    MachineShopFragment getCurrentFragment() {
        try {
            return (MachineShopFragment) mFragments.get(mBinding.viewpager.getCurrentItem());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Callback from the filter drawer: it closes the drawer, then reloads the visible list so the
     * new filter takes effect.
     */
    @Override
    public void onDataChanged() {
        closeDrawer();
        MachineShopFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.requestData();
        }
    }

    @Override
    public void rightButtonVisiable(int visiable) {

    }

    @Override
    public String getStartTime() {
        // The start time, end time and date status come from the filter fragment, while the
        // keywords are read fresh from the search box on each call.
        return mFilterFragment.getStartTime();
    }

    @Override
    public String getEndTime() {
        return mFilterFragment.getEndTime();
    }

    @Override
    public String getKeyWords() {
        return mBinding.etSearch.getText().toString();
    }

    @Override
    public String getTimeStatus() {
        return mFilterFragment.getDateStatus();
    }
}
