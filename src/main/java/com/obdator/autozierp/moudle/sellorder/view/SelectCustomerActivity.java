/*
 * Lets the user pick a customer for a sales order. SelectCustomerVM fetches and pages the list and
 * owns the adapter, and this activity wires search, pull-to-refresh and load-more to it. Tapping a
 * row passes that customer to the sales order edit screen and closes this one. The list is
 * reloaded on every resume.
 */
package com.obdator.autozierp.moudle.sellorder.view;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ErpActivitySelectCustomerBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SelectCustomerVM;
import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Inject;

@Route(path = "/autozierp/sellorder/SelectCustomerActivity")
public class SelectCustomerActivity extends BaseActivity<ErpActivitySelectCustomerBinding> {

    @Inject
    SelectCustomerVM selectCustomerVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_activity_select_customer;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(selectCustomerVM);
        // The binding is handed to the view model as well as the view model to the binding, so
        // each can reach the other.
        selectCustomerVM.setBinding(mBinding);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                selectCustomerVM.getCustomerList();
            }
            // Returning true marks every editor action as handled, not only IME_ACTION_SEARCH, so
            // the keyboard's default action handling does not run.
            return true;
        });
        mBinding.swipeRefreshLayout.setEnableLoadMore(true);

        mBinding.swipeRefreshLayout.setOnRefreshListener((refreshLayout ->
                selectCustomerVM.refresh()));

        mBinding.swipeRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                selectCustomerVM.loadMore()
        );
        selectCustomerVM.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The chosen row's ItemBean travels as a Serializable under the key "user", and
                // the edit screen has to read it back with that key.
                bundle.putSerializable("user", (CarModelInfo.ItemBean) adapter.getData().get(position));
                ARouter.getInstance().build("/autozierp/sellorder/SellOrderEditActivity").with(bundle).navigation();
                // Finishing after navigating takes the picker out of the back stack, so Back from
                // the edit screen does not return here.
                finish();
            }
        });
        mBinding.recycleView.setAdapter(selectCustomerVM.getAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on each resume, the list is fetched again whenever the screen comes
        // back to the foreground, not only the first time it is shown.
        selectCustomerVM.refresh();
    }
}
