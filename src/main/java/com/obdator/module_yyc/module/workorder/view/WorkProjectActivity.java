/*
 * Shows one search box above six tabbed project lists. Each tab is a WorkProjectListFragment built
 * with its tab title plus the routed jobType and carId. Tapping search stores the typed keyword,
 * which fragments read back through getKeyWord whenever they load, and reloads only the visible
 * tab. Dagger supplies the title and fragment lists, the pager adapter and the view model.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.base_adapter.FragmentPagerAdapter;
import com.obdator.basejava.util.IMMUtils;
import com.obdator.basejava.util.IndicatorUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityWorkProjectBinding;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

@Route(path = "/workorder/view/WorkProjectActivity")
public class WorkProjectActivity extends YYCBaseDIActivity<YycActivityWorkProjectBinding> {
    @Inject
    ArrayList<String> mTitles;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    FragmentPagerAdapter mFragmentPagerAdapter;
    @Inject
    WorkProjectViewModel mViewModel;

    /**
     * Shared search text: it starts empty and changes only when search is tapped, so typing alone
     * does not affect refresh or load-more in any tab.
     */
    private String keyWord = "";
    /**
     * Filled from the route's "jobType" extra and passed unchanged to every list fragment.
     */
    @Autowired
    String jobType;
    @Autowired
    String carId;

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_work_project;
    }

    @Override
    protected void injector() {
        super.injector();
        // Builds the module component on top of the base activity component and assigns the four
        // @Inject fields.
        DaggerYYCActivityComponent.builder().activityComponent(mActivityComponent).build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        initViewPager();
    }

    /**
     * Titles and fragments are added in the same order, so tab index i shows fragment i;
     * reordering one list without the other mislabels the tabs.
     */
    private void initViewPager() {
        mTitles.add("套餐");
        mTitles.add("项目");
        mTitles.add("自营");
        mTitles.add("商城");
        mTitles.add("自建项目");
        mTitles.add("自建材料");
        // The tab title doubles as the fragment's list type flag.
        mFragments.add(WorkProjectListFragment.newInstance("套餐", jobType, carId));
        mFragments.add(WorkProjectListFragment.newInstance("项目", jobType, carId));
        mFragments.add(WorkProjectListFragment.newInstance("自营", jobType, carId));
        mFragments.add(WorkProjectListFragment.newInstance("商城", jobType, carId));
        mFragments.add(WorkProjectListFragment.newInstance("自建项目", jobType, carId));
        mFragments.add(WorkProjectListFragment.newInstance("自建材料", jobType, carId));
        // The adapter gets no list here; only the injected fragment list is filled.
        mBinding.viewpager.setAdapter(mFragmentPagerAdapter);
        IndicatorUtils.setTabs(this, mBinding.magicIndicator, false, mTitles, mBinding.viewpager);
        setListener();
    }

    private void setListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvSearch.setOnClickListener(view -> {
            // The keyword is saved before the refresh because requestData reads it back through
            // getKeyWord; other tabs use it on their next refresh or load-more.
            keyWord = mBinding.etSearch.getText().toString();
            ((WorkProjectListFragment) mFragments.get(mBinding.viewpager.getCurrentItem())).requestData();
            IMMUtils.hideKeyboard(view);
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Read by each WorkProjectListFragment every time it requests data.
     */
    public String getKeyWord() {
        return keyWord;
    }
}
