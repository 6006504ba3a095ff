/*
 * Hosts the stock search screen: a paged list fed by StockSearchVM, and a right-hand drawer
 * holding StockSearchFragment for filters. The activity keeps the current filter values and the
 * next page number. Refresh, pull-to-refresh and load-more all pass them to getGgcStock. Filters
 * come back through setSearchData, which closes the drawer and restarts at page 1. The view model
 * reports back by Messenger tokens: "complete" stops the refresh spinner and "stockLoadMoreFail"
 * rolls back the page counter.
 */
package com.stock.view;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import base.lib.widget.popwindow.CommonPopWindow;

import com.base.BaseActivity;
import com.kelin.mvvmlight.messenger.Messenger;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityStockSearchBinding;
import com.stock.viewmodel.StockSearchVM;

import javax.inject.Inject;

public class StockSearchActivity extends BaseActivity<ActivityStockSearchBinding> implements CommonPopWindow.ViewInterface {
    @Inject
    StockSearchVM mSearchVM;
    private StockSearchFragment mSearchFragment;
    private CommonPopWindow popWindow;
    private String wareHouseId = "";
    private String actualStockOnly = "0";
    private String productName = "";
    private String goodsBrand = "";
    private String goodsStyle = "";
    private String serialNumber = "";
    private String categoryProductName = "";
    private String ownCode = "";
    private String goodsKind = "";
    private String goodsName = "";
    /**
     * Next page to request. Each request sends the current value and then increments it, so after
     * a request it points one past the page just asked for.
     */
    private int pageNo = 1;
    @Override
    protected void initViews() {
        mSearchVM = new StockSearchVM();
        // The drawer cannot be swiped open; it opens only from the search button.
        mBinding.drawLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.setViewModel(mSearchVM);
        mBinding.rvStock.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvStock.setHasFixedSize(true);
        mBinding.rvStock.setAdapter(mSearchVM.getStockAdapter());
        mSearchVM.getStockAdapter().setEmptyView(R.layout.item_empty, mBinding.rvStock);
        setListener();
        refresh();
    }

    private void refresh() {
        pageNo = 1;
        // Post-increment: page 1 is sent and pageNo becomes 2, ready for the next load-more.
        mSearchVM.getGgcStock(wareHouseId, actualStockOnly, productName, goodsBrand, goodsStyle, serialNumber, categoryProductName, ownCode, goodsKind, goodsName, pageNo++);
    }

    private void setListener() {
        Messenger.getDefault().register(this, "complete", () -> mBinding.swrLayout.setRefreshing(false));
        // On a failed load-more, undo the increment so the retry asks for the same page. For
        // example, pageNo is 3 after requesting page 2, and goes back to 2.
        Messenger.getDefault().register(this, "stockLoadMoreFail", () -> pageNo--);

        mBinding.swrLayout.setOnRefreshListener(() -> {
            refresh();
        });
        mBinding.tvSearch.setOnClickListener(v -> {
            mBinding.drawLayout.openDrawer(Gravity.RIGHT);
            // The fragment is added once and afterwards only shown again, so its filter fields
            // keep their values between drawer openings.
            if (mSearchFragment == null) {
                mSearchFragment = StockSearchFragment.getInstance();
                getSupportFragmentManager().beginTransaction().add(R.id.flayout_container, mSearchFragment).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().show(mSearchFragment).commitAllowingStateLoss();
            }
        });

        mSearchVM.getStockAdapter().setOnLoadMoreListener(() -> {
            mSearchVM.getGgcStock(wareHouseId, actualStockOnly, productName, goodsBrand, goodsStyle, serialNumber, categoryProductName, ownCode, goodsKind, goodsName, pageNo++);
        }, mBinding.rvStock);


    }


    /**
     * Called from StockSearchFragment.confirm. wareHouseId is not among the parameters and keeps
     * its current value.
     */
    public void setSearchData(String actualStockOnly, String productName, String goodsBrand, String goodsStyle, String serialNumber, String categoryProductName, String ownCode, String goodsKind, String goodsName) {
        mBinding.drawLayout.closeDrawer(Gravity.RIGHT);
        this.actualStockOnly = actualStockOnly;
        this.productName = productName;
        this.goodsBrand = goodsBrand;
        this.goodsStyle = goodsStyle;
        this.serialNumber = serialNumber;
        this.categoryProductName = categoryProductName;
        this.ownCode = ownCode;
        this.goodsKind = goodsKind;
        this.goodsName = goodsName;
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_stock_search;
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }
}
