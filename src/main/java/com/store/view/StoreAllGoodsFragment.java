/*
 * Shows one store's goods as a paged list that can be filtered by vehicle, brand, category,
 * attributes and sort options. The active filter lives in three places that must stay in step:
 * intentFilter holds each choice as a string extra (mostly JSON with id and name), mapFilter holds
 * the ids that are sent to the server, and arrayFilter holds the chips shown on screen.
 * initFilterList rebuilds mapFilter and arrayFilter from an Intent, and loadGoodsList reads them
 * to set the tab buttons and post the list request. responseJsonSuccess then appends the page and
 * asks for fit and stock details, which GoodsAdapter matches to rows by goods id. Drawers, cart
 * counts and detail screens are reached only through the host activity's OnStoreListener.
 */
package com.store.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.basejava.util.TxtUtils;
import com.obdator.commonwidget.HorizontalListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.MallFilter;
import com.common.controller.MallController;
import com.common.fragment.LazyLoadFragment;
import com.common.util.URLApi;
import com.lanretor.model.RdcBean;
import com.lanretor.model.SuitCarTypeBean;
import com.lanretor.slidingmenu.BrandFragment;
import com.lanretor.slidingmenu.CategoryFragment;
import com.lanretor.slidingmenu.FilterBrandCarOneFragment;
import com.lanretor.slidingmenu.FilterFragmentNew;
import com.lanretor.slidingmenu.FilterMallConditionAttrFragment;
import com.lanretor.slidingmenu.SelectCarModelFragment;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handles taps on both horizontal lists through onItemClick, and receives sort, stock and invoice
 * choices from FilterFragmentNew. onAttach refuses any host that does not implement
 * OnStoreListener.
 */
public class StoreAllGoodsFragment extends LazyLoadFragment implements AdapterView.OnItemClickListener, FilterFragmentNew.OnFilterChangeListener {
    private static final String kType_goods = "goods";
    /**
     * Request id passed to sendPOST and switched on in responseJsonSuccess; it is the only id this
     * fragment posts.
     */
    private static final int kHttp_list = 0;
    private static final String kResponse_letterList = "letterList";
    private static final String kResponse_carLogoList = "carLogoList";
    private static final String kResponse_carBrandList = "carBrandList";

