/*
 * Shows one store category's goods in a pull-to-refresh list, loading pages from the mall
 * goods-list endpoint. onCreate reads the store id and category from the intent and requests page
 * 1. responseJsonSuccess copies the paging info from the reply, resets arrayData on page 1 and
 * appends to it otherwise. GoodsAdapter renders arrayData directly, so that array is the state
 * shared between loading and display. Pull-down always reloads page 1, pull-up asks for pageNo + 1
 * only while pages remain, and each row's tag carries its JSON item so a tap can open the goods
 * page.
 */
package com.evnovan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;


import com.common.util.URLApi;
import com.jalnoren.b2bautozimall.R;
import com.lanretor.MallGoodsInfoAcrivity;
import com.obdator.commonwidget.floatbutton.FloatingActionButton;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

/**
 * 旗舰店某个分类下的商品列表：extra "strFlagshipStoreId" 店铺 id，"secondCategory" 分类 JSON（id、categoryLevel、name），
 * "title" 标题；下拉刷新、上拉翻页，点商品进详情。
 */
public class FlagStoreGoodsListActivity extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2<ListView>,
        AdapterView.OnItemClickListener {
    /**
     * Request code passed to sendPOST; only one kind of request is made, so responseJsonSuccess
     * does not check it.
     */
    private static final int kHttp_list = 0;

    /**
     * Never assigned in this class; they must be set by the time navAddContentView returns,
     * because onCreate uses them right after.
     */
    PullToRefreshListView listview;
    TextView viewEmpty;
    FloatingActionButton viewToTop;

    private String storeId;
    private String categoryId;
    private String categoryLevel;
    /**
     * Last page number the server reported, starting at 1; pull-up compares it with totalPages
     * before requesting pageNo + 1.
     */
    private int pageNo = 1;
    private int totalPages = 1;
    /**
     * All rows loaded so far; replaced on a page-1 reply and appended to for later pages.
     */
    private JSONArray arrayData = new JSONArray();
    private final GoodsAdapter adapter = new GoodsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_flag_store_goods_list);
        storeId = getIntent().getStringExtra("strFlagshipStoreId");
        String category = getIntent().getStringExtra("secondCategory");
        // A null or empty extra yields an empty object instead of parsing empty text; malformed
        // JSON still throws here.
        JSONObject jsonCategory = TextUtils.isEmpty(category) ? new JSONObject() : new JSONObject(category);
        categoryId = jsonCategory.stringForKey("id");
        categoryLevel = jsonCategory.stringForKey("categoryLevel");
        String title = getIntent().getStringExtra("title");
        // An explicit title extra wins; otherwise the category's name is shown.
        navBar.setTitle(TextUtils.isEmpty(title) ? jsonCategory.stringForKey("name") : title);
        // BOTH enables both gestures, pull-down to onPullDownToRefresh and pull-up to
        // onPullUpToRefresh.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        // Scrolls the inner ListView back to its first row.
        viewToTop.setOnClickListener(v -> listview.getRefreshableView().setSelection(0));
        loadGoods(1);
    }

    /**
     * Builds the goods-list URL from the login state, category, page and store id, with every
     * other argument empty, and posts it tagged kHttp_list. The reply arrives in
     * responseJsonSuccess or responseJsonFail.
     */
    private void loadGoods(int page) {
        baseHttpJson.sendPOST(URLApi.urlB2cMobileGoodsListGoods(YYUser.getInstance().isLogined(), categoryId, categoryLevel,
                "", "", "", "", "", page, storeId, "", "", "", "", "", "", true, ""), kHttp_list);
    }

    @Override
    public void responseJsonSuccess(YYResponse response, int requestCode) {
        super.responseJsonSuccess(response, requestCode);
        // Ends the refresh spinner before the early return, so a failed status still stops the
        // indicator.
        listview.onRefreshComplete();
        if (!response.isSuccess()) {
            showToast(response.statusMsg);
            return;
        }
        // Paging comes from the reply, not from the page requested. E.g. after page 2 of 3, pageNo
        // is 2 and the next pull-up asks for 3.
        pageNo = response.pageInfo.pageNo;
        totalPages = response.pageInfo.totalPages;
        // A reply for page 1 (or any page of 0 or less) starts a fresh list; later pages append.
        if (pageNo <= 1) arrayData = new JSONArray();
        arrayData.append(response.data.arrayForKey(YYResponse.kResponse_list));
        adapter.notifyDataSetChanged();
        // The empty view shows only when no rows are held at all, not when a later page adds
        // nothing.
        viewEmpty.setVisibility(arrayData.length() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void responseJsonFail(String message, int tag) {
        super.responseJsonFail(message, tag);
        // Stops the spinner on a transport failure; the rows and paging stay as they were.
        listview.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Always page 1, so the held list is replaced when the reply comes.
        loadGoods(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // E.g. pageNo 3 of totalPages 3 goes to the else branch. No request is sent there, so the
        // spinner has to be closed by hand.
        if (pageNo < totalPages) {
            loadGoods(pageNo + 1);
        } else {
            listview.onRefreshComplete();
            showToast("没有更多商品了");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag set in getView is the row's JSON item; any other tag is ignored.
        Object tag = view.getTag();
        if (!(tag instanceof JSONObject)) return;
        Intent intent = new Intent(this, MallGoodsInfoAcrivity.class);
        intent.putExtra("goodsId", ((JSONObject) tag).stringForKey("goodsId"));
        startActivity(intent);
    }

    /**
     * Reads arrayData live, so the notifyDataSetChanged after each reply is what shows new rows.
     */
    class GoodsAdapter extends BaseAdapter {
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
            // Recycled rows are reused; every call resets the tag, the texts and the cart button,
            // so nothing carries over from an earlier position.
            if (convertView == null) convertView = View.inflate(FlagStoreGoodsListActivity.this, R.layout.mall_goods_list_item, null);
            JSONObject item = arrayData.getJSONObject(position);
            convertView.setTag(item);
            ((TextView) convertView.findViewById(R.id.textview_desc)).setText(item.stringForKey("goodsInfo"));
            ((TextView) convertView.findViewById(R.id.textview_price)).setText("¥" + item.stringForKey("memberPrice"));
            // this list opens the goods page on a tap and adds nothing to the cart itself
            convertView.findViewById(R.id.textView_add_cart).setVisibility(View.GONE);
            return convertView;
        }
    }
}
