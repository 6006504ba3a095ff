package com.obdator.autozierp.moudle.car.carmodel.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityGoodsCarmodelBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;

import javax.inject.Inject;

/**
 * Picks a car model in three steps (make, series, model); the fragments stack in the container
 * and the last one closes this screen with the choice.
 */
public class CarModelMainActivity extends BaseActivity<ActivityGoodsCarmodelBinding> {
    @Inject
    AppBar mAppBar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_goods_carmodel;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppBar.setTitle("选择车型");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_container, new CarModelFragment())
                .commitAllowingStateLoss();
    }
}
