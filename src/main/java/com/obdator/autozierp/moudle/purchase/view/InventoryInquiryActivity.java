/*
 * Shows the shop's stock one page at a time. refresh resets to page 1, and load requests the
 * current page for the current search text. Page 1 replaces the list and later pages append to it.
 * Pull-to-refresh, load-more and the keyboard's search action all end in load. A row's child
 * clicks either open BarCodeEditActivity for a result, remembering the row, or post the part to
 * the cart. The activity registers with ActivityManager in onCreate and onResume and removes
 * itself in onDestroy.
 */
package com.obdator.autozierp.moudle.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.moudle.purchase.adapter.InventoryAdapter;
import com.obdator.autozierp.moudle.purchase.model.InStockBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 库存查询: the shop's parts with their stock, a page at a time. A part's bar code can be edited,
 * and a part can be put into the purchase cart (待采购).
 */
public class InventoryInquiryActivity extends AppCompatActivity {
    /**
     * Checked in onActivityResult, so only results from the bar-code editor update a row.
     */
    private static final int REQUEST_BARCODE = 1;
    private final InventoryAdapter mAdapter = new InventoryAdapter();
    private EditText mSearch;
    private SmartRefreshLayout mRefresh;
    /**
     * Page numbers start at 1. Load-more raises this before loading, and a failed load lowers it
     * again.
     */
    private int mPageNo = 1;
    /**
     * Remembers which row's bar code is being edited, so the result lands on the right item.
     */
    private int mEditPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erp_activity_inventory_inquiry);
        ActivityManager.addActivity(this);
        mSearch = findViewById(R.id.et_search);
        mRefresh = findViewById(R.id.swipe_refresh_layout);
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_cart).setOnClickListener(v -> NavigateUtils.startActivity(this, PendingPurchaseActivity.class));
        // Returning false lets the default handling of the editor action go on after a search
        // starts.
        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) refresh();
            return false;
        });
        mRefresh.setOnRefreshListener(layout -> refresh());
        // The page rises before load. For example, after page 2, a load-more asks for page 3.
        mRefresh.setOnLoadMoreListener(layout -> {
            mPageNo++;
            load();
        });
        // Only iv_barcode and iv_add are handled; clicks from any other child view are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            InStockBean.RecordsBean part = mAdapter.getItem(position);
            if (view.getId() == R.id.iv_barcode) {
                mEditPosition = position;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", part);
                NavigateUtils.startActivityForResult(this, BarCodeEditActivity.class, REQUEST_BARCODE, bundle);
            } else if (view.getId() == R.id.iv_add) {
                addCart(part);
            }
        });
        // The first page is requested as soon as the screen is built.
        refresh();
    }

    private void refresh() {
        mPageNo = 1;
        load();
    }

    private void load() {
        // The search text is read at every load. Paging after the text was edited, without a
        // refresh, sends the new text with the current page number.
        SingleRetrofit.INSTANCE.getRequestApi().queryStock(HttpParams.queryStock(mSearch.getText().toString(), mPageNo))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.<InStockBean>applySchedulers())
                .subscribe(new ProgressSubscriber<InStockBean>() {
                    @Override
                    public void onNext(InStockBean bean) {
                        // Page 1 replaces the list even when records is null. Later pages append
                        // only a non-null list.
                        if (mPageNo == 1) {
                            mAdapter.setNewData(bean.records);
                        } else if (bean.records != null) {
                            mAdapter.addData(bean.records);
                        }
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        // A page with fewer than 10 records, or with none, turns load-more off.
                        // For example, 7 rows on page 2 end paging, while 10 rows keep it on.
                        mRefresh.setNoMoreData(bean.records == null || bean.records.size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the load-more increment, so the next attempt asks for the same
                        // page again. For example, a failed page 3 sets the number back to 2, and
                        // the next load-more asks for 3. Page 1 is never lowered.
                        if (mPageNo > 1) mPageNo--;
                        // Passing false reports the failure to the refresh layout on both ends.
                        mRefresh.finishRefresh(false);
                        mRefresh.finishLoadMore(false);
                    }
                });
    }

    private void addCart(InStockBean.RecordsBean part) {
        // Posts the part's idPart with the quantity "1". The toast appears only after a successful
        // answer.
        SingleRetrofit.INSTANCE.getRequestApi().addCart(HttpParams.addCart(part.idPart, "1"))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showToast("已加入待采购");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BARCODE && resultCode == RESULT_OK && data != null) {
            // The new code comes in extra "barCode" and is written into the remembered item in
            // place. Only that row is redrawn.
            mAdapter.getItem(mEditPosition).barCode = data.getStringExtra("barCode");
            mAdapter.notifyItemChanged(mEditPosition);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on every resume, on top of the call in onCreate.
        ActivityManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from ActivityManager when it is destroyed.
        ActivityManager.removeActivity(this);
    }
}
