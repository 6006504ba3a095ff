/*
 * Shows a pull-to-refresh list of orders in the shared order page layout. Its request sets the
 * fourth parameter to "1". On create it adds the layout under the nav bar, binds the views and
 * hides the pay-selected bar. It then gives an OrderListPage a function that turns a page number
 * into a request, and asks it to load page 1.
 */
package com.elnelin.fudou_order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnelin.order.OrderListPage;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.yy.activity.base.YYNavActivity;

/**
 * 福豆订单: the orders paid with fudou (containerFlag 1), reached after a fudou payment.
 */
public class FudouOrderActivity extends YYNavActivity {
    TextView viewEmpty;
    PullToRefreshListView listview;
    TextView textviewSelectAll;
    TextView textviewPrice;
    TextView textviewPaySelected;
    LinearLayout layoutPaySelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.fragment_order_common_page);
        ButterKnife.bind(this);
        navBar.setTitle("福豆订单");
        // The select-all and pay-selected bar from the shared layout is hidden, so this list shows
        // no batch payment controls.
        layoutPaySelected.setVisibility(View.GONE);
        // The lambda builds each page's request with a page size of "10". The page number is
        // turned into text by concatenation, so page 2 is sent as "2".
        new OrderListPage(this, listview, viewEmpty, "list",
                page -> HttpRequest.MObdatorOrderListOrder(HttpParams.paramMObdatorOrderListOrder("", page + "", "10", "1"))).load(1);
    }

    @Override
    public void navBarOnClickWithLeftButton() {
        finish();
    }
}
