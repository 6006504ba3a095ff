/*
 * Runs the quotation list screen. initViews binds the view model, appends five tab titles and five
 * list fragments to the injected lists, and attaches the injected pager adapter to the view pager.
 * It then links the tab indicator to the titles and pager and handles the keyboard search action
 * on the keyword field. Injection must run before initViews, which uses all four injected fields.
 */
package com.obdator.autozierp.moudle.price.view;

import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPriceListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.price.vm.PriceListVM;
import com.obdator.autozierp.utils.NavBarUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class PriceListActivity extends BaseActivity<ActivityPriceListBinding> {

    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    ArrayList<String> mTitles;
    @Inject
    FragmentPagerAdapter mPagerAdapter;
    @Inject
    PriceListVM mPriceListVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_price_list;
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
        mBinding.setViewModel(mPriceListVM);
        // Titles and fragments are appended in step, one fragment per title. Because the lists are
        // appended to, not cleared, running initViews twice on the same lists would double both.
        mTitles.add("全部");
        mTitles.add("待报价");
        mTitles.add("已报价");
        mTitles.add("已取消");
        mTitles.add("已服务");

        // Each tab gets its own PriceListFragment instance with no arguments, so all five pages
        // are set up the same way.
        mFragments.add(new PriceListFragment());
        mFragments.add(new PriceListFragment());
        mFragments.add(new PriceListFragment());
        mFragments.add(new PriceListFragment());
        mFragments.add(new PriceListFragment());

        mBinding.viewpager.setAdapter(mPagerAdapter);
        NavBarUtils.setBadgeTabs(mBinding.incicator, true, mTitles, mBinding.viewpager);

        // The listener returns true for every editor action, not just search, so the keyboard's
        // default handling never runs for this field. Only the search action shows a toast.
        mBinding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ToastUtils.showToast("呵呵呵");
            }
            return true;
        });
    }
}
