/*
 * Fragment that shows car brands as an expandable list grouped by letter, for a filter drawer,
 * with an A–Z index bar beside it. On each resume, checkUpdate reads the Realm Cache record and,
 * when online, asks the server whether the page version changed. updatePage stores the returned
 * versions and then either fetches the full brand list (loadAll, which also saves it to
 * SharedPreferences) or reuses the saved copy; offline, the saved copy is used directly.
 * initCarlogo turns that JSON into jsonPinyin and the ordered key list arrayListPinyinKeyAsc,
 * which FloatingAdapter and the index bar both read in place. Tapping a brand row stacks a
 * JyjCarOneFragment carrying the brand's series array and the Intent given to setData.
 */
package jyj.goods.list.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.AppNoScrollGridView;
import com.obdator.commonwidget.Floating.AppWrapperExpandableListAdapter;
import com.common.fragment.YYBaseFragment;
import com.common.ormlite.cache.Cache;
import com.common.util.HttpUtil;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;
import com.yy.common.view.YYIndexBarView;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;

import jyj.goods.list.JyjGoodsListActivity;
import jyj.goods.list.bean.FilterBean;
import jyj.home.inquiry.JyjInquiryActivity;
import jyj.search.car.adapter.JyjSeachHotCarAdapter;

/**
 * 车型，筛选选择页Fragment
 * Use the {@link #newInstance} factory method to
 * create an instance of this fragment.
 */
public class JyjSelectCarModelFragment extends YYBaseFragment implements View.OnClickListener, ExpandableListView.OnChildClickListener {

    /**
     * Type value for the goods-list filter; only in this mode a hot-brand group is put first and
     * drawn as one grid row.
     */
    public static final String GOODS_LIST = "goods_list"; // 筛选
    /**
     * Type value for the inquiry page; every group, including the first, is drawn as plain brand
     * rows.
     */
    public static final String ASK_ORDER = "ask_order"; // 询价单过来
    /**
     * cache_id of the single Realm Cache record that holds the version pair sent with each
     * index-page request.
     */
    private static final String CACHE_ID = "cache_car";

    /**
     * Ids taken from the JSON strings handed to setData; setData is the only place they are
     * written.
     */
    private String strCarLogoId;
    private String strCarSerialId;
    private String strCarModelId;

    @BindView(R.id.button_left)
    TextView leftButton;

    @BindView(R.id.listView_all)
    ExpandableListView listview;

    /**
     * Maps each group key to an array whose first object holds carLogoList; initCarlogo builds it
     * and getChildrenArray reads it.
     */
    private JSONObject jsonPinyin;
    /**
     * Group keys in display order. getGroupCount reads it, and the index bar gets the same list,
     * so bar index i is group i.
     */
    private ArrayList<String> arrayListPinyinKeyAsc = new ArrayList<>();
    private FloatingAdapter adapter;

    /**
     * Texts for the empty view: no data, load failure and loading.
     */
    String stringEmptyNormal = "还没有数据!";
    String stringEmptyFail = "数据加载失败,点击重新加载.";
    String stringEmptyLoading = "数据加载中...";

    @BindView(R.id.view_empty)
    TextView viewEmpty;

    /**
     * Filled by setData and then set as the fragment arguments; it is final, so a later setData
     * call writes into the same bundle.
     */
    private final Bundle bundle = new Bundle();
    // 首字母提示框
    @BindView(R.id.textview_char)
    TextView textViewChar;
    // A - Z
    @BindView(R.id.indexBarView)
    YYIndexBarView indexBarView;

    @BindView(R.id.layout_all)
    FrameLayout layoutAll;
    /**
     * overlayThread hides the letter bubble and is posted on handler after each index-bar touch.
     */
    private Handler handler;
    private OverlayThread overlayThread;
    /**
     * letterList array from the latest brand response; replaced on every initCarlogo call.
     */
    public JSONArray arrayAll = new JSONArray();

    private Realm myRealm;
    private Cache mCache;
    private static final int kHttp_all = 0x01;

