/*
 * Shows a brand picker in a right-hand drawer and returns the chosen brands to the host through an
 * Intent. Before the view is built, setData stores the caller's Intent and copies its filter
 * extras into the arguments. As the view is built, those arguments are turned into request
 * filters, and the brand list is fetched from the server, or taken from a preset response supplied
 * through setNativeData. The response is grouped by letter and shown in an expandable list with a
 * letter index bar. Tapping a row toggles that brand, up to five at a time. The confirm button
 * writes the chosen ids and names back into the stored Intent as brandData, hands the Intent to
 * the listener and closes the drawer. The fragment and its inner adapter share the group keys, the
 * grouped JSON and the selection array.
 */
package com.lanretor.slidingmenu;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.Floating.AppFloatingExpandableListView;
import com.obdator.commonwidget.Floating.AppWrapperExpandableListAdapter;
import com.wellalix.CarModelGoodsListActivity;
import com.common.fragment.YYBaseFragment;
import com.common.util.URLApi;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.jalnoren.b2bautozimall.R;
import com.store.slidingmenu.GetStoreIdListener;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.view.YYIndexBarView;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BrandFragment extends YYBaseFragment implements View.OnClickListener,
        ExpandableListView.OnChildClickListener {

    /**
     * Keys used by addBundleFilter: each filter argument is a JSON object whose "id" value becomes
     * the filter value.
     */
    private static final String kTag_id = "id";
    private static final String kTag_key = "key";
    /**
     * Key of the nested brand array inside each letter group returned by the pinyin grouping.
     */
    private static final String kResponse_BrandList = "brandList";
    public static final String kResponse_list = "list";
    private static final String kResponse_imagePath = "imagePath";
    private static final String kResponse_brandName = "brandName";
    private static final String kResponse_brandLetters = "brandLetters";
    private static final String kResponse_letter = "letter";
    private static final String kResponse_id = "id";
    private static final String kResponse_name = "name";
    private static final String kResponse_brandId = "brandId";
    private static final String kResponse_selected = "selected";
    /**
     * Request id for the brand list call, used both by loadGoodsList and by the preset-response
     * path in onCreateView.
     */
    private static final int kHttp_all = 1;
    @BindView(R.id.yy_navigation_bar_left_button)
    Button leftButton;
    /**
     * Not bound by annotation; it is looked up by hand in onCreateView.
     */
    TextView rightButton;
    @BindView(R.id.yy_navigation_bar_title)
    TextView titleView;
    @BindView(R.id.listview_all_cate)
    AppFloatingExpandableListView listviewAll;
    @BindView(R.id.indexBarView)
    YYIndexBarView indexBarView;
    @BindView(R.id.cell_brand_all)
    LinearLayout viewAll;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.textview_char)
    TextView textViewChar;
    /**
     * Raw letter entries from the response's brandLetters array, before grouping.
     */
    private JSONArray jsonArray;
    /**
     * Maps each group key to an array whose first element carries the brandList for that key;
     * FloatingAdapter reads it on every child lookup.
     */
    private JSONObject jsonPinyin;
    /**
     * Sorted group keys. This list fixes the group order for both the adapter and the index bar,
     * so index bar position i matches group i.
     */
    private ArrayList<String> arrayListPinyinKeyAsc = new ArrayList<>();
    private Handler handler;
    private OverlayThread overlayThread;
    private FloatingAdapter adapter;
    private GetDrawerLayoutListener mListener;
    private GetStoreIdListener mGetStoreIdListener;
    /**
     * Brand names passed in through brandData. getChildView uses them to pre-select matching rows,
     * and deselecting a row removes its name here.
     */
    private ArrayList<String> mBrandNames = new ArrayList<>();

    /** 选中的参数 */
    private final JSONArray arraySelected = new JSONArray();

    /**
     * Intent given to setData. onClick writes brandData into it and returns it to the listener, so
     * setData must run before any button is tapped.
     */
    private Intent intent;

    public BrandFragment () {

    }

    /**
     * An empty arguments bundle is attached so that getArguments returns a Bundle even when
     * setData is never called.
     */
    public static BrandFragment newInstance () {
        BrandFragment fragment = new BrandFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Reused by every setData call and installed as the fragment's arguments.
     */
    private final Bundle bundle = new Bundle();

    private static final int REQUEST_SELECT_SERIES = 1;

    private final String stringEmptyNormal = "还没有数据!";
    private final String stringEmptyFail = "数据加载失败,点击重新加载.";
    String stringEmptyLoading = "数据加载中...";
    public JSONArray arrayData = new JSONArray();
    /**
     * Filter name mapped to the id taken from the matching argument. refreshFilterList rebuilds it
     * and loadGoodsList reads it; a missing filter yields null from get.
     */
    private final Map<String, String> mapFilter = new HashMap<>();
    private boolean isNeedHttp = true;
    /**
     * Read as a plain string from the arguments, not parsed as JSON like the other filters.
     */
    private String queryFlag;
    /**
     * Preset response from setNativeData. When it is set, onCreateView renders it instead of
     * sending a request.
     */
    private YYResponse mYyResponse;

    public void setNeedHttp(boolean isNeedHttp) {
        this.isNeedHttp = isNeedHttp;
    }

    /**
     * Lets a host that does not implement the interface supply the listener; onAttach overrides
     * this when the context itself implements it.
     */
    public void setListener(GetDrawerLayoutListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that implements the listener interfaces becomes the callback target;
        // onDetach drops both references so the fragment stops pointing at the context.
        if (context instanceof GetDrawerLayoutListener) {
            mListener = (GetDrawerLayoutListener) context;
        }

        if (context instanceof GetStoreIdListener) {
            mGetStoreIdListener = (GetStoreIdListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        mGetStoreIdListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: views must be bound before initNavBar and initView touch them,
        // initView creates the adapter that responseJsonSuccess notifies, and refreshFilterList
        // fills mapFilter before loadGoodsList reads it.
        View view = inflater.inflate(R.layout.mall_brand_all_page_fragment, container, false);
        ButterKnife.bind(this, view);
        rightButton = (TextView) view.findViewById(R.id.yy_navigation_bar_right_btn);

        initNavBar();
        initView();
        refreshFilterList();
        // The preset response is handled synchronously, as if it had just arrived for the
        // kHttp_all request.
        if (mYyResponse == null) {
            loadGoodsList();
        } else {
            responseJsonSuccess(mYyResponse, kHttp_all);
        }
        return view;
    }

    /**
     * Keeps the Intent for onClick and turns its comma-separated brand names into mBrandNames. For
     * example, brandData {"id":"3,7","name":"A,B"} gives the names A and B. The list is cleared
     * only when names are present, so an empty brandData leaves earlier names in place.
     */
    public void setData(Intent data) {
        intent = data;

        String brandData = data.getStringExtra("brandData");
        if (!TextUtils.isEmpty(brandData)) {
            JSONObject json = new JSONObject(brandData);
            String brandNames = json.stringForKey(kResponse_name);
            if (!TextUtils.isEmpty(brandNames)) {
                mBrandNames.clear();
                String[] array = brandNames.split(",");
                for (String name : array) {
                    mBrandNames.add(name);
                }
            }
        }

        // Each extra is copied into the arguments under the same key; an absent string extra is
        // stored as null and is then skipped by addBundleFilter.
        bundle.putBoolean("general", data.getBooleanExtra("general", false));
        bundle.putString("carModel", data.getStringExtra("carModel"));
        bundle.putString("carLogoId", data.getStringExtra("carLogoId"));
        bundle.putString("carSeriesId", data.getStringExtra("carSeriesId"));
        bundle.putString("keyWords", data.getStringExtra("keyWords"));
        bundle.putString("vin", data.getStringExtra("vin"));
        bundle.putString("is4s", data.getStringExtra("is4s"));
        bundle.putString("oem", data.getStringExtra("oem"));
        bundle.putString("goodsName", data.getStringExtra("goodsName"));
        bundle.putString("gbn", data.getStringExtra("gbn"));
        bundle.putString("gbc", data.getStringExtra("gbc"));
        bundle.putString("brandData", data.getStringExtra("brandData"));
        bundle.putString("categoryData", data.getStringExtra("categoryData"));
        bundle.putString("secondCategory", data.getStringExtra("secondCategory"));
        bundle.putString("wearingCategory", data.getStringExtra("wearingCategory"));
        bundle.putString("secondWearingCategory", data.getStringExtra("secondWearingCategory"));
        bundle.putString("goodsAttribute", data.getStringExtra("goodsAttribute"));
        bundle.putString("wearingCategoryLevel", data.getStringExtra("wearingCategoryLevel"));
        bundle.putString("queryFlag", data.getStringExtra("queryFlag"));
        setArguments(bundle);
    }

    /**
     * Rebuilds mapFilter from the arguments. "general" is always stored, as "1" or an empty
     * string; every other filter is stored only when its argument is a non-empty JSON string.
     */
    private void refreshFilterList () {
        mapFilter.clear();
        final Bundle bundle = getArguments();

        boolean isGeneral = bundle.getBoolean("general", false);
        mapFilter.put("general", isGeneral ? "1" : "");

        if (bundle != null) {
            // 品牌
            addBundleFilter(bundle, "brandData");
            // 车型
            addBundleFilter(bundle, "carModel");
            // 车的品牌
            addBundleFilter(bundle, "carLogoId");
            // 车型系列
            addBundleFilter(bundle, "carSeriesId");
            // 部件
            addBundleFilter(bundle, "categoryData");
            // Stored separately from categoryData so that loadGoodsList can prefer the second
            // level over the first.
            addBundleFilter(bundle, "secondCategory");
            // 辆体部署
            addBundleFilter(bundle, "wearingCategory");
            addBundleFilter(bundle, "secondWearingCategory");
            // 关健词
            addBundleFilter(bundle, "keyWords");
            // 品名
            addBundleFilter(bundle, "goodsName");
            addBundleFilter(bundle, "gbc");
            addBundleFilter(bundle, "gbn");
            // vin
            addBundleFilter(bundle, "vin");
            // 4s专供
            addBundleFilter(bundle, "is4s");
            // Defaults to an empty string when the argument is absent.
            queryFlag = bundle.getString("queryFlag", "");
        }
    }

    /** 获取商品列表 */
    private void loadGoodsList () {
        // 分类
        String category = mapFilter.get("categoryData");
        // Second-level values take precedence over first-level ones for both category and wearing
        // category.
        String secondCategory = mapFilter.get("secondCategory");
        String wearingCategory = mapFilter.get("wearingCategory");
        String secondWearingCategory = mapFilter.get("secondWearingCategory");
        String selectedWearingCategoryId = "";
        String selectedWearingCategoryLevel = "1";

        // A second-level wearing category forces level "2"; a first-level one takes its level from
        // the wearingCategoryLevel argument; with neither, the id stays empty at level "1".
        if (!TextUtils.isEmpty(secondWearingCategory)) {
            selectedWearingCategoryId = secondWearingCategory;
            selectedWearingCategoryLevel = "2";
        } else if (!TextUtils.isEmpty(wearingCategory)) {
            selectedWearingCategoryId = wearingCategory;
            selectedWearingCategoryLevel = getArguments().getString("wearingCategoryLevel");
        }
        // Semicolon-separated ids are sent comma-separated, so "5;9" becomes "5,9".
        selectedWearingCategoryId = selectedWearingCategoryId.replace(";", ",");

        String selectedCategoryId = "";
        // 无分类时沿用部位的级别
        String selectedCategoryLevel = selectedWearingCategoryLevel;

        // With no category selected, the level sent is the wearing-category level chosen above.
        // For example, secondCategory "88" gives id "88" at level "2".
        if (!TextUtils.isEmpty(secondCategory)) {
            selectedCategoryId = secondCategory;
            selectedCategoryLevel = "2";
        } else if (!TextUtils.isEmpty(category)) {
            selectedCategoryId = category;
            selectedCategoryLevel = "1";
        }

        // 品名
        String goodsName = mapFilter.get("goodsName");
        String gbn = mapFilter.get("gbn");
        String gbc = mapFilter.get("gbc");
        // 车的品牌
        String carLogoId = mapFilter.get("carLogoId");
        // 车型系列
        String carSeriesId = mapFilter.get("carSeriesId");

        // 优选件
        String general = mapFilter.get("general");
        // 品牌
        String brandData = mapFilter.get("brandData");
        // 车型
        String carModel = mapFilter.get("carModel");
        // 关健词
        String keyWords = mapFilter.get("keyWords");
        // 车架号
        String vin = mapFilter.get("vin");
        // 4s专供
        String isB2cStore = mapFilter.get("is4s");

        // 车型页显示配件
        String partsForCarModelsCate = "";
        // On the car model list screen, the category id travels in the parts parameter instead. A
        // fixed value is used when no category is chosen, and the category id itself is then sent
        // empty.
        if (getActivity() instanceof CarModelGoodsListActivity) {
            if (TextUtils.isEmpty(selectedCategoryId)) {
                partsForCarModelsCate = "22003000333";
            } else {
                partsForCarModelsCate = selectedCategoryId;
            }
            selectedCategoryId = "";
        }

        // 保养
        String nominateFlag = "";
        // Only the maintenance list screen sends this flag as "true".
        if (getActivity() instanceof MaintainGoodsListActivity) {
            nominateFlag = "true";
        }

        // Starts from the is4s filter, and the unsalable list screen always forces it on. It is
        // sent as "true" whenever it is non-empty and as "false" otherwise.
        String isTaobaoExplosiveStyle = isB2cStore;

        // 滞销件添加此参数
        if (getActivity() instanceof UnsalableGoodsListActivity) {
            isTaobaoExplosiveStyle = "true";
        }

        // Store id and type are sent empty when the host does not implement GetStoreIdListener.
        String businessId = mGetStoreIdListener == null ? "" : mGetStoreIdListener.getStoreId();
        String businessType = mGetStoreIdListener == null ? "" : mGetStoreIdListener.getStoreType();

        YYURL url = URLApi.urlB2cMobileGoodsListConditions(
                nominateFlag, partsForCarModelsCate, selectedCategoryId,
                selectedCategoryLevel, brandData, carModel,
                keyWords, vin, "",
                general, "", "",
                "1", goodsName, gbc,
                gbn, carLogoId, "",
                carSeriesId, selectedWearingCategoryId, queryFlag,
                TextUtils.isEmpty(isTaobaoExplosiveStyle) ? "false" : "true",
                businessId, businessType
        );

        // The answer arrives in responseJsonSuccess with requestId kHttp_all.
        baseHttpJson.sendGET(url, kHttp_all);
    }

    private void addFilter (Intent data, String key) {
        String temString = data.getExtras().getString(key);
        if (!TextUtils.isEmpty(temString)) {
            JSONObject json = new JSONObject(temString);
            json.put(kTag_key, key);
            mapFilter.put(key, json.stringForKey(kTag_id));
        }
    }

    /**
     * Parses the argument as a JSON object and stores its "id" value under the same key. For
     * example, carModel {"id":"12"} puts "12" under carModel. Empty or missing arguments add
     * nothing.
     */
    private void addBundleFilter (Bundle bundle, String key) {
        String temString = bundle.getString(key);
        if (!TextUtils.isEmpty(temString)) {
            JSONObject json = new JSONObject(temString);
            json.put(kTag_key, key);
            mapFilter.put(key, json.stringForKey(kTag_id));
        }
    }

    /** 初始化导航,导航标签 */
    @TargetApi (Build.VERSION_CODES.JELLY_BEAN)
    private void initNavBar () {
        // The left button only closes the drawer, and the right button confirms the selection;
        // both are dispatched in onClick.
        leftButton.setOnClickListener(this);
        leftButton.setBackgroundResource(R.drawable.button_nav_left);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText("确定　");
        rightButton.setOnClickListener(this);
        leftButton.setText("  ");
        titleView.setText("全部品牌");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every branch uses mListener, and two of them use intent, so a listener and a prior
        // setData call are both required.
        switch (v.getId()) {
            // The "all brands" row clears the brand filter entirely, whatever is currently
            // selected.
            case R.id.cell_brand_all:
                intent.putExtra("brandData", "");
                mListener.loadFilter(intent);
                mListener.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                break;
            case R.id.yy_navigation_bar_left_button:
                mListener.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                break;
            case R.id.yy_navigation_bar_right_btn:
                JSONObject jsonAll = new JSONObject();
                // With nothing selected, brandData is cleared, just as the "all brands" row does.
                if (arraySelected.length() == 0) {
                    intent.putExtra("brandData", "");
                } else {
                    String brandId = "";
                    String brandName = "";
                    // Each id and name is prepended, so the output runs in reverse selection
                    // order. For example, selecting A (id 3) and then B (id 7) gives "7 3 ", which
                    // the trim and replace below turn into "7,3".
                    for (int i = 0; i < arraySelected.length(); i++) {
                        JSONObject jsonObject = arraySelected.getJSONObject(i);
                        String id = jsonObject.stringForKey(kResponse_brandId);
                        String name = jsonObject.stringForKey(kResponse_brandName);
                        if (!TextUtils.isEmpty(id)) {
                            brandId = id + " " + brandId;
                        }
                        if (!TextUtils.isEmpty(name)) {
                            brandName = name + " " + brandName;
                        }
                    }
                    // Trimming removes the trailing separator left by prepending, and spaces then
                    // become commas to match the comma-separated form that setData splits.
                    brandId = brandId.trim();
                    brandId = brandId.replace(" ", ",");
                    YYLog.i("ids" + brandId);
                    brandName = brandName.trim();
                    brandName = brandName.replace(" ", ",");
                    YYLog.i("names" + brandName);
                    jsonAll.put("id", brandId);
                    jsonAll.put("name", brandName);
                    intent.putExtra("brandData", jsonAll.toString());
                }
                mListener.loadFilter(intent);
                mListener.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    /** 初始化 标示 */
    private void initView () {
        // init index views
        handler = new Handler();
        overlayThread = new OverlayThread();

        /** 接口回调 监听 */
        indexBarView.setOnTouchLetterChangeListenner((touching, letter, index) -> {
            int position = 0;
            for (int i = 0; i < index; i++) {
                position += adapter.getChildrenCount(i) + 1;
            }

            listviewAll.setSelection(position);
            textViewChar.setText(letter);
            textViewChar.setVisibility(View.VISIBLE);
            // Removing the pending hide before posting restarts the 1.5 second timer on each
            // touch, so the letter overlay stays visible while the finger moves.
            handler.removeCallbacks(overlayThread);
            // 延迟1.5秒后执行，让overlay为不可见
            handler.postDelayed(overlayThread, 1500);
        });
        adapter = new FloatingAdapter(getActivity());
        // The list is given the wrapper, and the wrapper delegates to FloatingAdapter, so
        // notifyDataSetChanged is called on the inner adapter.
        AppWrapperExpandableListAdapter wrapperAdapter = new AppWrapperExpandableListAdapter(adapter);
        listviewAll.setAdapter(wrapperAdapter);
        listviewAll.setOnChildClickListener(this);

        // 先展开所有的：
        for (int i = 0; i < wrapperAdapter.getGroupCount(); i++) {
            listviewAll.expandGroup(i);
        }
        viewAll.setOnClickListener(this);
    }

    /**
     * Wraps a JSON string as a response with status "0000". It only takes effect when called
     * before onCreateView, which checks mYyResponse.
     */
    public void setNativeData(String response) {
        mYyResponse = new YYResponse();
        mYyResponse.statusCode = "0000";
        mYyResponse.data = new JSONObject(response);
    }

    @Override
    public void responseJsonSuccess (YYResponse response, int requestId) {
        super.responseJsonSuccess(response, requestId);

        // On success the empty view is hidden first, and it is shown again only if the brand list
        // turns out to be empty.
        if (response.isSuccess()) {
            viewEmpty.setVisibility(View.GONE);
            JSONObject json = response.data;

            switch (requestId) {
                case kHttp_all:
                    this.jsonArray = json.arrayForKey(kResponse_brandLetters);
                    YYLog.i("jsonArray==" + this.jsonArray.toString());
                    if (jsonArray.length() == 0) {
                        viewEmpty.setVisibility(View.VISIBLE);
                        viewEmpty.setText(stringEmptyNormal);
                    } else {
                        // 排序并分组：
                        JSONObject jsonObject = YYAdditions.jsonObject.pinyinSortFrom(this.jsonArray, kResponse_letter);
                        YYLog.i("排序分组：" + jsonObject.toString(2));
                        // 组的排序：
                        arrayListPinyinKeyAsc = new ArrayList<>(jsonObject.keySet());
                        // Keys are sorted in natural string order, and that order defines the
                        // group positions.
                        Collections.sort(arrayListPinyinKeyAsc);
                        jsonPinyin = jsonObject;
                        indexBarView.setLetters(arrayListPinyinKeyAsc);
                        // The index bar is shown only when there are more than three groups.
                        if (arrayListPinyinKeyAsc.size() > 3) {
                            indexBarView.setVisibility(View.VISIBLE);
                        } else {
                            indexBarView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        // Groups added by the refresh start collapsed, so each one is expanded
                        // again.
                        for (int position = 0; position < adapter.getGroupCount(); position++) {
                            listviewAll.expandGroup(position);
                        }
                    }
                    break;
            }
        } else {
            // On failure the server message is shown and the empty view displays the failure text.
            showDialog(response.statusMsg);
            viewEmpty.setVisibility(View.VISIBLE);
            viewEmpty.setText(stringEmptyFail);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }

    @Override
    protected void startActivityForResult(Class<? extends Activity> cls, int requestCode) {
        super.startActivityForResult(cls, requestCode);
    }

    /**
     * Despite its name, this is a Runnable posted to the main-thread handler, not a separate
     * thread; it hides the letter overlay.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            textViewChar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int dataGroup, int position, long packedNumber) {
        // The tag is the same JSONObject that getChild returns from the grouped data, so changing
        // its selected flag changes the data the rows are drawn from.
        JSONObject jsonObject = (JSONObject) view.getTag();
        int intSelected = jsonObject.getInt(kResponse_selected, 0);

        if (intSelected == 1) {
            YYLog.i(" Child remove前--- arraySelected.length() --- \n" + arraySelected.length() + " --- " + arraySelected.toString());
            jsonObject.put(kResponse_selected, 0);
            String brandName = jsonObject.stringForKey(kResponse_brandName);

            // The name is also dropped from the preset names; otherwise getChildView would select
            // the row again on its next bind.
            if (mBrandNames.contains(brandName)) {
                mBrandNames.remove(brandName);
            }

            // Walking backwards lets every entry with this brand name be removed without skipping
            // an index as the array shrinks.
            for (int i = arraySelected.length() - 1; i >= 0; i--) {
                if (brandName.equals(arraySelected.getJSONObject(i).stringForKey(kResponse_brandName))) {
                    YYLog.i(" Child remove中--- arraySelected.length() --- \n" + arraySelected.length() + " --- " + arraySelected.toString());
                    arraySelected.remove(i);
                }
            }
            YYLog.i(" Child remove后--- arraySelected.length() --- \n" + arraySelected.length() + " --- " + arraySelected.toString());
        } else {
            YYLog.i(" Child add前--- arraySelected.length() --- \n" + arraySelected.length() + " --- " + arraySelected.toString());
            // A tap adds a brand only while fewer than five are selected.
            if (arraySelected.length() < 5) {
                jsonObject.put(kResponse_selected, 1);
                YYLog.i(" Child add前--- jsonObject --- \n" + jsonObject.toString());
                arraySelected.put(arraySelected.length(), jsonObject);
            } else {
                showToast("选择不超过5个哦！");
            }
            YYLog.i(" Child add后--- \n" + arraySelected.length() + " --- " + arraySelected.toString());
        }
        adapter.notifyDataSetChanged();
        // Returns false, so the click is not reported as consumed.
        return false;
    }

    /**
     * listView组管理者
     */
    public class FloatingAdapter extends BaseExpandableListAdapter {

        /**
         * The adapter reads its data directly from the enclosing fragment's fields, so a change
         * there shows up after notifyDataSetChanged.
         */
        private final Context mContext;
        private final LayoutInflater mInflater;

        public FloatingAdapter(Context context) {
            mContext = context;
            mInflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getGroupCount() {
            return arrayListPinyinKeyAsc.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return arrayListPinyinKeyAsc.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            TextView textView;
            // Reuses recycled headers by keeping the label TextView in the view's tag. Each new
            // header also gets the fragment as its click listener.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.my_car_addbrand_item, null);
                convertView.setOnClickListener(BrandFragment.this);
                textView = (TextView) convertView.findViewById(R.id.textView_car_addbrand);
                convertView.setTag(textView);
            } else {
                textView = (TextView) convertView.getTag();
            }

            String text = (String) getGroup(groupPosition);
            textView.setText(text);

            return convertView;
        }

        /**
         * Resolves a group to its brand array through the first element of that group's array,
         * under brandList. It is recomputed on every count and child lookup rather than cached.
         */
        private JSONArray getChildrenArray (int groupPosition) {
            String key = arrayListPinyinKeyAsc.get(groupPosition);
            YYLog.i(" --- key --- " + key);
            JSONArray array2 = jsonPinyin.arrayForKey(key);
            YYLog.i(" --- array2 --- " + array2.toString());
            JSONObject jsonObject = array2.getJSONObject(0);
            YYLog.i(" --- jsonObject --- " + jsonObject);
            JSONArray array1 = jsonObject.arrayForKey(kResponse_BrandList);
            YYLog.i(" --- array1 --- " + array1);
            return array1;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return getChildrenArray(groupPosition).length();
        }

        @Override
        public Object getChild(int groupPosition, int position) {
            JSONArray array1 = getChildrenArray(groupPosition);
            return array1.get(position);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids are positions within the group, even though hasStableIds reports true.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.common_mall_brand_cell_selected_item, null);
            }
            // The top divider is drawn only above the first brand in a group.
            convertView.findViewById(R.id.top_line).setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);
            JSONObject jsonObject = (JSONObject) getChild(groupPosition, childPosition);
            String brandName = jsonObject.stringForKey(kResponse_brandName);

            // 已传入的品牌自动加入选中
            if (mBrandNames.contains(brandName)) {
                if (jsonObject.optInt(kResponse_selected, 0) == 0) {
                    jsonObject.put(kResponse_selected, 1);
                    arraySelected.put(jsonObject);
                }
            }

            // onChildClick reads this tag to find the row's data object.
            convertView.setTag(jsonObject);
            int intSelected = jsonObject.getInt(kResponse_selected, 0);
            YYLog.i(" --- getChildView intSelected --- " + intSelected + " --- " + jsonObject);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.imageview_select);
            ImageView selected = (ImageView) convertView.findViewById(R.id.imageview_selected);
            TextView textView= (TextView) convertView.findViewById(com.obdator.autozierp.R.id.textview_label);

            Drawable right = ContextCompat.getDrawable(getActivity(), com.baiiu.filter.R.drawable.category_selected_icon);
            // setCompoundDrawables uses the drawable's bounds, so the bounds are set to its
            // minimum size first.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            selected.setVisibility(View.GONE);
            // The check mark is cleared before it is set because recycled rows may still carry one
            // from another brand.
            textView.setCompoundDrawables(null, null, null, null);
            if (intSelected == 1) {
                textView.setCompoundDrawables(null, null, right, null);
            }
            String path = jsonObject.stringForKey(kResponse_imagePath);
            textView.setText(jsonObject.stringForKey(kResponse_brandName));
            YYImageDownloader.downloadImage(path, imageView, com.obdator.netlib.R.drawable.image_default);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending overlay hides are removed so that the Runnable does not touch views after the
        // fragment is destroyed.
        mapFilter.clear();
        handler.removeCallbacks(overlayThread);
    }
}
