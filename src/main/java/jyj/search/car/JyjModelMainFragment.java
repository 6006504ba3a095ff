/*
 * Shows car logos grouped under sorted pinyin initials in an expandable list with a touch index
 * bar, and opens a right-hand drawer of brands when a logo is tapped. When the view is created,
 * checkUpdate reads a Realm cache row for the saved version and asks the index-page endpoint
 * whether the data changed. It then either refetches the logo list through loadAll or falls back
 * to the JSON kept in shared preferences, and a successful fetch or a non-empty stored copy is
 * rendered by initCarlogo. initCarlogo fills the shared fields arrayListPinyinKeyAsc and
 * jsonPinyin, which the inner adapter reads for every group and child. onResume and onStop send a
 * broadcast in pairs, gated by isActive.
 */
package jyj.search.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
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

import com.obdator.autozierp.R;
import com.obdator.commonwidget.Floating.AppWrapperExpandableListAdapter;
import com.common.fragment.YYBaseFragment;
import com.common.ormlite.cache.Cache;
import com.common.util.HttpUtil;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYAppState;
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
import jyj.search.car.slidingmenupage.JyjSeachCarOneFragment;

/**
 * 车型页面
 */
public class JyjModelMainFragment extends YYBaseFragment implements ExpandableListView.OnChildClickListener {

