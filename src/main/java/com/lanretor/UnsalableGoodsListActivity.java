/*
 * Shows a paged, filterable goods list and keeps the list request in step with the user's chosen
 * filters. Filter criteria arrive as Intent extras in intentFilter. initFilterList and addFilter
 * turn them into the chip list arrayFilter and the id map mapFilter, and loadGoodsList reads both
 * to build and post the list request. responseJsonSuccess appends each page to arrayData and then
 * sends follow-up requests for arrival cycles, stock, promotions, suitable car types and RDC data.
 * Those replies fill arrivalMap, mPromotionMap, mSuitCarTypes and mRdcs, which getCellView merges
 * into each row as it is drawn. Right-drawer fragments, activity results and the chip strip change
 * the filters and reload through loadFilter, onFilterDataChange or a reset of pageInfo.pageNo to
 * 1. pageInfo.pageNo, shared by all these handlers, decides whether results replace or extend what
 * is held.
 */
package com.lanretor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import base.lib.util.AppUtils;
import base.lib.util.PermissionUtil;
import base.lib.util.ToastUtils;

import butterknife.BindView;

import com.VoiceRegActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.basejava.util.GsonUtil;
import com.obdator.commonwidget.HorizontalListView;
import com.obdator.commonwidget.HorizontalPicker;
import com.obdator.commonwidget.floatbutton.FloatingActionButton;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.MallFilter;
import com.common.controller.MallController;
import com.common.util.URLApi;
import com.evrivel.model.VinResult;
import com.lanretor.model.CartGoodsNumBean;
import com.lanretor.model.RdcBean;
import com.lanretor.model.SortBean;
import com.lanretor.model.SuitCarTypeBean;
import com.lanretor.slidingmenu.BrandFragment;
import com.lanretor.slidingmenu.CategoryFragment;
import com.lanretor.slidingmenu.FilterBrandCarOneFragment;
import com.lanretor.slidingmenu.FilterFragmentNew;
import com.lanretor.slidingmenu.FilterMallConditionAttrFragment;
import com.lanretor.slidingmenu.GetDrawerLayoutListener;
import com.lanretor.slidingmenu.SelectCarModelFragment;
import com.daltatix.home.CarChooseDialog;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.jalnoren.b2bautozimall.R;
import com.recyleadapter.SingleChioceAdapter;
import com.scan.OCRActivity;
import com.talnorex.MallGoodsSearchActivity;
import com.elnelin.UserLoginViewPageActivity;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.http.ApiHandler;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import common.CommonCartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jyj.JyjCartController;
import jyj.goods.info.JyjGoodsInfoAcrivity;
import jyj.home.inquiry.model.InquiryBean;

/**
 * The activity is its own click, scroll, pull-to-refresh, editor and filter listener, so onClick,
 * onScroll, onItemClick, onEditorAction and the drawer callbacks all run on this one instance and
 * share its fields.
 */
