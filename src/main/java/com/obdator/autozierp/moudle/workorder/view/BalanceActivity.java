/*
 * Runs the settlement screen bound to BalanceVM and chooses between two payment modes with a radio
 * group. The checked button drives the view model's payType and showPayPerson, and a
 * "checkPayPerson" message can switch the button from outside. A recommender picked elsewhere
 * arrives through the "recommender" message. Both subscriptions belong to this activity and are
 * removed in onDestroy.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityBalanceBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.selectcompany.model.CompanyBean;
import com.obdator.autozierp.moudle.workorder.vm.BalanceVM;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

public class BalanceActivity extends BaseActivity<ActivityBalanceBinding> {
    @Inject
    AppBar mAppBar;
    @Inject
    BalanceVM mBalanceVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_balance;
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
        mAppBar.setTitle("结算");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mBinding.setViewModel(mBalanceVM);

        mBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCoupon.setHasFixedSize(true);
        mBinding.rvCoupon.setAdapter(mBalanceVM.getWashAdapter());

        // maintainType is read from the intent of the activity that ActivityManager reports as
        // current, which is not necessarily this activity's own getIntent().
        String maintainType = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("maintainType");
        if ("LPD".equals(maintainType)) {//领票单结算
            // This first check runs before the group listener is set, so it does not write payType
            // or showPayPerson.
            mBinding.rbPerson.setChecked(true);
        } else {//工单结算
            mBinding.rbCrash.setChecked(true);
        }

        //设置结算方式
        mBinding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_crash) {
                //现金
                mBalanceVM.showPayPerson.set(false);
                mBalanceVM.payType.set("XJ");
            } else if (checkedId == R.id.rb_person) {
                //挂账
                mBalanceVM.showPayPerson.set(true);
                mBalanceVM.payType.set("GZ");
            }
        });

        //推荐人
        Messenger.getDefault().register(this, "recommender", CompanyBean.Items.class, items -> {
            mBalanceVM.setPayCustomer(items);
        });
        //选择挂账方改变结算方式
        Messenger.getDefault().register(this, "checkPayPerson", Integer.class, integer -> {
            if (R.id.rb_crash == integer) {
                mBinding.rbCrash.setChecked(true);
            } else if (R.id.rb_person == integer) {
                mBinding.rbPerson.setChecked(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request that returns RESULT_OK registers this activity with ActivityManager and then
        // calls maintainBalance; requestCode is not checked.
        if (resultCode == RESULT_OK) {
            ActivityManager.addActivity(this);
            mBalanceVM.maintainBalance();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy drops both Messenger subscriptions, so no message
        // reaches a destroyed activity.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }


}
