/*
 * Shows sales orders in three tabbed SellOrderListFragment pages held in a ViewPager. The starting
 * tab comes from the "index" intent extra. A search is sent to all three fragments, with only the
 * page in view flagged true. mCurrent follows the selected tab through the tab listener. setCount
 * updates the three count badges created in initTab.
 */
package com.obdator.autozierp.moudle.sellorder.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ErpActivitySellOrderListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;
import com.obdator.autozierp.widget.TabBarUtils;

import java.util.ArrayList;

import javax.inject.Inject;

@Route(path = "/autozierp/customer/SellOrderListActivity")
public class SellOrderListActivity extends BaseActivity<ErpActivitySellOrderListBinding> {
    @Inject
    FragmentPagerAdapter adapter;
    @Inject
    SellOrderListVM sellOrderListVM;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    ArrayList<String> titles;

    /**
     * Position of the tab in view. The search handler uses it to pick which fragment gets true.
     */
    private int mCurrent;
    private int index = 0;//默认选择全部
    private TextView tv_all, tv_mark, tv_balance;

    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_activity_sell_order_list;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        // index has to be 0, 1 or 2 to match the three tabs that initTab creates.
        index = getIntent().getIntExtra("index", 0);
        mBinding.setViewModel(sellOrderListVM);
        initTab();
        mBinding.viewpager.setCurrentItem(index);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Each fragment gets the same query, and only the page at mCurrent
                        // receives true as its second argument.
                        for (int i = 0; i < mFragments.size(); i++) {
                            SellOrderListFragment f = (SellOrderListFragment) mFragments.get(i);
                            if (mCurrent == i) {
                                f.getSellOrderList(mBinding.etSearch.getText().toString(), true);
                            } else {
                                f.getSellOrderList(mBinding.etSearch.getText().toString(), false);
                            }
                        }
                    }
                    // Returning false leaves the editor action unconsumed, so the keyboard's
                    // default handling still runs.
                    return false;
                });

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting and reselecting a tab both update mCurrent.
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
        // This runs after the listener is added, so mCurrent matches the starting tab; otherwise
        // it would stay 0 even when index is 1 or 2.
        mBinding.tabLayout.getTabAt(index).select();
    }

    private void initTab() {
        titles.add("全部");
        titles.add("制单");
        titles.add("未结算");
        // The newInstance arguments 0, 1 and 2 follow the order of the titles added above.
        mFragments.add(SellOrderListFragment.newInstance(0));
        mFragments.add(SellOrderListFragment.newInstance(1));
        mFragments.add(SellOrderListFragment.newInstance(2));

        mBinding.viewpager.setAdapter(adapter);
        // A limit of 3 covers the two pages not in view, so all three fragments stay alive while
        // tabs change.
        mBinding.viewpager.setOffscreenPageLimit(3);
        // setupWithViewPager creates the tab objects, so getTabAt only returns tabs after this
        // call.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        View all = createTabView(titles.get(0));
        View mark = createTabView(titles.get(1));
        View balance = createTabView(titles.get(2));

        // The badge views are kept in fields so setCount can update them later.
        tv_all = all.findViewById(R.id.tab_count);
        tv_mark = mark.findViewById(R.id.tab_count);
        tv_balance = balance.findViewById(R.id.tab_count);

        mBinding.tabLayout.getTabAt(0).setCustomView(all);
        mBinding.tabLayout.getTabAt(1).setCustomView(mark);
        mBinding.tabLayout.getTabAt(2).setCustomView(balance);

        TabBarUtils.setIndicator(mBinding.tabLayout, 10, 10);
    }

    private View createTabView(String tabName) {
        View view = View.inflate(this, R.layout.tab_wash, null);
        TextView tv_name = view.findViewById(R.id.tab_name);
        TextView tv_count = view.findViewById(R.id.tab_count);
        // The badge starts hidden until setCount reports a count other than zero.
        tv_count.setVisibility(View.GONE);
        tv_name.setText(tabName);
        return view;
    }


    /**
     * Each badge is hidden when its count is "0", empty or null, and shown otherwise. Example:
     * ("12","0","") shows 12 on the first tab and hides the other two. initTab must have run first
     * so the badge fields are set.
     */
    public void setCount(String allCount, String unCount, String inCount) {
        tv_all.setVisibility(("0".equals(allCount) || TextUtils.isEmpty(allCount)) ? View.GONE : View.VISIBLE);
        tv_all.setText(allCount);

        tv_mark.setVisibility(("0".equals(unCount) || TextUtils.isEmpty(unCount)) ? View.GONE : View.VISIBLE);
        tv_mark.setText(unCount);

        tv_balance.setVisibility(("0".equals(inCount) || TextUtils.isEmpty(inCount)) ? View.GONE : View.VISIBLE);
        tv_balance.setText(inCount);
    }
}
