/*
 * Order search screen that uses OrderListPage with a request reading the search box each time it
 * runs. A search or Enter key action reloads page 1 with the current keyword. Later pulls reuse
 * whatever text the box holds at that moment. Nothing loads until the first search action.
 */
package com.elnelin.order;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.yy.activity.base.YYBaseActivity;

/**
 * 订单搜索: orders whose number or goods match the typed keyword.
 */
public class OrderSearchActivity extends YYBaseActivity {
    TextView viewEmpty;
    PullToRefreshListView listview;
    TextView textviewSelectAll;
    TextView textviewPrice;
    TextView textviewPaySelected;
    LinearLayout layoutPaySelected;
    ImageView mBackButton;
    EditText mSearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        // The view fields are used only after ButterKnife.bind.
        ButterKnife.bind(this);
        layoutPaySelected.setVisibility(View.GONE);
        mBackButton.setOnClickListener(v -> finish());
        // Each call reads the search box again, so paging and pull-to-refresh use the current
        // text. The keyword is trimmed and URI-encoded before being added to the query string,
        // with status "" and containerFlag "0".
        OrderListPage page = new OrderListPage(this, listview, viewEmpty, "list", p -> HttpRequest.MObdatorOrderListOrder(
                HttpParams.paramMObdatorOrderListOrder("", p + "", "10", "0") + "&keyword=" + Uri.encode(mSearchView.getText().toString().trim())));
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is the action reported for the Enter key, so a hardware or plain Enter also
            // starts a search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                page.load(1);
                return true;
            }
            return false;
        });
    }
}
