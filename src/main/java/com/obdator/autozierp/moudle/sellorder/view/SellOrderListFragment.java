/*
 * Shows one tab of the sales-order list, with the tab index that newInstance stores in the
 * arguments choosing the status filter sent to SellOrderListVM before each refresh. The view model
 * is injected in initInjector, bound to the layout in initViews, and supplies the RecyclerView
 * adapter, so paging, refreshing and list data all go through it. A tap on a row opens the detail
 * screen. The child buttons on a row open the edit screen, open settlement, request stock-out or
 * ask to confirm deletion. getSellOrderList lets the owner push a search keyword, which is acted
 * on only when its visibly flag is true.
 */
package com.obdator.autozierp.moudle.sellorder.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import base.lib.util.NavigateUtils;
import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ErpFragmentSellOrderListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.sellorder.bean.SellOrderListBean;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;
import com.obdator.autozierp.moudle.workorder.view.BalanceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.NormalDialog;

import javax.inject.Inject;

/**
 * 销售单
 */
public class SellOrderListFragment extends LazyLoadFragment<ErpFragmentSellOrderListBinding> {
    /**
     * These tab indexes are matched in requestData; any other value skips setParam, so the refresh
     * reuses whatever filter the view model already holds.
     */
    public static final int ALL = 0;//全部
    public static final int MARKING = 1;//正在编辑
    public static final int UNBALANCE = 2;//未结算

    @Inject
    SellOrderListVM sellOrderListVM;


    /**
     * requestData reads tabIndex back from getArguments(), so an instance must be built here
     * rather than with the bare constructor, or that read fails on null arguments.
     */
    public static SellOrderListFragment newInstance(int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", tabIndex);
        SellOrderListFragment fragment = new SellOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_fragment_sell_order_list;
    }

    @Override
    protected void initInjector() {
        // initViews dereferences sellOrderListVM, so this injection has to have run before it.
        DaggerCommonFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The binding is linked in both directions: the layout reads the view model, and the view
        // model is handed the binding itself.
        mBinding.setViewModel(sellOrderListVM);
        sellOrderListVM.setBinding(mBinding);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.setHasFixedSize(true);
        // Rows are separated by a divider sized from R.dimen.dimen_10 and coloured with
        // R.color.app_bg.
        mBinding.recycleView.addItemDecoration(new DividerLinearItemDecoration(getContext(), 0, (int) getResources().getDimension(R.dimen.dimen_10), getResources().getColor(R.color.app_bg)));
        mBinding.recycleView.setAdapter(sellOrderListVM.getmAdapter());
        // Pull-up and pull-down gestures are forwarded to the view model's loadMore and refresh,
        // which own the paging state.
        mBinding.swipeRefreshLayout.setOnLoadMoreListener(refreshlayout -> sellOrderListVM.loadMore());
        mBinding.swipeRefreshLayout.setOnRefreshListener(refreshlayout -> sellOrderListVM.refresh());
        sellOrderListVM.getmAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes the adapter's current data, and the cast requires every item
                // to be a SellOrderListBean.SellOrderBean.
                SellOrderListBean.SellOrderBean bean = (SellOrderListBean.SellOrderBean) adapter.getData().get(i);
                if (view.getId() == R.id.tv_fix) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pkId", bean.pkId);
                    // Edit and detail are reached through router paths, while settlement starts
                    // BalanceActivity directly by class.
                    ARouter.getInstance().build("/autozierp/sellorder/SellOrderEditActivity").with(bundle).navigation();
                } else if (view.getId() == R.id.tv_settle) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pkId", bean.pkId);
                    bundle.putString("billNo", bean.billNo);
                    // The settlement extras pkId, billNo and from="sellOrder" match the ones
                    // SellOrderDetailVM sends from its settle button.
                    bundle.putString("from", "sellOrder");
                    NavigateUtils.startActivity(BalanceActivity.class, bundle);
                } else if (view.getId() == R.id.tv_checkout) {
                    // Stock-out is requested at once with no confirmation step, unlike delete
                    // below.
                    sellOrderListVM.retailStockOut(bean.pkId);
                } else if (view.getId() == R.id.tv_delete) {
                    //删除
                    NormalDialog dialog = new NormalDialog(getContext());
                    dialog.title("温馨提示");
                    dialog.content("确定要删除该销售单吗？");
                    dialog.btnNum(2);
                    dialog.btnText("取消", "确定");
                    // The first button only dismisses the dialog; the delete request is sent only
                    // from the second.
                    dialog.setOnBtnClickL(
                            () -> {
                                //取消
                                dialog.dismiss();
                            },
                            () -> {
                                //确定
                                sellOrderListVM.deleteOrder(bean.pkId);
                                dialog.dismiss();
                            }
                    );
                    dialog.show();
                }
            }
        });
        sellOrderListVM.getmAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A tap anywhere else on the row opens the detail screen, keyed by the same pkId.
                SellOrderListBean.SellOrderBean bean = (SellOrderListBean.SellOrderBean) adapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pkId", bean.pkId);
                ARouter.getInstance().build("/autozierp/sellorder/SellOrderDetailActivity").with(bundle).navigation();
            }
        });
    }


    @Override
    public void requestData() {
        // Reads the index stored by newInstance.
        int tabIndex = getArguments().getInt("tabIndex");

        switch (tabIndex) {
            case ALL:
                // With both filters empty, the All tab lists every order.
                sellOrderListVM.setParam("", "");
                break;

            case MARKING://正在编辑
                // "0000" is the same billStatus code that SellOrderDetailVM checks to offer the
                // edit and stock-out buttons.
                sellOrderListVM.setParam("0000", "");
                break;

            case UNBALANCE://未结算
                // "7000" goes in the second slot and matches the balanceStatus code that
                // SellOrderDetailVM checks for its cancel and settle buttons.
                sellOrderListVM.setParam("", "7000");
                break;
        }
        // The refresh runs whatever the index is, including values that set no filter.
        sellOrderListVM.refresh();
    }


    /**
     * 搜索
     *
     * @param keyWord
     */
    public void getSellOrderList(String keyWord, boolean visibly) {
        // When visibly is false the keyword is discarded, not stored, so the tab will not apply it
        // on its next load.
        if (visibly) {
            sellOrderListVM.setKeyWrod(keyWord);
            sellOrderListVM.refresh();
        }
    }
}
