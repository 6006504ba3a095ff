/*
 * Lists electronic contracts in a list that supports pull-to-refresh and paging, and opens a
 * tapped contract as a PDF link in whatever app handles the URL. ContractListVM owns the adapter
 * and the loading. This activity wires the RecyclerView, refresh, load-more and item clicks to it
 * and builds the view link for a contract.
 */
package com.daltatix.home.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;

import base.lib.constants.HttpConsts;
import base.lib.util.ActivityManager;
import base.lib.util.MD5Utils;
import base.lib.util.PreferencesUtils;
import base.lib.widget.recyclerview.decoration.SpacesItemDecoration;

import com.obdator.autozierp.moudle.base.AppBar;
import com.base.BaseActivity;
import com.daltatix.home.model.ContractBean;
import com.daltatix.home.vm.ContractListVM;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityContractListBinding;
import com.yy.common.util.YYUser;

/**
 * 电子合同列表
 */
public class ContractListActivity extends BaseActivity<ActivityContractListBinding> {

    private ContractListVM contractListVM;
    private AppBar appBar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_contract_list;
    }

    @Override
    protected void initViews() {
        contractListVM = new ContractListVM(this, mBinding);
        appBar = new AppBar("电子合同");
        mBinding.setViewModel(contractListVM);
        mBinding.rvContract.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContract.setHasFixedSize(true);
        mBinding.rvContract.setAdapter(contractListVM.getAdapter());
        mBinding.rvContract.addItemDecoration(new SpacesItemDecoration(10,10));
        // Keep this before setEmptyView, so the adapter has the RecyclerView to inflate the empty
        // layout into.
        contractListVM.getAdapter().bindToRecyclerView(mBinding.rvContract);
        contractListVM.getAdapter().setEmptyView(R.layout.adapter_common_empty);

        addListener();
        // Loads the first page as soon as the screen is set up.
        contractListVM.refresh();
    }

    private void addListener() {
        mBinding.ivLeft.setOnClickListener(v -> finish());
        // A swipe-down reloads from the start through refresh, while scrolling to the end of the
        // list calls loadMore.
        mBinding.srfContract.setOnRefreshListener(() ->contractListVM.refresh());
        contractListVM.getAdapter().setOnLoadMoreListener(() -> contractListVM.loadMore(),mBinding.rvContract);
        contractListVM.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // Items are ContractBean.Contract entries, and only their code is passed on.
            ContractBean.Contract contract=(ContractBean.Contract)adapter.getData().get(position);
            showContract(contract.code);
        });
    }


    private void showContract(String contractCode) {
        // The link carries the current time in milliseconds and its MD5 with a fixed suffix, plus
        // the saved login token and its MD5 with another fixed suffix, the user ID and the
        // contract code.
        String time=(System.currentTimeMillis()+"");
        String timeCheckValue = MD5Utils.md5(time +"TIME_CHECK_SALT_PLACEHOLDER");
        String token = PreferencesUtils.getString("token", "");
        String tokenCheckValue = MD5Utils.md5(token + "TOKEN_CHECK_SALT_PLACEHOLDER");
        String zcUserId= YYUser.getInstance().getZCUserId();
        Uri uri = Uri.parse(HttpConsts.getPdfService() + "/mObdator/customer/getPdfContent.mpi?"+"time="+time+"&timeCheckValue="+timeCheckValue+"&token="+token+"&tokenCheckValue="+tokenCheckValue+"&sourceType=2&projectId=1008&appVersion=20191016&b2bUserId="+zcUserId+"&contractCode="+contractCode);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Started from the activity that ActivityManager reports as current, not from this one.
        ActivityManager.getCurrentActivity().startActivity(intent);
    }
}
