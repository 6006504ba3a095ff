/*
 * Shows paged goods for one filter. onCreate resolves the filter once into mFilter, titles the
 * screen from it and loads page 1; pull-down reloads page 1 and pull-up asks for mPageNo + 1.
 * Every answer goes through load's onNext, which is the only place mPageNo and the shared mGoods
 * list change. The adapter renders mGoods directly as name and price rows.
 */
package jyj.goods.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.yy.activity.base.YYNavActivity;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import jyj.goods.info.JyjGoodsInfoAcrivity;
import jyj.goods.info.bean.JyjGoodsInfoBean.GoodBean;
import jyj.goods.list.bean.FilterBean;
import jyj.goods.list.bean.JyjGoodsPage;
import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;

/**
 * 积压件商品列表：按 "datas"（FilterBean：品类、车型或搜索词）或 "searchData"（扫描得到的词）查询，
 * 上拉加载下一页，点商品进详情。右侧抽屉放筛选页。
 */
public class JyjGoodsListActivity extends YYNavActivity {

    /**
     * The filter travels as the Serializable "datas" extra; filter() reads it back and falls back
     * to "searchData" only when it is absent.
     */
    public static void start(Context context, FilterBean filter) {
        context.startActivity(new Intent(context, JyjGoodsListActivity.class).putExtra("datas", filter));
    }

    private DrawerLayout mDrawerLayout;
    private PullToRefreshListView mListView;
    /**
     * Backs the adapter directly, so changes show after notifyDataSetChanged; page 1 replaces the
     * contents and later pages append to them.
     */
    private final List<GoodBean> mGoods = new ArrayList<>();
    private ArrayAdapter<GoodBean> mAdapter;
    /**
     * Last page the server confirmed, not the last page requested; a failed load leaves it
     * unchanged, so the next pull-up asks for the same page again.
     */
    private int mPageNo = 1;
    private FilterBean mFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.jyj_goods_list_activity);
        // mFilter must be set before the first load, because load passes it to the request
        // parameters.
        FilterBean filter = mFilter = filter();
        // Title falls back in order: category name, car name, search name, then content, and the
        // default list title when content is empty too. E.g. plain searchData text becomes the
        // title, since filter() stores it in content.
        navBar.setTitle(!TextUtils.isEmpty(filter.categoryName) ? filter.categoryName
                : !TextUtils.isEmpty(filter.carName) ? filter.carName : !TextUtils.isEmpty(filter.name) ? filter.name : TextUtils.isEmpty(filter.content) ? "商品列表" : filter.content);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mListView = (PullToRefreshListView) findViewById(R.id.listview);
        mListView.getRefreshableView().setEmptyView(findViewById(R.id.view_empty));
        // Uses the platform two-line row: text1 gets the goods name and text2 gets unitPrice
        // formatted through the rmb string resource.
        mAdapter = new ArrayAdapter<GoodBean>(this, android.R.layout.simple_list_item_2, android.R.id.text1, mGoods) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                GoodBean goods = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(goods.name);
                ((TextView) view.findViewById(android.R.id.text2)).setText(getString(com.obdator.autozierp.R.string.rmb, goods.unitPrice));
                return view;
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.getRefreshableView().setOnItemClickListener((parent, view, position, id) -> {
            // The ListView maps the clicked position to its item; the null check skips rows that
            // map to no goods.
            GoodBean goods = (GoodBean) parent.getItemAtPosition(position);
            if (goods != null) JyjGoodsInfoAcrivity.start(this, goods.id);
        });
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(mPageNo + 1);
            }
        });
        load(1);
    }

    /** 没有 "datas" 时用 "searchData"：搜索历史给出 MallFilter（key、id、name），扫描只给出识别的文字（当作关键词） */
    private FilterBean filter() {
        // An explicit filter wins and is returned untouched.
        FilterBean filter = (FilterBean) getIntent().getSerializableExtra("datas");
        if (filter == null) {
            filter = new FilterBean();
            String data = getIntent().getStringExtra("searchData");
            // Only text that starts with "{" is parsed as JSON; anything else, including null, is
            // treated as keywords.
            if (data != null && data.startsWith("{")) {
                JSONObject json = new JSONObject(data);
                filter.key = json.stringForKey("key");
                filter.content = json.stringForKey("id");
                filter.name = json.stringForKey("name");
                // A category pick becomes a category filter: its id moves to categoryId and key is
                // cleared, so no keyword parameter is sent. E.g.
                // {"key":"category","id":"12","name":"x"} gives categoryId "12", categoryName "x"
                // and key null.
                if ("category".equals(filter.key)) {
                    filter.categoryId = filter.content;
                    filter.categoryName = filter.name;
                    filter.key = null;
                }
            } else {
                // With no searchData at all, content stays null and paramApiMallGoodsList sends
                // keyWords as an empty string.
                filter.key = "keyWords";
                filter.content = data;
            }
        }
        return filter;
    }

    private void load(int pageNo) {
        JyjHttpRequest.ApiMallGoodsList(JyjHttpParams.paramApiMallGoodsList(mFilter, pageNo + ""))
                .subscribe(new ProgressSubscriber<JyjGoodsPage>(this) {
                    @Override
                    public void onNext(JyjGoodsPage page) {
                        mListView.onRefreshComplete();
                        mPageNo = page.curPageNo;
                        // Only page 1 clears the list, so a pull-down refresh replaces it while
                        // later pages append.
                        if (mPageNo == 1) mGoods.clear();
                        mGoods.addAll(page.list);
                        // Once the current page reaches totalPages, only pull-down remains. E.g.
                        // with totalPages 3 the mode is BOTH after page 2 and PULL_FROM_START
                        // after page 3, so no further page is requested.
                        mListView.setMode(mPageNo >= page.totalPages ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh indicator is stopped on failure too; the rest of the error
                        // handling is inherited from ProgressSubscriber.
                        mListView.onRefreshComplete();
                    }
                });
    }

    /**
     * Returns the drawer found in onCreate; it is null before onCreate runs.
     */
    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }
}
