/*
 * Shows picking orders in four tabs (all, not picked, picking, picked), each a PickingFragment,
 * with one shared search box. A search starts from the keyboard's search action or from a
 * Messenger String under TAG, which also writes the text into the box. Either way only the
 * fragment on the visible page reloads, and it reads the box through getKeyWords. Fragments report
 * counts through setBadgeCount, which drives badges on the last three tabs. onDestroy removes the
 * Messenger registration made in initView.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.base_adapter.FragmentPagerAdapter;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityPickingBinding;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingVM;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Describe:配货单
 */
@Route(path = "/yyc/workorder/PickingActivity")
public class PickingActivity extends YYCBaseDIActivity<YycActivityPickingBinding> implements PickingFragment.PickingListener {
    public static final String TAG = "PickingActivity";
    /**
     * Starts empty and is filled in initView in the same order as mFragments. The pager gets
     * mAdapter only after both lists are filled.
     */
    @Inject
    ArrayList<String> mTitles;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    FragmentPagerAdapter mAdapter;
    /**
     * These are the badges for the second to fourth tabs; the All tab keeps its count view hidden,
     * as createTabView left it.
     */
    private TextView mBadge1, mBadge2, mBadge3;
    @Inject
    PickingVM mVm;

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCActivityComponent.builder().activityComponent(mActivityComponent)
                .build().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_picking;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mVm.initBinding(mBinding);
        mBinding.setViewModel(mVm);
        mTitles.add("全部");
        mTitles.add("未领料");
        mTitles.add("领料中");
        mTitles.add("已领料");

        View view1 = createTabView(mTitles.get(0));
        View view2 = createTabView(mTitles.get(1));
        View view3 = createTabView(mTitles.get(2));
        View view4 = createTabView(mTitles.get(3));

        mBadge1 = view2.findViewById(R.id.tab_count);
        mBadge2 = view3.findViewById(R.id.tab_count);
        mBadge3 = view4.findViewById(R.id.tab_count);

        mFragments.add(PickingFragment.newInstance(PickingFragment.PickingEnum.ALL));
        mFragments.add(PickingFragment.newInstance(PickingFragment.PickingEnum.NO));
        mFragments.add(PickingFragment.newInstance(PickingFragment.PickingEnum.ING));
        mFragments.add(PickingFragment.newInstance(PickingFragment.PickingEnum.OK));

        // The adapter is attached after both lists are filled, so the pager sees all four pages.
        mBinding.viewpager.setAdapter(mAdapter);
        // A limit of 3 with four pages keeps every page alive, so switching tabs does not rebuild
        // them.
        mBinding.viewpager.setOffscreenPageLimit(3);
        // setupWithViewPager builds the tabs from the adapter, so the custom views must be set
        // after it and need four pages to exist.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        mBinding.tabLayout.getTabAt(0).setCustomView(view1);
        mBinding.tabLayout.getTabAt(1).setCustomView(view2);
        mBinding.tabLayout.getTabAt(2).setCustomView(view3);
        mBinding.tabLayout.getTabAt(3).setCustomView(view4);

        // Focus goes to the tab layout and not to the search box.
        mBinding.tabLayout.setFocusable(true);
        mBinding.tabLayout.setFocusableInTouchMode(true);
        mBinding.tabLayout.requestFocus();

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData();
            }
            // Returning false lets the action's default handling continue.
            return false;
        });

        // A String sent under TAG replaces the search text and reloads the current page, just as a
        // keyboard search would.
        Messenger.getDefault().register(this, TAG, String.class, new Action1<String>() {
            @Override
            public void call(String s) {
                mBinding.etSearch.setText(s);
                getData();
            }
        });
    }

    @Override
    public void setBadgeCount(int count1, int count2, int count3) {
        // Each badge shows only for a positive count. For example, (0, 5, 2) hides the not-picked
        // badge and shows 5 and 2; the text is set even when the badge is hidden.
        mBadge1.setVisibility(count1 > 0 ? View.VISIBLE : View.GONE);
        mBadge2.setVisibility(count2 > 0 ? View.VISIBLE : View.GONE);
        mBadge3.setVisibility(count3 > 0 ? View.VISIBLE : View.GONE);
        mBadge1.setText(count1 + "");
        mBadge2.setText(count2 + "");
        mBadge3.setText(count3 + "");
    }

    private View createTabView(String name) {
        View view = View.inflate(this, R.layout.base_tab, null);
        TextView title = view.findViewById(R.id.tab_name);
        view.findViewById(R.id.tab_count).setVisibility(View.GONE);
        title.setText(name);
        return view;
    }

    @Override
    protected void initData() {
    }

    private void getData() {
        PickingFragment fragment = getCurrentFragment();
        if (fragment != null) {
            // Only the visible fragment reloads here.
            fragment.requestData();
        }
    }

    private PickingFragment getCurrentFragment() {
        PickingFragment fragment = null;
        try {
            fragment = (PickingFragment) mFragments.get(mBinding.viewpager.getCurrentItem());
        } catch (Exception e) {
            return null;
        }
        return fragment;
    }

    @Override
    public String getKeyWords() {
        // Fragments read the search text here, after it passes through TxtUtils.empty.
        return TxtUtils.empty(mBinding.etSearch.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later messages from reaching the binding of a destroyed activity.
        Messenger.getDefault().unregister(this);
    }
}
