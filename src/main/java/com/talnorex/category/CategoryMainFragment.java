/*
 * Shows product categories in an expandable list with two tabs, one for the wearing list and one
 * for the full list. Each new view and each tab change runs checkUpdate, which sends the tab's
 * Realm cache record to the indexPage request; the reply is stored back, and an update flag of 1
 * downloads the tab's list, while anything else, an empty reply or an error replays the raw body
 * saved in SharedPreferences. Downloaded bodies are saved under a per-tab key and then parsed into
 * listAllImage, the group array that the adapter and both click handlers read. httpRequestTag
 * records which list listAllImage holds. Clicking a group with no second-level entries fetches
 * them, stores them inside that group's object and expands it.
 */
package com.talnorex.category;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.fragment.YYBaseFragment;
import com.common.ormlite.cache.Cache;
import com.common.util.HttpUtil;
import com.lanretor.MallGoodsListActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import io.realm.Realm;

/**
 * The fragment is its own listener for child clicks, group clicks and tab changes; onCreateView
 * registers all three.
 */
public class CategoryMainFragment extends YYBaseFragment implements ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener, RadioGroup.OnCheckedChangeListener {

    public static final String kSP_category = "Category"; // 缓存请求到的category
    /**
     * SharedPreferences key for the raw wearing-list body; loadCache reads it when tabIndex is 1,
     * and kSP_category when it is 2.
     */
    public static final String kSP_fieryCategory = "fieryCategory";
    public static final String kResponse_list = "list";
    public static final String kResponse_second_list = "secondList";
    public static final String kResponse_name = "name";
    public static final String kResponse_imagePath = "imagePath";
    public static final String kResponse_id = "id";
    /**
     * Response tags; these two values are also what httpRequestTag holds to tell which list is on
     * screen.
     */
    public static final int kHttp_all = 0x001;
    public static final int kHttp_fiery = 0x002;
    /**
     * Page type sent to indexPage for the all tab, while CACHE_TYPE_CATE is sent for the wearing
     * tab.
     */
    public static final String ORDER_ALL = "4";
    public static final String CACHE_TYPE_CATE = "3";
    /**
     * Tags for second-level replies; handleRespones stores their list into the group at
     * latestGroupPosition.
     */
    private static final int kHttp_fiery_second = 0x003;
    private static final int kHttp_all_second = 0x004;
    /**
     * Wearing responses carry their groups under this key, while all-category responses use
     * kResponse_list.
     */
    public static final String kResponse_wearing_list = "wearingCategoryList";

