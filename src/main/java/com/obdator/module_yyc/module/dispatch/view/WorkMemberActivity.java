/*
 * Screen for choosing technicians for one repair project. projectId and orderId come from the
 * launching Intent. They are passed with the current search key to the view model's
 * choseWorkerDispatch, both on first load and on each keyboard search. The list shows the view
 * model's adapter.
 */
package com.obdator.module_yyc.module.dispatch.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.util.IMMUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityWorkMemberBinding;
import com.obdator.module_yyc.module.dispatch.vm.WorkMemberVM;

import javax.inject.Inject;

/**
 * 维修项目的人员选择
 */
@Route(path = "/dispatch/view/WorkMemberActivity")
public class WorkMemberActivity extends YYCBaseDIActivity<YycActivityWorkMemberBinding> {
    @Autowired
    String projectId;
    @Autowired
    String orderId;
    @Inject
    WorkMemberVM mViewModel;
    // 用于搜索用的key
    private String key = "";

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCActivityComponent.builder().activityComponent(mActivityComponent).build().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_work_member;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycle.setHasFixedSize(true);
        mBinding.recycle.setAdapter(mViewModel.getAdapter());

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a query and returns true to consume it; any
            // other action returns false, so the field handles it as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The typed text replaces the stored key before the query is sent with it.
                key = v.getText().toString();
                mViewModel.choseWorkerDispatch(projectId, orderId, key);
                IMMUtils.hideKeyboard(v);
                return true;
            }
            return false;
        });

    }

    @Override
    protected void initData() {
        // key is still the empty string on first load, so the first query carries no search text.
        mViewModel.choseWorkerDispatch(projectId, orderId, key);
    }
}
