/*
 * Builds the customer and car profile screen by attaching the view model's adapters to its lists
 * and binding the view model to the layout. Dagger fills the app bar, view model and image picker
 * in initInjector. initViews then gives the view model the activity and the picker and wires the
 * picture row. Tapping a car picture opens the image viewer, asks the view model for a new
 * picture, or deletes one, depending on which child view was hit. Activity results are passed on
 * to the picker.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cropper.imagepicker.ImagePicker;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCustomerBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.workorder.model.CarImage;
import com.obdator.autozierp.moudle.workorder.vm.CustomerVM;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Customer and car profile (extras idCar, idCustomer): details, car pictures, member cards,
 * coupons and the service records.
 */
public class CustomerActivity extends BaseActivity<ActivityCustomerBinding> {
    @Inject
    AppBar mAppbar;
    @Inject
    CustomerVM mViewModel;
    @Inject
    ImagePicker mImagePicker;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initInjector() {
        // Builds the component from the app and activity components and sets the three @Inject
        // fields; initViews reads all of them, so this must run first.
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("客户详情");
        mBinding.layoutAppbar.setAppbar(mAppbar);
        mViewModel.setActivity(this);
        mBinding.setViewModel(mViewModel);

        mBinding.rvItem.setLayoutManager(new LinearLayoutManager(this));
        // Every list uses a vertical LinearLayoutManager except the car picture row, which scrolls
        // horizontally.
        mBinding.rvItem.setAdapter(mViewModel.getAdapter());
        mBinding.recycleCard.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleCard.setAdapter(mViewModel.getCardTxtAdapter());
        mBinding.recycleCoupon.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleCoupon.setAdapter(mViewModel.getCouponTxtAdapter());
        mBinding.layoutCarTips.rvTips.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutCarTips.rvTips.setAdapter(mViewModel.getCarTipsAdapter());
        mBinding.layoutCarTips.rvOther.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutCarTips.rvOther.setAdapter(mViewModel.getCarOtherAdapter());
        mBinding.layoutCarTips.flowFlag.setAdapter(mViewModel.getCarFlagAdapter());

        // Cropping is switched off before the picker is handed to the view model's picture dialog.
        mImagePicker.setCropImage(false);
        mViewModel.initPicDialog(mImagePicker);
        mBinding.rvCar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvCar.setAdapter(mViewModel.getCarImageAdapter());
        // A single child-click listener serves the whole picture row and tells the actions apart
        // by the id of the tapped view.
        mViewModel.getCarImageAdapter().setListener((view, position) -> {
            if (view.getId() == R.id.iv_image) {
                // Only pictures with a non-empty URL go into the list for the viewer, and the
                // tapped adapter position is passed as the starting index.
                ArrayList<String> list = new ArrayList<>();
                for (CarImage image : mViewModel.getCarImageAdapter().getData()) {
                    if (!TextUtils.isEmpty(image.getFileDomainUrl())) list.add(image.getFileDomainUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("image_list", list);
                bundle.putInt("index", position);
                ARouter.getInstance().build("/autozierp/image/ImageActivity").with(bundle).navigation();
            } else if (view.getId() == R.id.iv_add) {
                // The tapped position tells the view model which slot the new picture is for.
                mViewModel.showPicDialog(position);
            } else if (view.getId() == R.id.iv_del) {
                mViewModel.delCarImg(position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs the base handling first and then forwards every result to the image picker, so
        // results of screens the picker started reach it.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }
}