    @BindView(R.id.radio_order_fiery)
    RadioButton radioOrderFiery;
    @BindView(R.id.radio_order_all)
    RadioButton radioOrderAll;
    @BindView(R.id.radiogroup_sos_status)
    RadioGroup rgStatus;
    @BindView(R.id.listview_maintain)
    ExpandableListView listviewMaintain;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.menu_content)
    FrameLayout menuContent;
    @BindView(R.id.id_menu)
    LinearLayout idMenu;
    private CategoryExpandableAdapter expandableAdapter;
    /**
     * Last all-category group array parsed by initCategory or handleRespones.
     */
    JSONArray jsonArray;
    /**
     * Chooses the intent extra keys in onChildClick and the request in onGroupClick, so it must
     * match the list in listAllImage.
     */
    private int httpRequestTag = kHttp_fiery;
    /**
     * Group array the adapter reads on every call; a fetched second-level list is put into the
     * group object under kResponse_second_list.
     */
    private JSONArray listAllImage = new JSONArray();
    private JSONObject categorylist = new JSONObject();
    private String stringEmptyNormal = "还没有数据!";
    private String stringEmptyFail = "数据加载失败,点击重新加载.";

    private Cache mCache; // 页面版本缓存记录
    private Realm myRealm;
    public static final int kHttp_indexPage = 0x005;

    /**
     * loadCache uses this to choose the SharedPreferences key, and loadData uses it to choose
     * loadFiery or loadAll.
     */
    private int tabIndex = 1;// 1是返回配件，2是返回分类
    /**
     * Reset in onCreateView, so the start tab from the intent is applied once for each new view.
     */
    private boolean mStartApplied;
    /**
     * Second-level replies are written to whatever group this holds when they arrive.
     */
    private int latestGroupPosition; // 最近展开的分组位置
    /**
     * Page type passed to indexPage; it changes together with tabIndex and CACHE_ID.
     */
    private String type = CACHE_TYPE_CATE;
    // 当前标签页对应的缓存记录id
    private String CACHE_ID = "cache_category_1";

    public CategoryMainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Arguments stay empty; the start tab comes from the host activity's intent in onResume.
     */
    public static CategoryMainFragment newInstance() {
        CategoryMainFragment fragment = new CategoryMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_category_main, container, false);
        ButterKnife.bind(this, view);
        // listAllImage starts as an empty array, so this first adapter shows no groups until data
        // arrives.
        expandableAdapter = new CategoryExpandableAdapter();
        listviewMaintain.setAdapter(expandableAdapter);
        listviewMaintain.setOnChildClickListener(this);
        listviewMaintain.setOnGroupClickListener(this);
        // myRealm must be set before checkUpdate, which queries it straight away for the default
        // tab's record.
        myRealm = YYApplication.getmRealm();
        checkUpdate();
        // Registered after the first checkUpdate; onResume's check() can then trigger a second
        // load only when it changes the selection.
        rgStatus.setOnCheckedChangeListener(this);
        mStartApplied = false;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onChildClick(ExpandableListView elv, View v, int
            groupPosition, int childPosition, long id) {
        Intent intent = new Intent();
        // Extra names differ by list: categoryData and secondCategory for the all list,
        // wearingCategory and secondWearingCategory for the wearing list.
        if (httpRequestTag == kHttp_all) {
            // 拼接数据
            if (childPosition == 0) {
                // Child 0 is the "all" row, so the whole group object is sent.
                intent.putExtra("categoryData", listAllImage.getJSONObject(groupPosition).toString());
            } else {
                // Other rows are offset by the "all" row: childPosition 3 sends entry 2 of the
                // group's second-level list.
                intent.putExtra("secondCategory", listAllImage.getJSONObject(groupPosition).arrayForKey(kResponse_second_list).getJSONObject(childPosition - 1).toString());
            }
        } else {
            // 拼接数据
            if (childPosition == 0) {
                intent.putExtra("wearingCategory", listAllImage.getJSONObject(groupPosition).toString());
            } else {
                intent.putExtra("secondWearingCategory", listAllImage.getJSONObject(groupPosition).arrayForKey(kResponse_second_list).getJSONObject(childPosition - 1).toString());
            }
        }
        // MallGoodsListActivity reads whichever one of the four extras was set.
        intent.setClass(getActivity(), MallGoodsListActivity.class);
        startActivity(intent);
        // Returning false leaves the click unconsumed.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int
            groupPosition, long id) {
        // Saved so the second-level reply knows which group to fill and expand.
        latestGroupPosition = groupPosition;
        // Only a group whose second-level list is empty triggers a request; a filled group just
        // expands or collapses.
        if (listAllImage.getJSONObject(groupPosition).arrayForKey(kResponse_second_list).length() == 0) {
            String categoryId = ((JSONObject) listAllImage.get(groupPosition)).stringForKey(kResponse_id);
            // 当tag是适车配件的时候
            if (httpRequestTag == kHttp_fiery) {
                HttpRequest.listSecondWearingCategory(HttpParams.listSecondWearingCategory(categoryId))
                        .subscribe(new ProgressSubscriber<String>(getActivity()) {
                            @Override
                            public void onNext(String body) {
                                if (!TextUtils.isEmpty(body)) {
                                    initSecondCategory(body);
                                }
                            }
                        });
            } else if (httpRequestTag == kHttp_all) {
                // The all tab uses the plain second-category request; both replies go through
                // initSecondCategory.
                HttpRequest.listSecondCategory(HttpParams.listSecondCategory(categoryId))
                        .subscribe(new ProgressSubscriber<String>(getActivity()) {
                            @Override
                            public void onNext(String body) {
                                if (!TextUtils.isEmpty(body)) {
                                    initSecondCategory(body);
                                }
                            }
                        });

            }
        }
        // Returning false keeps the list's default expand and collapse on group clicks.
        return false;
    }

    private void initSecondCategory(String body) {
        JSONObject jsonObject = new JSONObject(body);
        JSONArray jsonArray = jsonObject.arrayForKey(kResponse_list);

        // Putting the list inside the group object lets getChildrenCount and getChildView see it
        // without copying.
        listAllImage.getJSONObject(latestGroupPosition).put(kResponse_second_list, jsonArray);
        expandableAdapter.notifyDataSetChanged();
        // Expands explicitly so the new child rows appear even if the click collapsed the group.
        listviewMaintain.expandGroup(latestGroupPosition);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // Each case sets tabIndex, type and CACHE_ID together before checkUpdate, which reads
            // CACHE_ID and type, while the loaders it triggers read tabIndex.
            case R.id.radio_order_fiery:
                tabIndex = 1;
                type = CACHE_TYPE_CATE;
                CACHE_ID = "cache_category_1";
                checkUpdate();
                break;
            case R.id.radio_order_all:
                tabIndex = 2;
                type = ORDER_ALL;
                CACHE_ID = "cache_category_2";
                checkUpdate();
                break;
        }
    }

    @Override
    public void responseJsonSuccess(YYResponse response, int tag) {
        super.responseJsonSuccess(response, tag);
        // Replies delivered through the base class are handled by tag, in parallel with the
        // subscriber callbacks used below.
        handleRespones(response, tag);
    }

    /**
     * Replays the body saved by loadFiery or loadAll for the current tab; with nothing saved, the
     * list is left as it is.
     */
    private void loadCache() {
        if (tabIndex == 1) {
            String cacheBody = YYApplication.getAppPreferences().getString(kSP_fieryCategory, null);
            if (!TextUtils.isEmpty(cacheBody)) {
                initWearingCategory(cacheBody);
            }
        } else {
            String cacheBody = YYApplication.getAppPreferences().getString(kSP_category, null);
            if (!TextUtils.isEmpty(cacheBody)) {
                initCategory(cacheBody);
            }
        }

    }

    private void handleRespones(YYResponse response, int tag) {
        if (response.isSuccess()) {
            // All screen updates for a successful reply are skipped when viewEmpty is null.
            if (viewEmpty != null) {
                viewEmpty.setVisibility(View.GONE);
                JSONObject data = response.data;
                switch (tag) {
                    case kHttp_fiery:
                        // An empty wearing list calls notify on the current adapter, which then
                        // reads the empty array and shows no groups; httpRequestTag is not
                        // changed.
                        listAllImage = data.arrayForKey(kResponse_wearing_list);
                        if (listAllImage.length() == 0) {
                            viewEmpty.setVisibility(View.VISIBLE);
                            viewEmpty.setText(stringEmptyNormal);
                            expandableAdapter.notifyDataSetChanged();
                            return;
                        }
                        // A fresh adapter is installed instead of notifying, so expansion state
                        // from the previous list is dropped.
                        expandableAdapter = new CategoryExpandableAdapter();
                        listviewMaintain.setAdapter(expandableAdapter);
                        httpRequestTag = tag;
                        break;
                    case kHttp_all:
                        // 拼接数据
                        jsonArray = data.arrayForKey(kResponse_list);
                        // An empty all-category list shows the message but still installs an
                        // adapter, so the list shows no groups.
                        if (jsonArray.length() == 0) {
                            viewEmpty.setVisibility(View.VISIBLE);
                            viewEmpty.setText(stringEmptyNormal);
                        }
                        listAllImage = jsonArray;
                        expandableAdapter = new CategoryExpandableAdapter();
                        listviewMaintain.setAdapter(expandableAdapter);
                        httpRequestTag = tag;
                        break;
                    case kHttp_fiery_second:
                    case kHttp_all_second:
                        // Same storing step as initSecondCategory, used when the reply comes
                        // through the base class.
                        JSONArray jsonArray1 = data.arrayForKey(kResponse_list);
                        listAllImage.getJSONObject(latestGroupPosition).put(kResponse_second_list, jsonArray1);
                        expandableAdapter.notifyDataSetChanged();
                        listviewMaintain.expandGroup(latestGroupPosition);
                        break;
                    // Same steps as initPage: store the version info in Realm, then download or
                    // replay from cache.
                    case kHttp_indexPage:
                        String version = response.data.stringForKey(getString(R.string.version));
                        String pageVersionId = response.data.stringForKey(getString(R.string.pageVersionId));
                        String areaStoreId = response.data.stringForKey(getString(R.string.areaStoreId));
                        int updateFlag = response.data.getInt(getString(R.string.updateflag));
                        boolean loadFlag = false;
                        // Only an update flag of exactly 1 downloads again; any other value uses
                        // the saved body.
                        if (updateFlag == 1) {
                            loadFlag = true;
                        }
                        // Realm writes must happen inside a transaction; the record keeps the
                        // current CACHE_ID as its key.
                        myRealm.beginTransaction();
                        if (mCache == null) {
                            mCache = new Cache();
                            mCache.setCache_id(CACHE_ID);
                        }
                        mCache.setPageVersionId(pageVersionId);
                        mCache.setAreaStoreId(areaStoreId);
                        mCache.setVersion(version);
                        myRealm.copyToRealmOrUpdate(mCache);
                        myRealm.commitTransaction();
                        if (loadFlag) {
                            loadData();
                        } else {
                            loadCache();
                        }
                        break;
                }
            }
        } else {
            // A failed reply shows the status message in a dialog, which requires the host
            // activity to be a YYNavActivity.
            if (viewEmpty != null) {
                ((YYNavActivity) getActivity()).baseShowDialog(response.statusMsg);
                viewEmpty.setVisibility(View.VISIBLE);
                viewEmpty.setText(stringEmptyFail);
            }
        }
    }

    @Override
    public void responseJsonFail(String errMsg, int tag) {
        super.responseJsonFail(errMsg, tag);
        // Only a failed indexPage request falls back to the cache; other failures just go through
        // the base handling.
        if (tag == kHttp_indexPage) {
            loadCache();
        }
    }

    private void loadData() {
        if (tabIndex == 1) {
            loadFiery();
        } else {
            loadAll();
        }
    }

    public void loadFiery() {
        // A non-empty body is saved before it is parsed, so a later loadCache can replay it; an
        // empty body leaves the saved copy unchanged.
        HttpRequest.listWearingCategory(HttpParams.listWearingCategory())
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String body) {
                        if (!TextUtils.isEmpty(body)) {
                            SharedPreferences.Editor editor = YYApplication.getAppPreferences().edit();
                            editor.putString(kSP_fieryCategory, body);
                            editor.apply();
                            initWearingCategory(body);
                        } else {
                            showEmpty(stringEmptyNormal);
                        }
                    }
                });
    }

    /**
     * An empty list returns without replacing the adapter, so the previous tab's httpRequestTag
     * remains.
     */
    private void initWearingCategory(String body) {
        // Hides any earlier empty message before parsing the new body.
        if (viewEmpty != null)
            viewEmpty.setVisibility(View.GONE);
        JSONObject jsonObject = new JSONObject(body);
        listAllImage = jsonObject.arrayForKey(kResponse_wearing_list);
        if (listAllImage.length() == 0) {
            viewEmpty.setVisibility(View.VISIBLE);
            viewEmpty.setText(stringEmptyNormal);
            expandableAdapter.notifyDataSetChanged();
            return;
        }
        // The new adapter and httpRequestTag are set only for a non-empty list.
        expandableAdapter = new CategoryExpandableAdapter();
        if (listviewMaintain != null)
            listviewMaintain.setAdapter(expandableAdapter);
        httpRequestTag = kHttp_fiery;
    }


    public void loadAll() {
        // Same flow as loadFiery, saving under kSP_category and parsing with initCategory.
        HttpRequest.listCategory(HttpParams.listCategory())
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String body) {
                        if (!TextUtils.isEmpty(body)) {
                            SharedPreferences.Editor editor = YYApplication.getAppPreferences().edit();
                            editor.putString(kSP_category, body);
                            editor.apply();
                            initCategory(body);
                        } else {
                            showEmpty(stringEmptyNormal);
                        }
                    }
                });
    }

    private void showEmpty(String tips) {
        // An empty tips string falls back to the data_load_fail toast and the failure text; both
        // callers here pass stringEmptyNormal.
        showToast(TextUtils.isEmpty(tips) ? getString(R.string.data_load_fail) : tips);
        if (viewEmpty != null) {
            viewEmpty.setVisibility(View.VISIBLE);
            viewEmpty.setText(TextUtils.isEmpty(tips) ? stringEmptyFail : tips);
        }
    }

    private void initCategory(String body) {
        if (viewEmpty != null)
            viewEmpty.setVisibility(View.GONE);
        JSONObject jsonObject = new JSONObject(body);
        // 拼接数据
        jsonArray = jsonObject.arrayForKey(kResponse_list);
        // Unlike initWearingCategory, an empty list does not return early; an empty adapter is
        // installed and httpRequestTag still becomes kHttp_all.
        if (jsonArray.length() == 0) {
            viewEmpty.setVisibility(View.VISIBLE);
            viewEmpty.setText(stringEmptyNormal);
        }
        listAllImage = jsonArray;
        expandableAdapter = new CategoryExpandableAdapter();
        listviewMaintain.setAdapter(expandableAdapter);
        httpRequestTag = kHttp_all;
    }

    /**
     * A missing or 0 "mainStart" extra selects the first tab. Any other value selects the all tab.
     * Only the first resume of each view does this; later ones keep the user's choice.
     * check() fires onCheckedChanged only when the selection changes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mStartApplied) {
            return;
        }
        mStartApplied = true;
        // The start tab comes from the host activity's intent, not from this fragment's arguments.
        Intent intent = getActivity().getIntent();
        int mainStart;
        mainStart = intent.getIntExtra("mainStart", 0);
        if (mainStart == 0) {
            rgStatus.check(R.id.radio_order_fiery);
        } else {
            rgStatus.check(R.id.radio_order_all);
        }
    }

    /**
     * Without network, the saved body is replayed and no record is written. With network, the
     * stored version and pageVersionId are sent, or empty strings when no record exists yet.
     */
    private void checkUpdate() {
        String shopAndAreaID = YYUser.getInstance().getAreaShoppingStoreId();// areaStoreId 和 shopId
        // Also refreshes mCache, so initPage updates this tab's record instead of the other tab's.
        mCache = myRealm.where(Cache.class)
                .equalTo("cache_id", CACHE_ID)
                .findFirst();
        if (mCache != null) {
            if (!HttpUtil.isNetworkAvailable(getActivity())) {
                loadCache(); //网络不通就加载缓存
            } else {
                String version = mCache.getVersion();
                String pageID = mCache.getPageVersionId();
                updatepage(shopAndAreaID, type, version, pageID);
            }
        } else {
            if (!HttpUtil.isNetworkAvailable(getActivity())) {
                loadCache(); //网络不通就加载缓存
            } else {
                // With no stored record, empty strings are sent for both version values.
                updatepage(shopAndAreaID, type, "", "");
            }
        }
    }

    /**
     * @param areaShoppingStoreId areaStoreId 和 shopId
     * @param type                页面类型
     */
    private void updatepage(String areaShoppingStoreId, String type, String version, String pageVersionId) {
        // For app role "1" no request is made, so neither server data nor the cache is loaded.
        if (TextUtils.equals(YYUser.getInstance().getIdAppRole(), "1")) {
            return;
        }
        HttpRequest.indexPage(HttpParams.indexPage(type, version, pageVersionId, areaShoppingStoreId))
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String body) {
                        // A non-empty body hides the empty message and goes to initPage; an empty
                        // body falls back to the saved list.
                        if (!TextUtils.isEmpty(body)) {
                            viewEmpty.setVisibility(View.GONE);
                            initPage(body);
                        } else {
                            // 没有数据就加载缓存的数据
                            loadCache();
                        }
                    }

                    // A failed request also falls back to the saved list after the subscriber's
                    // own error handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 网络请求失败就加载缓存
                        loadCache();
                    }
                });
    }

    /**
     * Expects version, pageVersionId, areaStoreId and updateflag fields, named by string
     * resources; getInt reads the flag as a number.
     */
    private void initPage(String body) {
        JSONObject jsonObject = new JSONObject(body);
        String version = jsonObject.stringForKey(getString(R.string.version));
        String pageVersionId = jsonObject.stringForKey(getString(R.string.pageVersionId));
        String areaStoreId = jsonObject.stringForKey(getString(R.string.areaStoreId));
        int updateFlag = jsonObject.getInt(getString(R.string.updateflag));
        boolean loadFlag = false;
        if (updateFlag == 1) {
            loadFlag = true;
        }
        myRealm.beginTransaction();
        // mCache is null only when checkUpdate found no record; the new record takes the current
        // tab's CACHE_ID.
        if (mCache == null) {
            mCache = new Cache();
            mCache.setCache_id(CACHE_ID);
        }
        mCache.setPageVersionId(pageVersionId);
        mCache.setAreaStoreId(areaStoreId);
        mCache.setVersion(version);
        myRealm.copyToRealmOrUpdate(mCache);
        myRealm.commitTransaction();
        // A flag of 1 downloads the tab's list, and any other value replays the saved body.
        if (loadFlag) {
            loadData();
        } else {
            loadCache();
        }
    }

    /**
     * Reads listAllImage on every call rather than keeping its own copy, so replacing the array
     * and then notifying or setting a new adapter redraws the new data.
     */
    class CategoryExpandableAdapter extends BaseExpandableListAdapter {

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // No child or group objects are returned; the row views read the JSON by position.
            return null;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // One extra child for the "all" row: a group with 3 second-level entries has 4
            // children, and an empty one has 1.
            return listAllImage.getJSONObject(groupPosition).arrayForKey(kResponse_second_list).length() + 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public int getGroupCount() {
            return listAllImage.length();
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, which change when the list is replaced, so they are not declared
            // stable.
            return false;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            CategoryChildViewHolder childViewHolder;
            // Child views are reused through the holder stored in the view's tag.
            JSONArray list = listAllImage.getJSONObject(groupPosition).arrayForKey(kResponse_second_list);
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.category_child_item, null);
                childViewHolder = new CategoryChildViewHolder();
                childViewHolder.tvCategoryChild = (TextView) convertView.findViewById(R.id.tv_category_child);
                convertView.setTag(childViewHolder);
            } else {
                childViewHolder = (CategoryChildViewHolder) convertView.getTag();
            }
            // Row 0 shows the "all" label; row n shows entry n-1 of the second-level list.
            if (childPosition == 0) {
                childViewHolder.tvCategoryChild.setText(R.string.all);
            } else {
                childViewHolder.tvCategoryChild.setText(list.getJSONObject(childPosition - 1).stringForKey(kResponse_name));
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            CategoryGroupViewHolder groupViewHolder;
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.category_group_item, null);
                groupViewHolder = new CategoryGroupViewHolder();
                groupViewHolder.ivCategoryIcon = (ImageView) convertView.findViewById(R.id.imageview_select);
                // The label id comes from another module's R class, so the group layout must
                // contain that view.
                groupViewHolder.tvCategoryName = (TextView) convertView.findViewById(com.obdator.autozierp.R.id.textview_label);
                groupViewHolder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (CategoryGroupViewHolder) convertView.getTag();
            }
            JSONObject jsonObject = (JSONObject) listAllImage.get(groupPosition);
            // The arrow's selected state follows the group's expansion, which lets the layout show
            // it open or closed.
            groupViewHolder.ivArrow.setSelected(isExpanded);
            String image = jsonObject.stringForKey(kResponse_imagePath);
            groupViewHolder.tvCategoryName.setText(jsonObject.stringForKey(kResponse_name));
            // Shows the default drawable until the group image loads, or when it cannot be loaded.
            YYImageDownloader.downloadImage(image, groupViewHolder.ivCategoryIcon, com.obdator.netlib.R.drawable.image_default);
            return convertView;
        }
    }

    /**
     * Holds the group row's views so a reused row is not searched again.
     */
    private static class CategoryGroupViewHolder {
        ImageView ivCategoryIcon;
        TextView tvCategoryName;
        ImageView ivArrow;
    }

    /**
     * Holds the child row's label for reuse.
     */
    private static class CategoryChildViewHolder {
        TextView tvCategoryChild;
    }


}
