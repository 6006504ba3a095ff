/*
 * Screen for searching and picking a company. The launching intent's from extra selects unit mode
 * (0) or insurer mode (any other value). Its views bind to an injected SelectCompanyViewModel,
 * which owns the list adapter and runs the queries. The activity only resets the page counter and
 * passes along the search box text. A search can start from the keyboard search action, the search
 * text view, a voice result delivered through Messenger, or a return from another activity.
 */
package com.obdator.autozierp.moudle.selectcompany.view;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivitySelectCompanyBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.selectcompany.viewmodel.SelectCompanyViewModel;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

public class SelectCompanyActivity extends BaseActivity<ActivitySelectCompanyBinding> {
    @Inject
    SelectCompanyViewModel mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_select_company;
    }

    @Override
    protected void initInjector() {
        // mViewModel stays null until this inject call runs, and initViews reads it.
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mViewModel.setActivity(this);
        // The value defaults to 0 when the extra is absent, so a plain launch opens unit mode,
        // which shows the add button. Any other value shows the search text view instead.
        int from = getIntent().getIntExtra("from", 0);
        mViewModel.setFrom(from);
        if (from == 0) {
            mViewModel.hintStr.set("请输入单位名称搜索");
            mBinding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            mViewModel.hintStr.set("请输入保险公司名称");
            mBinding.tvSearch.setVisibility(View.VISIBLE);
        }
        mBinding.setViewModel(mViewModel);
        mBinding.rvCompany.setAdapter(mViewModel.getmAdapter());
        mBinding.rvCompany.addItemDecoration(new DividerLinearItemDecoration(this, 0));
        // Voice text arrives under the key VoiceRegActivity's simple name. It replaces the box
        // text and restarts the search at page 1. onDestroy removes this registration.
        Messenger.getDefault().register(this, VoiceRegActivity.class.getSimpleName(), String.class, text -> {
            mBinding.etSearch.setText(text);
            mViewModel.mPageNo = 1;
            mViewModel.getCompanyData(text);
        });
        mBinding.etSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // Returning false lets the editor carry on with its default action handling after the
            // search.
            return false;
        });
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        mViewModel.getCompanyData("");
    }

    private void search() {
        mViewModel.mPageNo = 1;
        mViewModel.getCompanyData(mBinding.etSearch.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list after any returning activity, whatever the request or result code is,
        // without resetting mPageNo.
        mViewModel.getCompanyData(mBinding.etSearch.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

}
