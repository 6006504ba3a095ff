/*
 * Screen listing service history in three tabs for maintenance, repair and car wash, each a
 * history fragment for one type code. initInjector fills the injected lists, pager adapter, app
 * bar and view model, and initViews relies on that having happened. initViews first appends the
 * titles and fragments, then binds the app bar, view model, pager and tab layout, and finally
 * selects the tab given by the "tab_index" extra.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWorkorderHistoryListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderHistoryListVM;
import com.obdator.autozierp.widget.TabBarUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 工单历史记录的Activity
 */

public class WorkOrderHistoryListActivity extends BaseActivity<ActivityWorkorderHistoryListBinding> {
    @Inject
    ArrayList<String> titles;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    FragmentPagerAdapter adapter;
    @Inject
    AppBar mAppBar;

    @Inject
    WorkOrderHistoryListVM mVM;

    @Override
    protected void initViews() {
        // The lists are appended to, not replaced, so running initViews twice on one instance
        // would double every tab.
        initData();
        mAppBar.setTitle("服务历史");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mBinding.setViewModel(mVM);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        // The two 30 values are passed straight to TabBarUtils as its indicator arguments.
        TabBarUtils.setIndicator(mBinding.tabLayout, 30, 30);
        // Defaults to 0 when the extra is missing; it must be 0 to 2, because getTabAt returns
        // null for any other index and select() would then throw.
        int index = getIntent().getIntExtra("tab_index", 0);
        mBinding.tabLayout.getTabAt(index).select();
    }

    private void initData() {
        titles.add("保养");
        titles.add("维修");
        titles.add("洗车");
        // Fragments are added in the same order as the titles, so page i shows the type named by
        // title i.
        mFragments.add(WorkOrderHistoryListFragment.newInstance(WorkOrderHistoryListFragment.BY));
        mFragments.add(WorkOrderHistoryListFragment.newInstance(WorkOrderHistoryListFragment.WX));
        mFragments.add(WorkOrderHistoryListFragment.newInstance(WorkOrderHistoryListFragment.XC));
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
        return R.layout.activity_workorder_history_list;
    }
}
