/*
 * Result screen shown after a successful receipt: it titles the app bar, binds the injected view
 * model to the layout and offers one tap that leaves for another screen.
 */
package com.obdator.autozierp.moudle.good.view;

import android.content.Intent;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityReceiveGoodResultBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.good.vm.ReceiveGoodResultVM;

import javax.inject.Inject;

public class ReceiveResultActivity extends BaseActivity<ActivityReceiveGoodResultBinding> {

    @Inject
    AppBar mAppBar;
    @Inject
    ReceiveGoodResultVM mDetailVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_receive_good_result;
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
        mAppBar.setTitle("结果详情");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mBinding.setViewModel(mDetailVM);

        // Tapping the view starts an activity matched by the action string, passing an index extra
        // of 0, then finishes this screen so back navigation does not return to it.
        mBinding.tv.setOnClickListener(v -> {
            Intent intent = new Intent("mall_main");
            intent.putExtra("index", 0);
            startActivity(intent);
            finish();
        });
    }

}
