/*
 * Shows a wholesale mall page with a four-column brand grid and a list of stores, filtered by a
 * four-button category group and by the chosen area. CommonMallViewModel holds the adapters and
 * does the loading, and this fragment forwards user actions to it. The area name comes from the
 * application's stored address, a location update, or a city picked in another screen whose result
 * arrives in onActivityResult. A "location_change" message resets the view model's area and
 * reloads the tags.
 */
package com.daltatix.home.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RadioGroup;

import base.lib.base.BaseApplication;
import base.lib.util.ScreenUtils;
import base.lib.widget.recyclerview.DividerLinearItemDecoration;
import base.lib.widget.recyclerview.decoration.SpacesItemDecoration;

import com.baidu.location.BDLocation;
import com.base.LazyLoadFragment;
import com.daltatix.home.vm.CommonMallViewModel;
import com.kelin.mvvmlight.messenger.Messenger;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentDistributionMallBinding;

/**
 * 批发商城
 */
public class DistributionMallFragment extends LazyLoadFragment<FragmentDistributionMallBinding> {

    /**
     * Set only from a picked city's result; the code is passed to the view model as the area ID.
     */
    private String mCityCode, mCityName;

    CommonMallViewModel mVM;

    /**
     * Holds the checked radio button's view ID, not a category number.
     */
    private int mCheckId;   //配件类目ID

    @Override
    public void requestData() {
        // The null checks let this run before initViews has created the binding or view model; in
        // that case the missing step is skipped.
        if (mBinding != null && mBinding.tvAddress != null) {
            mBinding.tvAddress.setText(BaseApplication.getInstance().addressName);
        }
        if (mVM != null)
            mVM.getTags();
    }

    /**
     * Only the shown city name changes here; the view model's area is left as it is.
     */
    public void setLocation(BDLocation location) {
        if (mBinding != null)
            mBinding.tvAddress.setText(location.getCity());
    }

    @Override
    protected void initViews() {
        mVM = new CommonMallViewModel();
        mBinding.setViewModel(mVM);
        //品牌列表
        mBinding.recyclerBrand.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.recyclerBrand.addItemDecoration(new SpacesItemDecoration(10, 10));
        mBinding.recyclerBrand.setHasFixedSize(true);
        mBinding.recyclerBrand.setAdapter(mVM.getCategoryAdapter());

        //分销商城列表
        mBinding.recyclerStores.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 10 dp divider height is converted to pixels for the decoration.
        mBinding.recyclerStores.addItemDecoration(new DividerLinearItemDecoration(getContext(), LinearLayoutManager.VERTICAL, ScreenUtils.Dp2Px(getContext(), 10), getResources().getColor(R.color.color_F8F8F8)));
        mBinding.recyclerStores.setHasFixedSize(true);
        mBinding.recyclerStores.setAdapter(mVM.getStoreAdapter());

        //配件类目
        mBinding.rgCategory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch gives the checked button white text and the gradient background, and
                // resets the other three to grey text on a clear background. After any of these
                // four changes, only the checked button looks selected.
                if (checkedId == R.id.rb_one) {
                    mCheckId = checkedId;
                    mBinding.rbOne.setTextColor(getResources().getColor(R.color.white));
                    mBinding.rbOne.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg_radius_10));
                    mBinding.rbTwo.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbTwo.setBackgroundColor(getResources().getColor(R.color.clear));
                    mBinding.rbThree.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbThree.setBackgroundColor(getResources().getColor(R.color.clear));
                    mBinding.rbFour.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbFour.setBackgroundColor(getResources().getColor(R.color.clear));

                } else if (checkedId == R.id.rb_two) {
                    mCheckId = checkedId;
                    mBinding.rbTwo.setTextColor(getResources().getColor(R.color.white));
                    mBinding.rbTwo.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg_radius_10));
                    mBinding.rbThree.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbThree.setBackgroundColor(getResources().getColor(R.color.clear));
                    mBinding.rbOne.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbOne.setBackgroundColor(getResources().getColor(R.color.clear));
                    mBinding.rbFour.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbFour.setBackgroundColor(getResources().getColor(R.color.clear));

                } else if (checkedId == R.id.rb_three) {
                    mCheckId = checkedId;
                    mBinding.rbThree.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg_radius_10));
                    mBinding.rbThree.setTextColor(getResources().getColor(R.color.white));
                    mBinding.rbTwo.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbTwo.setBackgroundColor(getResources().getColor(R.color.clear));
                    mBinding.rbOne.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbOne.setBackgroundColor(getResources().getColor(R.color.clear));
                    mBinding.rbFour.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbFour.setBackgroundColor(getResources().getColor(R.color.clear));
                } else if (checkedId == R.id.rb_four) {
                    mCheckId = checkedId;

                    mBinding.rbFour.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg_radius_10));
                    mBinding.rbFour.setTextColor(getResources().getColor(R.color.white));
                    mBinding.rbTwo.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbTwo.setBackgroundColor(getResources().getColor(R.color.clear));
                    mBinding.rbOne.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbOne.setBackgroundColor(getResources().getColor(R.color.clear));
                    mBinding.rbThree.setTextColor(getResources().getColor(R.color.color_9c9c9c));
                    mBinding.rbThree.setBackgroundColor(getResources().getColor(R.color.clear));
                }
                // Called for every change, even for an ID that matches no branch, such as -1 when
                // the group is cleared; in that case the button styles and mCheckId stay as they
                // were.
                mVM.loadSuperStore(checkedId);
            }
        });


        mBinding.tvAddress.setOnClickListener(v -> {
            mVM.getAllAreas();
        });

        // On a "location_change" message the area ID is reset first, then requestData refreshes
        // the address text and the tags.
        Messenger.getDefault().register(this, "location_change", () -> {
            mVM.initAddressId();
            requestData();
        });
        // Sets the starting area ID before any tags are requested.
        mVM.initAddressId();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no intent is ignored.
        if (data == null) {
            return;
        }
        getActivity();
        // Only a successful result changes the area: the name is shown and the code becomes the
        // view model's area ID. The tags are not reloaded here.
        if (resultCode == Activity.RESULT_OK) {

            mCityName = data.getStringExtra("name");
            mCityCode = data.getStringExtra("code");

            mBinding.tvAddress.setText(mCityName);
            mVM.setAddressId(mCityCode);

        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_distribution_mall;
    }
}
