/*
 * Signed-in purchase home: builds a PurchaseVM, binds it, attaches its four ToolsAdapter grids,
 * and sends every grid tap to PurchaseVM.open by the tapped item's name. The avatar and scan
 * buttons call into the host cast to HomeActivity, so this fragment expects to be hosted there.
 * Each onResume while signed in refreshes the pending counts through the view model and loads the
 * message and cart badges with two requests of its own. setView redraws the header and refills the
 * grids, and it can be called again when the user changes.
 */
package com.daltatix.home.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daltatix.home.adapter.ToolsAdapter;
import com.daltatix.home.vm.PurchaseVM;
import com.elnelin.order.model.CartNumBean;
import com.elnelin.useraddress.model.RelatedBean;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentMallHomeBinding;
import com.message.view.MessageActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.talnorex.MallGoodsSearchActivity;
import com.yy.common.util.YYUser;

import base.lib.util.NavigateUtils;
import common.CommonCartActivity;

/**
 * 登录后的采购首页
 */
public class PurchaseFragment extends BaseFragment<FragmentMallHomeBinding> {
    /**
     * Created in initViews; the grid listeners and setView read it, so they work only after
     * initViews has run.
     */
    private PurchaseVM mPurchaseVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mall_home;
    }

    @Override
    protected void initViews() {
        mPurchaseVM = new PurchaseVM(getActivity());
        mBinding.setViewModel(mPurchaseVM);
        // Column counts: 5 for functions, 3 for pending items, 4 each for reminders and
        // statistics.
        grid(mBinding.rvFunc, 5, mPurchaseVM.getFuncAdapter());
        grid(mBinding.rvWait, 3, mPurchaseVM.getWaitAdapter());
        grid(mBinding.rvRemind, 4, mPurchaseVM.getRemindAdapter());
        grid(mBinding.rvStatistics, 4, mPurchaseVM.getStatisticsAdapter());
        // The cast expects a HomeActivity host; any other host would throw ClassCastException on
        // tap.
        mBinding.layoutSearch.ivLeft.setOnClickListener(v -> ((HomeActivity) getActivity()).login());
        mBinding.layoutSearch.ivMsg.setOnClickListener(v -> NavigateUtils.startActivity(MessageActivity.class));
        mBinding.layoutSearch.ivCart.setOnClickListener(v -> NavigateUtils.startActivity(CommonCartActivity.class));
        mBinding.layoutSearch.ivScan.setOnClickListener(v -> ((HomeActivity) getActivity()).scan());
        mBinding.layoutSearch.layoutSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Same extras as the search command in MallVM: first tab, isSpecStore "0".
            bundle.putInt("selectedItemPosition", 0);
            bundle.putString("isSpecStore", "0");
            NavigateUtils.startActivity(MallGoodsSearchActivity.class, bundle);
        });
        setView();
    }

    private void grid(RecyclerView recyclerView, int span, ToolsAdapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), span));
        // Fixed size lets RecyclerView skip a relayout of itself when the adapter contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The item is looked up at tap time in the adapter's current data, so taps stay correct
        // after setData refills the grid; its name picks the target in PurchaseVM.open.
        adapter.setOnItemClickListener((a, view, position) -> mPurchaseVM.open(adapter.getData().get(position).getData().name));
    }

    /**
     * 按当前登录用户显示头像、名称和各组格子
     */
    public void setView() {
        Glide.with(this).load(YYUser.getInstance().getUserImage())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_logistics_head).error(R.mipmap.ic_logistics_head))
                .into(mBinding.layoutSearch.ivLeft);
        mBinding.layoutSearch.tvPartyName.setText(YYUser.getInstance().getName());
        // Refills all four grids after the header is drawn.
        mPurchaseVM.setData();
    }

    @Override
    public void requestData() {
        // Only the pending counts go through requestData; the badges are loaded separately in
        // onResume.
        mPurchaseVM.loadWaitCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When signed out nothing is requested, and the badges keep whatever they last showed.
        if (isLogined()) {
            requestData();
            loadMessageCount();
            loadCartNum();
        }
    }

    /**
     * 消息、购物车角标：同 MallFragment 的 loadMessageCount、loadCartNum，0 时隐藏，超过 99 显示 "99+"
     */
    private void loadMessageCount() {
        // Uses the same related-trade request as PurchaseVM.loadWaitCount but reads only the new
        // message total from it.
        HttpRequest.MObdatorMemberTradeRelated(HttpParams.MObdatorMemberTradeRelated(YYUser.getInstance().getIdEmployee(), YYUser.getInstance().getOrgCode(), YYUser.getInstance().getUserId())).subscribe(new ProgressSubscriber<RelatedBean>(getActivity(), false) {
            @Override
            public void onNext(RelatedBean bean) {
                // An empty total counts as 0, which hides the badge.
                setCount(mBinding.layoutSearch.tvMsgCount, TextUtils.isEmpty(bean.getAllNewMessageNum()) ? 0 : Integer.valueOf(bean.getAllNewMessageNum()));
            }
        });
    }

    private void loadCartNum() {
        HttpRequest.MObdatorShoppingcartGetShoppingCartNum().subscribe(new ProgressSubscriber<CartNumBean>(getActivity(), false) {
            @Override
            public void onNext(CartNumBean bean) {
                setCount(mBinding.layoutSearch.tvCartCount, bean.goodsAllCount);
            }
        });
    }

    /**
     * Examples: 0 hides the badge, 7 shows "7", 120 shows "99+"; negative counts are also hidden.
     */
    private static void setCount(TextView badge, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