public class UnsalableGoodsListActivity extends YYNavActivity
        implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
        PullToRefreshBase.OnRefreshListener2, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, TextWatcher,
        GetDrawerLayoutListener, FilterFragmentNew.OnFilterChangeListener {
    /**
     * Set as the list's empty view on every list response, so it appears whenever arrayData holds
     * no rows.
     */
    @BindView(R.id.view_empty)
    LinearLayout viewEmpty;
    /**
     * Single-section adapter whose rows come from arrayData through sectionAdapterDataSource and
     * whose row taps go to sectionAdapterDelegate.
     */
    private YYSectionAdapter adapter;
    /**
     * Feeds the horizontal strip of attributes returned by the server that the user has not yet
     * selected, read from arrayGoodsAttributes.
     */
    private AttributesAdapter adapterAttributes;
    /**
     * Feeds the horizontal strip of filter chips, read from arrayFilter, including the trailing
     * "重置" (reset) entry that refreshFilterState manages.
     */
    private FilterAdapter adapterFilter;
    private TestArrayAdapter adapterSpinner;
    /**
     * Attributes parsed from the "goodsAttribute" extra. Only entries with a non-empty value count
     * as selected, and loadGoodsList turns those into the attribute parameter of the list request.
     */
    private JSONArray arrayAttrbute;
    private TextView btSelectBrand;
    private TextView btSelectCarModel;
    private TextView btSelectCategory;
    private View buttonCart;
    private ImageView buttonLift;
    /**
     * Held in a field so the item listener built in onActivityResult can dismiss the same dialog
     * once a car model is picked.
     */
    private CarChooseDialog carChooseDialog;
    @BindView(com.obdator.autozierp.R.id.drawer_layout)
    DrawerLayout drawerLayout;
    private EditText editNum;
    private TextView editText;
    /**
     * The Intent that carries the current filter state as string extras. onNewIntent,
     * onActivityResult, loadFilter and clearFilter replace it, and drawer fragments receive it
     * through setData(Intent).
     */
    private Intent intentFilter;
    private View layoutAttributes;
    private View layoutFilter;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    private HorizontalListView lvFilter;
    private HorizontalListView lvStrings;
    /**
     * Area ids re-read from intentFilter on every loadGoodsList call and passed straight into the
     * list URL.
     */
    private String mAreaId1;
    private String mAreaId2;
    private String mFSStockByOnly;
    private String mGoodSource;
    private String mISpecStore;
    @BindView(R.id.iv_fragmentpage_voice)
    ImageView mIvFragmentPageVoice;
    @BindView(com.obdator.module_yyc.R.id.iv_scan)
    ImageView mIvScan;
    private String mJyjSell;
    /**
     * Every promotion entry returned for the pages loaded so far. It restarts on page 1 so that
     * mPromotionMap can be refilled from it.
     */
    private JSONArray mPromotionData;
    /**
     * Maps goods id to promotion JSON. getCellView copies promotionId and promotions from here
     * into the row before drawing, so add-to-cart sends the promotion id.
     */
    private HashMap<String, JSONObject> mPromotionMap;
    private String mSelfSell;
    private String mStockByOnly;
    @BindView(R.id.tv_go_inquiry)
    TextView mTvGoInquiry;
    private String mVin;
    /**
     * Car logo id taken from the "carSelect" extra. loadAll and the kHttp_all branch look for it
     * inside the returned letter list.
     */
    private String selCarLogoId;
    /**
     * Three selection slots that start as "0", "-1", "-2". saveIds overwrites one slot, and
     * removeFilter puts all three back to these starting values.
     */
    private ArrayList<String> selectedIds;
    /**
     * One badge shared by both cart controllers through setCountView, and also written by
     * loginOutCartCount for guests.
     */
    private TextView textCartCount;
    private TextView textPriceOrder;
    @BindView(R.id.tv_add_cart_animation)
    TextView tvAddCartAnimation;
    @BindView(R.id.tv_spinner)
    TextView tvSpinner;
    @BindView(R.id.view_page)
    TextView viewPage;
    @BindView(R.id.imageview_to_top)
    FloatingActionButton viewToTop;
    @BindView(R.id.ll_select_fliter)
    View viewSelFilter;
    /**
     * Created in a field initializer, so the controller receives this activity before onCreate
     * runs. Both controllers animate add-to-cart into buttonCart.
     */
    private final MallController cart = MallController.getInstances(this);
    private final JyjCartController jyjCart = JyjCartController.getInstances(this);
    /**
     * Filter field name mapped to the id of the selected value (or raw text for keyWords, vin and
     * oem). loadGoodsList reads request ids from here, while button labels come from the raw JSON
     * extras.
     */
    private final Map<String, String> mapFilter = new HashMap();
    /**
     * Attribute name mapped to the attribute object selected for it. refreshGoodsAttributes uses
     * it to hide attributes that are already selected, and removeFilter clears the stored object's
     * value before serialising arrayAttrbute.
     */
    private final Map<String, JSONObject> mapAttrbute = new HashMap();
    /**
     * Brand display name mapped to its chip object. removeFilter rebuilds the comma-joined
     * brandData extra from whatever remains here.
     */
    private final Map<String, JSONObject> mapBrand = new HashMap();
    private final static String kType_goods = "goods";
    /**
     * Goods id mapped to the text shown for arrival time or stock. loadArrivalCycle fills it for
     * self-sold goods, loadJyjStock fills it with a "库存：" prefix for the others, and page 1 clears
     * it.
     */
    private final HashMap arrivalMap = new HashMap();
    /**
     * Replaced by response.pageInfo on every successful list response. pageNo is raised before a
     * pull-up request and lowered again in responseJsonFail.
     */
    private YYPageInfo pageInfo = new YYPageInfo();
    /**
     * Rows accumulated across loaded pages. It is replaced on page 1 and appended to on later
     * pages.
     */
    private JSONArray arrayData = new JSONArray();
    private JSONArray arrayGoodsAttributes = new JSONArray();// 请求返回的商品属性
    /**
     * Chips for the active filters. Index 0 may be a VIN-derived car model added in
     * responseJsonSuccess, and a trailing "重置" entry appears once there are two or more entries.
     */
    private ArrayList<JSONObject> arrayFilter = new ArrayList(); //用户选择后的过虑项
    private List<String> spinnerlist = new ArrayList();
    private int intClickPrice = 1;
    private boolean mIsTitleHide = false;
    private boolean mIsAnim = false;
    private float lastX = 0;
    private float lastY = 0;
    /**
     * Sent as "true"/"false" to the list and arrival requests and as "1"/"0" to the RDC request.
     * It is also forwarded to FilterFragmentNew and the goods detail page.
     */
    private boolean isNeedInvoice = true;
    /**
     * Request codes passed to sendPOST. responseJsonSuccess and responseJsonFail branch on them.
     */
    private static final int kHttp_list = 0;
    private static final int kHttp_all = 1;
    public static final String kResponse_list = "spinnerlist";
    public static final String kResponse_pageNo = "pageNo";
    //商品来源
    public static final String kResponse_goodSource = "goodsSource";
    public static final String kResponse_goodsSourceName = "goodsSourceName";
    public static final String kResponse_vPartyShortName = "vPartyShortName";
    public static final String kResponse_isYyc = "isYyc";
    // 商品配送来源
    public static final String kResponse_deliverySource = "deliverySource";
    public static final String kResponse_id = "id";
    public static final String kResponse_isSpecStore = "isGradeGoods";
    public static final String kResponse_distance = "distance";
    public static final String kResponse_stockByOnly = "stockByOnly";
    public static final String kResponse_FSStockByOnly = "FSStockByOnly";
    public static final String kResponse_proList = "proList";
    public static final String kResponse_wearingCategoryLevel = "wearingCategoryLevel";
    public static final String kResponse_categoryId = "categoryId";
    public static final String kResponse_categoryLevel = "categoryLevel";
    private static final String kResponse_goodsInfo = "goodsInfo"; //商品描述
    private static final String kResponse_goodsNum = "goodsNum"; // 商品数量
    private static final String kResponse_attributes = "attributes";  //商品属性
    private static final String kResponse_letterList = "letterList";
    private static final String kResponse_carLogoList = "carLogoList";
    private static final String kResponse_carBrandList = "carBrandList";
    /**
     * Request code checked in onActivityResult. Its result Intent replaces intentFilter and is
     * applied through loadFilter.
     */
    private static final int kResult_filter = 0;// 筛选拦请求码
    private static final String kResponse_name = "name";
    private static final String kResponse_value = "value";
    private static final String kResponse_attrName = "attrName";
    private static final String kResponse_attrOrder = "attrOrder";
    private static final String kResponse_memberPrice = "memberPrice";
    private static final String kResponse_promotionId = "promotionId";
    private static final String kResponse_promotions = "promotions";
    private static final String kResponse_imagePath = "imagePath";

    /**
     * initView must run first because it reads intentFilter and may add a carModel extra to it
     * before the first load in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentFilter = getIntent();
        mISpecStore = intentFilter.getStringExtra("isSpecStore");
        initView();

        // Locking the right drawer closed stops the user from swiping it open, while openDrawer
        // calls from the filter buttons still open it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);

        // Default slot values. saveIds and removeFilter assume exactly three slots exist.
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
            selectedIds.add("0");
            selectedIds.add("-1");
            selectedIds.add("-2");
        }

        if (mPromotionMap == null) {
            mPromotionMap = new HashMap<>();
        }

        Utils.setXNTitleAndId("商品详情页面", "", "", "", "");

    }

    /**
     * index must be 0, 1 or 2, because set on a three-element list throws for any other index. The
     * lazy setup covers calls that arrive before onCreate has created the list.
     */
    public void saveIds(int index, String id) {

        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
            selectedIds.add("0");
            selectedIds.add("-1");
            selectedIds.add("-2");

        }

        selectedIds.set(index, id);

    }

    /**
     * Returns the live list rather than a copy, so callers see later saveIds updates.
     */
    public ArrayList getSaveIds() {
        return selectedIds;
    }

    /**
     * Each resume refreshes the cart badge and reloads page 1, so coming back from detail or cart
     * pages always starts again at the top of the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        cart.notifyCount(); //获取购物车数量
        loginOutCartCount();
        pageInfo.pageNo = 1;
        loadGoodsList();

    }

    /**
     * Only guests are handled here. Local cart counts from both controllers are added together;
     * for example 60 + 50 = 110 shows "99+", and a total of 0 hides the badge.
     */
    private void loginOutCartCount() {
        if (!isLogined()) {
            //未登陆时本地购物车数量
            int localCartCount = (int) cart.getLocalCartCount() + (int) jyjCart.getLocalCartCount();
            textCartCount.setText("" + (localCartCount));
            if (localCartCount > 99) {
                textCartCount.setText("99+");
            }
            textCartCount.setVisibility(localCartCount < 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * Binds views, registers this activity for every clickable header view, wires both adapters
     * and the pull-to-refresh list, and finally builds the filter chips from the launch intent.
     */
    private void initView() {
        navAddContentView(R.layout.mall_goods_list_page);
        showNavBar(false);
        buttonLift = findViewById(R.id.left_button);
        editText = findViewById(R.id.yy_navigation_bar_text);
        buttonCart = findViewById(R.id.button_cart);
        textCartCount = findViewById(R.id.textview_msg_num);
        layoutFilter = findViewById(R.id.layout_filter);
        layoutAttributes = findViewById(R.id.linearLayout_strings);
        lvFilter = findViewById(R.id.listview_filter);
        lvStrings = findViewById(R.id.listview_strings);
        btSelectCategory = findViewById(R.id.radio_select_category);
        btSelectCarModel = findViewById(R.id.radio_select_carModel);
        btSelectBrand = findViewById(R.id.radio_select_brand);

        // The four clear colours and the disabled shadow leave only the button's own icon visible.
        viewToTop.setType(0);
        setOnclickListener(viewSelFilter, tvSpinner, mIvFragmentPageVoice, btSelectCategory, btSelectBrand, btSelectCarModel, buttonCart, buttonLift, textPriceOrder, viewToTop, editText, mTvGoInquiry, mIvScan);

        cart.initAnimImageView(this);
        jyjCart.initAnimImageView(this);
        cart.setCountView(textCartCount);
        jyjCart.setCountView(textCartCount);
        adapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setOnRefreshListener(this);
        listview.setAdapter(adapter);

        // The to-top button follows the inner ListView, and this activity, which implements
        // AbsListView.OnScrollListener, is passed along with it.
        viewToTop.attachToListView(listview.getRefreshableView(), null, this);
        viewToTop.setColorRipple(ContextCompat.getColor(this, base.lib.R.color.clear));
        viewToTop.setColorNormal(ContextCompat.getColor(this, base.lib.R.color.clear));
        viewToTop.setColorPressed(ContextCompat.getColor(this, base.lib.R.color.clear));
        viewToTop.setShadow(false);

        listview.setOnItemClickListener(adapter);
        adapterFilter = new FilterAdapter();
        lvFilter.setAdapter(adapterFilter);
        lvFilter.setOnItemClickListener(this);
        adapterAttributes = new AttributesAdapter();
        lvStrings.setAdapter(adapterAttributes);
        lvStrings.setOnItemClickListener(this);

        editText.setOnEditorActionListener(this);

        // When no carModel extra was given and "isShowCarModel" is true or missing, the user's
        // saved car model is turned into a filter JSON object and added as an extra. This makes
        // the saved car a default filter.
        if (TextUtils.isEmpty(intentFilter.getStringExtra("carModel"))
                && intentFilter.getBooleanExtra("isShowCarModel", true)) {
            String id = YYUser.getUserPreferences().getString("carModelId", "");

            if (!TextUtils.isEmpty(id)) {
                String name = YYUser.getUserPreferences().getString("carModelName", "");
                String carModelCode = YYUser.getUserPreferences().getString("carModelCode", "");
                JSONObject jsonObject = MallFilter.creatFilter("carModel", id, name);
                jsonObject.put("carModelCode", carModelCode);
                intentFilter.putExtra("carModel", jsonObject.toString());
            }
        }
        // 初始化历史筛选条件
        initFilterList(intentFilter);

    }

    /**
     * Only the filter state is rebuilt here. The reload happens in onResume, which follows
     * onNewIntent, and pull-to-refresh stays disabled until that response sets the mode again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intentFilter = intent;
        initHistoryCarModel(intentFilter);
        // 初始化历史筛选条件
        initFilterList(intentFilter);
        listview.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    /**
     * Same default-car logic as in initView. It writes into intentFilter, which the caller has
     * just set to this same intent.
     */
    private void initHistoryCarModel(Intent intent) {
        if (TextUtils.isEmpty(intent.getStringExtra("carModel"))
                && intent.getBooleanExtra("isShowCarModel", true)) {
            String id = YYUser.getUserPreferences().getString("carModelId", "");
            if (!TextUtils.isEmpty(id)) {
                String name = YYUser.getUserPreferences().getString("carModelName", "");
                String carModelCode = YYUser.getUserPreferences().getString("carModelCode", "");
                JSONObject jsonObject = MallFilter.creatFilter("carModel", id, name);
                jsonObject.put("carModelCode", carModelCode);
                intentFilter.putExtra("carModel", jsonObject.toString());
            }
        }
    }

    /**
     * Builds the list request from three sources: raw JSON extras for button labels, mapFilter for
     * ids, and filter preferences for goods source and stock flags. It posts the request for
     * pageInfo.pageNo and, if a "carSelect" id is present, also loads car-logo data.
     */
    private void loadGoodsList() {
        String FSStockByOnly = intentFilter.getStringExtra("FSStockByOnly");
        String stringCode1 = intentFilter.getStringExtra("GoodsCode1");
        String stringCode2 = intentFilter.getStringExtra("GoodsCode2");
        String carModel = intentFilter.getStringExtra("carModel");
        String carLogoId = intentFilter.getStringExtra("carLogoId");
        String carSeriesId = intentFilter.getStringExtra("carSeriesId");
        String brandData = intentFilter.getStringExtra("brandData");
        String categoryData = intentFilter.getStringExtra("categoryData");
        String secondCategory = intentFilter.getStringExtra("secondCategory");
        String wearingCategory = intentFilter.getStringExtra("wearingCategory");
        String secondWearingCategory = intentFilter.getStringExtra("secondWearingCategory");
        String carSelect = intentFilter.getStringExtra("carSelect");
        mQueryTyre = intentFilter.getStringExtra("queryFlag");

        // Category ids come from mapFilter, which addFilter filled with each filter's "id". The
        // matching raw extras are parsed again below only to read display names.
        String categoryId = mapFilter.get("categoryData");
        String secondCategoryId = mapFilter.get("secondCategory");
        String wearingCategoryId = mapFilter.get("wearingCategory");
        String secondWearingCategoryId = mapFilter.get("secondWearingCategory");
        String categoryLevel = "";
        String wearingCategoryLevel = "";


        mAreaId1 = intentFilter.getStringExtra("areaId1");
        mAreaId2 = intentFilter.getStringExtra("areaId2");

        btSelectCategory.setText("分类");
        btSelectCategory.setSelected(false);
        btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);
        // A second-level wearing category wins with level "2". Otherwise a first-level wearing
        // category uses its own categoryLevel, defaulting to "1", and with no wearing category the
        // level is "1".
        if (!TextUtils.isEmpty(secondWearingCategoryId)) {
            wearingCategoryId = secondWearingCategoryId;
            wearingCategoryLevel = "2";//二级易损件
            JSONObject jsonSecondWearCategory = new JSONObject(secondWearingCategory);
            btSelectCategory.setText(jsonSecondWearCategory.stringForKey("name"));
            btSelectCategory.setSelected(true);
            btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);


        } else {
            YYLog.i("---categoryId--- == " + wearingCategoryId); // 一级易损件
            if (!TextUtils.isEmpty(wearingCategoryId)) {
                JSONObject jsonWearCategory = new JSONObject(wearingCategory);
                btSelectCategory.setText(jsonWearCategory.stringForKey("name"));
                btSelectCategory.setSelected(true);
                btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
                wearingCategoryLevel = jsonWearCategory.stringForKey(kResponse_categoryLevel);

                if (TextUtils.isEmpty(wearingCategoryLevel)) {
                    wearingCategoryLevel = "1";//一级易损件

                }
            } else {
                wearingCategoryLevel = "1";
            }
        }
        // Regular categories are resolved after wearing ones, so their label overwrites the
        // button. Without a category level of their own they inherit the wearing level: a
        // categoryData with no categoryLevel and no wearing filter sends level "1".
        if (!TextUtils.isEmpty(secondCategoryId)) {
            categoryId = secondCategoryId;
            categoryLevel = "2";//二级分类
            JSONObject jsonSecondCategory = new JSONObject(secondCategory);
            btSelectCategory.setText(jsonSecondCategory.stringForKey("name"));
            btSelectCategory.setSelected(true);
            btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);

        } else {
            YYLog.i("---categoryId--- == " + categoryId);
            if (!TextUtils.isEmpty(categoryId)) {
                JSONObject jsonCategory = new JSONObject(categoryData);
                btSelectCategory.setText(jsonCategory.stringForKey("name"));
                btSelectCategory.setSelected(true);
                btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
                categoryLevel = jsonCategory.stringForKey(kResponse_categoryLevel);
                if (TextUtils.isEmpty(categoryLevel)) {

                    categoryLevel = wearingCategoryLevel;
                }
            } else {
                categoryLevel = wearingCategoryLevel;
            }
        }
        String general = mapFilter.get("general");
        String vinIsVisible = "";
        String vin = TextUtils.isEmpty(vinIsVisible) ? mapFilter.get("vin") : "";
        String carModelCode = mapFilter.get("carModel");
        String goodsName = mapFilter.get("goodsName");
        String gbn = mapFilter.get("gbn");
        String gbc = mapFilter.get("gbc");
        String brandDataId = "";
        String carBrandId = mapFilter.get("carBrandId");
        String carLogoFilterId = mapFilter.get("carLogoId");
        String carSeriesFilterId = mapFilter.get("carSeriesId");
        String keyWord = mapFilter.get("keyWords");
        String oem = mapFilter.get("oem");
        String jsonArrAttrHttp = "";
        // The spinner tag records which search field is active (0 keywords, 1 VIN, 2 OE).
        // getFiterName and the search screen read it back, and the first non-empty field in that
        // order sets it.
        if (!TextUtils.isEmpty(keyWord)) {
            tvSpinner.setText("关键词");
            tvSpinner.setTag(0);
        } else if (!TextUtils.isEmpty(vin)) {
            tvSpinner.setText("VIN");
            tvSpinner.setTag(1);
        } else if (!TextUtils.isEmpty(oem)) {
            tvSpinner.setText("OE");
            tvSpinner.setTag(2);
        }
        // Each selected attribute becomes "attrName:attrOrder:value," added in front of the
        // string. [{A,1,x},{B,2,y}] gives "B:2:y,A:1:x,", which reverses the array order.
        if (arrayAttrbute != null) {
            for (int i = 0; i < arrayAttrbute.length(); i++) {
                JSONObject jsonObjAttr = arrayAttrbute.getJSONObject(i);
                String value = jsonObjAttr.stringForKey(kResponse_value);
                String attrName = jsonObjAttr.stringForKey(kResponse_attrName);
                String attrOrder = jsonObjAttr.stringForKey(kResponse_attrOrder);
                if (!TextUtils.isEmpty(value)) {
                    jsonArrAttrHttp = attrName + ":" + attrOrder + ":" + value + "," + jsonArrAttrHttp;
                }
            }
        }
        YYLog.i("stringGoodsAttribute3" + jsonArrAttrHttp);
        btSelectCarModel.setText("车型");
        btSelectCarModel.setSelected(false);
        btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);

        // A general-parts filter replaces the car label with "通用件". Otherwise model, logo and
        // series are checked in turn, and each later non-empty one overwrites the label, so the
        // series name wins when all three are set.
        if (!intentFilter.getBooleanExtra("general", false)) {
            if (!TextUtils.isEmpty(carModelCode)) {
                JSONObject jsonCarModel = new JSONObject(carModel);  //CarModel
                YYLog.i(" --- jsonCarModel --- " + jsonCarModel);
                String carModelId = jsonCarModel.stringForKey("name");
                btSelectCarModel.setText(carModelId);
                btSelectCarModel.setSelected(true);
                btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
            }
            if (!TextUtils.isEmpty(carLogoFilterId)) {
                JSONObject jsonCarLogo = new JSONObject(carLogoId);
                YYLog.i(" --- jsonCarLogo --- " + jsonCarLogo);
                String CarLogoId = jsonCarLogo.stringForKey("name");
                btSelectCarModel.setText(CarLogoId);
                btSelectCarModel.setSelected(true);
                btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
            }
            if (!TextUtils.isEmpty(carSeriesFilterId)) {
                JSONObject jsonCarSeries = new JSONObject(carSeriesId);
                YYLog.i(" --- jsonCarSeries --- " + jsonCarSeries);
                String carSeriesName = jsonCarSeries.stringForKey("name");
                btSelectCarModel.setText(carSeriesName);
                btSelectCarModel.setSelected(true);
                btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
            }

        } else {
            btSelectCarModel.setText("通用件");
            btSelectCarModel.setSelected(true);
        }

        btSelectBrand.setText("品牌");
        btSelectBrand.setSelected(false);
        btSelectBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);
        // The brand id may be a comma-joined list when several brands were chosen, and it is sent
        // as it stands.
        if (!TextUtils.isEmpty(brandData)) {
            JSONObject jsonCarBrand = new JSONObject(brandData);
            YYLog.i(" --- jsonCarBrand --- " + jsonCarBrand);
            String name = jsonCarBrand.stringForKey("name");
            brandDataId = jsonCarBrand.stringForKey("id");
            btSelectBrand.setText(name);
            btSelectBrand.setSelected(true);
            btSelectBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
        }
        // The two goods-code extras are used as keys into filter preferences. A goods source is
        // taken only when exactly one of them gives a value; if both or neither do, goodSource
        // stays empty.
        String GoodsSource1 = YYApplication.getFilterPreferences().getString(stringCode1, "");
        String GoodsSource2 = YYApplication.getFilterPreferences().getString(stringCode2, "");
        String goodSource = "";
        if (TextUtils.isEmpty(GoodsSource1) && (!TextUtils.isEmpty(GoodsSource2))) {
            goodSource = YYApplication.getFilterPreferences().getString(stringCode2, "");

        } else if ((!TextUtils.isEmpty(GoodsSource1)) && TextUtils.isEmpty(GoodsSource2)) {
            goodSource = YYApplication.getFilterPreferences().getString(stringCode1, "");
        }
        // The FSStockByOnly extra is also a preferences key and is replaced by the stored value,
        // which is both sent and kept in mFSStockByOnly.
        FSStockByOnly = (YYApplication.getFilterPreferences().getString(FSStockByOnly, ""));
        mFSStockByOnly = FSStockByOnly;
        mGoodSource = goodSource;
        YYURL url = URLApi.urlB2cMobileGoodsListGoods(mISpecStore, mAreaId1, mAreaId2, "", "", categoryId, wearingCategoryId, categoryLevel, brandDataId,
                carModelCode,
                mOrderBy, keyWord, vin, oem, general, jsonArrAttrHttp, pageInfo.pageNo,
                goodsName, gbc, gbn, carLogoFilterId, carBrandId, carSeriesFilterId,
                mStockByOnly, FSStockByOnly, goodSource, isNeedInvoice + "", TxtUtils.empty(mQueryTyre), "true", vinIsVisible);

        // Posted with kHttp_list so the shared response callbacks route the result to the list
        // branch. setRefreshing shows the loading indicator, which the response handlers close
        // again.
        baseHttpJson.sendPOST(url, kHttp_list);
        if (listview != null) {
            listview.setRefreshing(); //防止视图没初始化
        }
        // A "carSelect" extra that has an id opens the brand drawer for that car logo through
        // loadAll. loadAll later sets carSelect to "{}", which has no id, so later reloads of that
        // intent skip this.
        if (!TextUtils.isEmpty(carSelect)) { // 此处请求汽车筛选条件
            JSONObject jsonCarSelect = new JSONObject(carSelect);
            YYLog.i(" --- jsonCarSel --- " + jsonCarSelect);

            if (!jsonCarSelect.isNull("id")) {
                selCarLogoId = jsonCarSelect.stringForKey("id");
                loadAll();
            }
        }
    }

    private void loadAll() {
        // Fetches the letter-grouped car logo list and walks letterList, then carLogoList, for the
        // entry whose id equals selCarLogoId. The first match opens the drawer with
        // FilterBrandCarOneFragment showing that logo's brands, then returns.
        HttpRequest.listCarLogo(HttpParams.listCarLogo(selCarLogoId, "", ""))
                .subscribe(new ProgressSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObject = new JSONObject(s);
                        JSONArray jsonArray = jsonObject.arrayForKey(kResponse_letterList);

                        // An empty letter list leaves "carSelect" as it is, so no drawer opens.
                        if (jsonArray.length() == 0) {
                            return;
                        }
                        getIntent().putExtra("carSelect", new JSONObject().toString());
                        if (intentFilter == null) {
                            intentFilter = getIntent();
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectId = jsonArray.getJSONObject(i);
                            JSONArray jsonArray1 = jsonObjectId.arrayForKey(kResponse_carLogoList);

                            for (int j = 0; j < jsonArray1.length(); j++) {
                                JSONObject jsonObjectCarLogo = jsonArray1.getJSONObject(j);
                                String carLogoId = jsonObjectCarLogo.stringForKey(kResponse_id);
                                String carLogoName = jsonObjectCarLogo.stringForKey(kResponse_name);

                                if (selCarLogoId.equals(carLogoId)) {
                                    JSONArray brandList = jsonObjectCarLogo.arrayForKey(kResponse_carBrandList);
                                    drawerLayout.openDrawer(Gravity.RIGHT);
                                    // Slot 0 of selectedIds records the chosen logo for the drawer
                                    // fragments that read getSaveIds.
                                    saveIds(0, selCarLogoId);
                                    JSONObject carLogoList = new JSONObject();
                                    carLogoList.put("id", selCarLogoId);
                                    carLogoList.put("name", carLogoName);
                                    FilterBrandCarOneFragment fragmentCarSelect = FilterBrandCarOneFragment.newInstance();
                                    fragmentCarSelect.setData(brandList, carLogoList, intentFilter, "1");
                                    FragmentTransaction transaction = getSupportFragmentManager()
                                            .beginTransaction();
                                    transaction.add(R.id.menu_content_right, fragmentCarSelect);
                                    // commitAllowingStateLoss lets the drawer open even after
                                    // state has been saved, at the cost of the fragment not being
                                    // restored with that state.
                                    transaction.commitAllowingStateLoss();
                                    return;
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    // 批量获取商品到货周期 (会员)
    private void loadArrivalCycle(String goodsIds) {
        // goodsIds arrives as "id:1,id:1" pairs built in responseJsonSuccess. Each reply entry is
        // a one-key object mapping a goods id to its arrival text, stored in arrivalMap and drawn
        // by getCellView.
        HttpRequest
                .MObdatorLoadDeliveryCycleUrl(HttpParams.paramMObdatorDeliveryArrivalCycle(goodsIds, isNeedInvoice + ""))
                .subscribe(new ProgressSubscriber<String>(getContext(), false) {
                    @Override
                    public void onNext(String s) {
                        JSONArray jsonArray = new JSONObject(s).arrayForKey("arrivalCycles");
                        if (jsonArray == null) {
                            return;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Empty objects have no key, so keys().next() would fail on them; they
                            // are skipped first.
                            if ("{}".equals(jsonObject.toString())) {
                                continue;
                            }

                            String key = jsonObject.keys().next();
                            String value = jsonObject.getString(key);
                            arrivalMap.put(key, value);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // An empty onStart replaces the base subscriber's start behaviour for this
                    // background request.
                    @Override
                    public void onStart() {
                    }
                });
    }

    // 获取可售库存 (会员)
    private void loadJyjStock(String goodsIds) {
        // Here "arrivalCycles" is one object keyed by goods id rather than an array. Each value is
        // stored with a "库存：" prefix, so the row shows stock in the same text slot that self-sold
        // goods use for arrival time.
        HttpRequest
                .MObdatorLoadGetJyjReserveUrl(HttpParams.paramMObdatorDeliveryArrivalCycle(goodsIds, isNeedInvoice + ""))
                .subscribe(new ProgressSubscriber<String>(getContext(), false) {
                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObjectCycle = new JSONObject(s).getJSONObject("arrivalCycles");
                        Iterator<String> keys = jsonObjectCycle.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String value = jsonObjectCycle.stringForKey(key);
                            arrivalMap.put(key, "库存：" + value);
                        }
                        YYLog.d(UnsalableGoodsListActivity.class.getSimpleName() + " " + arrivalMap.toString());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void getGoodsListPromotions(String goodsSrcIds) {
        // goodsSrcIds is the comma-joined self-sold id list. An unsuccessful response returns
        // without touching the promotion data.
        sendPostRequest(URLApi.urlB2cMobileGoodsListPromotions(goodsSrcIds), new ApiHandler(this) {
            @Override
            public void onSuccess(YYResponse response) {
                if (!response.isSuccess()) {
                    return;
                }
                JSONArray jsonArray = response.data.arrayForKey(kResponse_proList);
                if (mPromotionData == null) {
                    mPromotionData = new JSONArray();
                }
                // Page 1 drops promotions from earlier searches. On later pages the new entries
                // are appended, and the whole array is put into mPromotionMap again by id.
                if (pageInfo.pageNo == 1) {
                    mPromotionData = new JSONArray();
                }
                mPromotionData.append(jsonArray);
                for (int i = 0; i < mPromotionData.length(); i++) {
                    JSONObject jsonObject = mPromotionData.getJSONObject(i);
                    // 数据存入Map
                    mPromotionMap.put(jsonObject.stringForKey(kResponse_id), jsonObject);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                YYLog.i("--------返回数据失败");
            }
        });
    }

    private void listSuitCarTYpe(String goodsIds) {
        // Appends each page's suitable car types. responseJsonSuccess clears the list on page 1
        // before this request is sent.
        HttpRequest.listSuitCarType(HttpParams.paramGoodsIds(goodsIds))
                .subscribe(new ProgressSubscriber<SuitCarTypeBean>(this) {
                    @Override
                    public void onNext(SuitCarTypeBean suitCarTypeBean) {
                        mSuitCarTypes.addAll(suitCarTypeBean.list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

    /**
     * Linear search returning the first entry whose id equals the goods id, or null. getCellView
     * calls it for every row it draws.
     */
    private SuitCarTypeBean.SuitCarType getSuitCarTypeById(String id) {
        for (SuitCarTypeBean.SuitCarType item : mSuitCarTypes) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    private void shoppingCartGoodsNum(String goodsIds) {
        HttpRequest.shoppingCartGoodsNum(HttpParams.paramGoodsIds(goodsIds))
                .subscribe(new ProgressSubscriber<CartGoodsNumBean>(this) {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(CartGoodsNumBean cartGoodsNumBean) {

                    }
                });

    }

    private void getRdcInfos(String storeIds) {
        // The goods id list is passed as store ids, and getRdcById later matches sourceId against
        // each row's goods id. The invoice flag is sent as "1" or "0".
        HttpRequest.getRdcInfos(HttpParams.paramStoreIds(storeIds, isNeedInvoice ? "1" : "0"))
                .subscribe(new ProgressSubscriber<RdcBean>(this) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(RdcBean rdcBean) {
                        // Page 1 replaces the RDC entries; later pages append to them.
                        if (pageInfo.pageNo == 1) {
                            mRdcs.clear();
                        }
                        mRdcs.addAll(rdcBean.list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * First RDC whose sourceId equals the given id, or null. getCellView then hides stock and
     * arrival views.
     */
    private RdcBean.Rdc getRdcById(String storeId) {
        for (RdcBean.Rdc item : mRdcs) {
            if (item.sourceId.equals(storeId)) {
                return item;
            }
        }
        return null;
    }


    /**
     * Single click handler for header buttons and for the two views inside every list cell. Cell
     * views carry their row JSON as the view tag, set in getCellView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Guests are sent to login first; this case and add-to-cart both check this.
            case R.id.button_cart:
                if (!isLogined()) {
                    startActivity(UserLoginViewPageActivity.class);
                    return;
                }
                startActivity(CommonCartActivity.class);
                break;
            case R.id.imageview_to_top:
                listview.getRefreshableView().smoothScrollToPosition(0);
                break;
            // Rows whose goodsSource is "2" open the other detail activity; all others go through
            // startGoodsInfo, which attaches car model and invoice data.
            case R.id.layout_goods_item:
                JSONObject jsonObject = (JSONObject) v.getTag();
                String id = jsonObject.stringForKey(kResponse_id);
                if ("2".equals(jsonObject.stringForKey(kResponse_goodSource))) {
                    JyjGoodsInfoAcrivity.start(this.getContext(), id);
                    return;
                }
                startGoodsInfo(id);
                break;
            // Add-to-cart needs a logged-in user. Sources "1" and "11" use the main cart with the
            // quantity stored in goodsNum (default 1) and the promotion id copied in by
            // getCellView. Source "2" uses the other cart with a fixed quantity of "1", and any
            // other source adds nothing.
            case R.id.textView_add_cart: //  添加购物车
                if (!isLogined()) {
                    startActivity(UserLoginViewPageActivity.class);
                    return;
                }
                JSONObject jsonItem = (JSONObject) v.getTag();
                String itemId = jsonItem.stringForKey(kResponse_id);
                String itemGoodSource = jsonItem.stringForKey(kResponse_goodSource);  //商品来源
                String promotionId = jsonItem.stringForKey(kResponse_promotionId);
                int itemNum = jsonItem.getInt(kResponse_goodsNum, 1);
                jsonItem.stringForKey("arrivalCycle");
                if ("1".equals(itemGoodSource) || "11".equals(itemGoodSource)) {
                    cart.addToCart(itemId, itemNum + "", promotionId, tvAddCartAnimation, buttonCart);
                } else if ("2".equals(itemGoodSource)) {
                    jyjCart.addToCart(itemId, "1", tvAddCartAnimation, buttonCart);
                }
                loginOutCartCount();
                break;
            case R.id.yy_navigation_bar_text:
            // The search screen opens on the field currently marked by the spinner tag (0 when the
            // tag is unset) and receives this class name and the query flag.
            case R.id.tv_spinner:
                int selectedItermPosition = 0;
                if (tvSpinner.getTag() != null) {
                    selectedItermPosition = (int) tvSpinner.getTag();

                }
                Intent intent = new Intent(getContext(), MallGoodsSearchActivity.class);  // 搜索
                intent.putExtra("selectedItemPosition", selectedItermPosition);
                intent.putExtra("formPage", UnsalableGoodsListActivity.class.getSimpleName());
                intent.putExtra("queryFlag", mQueryTyre);
                startActivity(intent);
                break;
            // The sort and stock drawer starts with the current order, stock and invoice settings;
            // the user's choice comes back through onFilterDataChange.
            case R.id.ll_select_fliter:
                drawerLayout.openDrawer(Gravity.RIGHT);
                FilterFragmentNew sortFragment = FilterFragmentNew.newInstance(mOrderBy, mStockByOnly, isNeedInvoice);
                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                transaction.add(R.id.menu_content_right, sortFragment);
                transaction.commitAllowingStateLoss();
                break;
            // The brand, car model and category drawers each get the live intentFilter and add a
            // new fragment into the same right-hand container.
            case R.id.radio_select_brand: // 选择品牌
                if (intentFilter == null) {
                    intentFilter = getIntent();
                }
                drawerLayout.openDrawer(Gravity.RIGHT);
                BrandFragment fragment = BrandFragment.newInstance();
                fragment.setData(intentFilter);
                FragmentTransaction transaction1 = getSupportFragmentManager()
                        .beginTransaction();
                transaction1.add(R.id.menu_content_right, fragment);
                transaction1.commitAllowingStateLoss();
                break;
            case R.id.radio_select_carModel:// 选择车型
                if (intentFilter == null) {
                    intentFilter = getIntent();
                }
                drawerLayout.openDrawer(Gravity.RIGHT);
                SelectCarModelFragment selectCarModelFragment = SelectCarModelFragment.newInstance();
                selectCarModelFragment.setData(intentFilter);
                FragmentTransaction transaction2 = getSupportFragmentManager()
                        .beginTransaction();
                transaction2.add(R.id.menu_content_right, selectCarModelFragment);
                transaction2.commitAllowingStateLoss();
                break;
            case R.id.radio_select_category:
                if (intentFilter == null) {
                    intentFilter = getIntent();
                }
                //打开对话框
                drawerLayout.openDrawer(Gravity.RIGHT);
                CategoryFragment fragmentCarModel = CategoryFragment.newInstance();
                fragmentCarModel.setData(intentFilter);
                FragmentTransaction transaction3 = getSupportFragmentManager()
                        .beginTransaction();
                transaction3.add(R.id.menu_content_right, fragmentCarModel);
                transaction3.commitAllowingStateLoss();
                break;
            // Builds an inquiry from the chips. Keys containing "car" supply car id, name and
            // image, with the last one winning. A key containing "cat" in any case clears the list
            // and adds that category, and "key" adds a keyword. For example [carModel X, keyWords
            // "filter", categoryData "Brakes"] gives car X and the list ["Brakes"].
            case R.id.tv_go_inquiry://去询价
                ArrayList<InquiryBean> inquiryBeans = new ArrayList<>();
                String carModelId = "";
                String carModel = "";
                String carModelImageUrl = "";
                for (int i = 0; i < arrayFilter.size(); i++) {

                    JSONObject jsonObject1 = arrayFilter.get(i);
                    if (jsonObject1.stringForKey("key").contains("car")) {
                        //车型
                        carModelId = jsonObject1.stringForKey("id");
                        carModel = jsonObject1.stringForKey("name");
                        carModelImageUrl = jsonObject1.stringForKey("imagePath");
                    } else if (jsonObject1.stringForKey("key").toLowerCase().contains("cat")) {
                        //分类
                        inquiryBeans.clear();
                        inquiryBeans.add(new InquiryBean("",
                                jsonObject1.stringForKey("name")));
                    } else if (jsonObject1.stringForKey("key").contains("key")) {
                        //关键字
                        inquiryBeans.add(new InquiryBean("",
                                jsonObject1.stringForKey("name")));
                    }
                }

                // A JSON round trip converts these beans into the inquiry module's bean class, so
                // fields match by name.
                ArrayList<com.obdator.module_inquiry.function.model.bean.InquiryBean> inquiryBeans1 = (ArrayList<com.obdator.module_inquiry.function.model.bean.InquiryBean>) GsonUtil.jsonToList(GsonUtil.GsonString(inquiryBeans), com.obdator.module_inquiry.function.model.bean.InquiryBean.class);

                // The VIN comes from user preferences, which resetCarInfo clears whenever the car
                // filter is cleared.
                mVin = YYUser.getUserPreferences().getString("VIN", "");

                Bundle bundle = new Bundle();
                bundle.putSerializable("choosePj", inquiryBeans1);
                bundle.putString("carmodelId", carModelId);
                bundle.putString("carmodelName", carModel);
                bundle.putString("carmodelUrl", carModelImageUrl);
                bundle.putString("qualityCode", "");
                bundle.putString("qualityName", "");
                bundle.putString("boxType", "");
                bundle.putString("vin", mVin);
                bundle.putBoolean("isContinue", true);
                ARouter.getInstance().build("/activity/InquiryMainActivity")
                        .with(bundle)
                        .navigation();
                break;
            case com.obdator.module_yyc.R.id.iv_scan:
                scan();
                break;
            case R.id.left_button:
                finish();
                break;
            // Request code 1003 makes onActivityResult read "resultText" as the recognised speech
            // and search for it as keywords.
            case R.id.iv_fragmentpage_voice:
                Intent intent1 = new Intent(UnsalableGoodsListActivity.this, VoiceRegActivity.class);
                intent1.putExtra("VoiceRegActivity", "for_result");
                startActivityForResult(intent1, 1003);
                break;
            default:
                break;
        }
    }

    /**
     * v must be the HorizontalPicker that was tapped. The typed quantity is written into the row
     * JSON as "goodsNum", the field add-to-cart reads, and editNum is kept in a field so
     * onTextChanged can clear invalid input.
     */
    private void showNumInputDialog(JSONObject jsonObject, int value, View v) {
        final HorizontalPicker horizontalPicker = (HorizontalPicker) v;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View layoutDialog = View.inflate(getContext(), R.layout.hpicker_dialog, null);  // 选中输入对话框
        builder.setView(layoutDialog);
        editNum = layoutDialog.findViewById(R.id.edittext_number);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String nummer = editNum.getText().toString();
            // Accepts digits only. A value of 0 or less becomes 1. A digit string beyond int range
            // is ignored.
            if ((!TextUtils.isEmpty(nummer)) && TextUtils.isDigitsOnly(nummer)) {
                int intNum;
                try {
                    intNum = Integer.parseInt(nummer);
                } catch (NumberFormatException e) {
                    return;
                }
                if (intNum <= 0) {
                    intNum = 1;
                }
                jsonObject.put("goodsNum", intNum);
                horizontalPicker.setValue(intNum);
                YYLog.i(" --- tfytft --- ");
            }
        });
        builder.setNegativeButton("取消", null);
        // Pre-fills the current value and puts the cursor after it, so typing adds to the number
        // instead of replacing it.
        editNum.setText("" + (value));
        editNum.setSelection(("" + (value)).length());
        editNum.setTag(jsonObject);
        builder.show();
    }

    /**
     * Runs on the send, done or search IME actions, or on Enter key-down. The typed text becomes
     * the only criterion: clearFilter first drops every other filter and the saved car. Returning
     * false lets the default editor handling continue.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH)
                || ((event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event.getAction() == KeyEvent.ACTION_DOWN))) {
            clearFilter();
            // The text goes into the extra named by getFiterName and into mapFilter as raw text,
            // which loadGoodsList then sends as keyWords, vin or oem.
            intentFilter.putExtra(getFiterName(), v.getText().toString());
            addKeyWord(intentFilter, arrayFilter, getFiterName());
            refreshFilterState();
            loadGoodsList();

        }
        return false;
    }

    /**
     * Expects tvSpinner's tag to hold an Integer (0, 1 or 2), because the cast unboxes it. Tags 1
     * and 2 pick vin and oem, and any other value picks keyWords.
     */
    private String getFiterName() {
        String keyName;
        switch ((int) tvSpinner.getTag()) {
            case 1:
                keyName = "vin";
                break;
            case 2:
                keyName = "oem";
                break;
            default:
                keyName = "keyWords";
                break;
        }
        return keyName;
    }

    /**
     * A failed page request undoes the page raise made by onPullUpToRefresh. If page 3 fails,
     * pageNo returns to 2 and the next pull-up asks for page 3 again.
     */
    @Override
    public void responseJsonFail(String message, int requestCode) {
        super.responseJsonFail(message, requestCode);
        if (requestCode == kHttp_list && pageInfo.pageNo > 1) {
            pageInfo.pageNo--;
        }
        listview.onRefreshComplete();
    }

    /**
     * Default sort value sent in the list URL and given to FilterFragmentNew. onFilterDataChange
     * replaces it.
     */
    private String mOrderBy = "7";
    private String mQueryTyre = "";
    private ArrayList<SuitCarTypeBean.SuitCarType> mSuitCarTypes = new ArrayList<>();
    private ArrayList<RdcBean.Rdc> mRdcs = new ArrayList<>();


    /**
     * Every response ends the refresh indicator first. A response that is not a success only makes
     * sure the list is visible and returns, leaving data and page state as they were.
     */
    @Override
    public void responseJsonSuccess(final YYResponse response, final int requestCode) {
        boolean loadmore;
        listview.onRefreshComplete();
        listview.getRefreshableView().setEmptyView(viewEmpty);
        if (!response.isSuccess()) {
            listview.setVisibility(View.VISIBLE);
            return;
        }
        switch (requestCode) {
            case kHttp_list:

                final JSONArray jsonArray = response.data.arrayForKey(YYResponse.kResponse_list);

                String wearingLevel = response.data.stringForKey(kResponse_wearingCategoryLevel);
                String id = response.data.stringForKey("carModelId");
                String carModelName = response.data.stringForKey("carModelName");
                // When a VIN search resolves to a car model, the model name becomes the car button
                // label and a "vin" chip is put at index 0. If index 0 already holds an identical
                // chip, as on a reload, nothing is added, so the chip is not duplicated.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(carModelName)) {
                    if (!TextUtils.isEmpty(mapFilter.get("vin"))) {
                        btSelectCarModel.setText(carModelName);
                        btSelectCarModel.setSelected(true);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", carModelName);
                        jsonObject.put("id", id);
                        jsonObject.put("key", "vin");
                        jsonObject.put("type", "0");

                        if (arrayFilter.size() == 0) {
                            arrayFilter.add(0, jsonObject);
                        } else {
                            if (!(jsonObject.toString()).equals(arrayFilter.get(0).toString())) {
                                arrayFilter.add(0, jsonObject);
                            }
                        }
                    }
                }
                String jyjSell = "";
                String selfSell = "";
                // The saved goods source maps to two sale flags: "1" marks self-sold only, "2"
                // marks the other channel only, and anything else sets both flags to "3".
                String goodsSource = mGoodSource;
                if ("1".equals(goodsSource)) {
                    jyjSell = "";
                    selfSell = goodsSource;
                } else if ("2".equals(goodsSource)) {
                    jyjSell = goodsSource;
                    selfSell = "";
                } else {

                    jyjSell = "3";
                    selfSell = "3";
                }
                mJyjSell = jyjSell;
                mSelfSell = selfSell;

                // Stores the server's wearing level in the filter intent, so drawers receiving
                // intentFilter and setData's bundle carry it.
                intentFilter.putExtra("wearingCategoryLevel", wearingLevel);
                arrayGoodsAttributes = response.data.arrayForKey(kResponse_attributes);
                if (jsonArray.length() == 0) {
                    viewToTop.hide();
                }
                // The server's page info replaces the local one. Page 1 resets rows, promotions,
                // arrival texts and suit types, while later pages append.
                pageInfo = response.pageInfo;
                if (pageInfo.pageNo == 1) {
                    arrayData = new JSONArray();
                    mPromotionMap.clear();
                    arrivalMap.clear();
                    mSuitCarTypes.clear();
                }
                viewPage.setText("" + (pageInfo.pageNo) + ("/") + (pageInfo.totalPages));
                // More pages enable pull-up as well as pull-down. Page 2 of 5 gives BOTH; page 5
                // of 5 allows only pull-from-start.
                if (pageInfo.totalPages > pageInfo.pageNo) {
                    loadmore = true;
                } else {
                    loadmore = false;
                }
                loadMoreAble = loadmore;
                listview.setMode(loadMoreAble ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
                arrayData.append(jsonArray);
                adapter.notifyDataSetChanged();
                refreshGoodsAttributes();
                refreshFilterState();

                // Splits the new page's ids. Source "1"/"11" goes into goodsIds ("5,6") and
                // selfGoodsIds ("5:1,6:1"); other rows not flagged isYyc "1" go into jyjGoodsIds.
                // Rows [{id 5, source 1}, {id 7, source 2, isYyc 0}] give "5", "5:1" and "7:1".
                StringBuilder jyjGoodsIds = new StringBuilder();
                StringBuilder selfGoodsIds = new StringBuilder();
                StringBuilder goodsIds = new StringBuilder();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if ("1".equals(jsonObject.stringForKey(UnsalableGoodsListActivity.kResponse_goodSource))
                            || "11".equals(jsonObject.stringForKey(UnsalableGoodsListActivity.kResponse_goodSource))) {
                        goodsIds.append(jsonObject.stringForKey(UnsalableGoodsListActivity.kResponse_id));
                        goodsIds.append(",");
                        selfGoodsIds.append(jsonObject.stringForKey(UnsalableGoodsListActivity.kResponse_id));
                        selfGoodsIds.append(":1,");
                        continue;
                    }

                    if (!TextUtils.equals(jsonObject.stringForKey(UnsalableGoodsListActivity.kResponse_isYyc), "1")) {
                        jyjGoodsIds.append(jsonObject.stringForKey(UnsalableGoodsListActivity.kResponse_id));
                        jyjGoodsIds.append(":1,");
                    }
                }
                // Each builder ends with a comma, which is removed before the lists are sent.
                if (selfGoodsIds.length() > 0) {
                    selfGoodsIds.replace(selfGoodsIds.length() - 1, selfGoodsIds.length(), "");
                }
                if (goodsIds.length() > 0) {
                    goodsIds.replace(goodsIds.length() - 1, goodsIds.length(), "");
                }
                if (jyjGoodsIds.length() > 0) {
                    jyjGoodsIds.replace(jyjGoodsIds.length() - 1, jyjGoodsIds.length(), "");
                }
                YYLog.d(getClass().getName() + "-->" + selfGoodsIds);
                // Arrival time, stock and RDC data are requested only for logged-in users.
                // Promotions, suit types and cart counts are requested for every list response,
                // using only the self-sold id list.
                if (isLogined()) {
                    if (!TextUtils.isEmpty(selfGoodsIds)) {
                        loadArrivalCycle(selfGoodsIds.toString());
                    }
                    if (!TextUtils.isEmpty(jyjGoodsIds)) {
                        loadJyjStock(jyjGoodsIds.toString());
                    }
                }
                getGoodsListPromotions(goodsIds.toString());
                listSuitCarTYpe(goodsIds.toString());
                shoppingCartGoodsNum(goodsIds.toString());
                if (isLogined()) {
                    getRdcInfos(goodsIds.toString());
                }
                break;
            // Uses the same logo matching as loadAll: clears "carSelect", finds selCarLogoId in
            // the letter list and opens the brand drawer for the first match.
            case kHttp_all://根据车系id 加载品牌、汽车条件
                JSONArray jsonArray1 = response.data.arrayForKey(kResponse_letterList);

                if (jsonArray1.length() == 0) {
                    return;
                }
                getIntent().putExtra("carSelect", new JSONObject().toString());
                if (intentFilter == null) {
                    intentFilter = getIntent();
                }
                for (int i = 0; i < jsonArray1.length(); i++) {
                    JSONObject jsonObjectId = jsonArray1.getJSONObject(i);
                    JSONArray jsonArray2 = jsonObjectId.arrayForKey(kResponse_carLogoList);

                    for (int j = 0; j < jsonArray2.length(); j++) {
                        JSONObject jsonObjectCarLogo = jsonArray2.getJSONObject(j);
                        String carLogoId1 = jsonObjectCarLogo.stringForKey(kResponse_id);
                        String carLogoName = jsonObjectCarLogo.stringForKey(kResponse_name);

                        if (selCarLogoId.equals(carLogoId1)) {
                            JSONArray brandList = jsonObjectCarLogo.arrayForKey(kResponse_carBrandList);
                            drawerLayout.openDrawer(Gravity.RIGHT);
                            saveIds(0, selCarLogoId);
                            JSONObject carLogoList = new JSONObject();
                            carLogoList.put("id", selCarLogoId);
                            carLogoList.put("name", carLogoName);
                            FilterBrandCarOneFragment fragmentCarSelect = FilterBrandCarOneFragment.newInstance();
                            fragmentCarSelect.setData(brandList, carLogoList, intentFilter, "1");
                            FragmentTransaction transaction = getSupportFragmentManager()
                                    .beginTransaction();
                            transaction.add(R.id.menu_content_right, fragmentCarSelect);
                            transaction.commitAllowingStateLoss();
                            return;
                        }
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * Rebuilds mapFilter, mapAttrbute, mapBrand and the chip list from the intent's extras, then
     * publishes the chips. Chips are added in order: keyword, OE, car or general, brands,
     * categories, names and codes, logo and series, then attributes.
     */
    private void initFilterList(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Each non-empty search field overwrites the hint and spinner, so when several are present
        // OE wins over VIN, which wins over keywords.
        if (!TextUtils.isEmpty(intent.getStringExtra("keyWords"))) {
            editText.setText("配件名称、品牌、品类、配件OE号");
            tvSpinner.setText("关键词");
            tvSpinner.setTag(0);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("vin"))) {
            editText.setText("输入VIN查询");
            tvSpinner.setText("VIN");
            tvSpinner.setTag(1);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("oem"))) {
            editText.setText("输入OE查询");
            tvSpinner.setText("OE");
            tvSpinner.setTag(2);
        }
        if (bundle != null) {
            YYLog.e("List initFilterList:" + bundle.toString());
        }
        mapFilter.clear();
        mapAttrbute.clear();
        mapBrand.clear();
        ArrayList<JSONObject> filter = new ArrayList();

        // 添加关键字到筛选条件
        addFilter(intent, filter, "keyWords");
        // VIN goes through addFilter like the others, but addFilter keeps it out of the chip list
        // and only records its id in mapFilter.
        addFilter(intent, filter, "oem");
        addFilter(intent, filter, "vin");

        // General parts and a car model exclude each other. The general flag adds a "通用件" chip,
        // drops any VIN, and skips the carModel filter.
        boolean isGeneral = intent.getBooleanExtra("general", false);
        mapFilter.put("general", isGeneral ? "1" : "");
        if (isGeneral) {
            filter.add(MallFilter.creatFilter("general", "", "通用件"));
            mapFilter.remove("vin");
        } else {
            addFilter(intent, filter, "carModel");
        }

        // 添加品牌到筛选条件
        String jsonBrand = intent.getStringExtra("brandData");

        YYLog.i("addKeyWord brandData " + jsonBrand);
        // brandData may hold several brands as comma lists. Splitting with limit -1 keeps empty
        // trailing items, and the name list must have at least as many items as the id list. For
        // example id "3,8" with name "A,B" gives two chips and two mapBrand entries.
        if (!TextUtils.isEmpty(jsonBrand)) {
            JSONObject jsonObject = new JSONObject(jsonBrand);
            jsonObject.put("key", "brandData");
            String brandId = jsonObject.stringForKey("id");
            String brandName = jsonObject.stringForKey("name");
            String[] StringbrandId = brandId.split(",", -1);
            String[] StringbrandName = brandName.split(",", -1);
            for (int i = 0; i < StringbrandId.length; i++) {
                JSONObject jsonBrandObject = new JSONObject();
                jsonBrandObject.put("key", "brandData");
                jsonBrandObject.put("id", StringbrandId[i]);
                jsonBrandObject.put("name", StringbrandName[i]);
                YYLog.e("Add jsonFilterBrand:" + jsonBrandObject);
                filter.add(jsonBrandObject);
                mapBrand.put(StringbrandName[i], jsonBrandObject);
            }
        }

        // 添加分类到筛选条件
        addFilter(intent, filter, "categoryData");
        addFilter(intent, filter, "secondCategory");
        addFilter(intent, filter, "wearingCategory");
        addFilter(intent, filter, "secondWearingCategory");

        // 添加商品名称、GBN、GBC编码、车标、车系到筛选条件
        addFilter(intent, filter, "goodsName");
        addFilter(intent, filter, "gbn");
        addFilter(intent, filter, "gbc");
        addFilter(intent, filter, "carLogoId");
        addFilter(intent, filter, "carSeriesId");

        // 添加商品的属性到筛选条件
        String goodsAttribute = intent.getStringExtra("goodsAttribute");
        YYLog.e("goodsAttribute: " + goodsAttribute);
        // Only attributes with a value become chips, each with id attrName and a label such as
        // "Color:Red". Without the extra, arrayAttrbute becomes empty so loadGoodsList sends no
        // attributes.
        if (!TextUtils.isEmpty(goodsAttribute)) {
            arrayAttrbute = new JSONArray(goodsAttribute);
            for (int i = 0; i < arrayAttrbute.length(); i++) {
                JSONObject jsonGoodsAttr = arrayAttrbute.getJSONObject(i);
                String value = jsonGoodsAttr.stringForKey(kResponse_value);
                String attrName = jsonGoodsAttr.stringForKey(kResponse_attrName);

                if (!TextUtils.isEmpty(value)) {
                    mapAttrbute.put(attrName, jsonGoodsAttr);
                    JSONObject jsonAttr = new JSONObject();
                    jsonAttr.put("key", "goodsAttribute");
                    jsonAttr.put("id", attrName);
                    jsonAttr.put("name", attrName + ":" + value);
                    YYLog.e("Add jsonFilterAttr:" + jsonAttr);
                    filter.add(jsonAttr);
                }
            }
        } else {
            arrayAttrbute = new JSONArray();
        }

        // A keyword in the first chip is shown in the search text.
        if (filter.size() > 0) {
            JSONObject jsonObject = filter.get(0);
            if (TextUtils.equals(jsonObject.stringForKey("key"), "keyWords")) {
                editText.setText(jsonObject.stringForKey("name"));
            }
        }
        // A VIN counts only when no car series, logo or model is selected. Otherwise it is removed
        // from mapFilter, so the request does not send a VIN together with a car filter.
        if (!TextUtils.isEmpty(mapFilter.get("vin")) && (TextUtils.isEmpty(mapFilter.get("carSeriesId"))) && (TextUtils.isEmpty(mapFilter.get("carLogoId"))) && (TextUtils.isEmpty(mapFilter.get("carModel")))) {
            editText.setText(mapFilter.get("vin"));
        } else {
            mapFilter.remove("vin");
        }
        // Replaces the chip list as a whole; refreshFilterState then adds or removes the reset
        // entry and shows or hides the strip.
        arrayFilter = filter;
        refreshFilterState();

    }

    /**
     * Stores the raw text, or an empty string, in mapFilter under fieldName, which loadGoodsList
     * sends as that search field. The filters argument is not read.
     */
    private void addKeyWord(Intent intent, ArrayList<JSONObject> filters, String fieldName) {
        String keyWord = intent.getStringExtra(fieldName);
        YYLog.i("addKeyWord " + fieldName + " " + keyWord);
        if (!TextUtils.isEmpty(keyWord)) {
            mapFilter.put(fieldName, keyWord);

        } else {
            mapFilter.put(fieldName, "");
        }
    }


    /**
     * Keeps a single "重置" (reset) entry at the end once two or more entries exist, and removes it
     * when it is all that remains. [A,B] becomes [A,B,reset]; after removing A and then B, the
     * lone reset is dropped and the strip hides.
     */
    private void refreshFilterState() {//  显示筛选的数量
        if (arrayFilter.size() > 1 && (!arrayFilter.get(arrayFilter.size() - 1).stringForKey(kResponse_name).equals("重置"))) {
            JSONObject jsonObjectKong = new JSONObject();
            jsonObjectKong.put("key", "");
            jsonObjectKong.put("id", "");
            jsonObjectKong.put(kResponse_name, "重置");
            arrayFilter.add(jsonObjectKong);
        } else if (arrayFilter.size() == 1 && (arrayFilter.get(0).stringForKey(kResponse_name).equals("重置"))) {
            arrayFilter.remove(0);
        }
        adapterFilter.notifyDataSetChanged();
        boolean isFilterEmpty = arrayFilter.size() == 0;
        YYLog.i("isFilterEmpty:" + isFilterEmpty);
        layoutFilter.setVisibility(isFilterEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Removes attributes already selected (present in mapAttrbute) from the server's attribute
     * list, then hides the attribute strip if none remain.
     */
    private void refreshGoodsAttributes() {//删除已选属性
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < arrayGoodsAttributes.length(); i++) {
            String attributeL = arrayGoodsAttributes.getJSONObject(i).stringForKey(kResponse_attrName);
            if (!mapAttrbute.containsKey(attributeL)) {
                list.add(arrayGoodsAttributes.getJSONObject(i));
            }
        }
        arrayGoodsAttributes = new JSONArray(list);
        adapterAttributes.notifyDataSetChanged();
        boolean isAttributesEmpty = arrayGoodsAttributes.length() == 0;
        YYLog.i("isAttributesEmpty:" + isAttributesEmpty);
        layoutAttributes.setVisibility(isAttributesEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * 向过滤帅选中添加一项
     */
    private void addFilter(Intent intent, ArrayList<JSONObject> filters, String fieldName) {
        // The extra may be a JSON object or plain text; plain text is wrapped as a filter whose id
        // and name are both the text. Empty keywords and the bare "VIN:" or "OE:" labels are
        // ignored, a VIN is never shown as a chip, and mapFilter always records the filter's "id".
        String stringData = intent.getStringExtra(fieldName);
        YYLog.e("addFilter key: " + fieldName + " Data: " + stringData);
        if (!TextUtils.isEmpty(stringData)) {
            JSONObject jsonFilter;
            try {
                jsonFilter = new JSONObject(stringData);
            } catch (Exception e) {
                jsonFilter = MallFilter.creatFilter(fieldName, stringData, stringData);
            }

            // 过滤掉空的关键字、VIN 和 OE
            if (fieldName.equals("keyWords") && TextUtils.isEmpty(jsonFilter.stringForKey("name"))) {
                return;
            }
            if (fieldName.equals("vin") && "VIN:".equals(jsonFilter.stringForKey("name"))) {
                return;
            }
            if (fieldName.equals("oem") && "OE:".equals(jsonFilter.stringForKey("name"))) {
                return;
            }

            jsonFilter.put("key", fieldName);
            if (!fieldName.equals("vin")) {
                filters.add(jsonFilter);
            }
            mapFilter.put(fieldName, jsonFilter.stringForKey("id"));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the current filters stay in place.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // The drawer's result Intent becomes the new filter state and is applied through
            // loadFilter.
            case kResult_filter:
                intentFilter = data;

                loadFilter(intentFilter);
                break;
            // Request 1002 returns scan JSON whose "key" is the scan type and whose "id" is the
            // scanned value.
            case 1002:
                String strScanResult = data.getStringExtra("scan_result");
                JSONObject jsonObject = new JSONObject(strScanResult);

                String scanType = jsonObject.stringForKey("key");
                final String vinStr = jsonObject.stringForKey("id");
                // A scanned VIN is resolved to car models. Several matches open a chooser, exactly
                // one is saved at once, and no match restarts the list with the VIN as a keyword.
                // In every case mVin keeps the scanned VIN.
                if ("vin".equals(scanType)) {
                    SparseArray<SingleChioceAdapter.SingleItem> datas = new SparseArray();
                    HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVin(vinStr, AppUtils.generateUniqueDeviceId(this)))
                            .subscribe(new ProgressSubscriber<VinResult>(this) {
                                @Override
                                public void onNext(VinResult vinResult) {
                                    if (vinResult != null && (vinResult.carModelList != null && vinResult.carModelList.size() > 1)) {
                                        String carModelIds = "";
                                        for (int i = 0; i < vinResult.carModelList.size(); i++) {
                                            VinResult.VINBean vinBean = vinResult.carModelList.get(i);
                                            SingleChioceAdapter.SingleItem singleItem = new SingleChioceAdapter.SingleItem(vinBean.carModelName, vinBean.carModelId, vinBean.carLogoUrl, vinBean.boxType, vinBean.carModelCode, false);
                                            datas.put(i, singleItem);
                                            carModelIds += vinBean.carModelId + ",";
                                        }
                                        // Drops the trailing comma, so ids "11,12," become "11,12"
                                        // in the allocation page route.
                                        String finalcarModelIds = carModelIds.substring(0, carModelIds.length() - 1);
                                        SingleChioceAdapter adapter = new SingleChioceAdapter(datas,
                                                new SingleChioceAdapter.ChooseChoiceListener() {  //注册监听器
                                                    @Override
                                                    public void onClickItem(int position) {
                                                        SingleChioceAdapter.SingleItem item = datas.get(position);
                                                        if (!TextUtils.isEmpty(item.name)) {
                                                            // 替换车并处理车型事件
                                                            saveCarModelInfo(item.name, item.id, item.url
                                                                    , item.carType, item.carModelCode, vinStr);
                                                            Intent intent = new Intent(UnsalableGoodsListActivity.this, UnsalableGoodsListActivity.class);
                                                            startActivity(intent);
                                                        }
                                                        carChooseDialog.dismiss();
                                                    }
                                                });
                                        // Picking an item saves that car and restarts the list.
                                        // Confirming instead opens the allocation web page for
                                        // every matched model id.
                                        carChooseDialog = new CarChooseDialog(UnsalableGoodsListActivity.this,
                                                adapter, new CarChooseDialog.OnConfirmListener() { //注册监听器
                                            @Override
                                            public void confirm(CarChooseDialog dialog) {
                                                dialog.dismiss();
                                                // 跳转到分配回调逻辑
                                                ARouter.getInstance().build("/hybird/HybirdWebActivity").withString("router_path",
                                                        "bdp/api/car/allocation?carModelIds=" + finalcarModelIds + "&skipToken=true").navigation(UnsalableGoodsListActivity.this, 0x1234);
                                            }
                                        });
                                        carChooseDialog.show();                             //显示对话框
                                    } else if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() == 1) {
                                        if (!TextUtils.isEmpty(vinResult.carModelList.get(0).carModelName)) {
                                            // 替换车并处理车型事件
                                            saveCarModelInfo(vinResult.carModelList.get(0).carModelName, vinResult.carModelList.get(0).carModelId, vinResult.carModelList.get(0).carLogoUrl
                                                    , vinResult.carModelList.get(0).boxType, vinResult.carModelList.get(0).carModelCode, vinStr);
                                            Intent intent = new Intent(UnsalableGoodsListActivity.this, UnsalableGoodsListActivity.class);
                                            startActivity(intent);
                                        }
                                    } else {
                                        // Also reached when the response or its model list is
                                        // null, so any unresolved VIN falls back to a keyword
                                        // search.
                                        Intent intent = new Intent(UnsalableGoodsListActivity.this, UnsalableGoodsListActivity.class);
                                        intent.putExtra("keyWords", MallFilter.creatFilter("keyWords", vinStr, vinStr).toString());
                                        startActivity(intent);
                                    }
                                    mVin = vinStr;
                                }
                            });
                } else {
                    // Other scan types restart the list with the raw scan JSON stored under the
                    // extra named by "scan_type".
                    String scanTypeExtra = data.getStringExtra("scan_type");
                    Intent intent = new Intent(this, UnsalableGoodsListActivity.class);
                    intent.putExtra(scanTypeExtra, strScanResult);
                    startActivity(intent);
                }
                break;

            // Recognised speech replaces all filters with a single keyword filter built from the
            // text.
            case 1003:
                String resultText = data.getStringExtra("resultText");
                intentFilter = new Intent();
                intentFilter.putExtra("keyWords", MallFilter.creatFilter("keyWords", resultText, resultText).toString());
                loadFilter(intentFilter);
                break;
            default:
                break;


        }
    }

    /**
     * Applies a new filter set: load-more is off until the response decides again, the chips are
     * rebuilt from the new intent before it becomes intentFilter, and loading restarts at page 1.
     * onActivityResult also calls it.
     */
    @Override
    public void loadFilter(Intent intent) {
        loadMoreAble = false;
        initFilterList(intent);
        intentFilter = intent;
        pageInfo.pageNo = 1;
        loadGoodsList();
    }

    //  监听滑动事件
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // While the list scrolls the page indicator fades in; once scrolling stops it fades out
        // after a delay.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                delayVisibility(viewPage, View.GONE);
                break;
            default:
                viewPage.setAnimation(AnimationUtils.loadAnimation(getContext(), com.xiaoneng.xnchatui.R.anim.my_alpha_action_in));
                viewPage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the view 2000 ms later with the fade-out animation. The posted task runs even if
     * scrolling has resumed by then.
     */
    private void delayVisibility(final TextView viewPage, final int gone) {
        viewPage.postDelayed(() -> {
            viewPage.setAnimation(AnimationUtils.loadAnimation(getContext(), com.xiaoneng.xnchatui.R.anim.my_alpha_action_out));
            viewPage.setVisibility(gone);
        }, 2000);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The to-top button is hidden whenever the first row is visible.
        boolean isTop = ((ListView) view).getFirstVisiblePosition() == 0;
        YYLog.d(isTop + "");
        if (isTop) {
            viewToTop.hide();
        }
        int intPageCount;
        // Works out which page the last visible row belongs to, rounding up: with pageSize 20,
        // first 15 and 10 visible, the last index is 24 and 24/20 = 1 with remainder 4, so page 2.
        // pageSize must not be zero.
        intPageCount = (firstVisibleItem + visibleItemCount - 1) / pageInfo.pageSize;
        if ((firstVisibleItem + visibleItemCount - 1) % pageInfo.pageSize != 0) {
            intPageCount += 1;
        }

        // Capped at the last loaded page, so the indicator never shows a page number higher than
        // pageInfo.pageNo.
        if (intPageCount > pageInfo.pageNo) {
            intPageCount = pageInfo.pageNo;
        }
        viewPage.setText("" + (intPageCount) + ("/") + (pageInfo.totalPages));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
// 点击取消或者筛选项
        YYLog.i(" --- parent.getAdapter() --- " + parent.getAdapter());
        // Tapping a chip removes that filter; tapping the reset entry clears every filter and
        // restores the hint text. Both reload from page 1.
        if (parent.getAdapter() == adapterFilter) {
            if (!arrayFilter.get(position).stringForKey(kResponse_name).equals("重置")){
                removeFilter(position);
            }else {
                clearFilter();
                editText.setText(getString(R.string.category_brand_model));
            }
            refreshFilterState();
            pageInfo.pageNo = 1;
            loadGoodsList();
        } else if (parent.getAdapter() == adapterAttributes) {
            // The attribute view's tag is its attribute JSON, set in AttributesAdapter.getView.
            // The tapped attribute, the remaining attributes and the selected ones are passed to
            // the attribute drawer through intentFilter.
            String attr = view.getTag().toString();
            YYLog.i(" ------ " + view.getTag().toString());
            if (intentFilter == null) {
                intentFilter = getIntent();
            }
            String attribute = arrayGoodsAttributes.toString();
            intentFilter.putExtra("Attr", attr);
            intentFilter.putExtra("goodsAttribute1", attribute);
            intentFilter.putExtra("goodsAttribute", arrayAttrbute.toString());

            FilterMallConditionAttrFragment filterMallConditionAttrFragment = FilterMallConditionAttrFragment.newInstance();

            filterMallConditionAttrFragment.setData(intentFilter);
            drawerLayout.openDrawer(Gravity.RIGHT);
            FragmentTransaction transaction2 = getSupportFragmentManager()
                    .beginTransaction();
            transaction2.add(R.id.menu_content_right, filterMallConditionAttrFragment);
            transaction2.commitAllowingStateLoss();
        }
    }

    /**
     * Removes one chip and clears the matching state in intentFilter and the maps. The search text
     * and spinner go back to keyword mode in every case.
     */
    private void removeFilter(int position) {
        JSONObject jsonObject = arrayFilter.get(position);
        final String key = jsonObject.stringForKey("key");
        jsonObject.stringForKey("name");
        editText.setText(getString(R.string.category_brand_model));
        tvSpinner.setText("关键词");
        tvSpinner.setTag(0);
        // For an attribute chip the stored attribute's value is blanked and arrayAttrbute is
        // written back to the intent. Entries with empty values are skipped by loadGoodsList and
        // initFilterList, so the attribute stops counting.
        if ("goodsAttribute".equals(key)) {
            String name = jsonObject.stringForKey("id");
            if (mapAttrbute.containsKey(name)) {
                JSONObject jsonObject2 = mapAttrbute.get(name);
                jsonObject2.put("value", "");
                mapAttrbute.remove(name);
            }
            intentFilter.putExtra("goodsAttribute", arrayAttrbute.toString());
            arrayFilter.remove(position);

        } else if ("brandData".equals(key)) {
            // For a brand chip the remaining brands are joined again into comma lists. The order
            // follows HashMap iteration, so {A:3, B:8} may come out as "8,3" / "B,A". When no
            // brand remains, brandData becomes an empty string.
            String name = jsonObject.stringForKey("name");
            if (mapBrand.containsKey(name)) {
                mapBrand.remove(name);
                String strBrandID = "";
                String strBrandName = "";
                for (Map.Entry<String, JSONObject> entry : mapBrand.entrySet()) {

                    String strName = entry.getKey();
                    JSONObject jsonBrand = entry.getValue();
                    strBrandName = strName + " " + strBrandName;
                    strBrandID = jsonBrand.stringForKey("id") + " " + strBrandID;

                }
                if (!TextUtils.isEmpty(strBrandID)) {
                    JSONObject jsonObject2 = new JSONObject();
                    strBrandID = strBrandID.trim().replace(" ", ",");
                    YYLog.i("strBrandIds" + strBrandID);
                    strBrandName = strBrandName.trim().replace(" ", ",");
                    YYLog.i("strBrandNames" + strBrandName);
                    jsonObject2.put("id", strBrandID);
                    jsonObject2.put("name", strBrandName);
                    intentFilter.putExtra("brandData", jsonObject2.toString());
                } else {
                    intentFilter.putExtra("brandData", "");

                }
            }
            arrayFilter.remove(position);
        } else {
            // Removing the car model also clears the saved car, so the next initView or
            // initHistoryCarModel does not add it back as a default.
            if ("carModel".equals(key)) {
                resetCarInfo();
            }
            mapFilter.remove(key);
            intentFilter.putExtra(key, "");
            arrayFilter.remove(position);
            // Removing any other chip also drops every attribute chip and resets the three
            // selectedIds slots.
            removeAttribute();

            selectedIds.set(0, "0");
            selectedIds.set(1, "-1");
            selectedIds.set(2, "-2");
        }
    }

    /**
     * Blanking carModelId turns off the default-car filter; blanking VIN empties the VIN sent with
     * inquiries.
     */
    private void resetCarInfo() {
        YYUser.getUserPreferences().edit().putString("carModelId", "").apply();
        YYUser.getUserPreferences().edit().putString("VIN", "").apply();
    }

    private void removeAttribute() {
        // The iterator's remove is used so chips can be deleted during the loop without a
        // ConcurrentModificationException.
        Iterator<JSONObject> iterator = arrayFilter.iterator();
        while (iterator.hasNext()) {
            JSONObject jsonObject = iterator.next();
            String stringName = jsonObject.stringForKey("key");
            if ("goodsAttribute".equals(stringName)) {
                iterator.remove();
            }
        }
    }

    /**
     * A new empty Intent means every extra loadGoodsList reads is missing afterwards. Callers
     * re-add only what they need, as onEditorAction does with the typed text.
     */
    private void clearFilter() {
        arrayFilter.clear();
        mapAttrbute.clear();
        mapFilter.clear();
        arrayAttrbute = new JSONArray();
        intentFilter = new Intent();
        resetCarInfo();

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always reloads page 1, which responseJsonSuccess treats as a full replace.
        pageInfo.pageNo = 1;
        loadGoodsList();
    }

    /**
     * Set by each list response from totalPages against pageNo, and cleared by loadFilter until
     * the next response arrives.
     */
    private boolean loadMoreAble = true;

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page number is raised before the request; responseJsonFail lowers it again if the
        // request fails.
        if (loadMoreAble) {
            pageInfo.pageNo++;
            loadGoodsList();
        }
    }



    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only acts once the quantity dialog has created editNum. Any non-digit input clears the field
     * and shows a toast, so only digits remain.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {// 输入车辆数量文字监听，限制只输入数字
        if (!TextUtils.isEmpty(s) && !TextUtils.isDigitsOnly(s)) {
            if (editNum != null) {
                editNum.setText("");
                showToast("请输入有效的数字");
            }

            return;
        }
    }

    /**
     * Reloads the current page with the current filters, without resetting pageNo.
     */
    public void setFilter() {
        /*加过滤条件*/
        loadGoodsList();
    }

    /**
     * Spinner adapter that colours the selected item orange in the drop-down list and all other
     * items gray. The closed spinner always shows gray 14sp text.
     */
    public class TestArrayAdapter extends ArrayAdapter<String> {
        private int intposition = 0;
        private final Context mContext;
        private final List<String> lists;

        public TestArrayAdapter(Context context, List<String> lists) {
            super(context, android.R.layout.simple_spinner_item, lists);
            this.mContext = context;
            this.lists = lists;
        }

        /**
         * Records which row is highlighted and redraws so getDropDownView applies the new colours.
         */
        public void setSelected(int position) {
            intposition = position;
            notifyDataSetChanged();
        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_spinner_item, parent, false);
            }
            TextView tv = convertView.findViewById(android.R.id.text1);
            tv.setText(lists.get(position));
            if (position == intposition) {
                tv.setTextColor(ContextCompat.getColor(UnsalableGoodsListActivity.this, R.color.orange_text));
            } else {
                tv.setTextColor(ContextCompat.getColor(UnsalableGoodsListActivity.this, R.color.gray_text));
            }
            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_spinner_item, parent, false);
            }
            TextView tv = convertView.findViewById(android.R.id.text1);
            tv.setText(lists.get(position));
            tv.setTextColor(ContextCompat.getColor(UnsalableGoodsListActivity.this, R.color.gray_text));
            tv.setTextSize(14);
            return convertView;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void selectSort(SortBean sortMode) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clears the animation-running flag when an animation finishes.
        mIsAnim = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        YYLog.e("11111");
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int distance = (int) animation.getAnimatedValue();
        YYLog.i(distance + "-------------------------------------------");
    }

    /**
     * Clears the filter preferences that loadGoodsList reads for goods source and stock flags, so
     * those choices end when this screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        YYApplication.getFilterPreferences().edit().clear().apply();
    }

    /**
     * Starts the VIN scanner only if camera permission is already granted; otherwise it shows a
     * toast. The result returns through onActivityResult with code 1002.
     */
    public void scan() {
        if (PermissionUtil.checkPermission(this, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(this, OCRActivity.class);
            intent.putExtra("scan_type", "VIN");
            startActivityForResult(intent, 1002);
        } else {
            ToastUtils.showToast("请打开相机权限");
        }
    }


    /**
     * Attribute strip adapter over arrayGoodsAttributes. Each view's tag is its attribute JSON,
     * which onItemClick passes to the attribute drawer as text.
     */
    class AttributesAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return arrayGoodsAttributes.length();
        }

        @Override
        public Object getItem(int position) {
            return arrayGoodsAttributes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.mall_adapter_good_attributes, null);
            }
            TextView tvAttributes = convertView.findViewById(R.id.tv_attribute);
            JSONObject jsonItem = (JSONObject) getItem(position);
            YYLog.i("jsonItem:" + jsonItem);
            tvAttributes.setText(jsonItem.stringForKey(kResponse_attrName));
            tvAttributes.setTextColor(ContextCompat.getColor(UnsalableGoodsListActivity.this, base.lib.R.color.text_title_sub));
            convertView.setTag(jsonItem);
            return convertView;
        }
    }

    /**
     * Chip adapter over arrayFilter. The "重置" entry is drawn as a separate reset label with the
     * chip layout hidden, and all items report id 0.
     */
    class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arrayFilter.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayFilter.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.mall_adapter_good_tag, null);
            }
            JSONObject jsonItem = (JSONObject) getItem(position);
            String name = jsonItem.stringForKey(kResponse_name);
            TextView tvTag = convertView.findViewById(R.id.tv_tag);
            TextView  tvReset= convertView.findViewById(R.id.tv_reset);
            LinearLayout layoutFilter = convertView.findViewById(R.id.layout_filter);
            if (name.equals("重置")){
                tvReset.setText(name);
                layoutFilter.setVisibility(View.GONE);
                tvReset.setVisibility(View.VISIBLE);
            }else {
                tvTag.setText(name);
                layoutFilter.setVisibility(View.VISIBLE);
                tvReset.setVisibility(View.GONE);
            }

            YYLog.i("jsonItem:" + jsonItem);
            tvTag.setTag(jsonItem);
            return convertView;
        }
    }


    /**
     * A row tap sends goodsSource "2" to the other detail activity and all other rows to
     * startGoodsInfo, the same routing as the cell click in onClick.
     */
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int row) {
            JSONObject jsonObject = (JSONObject) sectionAdapterDataSource.getCellItem(section, row);
            String id = jsonObject.stringForKey(kResponse_id);
            String goodsSourse = jsonObject.stringForKey("goodsSource");
            if ("2".equals(goodsSourse)) {
                JyjGoodsInfoAcrivity.start(UnsalableGoodsListActivity.this.getContext(), id);
                return;
            }
            startGoodsInfo(id);
        }
    };


    /**
     * One section whose rows are the accumulated arrayData entries.
     */
    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        @Override
        public int getSectionCount() {
            return 1;
        }

        @Override
        public int getCellCount(int section) {
            return arrayData == null ? 0 : arrayData.length();
        }

        @Override
        public Object getCellItem(int section, int row) {
            return arrayData.get(row);
        }

        @Override
        public View getCellView(int section, int row, View convertView, ViewGroup parent) {
            // A cell is inflated and given its click listeners only when there is no reusable
            // goods cell, so recycled cells keep the listeners set at inflation.
            if (YYAdditions.cell.needCreateCellSection(convertView, kType_goods)) {
                convertView = YYAdditions.cell.plainCellIdentifier(getContext(), R.layout.mall_goods_list_item, convertView, kType_goods);
                convertView.findViewById(R.id.textView_add_cart).setOnClickListener(UnsalableGoodsListActivity.this);
                convertView.findViewById(R.id.layout_goods_item).setOnClickListener(UnsalableGoodsListActivity.this);
                YYAdditions.cell.plainCellStyleFormatWhite(convertView, true);
            }

            JSONObject jsonObject = (JSONObject) getCellItem(section, row);
            String id = jsonObject.stringForKey(kResponse_id);

            // Promotion and arrival data from the follow-up requests are written into the row JSON
            // itself. The add-to-cart tag then carries promotionId, and the data stays on the row
            // after later map clears.
            JSONObject promotionJsonObject = mPromotionMap.get(id);
            if (promotionJsonObject != null) {
                jsonObject
                        .put(kResponse_promotionId, promotionJsonObject.stringForKey(kResponse_promotionId))
                        .put(kResponse_promotions, promotionJsonObject.stringForKey(kResponse_promotions));
            }
            if (arrivalMap.containsKey(id)) {
                jsonObject.put("arrivalCycle", arrivalMap.get(id));
            }

            final ImageView imageViewLogo = convertView.findViewById(R.id.imageview_logo);
            final TextView textViewDesc = convertView.findViewById(R.id.textview_desc);
            final TextView textviewPrice = convertView.findViewById(R.id.textview_price);
            final TextView textviewOther = convertView.findViewById(R.id.textview_other);
            final TextView mTvGoodsType = convertView.findViewById(R.id.tv_good_type);
            final TextView tv_spec_flag = convertView.findViewById(R.id.tv_spec_flag);
            final TextView tvSuit = convertView.findViewById(R.id.tv_suit);
            final TextView tvStockNumber = convertView.findViewById(R.id.textview_stock);
            final TextView tvPartyShort = convertView.findViewById(R.id.textview_partyShort);
            final TextView tvDistance = convertView.findViewById(R.id.textview_distance);
            final TextView tvMinPackage = convertView.findViewById(R.id.textview_min_package);
            final LinearLayout linearLayoutFlags = convertView.findViewById(R.id.layout_promotion_flags);
            // 适配车型 mSuitCarTypes


            SuitCarTypeBean.SuitCarType suitCarType = getSuitCarTypeById(id);
            // The suitable-car line shows only when a match exists and its text is not empty.
            if (suitCarType != null) {
                if (TextUtils.isEmpty(suitCarType.suitCarType)) {
                    tvSuit.setVisibility(View.GONE);
                } else {
                    tvSuit.setVisibility(View.VISIBLE);
                    tvSuit.setText("适配:" + getSuitCarTypeById(id).suitCarType);
                }
            } else {
                tvSuit.setVisibility(View.GONE);
            }

            // A matching RDC entry controls both the stock line and the arrival line; without a
            // match both are hidden.
            RdcBean.Rdc rdc = getRdcById(id);
            if (rdc != null) {
                if (TextUtils.isEmpty(rdc.stockNumber)) {
                    tvStockNumber.setVisibility(View.GONE);
                } else {
                    tvStockNumber.setVisibility(View.VISIBLE);
                    tvStockNumber.setText(rdc.stockNumber);
                }

                if (TextUtils.isEmpty(rdc.arrivalInfo)) {
                    textviewOther.setVisibility(View.GONE);
                } else {
                    textviewOther.setVisibility(View.VISIBLE);
                    textviewOther.setText(rdc.arrivalInfo);
                }
            } else {
                tvStockNumber.setVisibility(View.GONE);
                textviewOther.setVisibility(View.GONE);
            }

            // Both click targets carry the row JSON, which onClick reads back as the view tag.
            convertView.findViewById(R.id.textView_add_cart).setTag(jsonObject);
            convertView.findViewById(R.id.layout_goods_item).setTag(jsonObject);
            jsonObject.getInt(kResponse_goodsNum, 1);
            String imagePath = jsonObject.stringForKey(kResponse_imagePath);
            String goodsInfo = jsonObject.stringForKey(kResponse_goodsInfo);
            String memberPrice = jsonObject.stringForKey(kResponse_memberPrice);
            String promotions = jsonObject.stringForKey(kResponse_promotions);
            jsonObject.stringForKey("arrivalCycle");
            String goodsSourceName = jsonObject.stringForKey(kResponse_goodsSourceName);//商品来源
            String vPartyShortName = jsonObject.stringForKey(kResponse_vPartyShortName);
            String deliverySourceName = jsonObject.stringForKey(kResponse_deliverySource);//商品配送来源
            String isGradeGoods = jsonObject.stringForKey(kResponse_isSpecStore);
            String distance = jsonObject.stringForKey(kResponse_distance);
            String minPackageQuantity = jsonObject.stringForKey("minPackageQuantity");

            mTvGoodsType.setVisibility(View.GONE);// 商品类型不显示


            if (TextUtils.isEmpty(minPackageQuantity)) {
                tvMinPackage.setVisibility(View.GONE);
            } else {

                tvMinPackage.setVisibility(View.VISIBLE);
                tvMinPackage.setText("最小包装量：" + minPackageQuantity);
            }

            if (TextUtils.isEmpty(distance)) {
                tvDistance.setVisibility(View.GONE);
            } else {
                tvDistance.setVisibility(View.VISIBLE);
                tvDistance.setText(TxtUtils.empty(distance));
            }

            // Shop name and delivery source are combined: "Shop" with "Hub" gives "Shop(Hub)",
            // only "Hub" gives "(Hub)", and neither gives an empty string.
            if (!TextUtils.isEmpty(deliverySourceName)) {


                if (TextUtils.isEmpty(vPartyShortName)) {
                    vPartyShortName = "(" + deliverySourceName + ")";
                } else {
                    vPartyShortName = vPartyShortName + "(" + deliverySourceName + ")";
                }
            } else {


                if (TextUtils.isEmpty(vPartyShortName)) {
                    vPartyShortName = "";
                }
            }

            tvPartyShort.setText(vPartyShortName);
            // Repeats the bank_empty string once per character of goodsSourceName and then once
            // more. A 3-character source name therefore puts 4 copies in front of the description,
            // but only when the name is not empty.
            int length = goodsSourceName.length(); //用空格填空字符
            String emptyBack = "";
            for (int i = 0; i < length; i++) {
                final String bankEmpty = getResources().getString(R.string.bank_empty);
                emptyBack += bankEmpty;
            }

            final String bankEmpty2 = getResources().getString(R.string.bank_empty);
            emptyBack += bankEmpty2;

            if (!TextUtils.isEmpty(goodsSourceName)) {
                goodsInfo = emptyBack + goodsInfo;

            }
            // Grade goods get their flag shown and a fixed run of spaces in front of the
            // description.
            if ("1".equals(isGradeGoods)) {
                tv_spec_flag.setVisibility(View.VISIBLE);
                textViewDesc.setText("           " + goodsInfo);
            } else {
                tv_spec_flag.setVisibility(View.GONE);
                textViewDesc.setText(goodsInfo);
            }
            textviewPrice.setText(memberPrice);
            //显示促销
            linearLayoutFlags.removeAllViews();
            // At most the first two comma-separated promotion codes are looked at, and empty ones
            // are skipped. ",A,B" splits into ["", "A", "B"], so only "A" is shown.
            String[] arrayFlags = promotions.split(",");
            int len = arrayFlags.length;
            if (len > 2) {
                len = 2;
            }
            for (int i = 0; i < len; i++) {
                final String flag = arrayFlags[i];
                if (TextUtils.isEmpty(flag)) {
                    continue;
                }
                final View layoutFlag = View.inflate(getContext(), R.layout.mall_goods_promotion_flag_item, null);
                final TextView tvFlag = layoutFlag.findViewById(R.id.textview_promotion_flag);
                tvFlag.setText(MallController.getPromotionTypeName(flag));
                tvFlag.setBackgroundResource(MallController.getPromotionTypeBack(flag));
                linearLayoutFlags.addView(layoutFlag);
            }
            // The image loads into the cell, with a default picture shown if the load fails.
            Glide.with(UnsalableGoodsListActivity.this).load(imagePath)
                    .apply(new RequestOptions().error(com.obdator.netlib.R.drawable.image_default))
                    .into(imageViewLogo);
            return convertView;
        }
    };

    /**
     * Callback from the sort and stock drawer. It stores the new sort, stock and invoice settings,
     * closes the drawer and reloads from page 1.
     */
    @Override
    public void onFilterDataChange(String priceOrder, String FSStockByOnly, boolean isNeedInvoice) {
        mOrderBy = priceOrder;
        mStockByOnly = FSStockByOnly;
        this.isNeedInvoice = isNeedInvoice;
        drawerLayout.closeDrawer(Gravity.RIGHT);
        pageInfo.pageNo = 1;
        loadGoodsList();

    }

    /**
     * Despite its name, this reads rather than writes: it copies the current filter extras into a
     * new Bundle, with general defaulting to false.
     */
    public Bundle setData() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("general", intentFilter.getBooleanExtra("general", false));
        bundle.putString("carModel", intentFilter.getStringExtra("carModel"));
        bundle.putString("carLogoId", intentFilter.getStringExtra("carLogoId"));
        bundle.putString("carSeriesId", intentFilter.getStringExtra("carSeriesId"));
        bundle.putString("keyWords", intentFilter.getStringExtra("keyWords"));
        bundle.putString("vin", intentFilter.getStringExtra("vin"));
        bundle.putString("oem", intentFilter.getStringExtra("oem"));
        bundle.putString("goodsName", intentFilter.getStringExtra("goodsName"));
        bundle.putString("gbn", intentFilter.getStringExtra("gbn"));
        bundle.putString("gbc", intentFilter.getStringExtra("gbc"));
        bundle.putString("brandData", intentFilter.getStringExtra("brandData"));
        bundle.putString("categoryData", intentFilter.getStringExtra("categoryData"));
        bundle.putString("secondCategory", intentFilter.getStringExtra("secondCategory"));
        bundle.putString("wearingCategory", intentFilter.getStringExtra("wearingCategory"));
        bundle.putString("secondWearingCategory", intentFilter.getStringExtra("secondWearingCategory"));
        bundle.putString("goodsAttribute", intentFilter.getStringExtra("goodsAttribute"));
        bundle.putString("wearingCategoryLevel", intentFilter.getStringExtra("wearingCategoryLevel"));

        return bundle;
    }

    @Override
    public boolean isUseCloseGesture() {
        return false;
    }

    /**
     * 保存车型信息
     */
    private void saveCarModelInfo(String vinCarModelName, String vinCarModelId, String vinCarImageUrl
            , String boxType, String vinCarModelCode, String vin) {
        // Passes the chosen VIN car model to YYUser with an empty sixth argument.
        YYUser.getInstance().saveCarModelInfo(vinCarModelName, vinCarModelId, vinCarImageUrl, boxType, vinCarModelCode, "", vin);
    }

    /**
     * 获取商品详细信息
     *
     * @param goodsId
     */
    private void startGoodsInfo(String goodsId) {
        // The first carModel chip, if any, supplies the model id, code and name to the detail page
        // together with the invoice flag.
        Intent intent = new Intent(getContext(), MallGoodsInfoAcrivity.class);// 跳转到详情页面
        if (arrayFilter.size() > 0) {
            for (JSONObject object : arrayFilter) {
                String key = object.stringForKey("key");
                if ("carModel".equals(key)) {
                    intent.putExtra("carModelId", object.stringForKey("id"));
                    intent.putExtra("carModelCode", object.stringForKey("carModelCode"));
                    intent.putExtra("carModelName", object.stringForKey("name"));
                    break;
                }
            }
        }
        intent.putExtra("isNeedInvoice", isNeedInvoice);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }


}