    private static final String kResponse_letterList = "letterList";
    private static final String kResponse_carLogoList = "carLogoList";
    private static final String kResponse_carBrandList = "carBrandList";
    private static final String kResponse_letter = "letter";
    private static final String kResponse_id = "id";
    private static final String kResponse_name = "name";
    private static final String kResponse_imagePath = "imagePath";
    /**
     * Request codes handled in onActivityResult.
     */
    private static final int kFroResult_login = 4; // 用户登录
    private static final int kIn_carModel = 3;  // 车款

    /**
     * SharedPreferences key for the last full brand response; loadAll writes it and loadCache
     * reads it.
     */
    public static final String kSP_carLogo = "carLogo";
    /**
     * Replaced in initView by the "type" argument.
     */
    private String type = GOODS_LIST; // 默认

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type 页面类型，{@link #GOODS_LIST} 或 {@link #ASK_ORDER}
     * @return A new instance of fragment JyjSelectCarModelFragment.
     */
    public static JyjSelectCarModelFragment newInstance(String type) {
        // The type goes into the arguments so initView can read it after the view is created.
        JyjSelectCarModelFragment fragment = new JyjSelectCarModelFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This Realm instance is used by checkUpdate to read the Cache record and by updatePage to
        // write it.
        myRealm = YYApplication.getmRealm(); // 从application获取数据库操作对象

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View newView = inflater.inflate(R.layout.jyj_select_car_page_fragment, container, false);
        // Views must be bound here, before the listeners below and initView touch them.
        ButterKnife.bind(this, newView);

        leftButton.setOnClickListener(this);

        handler = new Handler();
        overlayThread = new OverlayThread();

        // Turns a bar index into a flat list position. Each earlier group adds its header row plus
        // its child rows. Example in goods-list mode: group 0 (hot) has 1 child and group 1 has 3,
        // so index 2 gives (1+1)+(3+1)=6. This matches flat positions only while all groups are
        // expanded.
        indexBarView.setOnTouchLetterChangeListenner((touching, letter, index) -> {
            int position = 0;
            for (int i = 0; i < index; i++) {
                int childCount = adapter.getChildrenCount(i);
                position = position + childCount + 1;
            }
            YYLog.i(" -- position -- == " + position);
            listview.setSelection(position);

            textViewChar.setText(letter);
            textViewChar.setVisibility(View.VISIBLE);
            // Removing the pending hide first makes every new touch restart the 1.5 second delay,
            // so the bubble stays up while the finger moves.
            handler.removeCallbacks(overlayThread);
            // 延迟1.5秒后执行，让overlay为不可见
            handler.postDelayed(overlayThread, 1500);
        });
        // The hover color comes from a library color resource named clear.
        indexBarView.setHoverColor(ContextCompat.getColor(getActivity(), base.lib.R.color.clear));

        // The adapter is created in initView, so the index listener above only works after this
        // call; it fires only on touch.
        initView();

        return newView;
    }

    /**
     * 初始化数据
     */
    private void initView() {
        // getArguments must not be null here; newInstance sets it, and setData replaces it while
        // keeping "type".
        type = getArguments().getString("type");
        // adapter
        adapter = new FloatingAdapter(getActivity());
        // The ExpandableListView gets the wrapper, but group and child counts come from
        // FloatingAdapter, which the wrapper is built around.
        final AppWrapperExpandableListAdapter wrapperAdapter = new AppWrapperExpandableListAdapter(adapter);
        listview.setAdapter(wrapperAdapter);
        listview.setOnScrollListener(null);
        // 点击某个
        listview.setOnChildClickListener(this);

        // 展开所有group
        for (int i = 0; i < wrapperAdapter.getGroupCount(); i++) {
            listview.expandGroup(i);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 1. 检查更新
        listview.postDelayed(this::checkUpdate, 200);

    }

    /**
     * 品牌列表
     */
    private void loadAll() {
        // Requests the full brand list with three empty parameters.
        HttpParams httpParams = HttpParams.listCarLogo("", "", "");
        HttpRequest.listCarLogo(httpParams).subscribe(new ProgressSubscriber<String>(getActivity()) {
            @Override
            public void onNext(String s) {
                // 保存数据
                SharedPreferences.Editor editor = YYApplication.getAppPreferences().edit();
                editor.putString(kSP_carLogo, s);
                editor.apply();

                initCarlogo(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On a failed request only the failure text is shown; the list keeps whatever
                // groups it already had.
                showEmpty();
            }
        });
    }

    /**
     * Shows the failure text with a toast. The text says to tap to reload, but no click handler is
     * set on viewEmpty here.
     */
    private void showEmpty() {
        viewEmpty.setVisibility(View.VISIBLE);
        viewEmpty.setText(stringEmptyFail);
        showToast(getString(R.string.data_load_fail));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the car-model screen is passed straight up to the host activity, which
        // then closes. A login result reloads the list. Any result that is not OK also reloads the
        // full list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case kIn_carModel: {
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                }
                break;
                case kFroResult_login:
                    loadAll();
                    // Besides the direct loadAll, this schedules another checkUpdate after 200 ms.
                    onResume();
                    break;
            }

        } else {
            loadAll();
        }
    }

