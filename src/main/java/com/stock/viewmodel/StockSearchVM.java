/*
 * Loads one page of stock search results into the adapter it owns and builds HTML summary lines
 * for item kinds, piece count and total cost. Page 1 replaces the list and later pages append to
 * it. It reports back to StockSearchActivity only through Messenger tokens: "complete" after each
 * response, and "stockLoadMoreFail" when a later page fails.
 */
package com.stock.viewmodel;

import android.databinding.ObservableField;
import android.text.Html;
import android.text.Spanned;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.utils.TxtUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.stock.adapter.StockAdapter;
import com.stock.model.StockBean;
import com.stock.model.WareHouseBean;

public class StockSearchVM {
    /**
     * Closes whichever activity ActivityManager reports as current.
     */
    public ReplyCommand leftCommon = new ReplyCommand(() -> {
        ActivityManager.getActivity().finish();
    });

    public ObservableField<Spanned> totalCount = new ObservableField<>();
    public ObservableField<Spanned> totalMoney = new ObservableField<>();

    private StockAdapter mStockAdapter;
    /**
     * Read only by getWareHouseBean; getGgcStock uses its own parameter of the same name instead.
     */
    private String wareHouseId = "";//默认的仓库id
    public StockAdapter getStockAdapter() {
        return mStockAdapter;
    }



    public StockSearchVM() {
        mStockAdapter = new StockAdapter();
    }

    public void getGgcStock(String wareHouseId,
                            String actualStockOnly,
                            String productName,
                            String goodsBrand,
                            String goodsStyle,
                            String serialNumber,
                            String categoryProductName,
                            String ownCode,
                            String goodsKind,
                            String goodsName,
                            int pageNo) {
        HttpRequest.getGgcStock(HttpParams.getGgcStock(wareHouseId, actualStockOnly, productName, goodsBrand, goodsStyle, serialNumber, categoryProductName, ownCode, goodsKind, goodsName, pageNo))
                .subscribe(new ProgressSubscriber<StockBean>(ActivityManager.getActivity()) {
            @Override
            public void onNext(StockBean data) {
                Messenger.getDefault().sendNoMsg("complete");
                // pageNo is the value the caller sent, so 1 means a fresh search.
                if (pageNo == 1) {
                    mStockAdapter.setNewData(data.list);
                } else {
                    mStockAdapter.addData(data.list);
                }
                // A page shorter than 10 rows is taken as the last one. For example, 7 rows turn
                // load-more off, while exactly 10 keep it on, so a final full page costs one more
                // request that returns fewer rows.
                if (data.list.size() < 10) {
                    mStockAdapter.setEnableLoadMore(false);
                    mStockAdapter.loadMoreEnd();
                } else {
                    mStockAdapter.setEnableLoadMore(true);
                    mStockAdapter.loadMoreComplete();
                }
                // The totals are overwritten on every response, so they show the summary fields of
                // the latest page received.
                totalCount.set(Html.fromHtml("共有：<font color=\"#6546FF\">" + TxtUtils.empty(data.kindSum) + "</font>种 <font color=\"#6546FF\">" + TxtUtils.empty(data.goodsCount) + "</font>件"));
                totalMoney.set(Html.fromHtml("总计：<font color=\"#6546FF\">¥" + TxtUtils.empty(data.sumCost) + "</font>"));

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Messenger.getDefault().sendNoMsg("complete");
                // A failed first page only stops the spinner; no rollback is needed because
                // refresh sets the counter back to 1.
                if (pageNo > 1) {
                    mStockAdapter.loadMoreFail();
                    // The caller has already counted this page; it asks for it again on retry.
                    Messenger.getDefault().sendNoMsg("stockLoadMoreFail");
                }
            }
        });
    }

    /**
     * Returns the entry matching the stored wareHouseId, or the first entry when none matches; an
     * empty list makes get(0) throw.
     */
    public WareHouseBean.ListBean getWareHouseBean(WareHouseBean data) {
        for (WareHouseBean.ListBean item : data.list) {//查找之前选择的那个仓
            if (item.wareHouseId.equals(wareHouseId)) {
                return item;
            }
        }
        return data.list.get(0);
    }
}
