/*
 * Shows a list of member projects in a RecyclerView whose adapter, data loading and item state all
 * live in the injected MemberWashViewModel. After injection fills viewModel and mAppbar, initViews
 * titles the toolbar, binds the view model, attaches its adapter, asks it to load data, adds a
 * header row and makes each tap flip the tapped item's projectSelect flag.
 */
package com.obdator.autozierp.moudle.washcar.view;

import android.view.View;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityMemberWashBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.washcar.viewmodel.AdapteMemberProjectItemVM;
import com.obdator.autozierp.moudle.washcar.viewmodel.MemberWashViewModel;

import javax.inject.Inject;

public class MemberWashActivity extends BaseActivity<ActivityMemberWashBinding> {
    @Inject
    MemberWashViewModel viewModel;
    @Inject
    AppBar mAppbar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_member_wash;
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
        mAppbar.setTitle("会员项目");
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(viewModel);
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.setAdapter(viewModel.getAdapter());
        viewModel.getData();
        viewModel.getAdapter().addHeaderView(View.inflate(this, R.layout.adapter_header, null));
        // A tap reads the item at the given position from the adapter's data list and inverts its
        // projectSelect value, so tapping the same row twice returns it to its first state.
        viewModel.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            AdapteMemberProjectItemVM item= viewModel.getAdapter().getData().get(position);
            item.projectSelect.set(!item.projectSelect.get());
        });

    }
}
