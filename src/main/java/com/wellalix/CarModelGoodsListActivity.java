/*
 * Lists the parts for a chosen car model page by page in a pull-to-refresh list, and lets the user
 * narrow the list through right-hand drawer fragments or open an inquiry. The launching Intent,
 * kept in intentFilter, holds the filter state. onCreate normalizes it, the category and car-model
 * drawers are handed it, loadFilter swaps it for a new one, and load reads every filter id out of
 * it on each request. Sort, stock and invoice options live in fields that onFilterDataChange sets.
 * Every filter change reloads from page 1. The reply for page 1 replaces the goods list, and
 * replies for later pages are appended to it.
 */
package com.wellalix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.util.URLApi;
import com.jalnoren.b2bautozimall.R;
import com.lanretor.MallGoodsInfoAcrivity;
import com.lanretor.model.SortBean;
import com.lanretor.slidingmenu.CategoryFragment;
import com.lanretor.slidingmenu.FilterFragmentNew;
import com.lanretor.slidingmenu.GetDrawerLayoutListener;
import com.lanretor.slidingmenu.SelectCarModelFragment;
import com.obdator.commonwidget.InterruptFrameLayout;
import com.obdator.commonwidget.floatbutton.FloatingActionButton;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.obdator.module_inquiry.function.model.bean.InquiryBean;
import com.yy.activity.base.YYBaseHttpActivity;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 按车型找配件的商品列表：按所选车型（extra "carModel"）及分类、筛选条件分页查询商品，点商品看详情
 */
