/*
 * Shows car brands in three tabs (all, hot, history), fetching the data here and handing it to a
 * child CommonModelFragment that renders the lists. On the All tab, checkUpdate first asks the
 * server for the index-page version. updatePage then stores the version in a single Realm Cache
 * row and either refetches the full brand list with loadAll, which saves the raw JSON to app
 * preferences, or rebuilds the list from that saved JSON with loadCache. Hot and history load
 * directly, and history needs a logged-in user. Tapping a brand opens a right-side drawer holding
 * BrandCarOneFragment.
 */
package com.talnorex.carmodels;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.autozierp.R;
import com.common.fragment.YYBaseFragment;
import com.common.ormlite.cache.Cache;
import com.common.util.HttpUtil;
import com.lanretor.MallGoodsListActivity;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.talnorex.carmodels.slidingmenupage.BrandCarOneFragment;
import com.elnelin.UserLoginViewPageActivity;
import com.yy.activity.base.YYBaseActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYAppState;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import common.CommonModelFragment;

import io.realm.Realm;

import java.util.ArrayList;

public class ModelMainFragment extends YYBaseFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Request flags that responseJsonSuccess and responseJsonFail receive and handleRespones
     * dispatches on; kFroResult_login is the request code used when launching the login screen.
     */
    public static final int khttp_hot = 0;
    public static final int kHttp_all = 1;
    public static final int kHttp_history = 2;
    public static final int kIn_carModel = 3;
    public static final int kFroResult_login = 4;
    public static final int kHttp_delHistory = 5;
    public static final int kHttp_delete_all = 6;
    public static final int kHttp_indexPage = 7;
    /**
     * Child fragment taken from the layout in onCreateView; every load callback writes into it, so
     * it must be found before any tab is selected.
     */
    private CommonModelFragment modelFragment;

    /**
     * Root view kept on the fragment so that a later onCreateView can detach it from its old
     * container.
     */
    private View viewContent;
    @BindView(com.jalnoren.b2bautozimall.R.id.radiogroup_sos_status)
    RadioGroup radioRepairStatus;
    @BindView(com.jalnoren.b2bautozimall.R.id.radio_order_all)
    RadioButton radioAll;
    @BindView(com.jalnoren.b2bautozimall.R.id.radio_order_hot)
    RadioButton radioHot;
    /**
     * Preferences key holding the raw JSON string of the full brand list; loadAll writes it and
     * loadCache reads it.
     */
    public static final String kSP_carLogo = "carLogo";
    public static final String kResponse_list = "list";
    public static final String kResponse_carLogoList = "carLogoList";
    public static final String kResponse_letterList = "letterList";
    public static final String kResponse_carSeriesList = "carSeriesList";
    public static final String kResponse_carBrandList = "carBrandList";
    public static final String kResponse_id = "id";
    public static final String kResponse_name = "name";
    public static final String kResponse_letter = "letter";
    public static final String kResponse_imagePath = "imagePath";
    /**
     * Fields filled from the tapped brand's view tag and passed to the drawer fragment; each tap
     * overwrites them.
     */
    String brandId;
    String brandName;
    JSONArray categoryArray;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * adapterhot reads arrayHot through a supplier at draw time, so reassigning arrayHot and then
     * calling notifyDataSetChanged is enough to show new hot data.
     */
    YYSectionAdapter adapterhot, adapterHistory;
    ArrayList<String> arrayListPinyinKeyAsc = new ArrayList<>();
    private JSONObject categorylist = new JSONObject();
    private JSONObject map;
    private JSONArray arrayHot;
    private JSONArray arrayHistory;
    /**
     * False until onResume sends the foreground broadcast; onStop clears it once the app leaves
     * the foreground, so each return sends the broadcast only once.
     */
    private boolean isActive; //当前APP状态
    private Handler handler;

    @BindView(com.jalnoren.b2bautozimall.R.id.radio_order_history)
    RadioButton rbHistory;
    /**
     * Texts passed to modelFragment.updateViewEmpty for an empty list, an empty history and a
     * failed load.
     */
    String stringEmptyNormal = "还没有数据!";
    String stringEmptyNormalHistory = "暂无浏览记录!";
    String stringEmptyFail = "数据加载失败,点击重新加载.";
    String stringEmptyLoading = "数据加载中...";

    /**
     * Returns a fragment with an empty arguments bundle; no state is passed in.
     */
    public static ModelMainFragment newInstance() {
        ModelMainFragment fragment = new ModelMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 所有车辆信息json
     */
    public JSONArray arrayAll = new JSONArray();
    /**
     * Alternates for logged-out taps on History: 0 launches the login screen and sets 1, and the
     * next such tap sends the selection back to All and resets it to 0.
     */
    private int intHistory = 0;

    /**
     * Realm instance shared through the application, used to read and write the version Cache row.
     */
    private Realm myRealm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myRealm = YYApplication.getmRealm();
    }

    /**
     * The one Cache row keyed by CACHE_ID; checkUpdate loads it, and updatePage creates it when
     * none exists before saving the new version data.
     */
    private Cache mCache;
    private static final String CACHE_ID = "cache_car";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view from an earlier onCreateView is still attached to its old parent; removing it
        // there leaves that container without a stale child before the fresh inflation replaces
        // it.
        if (viewContent != null) {
            ViewGroup parent = (ViewGroup) viewContent.getParent();
            if (parent != null) {
                parent.removeView(viewContent);
            }
        }
        // If inflation throws, viewContent keeps its earlier value (null on first creation), and
        // binding runs on that.
        try {
            viewContent = inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fitting_car_brand_page,
                    container, false);
        } catch (InflateException e) {
        }
        ButterKnife.bind(this, viewContent);
        modelFragment = (CommonModelFragment) getChildFragmentManager()
                .findFragmentById(com.jalnoren.b2bautozimall.R.id.fg_car_model);
        modelFragment.setCallBack(new CommonModelFragment.ModelCallBack() {
            @Override
            public void clearAllHistory(View view) {
                // On success this shows the no-history text and reloads history so the list
                // matches the server; on failure only the server's message is shown.
                HttpRequest.clearHistoryCarModel(HttpParams.clearHistoryCarModel()).subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            showToast(getString(com.jalnoren.b2bautozimall.R.string.clear_success));
                            modelFragment.updateViewEmpty(0, getString(com.jalnoren.b2bautozimall.R.string.no_history));
                            loadHistory();
                        } else {
                            showToast(httpResult.getStatus().msg);
                        }
                    }
                });
            }

            @Override
            public void onItemClickCell(int section, int row, YYSectionAdapterDataSource source) {
                // Sends the whole tapped cell as a JSON string in the "carModel" extra to the
                // goods list screen.
                JSONObject cellItem = (JSONObject) source.getCellItem(section, row);
                Intent intent = new Intent();
                intent.putExtra("carModel", cellItem.toString());
                intent.setClass(getActivity(), MallGoodsListActivity.class);
                getActivity().startActivity(intent);
            }

            @Override
            public void onItemLongClickCell(int section, int row, YYSectionAdapterDataSource source) {
                YYLog.e(" onItemLongClickCell -- section ---- " + section + "-- row ---- " + row);
                JSONObject cellItem = (JSONObject) source.getCellItem(section, row);
                YYLog.e(" onItemLongClickCell -- json ---- " + cellItem);
                // The long-pressed row's "id" is the car model id sent with the delete request
                // after the user confirms.
                String s = cellItem.stringForKey("id");

                showDelHistoryItemDialog(s);
            }

            @Override
            public void onChildClick(ExpandableListView parent, View view,
                                     int groupPosition, int childPosition, long id) {
                // Opens the right drawer and adds a BrandCarOneFragment built from the tapped
                // brand's carBrandList and an id/name map; it goes on the back stack so Back
                // removes it, and the state-loss commit lets it run even after state has been
                // saved.
                drawerLayout.openDrawer(Gravity.RIGHT);
                // Requires the tapped row's tag to hold a brand JSONObject with carBrandList, id and
                // name.
                categorylist = (JSONObject) view.getTag();
                categoryArray = categorylist.arrayForKey(kResponse_carBrandList);
                brandId = categorylist.stringForKey("id");
                brandName = categorylist.stringForKey("name");
                map = new JSONObject();
                map.put("id", brandId);
                map.put("name", brandName);
                BrandCarOneFragment fragment = BrandCarOneFragment.newInstance();
                fragment.setData(categoryArray, map);
                fragment.setDrawerLayout(drawerLayout, null);
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.add(com.jalnoren.b2bautozimall.R.id.menu_content, fragment);
                ft.addToBackStack(null).commitAllowingStateLoss();
                System.out.print(categoryArray.length());
            }

            @Override
            public void onGrideItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid variant of the same flow; a cell without a tag does nothing and the drawer
                // stays closed.
                categorylist = (JSONObject) view.getTag();
                if (categorylist != null) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    categoryArray = categorylist.arrayForKey(kResponse_carBrandList);
                    brandId = categorylist.stringForKey("id");
                    brandName = categorylist.stringForKey("name");
                    map = new JSONObject();
                    map.put("id", brandId);
                    map.put("name", brandName);
                    BrandCarOneFragment fragment = BrandCarOneFragment.newInstance();
                    fragment.setData(categoryArray, map);
                    fragment.setDrawerLayout(drawerLayout, null);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.add(com.jalnoren.b2bautozimall.R.id.menu_content, fragment);
                    ft.addToBackStack(null).commitAllowingStateLoss();
                    System.out.print(categoryArray.length());
                }
            }
        });
        // The lambda returns the current arrayHot each time it is called, not the value it held
        // here.
        adapterhot = modelFragment.hotAdapter(() -> arrayHot);
        initView();
        // The listener is attached before check, so a selection change made by check goes through
        // onCheckedChanged and loads the All data.
        radioRepairStatus.setOnCheckedChangeListener(this);
        radioRepairStatus.check(com.jalnoren.b2bautozimall.R.id.radio_order_all);
        checkUpdate();

        return viewContent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds the All list from the JSON saved by loadAll; when nothing is stored it does
     * nothing, so the list keeps whatever it showed before.
     */
    private void loadCache() {
        SharedPreferences preferencesCarlogo = YYApplication.getAppPreferences();
        String stringCarLogo = preferencesCarlogo.getString(kSP_carLogo, null);
        if (!TextUtils.isEmpty(stringCarLogo)) {
            initCarlogo(stringCarLogo);
        }
    }

    /**
     * Handles responses delivered through the base class's responseJsonSuccess, using the request
     * flag; a failed status shows the server message in the activity's dialog and the load-failure
     * state.
     */
    private void handleRespones(YYResponse response, int flag) {
        if (response.isSuccess()) {
            JSONObject jsonObject = response.data;
            YYLog.i(" -- jsonObject -- " + jsonObject);
            switch (flag) {
                case khttp_hot:
                    arrayHot = jsonObject.arrayForKey(kResponse_carLogoList);
                    arrayHot.length();
                    adapterhot.notifyDataSetChanged();
                    break;
                case kHttp_all:
                    arrayAll = jsonObject.arrayForKey(kResponse_letterList);
                    if (arrayAll.length() == 0) {
                        modelFragment.updateViewEmpty(0, stringEmptyNormal);
                        return;
                    }
                    // Groups the brands by their "letter" value into the sectioned map the child
                    // fragment shows.
                    JSONObject mapResult = YYAdditions.jsonObject.pinyinSortFrom(arrayAll, "letter");
                    YYLog.i("排序分组：" + mapResult.toString(2));
                    modelFragment.updateAllDatas(mapResult);
                    // falls through to the history handling
                case kHttp_history:
                    arrayHistory = jsonObject.arrayForKey(kResponse_list);
                    if (arrayHistory.length() == 0) {
                        modelFragment.updateViewEmpty(0, stringEmptyNormal);
                    }
                    adapterHistory.notifyDataSetChanged(); //刷新所有分组

                    break;
                case kHttp_delHistory:
                    showToast(getString(com.jalnoren.b2bautozimall.R.string.delete_success));
                    loadHistory();
                    break;
                case kHttp_delete_all:
                    showToast(getString(com.jalnoren.b2bautozimall.R.string.release_ok));
                    modelFragment.updateViewEmpty(0, getString(com.jalnoren.b2bautozimall.R.string.no_history));
                    loadHistory();
                    break;
                case kHttp_indexPage:
                    // Same version handling as updatePage, but the response keys come from string
                    // resources; an updateFlag of 1 triggers a full reload, and any other value
                    // rebuilds from preferences.
                    String version = response.data.stringForKey(getString(com.jalnoren.b2bautozimall.R.string.version));
                    String pageVersionId = response.data.stringForKey(getString(com.jalnoren.b2bautozimall.R.string.pageVersionId));
                    String areaStoreId = response.data.stringForKey(getString(com.jalnoren.b2bautozimall.R.string.areaStoreId));
                    boolean needLoadAll = response.data.getInt(getString(com.jalnoren.b2bautozimall.R.string.updateFlag)) == 1;
                    // The Realm write needs an open transaction; the row is created once with its
                    // fixed id, so later saves replace the same row rather than adding new ones.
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
                    if (needLoadAll) {
                        loadAll();
                    } else {
                        loadCache();
                    }

                    break;
            }
        } else {
            ((YYBaseActivity) getActivity()).baseShowDialog(response.statusMsg);
            showEmpty();

        }
    }

    /**
     * Shared failure path: shows the reload prompt in the list area and a load-failure toast.
     */
    private void showEmpty() {
        modelFragment.updateViewEmpty(0, stringEmptyFail);
        showToast(getString(com.jalnoren.b2bautozimall.R.string.data_load_fail));
    }

    @Override
    public void responseJsonFail(String string, int flag) {
        super.responseJsonFail(string, flag);
        // When the version check fails, the All tab falls back to the locally saved brand list.
        if (flag == kHttp_indexPage) {
            loadCache();
        }
    }


    /**
     * An empty response body changes nothing; an empty carLogoList shows the no-data text but
     * still refreshes the adapter, which clears old hot rows.
     */
    public void loadHotCar() {
        HttpRequest.listHotCarModel(HttpParams.listHotCarModel())
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            arrayHot = jsonObject.arrayForKey(kResponse_carLogoList);
                            if (arrayHot.length() == 0) {
                                modelFragment.updateViewEmpty(0, stringEmptyNormal);
                            }
                            adapterhot.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showEmpty();
                    }
                });
    }


    /**
     * Unlocking the right drawer lets it be swiped open as well as opened by brand taps.
     */
    private void initView() {
        //初始化drawer
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
    }

    @Override
    public void responseJsonSuccess(YYResponse response, int flag) {
        super.responseJsonSuccess(response, flag);
        handleRespones(response, flag);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The child switches to the tab's layout first, so the matching view is showing before the
        // asynchronous data arrives.
        modelFragment.switchState(i);
        switch (i) {
            case com.jalnoren.b2bautozimall.R.id.radio_order_all:
                checkUpdate();
                break;
            case com.jalnoren.b2bautozimall.R.id.radio_order_hot:
                loadHotCar();
                break;
            case com.jalnoren.b2bautozimall.R.id.radio_order_history:
                // Logged-in users load history at once; see intHistory for the logged-out
                // alternation.
                if (YYUser.getInstance().isLogined()) {
                    loadHistory();
                } else if (intHistory == 0) {
                    startActivityForResult(UserLoginViewPageActivity.class, kFroResult_login);
                    intHistory = 1;
                } else {
                    radioRepairStatus.check(com.jalnoren.b2bautozimall.R.id.radio_order_all);
                    intHistory = 0;
                }
                break;
        }
    }


    /**
     * Asks for confirmation; only the positive button sends the delete, and the negative button
     * just closes the dialog.
     */
    private void showDelHistoryItemDialog(final String carModelId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("删除本条记录?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadDelHistoryItem(carModelId);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * On success this reloads history so the removed row disappears; on failure it shows the
     * server's message.
     */
    private void loadDelHistoryItem(String carModelId) {
        HttpRequest.delHistoryCarModel(HttpParams.delHistoryCarModel(carModelId))
                .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            showToast("已删除成功");
                            loadHistory();
                        } else {
                            showToast(httpResult.getStatus().msg);
                        }
                    }
                });

    }

    /**
     * Requests the full list with three empty filter values; the raw response is saved to
     * preferences before parsing, so loadCache can rebuild the list offline later.
     */
    public void loadAll() {
        HttpRequest.listCarLogo(HttpParams.listCarLogo("", "", ""))
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String s) {
                        //  首先保存到本地
                        SharedPreferences spLogo = YYApplication.getAppPreferences();
                        SharedPreferences.Editor editor = spLogo.edit();
                        editor.putString(kSP_carLogo, s);
                        editor.apply();

                        initCarlogo(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showEmpty();
                    }
                });
    }

    /**
     * Parses the brand JSON and feeds the grouped result to the child; for example, an empty
     * letterList shows the no-data text and returns before sorting, leaving the previous groups in
     * place.
     */
    private void initCarlogo(String s) {
        JSONObject jsonObject = new JSONObject(s);
        arrayAll = jsonObject.arrayForKey(kResponse_letterList);
        if (arrayAll.length() == 0) {
            modelFragment.updateViewEmpty(0, stringEmptyNormal);
            return;
        }
        JSONObject mapResult = YYAdditions.jsonObject.pinyinSortFrom(arrayAll, "letter");
        YYLog.i("排序分组：" + mapResult.toString(2));
        modelFragment.updateAllDatas(mapResult);
    }

    public void loadHistory() {
        HttpRequest.listHistoryCarModel(HttpParams.listHistoryCarModel())
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String s) {
                        // An empty body returns silently and leaves the current history on screen.
                        if (TextUtils.isEmpty(s)) return;
                        JSONObject jsonObject = new JSONObject(s);
                        arrayHistory = jsonObject.arrayForKey(kResponse_list);
                        if (arrayHistory.length() == 0) {
                            modelFragment.updateViewEmpty(0, stringEmptyNormalHistory);
                        }
                        // The history layout and data are set even when the list is empty, so the
                        // empty-history text set just above is what shows.
                        modelFragment.switchState(com.jalnoren.b2bautozimall.R.id.layout_history_list);
                        modelFragment.updateHistoryDatas(arrayHistory);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showEmpty();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent in) {
        super.onActivityResult(requestCode, resultCode, in);
        // The reaction is posted 500 ms later on a new Handler; with OK from the login request it
        // selects All and runs onResume again, and with any other result code it selects All, so a
        // cancelled login also leaves the History tab.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resultCode == Activity.RESULT_OK) {
                    if (requestCode == kFroResult_login) {
                        radioRepairStatus.check(com.jalnoren.b2bautozimall.R.id.radio_order_all);
                        onResume();
                    }
                }else{
                    radioRepairStatus.check(com.jalnoren.b2bautozimall.R.id.radio_order_all);
                }
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // APP回到前台
        if (isActive == false) {
            isActive = true;
            sendBroadCast(0); // 发送广播
        }
        // Returning with History selected: logged-out users are moved to All, and logged-in users
        // get a fresh history load and the history layout.
        if (rbHistory.isChecked()) {
            if (!YYUser.getInstance().isLogined()) {
                radioRepairStatus.check(com.jalnoren.b2bautozimall.R.id.radio_order_all);
            } else {
                loadHistory();
                modelFragment.switchState(com.jalnoren.b2bautozimall.R.id.radio_order_history);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 判断当前APP是否在前台
        if (YYAppState.isAppOnForeground() == false) {
            isActive = false;
            sendBroadCast(1); // 发送广播
        }
    }

    /**
     * Broadcasts an intent carrying an int "type" extra: the calls here pass 0 on returning to the
     * foreground and 1 on leaving it.
     */
    public void sendBroadCast(int type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setAction("com.obdator.floatbutton");
        getActivity().sendBroadcast(intent);

    }

    /**
     * Offline, both branches rebuild from preferences; online, the stored version and
     * pageVersionId are sent, or empty strings when no Cache row exists yet.
     */
    private void checkUpdate() {
        String areaShoppingStoreId = YYUser.getInstance().getAreaShoppingStoreId();
        mCache = myRealm.where(Cache.class).equalTo("cache_id", CACHE_ID).findFirst();
        if (mCache != null) {//数据库有版本
            if (!HttpUtil.isNetworkAvailable(getActivity())) {//当前没有网络
                loadCache();
            } else {//当前有网络
                loadIndexPage(areaShoppingStoreId, mCache.getVersion(), mCache.getPageVersionId());
            }
        } else {//数据库没有版本
            if (!HttpUtil.isNetworkAvailable(getActivity())) {//当前没有网络
                loadCache();
            } else {//当前有网络
                loadIndexPage(areaShoppingStoreId, "", "");
            }
        }
    }

    private void loadIndexPage(String areaShoppingStoreId, String preVersion, String pageVersionId) {
        // Users whose app role is "1" skip the version check completely, so neither a network load
        // nor the local fallback runs for them.
        if (TextUtils.equals(YYUser.getInstance().getIdAppRole(), "1")) {
            return;
        } else {
            HttpRequest.indexPage(HttpParams.indexPage("6", preVersion, pageVersionId, areaShoppingStoreId)).subscribe(new ProgressSubscriber<String>(getActivity()) {
                @Override
                public void onNext(String s) {
                    // Both an empty body and a network error fall back to the locally saved list.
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
    }

    /**
     * Saves the returned version, pageVersionId and areaStoreId in the Cache row, then reloads.
     * For example, "updateflag": 1 runs loadAll to fetch and save the list again, and any other
     * value rebuilds it from preferences.
     */
    private void updatePage(String s) {
        JSONObject jsonObject = new JSONObject(s);
        String version = jsonObject.stringForKey("version");
        String pageVersionId = jsonObject.stringForKey("pageVersionId");
        String areaStoreId = jsonObject.stringForKey("areaStoreId");
        boolean needLoadAll = jsonObject.getInt("updateflag") == 1;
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
        if (needLoadAll) {
            loadAll();
        } else {
            loadCache();
        }
    }

    /**
     * Exposes the bound drawer so other code can open or close it.
     */
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }
}
