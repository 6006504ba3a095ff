/*
 * Lists every BaseApi.HostType in a vertical RecyclerView and lets the user pick one. initView
 * sets up the back button and the list, and initData then fills the list with the current host
 * marked and installs the click handler; initData uses the adapter created in initView, so it must
 * run after it. Picking a row records the choice through BaseApi, returns RESULT_OK and closes the
 * screen. The back button closes it without setting a result.
 */
package com.obdator.module_yyc.host;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.obdator.basejava.base.BaseApi;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.databinding.YycActivityHostBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @desc : 选择主机
 */

public class SelectYYCHostActivity extends YYCBaseDIActivity<YycActivityHostBinding> {
    private HostAdapter mHostAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_host;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mHostAdapter = new HostAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mHostAdapter);
    }

    @Override
    protected void initData() {
        mHostAdapter.setHost(BaseApi.getHost());
        // Rows follow the enum's declaration order, so a click position indexes the same order in
        // getData().
        for (BaseApi.HostType type : BaseApi.HostType.values()) {
            mHostAdapter.addData(type);
        }
        mHostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's marker is set before notifyDataSetChanged, so the redraw shows the
                // new choice just before the screen finishes.
                mHostAdapter.setHost(BaseApi.host(mHostAdapter.getData().get(position)));
                BaseApi.host(mHostAdapter.getData().get(position), true);
                BaseApi.setHost(BaseApi.host(mHostAdapter.getData().get(position)));
                mHostAdapter.notifyDataSetChanged();
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
