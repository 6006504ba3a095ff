/*
 * Builds the adviser home. DaggerHomeComponent injects the HomeViewModel from HomeModule, and
 * initViews binds it and wires the drawer's user info, password reset, service phone, logout and
 * role switch. onResume asks the view model to reload its counts.
 */
package com.obdator.autozierp.moudle.home;

import android.support.v4.view.GravityCompat;
import android.view.View;

import base.lib.util.NavigateUtils;

import com.common.util.AppIntentUtil;
import com.elnelin.restpwd.ResetPwdActivity;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityHomeBinding;
import com.obdator.autozierp.injector.component.DaggerHomeComponent;
import com.obdator.autozierp.injector.module.HomeModule;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.home.adapter.PopupAdapter;
import com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel;
import com.obdator.autozierp.moudle.user.view.UserActivity;
import com.obdator.autozierp.moudle.user.viewmodel.UserViewModel;
import com.yy.common.util.YYUser;

import javax.inject.Inject;

/**
 * Home of the service adviser (role "0"). The counts are loaded again each time it shows.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    @Inject
    HomeViewModel mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    protected void initInjector() {
        DaggerHomeComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .homeModule(new HomeModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view model gets this activity before it is bound to the layout.
        mViewModel.setActivity(this);
        mBinding.setViewModel(mViewModel);
        // Name and company are copied once from the observable fields; later changes to those
        // fields do not reach these two texts, as they are set directly rather than bound.
        mBinding.layoutUserInfo.name.setText(mViewModel.personName.get());
        mBinding.layoutUserInfo.company.setText(mViewModel.companyName.get());
        // The top avatar opens the drawer from its start edge; the avatar inside the drawer opens
        // the user screen.
        mBinding.ivAvatar.setOnClickListener(v -> mBinding.drawerLayout.openDrawer(GravityCompat.START));
        mBinding.layoutUserInfo.ivAvatar.setOnClickListener(v -> NavigateUtils.startActivity(this, UserActivity.class));
        mBinding.layoutUserInfo.textViewLogout.setOnClickListener(v -> UserViewModel.logout(this));
        // 账户安全 and the service phone do what the mall's drawer (LeftFragment) does
        mBinding.layoutUserInfo.navSafe.setOnClickListener(v -> NavigateUtils.startActivity(this, ResetPwdActivity.class));
        mBinding.layoutUserInfo.tvPhone.setOnClickListener(v -> AppIntentUtil.startPhoneDial(this, YYUser.getInstance().getCustomerCarePhone()));
        // INVISIBLE rather than GONE keeps the switch's space, so the header looks the same
        // whether PopupAdapter.isRoles() is true or not.
        mBinding.spinner.setVisibility(PopupAdapter.isRoles() ? View.VISIBLE : View.INVISIBLE);
        // "0" goes to RoleSwitch as the current role, and RoleSwitch hands it to PopupAdapter to
        // build the drop-down.
        mBinding.spinner.setOnClickListener(v -> RoleSwitch.show(this, mBinding.spinner, "0"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first start, so the counts load on the first show and again
        // each time the user comes back here.
        mViewModel.loadCount();
    }
}