    /**
     * Creates the fragment with an empty arguments bundle, so nothing is passed in at creation.
     */
    public static JyjModelMainFragment newInstance() {
        JyjModelMainFragment fragment = new JyjModelMainFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public final static int kFroResult_login = 4;
    public static final String kResponse_letterList = "letterList";
    public static final String kResponse_letter = "letter";
    public static final String kResponse_carLogoList = "carLogoList";
    public static final String kSP_carLogo = "carLogo";
    public static final String kResponse_id = "id";
    public static final String kResponse_name = "name";
    public static final String kResponse_imagePath = "imagePath";
    public static final String kResponse_list = "list";
    public static final String kResponse_carBrandList = "carBrandList";
    public static final String kResponse_carSeriesList = "carSeriesList";
    /**
     * Key of the Realm Cache row that keeps this page's version and pageVersionId between
     * launches.
     */
    private static final String CACHE_ID = "cache_car";
    /**
     * Method code that responseJsonFail matches in order to fall back to the stored logo list.
     */
    public static final int kHttp_indexPage = 7;

    /**
     * Sorted group keys shared with FloatingAdapter, where group position i is key i here. It
     * stays empty until initCarlogo runs, so the list starts with no groups.
     */
    ArrayList<String> arrayListPinyinKeyAsc = new ArrayList<>();
    /**
     * Maps each group key to a JSON array whose first object carries that group's carLogoList.
     */
    JSONObject jsonPinyin;
    @BindView(com.jalnoren.b2bautozimall.R.id.indexBarView)
    YYIndexBarView indexBarView;
    @BindView(com.jalnoren.b2bautozimall.R.id.textview_char)
    TextView textViewChar;
    @BindView(com.jalnoren.b2bautozimall.R.id.listView_all)
    ExpandableListView listview;
    @BindView(com.jalnoren.b2bautozimall.R.id.view_empty)
    TextView viewEmpty;

    String stringEmptyNormal = "还没有数据!";
    String stringEmptyFail = "数据加载失败,点击重新加载.";
    String stringEmptyLoading = "数据加载中...";
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    //适配器
    FloatingAdapter adapter;

    private Realm myRealm;
    private Cache mCache;
    private JSONObject categorylist = new JSONObject();
    JSONArray categoryArray;
    private Handler handler;
    private OverlayThread overlayThread;
    /**
     * Lets onResume send type 0 only once, until onStop sends type 1 and clears the flag while the
     * app is in the background.
     */
    private boolean isActive;
    String brandId, brandName;
    private JSONObject map;
    public JSONArray arrayAll = new JSONArray();

    @BindView(com.jalnoren.b2bautozimall.R.id.layout_all)
    FrameLayout layoutAll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Realm instance used by checkUpdate to read the cache row and by updatePage to write it.
        myRealm = YYApplication.getmRealm();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(com.jalnoren.b2bautozimall.R.layout.jyj_seach_car_model_page, container, false);
        ButterKnife.bind(this, view);
        handler = new Handler();
        overlayThread = new OverlayThread();

        indexBarView.setOnTouchLetterChangeListenner(new YYIndexBarView.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean needScroll, String letter, int position) {
                // Converts an index-bar position to a flat list position, where each earlier group
                // adds its header plus its children. For example, groups of 3 and 2 children
                // before position 2 give (1+3)+(1+2)=7. This matches the list only while every
                // group is expanded.
                int section = 0;
                for (int i = 0; i < position; i++) {
                    int num = adapter.getChildrenCount(i);
                    section = section + 1 + num;
                }
                listview.setSelection(section);
                // Shows the touched letter as an overlay. Dropping any pending hide first restarts
                // the 1500 ms timer, so the overlay stays while the finger keeps moving.
                textViewChar.setText(letter);
                textViewChar.setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1500);
            }
        });

        // initView must run before checkUpdate, because a synchronous loadCache can reach
        // initCarlogo, which needs the adapter.
        initView();
        checkUpdate();
        return view;
    }

    private void loadCache() {
        // Reads the last logo-list JSON saved by loadAll. A missing or empty value leaves the list
        // and the empty view untouched.
        String carLogo = YYApplication.getAppPreferences().getString(kSP_carLogo, null);
        if (!TextUtils.isEmpty(carLogo))
            initCarlogo(carLogo);
    }

    private void showEmpty() {
        viewEmpty.setVisibility(View.VISIBLE);
        viewEmpty.setText(stringEmptyFail);
        showToast(getString(com.jalnoren.b2bautozimall.R.string.data_load_fail));
    }

    @Override
    public void responseJsonFail(String json, int method) {
        super.responseJsonFail(json, method);
        // Only the index-page request (method 7) falls back to stored data; other failures get
        // just the base handling.
        switch (method) {
            case kHttp_indexPage:
                loadCache();
                break;
        }
    }

    /**
     * 基本控件
     */
    private void initView() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
        adapter = new FloatingAdapter(getActivity());
        // The list is given a wrapper around FloatingAdapter, while initCarlogo later notifies the
        // inner adapter directly.
        AppWrapperExpandableListAdapter wrapperAdapter = new AppWrapperExpandableListAdapter(adapter);
        listview.setAdapter(wrapperAdapter);
        listview.setOnScrollListener(null);
        //监听事件
        listview.setOnChildClickListener(this);
        //默认展开分组
        for (int i = 0; i < wrapperAdapter.getGroupCount(); i++) {
            listview.expandGroup(i);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The tag read next is the logo JSON object that getChildView attached to the row.
        drawerLayout.openDrawer(Gravity.RIGHT);
        categorylist = (JSONObject) v.getTag();
        categoryArray = categorylist.arrayForKey(kResponse_carBrandList);
        brandId = categorylist.stringForKey(kResponse_id);
        brandName = categorylist.stringForKey(kResponse_name);
        map = new JSONObject();
        map.put(kResponse_id, brandId);
        map.put(kResponse_name, brandName);
        // Builds a new brand fragment from this logo's carBrandList and an id/name map, and adds
        // it to the drawer's menu_content container. addToBackStack lets Back remove it, and
        // commitAllowingStateLoss lets the commit go ahead even after the activity state has been
        // saved.
        JyjSeachCarOneFragment fragmentOne = JyjSeachCarOneFragment.newInstance();
        fragmentOne.setData(categoryArray, map);
        fragmentOne.setDrawerLayout(drawerLayout, null);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(com.jalnoren.b2bautozimall.R.id.menu_content, fragmentOne);
        ft.addToBackStack(null).commitAllowingStateLoss();
        System.out.print(categoryArray.length());
        // Returning false reports the click as not handled by this listener.
        return false;
    }

    /**
     * Requests every car logo with empty dealer, brand and recommendation filters. A successful
     * body is saved to shared preferences before rendering, so loadCache can show it later when
     * offline or when the server reports no update.
     */
    public void loadAll() {
        String dealerId = "";
        String carBrandId = "";
        String isRecommend = "";
        HttpParams jsonObject = HttpParams.listCarLogo(dealerId, carBrandId, isRecommend);

        HttpRequest.listCarLogo(jsonObject).subscribe(new ProgressSubscriber<String>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showEmpty();
            }

            @Override
            public void onNext(String s) {
                SharedPreferences.Editor editor = YYApplication.getAppPreferences().edit();
                editor.putString(kSP_carLogo, s);
                editor.apply();
                initCarlogo(s);
            }
        });


    }


    /**
     * Renders a logo-list JSON string: entries of its letterList array are grouped by their letter
     * field, the group keys are sorted, and the index bar and adapter are refreshed from the
     * result. An empty letterList shows the no-data text instead and keeps the previous groups.
     */
    private void initCarlogo(String s) {
        viewEmpty.setVisibility(View.GONE);
        JSONObject jsonObject = new JSONObject(s);
        arrayAll = jsonObject.arrayForKey(kResponse_letterList);
        if (arrayAll.length() == 0) {
            viewEmpty.setVisibility(View.VISIBLE);
            viewEmpty.setText(stringEmptyNormal);
            return;
        }
        JSONObject jsonPinyin = YYAdditions.jsonObject.pinyinSortFrom(arrayAll, kResponse_letter);
        YYLog.e("排序分组：" + jsonPinyin.toString(2));
        this.arrayListPinyinKeyAsc = new ArrayList<>(jsonPinyin.keySet());
        // Natural String order puts Latin letter keys before a CJK key such as 热.
        Collections.sort(arrayListPinyinKeyAsc);
        this.jsonPinyin = jsonPinyin;
        YYLog.e("拼音 : " + this.jsonPinyin);
        indexBarView.setLetters(arrayListPinyinKeyAsc);
        indexBarView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        // Groups are expanded again after new data, since the index-bar position math assumes
        // every group is open.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listview.expandGroup(i);
        }
    }


    private JSONObject putHotCar(String name, String id, String imagePath) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(kResponse_name, name);
        jsonObject.put(kResponse_id, id);
        jsonObject.put(kResponse_imagePath, imagePath);

        return jsonObject;
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login result or any non-OK result re-runs onResume; an OK result for
        // any other request code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case kFroResult_login:
                    this.onResume();
                    break;
                default:
                    break;
            }
        } else {
            this.onResume();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag blocks a second show broadcast when the fragment resumes again without a
        // background stop in between.
        if (!isActive) {
            isActive = true;
            sendBroadCast(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The hide broadcast and the flag reset happen only when the whole app has left the
        // foreground, not on every stop of this fragment.
        if (!YYAppState.isAppOnForeground()) {
            isActive = false;
            sendBroadCast(1);
        }
    }

    /**
     * Callers here pass 0 from onResume and 1 from onStop as the type extra. The fragment must be
     * attached, since getActivity supplies the sender.
     */
    public void sendBroadCast(int show) {
        Intent intent = new Intent();
        intent.putExtra("type", show);
        intent.setAction("com.obdator.floatbutton");
        getActivity().sendBroadcast(intent);
    }

    /**
     * Reads its groups and children straight from the fragment's arrayListPinyinKeyAsc and
     * jsonPinyin, so it must be notified whenever initCarlogo replaces them.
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
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return arrayListPinyinKeyAsc.get(groupPosition);
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            TextView tv;
            // Group headers are recycled: the label TextView is kept as the tag of a new row and
            // read back from that tag on reuse.
            if (convertView == null) {
                convertView = mInflater.inflate(com.jalnoren.b2bautozimall.R.layout.fitting_category_all_child_item, null);
                tv = (TextView) convertView.findViewById(com.jalnoren.b2bautozimall.R.id.textView_category_all_child);
                convertView.setTag(tv);

            } else {
                tv = (TextView) convertView.getTag();
            }
            //设置显示组名称
            String key = (String) this.getGroup(groupPosition);
            // The 热 key gets a longer header text; every other key is shown as is.
            if ("热".equals(key)) {
                tv.setText("热门品牌");
            } else
                tv.setText(key);

            return convertView;
        }

        /**
         * A group's children are the carLogoList inside the first object of that key's array in
         * jsonPinyin; later objects in the array are not read. Each count and child lookup
         * re-resolves the array through this method.
         */
        private JSONArray getChildrenArray(int groupPosition) {
            String key = arrayListPinyinKeyAsc.get(groupPosition);
            YYLog.i(" --- key --- " + key + " --- position --- " + groupPosition);
            JSONArray array2 = jsonPinyin.arrayForKey(key);
            YYLog.i(" --- array2 --- " + array2.toString());
            JSONObject jsonObject = array2.getJSONObject(0);
            YYLog.i(" --- jsonObject --- " + jsonObject);
            JSONArray array1 = jsonObject.arrayForKey(JyjModelMainFragment.kResponse_carLogoList);
            YYLog.i(" --- array1 --- " + array1);
            return array1;
        }


        @Override
        public int getChildrenCount(int groupPosition) {
            int count = getChildrenArray(groupPosition).length();
            // Every group shows one child per entry in its list.
            return count;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getChildrenArray(groupPosition).get(childPosition);

        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }


        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // A new row is inflated for every child with no reuse. The logo JSON is stored as the
            // row's tag, which onChildClick and onItemClick read back.
            View view = mInflater.inflate(com.jalnoren.b2bautozimall.R.layout.common_jyj_car_pinyin_item, null);
            view.setBackgroundResource(base.lib.R.color.white);
            JSONObject jsonObject = (JSONObject) getChild(groupPosition, childPosition);
            view.setTag(jsonObject);
            ImageView imageViewSelect = (ImageView) view.findViewById(com.jalnoren.b2bautozimall.R.id.imageview_select);
            TextView textViewLabel = (TextView) view.findViewById(R.id.textview_label);
            String imagePath = jsonObject.stringForKey(kResponse_imagePath);
            textViewLabel.setText(jsonObject.stringForKey(kResponse_name));
            YYImageDownloader.downloadImage(imagePath, imageViewSelect, com.obdator.netlib.R.drawable.image_default);
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long lo) {
            JSONObject jsonObject = (JSONObject) view.getTag();
            FilterBean filterBean = new FilterBean();
            String carLogoId = jsonObject.stringForKey(kResponse_id);
            String carName = jsonObject.stringForKey(kResponse_name);
            filterBean.carLogoId = carLogoId;
            filterBean.carName = carName;
            filterBean.drawerType = "carModel";
            JyjGoodsListActivity.start(getContext(), filterBean);
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }


    /**
     * Hides the letter overlay; the index-bar listener posts it with a delay.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            textViewChar.setVisibility(View.GONE);
        }
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        //进入页面加载缓存
        String storeId = YYUser.getInstance().getAreaShoppingStoreId();
        // Looks up the cached version row. With no network the stored logo list is shown directly.
        // Otherwise the server is asked whether the page changed, using the cached version and
        // pageVersionId, or empty strings when no row exists yet.
        mCache = myRealm.where(Cache.class).equalTo("cache_id", CACHE_ID).findFirst();// 查找keyId对应的信息
        if (mCache != null) {
            if (!HttpUtil.isNetworkAvailable(getActivity())) {
                loadCache();
            } else {
                loadIndexPage(storeId, mCache.getVersion(), mCache.getPageVersionId());
            }
        } else {
            if (!HttpUtil.isNetworkAvailable(getActivity())) {
                loadCache();
            } else {
                loadIndexPage(storeId, "", "");
            }
        }

    }

    /**
     * 判断是否需要更新
     */
    private void loadIndexPage(String areaStoreId, String version, String pageVersionId) {
        // An empty reply or a request error falls back to the stored logo list instead of
        // updating.
        HttpRequest.indexPage(HttpParams.indexPage("6", version, pageVersionId, areaStoreId))
                .subscribe(new ProgressSubscriber<String>(getActivity()) {

                    @Override
                    public void onNext(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            updatePage(s);
                        } else
                            loadCache();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadCache();
                    }
                });
    }

    private void updatePage(String jsonData) {
        JSONObject jsonObject = new JSONObject(jsonData);

        String version = jsonObject.stringForKey("version");
        String pageVersionId = jsonObject.stringForKey("pageVersionId");
        String mAreaStoreId = jsonObject.stringForKey("areaStoreId");
        // An updateflag of 1 leads to a refetch through loadAll; any other value shows the stored
        // copy.
        int updateFlag = jsonObject.getInt("updateflag");
        boolean updatePage = true;
        if (updateFlag == 1) {
            updatePage = true;
        } else {
            updatePage = false;
        }

        // Realm allows changes to a stored object, and copyToRealmOrUpdate, only inside a write
        // transaction, so the setters run after beginTransaction. A new Cache keyed by CACHE_ID is
        // created when none was found.
        myRealm.beginTransaction();

        if (mCache == null) {
            mCache = new Cache();
            mCache.setCache_id(CACHE_ID);
        }

        mCache.setPageVersionId(pageVersionId);
        mCache.setAreaStoreId(mAreaStoreId);
        mCache.setVersion(version);
        myRealm.copyToRealmOrUpdate(mCache);
        myRealm.commitTransaction();

        if (updatePage) {
            loadAll();
        } else {
            loadCache();
        }
    }

    /**
     * Returns the bound drawer, which is null once the view bindings are cleared.
     */
    public DrawerLayout getDrawerLayout(){
        return drawerLayout;
    }
}
