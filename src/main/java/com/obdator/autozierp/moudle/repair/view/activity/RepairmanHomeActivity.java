/*
 * Runs the technician's home screen. After Dagger injects RepairmanHomeVM, initViews binds it and
 * copies the user and company names into the drawer header once. It wires the header image to open
 * the drawer, and the drawer rows to the profile, logout, password reset and dialling the support
 * number. The role spinner shows only when PopupAdapter.isRoles() is true and, when tapped, opens
 * RoleSwitch with this screen's role "1". onResume reloads data from the view model on every
 * return to the screen.
 */
package com.obdator.autozierp.moudle.repair.view.activity;

import android.support.v4.view.GravityCompat;
import android.view.View;

import base.lib.util.NavigateUtils;

import com.common.util.AppIntentUtil;
import com.elnelin.restpwd.ResetPwdActivity;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityRepairHomeBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.home.RoleSwitch;
import com.obdator.autozierp.moudle.home.adapter.PopupAdapter;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairmanHomeVM;
import com.obdator.autozierp.moudle.user.view.UserActivity;
import com.obdator.autozierp.moudle.user.viewmodel.UserViewModel;
import com.yy.common.util.YYUser;

import javax.inject.Inject;

/**
 * Home of the technician (role "1"): messages, cars being repaired and repaired, attendance.
 * The counts are loaded again each time it shows.
 */
public class RepairmanHomeActivity extends BaseActivity<ActivityRepairHomeBinding> {
    @Inject
    RepairmanHomeVM mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_repair_home;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(mViewModel);
        // The names are read once here rather than bound, so a later change in the view model's
        // fields does not update the drawer.
        mBinding.layoutUserInfo.name.setText(mViewModel.mUserName.get());
        mBinding.layoutUserInfo.company.setText(mViewModel.mCompanyName.get());
        mBinding.ivHead.setOnClickListener(v -> mBinding.drawerLayout.openDrawer(GravityCompat.START));
        mBinding.layoutUserInfo.ivAvatar.setOnClickListener(v -> NavigateUtils.startActivity(this, UserActivity.class));
        mBinding.layoutUserInfo.textViewLogout.setOnClickListener(v -> UserViewModel.logout(this));
        // 账户安全 and the service phone do what the mall's drawer (LeftFragment) does
        mBinding.layoutUserInfo.navSafe.setOnClickListener(v -> NavigateUtils.startActivity(this, ResetPwdActivity.class));
        mBinding.layoutUserInfo.tvPhone.setOnClickListener(v -> AppIntentUtil.startPhoneDial(this, YYUser.getInstance().getCustomerCarePhone()));
        // INVISIBLE rather than GONE keeps the spinner's space in the layout when isRoles() is
        // false.
        mBinding.spinner.setVisibility(PopupAdapter.isRoles() ? View.VISIBLE : View.INVISIBLE);
        mBinding.spinner.setOnClickListener(v -> RoleSwitch.show(this, mBinding.spinner, "1"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getData();
    }
}