    @Override
    public void onClick(View v) {
        // Group header views also send their clicks here; only button_left does anything.
        switch (v.getId()) {
            case R.id.button_left: {
                // Closes the right drawer of whichever known host activity this fragment sits in;
                // in other hosts the tap does nothing.
                if (getActivity() instanceof JyjGoodsListActivity) {
                    ((JyjGoodsListActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
                } else if (getActivity() instanceof JyjInquiryActivity) {
                    ((JyjInquiryActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }
            }
            break;
        }
    }

    //============================================= 缓存 ===============================================

    /**
     * 1. 检查更新
     */
    private void checkUpdate() {
        // 当前店铺id
        String shoppingStoreId = YYUser.getInstance().getAreaShoppingStoreId();
        // The record is kept in mCache so that updatePage can update the same object instead of
        // creating a new one.
        mCache = myRealm.where(Cache.class).equalTo("cache_id", CACHE_ID).findFirst();
        // With a cached record, its versions go to the server. Without one, empty strings are
        // sent. In both cases, no network means the saved JSON is used.
        if (mCache != null) {
            // 当前无网络 ，使用本地缓存
            if (!HttpUtil.isNetworkAvailable(getActivity())) {
                loadCache();
            } else {
                loadIndexPage(shoppingStoreId, mCache.getVersion(), mCache.getPageVersionId());
            }
        } else {
            // 当前无网络 ，使用本地缓存
            if (!HttpUtil.isNetworkAvailable(getActivity())) {
                loadCache();
            } else {
                loadIndexPage(shoppingStoreId, "", "");
            }
        }
    }

    private void loadCache() {
        SharedPreferences sp = YYApplication.getAppPreferences();
        // Defaults to null. Without a saved response nothing is drawn, and the empty view and list
        // stay as they are.
        String string = sp.getString(kSP_carLogo, null);
        if (!TextUtils.isEmpty(string)) {
            initCarlogo(string);
        }
    }

    private void loadIndexPage(String shoppingStoreId, String lastVersion, String version) {
        // For app role "1" the method returns at once: no request is made and no cache is loaded,
        // so the list stays empty.
        if (TextUtils.equals(YYUser.getInstance().getIdAppRole(), "1")) return;
        // The stored version goes in as lastVersion and pageVersionId as version, the same two
        // fields updatePage writes back.
        HttpParams httpParams = HttpParams.indexPage("6", lastVersion, version, shoppingStoreId);
        HttpRequest.indexPage(httpParams).subscribe(new ProgressSubscriber<String>(getActivity()) {
            @Override
            public void onNext(String s) {
                // An empty body is treated like "no update" and the saved list is used.
                if (!TextUtils.isEmpty(s)) {
                    updatePage(s);
                } else {
                    loadCache();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadCache();
            }
        });
    }

    private void updatePage(String data) {
        // Parses the index-page answer; getInt on "updateflag" decides which load path follows.
        JSONObject jsonObject = new JSONObject(data);
        String version = jsonObject.stringForKey("version");
        String pageVersionId = jsonObject.stringForKey("pageVersionId");
        String areaStoreId = jsonObject.stringForKey("areaStoreId");

        // 判断是否更新 1:更新  其他:不更新
        int updateFlag = jsonObject.getInt("updateflag");

        boolean update = updateFlag == 1;

        // The version fields are saved before choosing a load path, so even a "no update" answer
        // refreshes the stored versions.
        myRealm.beginTransaction();
        // Created only on the first run, when checkUpdate found no record with this cache_id.
        if (mCache == null) {
            mCache = new Cache();
            mCache.setCache_id(CACHE_ID);
        }
        mCache.setPageVersionId(pageVersionId);
        mCache.setAreaStoreId(areaStoreId);
        mCache.setVersion(version);
        myRealm.copyToRealmOrUpdate(mCache);
        myRealm.commitTransaction();

        // If no update is reported and no response was ever saved, loadCache draws nothing.
        if (update) {
            loadAll();
        } else {
            loadCache();
        }
    }

    private void initCarlogo(String data) {
        // Hidden first; it is shown again below only when letterList is empty.
        viewEmpty.setVisibility(View.GONE);

        JSONObject jsonObject = new JSONObject(data);
        arrayAll = jsonObject.arrayForKey(kResponse_letterList);

        // An empty letterList clears the groups and index bar from an earlier load before the
        // empty message is shown.
        if (arrayAll.length() == 0) {
            arrayListPinyinKeyAsc = new ArrayList<>();
            indexBarView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            viewEmpty.setVisibility(View.VISIBLE);
            viewEmpty.setText(stringEmptyNormal);
            return;
        }

        // The result is used as a map from group key to an array of entries, and only the first
        // entry's carLogoList is read later.
        JSONObject jsonObject1 = YYAdditions.jsonObject.pinyinSortFrom(arrayAll, kResponse_letter);
        YYLog.e("排序分组：" + jsonObject1.toString(2));
        arrayListPinyinKeyAsc = new ArrayList<>(jsonObject1.keySet());
        // Keys are sorted in natural String order, so "A" comes before "B"; the hot key is added
        // after sorting so that it stays first.
        Collections.sort(arrayListPinyinKeyAsc);

        jsonPinyin = jsonObject1;
        YYLog.e("拼音 : " + jsonPinyin);

        // The hot group has the same shape as a letter group, an array holding one object with
        // carLogoList and letter, so getChildrenArray reads both kinds the same way.
        if (type.equals(GOODS_LIST)) {
            JSONArray jsonArray1 = new JSONArray();

            // Ten fixed entries, each with a name, id and imagePath, the same fields onChildClick
            // and the grid read from server entries.
            jsonArray1.put(putHotCar("大众", "78", "http://images.example/carlogo/20140421135050-78.png"));
            jsonArray1.put(putHotCar("现代", "55", "http://images.example/carlogo/20140421134754-55.png"));
            jsonArray1.put(putHotCar("丰田", "37", "http://images.example/carlogo/20140421135658-37.png"));
            jsonArray1.put(putHotCar("本田", "76", "http://images.example/carlogo/20140421135938-76.png"));
            jsonArray1.put(putHotCar("别克", "72", "http://images.example/carlogo/20140421134648-72.png"));
            jsonArray1.put(putHotCar("奥迪", "64", "http://images.example/carlogo/20140421140757-64.png"));
            jsonArray1.put(putHotCar("福特", "9", "http://images.example/carlogo/20140421140334-9.png"));
            jsonArray1.put(putHotCar("起亚", "33", "http://images.example/carlogo/20140421134529-33.png"));
            jsonArray1.put(putHotCar("日产", "54", "http://images.example/carlogo/20140421134545-54.png"));
            jsonArray1.put(putHotCar("长城", "18", "http://images.example/carlogo/20140421141045-18.png"));

            JSONObject jsonObject1Tag = new JSONObject();
            jsonObject1Tag.put(kResponse_carLogoList, jsonArray1);
            jsonObject1Tag.put(kResponse_letter, "热");

            JSONArray tagArray = new JSONArray();
            tagArray.put(jsonObject1Tag);

            jsonPinyin.put("热", tagArray);

            YYLog.e("排序后的拼音 : " + arrayListPinyinKeyAsc);
            // Adding the key at index 0 makes the hot group group 0, which getChildrenCount and
            // getChildView check by position.
            arrayListPinyinKeyAsc.add(0, "热");
        }

        // The bar gets the same list as the adapter, so the position loop in the touch listener
        // finds the right group.
        indexBarView.setLetters(arrayListPinyinKeyAsc);
        indexBarView.setVisibility(View.VISIBLE);

        // Groups must be expanded after the change notice; without that, new groups would show
        // only their headers.
        adapter.notifyDataSetChanged();
        // group
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listview.expandGroup(i);
        }
    }

    // 构造热门品牌项
    private JSONObject putHotCar(String name, String id, String imagePath) {
        JSONObject jsonObject1Tag = new JSONObject();
        jsonObject1Tag.put(kResponse_name, name);
        jsonObject1Tag.put(kResponse_id, id);
        jsonObject1Tag.put(kResponse_imagePath, imagePath);
        return jsonObject1Tag;
    }


    /**
     * ExpandableListAdapter
     * 品牌列表
     */
    public class FloatingAdapter extends BaseExpandableListAdapter implements AdapterView.OnItemClickListener {
        private final Context mContext;
        private final LayoutInflater mInflater;

        public FloatingAdapter(Context context) {
            mContext = context;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
            // Ids are positions; hasStableIds returns true even so.
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder holder = null;
            if (convertView == null) {
                holder = new GroupViewHolder();
                // Header views are reused through the holder in their tag; only the text changes
                // for each group.
                convertView = mInflater.inflate(R.layout.fitting_category_all_child_item, null);
                // The header view gets a click listener, so the tap goes to onClick rather than to
                // the list's own group handling.
                convertView.setOnClickListener(JyjSelectCarModelFragment.this);

                holder.textView_category_all_child = (TextView) convertView.findViewById(R.id.textView_category_all_child);

                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }

            String childNode = (String) getGroup(groupPosition);
            // The hot key "热" is shown with a longer label; letter keys are shown as they are.
            if ("热".equals(childNode)) {
                holder.textView_category_all_child.setText("热门品牌");
            } else {
                holder.textView_category_all_child.setText(childNode);
            }
            return convertView;
        }

       @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Goes key, then group array, then element 0, then carLogoList. It runs on every count and
         * child lookup, and each step logs.
         */
        private JSONArray getChildrenArray(int groupPosition) {
            String key = arrayListPinyinKeyAsc.get(groupPosition);
            YYLog.i(" --- key --- " + key);
            JSONArray array2 = jsonPinyin.arrayForKey(key);
            YYLog.i(" --- array2 --- " + array2.toString());

            JSONObject jsonObject = array2.getJSONObject(0);
            YYLog.i(" --- jsonObject --- " + jsonObject);

            JSONArray array1 = jsonObject.arrayForKey(kResponse_carLogoList);
            YYLog.i(" --- array1 --- " + array1);

            return array1;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            JSONArray jsonArray = getChildrenArray(groupPosition);
            int length = jsonArray.length();
            // 热门品牌组只占一行网格
            return groupPosition == 0 && type.equals(GOODS_LIST) ? 1 : length;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            JSONArray jsonArray = getChildrenArray(groupPosition);
            return jsonArray.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Child views are inflated on every call and convertView is not reused, so each row is
            // built from scratch.
            if (type.equals("goods_list")) { // 高级筛选
                if (groupPosition == 0) { // 热门品牌
                    convertView = mInflater.inflate(R.layout.jyj_seach_hot_car_item, null);
                    convertView.setBackgroundResource(base.lib.R.color.white);

                    JSONArray jsonArray = getChildrenArray(groupPosition);
                    final AppNoScrollGridView gridview = (AppNoScrollGridView) convertView.findViewById(base.lib.R.id.gridview);

                    // The hot row is tagged with a JSONArray, so onChildClick's JSONObject check
                    // rejects it; taps in the grid reach onItemClick.
                    convertView.setTag(jsonArray);
                    JyjSeachHotCarAdapter adapter = new JyjSeachHotCarAdapter(mContext, jsonArray, gridview);
                    gridview.setAdapter(adapter);
                    gridview.setTag(groupPosition);
                    gridview.setOnItemClickListener(this);
                    adapter.notifyDataSetChanged();
                } else {
                    convertView = mInflater.inflate(R.layout.common_jyj_car_pinyin_item, null);
                    convertView.setBackgroundResource(base.lib.R.color.white);
                    // The brand object is kept as the row tag so that onChildClick can read id,
                    // name, imagePath and carBrandList from it.
                    JSONObject jsonObject = (JSONObject) getChild(groupPosition, childPosition);
                    convertView.setTag(jsonObject);

                    ImageView imageview_select = (ImageView) convertView.findViewById(R.id.imageview_select);
                    TextView textview_label = (TextView) convertView.findViewById(com.obdator.autozierp.R.id.textview_label);

                    // 获取对象
                    String id = jsonObject.stringForKey("id");
                    String imagePath = jsonObject.stringForKey("imagePath");
                    String name = jsonObject.stringForKey("name");

                    textview_label.setText(name);
                    textview_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black2orange));

                    Drawable drawable1 = ContextCompat.getDrawable(getActivity(), R.drawable.selector_cell_right_null_focus);
                    // setCompoundDrawables draws a drawable only if it has bounds, so they are set
                    // to the drawable's minimum size first.
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    textview_label.setCompoundDrawables(null, null, drawable1, null);

                    // The default image is shown until the download finishes, or if it fails.
                    YYImageDownloader.downloadImage(imagePath, imageview_select, com.obdator.netlib.R.drawable.image_default);
                }
            } else { // 询价单
                convertView = mInflater.inflate(R.layout.common_jyj_car_pinyin_item, null);
                convertView.setBackgroundResource(base.lib.R.color.white);

                JSONObject jsonObject = (JSONObject) getChild(groupPosition, childPosition);
                convertView.setTag(jsonObject);

                ImageView imageview_select = (ImageView) convertView.findViewById(R.id.imageview_select);
                TextView textview_label = (TextView) convertView.findViewById(com.obdator.autozierp.R.id.textview_label);

                // 获取对象
                String id = jsonObject.stringForKey("id");
                String imagePath = jsonObject.stringForKey("imagePath");
                String name = jsonObject.stringForKey("name");

                textview_label.setText(name);
                textview_label.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black2orange));

                Drawable drawable1 = ContextCompat.getDrawable(getActivity(), R.drawable.selector_cell_right_null_focus);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                textview_label.setCompoundDrawables(null, null, drawable1, null);

                YYImageDownloader.downloadImage(imagePath, imageview_select, com.obdator.netlib.R.drawable.image_default);
            }
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads the tapped grid item's tag as a brand object and stores it in the activity
            // Intent's FilterBean under "datas" with drawerType "carLogo". It then closes the
            // drawer, so the activity can read the choice from its own Intent.
            JSONObject jsonObject = (JSONObject) view.getTag();
            JyjGoodsListActivity mJyjGoodsListActivity = (JyjGoodsListActivity) getActivity();
            if (mJyjGoodsListActivity != null) {
                // An existing FilterBean is reused, so other filter fields already in it are kept
                // and only the brand fields change.
                FilterBean filterBean = (FilterBean) getActivity().getIntent().getSerializableExtra("datas");
                if (filterBean == null) {
                    filterBean = new FilterBean();
                }
                filterBean.carLogo = jsonObject.toString();
                filterBean.drawerType = "carLogo";

                getActivity().getIntent().putExtra("datas", filterBean);
                mJyjGoodsListActivity.getDrawerLayout().closeDrawer(Gravity.RIGHT);
            }
        }

        class GroupViewHolder {
            TextView textView_category_all_child;
        }
    }

