/*
 * Shows the 收款方式 screen for choosing a payment channel. The view model is injected, bound to the
 * layout and then given the launching Intent. Both the toolbar's left button and the hardware back
 * key call the view model's back(). A tap on the pay-type text opens the view model's action sheet
 * for this activity.
 */
package com.obdator.autozierp.moudle.pay.view;

import android.view.KeyEvent;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPayChannelBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.pay.viewmodel.PayChannelViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

import javax.inject.Inject;

public class PayChannelActivity extends BaseActivity<ActivityPayChannelBinding> {

    @Inject
    AppBar mAppbar;
    @Inject
    PayChannelViewModel mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pay_channel;
    }

    @Override
    protected void initInjector() {

        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    /**
     * The app bar command and the click listener are wired before initData, so they exist by the
     * time data is loaded.
     */
    @Override
    protected void initViews() {
        getIntent().getExtras();
        // Keeps a reference to the activity so the click lambda can pass it to actionSheetDialog
        // instead of the clicked view.
        PayChannelActivity activity = this;
        // The same back() that onKeyDown calls, so toolbar back and key back behave alike.
        mAppbar.leftCommon = new ReplyCommand<>(() -> mViewModel.back());
        mAppbar.setTitle("收款方式");
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(mViewModel);
        mBinding.tvPayTypeSelect.setOnClickListener(view -> mViewModel.actionSheetDialog(activity));
        // The whole Intent is handed over, and the view model reads what it needs from it.
        mViewModel.initData(getIntent());
    }

    /**
     * Consumes the back key; all other keys go to the system. Only the ACTION_DOWN of the
     * back key reaches back().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            mViewModel.back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
