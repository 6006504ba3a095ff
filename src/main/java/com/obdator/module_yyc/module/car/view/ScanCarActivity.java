/*
 * Screen for registering an arriving car. The user searches by a plate typed into etSearch or read
 * by the camera scanner, picks a match from the list, and then sees that car's details. The
 * activity only wires the view: Dagger fills mAppBar and mViewModel, and initView binds them and
 * sets up the RecyclerView on the view model's adapter. Searches, row clicks and scan results are
 * all passed on to ScanCarViewModel.
 */
package com.obdator.module_yyc.module.car.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.util.IMMUtils;
import com.obdator.basejava.widget.recyclerview.SpaceItemDecoration;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityScanCarBinding;
import com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel;

import javax.inject.Inject;

/**
 * desc ：接车登记
 */
@Route(path = "/car/view/ScanCarActivity")
public class ScanCarActivity extends YYCBaseDIActivity<YycActivityScanCarBinding> {
    @Inject
    YYCAppBar mAppBar;
    @Inject
    ScanCarViewModel mViewModel;

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_scan_car;
    }

    @Override
    protected void injector() {
        super.injector();
        // Uses mActivityComponent from the base class to build the component that fills the two
        // @Inject fields.
        DaggerYYCActivityComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAppBar.title.set("接车登记");

        mBinding.layoutTitle.setAppbar(mAppBar);

        mBinding.setViewModel(mViewModel);
        mViewModel.initBinding(mBinding);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration((int)getResources().getDimension(R.dimen.dimen_1)));
        mBinding.recyclerView.setHasFixedSize(true);
        // The adapter belongs to the view model, so the list on screen and itemClick read the same
        // data.
        mBinding.recyclerView.setAdapter(mViewModel.getAdapter());

        setListener();
    }

    @Override
    protected void initData() {
    }

    private void setListener() {
        //键盘监听事件
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action starts a query, but for any editor action the keyboard is
            // hidden and the event is consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getCarLicenseList();
            }
            //隐藏键盘
            IMMUtils.hideKeyboard(v);
            return true;
        });
        //列表item监听事件
        mViewModel.getAdapter().setOnItemClickListener((adapter, view, position) -> mViewModel.itemClick(position));
    }

    //扫码结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) return;

        // 1000 matches the request code scanCommand uses to open the camera screen; its "number"
        // extra is copied into the search field and searched at once.
        if (requestCode == 1000) {
            String result = data.getExtras().getString("number");
            mViewModel.carlincenceNum.set(result);
            mViewModel.getCarLicenseList();
        }
    }

}