    /**
     * 隐藏字母提示
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            textViewChar.setVisibility(View.GONE);
        }

    }

    private Intent intent;

    /**
     * Copies the search extras into bundle, takes the ids out of the JSON extras and makes bundle
     * the new arguments. onChildClick passes this intent on, so this should be called before a
     * brand is tapped.
     */
    public void setData(Intent data) {
        this.intent = data;

        boolean general = intent.getBooleanExtra("general", false);
        String carLogoId = intent.getStringExtra("carLogoId");
        String carSerialId = intent.getStringExtra("carSeriesId");
        String carModel = intent.getStringExtra("carModel");
        String keyWords = intent.getStringExtra("keyWords");
        String viNo = intent.getStringExtra("vin");
        String oemNo = intent.getStringExtra("oem");
        String name = intent.getStringExtra("goodsName");
        String brandName = intent.getStringExtra("gbn");
        String categoryName = intent.getStringExtra("gbc");
        String categoryData = intent.getStringExtra("categoryData");
        String brandData = intent.getStringExtra("brandData");
        String secondCategory = intent.getStringExtra("secondCategory");
        String wearingCategory = intent.getStringExtra("wearingCategory");
        String secondWearingCategory = intent.getStringExtra("secondWearingCategory");
        String goodsAttr = intent.getStringExtra("goodsAttribute");
        String wearingCategoryLevel = intent.getStringExtra("wearingCategoryLevel");

        bundle.putBoolean("general", general);
        bundle.putString("carModel", carModel);
        bundle.putString("carLogoId", carLogoId);
        bundle.putString("carSeriesId", carSerialId);
        bundle.putString("keyWords", keyWords);
        bundle.putString("vin", viNo);
        bundle.putString("oem", oemNo);
        bundle.putString("goodsName", name);
        bundle.putString("gbn", brandName);
        bundle.putString("gbc", categoryName);
        bundle.putString("brandData", brandData);
        bundle.putString("categoryData", categoryData);
        bundle.putString("secondCategory", secondCategory);
        bundle.putString("wearingCategory", wearingCategory);
        bundle.putString("secondWearingCategory", secondWearingCategory);
        bundle.putString("goodsAttribute", goodsAttr);
        bundle.putString("wearingCategoryLevel", wearingCategoryLevel);

        // These extras hold JSON object strings. For example, a carLogoId of
        // {"id":"78","name":"..."} sets strCarLogoId to "78". Empty or missing strings leave the
        // earlier id in place.
        String carModelJson = bundle.getString("carModel");
        String carLogoJson = bundle.getString("carLogoId");
        String carSeriesJson = bundle.getString("carSeriesId");
        if (!TextUtils.isEmpty(carModelJson)) {
            JSONObject jsonObject = new JSONObject(carModelJson);
            strCarModelId = jsonObject.stringForKey("id");
        }
        if (!TextUtils.isEmpty(carLogoJson)) {
            JSONObject jsonObject = new JSONObject(carLogoJson);
            strCarLogoId = jsonObject.stringForKey("id");
        }
        if (!TextUtils.isEmpty(carSeriesJson)) {
            JSONObject jsonObject = new JSONObject(carSeriesJson);
            strCarSerialId = jsonObject.stringForKey("id");
        }

        // Replaces the arguments from newInstance. The "type" entry, which initView reads, is
        // carried over into this bundle.
        if (getArguments() != null) bundle.putString("type", getArguments().getString("type"));
        setArguments(bundle);
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {

        // Rows without a JSONObject tag, such as the hot grid row, are ignored.
        if (!(view.getTag() instanceof JSONObject)) return false;
        JSONObject jsonObject = (JSONObject) view.getTag();

        // The brand's carBrandList goes to the next fragment unchanged, together with a new object
        // that keeps only id, name and imagePath.
        JSONArray array = jsonObject.arrayForKey(kResponse_carBrandList);
        String idValue = jsonObject.stringForKey(kResponse_id);
        String nameValue = jsonObject.stringForKey(kResponse_name);
        String imagePathValue = jsonObject.stringForKey(kResponse_imagePath);

        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put(kResponse_id, idValue);
        jsonObject1.put(kResponse_name, nameValue);
        jsonObject1.put(kResponse_imagePath, imagePathValue);

        JyjCarOneFragment fragment = JyjCarOneFragment.newInstance();
        fragment.setData(array, jsonObject1, intent, type);

        FragmentManager fm2 = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm2.beginTransaction();
        // Added on top of this fragment in menu_content_right without a back-stack entry;
        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        ft.add(R.id.menu_content_right, fragment);
        ft.commitAllowingStateLoss();
        System.out.print(array.length());
        // 更新数据
        adapter.notifyDataSetChanged();
        // Returning false tells the list the click was not fully handled here.
        return false;
    }
}
