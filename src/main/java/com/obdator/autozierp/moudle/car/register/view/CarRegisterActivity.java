/*
 * Drives the vehicle check-in form. It wires the injected view model's adapters and tag layouts
 * into the bound layout, then locks inputs according to the launch extras. A TypeEnter other than
 * accept makes the form read-only, and arriving from OnHanderCarActivity disables the time,
 * mileage, service and oil inputs. The service and oil pickers open a ServiceTypeFragment in the
 * end drawer. setServiceType takes a choice back under the same 0 or 1 code and closes the drawer.
 */
package com.obdator.autozierp.moudle.car.register.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCarRegisterBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.car.RotateTransformation;
import com.obdator.autozierp.moudle.car.register.model.CarStatusBean;
import com.obdator.autozierp.moudle.car.register.viewmodel.CarRegisterViewModel;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.widget.SpaceItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cropper.imagepicker.ImagePicker;
import com.kelin.mvvmlight.messenger.Messenger;

import java.io.File;

import javax.inject.Inject;

/**
 * description: 接车登记
 */
public class CarRegisterActivity extends BaseActivity<ActivityCarRegisterBinding> {
    /**
     * Request code 100 (0x0064) for the signature screen; onActivityResult matches results against
     * it.
     */
    public static final int REQUEST_SIGNATURE = 0x0064;
    public static final String TAG = "CarRegisterActivity";

