/*
 * Shows the user's pending-invoice cart as a pull-to-refresh list and lets the user delete one
 * entry, clear the whole cart, or submit the cart as an invoice request. invCartData is the one
 * list the section adapter reads. loadList replaces its contents with the server's cart, while the
 * delete, clear and create calls either reload it or empty it locally and then notify the adapter.
 * The radio group sets invoiceType, which only loadCreate sends. The bottom bar and the total
 * amount are shown or hidden together with the list state.
 */
package com.elnelin.invoice;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.invoice.model.GoInvoiceCartBean;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 待开票清单
 */
public class UserInvoiceBillActivity extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.textView_invoice_create)
    TextView viewCreate;
    @BindView(R.id.textView_all_money)
    TextView viewAllMoney;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.rg_invoice)
    RadioGroup mRgInvoice;
    @BindView(R.id.rb_invoice_normal)
    RadioButton mRbInvoiceNormal;
    @BindView(R.id.rb_invoice_unique)
    RadioButton mRbInvoiceUnique;

    private YYSectionAdapter mAdapter;
    /**
     * Value sent by loadCreate: "0" for the unique-invoice choice (the default) and "2" for the
     * normal choice, as set by the radio group listener in onCreate.
     */
    private String invoiceType = "0";

    /**
     * Pattern keeps at least one integer digit and exactly two decimals, e.g. 3.5 formats as
     * "3.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Backing rows for the adapter; it is cleared and refilled in place, never replaced, because
     * the data source reads this field on every call.
     */
    private List<GoInvoiceCartBean.InvoiceCartListBean> invCartData = new ArrayList<>();

    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int row) {
        }
    };

    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        // An empty cart yields no section; otherwise one section holds every row.
        @Override
        public int getSectionCount() {
            if (invCartData == null || invCartData.size() == 0)
                return 0;
            return 1;
        }

        @Override
        public int getCellCount(int section) {
            // The section index is ignored since there is only ever one section.
            return invCartData.size();
        }

        @Override
        public GoInvoiceCartBean.InvoiceCartListBean getCellItem(int section, int row) {
            return invCartData.get(row);
        }

        @Override
        public View getCellView(int section, int row, View convertView, ViewGroup parent) {
            // Rows are inflated only when there is no recycled view, so every field below is set
            // again on each call to avoid showing a previous row's data.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.user_order_invoice_item, null);
            }

            GoInvoiceCartBean.InvoiceCartListBean itemData = getCellItem(section, row);

            ImageView imageLogo = convertView.findViewById(R.id.imageview_logo);
            ImageView imageSelect = convertView.findViewById(R.id.imageview_select);
            TextView textOrderId = convertView.findViewById(R.id.textview_order_id);
            TextView textOrderTime = convertView.findViewById(R.id.textview_order_time);
            TextView textDesc = convertView.findViewById(R.id.textview_desc);
            TextView textMoney= convertView.findViewById(R.id.textview_unit_price);
            TextView textNum = convertView.findViewById(R.id.textview_quantity);

            TextView totalPrice = convertView.findViewById(R.id.tv_total_money);
            TextView tvOrderDel = convertView.findViewById(R.id.tv_order_del);
            TextView tvPromotionMoney = convertView.findViewById(R.id.tv_good_item_discount1);
            // The delete label is forced visible and the selection image hidden on every bind,
            // including recycled views.
            tvOrderDel.setVisibility(View.VISIBLE);
            imageSelect.setVisibility(View.GONE);

            // The tag carries the cart entry id to the click listener; id must be a String for the
            // cast in onClick to succeed.
            tvOrderDel.setTag(itemData.id);
            tvOrderDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cartId = (String) v.getTag();
                    // A successful delete reloads the whole list rather than removing the row
                    // locally.
                    loadDel(cartId);
                }
            });

            String imgPath = itemData.goodsImage;
            textDesc.setText(itemData.goodsInfo);
            // Default labels are written first, so a recycled row that showed a type "20" entry
            // gets the normal labels back.
            textOrderId.setText("订单号："+itemData.id);
            textOrderTime.setText("下单时间：" + itemData.finalTime);
            // Order type "20" relabels the row as a return, e.g. the id line becomes "退单号：" plus
            // the id.
            if ("20".equals(itemData.orderType)) {
                textOrderId.setText("退单号："+itemData.id);
                textOrderTime.setText("申请时间："+itemData.finalTime);
            }

            textMoney.setText("¥" + itemData.unitPrice);
            textNum.setText("X" + itemData.finalQuantity);
            // Any minus sign is stripped, so a totalMoney of "-12.50" displays as "¥12.50".
            totalPrice.setText("¥" + itemData.totalMoney.replace("-",""));
            tvPromotionMoney.setText("(优惠：¥ " + itemData.disCountFee + ")");
            tvPromotionMoney.setVisibility(View.VISIBLE);

            // Glide shows the default image while the goods image loads.
            Glide.with(getContext()).load(imgPath).apply(new RequestOptions().placeholder(com.obdator.netlib.R.drawable.image_default)).into(imageLogo);

            return convertView;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navAddContentView(R.layout.activity_order_invoice_bill_page);
        navBar.setTitle("待开票清单");
        navBar.setRightButtonText("清空　");
        navBar.showRightButton(true);

        // Routes clicks on the empty view and the create button to onClick.
        setOnclickListener(viewEmpty, viewCreate);

        // With no rows, the list shows viewEmpty, which doubles as a tap-to-retry target.
        listview.getRefreshableView().setEmptyView(viewEmpty);
        mAdapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(mAdapter);
        // Both pull directions end in loadList.
        listview.setOnRefreshListener(this);

        // The load is asynchronous; the radio default below is applied before any result arrives.
        loadList();

        // 设置发票默认选中唯一发票
        mRbInvoiceUnique.setChecked(true);

        // 选择发票类型
        mRgInvoice.setOnCheckedChangeListener((group, checkedId) -> {
            // The listener is attached after the default check, so invoiceType keeps its initial
            // "0" until the user changes the choice; any other id leaves it unchanged.
            switch (checkedId) {
                case R.id.rb_invoice_normal:
                    invoiceType = "2";
                    break;
                case R.id.rb_invoice_unique:
                    invoiceType = "0";
                    break;
            }
        });

    }

    private void loadList() {
        // The empty view shows its loading state until onNext rewrites its text.
        setEmptyViewState(viewEmpty, YYNavActivity.EmptyViewState.LOADING);
        HttpRequest.goInvoiceCart(HttpParams.paramEmpty()).subscribe(new ProgressSubscriber<GoInvoiceCartBean>(UserInvoiceBillActivity.this) {
            @Override
            public void onNext(GoInvoiceCartBean result) {
                UserInvoiceBillActivity.this.listview.onRefreshComplete();
                // After a load, only pull-down from the start triggers a refresh.
                listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                viewEmpty.setText("暂无数据~");
                viewBottom.setVisibility(View.VISIBLE);
                // A null order_cash hides the bottom bar and resets the total to "¥0.00";
                // otherwise the server value is shown as is.
                if (result.order_cash != null) {
                    viewAllMoney.setText("¥" + result.order_cash);
                } else {
                    viewBottom.setVisibility(View.GONE);
                    viewAllMoney.setText("¥0.00");
                }

                // Contents are replaced, not appended, so repeated refreshes do not duplicate
                // rows.
                invCartData.clear();
                if (result.invoiceCartList != null) {
                    invCartData.addAll(result.invoiceCartList);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Ends the refresh indicator on failure as well, so the pull gesture can be
                // repeated.
                UserInvoiceBillActivity.this.listview.onRefreshComplete();
            }
        });
    }

    private void loadDel(String cartId) {
        HttpRequest.invoicedelOneCart(HttpParams.paramMObdatorInvoicedelOneCart(cartId)).subscribe(new ProgressSubscriber<HttpResult>(this) {
            @Override
            public void onNext(HttpResult result) {
                // On success the list and the total are re-read from the server; on failure the
                // server's message is toasted.
                if (result.getStatus().isSuccess()) {
                    loadList();
                } else {
                    showToast(result.getStatus().msg);
                }
            }
        });
    }

    private void loadClear() {
        HttpRequest.invoicedelAllCart(HttpParams.paramEmpty()).subscribe(new ProgressSubscriber<HttpResult>(UserInvoiceBillActivity.this) {
            @Override
            public void onNext(HttpResult result) {
                // On success the local state is emptied without another request: rows cleared,
                // total reset, bottom bar hidden.
                if (result.getStatus().isSuccess()) {
                    viewBottom.setVisibility(View.GONE);
                    viewAllMoney.setText("¥0.00");
                    invCartData.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast(result.getStatus().msg);
                }
            }
        });
    }

    private void loadCreate() {
        // The check uses only the local rows; an empty cart shows a toast and sends no request.
        if (invCartData.size() > 0) {
            // Only invoiceType is sent; on success the local cart is emptied in the same way as
            // loadClear.
            HttpRequest.createInvoicedel(HttpParams.createInvoice(invoiceType)).subscribe(new ProgressSubscriber<HttpResult>(this) {
                @Override
                public void onNext(HttpResult result) {
                    if (result.getStatus().isSuccess()) {
                        showToast("申请成功！");
                        viewBottom.setVisibility(View.GONE);
                        viewAllMoney.setText("¥0.00");
                        invCartData.clear();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showToast(result.getStatus().msg);
                    }
                }
            });
        }else{
            showToast("没有要开票的订单！");
        }
    }

    @Override
    public void navBarOnClickWithRightButton() {
        // The right navigation button ("清空") clears the whole cart immediately, with no
        // confirmation step.
        loadClear();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadList();
    }

    /**
     * Pull-up does the same full reload as pull-down; there is no paging.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadList();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the view id picks the action.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.view_empty:
                loadList();
                break;
            case R.id.textView_invoice_create:
                loadCreate();
                break;
        }
    }
}
