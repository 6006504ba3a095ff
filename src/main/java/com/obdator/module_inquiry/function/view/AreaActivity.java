/*
 * Screen where the user picks a province and a city. injector() has Dagger fill the view model and
 * app bar. initView binds the layout and feeds two three-column grids from the view model's
 * province and city adapters. initData then passes the incoming selection to the view model and
 * starts the area load. initView and initData use the injected fields, so injector must have run
 * first.
 */
package com.obdator.module_inquiry.function.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.base_rv.decoration.SpacesItemDecoration;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.base.ModuleBaseDIActivity;
import com.obdator.module_inquiry.dagger2.component.DaggerModuleActivityComponent;
import com.obdator.module_inquiry.databinding.ActivityAreaBinding;
import com.obdator.module_inquiry.function.viewmodel.AreaViewModel;

import javax.inject.Inject;

/**
 * 选中区域
 */
@Route(path = "/activity/AreaActivity")
public class AreaActivity extends ModuleBaseDIActivity<ActivityAreaBinding> {
    @Inject
    AreaViewModel mViewModel;
    @Inject
    ModuleAppBar mAppBar;
    @Autowired
    String provinceId;
    @Autowired
    String cityId;

    @Override
    protected void injector() {
        super.injector();
        DaggerModuleActivityComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_area;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAppBar.title.set("指定区域");
        mBinding.toolBar.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
        // The view model keeps the binding so it can update the views directly as well as through
        // data binding.
        mViewModel.initBinding(mBinding);
        // Each grid shows three items per row with 20 as the spacing value. Fixed size is declared
        // because item changes don't resize the list.
        mBinding.rvProvince.setLayoutManager(new GridLayoutManager(this,3));
        mBinding.rvProvince.setHasFixedSize(true);
        mBinding.rvProvince.addItemDecoration(new SpacesItemDecoration(20));
        mBinding.rvProvince.setAdapter(mViewModel.getAdapterProvinceArea());
        mBinding.rvCity.setLayoutManager(new GridLayoutManager(this,3));
        mBinding.rvCity.setHasFixedSize(true);
        mBinding.rvCity.addItemDecoration(new SpacesItemDecoration(20));
        mBinding.rvCity.setAdapter(mViewModel.getAdapterCityArea());
        setListener();
    }

    private void setListener() {
        // Reset hides both lists, sets each adapter's selected id to "", and forces a full rebind
        // so the cleared id shows on every row.
        mBinding.tvReset.setOnClickListener(v->{
            mViewModel.showProvince.set(false);
            mViewModel.showCity.set(false);
            mViewModel.getAdapterProvinceArea().setAreaId("");
            mViewModel.getAdapterCityArea().setAreaId("");
            mViewModel.getAdapterCityArea().notifyDataSetChanged();
            mViewModel.getAdapterProvinceArea().notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        // Runs before getAreas, so the previous selection from the autowired ids is in place
        // before data arrives. Either id may be null if the extra was absent.
        mViewModel.initInfo(provinceId,cityId); //初始化已选区域
        mViewModel.getAreas("");
    }
}
