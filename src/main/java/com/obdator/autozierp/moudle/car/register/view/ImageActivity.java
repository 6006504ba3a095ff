/*
 * Full-screen image preview reached through the router path on the class. It binds ImageVM, puts
 * the view model's pager adapter into the ViewPager and opens it at the page given by the index
 * extra. The back icon simply finishes the activity.
 */
package com.obdator.autozierp.moudle.car.register.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityImageBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.car.register.viewmodel.ImageVM;

import javax.inject.Inject;

/**
 * description: 图片预览
 */
@Route(path = "/autozierp/image/ImageActivity")
public class ImageActivity extends BaseActivity<ActivityImageBinding> {

    @Inject
    ImageVM mImageVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_image;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);
    }


    @Override
    protected void initViews() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mBinding.setViewModel(mImageVM);
        mBinding.viewpager.setAdapter(mImageVM.getAdapter());
        // The adapter is set first because a ViewPager ignores setCurrentItem without one; a
        // missing index defaults to 0, and the intent must carry an extras bundle.
        mBinding.viewpager.setCurrentItem(getIntent().getExtras().getInt("index"));

    }

}