public class CarModelGoodsListActivity extends YYBaseHttpActivity implements GetDrawerLayoutListener, FilterFragmentNew.OnFilterChangeListener {
    /**
     * Request code given to sendPOST. Replies with any other code only close the refresh indicator
     * and stop there.
     */
    private static final int kHttp_list = 1;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.listview_left)
    ListView listviewLeft;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_go_inquiry)
    TextView viewGoInquiry;
    @BindView(R.id.tv_to_inquiry)
    TextView viewToInquiry;
    @BindView(R.id.imageview_to_top)
    FloatingActionButton viewToTop;
    @BindView(com.obdator.autozierp.R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_fragmentpage_voice)
    ImageView mIvFragmentPageVoice;
    @BindView(R.id.tv_spinner)
    TextView tvSpinner;
    @BindView(R.id.tv_add_cart_animation)
    TextView tvAddCartAnimation;
    @BindView(R.id.view_page)
    TextView viewPage;
    @BindView(R.id.ll_select_fliter)
    View LlSelectFilter;
    @BindView(R.id.ll_select_category)
    View LlSelectCategory;
    @BindView(R.id.ll_select_carModel)
    View LlSelectCarModel;
    @BindView(R.id.main_layout)
    InterruptFrameLayout mMainLayout;
    @BindView(R.id.left_layout)
    InterruptFrameLayout mLeftLayout;
    @BindView(R.id.navigation_bar_title)
    TextView navigationTitle;
    @BindView(R.id.navigation_bar_right_button)
    ImageView navigationRightButton;
    @BindView(R.id.navigation_bar_left_button)
    Button navigationLeftButton;
    @BindView(R.id.textview_msg_num)
    TextView textCartCount;

    /**
     * Filters are JSON-string extras such as carModel, categoryData, brandData, carLogoId and
     * carSeriesId, plus the search text in keyWords or result. loadFilter replaces the whole
     * Intent.
     */
    private Intent intentFilter;
    /**
     * Every goods object received so far, across pages, in arrival order. List row index maps
     * one-to-one onto this list, and the item-click handler relies on that.
     */
    private final List<JSONObject> goods = new ArrayList<>();
    /**
     * One text row per entry of goods. It is cleared and refilled after each successful page.
     */
    private ArrayAdapter<String> adapter;
    /**
     * pageNo is the page most recently requested, set before its reply arrives. totalPages comes
     * from the last successful reply and decides whether pull-up sends a request.
     */
    private int pageNo = 1, totalPages = 1;
    /**
     * Sent with every request and given back to FilterFragmentNew each time the filter drawer
     * opens. Only onFilterDataChange changes them.
     */
    private String orderBy = "7", stockByOnly = "";
    private boolean isNeedInvoice = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_goods_list_page);
        ButterKnife.bind(this);
        intentFilter = getIntent();
        // 车型页圈选车图与语音搜索只带 "carModelId"、"carModelName"：当作所选车型 "carModel" 读
        if (!intentFilter.hasExtra("carModel") && intentFilter.hasExtra("carModelId")) {
            // Builds {"id":carModelId,"name":carModelName} so id() and the name lookups treat it
            // like any other JSON filter extra. For example, carModelId "12" with carModelName
            // "A4" becomes {"id":"12","name":"A4"}.
            intentFilter.putExtra("carModel", new JSONObject().put("id", intentFilter.getStringExtra("carModelId"))
                    .put("name", intentFilter.getStringExtra("carModelName")).toString());
        }
        navigationTitle.setText("车型配件");
        // the page's own bar and filters (分类, 车型, 筛选) stand in for the goods list's search bar and 品牌
        ((View) navigationTitle.getParent()).setVisibility(View.VISIBLE);
        ((View) findViewById(R.id.left_button).getParent()).setVisibility(View.GONE);
        ((View) findViewById(R.id.radio_select_brand).getParent()).setVisibility(View.GONE);
        // The bar's back button closes the page.
        navigationLeftButton.setOnClickListener(v -> finish());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listview.getRefreshableView().setAdapter(adapter);
        listview.getRefreshableView().setOnItemClickListener((parent, view, position, id) -> {
            // ListView positions count header views, so they are subtracted first. The bounds
            // check then drops taps on headers, footers or rows not backed by goods. For example,
            // with one header, a tap at position 3 opens goods index 2.
            int index = position - listview.getRefreshableView().getHeaderViewsCount();
            if (index < 0 || index >= goods.size()) return;
            Intent intent = new Intent(this, MallGoodsInfoAcrivity.class);
            intent.putExtra("goodsId", goods.get(index).stringForKey("id"));
            intent.putExtra("carModelId", id(intentFilter, "carModel"));
            // The detail page gets the selected model's id and name. Both are "" when there is no
            // carModel extra.
            intent.putExtra("carModelName", TextUtils.isEmpty(intentFilter.getStringExtra("carModel")) ? "" : new JSONObject(intentFilter.getStringExtra("carModel")).stringForKey("name"));
            startActivity(intent);
        });
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which fetches the next page.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // On the last page no request is sent, so the indicator is closed here. Without
                // that it would keep spinning. For example, with pageNo 3 and totalPages 3 nothing
                // is loaded.
                if (pageNo < totalPages) load(pageNo + 1);
                else listview.onRefreshComplete();
            }
        });
        viewToTop.setOnClickListener(v -> listview.getRefreshableView().smoothScrollToPosition(0));
        // A new filter fragment is made each time, seeded with the current sort, stock and invoice
        // values.
        LlSelectFilter.setOnClickListener(v -> openDrawer(FilterFragmentNew.newInstance(orderBy, stockByOnly, isNeedInvoice)));
        LlSelectCategory.setOnClickListener(v -> {
            CategoryFragment fragment = CategoryFragment.newInstance();
            // The category fragment gets the current filter Intent, and so does the car-model
            // fragment below.
            fragment.setData(intentFilter);
            openDrawer(fragment);
        });
        LlSelectCarModel.setOnClickListener(v -> {
            SelectCarModelFragment fragment = SelectCarModelFragment.newInstance();
            fragment.setData(intentFilter);
            openDrawer(fragment);
        });
        viewGoInquiry.setOnClickListener(v -> goInquiry());
        viewToInquiry.setOnClickListener(v -> goInquiry());
        // Loads the first page as soon as the page opens.
        load(1);
    }

    /**
     * 去询价：如 MallGoodsListActivity 的 tv_go_inquiry，带上所选车型与搜索词（圈选车图的逗号分开的部位各一项，首项选中）打开询价
     */
    private void goInquiry() {
        ArrayList<InquiryBean> parts = new ArrayList<>();
        // Each non-empty comma-separated word becomes one part with an empty id, and only the
        // first is selected. For example, "bumper,headlight" gives two parts with bumper selected.
        // Empty search text gives an empty list, because the single "" from split is skipped.
        for (String word : keyWords().split(",")) {
            if (word.isEmpty()) continue;
            InquiryBean part = new InquiryBean();
            part.pjId = "";
            part.pjName = word;
            part.isSelected = parts.isEmpty();
            parts.add(part);
        }
        String carModel = intentFilter.getStringExtra("carModel");
        // An empty object stands in when there is no car model, so the stringForKey calls below
        // still have an object to read.
        JSONObject model = TextUtils.isEmpty(carModel) ? new JSONObject() : new JSONObject(carModel);
        Bundle bundle = new Bundle();
        bundle.putSerializable("choosePj", parts);
        bundle.putString("carmodelId", model.stringForKey("id"));
        bundle.putString("carmodelName", model.stringForKey("name"));
        bundle.putString("carmodelUrl", model.stringForKey("imagePath"));
        bundle.putString("qualityCode", "");
        bundle.putString("qualityName", "");
        bundle.putString("boxType", "");
        // The VIN comes from user preferences, or "" when none is saved.
        bundle.putString("vin", YYUser.getUserPreferences().getString("VIN", ""));
        bundle.putBoolean("isContinue", true);
        ARouter.getInstance().build("/activity/" + "InquiryMainActivity").with(bundle).navigation();
    }

    private void openDrawer(Fragment fragment) {
        // replace keeps one fragment in menu_content_right at a time. commitAllowingStateLoss lets
        // the swap go through even after the activity's state is saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_content_right, fragment).commitAllowingStateLoss();
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /** "carModel"、"categoryData" 等筛选 extra 是 JSON，取其 id */
    private static String id(Intent intent, String key) {
        // A missing or empty extra gives "", which load sends for every unset filter.
        String json = intent.getStringExtra(key);
        return TextUtils.isEmpty(json) ? "" : new JSONObject(json).stringForKey("id");
    }

    /** 搜索词：extra "keyWords"（可为 JSON）；车型页的搜索（Type "keyWords"）与圈选车图（无 Type）都放在 "result" 里 */
    private String keyWords() {
        // "keyWords" wins over "result". A value starting with "{" is read as a JSON object and
        // its name is used, so {"name":"brake pad"} gives "brake pad". With neither extra present
        // the result is "".
        String keyWords = intentFilter.getStringExtra("keyWords");
        if (keyWords == null) keyWords = intentFilter.getStringExtra("result");
        if (keyWords != null && keyWords.startsWith("{")) keyWords = new JSONObject(keyWords).stringForKey("name");
        return keyWords == null ? "" : keyWords;
    }

    private void load(int page) {
        // pageNo is set before sending so the reply handlers know which page answered. They roll
        // it back if that page fails.
        pageNo = page;
        // 分类 as MallGoodsListActivity sends it: categoryData, then secondCategory; else the wearing ones, ";" sent as ","
        String categoryId = TextUtils.isEmpty(id(intentFilter, "categoryData")) ? id(intentFilter, "secondCategory") : id(intentFilter, "categoryData");
        // The wearing category falls back the same way as the regular one. It is sent only when no
        // regular category is set, with ";" turned into ",", so "3;5" goes as "3,5". The "general"
        // boolean extra goes as "1" when true and "" otherwise.
        String wearingCategoryId = TextUtils.isEmpty(id(intentFilter, "wearingCategory")) ? id(intentFilter, "secondWearingCategory") : id(intentFilter, "wearingCategory");
        baseHttpJson.sendPOST(URLApi.urlB2cMobileGoodsListGoods("", "", "", "", "", categoryId, categoryId.isEmpty() ? wearingCategoryId.replace(";", ",") : "", "2",
                id(intentFilter, "brandData"), id(intentFilter, "carModel"), orderBy, keyWords(), "", "", intentFilter.getBooleanExtra("general", false) ? "1" : "", "",
                page, "", "", "", id(intentFilter, "carLogoId"), "", id(intentFilter, "carSeriesId"), stockByOnly, "", "",
                String.valueOf(isNeedInvoice), "", "false", ""), kHttp_list);
    }

    @Override
    public void responseJsonSuccess(YYResponse response, int requestCode) {
        super.responseJsonSuccess(response, requestCode);
        // Runs before the request-code check, so the pull indicator always closes, whichever
        // request answered.
        listview.onRefreshComplete();
        if (requestCode != kHttp_list) return;
        if (!response.isSuccess()) {
            // Undoing the page bump means the next pull-up asks for the same page again. Page 1 is
            // never decremented.
            if (pageNo > 1) pageNo--;
            return;
        }
        // Page 1 replaces the accumulated goods, and later pages append to them.
        if (pageNo == 1) goods.clear();
        JSONArray list = response.data.arrayForKey(YYResponse.kResponse_list);
        for (int i = 0; i < list.length(); i++) goods.add(list.getJSONObject(i));
        // Falls back to 1 when the reply has no totalPages, so pull-up sends no further requests.
        totalPages = response.data.getInt("totalPages", 1);
        adapter.clear();
        // Each row reads as goodsInfo, two spaces, then "¥" and memberPrice.
        for (JSONObject item : goods) adapter.add(item.stringForKey("goodsInfo") + "  ¥" + item.stringForKey("memberPrice"));
        // Shows the page reached over the total, for example "2/5".
        viewPage.setText(pageNo + "/" + totalPages);
        // The empty view appears only when no goods at all have been received.
        viewEmpty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void responseJsonFail(String errorMessage, int requestCode) {
        super.responseJsonFail(errorMessage, requestCode);
        listview.onRefreshComplete();
        // The same rollback as an unsuccessful reply, so the failed later page is retried on the
        // next pull-up.
        if (requestCode == kHttp_list && pageNo > 1) pageNo--;
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public void loadFilter(Intent intent) {
        // Replaces the whole filter Intent. The sort, stock and invoice fields are kept, and the
        // list restarts at page 1.
        intentFilter = intent;
        load(1);
    }

    @Override
    public void selectSort(SortBean sortBean) {
    }

    @Override
    public void onFilterDataChange(String orderBy, String stockByOnly, boolean isNeedInvoice) {
        this.orderBy = orderBy;
        this.stockByOnly = stockByOnly;
        this.isNeedInvoice = isNeedInvoice;
        load(1);
    }
}
