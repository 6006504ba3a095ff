/*
 * Runs the screen for searching for a vehicle by licence and choosing it. initViews takes the app
 * bar title from the "title" extra and makes the right action open BuildCarActivity with the
 * current search text. Searches run from the keyboard, or at once when a "carNo" extra is present.
 * A Messenger message carrying a CarModelInfo.ItemBean fills the licence, the car info and the
 * customer lookup after a delay, and a result with request code 1 sets the licence and searches
 * it.
 */
package com.obdator.autozierp.moudle.selectcar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivitySelectCarBinding;
import com.obdator.autozierp.injector.component.DaggerSelectCarComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.selectcar.viewmodel.SelectCarViewModel;
import com.obdator.autozierp.utils.Small2Big;
import com.obdator.autozierp.utils.TxtUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

/**
 * 描述：选择车辆
 */
public class SelectCarActivity extends BaseActivity<ActivitySelectCarBinding> {

    @Inject
    SelectCarViewModel mViewModel;


    @Inject
    AppBar mAppbar;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_select_car;
    }

    @Override
    protected void initInjector() {
        DaggerSelectCarComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mViewModel.setActivity(this);
        String from = getIntent().getStringExtra("title");
        String carNo = getIntent().getStringExtra("carNo");

        mAppbar.rightText.set("新建");
        mAppbar.rightCommon = new ReplyCommand<>(() -> {
            Bundle bundle = new Bundle();
            // Passes the typed search text to the new-vehicle screen as "number", where it
            // prefills the licence field.
            bundle.putString("number", TxtUtils.empty(mBinding.etSearch.getText().toString()));
            NavigateUtils.startActivity(this, BuildCarActivity.class, bundle);
        });
        mAppbar.setTitle(TextUtils.isEmpty(from) ? "选择开单车辆" : from);

        mBinding.setViewModel(mViewModel);
        initToolBar(mBinding.includeToolbar, mAppbar);

        // Searches on send, done or search actions, or on an Enter key-down. Empty text starts no
        // search, and since every path returns false the keyboard still performs its default
        // action.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                    return false;
                }
                mViewModel.searchCarInfo(mBinding.etSearch.getText().toString(), false);
            }
            return false;
        });

        mBinding.etSearch.setTransformationMethod(new Small2Big());
        // After 500 ms the picked item's licence, car info and customer lookup are applied; the
        // lookup uses the item's customer and car ids together with the saved org code.
        Messenger.getDefault().register(this, SelectCarActivity.class.getSimpleName(), CarModelInfo.ItemBean.class, (itemBean -> {
            mBinding.etSearch.postDelayed(() -> {
                mViewModel.carlincenceNum.set(itemBean.carNo);
                mViewModel.setCarInfo(itemBean);
                mViewModel.searchInfo(itemBean.idCustomer, itemBean.idCar, SaveUserUtils.getOrgCode());
            }, 500);

        }));

        mBinding.recycle.setAdapter(mViewModel.getAdapter());
        // The empty view is shown when the search list has no rows.
        mViewModel.getAdapter().setEmptyView(View.inflate(this, R.layout.adapter_select_car_empty, null));
        // Rows are separated by a divider one dimen_1 thick in the line_border colour.
        mBinding.recycle.addItemDecoration(new DividerLinearItemDecoration(ActivityManager.getCurrentActivity()
                , LinearLayout.HORIZONTAL
                , (int) getResources().getDimension(R.dimen.dimen_1)
                , getResources().getColor(R.color.line_border)));
        mBinding.recycleMember.setAdapter(mViewModel.getMemberAdapter());

        // A "carNo" extra prefills the search field and searches at once, passing true where
        // keyboard searches pass false.
        if (!TextUtils.isEmpty(carNo)) {
            mBinding.etSearch.setText(carNo);
            mViewModel.searchCarInfo(mBinding.etSearch.getText().toString(), true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns before reading extras when no result data came back, such as a cancelled screen.
        if (data == null) {
            return;
        }

        if (resultCode == RESULT_OK && requestCode == 1) {
            String carLicence = data.getExtras().getString("number");
            mViewModel.carlincenceNum.set(carLicence);
            mViewModel.searchCarInfo(carLicence, false);
        }
    }
}