    @Inject
    AppBar mAppBar;
    @Inject
    CarRegisterViewModel mViewModel;
    @Inject
    ImagePicker mImagePicker;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_register;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);
    }


    @Override
    protected void initViews() {
        // Only the exact value accept unlocks editing; a missing extra is treated as read-only.
        String typeEnter = getIntent().getStringExtra("TypeEnter");
        boolean isFromInfo = getIntent().getBooleanExtra("isFromInfo", false);
        // Gives the view model its reference to this activity before any adapter is fetched from
        // it.
        mViewModel.setActivity(this);
        if (isFromInfo) {
            mAppBar.setTitle("接车单详情");
        } else {
            mAppBar.setTitle("接车登记");
        }
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
        //布局管理器
        mBinding.rvImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvImg.setAdapter(mViewModel.getImgAdapter());
        mBinding.rvCarStatus.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvCarStatus.addItemDecoration(new SpaceItemDecoration(10));
        mBinding.rvCarStatus.setAdapter(mViewModel.getCarStatusAdapter());
        // Tapping a status tile flips its isSelect in place and rebinds only that cell, so
        // CarStatusAdapter redraws its selected state.
        mViewModel.getCarStatusAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            //捕获view的点击事件
            if (view.getId() == R.id.layout_container) {
                CarStatusBean item = (CarStatusBean) adapter.getData().get(position);
                item.isSelect = !item.isSelect;
                adapter.notifyItemChanged(position);
                mBinding.etDistance.clearFocus();
            }
        });

        // In read-only mode the touch wrappers stop passing taps to their children and the text
        // inputs are disabled.
        if (!"accept".equals(typeEnter)) {
            mBinding.llInnerTouch.setChildClickable(false);
            mBinding.llOuterTouch.setChildClickable(false);
            mBinding.flStatusContainer.setChildClickable(false);
            mBinding.flGoodsContainer.setChildClickable(false);
            mBinding.flOldGoodsContainer.setChildClickable(false);
            mBinding.tvRemark.setEnabled(false);
            mBinding.layoutSelectTime.setEnabled(false);
            mBinding.etDistance.setEnabled(false);
        }
        // The guard repeats the read-only check because this layout itself stays clickable in
        // read-only mode.
        mBinding.layoutService.setOnClickListener(v -> {
            if (!"accept".equals(typeEnter)) {
                return;
            }
            // The second argument, 0 here and 1 for oil, is the code setServiceType uses to tell
            // the two pickers apart; replace keeps only one fragment in the drawer container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flayout_container, ServiceTypeFragment.newInstance(mViewModel.serviceType.get(), 0))
                    .commit();
            mBinding.drawerLayout.openDrawer(Gravity.END);
        });
        mBinding.layoutOil.setOnClickListener(v -> {
            if (!"accept".equals(typeEnter)) {
                return;
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flayout_container, ServiceTypeFragment.newInstance(mViewModel.oilType.get(), 1))
                    .commit();
            mBinding.drawerLayout.openDrawer(Gravity.END);
        });

        // Glide loads the car's facade and trim pictures into custom targets so that they become
        // the backgrounds of the two marking views rather than image content.
        Glide.with(this).load(mViewModel.mUserCar.facadeImageUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                mBinding.ttvOuter.setBackground(resource);
            }
        });
        Glide.with(this).load(mViewModel.mUserCar.trimImageUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                mBinding.ttvInner.setBackground(resource);
            }
        });

        //货品标签流式布局适配器
        mBinding.tflGoods.setAdapter(mViewModel.getGoodsTagAdapter());
        mBinding.tflOldGoods.setAdapter(mViewModel.getOldGoodsTagAdapter());
        //初始化选项
        mViewModel.setTagFlowLayout(mBinding.tflGoods, mBinding.tflOldGoods);

        // getExtras is dereferenced directly, so the launch intent must carry an extras bundle;
        // from may still be absent, which leaves the check below false.
        String from = getIntent().getExtras().getString("from");
        String billStatus = getIntent().getStringExtra("billStatus");

        if (OnHanderCarActivity.class.getSimpleName().equals(from)) {
            mBinding.ivSelectTime.setVisibility(View.GONE);
            mBinding.etDistance.setEnabled(false);
            mBinding.layoutSelectTime.setEnabled(false);
            mBinding.layoutService.setEnabled(false);
            mBinding.ivArrowRight.setVisibility(View.GONE);
            mBinding.tvOil.setEnabled(false);
            mBinding.ivOil.setVisibility(View.GONE);
        }
        // A bill status of 2280 replaces whichever title was set earlier.
        if ("2280".equals(billStatus)) {
            mAppBar.setTitle("取车");
        }
        //车外观检点
        mBinding.rgOuter.setOnCheckedChangeListener((group, checkedId) -> {
            // Each check re-enables marking on the outer view unless the screen came from
            // OnHanderCarActivity; the normal option then clears the marks and turns marking off
            // again.
            mBinding.llOuterTouch.setChildClickable(!OnHanderCarActivity.class.getSimpleName().equals(from));
            if (checkedId == R.id.rb_outer_triangle) {
                // The triangle, rect and circle radio ids map to shape codes 0, 1 and 2 for the
                // marking view.
                mBinding.ttvOuter.setPaintShape(0);
            } else if (checkedId == R.id.rb_outer_rect) {
                mBinding.ttvOuter.setPaintShape(1);
            } else if (checkedId == R.id.rb_outer_circle) {
                mBinding.ttvOuter.setPaintShape(2);
            } else if (checkedId == R.id.rb_outer_normal) {
                mBinding.ttvOuter.clear();
                mBinding.llOuterTouch.setChildClickable(false);
            }
        });
        //车内饰检点
        mBinding.rgInner.setOnCheckedChangeListener((group, checkedId) -> {
            mBinding.llInnerTouch.setChildClickable(!OnHanderCarActivity.class.getSimpleName().equals(from));
            if (checkedId == R.id.rb_inner_triangle) {
                mBinding.ttvInner.setPaintShape(0);
            } else if (checkedId == R.id.rb_inner_rect) {
                mBinding.ttvInner.setPaintShape(1);
            } else if (checkedId == R.id.rb_inner_circle) {
                mBinding.ttvInner.setPaintShape(2);
            } else if (checkedId == R.id.rb_inner_normal) {
                mBinding.ttvInner.clear();
                mBinding.llInnerTouch.setChildClickable(false);
            }
        });
        mViewModel.setTagView(mBinding.ttvOuter, mBinding.ttvInner);
        // The marking panel starts collapsed; the toggle's selected state alone decides whether it
        // is visible.
        mBinding.tvToggle.setSelected(false);
        mBinding.llTouch.setVisibility(View.GONE);
        mBinding.tvToggle.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            mBinding.llTouch.setVisibility(v.isSelected() ? View.VISIBLE : View.GONE);
        });
        //注册语音录入完成事件
        Messenger.getDefault().register(this, VoiceRegActivity.class.getSimpleName(), String.class, (voiceText) -> {
            // Recognized text is appended to the existing remark rather than replacing it: with
            // remark A and text B, the field becomes AB.
            mViewModel.customerRemark.set(mViewModel.customerRemark.get() + voiceText);
        });

    }

    /**
     * Shows the signature at signPath turned 270 degrees by RotateTransformation.
     */
    public void showSign(String signPath) {
        Glide.with(this).load(signPath).apply(new RequestOptions().transform(new RotateTransformation(270f)))
                .into(mBinding.ivSign);

    }

    public void closeDrawer() {
        mBinding.drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * requestCode 0 stores a service choice and 1 an oil choice; any other value changes nothing
     * but still closes the drawer.
     */
    public void setServiceType(String code, String type, int requestCode) {
        if (requestCode == 0) {
            // isWash is true only when the chosen label equals the exact car-wash text.
            mViewModel.isWash.set("洗车".equals(type));
            mViewModel.serviceCode.set(code);
            mViewModel.serviceType.set(type);
        } else if (requestCode == 1) {
            // For oil only the code is stored, into oilType, which is also the value the oil
            // picker is opened with.
            mViewModel.oilType.set(code);
        }
        closeDrawer();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is first forwarded to the image picker, which handles its own request
        // codes; the signature result is only logged here.
        super.onActivityResult(requestCode, resultCode, data);
        //返回结果
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGNATURE && resultCode == RESULT_OK) {
            File file = (File) data.getSerializableExtra("signature_file");
            if (file != null)
                Log.d(TAG, "signature:" + file.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initViews, so the messenger stops calling
        // into a destroyed activity.
        Messenger.getDefault().unregister(this);
    }


}
