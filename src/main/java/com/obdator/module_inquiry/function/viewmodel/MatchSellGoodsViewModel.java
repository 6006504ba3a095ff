/*
 * Owns the goods list on the page and the adapter built around it. loadGoods replaces the list;
 * only for a non-empty list it calls loadRdc, which asks for stock and arrival data of all listed
 * goods in one request. Adapter taps arrive as positions into this same list.
 */
package com.obdator.module_inquiry.function.viewmodel;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_inquiry.databinding.ActivityMatchSellGoodsBinding;
import com.obdator.module_inquiry.function.adapter.MatchGoodsAdapter;
import com.obdator.module_inquiry.function.model.InquiryModel;
import com.obdator.module_inquiry.function.model.bean.MatchGoodsBean;
import com.obdator.module_inquiry.function.model.bean.RdcBean;

import java.util.ArrayList;

/**
 * 配件在售商品：按车型、配件与是否开票查询商品，再取各商品的仓库存货与到货信息；购物车图标把商品（数量1）加入
 * 商城购物车，点商品进商品详情。
 */
public class MatchSellGoodsViewModel extends BaseViewModel<InquiryModel, ActivityMatchSellGoodsBinding> {
    /**
     * Final and handed to the adapter at construction; loadGoods clears and refills this same
     * list.
     */
    private final ArrayList<MatchGoodsBean.Goods> mGoods = new ArrayList<>();
    private final MatchGoodsAdapter mAdapter;

    public MatchSellGoodsViewModel(BaseActivity activity) {
        super(activity);
        initModel(new InquiryModel());
        mAdapter = new MatchGoodsAdapter(activity, mGoods);
        // Adds the tapped goods with a quantity of 1; only success is handled here, with a toast.
        mAdapter.setListener(position -> mModel.getData(new DataBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtils.showToast("成功加入购物车");
            }
        }, "mObdator/shoppingcart/addGoodsToSC.mpi", mGoods.get(position).id, "1"));
        mAdapter.setOnItemListener(position -> ARouter.getInstance().build("/yy/MallGoodsInfoAcrivity")
                .withString("goodsId", mGoods.get(position).id).navigation(mActivity));
    }

    public MatchGoodsAdapter getAdapter() {
        return mAdapter;
    }

    public void loadGoods(String invoice, String carModelId, String pjId, String pjName) {
        // The last form value is a fixed 1. On success the refresh stops, the list is replaced,
        // the empty message shows when no goods came back, and stock data is requested only for a
        // non-empty list. On failure only the refresh stops and the old list stays.
        mModel.getData(new IDataBack<MatchGoodsBean>() {
            @Override
            public void onSuccess(MatchGoodsBean bean) {
                mBinding.refreshLayout.finishRefresh();
                mGoods.clear();
                if (bean != null && bean.list != null) mGoods.addAll(bean.list);
                mAdapter.notifyDataSetChanged();
                mBinding.tvMsg.setVisibility(mGoods.isEmpty() ? View.VISIBLE : View.GONE);
                if (!mGoods.isEmpty()) loadRdc(invoice);
            }

            @Override
            public void onFailure(String msg) {
                mBinding.refreshLayout.finishRefresh();
            }
        }, "mObdator/goods/askPriceGoodsList.mpi", invoice, carModelId, pjId, pjName, "1");
    }

    private void loadRdc(String invoice) {
        // Joins every goods id with commas and no trailing comma: ids a, b and c give a,b,c.
        StringBuilder ids = new StringBuilder();
        for (MatchGoodsBean.Goods goods : mGoods) {
            if (ids.length() > 0) ids.append(",");
            ids.append(goods.id);
        }
        mModel.getData(new IDataBack<RdcBean>() {
            @Override
            public void onSuccess(RdcBean rdcBean) {
                // A copy of the returned list goes to the adapter; a null reply or a failure
                // leaves the previous stock data in place.
                if (rdcBean != null && rdcBean.list != null) {
                    mAdapter.setRDCData(new ArrayList<>(rdcBean.list));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        }, "mObdator/goods/getRdcInfos.mpi", ids.toString(), invoice);
    }
}
