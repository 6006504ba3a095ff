/*
 * Work order list screen with two layouts, chosen by the "work_order_status" extra. A value above
 * 0 gives one hidden-tab page backed by a NUCLEAR fragment. Otherwise there are four tabs for all,
 * awaiting completion, awaiting settlement and awaiting payment, and the last three carry count
 * badges that setCount fills. A search from the keyboard, or a String sent through Messenger under
 * TAG, puts the text into the search box and makes every page fetch again, passing true only to
 * the current page. The view model receives this activity through setActivity, and the Messenger
 * registration is removed in onDestroy.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWorkorderListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderListVM;
import com.obdator.autozierp.widget.TabBarUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

public class WorkOrderListActivity extends BaseActivity<ActivityWorkorderListBinding> {
    /**
     * Messenger token: a String sent under it becomes the search text and reloads all pages.
     */
    public static final String TAG = "WorkOrderListActivity";
    /**
     * Intent extra key; any value above 0 selects the single-tab layout, and the default is 0.
     */
    public static final String STATUS = "work_order_status";
    @Inject
    ArrayList<String> titles;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    FragmentPagerAdapter adapter;
    @Inject
    WorkOrderListVM mWorkOrderListVM;

    /**
     * These badge views are only assigned in the four-tab layout; in single-tab mode they stay
     * null, so setCount must only be called with four tabs.
     */
    private TextView tv_complete;
    private TextView tv_balance;
    private TextView tv_close;
    private int mStatusCode;
    /**
     * Position of the selected tab, updated by the tab listener; it starts at 0.
     */
    private int mCurrent;

    @Override
    protected void initViews() {
        mWorkOrderListVM.setActivity(this);
        // Must be read before initData, which branches on it.
        mStatusCode = getIntent().getIntExtra(STATUS, 0);
        // A missing "index" key, or no extras at all, gives 0.
        int pageIndex = getIntent().getIntExtra("index", 0);
        initData();
        int index = getIntent().getIntExtra("tab_index", 0);
        mBinding.setViewModel(mWorkOrderListVM);
        mBinding.viewpager.setAdapter(adapter);
        // A limit of 3 keeps every page of the four-tab layout alive, so each fragment still
        // exists when a search reaches it.
        mBinding.viewpager.setOffscreenPageLimit(3);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);

        // In single-tab mode only titles.get(0) exists, so indexing 1 to 3 would throw.
        if (mStatusCode > 0) {
            //只有"全部"一个页签，隐藏标签栏
            View tabView = createTabView(titles.get(0));
            mBinding.tabLayout.getTabAt(0).setCustomView(tabView);
            mBinding.tabLayout.setVisibility(View.GONE);
        } else {
            View tabAll = createTabView(titles.get(0));
            View tabComplete = createTabView(titles.get(1));
            View tabBalance = createTabView(titles.get(2));
            View tabClose = createTabView(titles.get(3));
            tv_complete = (TextView) tabComplete.findViewById(R.id.tab_count);
            tv_balance = (TextView) tabBalance.findViewById(R.id.tab_count);
            tv_close = (TextView) tabClose.findViewById(R.id.tab_count);
            mBinding.tabLayout.getTabAt(0).setCustomView(tabAll);
            mBinding.tabLayout.getTabAt(1).setCustomView(tabComplete);
            mBinding.tabLayout.getTabAt(2).setCustomView(tabBalance);
            mBinding.tabLayout.getTabAt(3).setCustomView(tabClose);
            // The two 10 values are passed as-is to TabBarUtils.
            TabBarUtils.setIndicator(mBinding.tabLayout, 10, 10);
        }

        // The select() at the end of initViews runs later and also moves the pager.
        mBinding.viewpager.setCurrentItem(pageIndex);
        // Returning false leaves the event unconsumed, so the editor's default action handling
        // still runs.
        mBinding.etSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Every fragment is refreshed with the same text, and the flag is true only for
                // the page at mCurrent.
                for (int i = 0; i < mFragments.size(); i++) {
                    WorkOrderListFragment fragment = (WorkOrderListFragment) mFragments.get(i);
                    if (mCurrent == i) {
                        fragment.getMaintainList(mBinding.etSearch.getText().toString(), true);
                    } else {
                        fragment.getMaintainList(mBinding.etSearch.getText().toString(), false);
                    }
                }
            }
            return false;
        });

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setCurrentItem(pageIndex) runs before this listener is added, so mCurrent only
                // follows selections made after this point.
                mCurrent = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        Messenger.getDefault().register(this, TAG, String.class, filter -> {
            mBinding.etSearch.setText(filter);
            // This path reads the tab layout's selection directly instead of mCurrent.
            int current = mBinding.tabLayout.getSelectedTabPosition();
            for (int i = 0; i < mFragments.size(); i++) {
                WorkOrderListFragment fragment = (WorkOrderListFragment) mFragments.get(i);
                if (current == i) {
                    fragment.getMaintainList(mBinding.etSearch.getText().toString(), true);
                } else {
                    fragment.getMaintainList(mBinding.etSearch.getText().toString(), false);
                }
            }
        });
        // index must be below the tab count, so only 0 is valid in single-tab mode; otherwise
        // getTabAt returns null.
        mBinding.tabLayout.getTabAt(index).select();
    }

    /**
     * Titles and fragments are added in matching order. In four-tab mode the badges sit at
     * positions 1 to 3, matching the COMPLETE, BALANCE and CLOSE fragments.
     */
    private void initData() {
        if (mStatusCode > 0) {
            titles.add("全部");
            mFragments.add(WorkOrderListFragment.newInstance(WorkOrderListFragment.NUCLEAR));
        } else {
            titles.add("全部");
            titles.add("待完工");
            titles.add("待结算");
            titles.add("待收款");
            mFragments.add(WorkOrderListFragment.newInstance(WorkOrderListFragment.ALL));
            mFragments.add(WorkOrderListFragment.newInstance(WorkOrderListFragment.COMPLETE));
            mFragments.add(WorkOrderListFragment.newInstance(WorkOrderListFragment.BALANCE));
            mFragments.add(WorkOrderListFragment.newInstance(WorkOrderListFragment.CLOSE));
        }
    }

    /**
     * The count view starts hidden, and only setCount makes it visible.
     */
    private View createTabView(String title) {
        View v = View.inflate(this, R.layout.tab_wash, null);
        TextView name = (TextView) v.findViewById(R.id.tab_name);
        TextView count = (TextView) v.findViewById(R.id.tab_count);
        count.setVisibility(View.GONE);
        name.setText(title);
        return v;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_workorder_list;
    }

    /**
     * Each badge is hidden when its count is "0", empty or null (TextUtils.isEmpty covers null),
     * and its text is set either way. Example: ("3", "0", "") shows only the completion badge,
     * with the text 3.
     */
    public void setCount(String completeCount, String balanceCount, String closeCount) {
        tv_complete.setVisibility("0".equals(completeCount) || TextUtils.isEmpty(completeCount) ? View.GONE : View.VISIBLE);
        tv_complete.setText(completeCount);
        tv_balance.setVisibility("0".equals(balanceCount) || TextUtils.isEmpty(balanceCount) ? View.GONE : View.VISIBLE);
        tv_balance.setText(balanceCount);
        tv_close.setVisibility("0".equals(closeCount) || TextUtils.isEmpty(closeCount) ? View.GONE : View.VISIBLE);
        tv_close.setText(closeCount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every Messenger registration for this activity, including the TAG search listener.
        Messenger.getDefault().unregister(this);
    }
}