    private static final String kResponse_goodsInfo = "goodsInfo";  //汽配的商品信息key
    public static final String kResponse_id = "id";  //商品的id
    private static final String kResponse_imagePath = "imagePath";  //商品的图片
    private static final String kResponse_name = "name";  //名字
    private static final String kResponse_memberPrice = "memberPrice"; //商品价格
    private static final String kResponse_promotions = "promotions";//促销
    private static final String kResponse_distance = "distance"; //距离
    private static final String kResponse_attributes = "attributes";//属性列表
    private static final String kResponse_attrName = "attrName";//属性名
    private static final String kResponse_value = "value";//属性值
    private static final String kResponse_attrOrder = "attrOrder";//属性排序
    private static final String kResponse_categoryLevel = "categoryLevel";  //分类级别
    private static final String kResponse_order = "order";//排序
    public static final String kResponse_goodsId = "goodsId";  //商品的id
    public static final String kResponse_serialNumber = "serialNumber";
    private static final String kResponse_minPackageQuantity = "minPackageQuantity";//最小包装量
    public static final String kResponse_goodsStyle = "goodsStyle";//商品的类型
    public static final String kResponse_brandName = "brandName";    //商品的品牌名
    /**
     * Chip row backed by FilterAdapter over arrayFilter; tapping a chip removes that filter, or
     * clears every filter if it is the "重置" entry.
     */
    @BindView(R.id.listview_filter)
    HorizontalListView lvFilter;
    /**
     * Row of attribute names from the latest list response, minus those already chosen; tapping
     * one opens the attribute drawer.
     */
    @BindView(R.id.listview_strings)
    HorizontalListView lvStrings;
    /**
     * Goods rows rendered by GoodsAdapter with a vertical LinearLayoutManager.
     */
    @BindView(com.example.news.R.id.recycle_view)
    RecyclerView mListView;
    /**
     * Pull-to-refresh reloads page 1 and load-more asks for the next page; both indicators are
     * finished in the response handlers.
     */
    @BindView(R.id.switchLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Visible only while arrayFilter has at least one chip (see refreshFilterState).
     */
    @BindView(R.id.tv_filter_reset)
    TextView mFilterReset;
    @BindView(R.id.layout_filter)
    View layoutFilter;
    @BindView(R.id.linearLayout_strings)
    View layoutAttributes;
    @BindView(R.id.ll_select_carModel)
    View mLlSelectCarModel;
    /**
     * Toggled between VISIBLE and GONE by setLlSelectCarModelVisiable.
     */
    @BindView(R.id.ll_select_brand)
    View mLlSelectBrand;
    /**
     * The four tab buttons have their text, selected state and arrow icon reset and reapplied on
     * every loadGoodsList call.
     */
    @BindView(R.id.radio_select_category)
    TextView btSelectCategory;
    @BindView(R.id.radio_select_carModel)
    TextView btSelectCarModel;
    @BindView(R.id.radio_select_brand)
    TextView btSelectBrand;
    @BindView(R.id.radio_select_fliter)
    TextView btSelectFilter;
    private FilterAdapter adapterFilter;
    private AttributesAdapter adapterAttributes;
    private GoodsAdapter goodsAdapter;
    private View rootView;
    /**
     * Obtained in onActivityCreated and used by the add-to-cart branch of onClick.
     */
    private MallController cart;
    /**
     * Read from the "type" argument; sent with every list request and passed to each drawer the
     * host opens.
     */
    private String flagshipStoreGoodsType;
    private OnStoreListener onStoreListener;
    /**
     * Attributes from the latest list response with already-chosen names filtered out;
     * AttributesAdapter reads it directly.
     */
    private JSONArray arrayGoodsAttributes = new JSONArray();
    /**
     * Current selections as extras; drawers get this Intent, initFilterList replaces it, and
     * clearFilter swaps in a blank one.
     */
    private Intent intentFilter = new Intent();
    /**
     * Taken from the activity's "store_id" extra in initView and sent with each list request.
     */
    public String storeId = "";
    /**
     * From the "store_preview" extra; if non-empty, rows show the add-to-cart button even when no
     * user is logged in.
     */
    public String preView;
    /**
     * pageNo is sent with each request; a successful response replaces the whole object with the
     * server's page info.
     */
    private YYPageInfo pageInfo = new YYPageInfo();
    /**
     * Car logo id taken from the "carSelect" extra, matched against the car logo list in loadAll.
     */
    private String selCarLogoId;
    private JSONArray arrayData;        // 加载更多数据
    /**
     * Fit details for the goods on loaded pages, filled by listSuitCarTYpe and emptied when page 1
     * arrives.
     */
    private ArrayList<SuitCarTypeBean.SuitCarType> mSuitCarTypes = new ArrayList<>();
    /**
     * Stock and arrival details filled by getRdcInfos and emptied when page 1 arrives.
     */
    private ArrayList<RdcBean.Rdc> mRdcs = new ArrayList<>();

    /**
     * The type string is read back in initView as flagshipStoreGoodsType, defaulting to "" when
     * absent.
     */
    public static StoreAllGoodsFragment newInstance(String type) {
        StoreAllGoodsFragment fragment = new StoreAllGoodsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and listener setup run once per fragment instance; later calls reuse
        // the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_all_goods, container, false);
            ButterKnife.bind(this, rootView);
            initView();
            setListener();
        }
        // The cached view may still be attached to the container of an earlier onCreateView; a
        // view can have only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Despite the parameter name, only mLlSelectBrand changes: true makes it VISIBLE and false
     * makes it GONE.
     */
    public void setLlSelectCarModelVisiable(boolean beVisiable) {
        mLlSelectBrand.setVisibility(beVisiable ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs the host activity's intent and this fragment's arguments. selectedIds gets three
     * placeholder slots, "0", "-1" and "-2"; slot 0 is later overwritten by loadAll through
     * saveIds.
     */
    private void initView() {
        storeId = getActivity().getIntent().getStringExtra("store_id");
        preView = getActivity().getIntent().getStringExtra("store_preview");
        flagshipStoreGoodsType = getArguments().getString("type", "");
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
            selectedIds.add("0");
            selectedIds.add("-1");
            selectedIds.add("-2");
        }

        goodsAdapter = new GoodsAdapter(getContext());
        // Row taps do nothing for logged-out users; otherwise the row's id goes to the host's
        // startGoodsInfo.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isLogined()) {
                return;
            }
            JSONObject jsonObject = (JSONObject) adapter.getItem(position);
            String goodsId = jsonObject.stringForKey(kResponse_id);
            onStoreListener.startGoodsInfo(goodsId);
        });
        // The add-cart child click reads the quantity stored for that goods id; saveCountByGoodsId
        // seeds it with 1 when the row's page arrives. The quantity is passed to the host's
        // notifyCount.
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.textView_add_cart:
                    JSONObject jsonObject = (JSONObject) adapter.getItem(position);
                    String goodsId = jsonObject.stringForKey(kResponse_id);
                    int count = (int) mHashMap.get(goodsId);
                    onStoreListener.notifyCount(goodsId, count);
                    break;
            }
        });
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.setAdapter(goodsAdapter);
        smartRefreshLayout.setEnableLoadMore(true);
        // Refresh restarts at page 1. Load-more bumps pageNo before loading, and a failed response
        // steps it back so the same page is retried.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> initGoodsList());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageInfo.pageNo += 1;
            loadGoodsList();
        });
        adapterFilter = new FilterAdapter();
        lvFilter.setAdapter(adapterFilter);
        // Both horizontal lists share onItemClick, which tells them apart by adapter.
        lvFilter.setOnItemClickListener(this);
        adapterAttributes = new AttributesAdapter();
        lvStrings.setAdapter(adapterAttributes);
        lvStrings.setOnItemClickListener(this);
    }

    private void setListener() {
        // Registers the four tab buttons and the reset text so their taps reach onClick below.
        setOnclickListener(btSelectBrand, btSelectCarModel, btSelectCategory, btSelectFilter, mFilterReset);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getAdapter() instanceof FilterAdapter) {
            JSONObject jsonFilter = arrayFilter.get(position);
            String value = jsonFilter.stringForKey("name");
            if (!value.equals("重置")) {
                removeFilter(position);
            } else {
                clearFilter();
            }
            refreshFilterState();
            initGoodsList();
        } else if (parent.getAdapter() == adapterAttributes) {
            // The tag is the attribute JSONObject set by AttributesAdapter.getView, so its string
            // form is that attribute's JSON.
            String strName = view.getTag().toString();
            YYLog.i(" ------ " + view.getTag().toString());
            String goodsAttribute = arrayGoodsAttributes.toString();
            // The drawer gets the tapped attribute as "Attr", the still-available attributes as
            // "goodsAttribute1" and the full attribute list, including chosen values, as
            // "goodsAttribute".
            intentFilter.putExtra("Attr", strName);
            intentFilter.putExtra("goodsAttribute1", goodsAttribute);
            intentFilter.putExtra("goodsAttribute", arrayAttrbute.toString());

            FilterMallConditionAttrFragment mFragment = FilterMallConditionAttrFragment.newInstance();
            mFragment.setData(intentFilter);
            onStoreListener.openDrawer(mFragment, flagshipStoreGoodsType);
        }
    }

    /**
     * Empties the chips, the id map and the chosen attributes, and replaces intentFilter so every
     * stored extra is gone. mapBrand, arrayAttrbute and selectedIds are left as they are.
     */
    private void clearFilter() {
        arrayFilter.clear();
        mapAttrbute.clear();
        mapFilter.clear();
        intentFilter = new Intent();
    }

    @Override
    public void requestData() {
        loadGoodsList();
    }

    @Override
    public void onFilterDataChange(String orderBy, String stockBy, boolean isNeedInvoice) {
        mOrderBy = orderBy;
        mStockByOnly = stockBy;
        onStoreListener.closeDrawer();
        this.isNeedInvoice = isNeedInvoice;
        initGoodsList();
    }

    /**
     * Receives the comma-joined ids of the page just loaded. Results are appended rather than
     * replaced, so rows from earlier pages keep their fit text, and notifyDataSetChanged makes
     * convert look them up again.
     */
    private void listSuitCarTYpe(String goodsIds) {

        HttpRequest.listSuitCarType(HttpParams.paramGoodsIds(goodsIds))
                .subscribe(new ProgressSubscriber<SuitCarTypeBean>(getActivity()) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(SuitCarTypeBean suitCarTypeBean) {
                        mSuitCarTypes.addAll(suitCarTypeBean.list);
                        goodsAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * First match wins. The list grows across pages and is cleared when page 1 arrives.
     */
    private SuitCarTypeBean.SuitCarType getSuitCarTypeById(String goodsId) {
        for (SuitCarTypeBean.SuitCarType suitCarType : mSuitCarTypes) {
            if (suitCarType.id.equals(goodsId)) {
                return suitCarType;
            }
        }
        return null;
    }

    /**
     * Takes the same comma-joined goods ids as listSuitCarTYpe; getRdcById matches them against
     * sourceId. Logged-out users never trigger the request, so their rows keep the stock and
     * arrival lines hidden.
     */
    private void getRdcInfos(String storeIds) {

        if (!isLogined()) {
            return;
        }

        HttpRequest.getRdcInfos(HttpParams.paramStoreIds(storeIds))
                .subscribe(new ProgressSubscriber<RdcBean>(getActivity()) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(RdcBean rdcBean) {
                        mRdcs.addAll(rdcBean.list);
                        goodsAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Looked up by the item's goods id, and the first match wins. The list grows across pages and
     * is cleared when page 1 arrives.
     */
    private RdcBean.Rdc getRdcById(String goodsId) {
        for (RdcBean.Rdc rdcInfo : mRdcs) {
            if (rdcInfo.sourceId.equals(goodsId)) {
                return rdcInfo;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.radio_select_category) {
            openDrawer(i);
        } else if (i == R.id.radio_select_brand) {
            openDrawer(i);
        } else if (i == R.id.radio_select_carModel) {
            openDrawer(i);
        } else if (i == R.id.radio_select_fliter) {
            openDrawer(i);
        } else if (i == R.id.textView_add_cart) {
            if (!isLogined()) {
                return;
            }
            // This branch reads the row's JSON from the clicked view's tag, not from an adapter
            // position. The quantity comes from mHashMap, and after the cart add a no-payload
            // "super_store_goods_add" message is sent through Messenger.
            JSONObject jsonObject = (JSONObject) v.getTag();
            String goodsId = jsonObject.stringForKey(kResponse_id);
            int count = (int) mHashMap.get(goodsId);

            YYLog.d("------" + count);
            cart.addToCartWithNoAnim(goodsId, count + "", "");
            Messenger.getDefault().sendNoMsg("super_store_goods_add");
        } else if (i == R.id.tv_filter_reset) {
            // Reset tells the host to clear its keywords as well, then drops every filter and
            // reloads page 1.
            onStoreListener.clearKeyWords();
            clearFilter();
            refreshFilterState();
            initGoodsList();

        }
    }

    /**
     * Category, car model and brand drawers receive intentFilter as their data. The filter drawer
     * instead gets the current sort, stock and invoice values plus this fragment as listener. Any
     * other id opens nothing.
     */
    public void openDrawer(int id) {
        if (id == R.id.radio_select_carModel) {
            SelectCarModelFragment mSelectCarModelFragment = SelectCarModelFragment.newInstance();
            mSelectCarModelFragment.setData(intentFilter);
            onStoreListener.openDrawer(mSelectCarModelFragment, flagshipStoreGoodsType);

        } else if (id == R.id.radio_select_category) {
            CategoryFragment mCategoryFragment = CategoryFragment.newInstance();
            mCategoryFragment.setData(intentFilter);
            onStoreListener.openDrawer(mCategoryFragment, flagshipStoreGoodsType);

        } else if (id == R.id.radio_select_brand) {
            BrandFragment mBrandFragment = BrandFragment.newInstance();
            mBrandFragment.setData(intentFilter);
            onStoreListener.openDrawer(mBrandFragment, flagshipStoreGoodsType);
        } else if (id == R.id.radio_select_fliter) {
            FilterFragmentNew filterFragment = FilterFragmentNew.newInstance(mOrderBy, mStockByOnly, isNeedInvoice);
            filterFragment.setListener(this);
            onStoreListener.openDrawer(filterFragment, flagshipStoreGoodsType);
        }
    }

    /**
     * Each listed extra is overwritten, so a key missing from data becomes null in intentFilter
     * because getStringExtra returns null. "general" keeps its current value when data lacks it,
     * because that value is used as the default. Extras not listed here, such as oem or
     * carSeriesId, keep what they held.
     */
    public void addkeyWordsFilter(Intent data) {

        intentFilter.putExtra("keyWords", data.getStringExtra("keyWords"));
        intentFilter.putExtra("vin", data.getStringExtra("vin"));
        intentFilter.putExtra("carModel", data.getStringExtra("carModel"));
        intentFilter.putExtra("goodsName", data.getStringExtra("goodsName"));
        intentFilter.putExtra("secondCategory", data.getStringExtra("secondCategory"));
        intentFilter.putExtra("brandData", data.getStringExtra("brandData"));
        intentFilter.putExtra("goodsAttribute", data.getStringExtra("goodsAttribute"));
        intentFilter.putExtra("goodsAttribute1", data.getStringExtra("goodsAttribute1"));
        intentFilter.putExtra("carLogoId", data.getStringExtra("carLogoId"));
        intentFilter.putExtra("general", data.getBooleanExtra("general", intentFilter.getBooleanExtra("general", false)));
        initFilterList(intentFilter);
    }

    /**
     * Extras that are not JSON, such as plain keyword text, go to MallFilter.creatFilter with the
     * raw text as both id and name arguments. Keywords with an empty name are skipped, and so are
     * vin and oem entries whose name is exactly "VIN:" or "OE:".
     */
    private void addFilter(Intent intent, ArrayList<JSONObject> arrayFilter, String key) {
        String string = intent.getStringExtra(key);
        YYLog.e("addFilter key: " + key + " Data: " + string);
        if (TextUtils.isEmpty(string)) {
            return;
        }
        JSONObject jsonFilter;
        try {
            jsonFilter = new JSONObject(string);
        } catch (Exception e) {
            jsonFilter = MallFilter.creatFilter(key, string, string);
        }

        if (key.equals("keyWords") && TextUtils.isEmpty(jsonFilter.stringForKey("name"))) {
            return;
        }

        if (key.equals("vin") && "VIN:".equals(jsonFilter.stringForKey("name"))) {
            return;
        }
        if (key.equals("oem") && "OE:".equals(jsonFilter.stringForKey("name"))) {
            return;
        }
        // vin gets no chip here; responseJsonSuccess adds one once the server resolves the model.
        // Its id still goes into mapFilter, so the request carries it.
        jsonFilter.put("key", key);
        if (!key.equals("vin")) {
            arrayFilter.add(jsonFilter);
        }

        mapFilter.put(key, jsonFilter.stringForKey("id"));
    }

    /**
     * Removal is chosen by the chip's "key". A keyWords chip also asks the host to clear its
     * keywords, then falls through to the generic else branch.
     */
    private void removeFilter(int position) {
        JSONObject jsonFilter = arrayFilter.get(position);
        String key = jsonFilter.stringForKey("key");

        if ("keyWords".equals(key)) {
            onStoreListener.clearKeyWords();
        }

        if ("goodsAttribute".equals(key)) {
            // For attribute chips the id is the attrName. The object stored in mapAttrbute was
            // taken from arrayAttrbute in initFilterList; its value is blanked before
            // arrayAttrbute is written back into the goodsAttribute extra.
            String strID = jsonFilter.stringForKey("id");
            if (mapAttrbute.containsKey(strID)) {
                JSONObject jsonObject = mapAttrbute.get(strID);
                jsonObject.put("value", "");
                mapAttrbute.remove(strID);
            }

            intentFilter.putExtra("goodsAttribute", arrayAttrbute.toString());
            arrayFilter.remove(position);

        } else if ("brandData".equals(key)) {
            String brandname = jsonFilter.stringForKey("name");

            // The remaining brands are rebuilt into one id list and one name list. With A (id 11)
            // and B (id 22) left, prepending gives names "B,A," and ids "22 11 ", which end up as
            // "B,A" and "22,11". Both lists are built in the same loop, so their positions stay
            // paired whatever order the HashMap yields.
            if (mapBrand.containsKey(brandname)) {
                mapBrand.remove(brandname);

                String strBrandIds = "";
                String strBrandNames = "";
                for (Map.Entry<String, JSONObject> entry : mapBrand.entrySet()) {
                    Object name = entry.getKey();
                    Object brand = entry.getValue();

                    strBrandNames = name + "," + strBrandNames;
                    strBrandIds = ((JSONObject) brand).stringForKey("id") + " " + strBrandIds;
                }

                if (!TextUtils.isEmpty(strBrandIds)) {
                    JSONObject jsonObject = new JSONObject();
                    strBrandIds = strBrandIds.trim().replace(" ", ",");
                    YYLog.i("strBrandIds" + strBrandIds);
                    strBrandNames = strBrandNames.substring(0, strBrandNames.length() - 1);
                    YYLog.i("strBrandNames" + strBrandNames);
                    jsonObject.put("id", strBrandIds);
                    jsonObject.put("name", strBrandNames);

                    intentFilter.putExtra("brandData", jsonObject.toString());
                } else {
                    // With no brands left, brandData becomes "", which loadGoodsList treats as no
                    // brand filter.
                    intentFilter.putExtra("brandData", "");
                }

            }
            // The chip is removed even when its name was not in mapBrand; intentFilter is then
            // left unchanged.
            arrayFilter.remove(position);
        } else {
            // Generic case: the id and extra for this key are cleared before the chip is removed
            // by position. removeAttribute runs afterwards because it shifts indices, and position
            // must still point at the tapped chip.
            mapFilter.remove(key);
            intentFilter.putExtra(key, "");

            arrayFilter.remove(position);
            removeAttribute();

            // Puts the three selectedIds slots back to their initial placeholder values.
            selectedIds.set(0, "0");
            selectedIds.set(1, "-1");
            selectedIds.set(2, "-2");
        }
    }

    /**
     * Removes only the goodsAttribute chips; mapAttrbute and the goodsAttribute extra stay
     * unchanged. The Iterator's remove avoids a ConcurrentModificationException during the loop.
     */
    private void removeAttribute() {
        Iterator<JSONObject> iterator = arrayFilter.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next().stringForKey("key");
            if ("goodsAttribute".equals(key)) {
                iterator.remove();
            }
        }
    }

    /**
     * Rebuilds all filter state from the Intent. Chips appear in this order: keyWords, oem,
     * general or carModel, each brand, the category keys, goodsName, gbn, gbc, carLogoId,
     * carSeriesId, then attributes. A fresh local list is filled and only assigned to the field at
     * the end.
     */
    public void initFilterList(Intent intent) {
        intentFilter = intent;

        mapFilter.clear();
        mapAttrbute.clear();
        mapBrand.clear();

        ArrayList<JSONObject> arrayFilter = new ArrayList<>();

        addFilter(intent, arrayFilter, "keyWords");
        addFilter(intent, arrayFilter, "oem");
        addFilter(intent, arrayFilter, "vin");

        boolean general = intent.getBooleanExtra("general", false);
        // mapFilter "general" is "1" or "". When set, a generic-parts chip replaces the car model
        // filter and any vin id is dropped.
        mapFilter.put("general", general ? "1" : "");
        if (general) {
            JSONObject jsonName = MallFilter.creatFilter("general", "", "通用件");
            arrayFilter.add(jsonName);
            mapFilter.remove("vin");
        } else {
            addFilter(intent, arrayFilter, "carModel");
        }

        String brandData = intent.getStringExtra("brandData");
        YYLog.i("addKeyWord brandData " + brandData);
        if (!TextUtils.isEmpty(brandData)) {
            JSONObject jsonBrand = new JSONObject(brandData);
            jsonBrand.put("key", "brandData");
            String brandId = jsonBrand.stringForKey("id");
            String brandName = jsonBrand.stringForKey("name");
            // The limit -1 keeps trailing empty pieces. With id "11,22" and name "A,B" this yields
            // chips A(11) and B(22), and mapBrand maps A and B to those chips so removeFilter can
            // rebuild the lists later.
            String[] arrids = brandId.split(",", -1);
            String[] arrnames = brandName.split(",", -1);
            for (int i = 0; i < arrids.length; i++) {
                JSONObject jsonFilterBrand = new JSONObject();
                jsonFilterBrand.put("key", "brandData");
                jsonFilterBrand.put("id", arrids[i]);
                jsonFilterBrand.put("name", arrnames[i]);
                YYLog.e("Add jsonFilterBrand:" + jsonFilterBrand);
                arrayFilter.add(jsonFilterBrand);
                mapBrand.put(arrnames[i], jsonFilterBrand);
            }
        }

        addFilter(intent, arrayFilter, "categoryData");
        addFilter(intent, arrayFilter, "secondCategory");
        addFilter(intent, arrayFilter, "wearingCategory");
        addFilter(intent, arrayFilter, "secondWearingCategory");
        addFilter(intent, arrayFilter, "goodsName");
        addFilter(intent, arrayFilter, "gbn");
        addFilter(intent, arrayFilter, "gbc");
        addFilter(intent, arrayFilter, "carLogoId");
        addFilter(intent, arrayFilter, "carSeriesId");

        String goodsAttribute = intent.getStringExtra("goodsAttribute");
        YYLog.e("goodsAttribute: " + goodsAttribute);
        if (!TextUtils.isEmpty(goodsAttribute)) {
            // Only attributes with a non-empty value become chips, using attrName as id and
            // "attrName:value" as name, so Size with value M shows as "Size:M". Entries without a
            // value stay in arrayAttrbute for the drawer.
            arrayAttrbute = new JSONArray(goodsAttribute);
            for (int i = 0; i < arrayAttrbute.length(); i++) {
                JSONObject jsonAttrbute = arrayAttrbute.getJSONObject(i);
                String strValues = jsonAttrbute.stringForKey("value");
                String attrName = jsonAttrbute.stringForKey("attrName");
                if (!TextUtils.isEmpty(strValues)) {
                    mapAttrbute.put(attrName, jsonAttrbute);
                    JSONObject jsonFilterAttr = new JSONObject();
                    jsonFilterAttr.put("key", "goodsAttribute");
                    jsonFilterAttr.put("id", attrName);
                    jsonFilterAttr.put("name", attrName + ":" + strValues);
                    YYLog.e("Add jsonFilterAttr:" + jsonFilterAttr);
                    arrayFilter.add(jsonFilterAttr);
                }
            }

        } else {
            // An absent or empty goodsAttribute leaves an empty array, so later length checks and
            // toString calls work.
            arrayAttrbute = new JSONArray();
        }
        // 当vin码与carSeriesId、carLogoId、carModel同时存在时vin码无用
        if (TextUtils.isEmpty(mapFilter.get("vin")) || !TextUtils.isEmpty(mapFilter.get("carSeriesId")) || !TextUtils.isEmpty(mapFilter.get("carLogoId")) || !TextUtils.isEmpty(mapFilter.get("carModel"))) {
            mapFilter.remove("vin");
        }

        this.arrayFilter = arrayFilter;
        refreshFilterState();
        initGoodsList();
    }

    /**
     * The chip row and the reset text are shown together only while arrayFilter is non-empty.
     */
    private void refreshFilterState() { // 刷新过滤器控件
        adapterFilter.notifyDataSetChanged();
        boolean isFilterEmpty = arrayFilter.size() == 0;
        YYLog.i("isFilterEmpty:" + isFilterEmpty);
        layoutFilter.setVisibility(isFilterEmpty ? View.GONE : View.VISIBLE);

        mFilterReset.setVisibility(arrayFilter.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps only attributes whose name is not already chosen. If the response lists Size and Color
     * and Size is in mapAttrbute, only Color remains, and the row hides once nothing is left.
     */
    private void refreshGoodsAttributes() {
        // 删除已选择的属性
        ArrayList<JSONObject> arrayList = new ArrayList<>();
        for (int i = 0; i < arrayGoodsAttributes.length(); i++) {
            String attrName = arrayGoodsAttributes.getJSONObject(i).stringForKey("attrName");
            if (mapAttrbute.containsKey(attrName)) {
                continue;
            }
            arrayList.add(arrayGoodsAttributes.getJSONObject(i));
        }

        // 加载属性
        arrayGoodsAttributes = new JSONArray(arrayList);
        adapterAttributes.notifyDataSetChanged();
        boolean isAttributesEmpty = arrayGoodsAttributes.length() == 0;
        YYLog.i("isAttributesEmpty:" + isAttributesEmpty);
        layoutAttributes.setVisibility(isAttributesEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Page 1 makes responseJsonSuccess start a new arrayData and clear the fit and stock lists.
     */
    private void initGoodsList() {
        pageInfo.pageNo = 1;
        loadGoodsList();
    }

    private void loadGoodsList() {
        String goodsCode = intentFilter.getStringExtra("GoodsCode1");

        String goodsName = intentFilter.getStringExtra("GoodsCode2");

        String jsonCarModel = intentFilter.getStringExtra("carModel"); //车型id

        String jsonCarLogo = intentFilter.getStringExtra("carLogoId"); //车标id

        String jsonCarSeries = intentFilter.getStringExtra("carSeriesId"); //车系id

        String jsonCarBrand = intentFilter.getStringExtra("brandData"); //品牌id

        String jsonGoodsCategory = intentFilter.getStringExtra("categoryData"); //一级分类id

        String jsonCarCategory = intentFilter.getStringExtra("secondCategory"); //二级分类id

        String jsonWearCategory = intentFilter.getStringExtra("wearingCategory"); //配件分类id

        String jsonWearCategory1 = intentFilter.getStringExtra("secondWearingCategory"); //配件二级分类id

        String jsonCarSel = intentFilter.getStringExtra("carSelect"); //选择的车标



        String strGoodsCategorytId = mapFilter.get("categoryData");
        String strCarCategorytId = mapFilter.get("secondCategory");
        String strWearCategorytId = mapFilter.get("wearingCategory");
        String strWearCategorytId1 = mapFilter.get("secondWearingCategory");

        // Category level starts at "1". A second-level wear id sets it to "2". Otherwise a
        // first-level id may override it with the categoryLevel stored in its JSON extra. The
        // goods-category branch runs later, so its level wins when both are set.
        String categoryLevel = "1";
        // 显示配件分类的选择
        btSelectCategory.setText("分类");
        btSelectCategory.setSelected(false);
        btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);

        if (!TextUtils.isEmpty(strWearCategorytId1)) {
            categoryLevel = "2";
            btSelectCategory.setSelected(true);
            btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
        } else {
            YYLog.i("---categoryId--- == " + strWearCategorytId);
            if (!TextUtils.isEmpty(strWearCategorytId)) {
                JSONObject jsonCarLogo1 = new JSONObject(jsonWearCategory);
                btSelectCategory.setSelected(true);
                btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
                String category = jsonCarLogo1.stringForKey("categoryLevel");
                if (!TextUtils.isEmpty(category)) {
                    categoryLevel = category;
                }
            }
            // Falls back to the first-level wear id, so at most one wear category id is sent.
            strWearCategorytId1 = strWearCategorytId;
        }

        if (!TextUtils.isEmpty(strCarCategorytId)) {
            btSelectCategory.setSelected(true);
            btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
        } else {
            YYLog.i("---categoryId--- == " + strGoodsCategorytId);
            if (!TextUtils.isEmpty(strGoodsCategorytId)) {
                JSONObject jsonCarLogo1 = new JSONObject(jsonGoodsCategory);
                btSelectCategory.setSelected(true);
                btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
                String category = jsonCarLogo1.stringForKey("categoryLevel");
                if (!TextUtils.isEmpty(category)) {
                    categoryLevel = category;
                }
            }
            // Same fallback for goods categories. With only categoryData
            // {"id":"5","categoryLevel":"3"} the request sends category 5 at level 3 and the
            // category tab is highlighted.
            strCarCategorytId = strGoodsCategorytId;
        }

        String strGeneral = mapFilter.get("general");
        String strVin = mapFilter.get("vin");
        String strCarModel = mapFilter.get("carModel");
        String strGoodsName = mapFilter.get("goodsName");
        String strGbn = mapFilter.get("gbn");
        String strGbc = mapFilter.get("gbc");

        String strCarBrandId = mapFilter.get("carBrandId");
        String strCarLogoId = mapFilter.get("carLogoId");
        String strCarSeriesId = mapFilter.get("carSeriesId");

        String keyWord = mapFilter.get("keyWords");
        String strOem = mapFilter.get("oem");

        // 属性json串解析
        String stringGoodsAttribute = "";
        if (arrayAttrbute != null) {
            if (mapAttrbute.size() > 0) {
                for (int i = 0; i < arrayAttrbute.length(); i++) {
                    JSONObject jsonAttribute = arrayAttrbute.getJSONObject(i);
                    String strValue = jsonAttribute.stringForKey("value");
                    String strAttrName = jsonAttribute.stringForKey("attrName");
                    String strAttrOrder = jsonAttribute.stringForKey("attrOrder");
                    if (!TextUtils.isEmpty(strValue)) {
                        stringGoodsAttribute = strAttrName + ":" + strAttrOrder + ":" + strValue + "," + stringGoodsAttribute;

                    }
                }
            }

        }
        YYLog.i("stringGoodsAttribute3" + stringGoodsAttribute);

        btSelectCarModel.setText("车型");
        btSelectCarModel.setSelected(false);
        btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);
        // Generic mode labels the car model tab and marks it selected. Otherwise the tab is
        // highlighted when any of car model, car logo or car series is set; the parsed JSON there
        // is only logged.
        if (!intentFilter.getBooleanExtra("general", false)) {
            if (!TextUtils.isEmpty(strCarModel)) {
                JSONObject jsonCarLogo1 = new JSONObject(jsonCarModel);
                YYLog.i(" --- jsonCarModel --- " + jsonCarLogo1);

                btSelectCarModel.setSelected(true);
                btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);

            }

            if (!TextUtils.isEmpty(strCarLogoId)) {
                JSONObject jsonCarLogo1 = new JSONObject(jsonCarLogo);
                YYLog.i(" --- jsonCarLogo --- " + jsonCarLogo1);

                btSelectCarModel.setSelected(true);
                btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
            }

            if (!TextUtils.isEmpty(strCarSeriesId)) {
                JSONObject jsonCarSeries1 = new JSONObject(jsonCarSeries);
                YYLog.i(" --- jsonCarSeries --- " + jsonCarSeries1);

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

        String jsonCarBrandIds = "";
        if (!TextUtils.isEmpty(jsonCarBrand)) {
            JSONObject jsonCarBrand1 = new JSONObject(jsonCarBrand);
            YYLog.i(" --- jsonCarBrand --- " + jsonCarBrand1);

            // The brand ids come from the brandData JSON "id", which initFilterList and
            // removeFilter keep as a comma-separated list.
            jsonCarBrandIds = jsonCarBrand1.stringForKey("id");
            btSelectBrand.setSelected(true);
            btSelectBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
        }
        // The arguments mix ids from mapFilter with the drawer options and pageInfo.pageNo. The
        // reply arrives in responseJsonSuccess or responseJsonFail under kHttp_list.
        YYURL url = URLApi.urlB2cMobileGoodsListGoods(
                isLogined(),
                strCarCategorytId,
                categoryLevel,
                jsonCarBrandIds,
                strCarModel,
                keyWord,
                strWearCategorytId1,
                mStockByOnly,
                pageInfo.pageNo,
                storeId,
                flagshipStoreGoodsType,
                mOrderBy,
                strVin,
                strGoodsName,
                stringGoodsAttribute,
                strCarLogoId,
                isNeedInvoice,
                strGeneral);
        baseHttpJson.sendPOST(url, kHttp_list);

        // If carSelect has an id, it looks that logo up and opens the brand drawer once: the
        // extra is removed, so refreshes, other filters and load-more pages don't reopen it.
        if (!TextUtils.isEmpty(jsonCarSel)) {
            JSONObject jsonCarLogo1 = new JSONObject(jsonCarSel);
            YYLog.i(" --- jsonCarSel --- " + jsonCarLogo1);
            if (!jsonCarLogo1.isNull(kResponse_id)) {
                selCarLogoId = jsonCarLogo1.stringForKey(kResponse_id);
                intentFilter.removeExtra("carSelect");
                loadAll();
            }
        }
    }

    /**
     * Scans every letter group's car logos for selCarLogoId. On the first match it stores the id
     * in selectedIds slot 0 and opens FilterBrandCarOneFragment with that logo's brand list, an
     * {id, name} object, intentFilter and "1". An empty letter list or no match opens nothing.
     */
    private void loadAll() {
        HttpRequest.listCarLogo(HttpParams.listCarLogo(selCarLogoId, "", ""))
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObject = new JSONObject(s);
                        JSONArray letterList = jsonObject.arrayForKey(kResponse_letterList);
                        if (letterList.length() == 0) {
                            return;
                        }
                        for (int i = 0; i < letterList.length(); i++) {
                            JSONArray carLogoList = letterList.getJSONObject(i).arrayForKey(kResponse_carLogoList);
                            for (int j = 0; j < carLogoList.length(); j++) {
                                JSONObject carLogo = carLogoList.getJSONObject(j);
                                String carLogoId = carLogo.stringForKey(kResponse_id);
                                String carLogoName = carLogo.stringForKey(kResponse_name);
                                if (selCarLogoId.equals(carLogoId)) {
                                    // 设置到筛选条件中
                                    JSONArray carBrandList = carLogo.arrayForKey(kResponse_carBrandList);
                                    saveIds(0, selCarLogoId);
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("id", selCarLogoId);
                                    jsonObject1.put("name", carLogoName);
                                    // 第一层车型
                                    FilterBrandCarOneFragment frg = FilterBrandCarOneFragment.newInstance();
                                    frg.setData(carBrandList, jsonObject1, intentFilter, "1");
                                    onStoreListener.openDrawer(frg, flagshipStoreGoodsType);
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

    /**
     * Seeds a default quantity of 1 for goods ids seen for the first time; quantities already
     * stored are kept across pages and refreshes.
     */
    private void saveCountByGoodsId(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            String goodsId = jsonArray.getJSONObject(i).stringForKey(kResponse_id);
            if (!mHashMap.containsKey(goodsId)) {
                mHashMap.put(goodsId, 1);
            }
        }
    }

    /**
     * Quantity per goods id, read by both add-to-cart paths.
     */
    private final HashMap<String, Integer> mHashMap = new HashMap<String, Integer>();
    /**
     * Chips in display order; FilterAdapter and onItemClick index it by position.
     */
    private ArrayList<JSONObject> arrayFilter = new ArrayList<>();
    /**
     * Filter key to selected id string; loadGoodsList reads the request ids from here.
     */
    private final Map<String, String> mapFilter = new HashMap<>();
    /**
     * attrName to the attribute JSON for each attribute with a chosen value;
     * refreshGoodsAttributes uses its keys to hide chosen names.
     */
    private final Map<String, JSONObject> mapAttrbute = new HashMap<>();
    /**
     * Brand name to brand chip. Because it is keyed by name, two brands with the same name
     * collapse into one entry.
     */
    private final Map<String, JSONObject> mapBrand = new HashMap<>();
    /**
     * Full attribute list from the goodsAttribute extra, including unchosen entries; null until
     * initFilterList runs.
     */
    private JSONArray arrayAttrbute;
    /**
     * Defaults sent with each request until FilterFragmentNew reports new values through
     * onFilterDataChange.
     */
    private boolean isNeedInvoice = true;
    private String mOrderBy = "7";
    private String mStockByOnly = "";
    /**
     * Three slots, readable through getSaveIds; loadAll writes the car logo id into slot 0.
     */
    private ArrayList<String> selectedIds;

    /**
     * Creates the three placeholder slots if missing. key must be 0 to 2, otherwise ArrayList.set
     * throws IndexOutOfBoundsException.
     */
    public void saveIds(int key, String value) {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
            selectedIds.add("0");
            selectedIds.add("-1");
            selectedIds.add("-2");
        }
        selectedIds.set(key, value);
    }

    /**
     * Returns the field itself, so callers see later changes and can change it.
     */
    public ArrayList getSaveIds() {
        return selectedIds;
    }

    @Override
    public void responseJsonFail(String message, int requestId) {
        super.responseJsonFail(message, requestId);
        if (pageInfo.pageNo > 1) {
            pageInfo.pageNo -= 1;
        }
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    /**
     * Failed responses step the page number back, finish the refresh and load-more indicators as
     * failed and return early.
     */
    @Override
    public void responseJsonSuccess(YYResponse response, int requestId) {
        super.responseJsonSuccess(response, requestId);
        if (!response.isSuccess()) {
            if (pageInfo.pageNo > 1) {
                pageInfo.pageNo -= 1;
            }
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        switch (requestId) {
            case kHttp_list:
                JSONArray array = response.data.arrayForKey(YYResponse.kResponse_list);
                //更新VIN的过滤器条目
                String strModelId = response.data.stringForKey("carModelId");
                String strModelName = response.data.stringForKey("carModelName");
                if (!(TextUtils.isEmpty(strModelId) || TextUtils.isEmpty(strModelName)) && !(TextUtils.isEmpty(mapFilter.get("vin")))) {
                    btSelectCarModel.setSelected(true);
                    JSONObject mJsonObjectCar = new JSONObject();
                    mJsonObjectCar.put("name", strModelName);
                    mJsonObjectCar.put("id", strModelId);
                    mJsonObjectCar.put("key", "vin");
                    mJsonObjectCar.put("type", "0");

                    if (arrayFilter.size() == 0) {
                        arrayFilter.add(0, mJsonObjectCar);
                    } else if (!mJsonObjectCar.toString().equals(arrayFilter.get(0).toString())) {
                        arrayFilter.add(0, mJsonObjectCar);
                    }
                }

                // Replaced by every response, including load-more pages, before
                // refreshGoodsAttributes filters it.
                arrayGoodsAttributes = response.data.arrayForKey("attributes");
                saveCountByGoodsId(array);
                // The server's page info replaces the local one. On page 1 the accumulated rows
                // and both detail lists restart before this page is appended.
                pageInfo = response.pageInfo;
                if (pageInfo.pageNo == 1) {
                    arrayData = new JSONArray();
                    mSuitCarTypes.clear();
                    mRdcs.clear();
                }
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore(true);
                // With totalPages 5 and pageNo 5 this is false, so load-more is disabled on the
                // last page.
                boolean hasNext = pageInfo.totalPages > pageInfo.pageNo;
                smartRefreshLayout.setEnableLoadMore(hasNext);
                arrayData.append(array);
                // The whole accumulated list is handed over, so every loaded page is redrawn.
                goodsAdapter.setNewData(arrayData.arrayList());
                refreshFilterState();
                refreshGoodsAttributes();

                // Joins this page's ids, so 7, 9 and 12 become "7,9,12". An empty page gives ""
                // and both detail requests are still sent.
                StringBuilder mStringBuilder = new StringBuilder();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    String goodsId = jsonObject.stringForKey(kResponse_id);
                    mStringBuilder.append(goodsId).append(",");
                }
                if (mStringBuilder.length() > 0) {
                    mStringBuilder.replace(mStringBuilder.length() - 1, mStringBuilder.length(), "");
                }
                listSuitCarTYpe(mStringBuilder.toString());
                getRdcInfos(mStringBuilder.toString());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnStoreListener) {
            onStoreListener = (OnStoreListener) context;
        } else {
            throw new IllegalArgumentException("store listenr not null");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host activity to be a YYNavActivity.
        cart = MallController.getInstances((YYNavActivity) getActivity());
    }

    /**
     * Mirrors arrayFilter. Each chip's TextView is tagged with its JSON, and getItemId is always
     * 0.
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
            String tagName = jsonItem.stringForKey("name");
            TextView textView_name = (TextView) convertView.findViewById(R.id.tv_tag);
            textView_name.setText(tagName);
            YYLog.i("jsonItem:" + jsonItem);
            textView_name.setTag(jsonItem);

            return convertView;
        }
    }

    /**
     * Mirrors arrayGoodsAttributes, so notifyDataSetChanged must follow any replacement of that
     * array. The row view's tag is the attribute JSON that onItemClick reads.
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
            TextView textView_name = (TextView) convertView.findViewById(R.id.tv_attribute);
            JSONObject jsonItem = (JSONObject) getItem(position);
            YYLog.i("jsonItem:" + jsonItem);
            textView_name.setText(jsonItem.stringForKey("attrName"));
            textView_name.setTextColor(ContextCompat.getColor(getContext(), base.lib.R.color.text_title_sub));
            convertView.setTag(jsonItem);

            return convertView;
        }
    }

    private class GoodsAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        /**
         * Sets mContext itself, because convert and getNoDataView inflate layouts and read
         * resources through it.
         */
        public GoodsAdapter(Context context) {
            super(R.layout.mall_goods_list_item_new);
            mContext = context;
        }

        @Override
        public void setNewData(@Nullable List<JSONObject> data) {
            super.setNewData(data);
            if ((data == null || data.size() == 0) && getEmptyViewCount() == 0) {
                View view = getNoDataView();
                setEmptyView(view);
            }
        }

        private View getNoDataView() {
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
            ((TextView) rootView.findViewById(com.obdator.netlib.R.id.tv_msg)).setText("暂无数据");
            return rootView;
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            String goodsId = item.stringForKey(kResponse_id);
            ImageView imageView_logo = helper.getView(R.id.imageview_logo);
            TextView textView_desc = helper.getView(R.id.textview_desc);
            TextView textView_price = helper.getView(R.id.textview_price);
            TextView textView_other = helper.getView(R.id.textview_other);
            TextView tv_good_type = helper.getView(R.id.tv_good_type);
            TextView tv_suit = helper.getView(R.id.tv_suit);
            TextView textView_stock = helper.getView(R.id.textview_stock);
            TextView textView_partyShort = helper.getView(R.id.textview_partyShort);
            TextView textview_package_min = helper.getView(R.id.textview_package_min);
            TextView tv_spec_flag = helper.getView(R.id.tv_spec_flag);
            TextView textview_distance = helper.getView(R.id.textview_distance);
            TextView tv_money_flag = helper.getView(R.id.tv_money_flag);

            SuitCarTypeBean.SuitCarType suitCarType = getSuitCarTypeById(goodsId);
            if (suitCarType != null) {
                if (TextUtils.isEmpty(suitCarType.suitCarType)) {
                    tv_suit.setVisibility(View.GONE);
                } else {
                    tv_suit.setVisibility(View.VISIBLE);
                    tv_suit.setText("适配:" + getSuitCarTypeById(goodsId).suitCarType);
                }
            } else {
                tv_suit.setVisibility(View.GONE);
            }

            RdcBean.Rdc rdcInfo = getRdcById(goodsId);
            if (rdcInfo != null) {
                if (TextUtils.isEmpty(rdcInfo.stockNumber)) {
                    textView_stock.setVisibility(View.GONE);
                } else {
                    textView_stock.setVisibility(View.VISIBLE);
                    textView_stock.setText(TxtUtils.empty(rdcInfo.stockNumber));
                }

                if (TextUtils.isEmpty(rdcInfo.arrivalInfo)) {
                    textView_other.setVisibility(View.GONE);
                } else {
                    textView_other.setVisibility(View.VISIBLE);
                    textView_other.setText(rdcInfo.arrivalInfo);
                }
            } else {
                textView_stock.setVisibility(View.GONE);
                textView_other.setVisibility(View.GONE);
            }

            String imagePath = item.stringForKey(kResponse_imagePath);
            String goodsName = item.stringForKey(kResponse_goodsInfo);//商品名称
            String memberPrice = item.stringForKey(kResponse_memberPrice);//商品价格
            String promotions = item.stringForKey(kResponse_promotions);//促销;
            String arrivalCycle = item.stringForKey("arrivalCycle");//货期
            String goodsSourceName = item.stringForKey("goodsSourceName");
            String vPartyShortName = item.stringForKey("vPartyShortName");//供应商

            String driverSource = item.stringForKey("deliverySource");//来源地
            String minPackageQuantity = item.stringForKey(kResponse_minPackageQuantity);//最小包装量
            String isGradeGoods = item.stringForKey("isGradeGoods");//好货管理
            String distance = item.stringForKey(kResponse_distance);//距离

            tv_good_type.setVisibility(View.GONE);

            if (TextUtils.isEmpty(minPackageQuantity)) {
                textview_package_min.setVisibility(View.GONE);
            } else {
                textview_package_min.setVisibility(View.VISIBLE);
                textview_package_min.setText("最小包装量：" + minPackageQuantity);
            }

            textView_partyShort.setText(driverSource);
            textView_partyShort.setVisibility(TextUtils.isEmpty(driverSource) ? View.GONE : View.VISIBLE);

            if (TextUtils.isEmpty(distance)) {
                textview_distance.setVisibility(View.GONE);
            } else {
                textview_distance.setVisibility(View.VISIBLE);
                textview_distance.setText(TxtUtils.empty(distance));
            }

            // The title is padded with one bank_empty string per character of goodsSourceName plus
            // one more. A three-character source name gives four copies, and no padding is added
            // when the source name is empty.
            String leftGap = "";
            int len = goodsSourceName.length();

            for (int i = 0; i < len; i++) {
                leftGap += mContext.getResources().getString(R.string.bank_empty);
            }

            leftGap += mContext.getResources().getString(R.string.bank_empty);
            String goodsNewName;
            if (!TextUtils.isEmpty(goodsSourceName)) {
                goodsNewName = leftGap + goodsName;
            } else {
                goodsNewName = goodsName;
            }

            // Items with isGradeGoods "1" show the flag view and get a fixed run of leading spaces
            // before the title.
            if ("1".equals(isGradeGoods)) {
                tv_spec_flag.setVisibility(View.VISIBLE);
                textView_desc.setText("           " + goodsNewName);
            } else {
                tv_spec_flag.setVisibility(View.GONE);
                textView_desc.setText(goodsNewName);
            }

            // Price and currency mark are shown only to logged-in users.
            textView_price.setVisibility(isLogined() ? View.VISIBLE : View.GONE);
            tv_money_flag.setVisibility(isLogined() ? View.VISIBLE : View.GONE);

            textView_price.setText(memberPrice);
            Glide.with(mContext).load(imagePath).apply(new RequestOptions().error(com.obdator.netlib.R.drawable.image_default)).into(imageView_logo);
            // Registering the child click is what feeds setOnItemChildClickListener in initView.
            // The button is shown when a user is logged in or preView is non-empty.
            helper.addOnClickListener(R.id.textView_add_cart);
            helper.setGone(R.id.textView_add_cart, (isLogined() || !TextUtils.isEmpty(preView)));
        }
    }

    /**
     * Callbacks the host activity must provide: drawer control, keyword clearing, cart quantity
     * and opening goods details.
     */
    public interface OnStoreListener {
        void openDrawer(Fragment fragment, String type);

        void closeDrawer();

        void clearKeyWords();

        void notifyCount(String goodsId, int count);

        void startGoodsInfo(String goodsId);
    }
}
