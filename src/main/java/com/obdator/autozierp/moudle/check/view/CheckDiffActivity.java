/*
 * Shows why a check bill's counts differ, split into gain and loss pages. It asks the view model
 * for the differences of the bill named by the "idCollate" extra. When a CheckDiffBean arrives
 * under the "success" token, it builds two CheckDiffFragment pages from that same bean, gain first
 * and loss second. The radio group and the ViewPager mirror each other: checking a button moves
 * the pager, swiping checks the matching button, and switchRB restyles both buttons each time. The
 * injected fragments list is filled before the injected pager adapter is attached.
 */
package com.obdator.autozierp.moudle.check.view;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCheckDiffBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.check.model.CheckDiffBean;
import com.obdator.autozierp.moudle.check.vm.CheckDiffVM;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

public class CheckDiffActivity extends BaseActivity<ActivityCheckDiffBinding> {

    @Inject
    AppBar appBar;
    @Inject
    CheckDiffVM checkDiffVM;
    @Inject
    ArrayList<Fragment> fragments;
    @Inject
    FragmentPagerAdapter pagerAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_check_diff;
    }


    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(checkDiffVM);

        initToolBar();

        addListner();

        // This screen must be started with an "idCollate" extra, because the extras are read here
        // without a null check.
        String idCollate = getIntent().getExtras().getString("idCollate");
        checkDiffVM.queryDiff(idCollate);
    }

    private void addListner() {
        Messenger.getDefault().register(this, "success", CheckDiffBean.class, bean -> {

            // Pages are built only once the data has arrived, so the pager has no adapter until
            // then.
            initViewPager(bean);
        });

        mBinding.rgDiff.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Page 0 is gain and page 1 is loss, matching the order in which initViewPager
                // adds the fragments.
                if (checkedId == R.id.rb_gain) {
                    mBinding.viewpager.setCurrentItem(0);
                    switchRB(0);

                } else if (checkedId == R.id.rb_loss) {
                    mBinding.viewpager.setCurrentItem(1);
                    switchRB(1);
                }
            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchRB(position);
                // Checking the button fires the radio listener, which calls setCurrentItem on the
                // page already shown; ViewPager does not select that page again, so the two
                // listeners do not loop.
                mBinding.rgDiff.check(position == 0 ? R.id.rb_gain : R.id.rb_loss);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void switchRB(int position) {
        // The selected button gets the rounded drawable with white text, and the other gets a
        // plain white background with near-black text. Any position other than 0 is treated as
        // loss.
        if (position == 0) {
            mBinding.rbGain.setBackgroundResource(R.drawable.rect_radius_org_oval_90);
            mBinding.rbGain.setTextColor(Color.WHITE);

            mBinding.rbLoss.setBackgroundColor(Color.WHITE);
            mBinding.rbLoss.setTextColor(0xFF1A1A1A);
        } else {
            mBinding.rbGain.setBackgroundColor(Color.WHITE);
            mBinding.rbGain.setTextColor(0xFF1A1A1A);

            mBinding.rbLoss.setBackgroundResource(R.drawable.rect_radius_org_oval_90);
            mBinding.rbLoss.setTextColor(Color.WHITE);
        }
    }

    private void initViewPager(CheckDiffBean bean) {
        // Both pages receive the whole bean, and each fragment picks its own list by the type
        // string.
        fragments.add(CheckDiffFragment.newInstance("gain", bean));
        fragments.add(CheckDiffFragment.newInstance("loss", bean));
        mBinding.viewpager.setAdapter(pagerAdapter);

    }

    private void initToolBar() {
        appBar.title.set("盘点差异原因表");
        mBinding.layoutTitle.setAppbar(appBar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
