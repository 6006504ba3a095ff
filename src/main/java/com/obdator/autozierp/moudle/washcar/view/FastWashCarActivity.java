/*
 * Wash-order form. The right app-bar action opens BuildCarActivity for request 1001. Results 1000,
 * 1001 and 1003 each end in queryCustomerCar with a car number, while 1002 hands a list to
 * updatePerson. When launched with extras, an existing order is loaded by IdCarWash. A Messenger
 * subscription on "updatePrice" lets other code ask the view model to update the price, and it is
 * removed in onDestroy.
 */
package com.obdator.autozierp.moudle.washcar.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityFastWashCarBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.selectcar.BuildCarActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCarVM;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

public class FastWashCarActivity extends BaseActivity<ActivityFastWashCarBinding> {

    @Inject
    FastWashCarVM mCarVM;
    @Inject
    AppBar mAppBar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fast_wash_car;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mCarVM.setActivity(this);
        mAppBar.setTitle("洗车单");
        // Captured so the lambdas below use the activity rather than their own scope.
        final FastWashCarActivity activity = this;
        mAppBar.rightCommon = new ReplyCommand<>(() -> {
            NavigateUtils.startActivityForResult(activity, BuildCarActivity.class, 1001);
        });
        mBinding.toolbar.setAppbar(mAppBar);
        mBinding.setViewModel(mCarVM);
        mBinding.rvWashCar.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWashCar.setHasFixedSize(true);
        mBinding.rvWashCar.setAdapter(mCarVM.getAdapter());
        // Guards a null Bundle. A Bundle without IdCarWash still calls queryCarWashDetail, passing
        // null.
        if (getIntent().getExtras() != null)
            mCarVM.queryCarWashDetail(getIntent().getExtras().getString("IdCarWash"));

        // The handler takes no payload; each post under "updatePrice" triggers one updatePrice
        // call.
        Messenger.getDefault().register(this,"updatePrice",()->{
            activity.mCarVM.updatePrice();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1000) {//正常维修单选车
            String number = data.getStringExtra("number");
            mCarVM.queryCustomerCar(number);
        } else if (requestCode == 1001) {//去构建车辆
            // For 1001 and 1003 this activity is also registered with ActivityManager before the
            // query; for 1000 it is not.
            ActivityManager.addActivity(FastWashCarActivity.this);
            String number = data.getStringExtra("number");
            mCarVM.queryCustomerCar(number);
        } else if (requestCode == 1002) {
            // Raw ArrayList cast; the element type is whatever the picker stored under "datas".
            ArrayList list = (ArrayList) data.getSerializableExtra("datas");
            mCarVM.updatePerson(list);
        } else if (requestCode == 1003) {
            ActivityManager.addActivity(FastWashCarActivity.this);
            // The 1003 result carries a CarModelInfo.ItemBean under "userCar", and its carNo is
            // the number queried.
            CarModelInfo.ItemBean item = (CarModelInfo.ItemBean) data.getExtras().getSerializable("userCar");
            mCarVM.queryCustomerCar(item.carNo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
