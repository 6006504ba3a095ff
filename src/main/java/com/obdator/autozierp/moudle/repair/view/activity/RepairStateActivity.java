/*
 * Shows one car's repair tasks in three tabs, waiting to start, awaiting completion and completed,
 * each backed by its own fragment. The MachineShopBean passed in the intent is required, and its
 * completion status chooses the opening tab. While the activity is alive it listens on the default
 * Messenger for a car-title update and for a tab index to scroll to, and it unregisters both in
 * onDestroy.
 */
package com.obdator.autozierp.moudle.repair.view.activity;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityRepairStateBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.repair.bean.MachineShopBean;
import com.obdator.autozierp.moudle.repair.bean.RepairStateBean;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairCompletionFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairWaitFragment;
import com.obdator.autozierp.moudle.repair.view.fragment.RepairWithPicFragment;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairStateVM;
import com.obdator.autozierp.utils.NavBarUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 维修状态Activity有跳转页面的Tab导航和ViewPager组成。
 * page：维修页面
 * fragment:待开工，待完工，已完工
 */

public class RepairStateActivity extends BaseActivity<ActivityRepairStateBinding> {
    @Inject
    RepairStateVM mRepairStateVM;
    @Inject
    FragmentPagerAdapter mAdapter;
    @Inject
    ArrayList<String> mTitles;

    @Inject
    ArrayList<Fragment> mFragments;
    //车辆信息
    public static final String REPAIR_CAR_SERIESNAME = "repair_carSeriesName";
    //通知页面刷新的标识
    public static final String REPAIR_REFRESH_COMPLETION = "repair_refresh_completion";
    //通知页面跳转到所需界面的标识
    public static final String REPAIR_SCROLL_TO = "repair_scroll_to";
    public static final String REPAIR_STATE_REFRESH = "repair_state_refresh";
    private MachineShopBean bean;

    public RepairStateActivity() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_repair_state;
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

        // The bean is required; throwing here stops setup before any tab is built.
        bean = getIntent().getExtras().getParcelable(MachineShopBean.TAG);
        if (bean == null) {
            throw new IllegalArgumentException("machineShopBean not null");
        }
        mBinding.setViewModel(mRepairStateVM);
        mTitles.add("待开工");
        mTitles.add("待完工");
        mTitles.add("已完工");
        mFragments.add(RepairWaitFragment.newInstance());
        mFragments.add(RepairWithPicFragment.newInstance());
        mFragments.add(RepairCompletionFragment.newInstance());
        mBinding.viewpager.setAdapter(mAdapter);
        NavBarUtils.setMessageBadgeTabs(mBinding.incicator, true, mTitles, mBinding.viewpager);

        // An empty status opens tab 0; otherwise the status is parsed as the tab index, so "2"
        // opens the completed tab.
        mBinding.viewpager.setCurrentItem(TextUtils.isEmpty(bean.getCompletionStatus()) ? 0 : Integer.valueOf(bean.getCompletionStatus()));

        // Any REPAIR_CAR_SERIESNAME message carrying a RepairStateBean updates the title through
        // the view model.
        Messenger.getDefault().register(this, REPAIR_CAR_SERIESNAME, RepairStateBean.class, repairStateBean -> {
            mRepairStateVM.setCarTitle(repairStateBean);
        });

        // A REPAIR_SCROLL_TO message carries the index of the tab to switch to.
        Messenger.getDefault().register(this, REPAIR_SCROLL_TO, Integer.class, integer -> {
            mBinding.viewpager.setCurrentItem(integer);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both registrations, so messages sent after destruction no longer reach this
        // activity's views.
        Messenger.getDefault().unregister(this);
    }
}
