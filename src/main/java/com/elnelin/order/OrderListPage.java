/*
 * Fills a pull-to-refresh list from a paged request, one page at a time. The caller supplies a
 * function from page number to a JSON text stream. load runs that function, merges the answer's
 * array under the given key into arrayData and redraws the list. Pull-down reloads page 1 and
 * pull-up asks for the page after the last one the server reported; pageNo and totalPages, taken
 * from each answer, decide when paging stops. The object is also the list's adapter, so every row
 * is drawn from arrayData as one plain text view.
 */
package com.elnelin.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * A paged list of order headers on a pull-to-refresh list, ten per page: each row shows number,
 * state, supplier, goods and total; a tap opens the header detail (request code 2 to the activity).
 */
public class OrderListPage extends BaseAdapter implements PullToRefreshBase.OnRefreshListener2 {
    /** Same code as UserOrderListMainActivity.kForResult_orderHeaderInfo. */
    static final int kForResult_orderHeaderInfo = 2;
    private final Activity mActivity;
    private final PullToRefreshListView mList;
    private final TextView mEmpty;
    private final String mListKey;
    private final Func1<Integer, Observable<String>> mRequest;
    /**
     * Headers of all pages loaded so far, in arrival order; replaced when page 1 comes back and
     * appended to for later pages.
     */
    JSONArray arrayData = new JSONArray();
    /**
     * Page number the server last reported, not the one asked for; pull-up requests the page after
     * it.
     */
    int pageNo = 1;
    /**
     * Page count from the last answer; once pageNo reaches it, pull-up is switched off.
     */
    int totalPages = 1;

    /**
     * The constructor fully wires the list, but it does not fetch anything; the owner must call
     * load(1) to show the first page.
     */
    public OrderListPage(Activity activity, PullToRefreshListView list, TextView empty, String listKey, Func1<Integer, Observable<String>> request) {
        mActivity = activity;
        mList = list;
        mEmpty = empty;
        mListKey = listKey;
        mRequest = request;
        // Setting the empty view makes the list show the status text ("loading", "no orders" or
        // the retry prompt) whenever arrayData is empty.
        list.getRefreshableView().setEmptyView(empty);
        list.setAdapter(this);
        list.setOnRefreshListener(this);
        // Tapping the empty view reloads page 1, which is how the user retries after the failure
        // text appears.
        empty.setOnClickListener(v -> load(1));
        list.setOnItemClickListener((parent, v, position, id) -> {
            Intent intent = new Intent(activity, UserOrderHeaderInfoActivity.class);
            // The list's position counts the header views added to the inner ListView, so they are
            // subtracted to index arrayData. With one header view, the first order row arrives as
            // position 1 and reads index 0.
            intent.putExtra("orderData", arrayData.getJSONObject(position - list.getRefreshableView().getHeaderViewsCount()).toString());
            activity.startActivityForResult(intent, kForResult_orderHeaderInfo);
        });
    }

    /**
     * Shows the loading text, then runs the request for the given page and updates the list when
     * the answer arrives.
     */
    public void load(int page) {
        mEmpty.setText("数据加载中...");
        mRequest.call(page).subscribe(new ProgressSubscriber<String>(mActivity) {
            @Override
            public void onNext(String s) {
                // Stops the pull indicator before parsing, so the list does not stay in its
                // refreshing state.
                mList.onRefreshComplete();
                JSONObject json = new JSONObject(s);
                // Missing page fields default to 1. An answer without curPageNo therefore resets
                // the list and also ends paging.
                pageNo = json.getInt("curPageNo", 1);
                totalPages = json.getInt("totalPages", 1);
                // The reset depends on the page the server reports. Asking for page 1 and getting
                // curPageNo 1 replaces the old rows instead of appending to them.
                if (pageNo == 1) arrayData = new JSONArray();
                // An answer without the array key adds nothing, but the page numbers above are
                // still taken over.
                if (json.arrayForKey(mListKey) != null) arrayData.append(json.arrayForKey(mListKey));
                // Example: pageNo 2 of totalPages 2 leaves only pull-down; pageNo 1 of 3 allows
                // both directions.
                mList.setMode(pageNo >= totalPages ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                // The text switches to "no orders" after every successful answer. It is visible
                // only if arrayData ended up empty.
                mEmpty.setText("暂无订单");
                notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // On failure, pageNo and totalPages stay as they were, so the next pull-up asks
                // for the same page again.
                super.onError(e);
                mList.onRefreshComplete();
                mEmpty.setText("数据加载失败,点击重新加载!");
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        load(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // With pageNo 1 from the last answer, this asks for page 2.
        load(pageNo + 1);
    }

    @Override
    public int getCount() {
        return arrayData.length();
    }

    @Override
    public Object getItem(int position) {
        return arrayData.getJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a fresh one is made.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // Converts 12dp to pixels; at density 2.0 the padding is 24px on each side.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        JSONObject order = arrayData.getJSONObject(position);
        StringBuilder text = new StringBuilder();
        // Row text: order number and state on the first line, supplier on the second, one line per
        // goods, then the total.
        text.append(mActivity.getString(R.string.order_id, order.stringForKey("orderHeaderId")))
                .append("  ").append(order.stringForKey("orderHeaderStatusName"))
                .append('\n').append(order.stringForKey("supplierName"));
        JSONArray goods = order.arrayForKey("orderList");
        // A header without an orderList array gets no goods lines, but still gets its total line.
        for (int i = 0; goods != null && i < goods.length(); i++) {
            JSONObject g = goods.getJSONObject(i);
            text.append('\n').append(g.stringForKey("goodsInfo")).append("  ¥").append(g.stringForKey("unitPrice"))
                    .append(" x").append(g.stringForKey("orderingQuantity"));
        }
        text.append('\n').append(mActivity.getString(R.string.order_money, order.stringForKey("totalMoney")));
        tv.setText(text);
        return tv;
    }
}
