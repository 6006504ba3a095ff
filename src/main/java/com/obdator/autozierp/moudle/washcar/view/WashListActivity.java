/*
 * Hosts a three-tab wash-order list: a ViewPager holding one WashListFragment per tab, count
 * badges on tabs 1 and 2, and one search box for all pages. initData must run first in initViews,
 * since it fills the injected title and fragment lists that the tab setup reads by index. Badge
 * counts come as WashListBean messages the fragments send under this class's simple name, voice
 * text as a String message under VoiceRegActivity's; onDestroy unregisters both.
 */
package com.obdator.autozierp.moudle.washcar.view;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWashListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.washcar.bean.WashListBean;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;
import com.obdator.autozierp.widget.TabBarUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

public class WashListActivity extends BaseActivity<ActivityWashListBinding> {
    /**
     * Tab that the keyboard search loads at once; set from the start position and by
     * onTabSelected.
     */
    private int mCurrent;
    @Inject
   WashListViewModel viewModel;
    @Inject
    FragmentPagerAdapter adapter;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    ArrayList<String> titles;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_wash_list;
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
        viewModel.setActivity(this);
        initData();
        mBinding.setViewModel(viewModel);
        // Only tabs 1 and 2 get custom views, so tab 0 has no badge.
        View firstTab=createTabView(titles.get(1));
        View middleTab=createTabView(titles.get(2));
        mBinding.viewpager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        mBinding.tabLayout.getTabAt(1).setCustomView(firstTab);
        mBinding.tabLayout.getTabAt(2).setCustomView(middleTab);
        TabBarUtils.setIndicator(mBinding.tabLayout, 30, 30);
        // A missing "position" extra gives 0, the pager's default page, so only positive values
        // move it; e.g. 2 opens the third tab and sets mCurrent to 2 directly because the tab
        // listener is added later.
        int position=getIntent().getIntExtra("position",0);
        if(position>0){
            mCurrent=position;
            mBinding.viewpager.setCurrentItem(position);
        }

        // An empty or "0" count hides its badge and any other text is shown as given;
        // unFinishCount feeds tab 1, unBalanceCount tab 2.
        Messenger.getDefault().register(this, WashListActivity.class.getSimpleName(), WashListBean.class, (WashListBean washListBean) -> {
            TextView firstTv=firstTab.findViewById(R.id.tab_count);
            TextView middleTv=middleTab.findViewById(R.id.tab_count);
            firstTv.setVisibility(TextUtils.isEmpty(washListBean.unFinishCount) || "0".equals(washListBean.unFinishCount)?View.GONE:View.VISIBLE);
            middleTv.setVisibility(TextUtils.isEmpty(washListBean.unBalanceCount) || "0".equals(washListBean.unBalanceCount)?View.GONE:View.VISIBLE);
            firstTv.setText(washListBean.unFinishCount);
            middleTv.setText(washListBean.unBalanceCount);
        });

        // Every fragment gets the keyword and is reset to page 1, but only the one at mCurrent
        // requests data now; returning false leaves the action unconsumed.
        mBinding.etSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                for (int i = 0; i < mFragments.size(); i++) {
                    WashListFragment fragment = (WashListFragment) mFragments.get(i);
                    if (mCurrent == i) {
                        fragment.searchData(mBinding.etSearch.getText().toString(), true);
                    } else {
                        fragment.searchData(mBinding.etSearch.getText().toString(), false);
                    }
                }
            }
            return false;
        });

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

            }
        });

        // Voice text fills the box and runs the same search, taking the current page from the
        // TabLayout's selected tab rather than mCurrent.
        Messenger.getDefault().register(this, VoiceRegActivity.class.getSimpleName(), String.class, s -> {
            mBinding.etSearch.setText(s);
            int currentPage = mBinding.tabLayout.getSelectedTabPosition();
            for (int i = 0; i < mFragments.size(); i++) {
                WashListFragment fragment = (WashListFragment) mFragments.get(i);
                if (currentPage == i) {
                    fragment.searchData(mBinding.etSearch.getText().toString(), true);
                } else {
                    fragment.searchData(mBinding.etSearch.getText().toString(), false);
                }
            }
        });
    }

    /**
     * Appends to the injected lists, so indexes 1 and 2 match the tabs only if both start empty;
     * each fragment's type equals its tab index.
     */
    private void initData() {
        titles.add("全部");
        titles.add("待完工");
        titles.add("待收款");
        mFragments.add(WashListFragment.newInstance(0));
        mFragments.add(WashListFragment.newInstance(1));
        mFragments.add(WashListFragment.newInstance(2));
    }

    @NonNull
    private View createTabView(String title) {
        View tabView = View.inflate(this, R.layout.tab_wash, null);
        TextView tvTitle = tabView.findViewById(R.id.tab_name);
        tvTitle.setText(title);
        return tabView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
