/*
 * Lists appointments in five status tabs (booking, arrived, served, cancelled, expired), each
 * backed by an AppointmentOrderListFragment built with a status value. initViews fills the
 * injected title and fragment lists and links the view pager to the tab layout. It then either
 * puts custom views on all five tabs or, when the work_order_status extra is above 0, styles only
 * the first tab and hides the bar. Search text, typed with the keyboard's search action or posted
 * through the Messenger under TAG, goes to every fragment with a flag that is true only for the
 * current tab. The Messenger registration lasts until onDestroy.
 */
package com.obdator.autozierp.moudle.appointment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWorkorderListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentOrderListVM;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.widget.TabBarUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

public class AppointmentOrderListActivity extends BaseActivity<ActivityWorkorderListBinding> {
    public static final String TAG = "AppointmentOrderListActivity";
    public static final String STATUS = "work_order_status";

    /**
     * Position of the tab last selected or reselected; the keyboard search path uses it to pick
     * which fragment gets true.
     */
    private int mCurrent;

    @Inject
    ArrayList<String> titles;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    FragmentPagerAdapter adapter;
    @Inject
    AppointmentOrderListVM mWorkOrderListVM;
    private int mStatusCode;
    private TextView tv_balance;
    private TextView tv_close;
    private TextView tv_complete;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_workorder_list;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mWorkOrderListVM.setActivity(this);
        // A value above 0 switches to the single-tab layout below; 0 is also what a missing extra
        // gives.
        mStatusCode = getIntent().getIntExtra(STATUS, 0);
        // index picks the pager page and tab_index later picks the tab; both default to 0.
        int index = getIntent().getIntExtra("index", 0);

        // Must run before the tab views are built, because createTabView reads titles by index 0
        // to 4 and both search paths cast every entry of mFragments.
        initData();
        int tabIndex = getIntent().getIntExtra("tab_index", 0);
        mBinding.setViewModel1(mWorkOrderListVM);
        mBinding.etSearch.setHint("输入单号/客户名称/车牌号查询");
        mBinding.viewpager.setAdapter(adapter);
        // With five pages this keeps up to three on each side alive: from the first tab, pages 1
        // to 3 stay attached and page 4 does not.
        mBinding.viewpager.setOffscreenPageLimit(3);
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);

        // Only tab 0 gets a custom view, although all five fragments are still added; with the bar
        // hidden, tabs cannot be picked from it.
        if (mStatusCode > 0) {//只显示第一个选项卡,并隐藏选项卡栏
            View view1 = createTabView(titles.get(0));
            mBinding.tabLayout.getTabAt(0).setCustomView(view1);
            mBinding.tabLayout.setVisibility(View.GONE);
        } else {//显示全部选项卡
            View view1 = createTabView(titles.get(0));
            View view2 = createTabView(titles.get(1));
            View view3 = createTabView(titles.get(2));
            View view4 = createTabView(titles.get(3));
            View view5 = createTabView(titles.get(4));

            mBinding.tabLayout.getTabAt(0).setCustomView(view1);
            mBinding.tabLayout.getTabAt(1).setCustomView(view2);
            mBinding.tabLayout.getTabAt(2).setCustomView(view3);
            mBinding.tabLayout.getTabAt(3).setCustomView(view4);
            mBinding.tabLayout.getTabAt(4).setCustomView(view5);

            TabBarUtils.setIndicator(mBinding.tabLayout, 10, 10);
        }
        mBinding.viewpager.setCurrentItem(index);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Any other editor action is ignored. Returning false leaves the event unconsumed, so
            // the text view's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {   //搜索键
                for (int i = 0; i < mFragments.size(); i++) {
                    AppointmentOrderListFragment f = (AppointmentOrderListFragment) mFragments.get(i);
                    if (mCurrent == i) {
                        // Every fragment reloads with the same text; the second argument is true
                        // only for the fragment at mCurrent.
                        f.getMaintainList(mBinding.etSearch.getText().toString(), true);
                    } else {
                        f.getMaintainList(mBinding.etSearch.getText().toString(), false);
                    }
                }
            }
            return false;
        });
        //tab 监听
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrent = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                mCurrent = tab.getPosition();

            }
        });
        //接收搜索内容并刷新列表
        Messenger.getDefault().register(this, TAG, String.class, (scanCode) -> {
            // The field is set first, so the fragments read the same text the search box now
            // shows. This path uses the tab layout's selected position, not mCurrent.
            mBinding.etSearch.setText(scanCode);
            int position = mBinding.tabLayout.getSelectedTabPosition();
            for (int i = 0; i < mFragments.size(); i++) {
                AppointmentOrderListFragment f = (AppointmentOrderListFragment) mFragments.get(i);
                if (position == i) {
                    f.getMaintainList(mBinding.etSearch.getText().toString(), true);
                } else {
                    f.getMaintainList(mBinding.etSearch.getText().toString(), false);
                }
            }
        });
        // Runs after the tab listener is attached, so mCurrent picks up the starting tab.
        // tab_index must name an existing tab, since getTabAt returns null otherwise.
        mBinding.tabLayout.getTabAt(tabIndex).select();
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
    }

    private void initData() {
        titles.add("预约中");
        titles.add("已到店");
        titles.add("已服务");
        titles.add("已取消");
        titles.add("已过期");
        // The statuses passed are 0, 1, 2, 4 and 5 in tab order, so the cancelled tab gets 4, the
        // expired tab gets 5, and 3 is not used.
        mFragments.add(AppointmentOrderListFragment.newInstance(0));
        mFragments.add(AppointmentOrderListFragment.newInstance(1));
        mFragments.add(AppointmentOrderListFragment.newInstance(2));
        mFragments.add(AppointmentOrderListFragment.newInstance(4));
        mFragments.add(AppointmentOrderListFragment.newInstance(5));
    }

    /**
     * Inflates the tab layout, sets the name and hides the count view, so no tab built here shows
     * a count.
     */
    private View createTabView(String name) {
        View view = View.inflate(this, R.layout.tab_wash, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tab_name);
        TextView tv_count = (TextView) view.findViewById(R.id.tab_count);
        tv_count.setVisibility(View.GONE);
        tv_name.setText(name);
        return view;
    }

    @Override
    protected void onDestroy() {
        // The Messenger registration made in initViews is dropped here, so posts under TAG no
        // longer reach this activity after it is destroyed.
        super.onDestroy();
        //解除注册监听
        Messenger.getDefault().unregister(this);
    }
}
