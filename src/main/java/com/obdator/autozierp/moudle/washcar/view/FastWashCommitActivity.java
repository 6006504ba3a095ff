/*
 * Commit screen for a wash order. It shows two lists, wash rows and cards, each bound to its own
 * adapter from the view model. Both the app-bar back action and the hardware back key open
 * WashListActivity with position 1 and then finish this screen.
 */
package com.obdator.autozierp.moudle.washcar.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityFastWashCommitBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCommitVM;
import com.kelin.mvvmlight.command.ReplyCommand;

import javax.inject.Inject;

public class FastWashCommitActivity extends BaseActivity<ActivityFastWashCommitBinding> {

    @Inject
    FastWashCommitVM mCommitVM;
    @Inject
    AppBar mAppBar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fast_wash_commit;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppBar.setTitle("洗车单");
        mBinding.toolbar.setAppbar(mAppBar);
        mBinding.setViewModel(mCommitVM);
        mBinding.rvWashCar.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWashCar.setHasFixedSize(true);
        mBinding.rvWashCar.setAdapter(mCommitVM.getAdapter());
        mBinding.rvCard.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCard.setHasFixedSize(true);
        mBinding.rvCard.setAdapter(mCommitVM.getWashAdapter());
        final FastWashCommitActivity activity = this;
        // Overrides the app bar's back action so it goes to the order list instead of only closing
        // this screen.
        mAppBar.leftCommon = new ReplyCommand<>(() -> {
            activity.startWashListActivity();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//跳转到 单据列表
            startWashListActivity();
            // Returning false without calling super stops the default back handling. The screen is
            // closed by the finish inside startWashListActivity.
            return false;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void startWashListActivity() {
        Bundle bundle = new Bundle();
        // WashListActivity receives position 1 in its bundle.
        bundle.putInt("position", 1);
        NavigateUtils.startActivity(WashListActivity.class, bundle);
        // Finishing after starting the list takes this screen off the stack.
        finish();
    }
}
