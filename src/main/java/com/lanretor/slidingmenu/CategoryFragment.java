/*
 * Shows a two-level category filter in a side drawer and turns the user's picks into category
 * filters for the host goods-list activity. setData copies filter values from an Intent into the
 * fragment arguments, and onCreateView turns them into mapFilter before loadFiery or loadAll
 * fetches the top-level groups, depending on the checked radio. Tapping a group fetches its
 * children on demand. responseJsonSuccess stores them in listAllImage under secondList, and the
 * inner adapter draws them after a leading "all" row. Inside MallGoodsListActivity, picks build up
 * in selectGroup and selectMap, capped at five, until the confirm button sends them. Other hosts
 * receive each pick at once through loadFilter.
 */
package com.lanretor.slidingmenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.fragment.YYBaseFragment;
import com.common.util.URLApi;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.daltatix.home.view.UnLoginGoodsListActivity;
import com.jalnoren.b2bautozimall.R;
import com.store.slidingmenu.GetStoreIdListener;
import com.store.view.SuperStoreHomeActivity;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fragment is its own listener for button clicks, child and group taps, and radio changes.
 * Every response sent through baseHttpJson comes back to responseJsonSuccess with one of the kHttp
 * request ids, so request and response are matched only by that id.
 */
public class CategoryFragment extends YYBaseFragment implements View.OnClickListener,
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * ButterKnife fills these view fields in onCreateView, so they stay null until the view is
     * created, and any method that touches them must run after that.
     */
    @BindView(R.id.button_left)
    Button buttonLeft;
    @BindView(R.id.listview_maintain)
    ExpandableListView listViewMaintain;
    /**
     * viewEmpty is both the status text and a retry button: onClick reloads only while it shows
     * stringEmptyFail, so a tap does nothing while it shows the loading or empty text.
     */
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.radiogroup_sos_status)
    RadioGroup radioRepairStatus;
    @BindView(R.id.radio_order_fiery)
    RadioButton radioOrderFiery;
    /**
     * When radioAll is checked, the lists use the category* JSON keys and the kHttp_all requests;
     * otherwise they use the wearing* keys and the kHttp_fiery requests. Most methods below branch
     * on this check.
     */
    @BindView(R.id.radio_order_all)
    RadioButton radioAll;
    /**
     * Tapping this cell drops every category filter and hands the intent straight back to the host
     * (see onClick).
     */
    @BindView(R.id.cell_order_all)
    LinearLayout viewAll;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(com.obdator.autozierp.R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Replaced on each non-empty top-level response. Between replacements it reads listAllImage
     * live, so notifyDataSetChanged is enough after a group's children are filled in.
     */
    private CategoryExpandableAdapter expandableAdapter;

    /**
     * onClick compares viewEmpty's text with stringEmptyFail by value, so the three texts must
     * stay different from each other.
     */
    private final String stringEmptyNormal = "还没有数据!";
    private final String stringEmptyFail = "数据加载失败,点击重新加载.";
    private final String stringEmptyLoading = "数据加载中...";

    /**
     * Request ids given to sendGET and handed back as requestId. loadWearSecondList passes the
     * literal 3, which equals kHttp_wearing_second, so its response takes that branch.
     */
    private static final int kHttp_all = 1;
    private static final int kHttp_fiery = 2;
    private static final int kHttp_all_second = 4;
    private static final int kHttp_wearing_second = 3;

    /**
     * Maps a filter name to the id read from that argument's JSON. refreshFilterList rebuilds it,
     * and the load methods read from it; a name with no parsable value is simply absent, and get
     * returns null.
     */
    private final Map<String, String> mapFilter = new HashMap<>();
    /**
     * One Bundle reused as the fragment arguments: each setData call overwrites its keys, so
     * values left from an earlier call stay only for keys that are not written again.
     */
    private final Bundle bundle = new Bundle();

    /**
     * JSON keys of the two lists. A selection is stored under id, name and secondList by plain
     * text replacement on the serialized JSON, so a key name that is also found inside a value
     * would be rewritten too.
     */
    private static final String kResponse_wearing_list = "wearingCategoryList";
    private static final String kResponse_categoryList = "categoryList";
    private static final String kResponse_wearingCategoryName = "wearingCategoryName";
    private static final String kResponse_categoryName = "categoryName";
    private static final String kResponse_wearingCategoryId = "wearingCategoryId";
    private static final String kResponse_categoryId = "categoryId";
    private static final String kResponse_imagePath = "imagePath";

    /**
     * responseJsonSuccess puts the fetched child list into each group object under this key. The
     * adapter and onGroupClick read it back, and an empty list is what triggers a fetch.
     */
    private static final String kResponse_second_list = "secondList";
    public static final String kResponse_list = "list";
    public static final String kResponse_id = "id";

    public static final String kResponse_name = "name";

    /**
     * The key read from each filter JSON in addBundleFilter; after the brandId rename it also
     * covers the brand filter.
     */
    private static final String kTag_id = "id";
    private static final String kTag_key = "key";

    public static final String kResponse_letter = "letter";

    private boolean allSelect;

    /**
     * Fallback host used when the activity is none of the known list activities. It is set in
     * onAttach only when the context implements the interface, and cleared in onDetach.
     */
    private GetDrawerLayoutListener mListener;

    //4s店id提供者
    private GetStoreIdListener mGetStoreIdListener;

    //筛选的map
    private final Map<String, String> selectMap = new HashMap<>();

    //每一项的选中内容
    private final Map<Integer, Set<String>> selectGroup = new HashMap<>();

    /**
     * The Intent from setData. Clicks write category extras into it and pass it back to the host,
     * so setData must run before any click reaches those paths, or putExtra is called on null.
     */
    private Intent intent;

    //全部的jsonArray
    private JSONArray jsonArray;
    public JSONArray arrayData = new JSONArray();

    //查询标记
    private String queryFlag;


    /**
     * Starts with an empty arguments bundle; setData later replaces it with the filled bundle that
     * refreshFilterList reads.
     */
    public static CategoryFragment newInstance() {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Either listener is optional: a context that implements neither leaves both null, and every
     * use checks for null or prefers the known activity classes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GetDrawerLayoutListener)
            mListener = (GetDrawerLayoutListener) context;
        if (context instanceof GetStoreIdListener)
            mGetStoreIdListener = (GetStoreIdListener) context;
    }

    /**
     * Clears both host references so nothing holds the detached activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        mGetStoreIdListener = null;
    }

    /**
     * Read only in onCreateView, so setOneKey has an effect only when called before the view is
     * created.
     */
    private boolean isOneKey = false;

    public void setOneKey(boolean isOne) {
        isOneKey = isOne;
    }


    /**
     * Copies every filter extra into the shared bundle and keeps the intent itself for the click
     * handlers. Missing string extras are stored as null, and general defaults to false.
     */
    public void setData(Intent intent) {
        this.intent = intent;
        bundle.putBoolean("general", intent.getBooleanExtra("general", false));
        bundle.putString("carModel", intent.getStringExtra("carModel"));
        bundle.putString("carLogoId", intent.getStringExtra("carLogoId"));
        bundle.putString("carSeriesId", intent.getStringExtra("carSeriesId"));
        bundle.putString("keyWords", intent.getStringExtra("keyWords"));
        bundle.putString("vin", intent.getStringExtra("vin"));
        bundle.putString("is4s", intent.getStringExtra("is4s"));
        bundle.putString("oem", intent.getStringExtra("oem"));
        bundle.putString("goodsName", intent.getStringExtra("goodsName"));
        bundle.putString("gbn", intent.getStringExtra("gbn"));
        bundle.putString("gbc", intent.getStringExtra("gbc"));
        bundle.putString("brandData", intent.getStringExtra("brandData"));
        bundle.putString("categoryData", intent.getStringExtra("categoryData"));
        bundle.putString("secondCategory", intent.getStringExtra("secondCategory"));
        bundle.putString("wearingCategory", intent.getStringExtra("wearingCategory"));
        bundle.putString("secondWearingCategory", intent.getStringExtra("secondWearingCategory"));
        bundle.putString("goodsAttribute", intent.getStringExtra("goodsAttribute"));
        bundle.putString("wearingCategoryLevel", intent.getStringExtra("wearingCategoryLevel"));
        bundle.putString("queryFlag", intent.getStringExtra("queryFlag"));

        // Installs the filled bundle as the arguments that refreshFilterList reads in
        // onCreateView.
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Wires the adapter and listeners, builds mapFilter, and starts the top-level load before
        // the radio setup below.
        View rootView = inflater.inflate(R.layout.fitting_category_page_fragment, container, false);
        ButterKnife.bind(this, rootView);

        expandableAdapter = new CategoryExpandableAdapter();
        listViewMaintain.setAdapter(expandableAdapter);

        listViewMaintain.setOnChildClickListener(this);
        listViewMaintain.setOnGroupClickListener(this);
        buttonLeft.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        viewEmpty.setOnClickListener(this);
        // Must come before loadFiery, since that method reads every filter value and selectIds'
        // source from mapFilter.
        refreshFilterList();
        loadFiery("");

        radioOrderFiery.setText("保养件");
        // In one-key mode the radio label changes, the "all" radio is hidden and no change
        // listener is attached, so the list keeps the wearing keys and only the initial loadFiery
        // request is made.
        if (isOneKey) {
            radioOrderFiery.setText("分类");
            radioAll.setVisibility(View.GONE);
        } else {
            radioRepairStatus.setOnCheckedChangeListener(this);
            //默认加载的类型
            radioRepairStatus.check(R.id.radio_order_fiery);
        }
        return rootView;
    }

    //当前显示的分类数据
    private JSONArray listAllImage = new JSONArray();

    /**
     * Rebuilds mapFilter from the current arguments. general becomes "1" when true and ""
     * otherwise; every other filter comes through addBundleFilter.
     */
    private void refreshFilterList() {
        mapFilter.clear();
        boolean general = getArguments().getBoolean("general", false);
        mapFilter.put("general", general ? "1" : "");
        Bundle arguments = getArguments();
        if (arguments != null) {
            addBundleFilter(arguments, "brandData");
            addBundleFilter(arguments, "carModel");
            addBundleFilter(arguments, "carLogoId");
            addBundleFilter(arguments, "carSeriesId");
            addBundleFilter(arguments, "categoryData");
            addBundleFilter(arguments, "secondCategory");
            addBundleFilter(arguments, "wearingCategory");
            addBundleFilter(arguments, "secondWearingCategory");
            addBundleFilter(arguments, "keyWords");
            addBundleFilter(arguments, "goodsName");
            addBundleFilter(arguments, "gbc");
            addBundleFilter(arguments, "gbn");
            addBundleFilter(arguments, "vin");
            addBundleFilter(arguments, "oem");
            addBundleFilter(arguments, "is4s");
            // A missing queryFlag becomes "", and that value is sent with every list request.
            queryFlag = arguments.getString("queryFlag", "");
        }
    }

    /**
     * Parses the argument as JSON and stores its id under the same key. Empty values are skipped,
     * and any parse failure is swallowed, which leaves that filter absent from mapFilter.
     */
    private void addBundleFilter(Bundle arguments, String key) {
        try {
            String str = arguments.getString(key);
            if (!TextUtils.isEmpty(str)) {
                // The brand JSON names its id brandId; the text rename lets the shared id lookup
                // below read it. Any other occurrence of that text in the value is renamed as
                // well.
                str = str.replace("brandId", "id");
                JSONObject json = new JSONObject(str);
                json.put(kTag_key, key);
                mapFilter.put(key, json.stringForKey(kTag_id));
            }
        } catch (Exception e) {

        }

    }

    /**
     * Dispatches by view id. The drawer-closing branches try the known activities in a fixed order
     * and fall back to mListener.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only closes the drawer; no selection or filter changes here.
            case R.id.button_left:
                FragmentActivity activity = getActivity();
                if (activity instanceof MallGoodsListActivity) {
                    MallGoodsListActivity listActivity = (MallGoodsListActivity) activity;
                    listActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (getActivity() instanceof SuperStoreHomeActivity) {
                    ((SuperStoreHomeActivity) getActivity()).closeDrawer();
                } else if (activity instanceof UnLoginGoodsListActivity) {
                    UnLoginGoodsListActivity listActivity = (UnLoginGoodsListActivity) activity;
                    listActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (activity instanceof UnsalableGoodsListActivity) {
                    UnsalableGoodsListActivity listActivity = (UnsalableGoodsListActivity) activity;
                    listActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (mListener != null)
                    mListener.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                break;
            // Blanks all four category extras so the host reloads without any category filter. The
            // drawer stays open for SuperStoreHomeActivity, and for the mListener fallback only
            // loadFilter is called.
            case R.id.cell_order_all:
                activity = getActivity();
                if (activity instanceof MallGoodsListActivity) {

                    MallGoodsListActivity goodsListActivity = (MallGoodsListActivity) activity;
                    intent.putExtra("wearingCategory", "");
                    intent.putExtra("secondWearingCategory", "");
                    intent.putExtra("categoryData", "");
                    intent.putExtra("secondCategory", "");
                    goodsListActivity.loadFilter(intent);
                    goodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (getActivity() instanceof SuperStoreHomeActivity) {
                    SuperStoreHomeActivity superStoreHomeActivity = (SuperStoreHomeActivity) getActivity();
                    intent.putExtra("wearingCategory", "");
                    intent.putExtra("secondWearingCategory", "");
                    intent.putExtra("categoryData", "");
                    intent.putExtra("secondCategory", "");
                    superStoreHomeActivity.loadFilter(intent);
                } else if (activity instanceof UnLoginGoodsListActivity) {
                    UnLoginGoodsListActivity listActivity = (UnLoginGoodsListActivity) activity;
                    intent.putExtra("wearingCategory", "");
                    intent.putExtra("secondWearingCategory", "");
                    intent.putExtra("categoryData", "");
                    intent.putExtra("secondCategory", "");

                    listActivity.loadFilter(intent);
                    listActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (activity instanceof UnsalableGoodsListActivity) {
                    UnsalableGoodsListActivity listActivity = (UnsalableGoodsListActivity) activity;
                    intent.putExtra("wearingCategory", "");
                    intent.putExtra("secondWearingCategory", "");
                    intent.putExtra("categoryData", "");
                    intent.putExtra("secondCategory", "");
                    listActivity.loadFilter(intent);
                    listActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (mListener != null) {
                    intent.putExtra("wearingCategory", "");
                    intent.putExtra("secondWearingCategory", "");
                    intent.putExtra("categoryData", "");
                    intent.putExtra("secondCategory", "");
                    mListener.loadFilter(intent);
                }
                break;
            // A retry reloads the list that matches the checked radio, with an empty id, meaning
            // the top level.
            case R.id.view_empty:
                if (stringEmptyFail.equals(viewEmpty.getText().toString())) {
                    viewEmpty.setText(stringEmptyLoading);
                    if (radioAll.isChecked())
                        loadAll("");
                    else
                        loadFiery("");
                }
                break;
            // Reset only clears the pending multi-selection held for MallGoodsListActivity and
            // redraws the ticks; other hosts have already received their picks.
            case R.id.tv_reset:
                if (getActivity() instanceof MallGoodsListActivity) {
                    selectMap.clear();
                    selectGroup.clear();
                    expandableAdapter.notifyDataSetChanged();
                }
                break;
            case com.obdator.autozierp.R.id.tv_confirm:
                if (getActivity() instanceof MallGoodsListActivity) {
                    // An empty selection is refused with a toast, and the drawer stays open.
                    if (selectMap.size() == 0) {
                        ToastUtils.showToast("请选择分类");
                        return;
                    }
                    MallGoodsListActivity goodsListActivity = (MallGoodsListActivity) getActivity();
                    JSONObject jsonObject = new JSONObject();
                    // Builds two joined strings from selectMap in HashMap iteration order, which
                    // has no set order. A group entry adds its child ids joined by ";" and then
                    // ",", while a single child adds its own id and ",".
                    StringBuilder builderId = new StringBuilder();
                    StringBuilder builderName = new StringBuilder();
                    for (Map.Entry<String, String> entry : selectMap.entrySet()) {
                        JSONObject object = new JSONObject(entry.getValue());
                        JSONArray secondListArr = object.arrayForKey(kResponse_second_list);
                        // The name is skipped when its id is already one of the ids collected so
                        // far.
                        if (!Arrays.asList(builderId.toString().split("[,;]")).contains(object.stringForKey(kResponse_id))) {
                            builderName.append(object.stringForKey(kResponse_name));
                            builderName.append(",");
                        }

                        // Example: a group entry {id:10,name:A,secondList:[{id:11},{id:12}]} plus
                        // a child entry {id:20,name:B} gives "11;12,20," for the ids and "A,B,"
                        // for the names, or the reverse order.
                        if (secondListArr == null || secondListArr.length() == 0) {
                            builderId.append(object.stringForKey(kResponse_id));
                            builderId.append(",");
                        } else {
                            for (int i = 0; i < secondListArr.length(); i++) {
                                builderId.append(secondListArr.getJSONObject(i).stringForKey(kResponse_id));
                                if (i == secondListArr.length() - 1)
                                    builderId.append(",");
                                else
                                    builderId.append(";");
                            }
                        }

                    }
                    // Cuts the trailing separator from each builder; the empty check above
                    // guarantees that both builders hold at least one entry at this point.
                    jsonObject.put(kResponse_id, builderId.subSequence(0, builderId.length() - 1).toString())
                            .put(kResponse_name, builderName.subSequence(0, builderName.length() - 1).toString());
                    // The combined pick goes into the extra that matches the current list type,
                    // and the host reloads with it.
                    if (radioAll.isChecked())
                        intent.putExtra("categoryData", jsonObject.toString());
                    else
                        intent.putExtra("wearingCategory", jsonObject.toString());
                    goodsListActivity.loadFilter(intent);
                    goodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }

                break;
        }
    }

    /**
     * On success, hides the status text and handles the reply by request id. On failure, shows the
     * server message and the failure text, which turns viewEmpty into a retry button.
     */
    @Override
    public void responseJsonSuccess(YYResponse response, int requestId) {
        super.responseJsonSuccess(response, requestId);
        if (response.isSuccess()) {
            viewEmpty.setVisibility(View.GONE);
            final JSONObject jsonObject = response.data;
            switch (requestId) {
                case kHttp_fiery:
                    listAllImage = jsonObject.arrayForKey(kResponse_wearing_list);
                    // On an empty result the old adapter stays in place, is emptied of its groups,
                    // and the empty text is shown.
                    if (listAllImage.length() == 0) {
                        expandableAdapter.notifyDataSetChanged();
                        viewEmpty.setVisibility(View.VISIBLE);
                        viewEmpty.setText(stringEmptyNormal);
                    } else {
                        // A fresh adapter is set so the list drops its old group and expansion
                        // state for the new groups.
                        expandableAdapter = new CategoryExpandableAdapter();
                        listViewMaintain.setAdapter(expandableAdapter);
                    }
                    break;
                case kHttp_all:
                    jsonArray = jsonObject.arrayForKey(kResponse_categoryList);
                    // The empty text is shown, but the adapter is still replaced, so the list ends
                    // up empty beneath it.
                    if (jsonArray.length() == 0) {
                        viewEmpty.setVisibility(View.VISIBLE);
                        viewEmpty.setText(stringEmptyNormal);
                    }
                    listAllImage = jsonArray;
                    expandableAdapter = new CategoryExpandableAdapter();
                    listViewMaintain.setAdapter(expandableAdapter);
                    break;
                //选择全部的二级分类数据
                case kHttp_all_second:
                    // The child list is attached to the group tapped most recently, as recorded by
                    // onGroupClick when the reply arrives, not when the request was sent.
                    JSONArray array = jsonObject.arrayForKey(kResponse_categoryList);
                    listAllImage.getJSONObject(latestGroupPosition).put(kResponse_second_list, array);
                    // selectIds holds the ids from the last top-level load, so a group that the
                    // incoming filter had already chosen opens with those children ticked.
                    if (selectIds != null) {
                        if (selectGroup.get(latestGroupPosition) == null) {
                            selectGroup.put(latestGroupPosition, new HashSet<String>());
                        }
                        for (int i = 0; i < array.length(); i++) {
                            String idNow = array.getJSONObject(i).stringForKey(kResponse_categoryId);
                            if (selectIds.contains(idNow)) {
                                selectGroup.get(latestGroupPosition).add(idNow);
                            }
                        }
                        //判断是否达到全部选中
                        if (selectGroup.get(latestGroupPosition).size() == array.length())
                            selectMap.put(jsonObject.stringForKey(kResponse_categoryId),
                                    jsonObject.toString().replace(kResponse_categoryId, kResponse_id).replace(kResponse_categoryName, kResponse_name).replace(kResponse_categoryList, kResponse_second_list));
                        else {
                            // When only some children match, each matching child gets its own
                            // selectMap entry with renamed keys; ids already present are not added
                            // again.
                            for (int i = 0; i < array.length(); i++) {
                                String idNow = array.getJSONObject(i).stringForKey(kResponse_categoryId);
                                if (selectIds.contains(idNow) && !selectMap.containsKey(idNow)) {
                                    selectMap.put(idNow, array.getJSONObject(i).toString().replace(kResponse_categoryId, kResponse_id).replace(kResponse_categoryName, kResponse_name));
                                }
                            }
                        }
                    }

                    // Redraws with the new children, then expands the group so they show.
                    expandableAdapter.notifyDataSetChanged();
                    listViewMaintain.expandGroup(latestGroupPosition);
                    break;
                //选择保养件的二级分类数据
                case kHttp_wearing_second:
                    // Same handling as the full-list branch above, but with the wearing* keys and
                    // the wearing list key.
                    JSONArray wearingArray = jsonObject.arrayForKey(kResponse_wearing_list);
                    listAllImage.getJSONObject(latestGroupPosition).put(kResponse_second_list, wearingArray);
                    if (selectIds != null) {
                        if (selectGroup.get(latestGroupPosition) == null) {
                            selectGroup.put(latestGroupPosition, new HashSet<String>());
                        }
                        for (int i = 0; i < wearingArray.length(); i++) {
                            String idNow = wearingArray.getJSONObject(i).stringForKey(kResponse_wearingCategoryId);
                            if (selectIds.contains(idNow)) {
                                selectGroup.get(latestGroupPosition).add(idNow);
                            }
                        }
                        //判断是否达到全部选中
                        if (selectGroup.get(latestGroupPosition).size() == wearingArray.length())
                            selectMap.put(jsonObject.stringForKey(kResponse_wearingCategoryId),
                                    jsonObject.toString().replace(kResponse_wearingCategoryId, kResponse_id).replace(kResponse_wearingCategoryName, kResponse_name).replace(kResponse_wearing_list, kResponse_second_list));
                        else {
                            for (int i = 0; i < wearingArray.length(); i++) {
                                String idNow = wearingArray.getJSONObject(i).stringForKey(kResponse_wearingCategoryId);
                                if (selectIds.contains(idNow) && !selectMap.containsKey(idNow)) {
                                    selectMap.put(idNow, wearingArray.getJSONObject(i).toString().replace(kResponse_wearingCategoryId, kResponse_id).replace(kResponse_wearingCategoryName, kResponse_name));
                                }
                            }
                        }
                    }

                    expandableAdapter.notifyDataSetChanged();
                    listViewMaintain.expandGroup(latestGroupPosition);
                    break;
                default:
                    break;
            }


        } else {
            // The status text stays visible with the failure text, so a tap on it retries through
            // onClick.
            showDialog(response.statusMsg);
            viewEmpty.setVisibility(View.VISIBLE);
            viewEmpty.setText(stringEmptyFail);
        }
    }

    /**
     * Switching list type clears every pick, because group positions and ids belong to the other
     * list. Then the matching list loads at top level, and the loading text shows until the reply
     * hides it.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        selectMap.clear();
        selectGroup.clear();
        if (radioAll.isChecked()) {
            loadAll("");
        } else {
            loadFiery("");
        }
        viewEmpty.setVisibility(View.VISIBLE);
        viewEmpty.setText(stringEmptyLoading);
    }

    /**
     * Loads the wearing list. An empty id asks for level 1 and resets selectIds from the incoming
     * filter; a non-empty id asks for level 2 children of that group under kHttp_wearing_second.
     */
    private void loadFiery(String id) {
        String is4sFlag;
        String customCategoryId;
        String categoryLevel;
        int method;
        String goodsName = mapFilter.get("goodsName");
        String gbn = mapFilter.get("gbn");
        String gbc = mapFilter.get("gbc");
        String carLogoId = mapFilter.get("carLogoId");
        String carSeriesId = mapFilter.get("carSeriesId");
        String general = mapFilter.get("general");
        String brandId = mapFilter.get("brandData");
        String model = mapFilter.get("carModel");
        String keyWords = mapFilter.get("keyWords");
        String vin = mapFilter.get("vin");
        is4sFlag = mapFilter.get("is4s");
        // UnsalableGoodsListActivity always sends the is4s flag as true, whatever the argument
        // holds.
        if (getActivity() instanceof UnsalableGoodsListActivity) {
            is4sFlag = "true";
        }
        //查询二级类目
        if (!TextUtils.isEmpty(id)) {
            // A child load leaves selectIds as the top-level load set it, so the response handler
            // can tick matching children.
            method = kHttp_wearing_second;
            customCategoryId = id;
            categoryLevel = "2";
        } else {//查询一级类目
            method = kHttp_fiery;
            categoryLevel = "1";
            // wearingCategory wins when non-empty; otherwise the second-level filter is used, and
            // that may be null.
            if (TextUtils.isEmpty(mapFilter.get("wearingCategory"))) {
                customCategoryId = mapFilter.get("secondWearingCategory");
            } else {
                customCategoryId = mapFilter.get("wearingCategory");
            }
            if (customCategoryId != null) {
                customCategoryId = customCategoryId.replace(";", ",");
                // ";" is treated like ",", so "1;2,3" becomes ["1","2","3"].
                selectIds = Arrays.asList(customCategoryId.split(","));
            } else {
                selectIds = null;
            }
        }

        String storeId = "";
        String storeType = "";
        // Hosts without the store listener send "" for both store fields.
        if (mGetStoreIdListener != null) {
            storeId = mGetStoreIdListener.getStoreId();
            storeType = mGetStoreIdListener.getStoreType();
        }
        // The category id goes in a late argument here and "5" is passed where loadAll passes "2".
        // The is4s argument is "true" for any non-empty flag.
        YYURL url = URLApi.urlB2cMobileGoodsListConditions(
                "", "", "", categoryLevel, brandId, model, keyWords, vin,
                "", general, "", "", "5", goodsName, gbc,
                gbn, carLogoId, "", carSeriesId,
                customCategoryId, queryFlag, TextUtils.isEmpty(is4sFlag) ? "false" : "true", storeId, storeType);
        baseHttpJson.sendGET(url, method);
    }

    /**
     * Mirrors loadFiery for the full category list, using categoryData or secondCategory and the
     * kHttp_all ids.
     */
    private void loadAll(String id) {
        String vin;
        String is4sFlag;
        String customCategoryId;
        String categoryLevel;
        int method;
        String goodsName = mapFilter.get("goodsName");
        String gbn = mapFilter.get("gbn");
        String gbc = mapFilter.get("gbc");
        String general = mapFilter.get("general");
        String brandId = mapFilter.get("brandData");
        String model = mapFilter.get("carModel");
        String keyWords = mapFilter.get("keyWords");
        vin = mapFilter.get("vin");
        is4sFlag = mapFilter.get("is4s");

        if (getActivity() instanceof UnsalableGoodsListActivity) {
            is4sFlag = "true";
        }

        if (!TextUtils.isEmpty(id)) {
            method = kHttp_all_second;
            customCategoryId = id;
            categoryLevel = "2";
        } else {
            method = kHttp_all;
            categoryLevel = "1";
            // categoryData wins when non-empty, otherwise secondCategory is used; ";" is folded
            // into "," as in loadFiery.
            if (TextUtils.isEmpty(mapFilter.get("categoryData"))) {
                customCategoryId = mapFilter.get("secondCategory");
            } else {
                customCategoryId = mapFilter.get("categoryData");
            }
            if (customCategoryId != null) {
                customCategoryId = customCategoryId.replace(";", ",");
                selectIds = Arrays.asList(customCategoryId.split(","));
            } else {
                selectIds = null;
            }
        }

        String storeId = "";
        String storeType = "";
        if (mGetStoreIdListener != null) {
            storeId = mGetStoreIdListener.getStoreId();
            storeType = mGetStoreIdListener.getStoreType();
        }

        // Unlike loadFiery, the category id goes in the third argument, and the car logo and
        // series ids are not sent.
        YYURL url = URLApi.urlB2cMobileGoodsListConditions(
                "", "", customCategoryId, categoryLevel, brandId, model, keyWords, vin, "",
                general, "", "", "2", goodsName, gbc, gbn,
                "", "", "", "", queryFlag,
                TextUtils.isEmpty(is4sFlag) ? "false" : "true", storeId, storeType);
        baseHttpJson.sendGET(url, method);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Has no copies of its own: group and child counts and views all read listAllImage,
     * selectGroup and the radio state when asked.
     */
    private class CategoryExpandableAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            // One group row per top-level item in the current list.
            return listAllImage.length();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // One extra leading row holds "all": a group with 3 loaded children has 4 child rows,
            // and row i shows secondList[i-1].
            return listAllImage.getJSONObject(groupPosition).arrayForKey(kResponse_second_list).length() + 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Views read listAllImage by position, so no item objects are handed out.
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Ids are bare positions, which change whenever the list is replaced, so they are not
         * stable.
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Standard holder reuse: a new row is inflated only when there is none to recycle, and its
         * holder is kept in the tag.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            CategoryGroupViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.category_group_item, null);
                holder = new CategoryGroupViewHolder();
                holder.ivCategoryIcon = (ImageView) convertView.findViewById(R.id.imageview_select);
                holder.tvCategoryName = (TextView) convertView.findViewById(com.obdator.autozierp.R.id.textview_label);
                holder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
                convertView.setTag(holder);
            } else {
                holder = (CategoryGroupViewHolder) convertView.getTag();
            }
            // The shown name comes from categoryName when radioAll is checked and from
            // wearingCategoryName otherwise.
            JSONObject jsonObject = (JSONObject) listAllImage.get(groupPosition);
            String secondCategoryName = jsonObject.stringForKey(kResponse_wearingCategoryName);
            String categoryName = radioAll.isChecked() ? jsonObject.stringForKey(kResponse_categoryName)
                    : secondCategoryName;
            // The arrow's selected state tracks whether the group is expanded.
            holder.ivArrow.setSelected(isExpanded);
            String categoryImagePath = jsonObject.stringForKey(kResponse_imagePath);
            holder.tvCategoryName.setText(categoryName);
            YYImageDownloader.downloadImage(categoryImagePath, holder.ivCategoryIcon, com.obdator.netlib.R.drawable.image_default);

            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Read before the row is built, because both the "all" row and the item rows need the
            // current child list.
            JSONArray secondArray = listAllImage.getJSONObject(groupPosition).arrayForKey(kResponse_second_list);
            CategoryChildViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.category_child_item, null);
                holder = new CategoryChildViewHolder();
                holder.tvCategoryChild = (TextView) convertView.findViewById(R.id.tv_category_child);
                holder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);
                convertView.setTag(holder);
            } else {
                holder = (CategoryChildViewHolder) convertView.getTag();
            }

            // Row 0 is ticked only when the group's set is as large as its child list, for example
            // 3 ticked of 3.
            if (childPosition == 0) {
                holder.tvCategoryChild.setText("全部");
                if (selectGroup.get(groupPosition) != null && selectGroup.get(groupPosition).size() == secondArray.length()) {
                    holder.ivSelect.setVisibility(View.VISIBLE);
                    holder.tvCategoryChild.setTextColor(getResources().getColor(R.color.orange_ff5534));
                } else {
                    holder.ivSelect.setVisibility(View.GONE);
                    holder.tvCategoryChild.setTextColor(getResources().getColor(com.example.news.R.color.color_131418));
                }
            } else {
                // Rows after 0 are offset by one into secondList, and their id key follows the
                // list type, so it matches the ids kept in selectGroup.
                String id;
                if (radioAll.isChecked()) {
                    holder.tvCategoryChild.setText(secondArray.getJSONObject(childPosition - 1).stringForKey(kResponse_categoryName));
                    id = secondArray.getJSONObject(childPosition - 1).stringForKey(kResponse_categoryId);
                } else {
                    holder.tvCategoryChild.setText(secondArray.getJSONObject(childPosition - 1).stringForKey(kResponse_wearingCategoryName));
                    id = secondArray.getJSONObject(childPosition - 1).stringForKey(kResponse_wearingCategoryId);
                }

                // A tick shows when the group's set holds this child's id; a group never tapped
                // has no set and shows unticked.
                if (selectGroup.get(groupPosition) != null && selectGroup.get(groupPosition).contains(id)) {
                    holder.ivSelect.setVisibility(View.VISIBLE);
                    holder.tvCategoryChild.setTextColor(getResources().getColor(R.color.orange_ff5534));
                } else {
                    holder.ivSelect.setVisibility(View.GONE);
                    holder.tvCategoryChild.setTextColor(getResources().getColor(com.example.news.R.color.color_131418));
                }
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Every row is selectable, so taps always reach onChildClick.
            return true;
        }
    }

    /**
     * 获取选中的个数
     */
    private int getSelectNum() {
        // Counts ticked child ids across all groups; this total is what the five-pick limit in
        // onChildClick checks.
        int count = 0;
        for (Map.Entry<Integer, Set<String>> entry : selectGroup.entrySet()) {
            count += entry.getValue().size();
        }
        return count;
    }

    /**
     * Applies one tap. In MallGoodsListActivity it edits the pending selection and redraws; for
     * other hosts it writes the tapped category into one extra and hands the intent over at once.
     * Returns false.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Blanks all four category extras first, so only the category from this tap reaches the
        // host.
        intent.putExtra("categoryData", "");
        intent.putExtra("secondCategory", "");
        intent.putExtra("wearingCategory", "");
        intent.putExtra("secondWearingCategory", "");
        // Creates the group's tick set on first touch; the branches below rely on it not being
        // null.
        if (selectGroup.get(groupPosition) == null) {
            selectGroup.put(groupPosition, new HashSet<String>());
        }
        if (radioAll.isChecked()) {
            // Row 0 picks the whole group: its serialized JSON, with the keys renamed, becomes the
            // value sent to the host or kept in selectMap.
            if (childPosition == 0) {
                //得到的二级类目的全部数据
                String value = listAllImage.getJSONObject(groupPosition)
                        .toString().replace(kResponse_categoryId, kResponse_id).replace(kResponse_categoryName, kResponse_name);
                if (getActivity() instanceof MallGoodsListActivity) {
                    JSONObject object = new JSONObject(value);
                    String id2 = object.stringForKey(kResponse_id);
                    JSONArray array = object.getJSONArray(kResponse_second_list);
                    // A group entry already stored means the "all" row is ticked, so this tap
                    // unticks the group and clears its set.
                    if (selectMap.containsKey(id2)) {
                        selectMap.remove(id2);
                        selectGroup.get(groupPosition).clear();
                    } else if (getSelectNum() + array.length() > 5) {
                        // The limit counts every child of the group: with 3 picks already made, a
                        // group of 3 gives 3 + 3 = 6 > 5 and is refused.
                        ToastUtils.showToast("分类最多可选中5个");
                    } else {
                        // The group is stored as one entry keyed by its id, and every child id is
                        // ticked.
                        selectMap.put(id2, object.toString());
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object2 = array.getJSONObject(i);
                            selectGroup.get(groupPosition).add(object2.stringForKey(kResponse_id));
                        }
                    }
                } else {
                    // Non-Mall hosts get the whole group JSON as categoryData.
                    intent.putExtra("categoryData", value);
                }
            } else {
                //得到的二级类目数据
                String value = listAllImage.getJSONObject(groupPosition)
                        .arrayForKey(kResponse_second_list).getJSONObject(childPosition - 1)
                        .toString().replace(kResponse_categoryId, kResponse_id).replace(kResponse_categoryName, kResponse_name);
                // The parent id is needed to find or drop a stored whole-group entry when one
                // child changes.
                String parentId = listAllImage.getJSONObject(groupPosition)
                        .stringForKey(kResponse_categoryId);
                if (getActivity() instanceof MallGoodsListActivity) {
                    JSONObject object = new JSONObject(value);
                    String id2 = object.stringForKey(kResponse_id);
                    // Unticking a child removes its own entry; if the whole group had been stored,
                    // keepTickedChildren puts back the children that stay ticked.
                    if (selectGroup.get(groupPosition).contains(id2)) {
                        selectGroup.get(groupPosition).remove(id2);
                        selectMap.remove(id2);
                        if (selectMap.remove(parentId) != null) {
                            keepTickedChildren(groupPosition, kResponse_categoryId, kResponse_categoryName);
                        }
                    } else if (getSelectNum() == 5) {
                        ToastUtils.showToast("分类最多可选中5个");
                    } else {
                        // A single child may be added only while fewer than five are ticked; the
                        // limit check above refuses the sixth.
                        selectGroup.get(groupPosition).add(id2);
                        //全选了，把二级数据放入里面
                        if (selectGroup.get(groupPosition).size() == listAllImage.getJSONObject(groupPosition).getJSONArray(kResponse_second_list).length()) {
                            // Once every child is ticked, the per-child entries are swapped for
                            // one group entry. For example, ticking the third of 3 children leaves
                            // one entry keyed by the parent id.
                            String parentValue = listAllImage.getJSONObject(groupPosition)
                                    .toString().replace(kResponse_categoryId, kResponse_id).replace(kResponse_categoryName, kResponse_name);
                            JSONArray array = listAllImage.getJSONObject(groupPosition)
                                    .getJSONArray(kResponse_second_list);
                            for (int i = 0; i < array.length(); i++) {
                                selectMap.remove(array.getJSONObject(i).stringForKey(kResponse_categoryId));
                            }
                            selectMap.put(parentId, parentValue);
                        } else {
                            // Partial picks are stored per child, keyed by the child's id.
                            selectMap.put(id2, value);
                        }
                    }
                } else {
                    // Non-Mall hosts get the single child as secondCategory.
                    intent.putExtra("secondCategory", value);
                }
            }
        } else {
            // Wearing list: same rules as above, with the wearing* keys and extras.
            if (childPosition == 0) {
                //得到的二级保养件数据
                final String value = listAllImage.getJSONObject(groupPosition)
                        .toString().replace(kResponse_wearingCategoryId, kResponse_id).replace(kResponse_wearingCategoryName, kResponse_name);
                if (getActivity() instanceof MallGoodsListActivity) {
                    JSONObject object = new JSONObject(value);
                    String id2 = object.stringForKey(kResponse_id);
                    JSONArray array = object.getJSONArray(kResponse_second_list);
                    // As in the full list, a stored group entry means this tap unticks the whole
                    // group.
                    if (selectMap.containsKey(id2)) {
                        selectMap.remove(id2);
                        selectGroup.get(groupPosition).clear();
                    } else if (getSelectNum() + array.length() > 5) {
                        ToastUtils.showToast("分类最多可选中5个");
                    } else {
                        // Drops the entries of this group's children that are already checked.
                        // The child entries of this group are then replaced by the single group
                        // entry.
                        Iterator<Map.Entry<String, String>> iter = selectMap.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, String> entry = iter.next();
                            if (selectGroup.get(groupPosition).contains(entry.getKey())) {
                                iter.remove();
                            }
                        }
                        // The group entry is keyed by the group's own id, and all child ids are
                        // ticked after the old child entries were dropped.
                        selectMap.put(id2, value);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object2 = array.getJSONObject(i);
                            selectGroup.get(groupPosition).add(object2.stringForKey(kResponse_id));
                        }
                    }
                } else {
                    intent.putExtra("wearingCategory", value);
                }
            } else {
                //得到的二级保养件数据
                String value = listAllImage.getJSONObject(groupPosition)
                        .arrayForKey(kResponse_second_list).getJSONObject(childPosition - 1)
                        .toString().replace(kResponse_wearingCategoryId, kResponse_id).replace(kResponse_wearingCategoryName, kResponse_name);
                // The parent's wearing id is the key of any stored whole-group entry.
                String parentId = listAllImage.getJSONObject(groupPosition)
                        .stringForKey(kResponse_wearingCategoryId);
                if (getActivity() instanceof MallGoodsListActivity) {
                    JSONObject object = new JSONObject(value);
                    String id2 = object.stringForKey(kResponse_id);
                    // Unticking a child splits a stored group entry back into the children still
                    // ticked.
                    if (selectGroup.get(groupPosition).contains(id2)) {
                        selectGroup.get(groupPosition).remove(id2);
                        selectMap.remove(id2);
                        // Only a group that was fully picked has an entry to remove here, so only
                        // then are the remaining children re-added.
                        if (selectMap.remove(parentId) != null) {
                            keepTickedChildren(groupPosition, kResponse_wearingCategoryId, kResponse_wearingCategoryName);
                        }
                    } else if (getSelectNum() == 5) {
                        ToastUtils.showToast("分类最多可选中5个");
                    } else {
                        // The new child is ticked first, so the size check below already counts
                        // it.
                        selectGroup.get(groupPosition).add(id2);
                        //全选了，把二级数据放入里面
                        if (selectGroup.get(groupPosition).size() == listAllImage.getJSONObject(groupPosition).getJSONArray(kResponse_second_list).length()) {
                            String parentValue = listAllImage.getJSONObject(groupPosition)
                                    .toString().replace(kResponse_wearingCategoryId, kResponse_id).replace(kResponse_wearingCategoryName, kResponse_name);
                            JSONArray array = listAllImage.getJSONObject(groupPosition)
                                    .getJSONArray(kResponse_second_list);
                            // Drops every entry keyed by one of this group's ticked child ids
                            // before the group entry replaces them.
                            Iterator<Map.Entry<String, String>> iter = selectMap.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry<String, String> entry = iter.next();
                                if (selectGroup.get(groupPosition).contains(entry.getKey())) {
                                    iter.remove();
                                }
                            }
                            // From here the group counts as one entry in selectMap but as all of
                            // its children in getSelectNum.
                            selectMap.put(parentId, parentValue);
                        } else {
                            selectMap.put(id2, value);
                        }

                    }
                } else {
                    intent.putExtra("secondWearingCategory", value);
                }
            }
        }
        // The goods attribute filter is cleared on every category tap.
        intent.putExtra("goodsAttribute", "");
        // MallGoodsListActivity only redraws ticks and waits for confirm; the other hosts reload
        // at once, and every host except SuperStoreHomeActivity closes the drawer.
        if (getActivity() instanceof MallGoodsListActivity) {
            expandableAdapter.notifyDataSetChanged();
        } else if (getActivity() instanceof SuperStoreHomeActivity) {
            ((SuperStoreHomeActivity) getActivity()).loadFilter(intent);
        } else if (getActivity() instanceof UnLoginGoodsListActivity) {
            UnLoginGoodsListActivity listActivity = (UnLoginGoodsListActivity) getActivity();
            listActivity.loadFilter(intent);
            listActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
        } else if (getActivity() instanceof UnsalableGoodsListActivity) {
            UnsalableGoodsListActivity listActivity = (UnsalableGoodsListActivity) getActivity();
            listActivity.loadFilter(intent);
            listActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
        } else if (mListener != null) {
            mListener.loadFilter(intent);
            mListener.getDrawerLayout().closeDrawer(Gravity.RIGHT);
        }
        // Returning false leaves the list's own child-click handling in place.
        return false;
    }

    /**
     * Shared between onGroupClick and the kHttp second-level responses; a reply is attached to
     * whichever group was tapped last when it arrives.
     */
    private int latestGroupPosition;
    //筛选的id
    private List<String> selectIds;

    /**
     * Remembers the group, then fetches its children only while its secondList is empty, so a
     * group already loaded just toggles.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        latestGroupPosition = groupPosition;
        // The id key for the child request follows the list type, matching the response branch
        // that will store the children.
        if (listAllImage.getJSONObject(groupPosition).arrayForKey(kResponse_second_list).length() == 0) {
            if (radioAll.isChecked())
                loadAll(((JSONObject) listAllImage.get(groupPosition)).stringForKey(kResponse_categoryId));
            else
                loadFiery(((JSONObject) listAllImage.get(groupPosition)).stringForKey(kResponse_wearingCategoryId));
        }
        // Returning false lets the list expand or collapse the group as usual; after a fetch, the
        // response handler expands it again.
        return false;
    }

    /**
     * Holds the group row's views so recycled rows skip the lookups.
     */
    private static class CategoryGroupViewHolder {
        ImageView ivCategoryIcon;
        TextView tvCategoryName;
        ImageView ivArrow;
    }

    /**
     * Holds the child row's label and tick views for reuse.
     */
    private static class CategoryChildViewHolder {
        TextView tvCategoryChild;
        ImageView ivSelect;
    }

    /**
     * Fetches children by category id with a different URL but the kHttp_all_second id, so the
     * reply is stored under latestGroupPosition like a tap-driven fetch.
     */
    public void loadSecondList(String categoryId) {
        int method = kHttp_all_second;
        YYURL url = URLApi.urlB2cMobileIndexListSecondCategory(categoryId);
        baseHttpJson.sendGET(url, method);
    }

    /**
     * Same as loadSecondList for the wearing list; the id 3 routes the reply through the
     * kHttp_wearing_second branch.
     */
    public void loadWearSecondList(String categoryId) {
        int method = 3;
        YYURL url = URLApi.urlB2cMobileIndexListSecondWearingCategory(categoryId);
        baseHttpJson.sendGET(url, method);
    }

    /** Puts back the entries of a group's children that stay ticked once the group entry is gone. */
    private void keepTickedChildren(int groupPosition, String idKey, String nameKey) {
        // Reads the children from the loaded secondList with the original key names, then stores
        // each ticked one under id and name.
        JSONArray array = listAllImage.getJSONObject(groupPosition).getJSONArray(kResponse_second_list);
        for (int i = 0; i < array.length(); i++) {
            JSONObject child = array.getJSONObject(i);
            String childId = child.stringForKey(idKey);
            // Example: in a fully picked group of 3, unticking one child removes the group entry,
            // and this loop re-adds the 2 children still in the set.
            if (selectGroup.get(groupPosition).contains(childId)) {
                selectMap.put(childId, child.toString().replace(idKey, kResponse_id).replace(nameKey, kResponse_name));
            }
        }
    }
}
