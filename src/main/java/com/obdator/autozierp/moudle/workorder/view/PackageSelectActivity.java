/*
 * Shows the packages held by PackageSelectVM in a swipe-refresh RecyclerView with a vertical
 * layout manager. The first load at the end of initViews and every pull-to-refresh both go through
 * the same doSearch call, and no load-more listener is set.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPackageSelectBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.workorder.vm.PackageSelectVM;

import javax.inject.Inject;

public class PackageSelectActivity extends BaseActivity<ActivityPackageSelectBinding>{

    @Inject
    PackageSelectVM packageSelectVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_package_select;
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
        // setHasFixedSize tells RecyclerView that adapter changes do not change the list view's
        // own size, so it can skip relaying out the list itself.
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.setAdapter(packageSelectVM.getAdapter());
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.org));
        // Pull-to-refresh repeats the same doSearch used for the first load.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> packageSelectVM.doSearch());

        mBinding.setViewMdoel(packageSelectVM);
        // The refresh layout is handed over before the first doSearch below.
        packageSelectVM.setRereshView(mBinding.swipeRefreshLayout);

        packageSelectVM.doSearch();
    }
}
