/*
 * Shows a four-page pager of PickingFragment lists, one per PickingEnum (ALL, NO, ING, OK), under
 * one shared search box. initViews fills the injected title and fragment lists in matching index
 * order, attaches the injected adapter, and then puts custom views on the tabs. The count labels
 * of tabs 1–3 are kept as badges. The fragments call back through PickingListener: setBadgeCount
 * updates those badges and getKeyWords supplies the search text. Both the keyboard search action
 * and a String message posted under TAG reload only the page now shown, and onDestroy removes the
 * message registration.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPickingBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.workorder.vm.PickingVM;
import com.obdator.autozierp.utils.TxtUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.functions.Action1;

public class PickingActivity extends BaseActivity<ActivityPickingBinding> implements PickingFragment.PickingListener {
    /**
     * Also used as the Messenger token: a String sent under this tag replaces the search text and
     * reloads the current page.
     */
    public static final String TAG = "PickingActivity";

    @Inject
    PickingVM mVm;
    /**
     * Filled in initViews in the same order as mFragments, so index i of both lists describes the
     * same tab.
     */
    @Inject
    ArrayList<String> mTitles;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    FragmentPagerAdapter mAdapter;

    /**
     * Count labels of the NO, ING and OK tabs; the ALL tab keeps its count label hidden because no
     * field refers to it.
     */
    private TextView mBadge1;
    private TextView mBadge2;
    private TextView mBadge3;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_picking;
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
        mVm.setActivity(PickingActivity.this);
        mBinding.setViewModel(mVm);

        mTitles.add("全部");
        mTitles.add("未领料");
        mTitles.add("领料中");
        mTitles.add("已领料");

        // Every tab view starts with its count hidden; only the three badge fields below can show
        // it again.
        View view1 = createTabView(mTitles.get(0));
        View view2 = createTabView(mTitles.get(1));
        View view3 = createTabView(mTitles.get(2));
        View view4 = createTabView(mTitles.get(3));

        mBadge1 = (TextView) view2.findViewById(R.id.tab_count);
        mBadge2 = (TextView) view3.findViewById(R.id.tab_count);
        mBadge3 = (TextView) view4.findViewById(R.id.tab_count);

        mFragments.add(PickingFragment.newInstance(PickingFragment.PickingEnum.ALL));
        mFragments.add(PickingFragment.newInstance(PickingFragment.PickingEnum.NO));
        mFragments.add(PickingFragment.newInstance(PickingFragment.PickingEnum.ING));
        mFragments.add(PickingFragment.newInstance(PickingFragment.PickingEnum.OK));
        // Fragments must be added before setAdapter, and custom views set only after
        // setupWithViewPager, because that call rebuilds the tabs from the adapter; getTabAt(0..3)
        // exist only after it.
        mBinding.viewpager.setAdapter(mAdapter);
        // A limit of 3 keeps all four pages alive (the current page plus three others), so
        // fragments are not recreated when switching tabs.
        mBinding.viewpager.setOffscreenPageLimit(3);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        mBinding.tabLayout.getTabAt(0).setCustomView(view1);
        mBinding.tabLayout.getTabAt(1).setCustomView(view2);
        mBinding.tabLayout.getTabAt(2).setCustomView(view3);
        mBinding.tabLayout.getTabAt(3).setCustomView(view4);

        // Only IME_ACTION_SEARCH reloads. Returning false leaves the action unconsumed.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData();
            }
            return false;
        });

        // The text is set before getData, so any getKeyWords call made during the reload already
        // sees the new text.
        Messenger.getDefault().register(this, TAG, String.class, new Action1<String>() {
            @Override
            public void call(String s) {
                mBinding.etSearch.setText(s);
                getData();
            }
        });
    }

    /**
     * Example: setBadgeCount(0, 5, 2) hides the NO badge and shows "5" on ING and "2" on OK; the
     * text is written even for hidden badges.
     */
    @Override
    public void setBadgeCount(int count1, int count2, int count3) {
        mBadge1.setVisibility(count1 > 0 ? View.VISIBLE : View.GONE);
        mBadge2.setVisibility(count2 > 0 ? View.VISIBLE : View.GONE);
        mBadge3.setVisibility(count3 > 0 ? View.VISIBLE : View.GONE);
        mBadge1.setText(count1 + "");
        mBadge2.setText(count2 + "");
        mBadge3.setText(count3 + "");
    }

    private View createTabView(String name) {
        View tabView = View.inflate(this, R.layout.tab_wash, null);
        TextView tvName = (TextView) tabView.findViewById(R.id.tab_name);
        TextView tvCount = (TextView) tabView.findViewById(R.id.tab_count);
        tvCount.setVisibility(View.GONE);
        tvName.setText(name);
        return tabView;
    }

    /**
     * Reloads only the visible page; the other pages keep their data until they reload themselves.
     */
    private void getData() {
        PickingFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.requestData();
        }
    }

    /**
     * Any exception, such as an index out of range or a page that is not a PickingFragment, gives
     * null, and getData then does nothing.
     */
    private PickingFragment getCurrentFragment() {
        try {
            return (PickingFragment) mFragments.get(mBinding.viewpager.getCurrentItem());
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public String getKeyWords() {
        return TxtUtils.empty(mBinding.etSearch.getText().toString());
    }

    /**
     * Drops this activity's registration so that later messages under TAG no longer reach a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
