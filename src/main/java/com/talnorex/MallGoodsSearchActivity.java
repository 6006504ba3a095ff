/*
 * Runs the goods search screen, where the user can type a keyword, VIN or OE code, tap a
 * hot-search tag, pick a live suggestion or replay a recent search. Each path builds an Intent for
 * the list screen chosen by the caller's fromPage extra, starts it and usually finishes this
 * activity. The search mode is stored as an Integer tag on tvSpinner and read back by
 * getFiterName, historyTrack and the editor handler. Recent searches live in arrayMySearch, are
 * saved as one JSON string under the mySearch preference and are drawn by SectionAdapterDataSource
 * under a header that holds the hot tags. VIN searches first ask the server for matching car
 * models; when more than one matches, the user picks one in a dialog or on a web page whose answer
 * comes back through onActivityResult.
 */
package com.talnorex;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import base.lib.base.BaseApplication;
import base.lib.util.AppFormatUtil;
import base.lib.util.AppUtils;
import base.lib.util.ToastUtils;

import butterknife.BindView;

import com.VoiceRegActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.commonwidget.PopMenu;
import com.wellalix.CarModelGoodsListActivity;
import com.common.MallFilter;
import com.common.customspinner.SearchMenu;
import com.common.util.URLApi;
import com.evrivel.model.VinResult;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.daltatix.home.view.PurchaseFragment;
import com.daltatix.home.view.UnLoginGoodsListActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.recyleadapter.SingleChioceAdapter;
import com.talnorex.adapter.HotAdapter;
import com.store.view.SuperStoreHomeActivity;
import com.store.view.SuperStoreListActivity;
import com.utils.GsonUtil;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.http.ApiHandler;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;
import com.yy.common.util.YYUtil;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 商品搜索页：关键字 / VIN / OE 搜索、热门搜索及搜索历史
 */
public class MallGoodsSearchActivity extends YYNavActivity implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener, TextWatcher, View.OnTouchListener {
    /**
     * Keys of the searchConditions object stored with each history entry. historyTrack and
     * historyTrackSearch write every one of them, as empty strings unless the search mode or facet
     * fills a key, so replay code can read any key without checking that it exists.
     */
    public static final String kResponse_keyWords = "keyWords";
    public static final String kResponse_goodsName = "goodsName";
    public static final String kResponse_gbc = "gbc";
    public static final String kResponse_gbn = "gbn";
    public static final String kResponse_goodsBrandId = "goodsBrandId";
    /**
     * Shown in viewEmpty when the hot-search load returns an empty body or when
     * responseJsonSuccess gets a failed reply. viewEmpty is enabled at the same time.
     */
    private static final String stringEmptyFail = "数据加载失败,点击重新加载.";
    public static final String kResponse_list = "list";
    /**
     * 根据返回的type查找参数
     */
    public static final String kResponse_type = "type";
    public static final String kResponse_name = "name";
    public static final String kResponse_param = "param";
    public static final String kResponse_carModelId = "carModelId";
    public static final String kResponse_brandId = "brandId";
    public static final String kResponse_carModelName = "carModelName";
    public static final String kResponse_searchConditions = "searchConditions";
    public static final String kResponse_categoryId = "categoryId";
    public static final String kResponse_categoryLevel = "categoryLevel";
    public static final String kResponse_value = "value";
    public static final String kResponse_title = "title";
    /**
     * Holds the same string as kResponse_type, so both constants name one JSON field.
     */
    public static final String kResponse_facetType = "type";
    public static final String kResponse_keyWordsList = "keyWordsList";
    public static final String kResponse_oem = "oem";
    public static final String kResponse_count = "count";
    public static final String kResponse_vin = "vin";
    /**
     * Keys of the throwaway JSON objects that the data source builds for its section header and
     * footer, and the preference key under which the history array is saved.
     */
    public static final String kvEnum_header = "header";
    public static final String kvEnum_MySearch = "mySearch";
    public static final String kvEnum_clear = "clear";
    /**
     * Request code that responseJsonSuccess compares against. On failure, a hot-search reply hides
     * the history list behind viewEmpty, and any other reply shows viewEmptyKey instead.
     */
    public static final int kHttp_hot_search = 1;
    /**
     * Mode values for KEY, VIN and OEM. They are the ids of the SearchMenu items, the Integer tag
     * on tvSpinner and the "type" of each history entry typed by the user, which onItemClickCell
     * switches on when replaying (1 is VIN, 2 is OEM, anything else is keyword).
     */
    private static final int KEY = 0; //搜索关键字
    private static final int VIN = 1;//搜索VIN码
    private static final int OEM = 2; //搜索OEM码
    @BindView(R.id.left_button)
    Button buttonLeft;
    @BindView(R.id.fl_search_shadow)
    FrameLayout mFlSearchShadow;
    @BindView(R.id.yy_navigation_bar_edittext)
    EditText editText;
    @BindView(R.id.right_button_del)
    Button buttonDel;
    @BindView(R.id.iv_search_voice)
    ImageView mIvSearchVoice;
    @BindView(R.id.iv_fragmentpage_voice)
    ImageView miVFragmentpageVoice;
    /**
     * Shows the name of the current mode and carries that mode as its Integer tag. Every (int)
     * tvSpinner.getTag() cast in this class unboxes that tag, so the tag must be set before any
     * search or menu handler runs.
     */
    @BindView(R.id.tv_spinner)
    TextView tvSpinner;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.listview_key)
    ListView listviewKey;
    @BindView(R.id.view_empty_key)
    TextView viewEmptyKey;
    /**
     * Wraps the suggestion list. afterTextChanged shows it while the keyword text is non-empty and
     * hides it again when the text is cleared.
     */
    @BindView(R.id.layout_key)
    View layoutKey;


    /**
     * Section adapter over the history list. It is also set as the ListView's item-click listener,
     * and it passes clicks on to sectionAdapterDelegate.
     */
    YYSectionAdapter adapter;
    /**
     * Draws the keyword suggestions held in arrayKeySearch for listviewKey.
     */
    AutoTextViewAdapter textAdapter;
    /**
     * 方便比对是在哪个页面跳转过来的
     */
    private String fromPage;
    /**
     * 热门搜索
     */
    private JSONArray arrayHot = new JSONArray();
    /**
     * 历史搜索
     */
    private JSONArray arrayMySearch = new JSONArray();
    /**
     * 关键字搜索
     */
    private JSONArray arrayKeySearch = new JSONArray();
    /**
     * Drop-down that lists the three modes. initMenu creates it, and the tv_spinner click opens it
     * with the current mode preselected.
     */
    private SearchMenu searchMenu;
    /**
     * Receives keyword-suggestion replies started by loadHttpKeySearch. Each reply swaps the whole
     * suggestion array and refreshes the list. A failed reply goes through responseJsonSuccess
     * instead.
     */
    ApiHandler keySearchHandler = new ApiHandler(this) {
        @Override
        public void onSuccess(YYResponse response) {
            // A new array is built on every reply, so suggestions for an earlier prefix are
            // dropped rather than mixed in. The keyWordsList entries are copied into it with
            // append.
            arrayKeySearch = new JSONArray();
            arrayKeySearch.append(response.data.arrayForKey(kResponse_keyWordsList));
            listviewKey.setVisibility(arrayKeySearch == null || arrayKeySearch.length() == 0 ? View.GONE : View.VISIBLE);
            // Setting the same adapter again makes the ListView rebuild all rows from the new
            // array before the change notice below.
            listviewKey.setAdapter(textAdapter);
            YYLog.i(arrayKeySearch.toString());

            textAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Kept as a field so that onItemClickCell can read the clicked history entry by row through
     * getCellItem.
     */
    private SectionAdapterDataSource sectionAdapterDataSource;
    /**
     * Maps each history name to its index at load time. addSearch checks it to decide whether a
     * name is already in the list.
     */
    private Map<String, Integer> mapSearch = new HashMap<>();
    /**
     * The car-model choice dialog that is currently open. Its item and confirm handlers both
     * dismiss it through this field.
     */
    private AlertDialog mCarDialog;
    /**
     * List Intent held while a replayed VIN search waits on the web car picker (request 4662).
     * onActivityResult adds the picked carModel to it and starts it.
     */
    private Intent mCarIntent;

    /**
     * Builds the screen in a fixed order. The hot-tag header is inflated and wired first, then the
     * caller's extras set the mode and routing fields, then the adapters are attached, and only
     * then does loadHttpList fill the history and hot tags. The editText listeners are added after
     * setSpinnerFilter, so the setText("") inside it does not fire afterTextChanged here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true when the caller leaves it out. It is forwarded unchanged to
        // SuperStoreListActivity launches.
        hasQueryFlag = getIntent().getBooleanExtra("hasQueryFlag", true);
        navAddContentView(R.layout.mall_goods_search_page);
        showNavBar(false);
        View headerView = View.inflate(this, R.layout.listview_search_header, null);

        // The hot-tag header is visible only to a logged-in user. For other users it stays in the
        // list but is hidden.
        headerView.setVisibility(YYUser.getInstance().isLogined() ? View.VISIBLE : View.GONE);
        mFlowLayout = (TagFlowLayout) headerView.findViewById(com.obdator.autozierp.R.id.tfl_goods);
        mHotAdapter = new HotAdapter(MallGoodsSearchActivity.this, mHots);
        mFlowLayout.setAdapter(mHotAdapter);
        // The tag index i is used as an index into arrayHot. This holds because mHots is filled
        // from arrayHot in the same order. Returning true marks the click as handled.
        mFlowLayout.setOnTagClickListener((view, i, flowLayout) -> {
            goGoodsActivity(i);
            return true;
        });
        initMenu();
        int spinnerFilter = getIntent().getExtras().getInt(Extra.kIn_Spanner_SelectItemPosition, 0);
        fromPage = getIntent().getExtras().getString(Extra.kIn_From_Page);
        storeId = getIntent().getStringExtra(Extra.kIn_Store_Id);
        // The area id is taken from the application object once and passed on as "areaId2" to
        // several list screens.
        stringAreaID = BaseApplication.getInstance().addressId;
        mQueryTyre = getIntent().getStringExtra("queryFlag");
        isYyc = getIntent().getStringExtra("isYyc");
        setSpinnerFilter(spinnerFilter);
        tvSpinner.setTag(spinnerFilter);
        sectionAdapterDataSource = new SectionAdapterDataSource();
        adapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        // The section adapter is its own click listener and sends cell and footer taps on to
        // sectionAdapterDelegate.
        listview.setOnItemClickListener(adapter);
        //自动完成控件
        textAdapter = new AutoTextViewAdapter();
        listviewKey.setAdapter(textAdapter);
        listviewKey.setOnItemClickListener(this);
        // The header is added before setAdapter, which ListView requires on older Android
        // releases.
        listview.addHeaderView(headerView);
        listview.setAdapter(adapter);
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(this);
        editText.setOnTouchListener(this);
        // The left button is hidden, so its debug toast in onClick cannot be reached through the
        // UI.
        buttonLeft.setVisibility(View.GONE);
        baseSetOnclickListener(mIvSearchVoice, buttonDel, buttonLeft, miVFragmentpageVoice, tvSpinner);
        Utils.setXNTitleAndId("搜索页面", "", "", "", "");
        // This must run after the adapters exist, because loadMysearch hands the history to
        // sectionAdapterDataSource and calls adapter.notifyDataSetChanged.
        loadHttpList();
    }

    /**
     * Runs after onCreate has finished, so editText is in the window when the soft keyboard is
     * requested for it.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        YYUtil.showKeyboard(editText);
        editText.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Reads the saved history string and produces the array that backs the history section. The
     * data source keeps a reference to this same array, so later in-place edits by addSearch and
     * the delete buttons appear after notifyDataSetChanged without another setDatas.
     */
    private void loadMysearch() {
        String strMySearch = baseSP.getString(MallGoodsSearchActivity.kvEnum_MySearch, "");
        YYLog.i(" --- strMySearch --- " + strMySearch);
        // The empty case covers a first launch and a cleared history, which is saved as "[]". A
        // single placeholder row is appended instead. getCellView draws it as the no-history view,
        // and the header and footer hide themselves when they see it.
        if (TextUtils.isEmpty(strMySearch) || "[]".equals(strMySearch)) {
            showEmpty(false);
            // Appends to the existing array rather than replacing it. The footer handler empties
            // the array before calling loadHttpList, so after a clear this leaves exactly one
            // placeholder row.
            arrayMySearch.append(new JSONArray("[{\"name\":\"placeholder\"}]"));
        } else {
            // Empties the old instance before it is replaced, because the data source may still
            // point at it until setDatas runs below.
            arrayMySearch.arrayList().clear();
            showEmpty(false);
            arrayMySearch = new JSONArray(strMySearch);
            if (arrayMySearch.length() > 0) {
                // mapSearch maps each name to the index of its first occurrence; later duplicates
                // are dropped. addSearch uses it to tell a repeated search, which it moves to the
                // top.
                mapSearch.clear();
                for (int index = 0; index < arrayMySearch.length(); index++) {
                    JSONObject jsonObject = arrayMySearch.getJSONObject(index);
                    String name = jsonObject.stringForKey("name");
                    if (mapSearch.containsKey(name)) {
                        // Example: for [A, B, A, C], A maps to 0 and B to 1. At index 2 the second
                        // A is removed and index drops to 1, and the loop's increment brings it
                        // back to 2, where C now sits and is mapped to 2. The result is [A, B, C].
                        arrayMySearch.arrayList().remove(index);
                        index--;
                    } else {
                        mapSearch.put(name, index);
                    }
                }
            }
        }
        sectionAdapterDataSource.setDatas(arrayMySearch);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds a history entry at the front, keyed by "name", in place of the empty-history
     * placeholder. An existing name is first removed where it now stands in the list, so it moves
     * to the top instead of appearing twice. For example, adding B to [A, B, C] gives [B, A, C].
     */
    private void addSearch(JSONObject json) {
        // The placeholder is removed before the new entry goes in, so it never sits alongside real
        // entries.
        if (arrayMySearch.length() > 0 && "placeholder".equals(arrayMySearch.getJSONObject(0).stringForKey("name"))) {
            arrayMySearch.arrayList().remove(0);
        }
        String key = json.stringForKey("name");
        if (mapSearch.containsKey(key)) {
            int index = indexOfSearch(key);
            YYLog.i(" addSearch --- arrayMySearch.arrayList() --- " + arrayMySearch.arrayList().toString());
            // The removal is skipped when the name is no longer in the list.
            if (index >= 0 && arrayMySearch.arrayList().size() > 0 && index < arrayMySearch.arrayList().size()) {
                arrayMySearch.arrayList().remove(index);
            }
            YYLog.i(" addSearch --- remove(index) --- " + arrayMySearch.arrayList().toString());
            arrayMySearch.arrayList().add(0, json);
            YYLog.i(" addSearch --- add(0 , json) --- " + arrayMySearch.arrayList().toString());
        } else {
            YYLog.i(" addSearch --- arrayMySearch.arrayList() --- " + arrayMySearch.arrayList().toString());
            arrayMySearch.arrayList().add(0, json);
            YYLog.i(" addSearch --- add(0 , json) --- " + arrayMySearch.arrayList().toString());
        }
        // Keeps at most 10 entries by removing from the end, which holds the oldest searches. For
        // example, an 11th addition drops the last entry.
        while (arrayMySearch.length() > 10) {
            arrayMySearch.arrayList().remove(arrayMySearch.length() - 1);
        }
        YYLog.i(arrayMySearch.length() + " --- arrayMySearch --- " + arrayMySearch.arrayList().toString());
        // The whole array is saved on every change, so the saved history always matches what the
        // list shows.
        baseSP.edit().putString(MallGoodsSearchActivity.kvEnum_MySearch, arrayMySearch.toString()).apply();
    }

    /**
     * Finds the first entry whose "name" equals the given name by a linear scan, and returns -1
     * when none matches. TextUtils.equals also treats two nulls as equal.
     */
    private int indexOfSearch(String name) {
        for (int i = 0; i < arrayMySearch.length(); i++) {
            if (TextUtils.equals(name, arrayMySearch.getJSONObject(i).stringForKey("name"))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reacts only to the keyboard's search action. It returns false so that the default
     * editor-action handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        YYLog.i(" -- editText -- " + "EditorInfo.IME_ACTION_SEARCH ");
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The mode is decided again from the text itself. Text that passes the VIN check is
            // searched as VIN, and any other text is searched as a keyword, even when OE was
            // chosen in the menu.
            if (AppFormatUtil.isVinCode(v.getText().toString())) {
                tvSpinner.setTag(VIN);
            } else {
                tvSpinner.setTag(KEY);
            }

            doSearchKey(v);

        }
        return false;
    }

    /**
     * Records the typed text in history, then either searches straight away or, in VIN mode, first
     * resolves car models from the server. Both branches pick the target screen from fromPage and
     * end by finishing this activity, except while a car-model choice is still open.
     */
    private void doSearchKey(TextView v) {
        //输入内容加入历史记录
        addEditSearch(v);

        // The filter uses the raw text as both its value and its label, and getFiterName is used
        // as its kind. In the non-VIN branch it is stored under that same name, such as "keyWords"
        // or "oem".
        final JSONObject filter = MallFilter.creatFilter(getFiterName(), v.getText().toString(), v.getText().toString());
        if ("vin".equals(getFiterName())) {
            String vin = v.getText().toString();
            SparseArray<SingleChioceAdapter.SingleItem> datas = new SparseArray<>();
            // Asks the server for the car models that match the VIN, sending the device id with
            // the request. Everything after this runs in onNext when the reply arrives.
            HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVin(vin, AppUtils.generateUniqueDeviceId(this))).subscribe(new ProgressSubscriber<VinResult>(getContext()) {
                @Override
                public void onNext(VinResult result) {
                    Intent intent;
                    // The target screen comes from fromPage. It is compared with simple class
                    // names or with the literal tags "UnLoginMallFragment" and
                    // "MainFragmentWithNoLogin_store". A null or unknown fromPage falls through to
                    // MallGoodsListActivity.
                    if (MaintainGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                        intent = new Intent(MallGoodsSearchActivity.this, MaintainGoodsListActivity.class);
                    } else if (CarModelGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                        intent = new Intent(MallGoodsSearchActivity.this, CarModelGoodsListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if ("UnLoginMallFragment".equals(fromPage)) {
                        intent = new Intent(MallGoodsSearchActivity.this.getContext(), SuperStoreListActivity.class);
                        intent.putExtra("hasQueryFlag", hasQueryFlag);
                        intent.putExtra("areaId2", stringAreaID);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if ("MainFragmentWithNoLogin_store".equals(fromPage)) {
                        intent = new Intent(MallGoodsSearchActivity.this.getContext(), SuperStoreListActivity.class);
                        // The hint is changed on this screen just before it launches and finishes.
                        // It does not affect the Intent.
                        editText.setHint("搜索品牌/品类");
                        intent.putExtra("hasQueryFlag", hasQueryFlag);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if (UnsalableGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                        intent = new Intent(MallGoodsSearchActivity.this, UnsalableGoodsListActivity.class);
                        intent.putExtra("queryFlag", mQueryTyre);
                        intent.putExtra("areaId2", stringAreaID);
                        intent.putExtra("isYyc", isYyc);
                    } else if (SuperStoreHomeActivity.class.getSimpleName().equals(fromPage)) {
                        intent = new Intent(MallGoodsSearchActivity.this.getContext(), SuperStoreHomeActivity.class);
                    } else {
                        intent = new Intent(MallGoodsSearchActivity.this, MallGoodsListActivity.class);
                        intent.putExtra("queryFlag", mQueryTyre);
                        intent.putExtra("areaId2", stringAreaID);
                        intent.putExtra("isYyc", isYyc);
                    }
                    // Passes the caller's isSpecStore extra through unchanged, null included.
                    intent.putExtra("isSpecStore", getIntent().getStringExtra("isSpecStore"));
                    // With two or more matching models the user has to choose. Each model becomes
                    // a dialog item keyed by its list index, and its id is collected for the web
                    // picker's query string.
                    if (result != null && result.carModelList != null && result.carModelList.size() > 1) {
                        String finalCarModelIds = "";
                        for (int i = 0; i < result.carModelList.size(); i++) {
                            VinResult.VINBean bean = result.carModelList.get(i);
                            SingleChioceAdapter.SingleItem item = new SingleChioceAdapter.SingleItem(bean.carModelName, bean.carModelId, bean.carLogoUrl,bean.boxType,bean.carModelCode,false);
                            datas.put(i, item);
                            finalCarModelIds += bean.carModelId + ",";
                        }
                        // Drops the trailing comma. For example, models 11 and 12 give "11,12,"
                        // and then "11,12". This branch only runs with at least two models, so the
                        // string is never empty here.
                        finalCarModelIds = finalCarModelIds.substring(0, finalCarModelIds.length() - 1);
                        SingleChioceAdapter adapter = new SingleChioceAdapter(datas, new SingleChioceAdapter.ChooseChoiceListener() {
                            @Override
                            public void onClickItem(int i) {
                                SingleChioceAdapter.SingleItem item = datas.get(i);
                                if (i >= 0) {
                                    // The chosen model is saved to the user preferences before the
                                    // list screen opens with it as the "carModel" filter.
                                    saveCarModelInfo(item.name, item.id, item.url,item.carType,item.carModelCode);
                                    JSONObject filterIntent = MallFilter.creatFilter("carModel", item.id, item.name);
                                    intent.putExtra("carModel", filterIntent.toString());
                                    startActivity(intent);
                                    finish();
                                }
                                mCarDialog.dismiss();
                            }
                        });
                        String finalCarModelIds1 = finalCarModelIds;
                        // Confirm opens the web car picker with request code 4663. The Intent is
                        // parked in mCarSearchIntent so that onActivityResult can add the chosen
                        // model and start it.
                        mCarDialog = showAppSingleChioceDailog("选择车型", adapter, "取消", "确定", null, new OnDialogRightButtonClickListener() {
                            @Override
                            public void onRightButtonClick() {
                                mCarSearchIntent = intent;
                                ARouter.getInstance().build("/hybird/HybirdWebActivity").withString("router_path", "bdp/api/car/allocation?carModelIds=" + finalCarModelIds1 + "&skipToken=true").navigation(MallGoodsSearchActivity.this, 4663);
                                mCarDialog.dismiss();
                            }
                        });
                    } else {
                        // With zero or one model the search goes ahead on the VIN alone. No car
                        // model is saved or attached on this path.
                        tvSpinner.setTag(VIN);
                        intent.putExtra(getFiterName(), filter.toString());
                        startActivity(intent);
                        finish();
                    }
                }
            });
        } else {
            Intent intent;
            if (MaintainGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), MaintainGoodsListActivity.class);
            } else if (CarModelGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), CarModelGoodsListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if ("UnLoginMallFragment".equals(fromPage)) {
                intent = new Intent(getContext(), SuperStoreListActivity.class);
                intent.putExtra("hasQueryFlag", hasQueryFlag);
                intent.putExtra("areaId2", stringAreaID);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if ("MainFragmentWithNoLogin_store".equals(fromPage)) {
                intent = new Intent(getContext(), SuperStoreListActivity.class);
                intent.putExtra("hasQueryFlag", hasQueryFlag);
                editText.setHint("搜索品牌/品类");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (UnsalableGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), UnsalableGoodsListActivity.class);
                intent.putExtra("queryFlag", mQueryTyre);
                intent.putExtra("areaId2", stringAreaID);
                intent.putExtra("isYyc", isYyc);
            } else if (SuperStoreHomeActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), SuperStoreHomeActivity.class);
            } else {
                intent = new Intent(getContext(), MallGoodsListActivity.class);
                intent.putExtra("queryFlag", mQueryTyre);
                intent.putExtra("areaId2", stringAreaID);
                intent.putExtra("isYyc", isYyc);
            }
            intent.putExtra("isSpecStore", getIntent().getStringExtra("isSpecStore"));
            intent.putExtra(getFiterName(), filter.toString());
            startActivity(intent);

            // The text is cleared before finishing, so the field is empty if this activity
            // instance is shown again.
            v.setText("");
            finish();
        }
    }

    /**
     * Trims the typed text before it is recorded. Text that is blank after trimming adds no
     * history entry.
     */
    private void addEditSearch(TextView textView) {
        String str = textView.getText().toString().trim();
        historyTrack(str);

    }

    /**
     * Builds a history entry for a typed search and passes it to addSearch. For example, "brake
     * pad" in KEY mode gives {name:"brake pad", type:0, searchConditions:{keyWords:"brake pad",
     * type:-1, all other keys ""}}. The tag is read before the emptiness check, so it must be set
     * even for blank input.
     */
    private void historyTrack(String key) {
        int TagSpinner = (int) tvSpinner.getTag();
        JSONObject historyItem = new JSONObject();
        if (TextUtils.isEmpty(key.toString().trim())) {
            return;
        }
        historyItem.put("name", key);
        historyItem.put("type", TagSpinner);

        JSONObject searchConditions = new JSONObject();
        searchConditions.put(kResponse_categoryId, "");
        searchConditions.put(kResponse_categoryLevel, "");
        searchConditions.put(kResponse_brandId, "");
        searchConditions.put(kResponse_carModelId, "");
        searchConditions.put(kResponse_goodsName, "");
        searchConditions.put(kResponse_type, "");
        searchConditions.put(kResponse_keyWords, "");
        searchConditions.put(kResponse_vin, "");
        searchConditions.put(kResponse_oem, "");
        searchConditions.put(kResponse_gbc, "");
        searchConditions.put(kResponse_gbn, "");
        searchConditions.put(kResponse_goodsBrandId, "");
        // This overwrites the "" put earlier. A type of -1 marks a typed search with no facet, so
        // replay code falls to its default branch and uses the keyWords or the mode.
        searchConditions.put(kResponse_type, -1);
        switch (TagSpinner) {
            case VIN: //VIN搜索
                searchConditions.put(kResponse_vin, key);
                break;
            case KEY: //关键字搜索
                searchConditions.put(kResponse_keyWords, key);
                break;
            case OEM: //OEM搜索
                searchConditions.put(kResponse_oem, key);
                break;
            default:
                break;
        }
        historyItem.put("searchConditions", searchConditions);
        addSearch(historyItem);

    }

    /**
     * Records a suggestion that the user picked. Nothing is recorded when id is empty. The entry's
     * name is the suggestion title, and facetType picks the field that receives id. For example,
     * facet 2 with id "88" sets categoryId "88" and categoryLevel 1, and facet 4 sets level 2
     * instead.
     */
    private void historyTrackSearch(String id, int facetType, JSONObject json, String keyWord) {
        JSONObject historyItem = new JSONObject();
        int TagSpinner = (int) tvSpinner.getTag();
        if (!TextUtils.isEmpty(id)) {
            historyItem.put("name", json.stringForKey(kResponse_title));
            historyItem.put("type", TagSpinner);

            JSONObject searchConditions = new JSONObject();
            searchConditions.put(kResponse_categoryId, "");
            searchConditions.put(kResponse_categoryLevel, "");
            searchConditions.put(kResponse_brandId, "");
            searchConditions.put(kResponse_carModelId, "");
            searchConditions.put(kResponse_goodsName, "");
            searchConditions.put(kResponse_type, facetType);
            searchConditions.put(kResponse_keyWords, keyWord);
            searchConditions.put(kResponse_vin, "");
            searchConditions.put(kResponse_oem, "");
            searchConditions.put(kResponse_gbc, "");
            searchConditions.put(kResponse_gbn, "");
            searchConditions.put(kResponse_goodsBrandId, "");
            searchConditions.put(kResponse_type, facetType);
            switch (facetType) {
                case 0: //商品名称
                    searchConditions.put(kResponse_goodsName, id);
                    break;
                case 1://开始品牌的筛选
                    searchConditions.put(kResponse_goodsBrandId, id);
                    break;
                case 2:  //一级目录
                    searchConditions.put(kResponse_categoryId, id);
                    searchConditions.put(kResponse_categoryLevel, 1);
                    break;
                case 3: //车型
                    searchConditions.put(kResponse_carModelId, id);
                    break;
                case 4://二级目录
                    searchConditions.put(kResponse_categoryId, id);
                    searchConditions.put(kResponse_categoryLevel, 2);
                    break;
                case 5: //gbc的筛选
                    searchConditions.put(kResponse_gbc, id);
                    break;
                case 6: //gbn的筛选
                    searchConditions.put(kResponse_gbn, id);
                    break;
                default:
                    break;
            }

            historyItem.put("searchConditions", searchConditions);
            addSearch(historyItem);
        }

    }

    /**
     * Turns the mode tag into the filter kind, which is also the Intent extra key used by
     * doSearchKey. Any tag other than VIN or OEM gives "keyWords".
     */
    String getFiterName() {
        switch ((int) tvSpinner.getTag()) {
            case VIN:
                return "vin";
            case OEM:
                return "oem";
            default:
                return "keyWords";
        }
    }

    /**
     * History is loaded first and drawn straight from preferences. Hot tags follow from the
     * network.
     */
    private void loadHttpList() {
        loadMysearch();
        //加载热门搜索
        loadHttpHotSearch();
    }


    /**
     * Fetches hot-search terms for the user's area store and for storeId, which is made non-null
     * with TxtUtils.empty. The terms are appended to mHots, which feeds the tag header.
     */
    public void loadHttpHotSearch() {
        HttpRequest.listHotSearch(HttpParams.listHotSearch(YYUser.getInstance().getAreaShoppingStoreId(), TxtUtils.empty(storeId))).subscribe(new ProgressSubscriber<String>(this) {
            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject jsonObj = new JSONObject(s);
                    // A reply without "list" yields an empty array. Entries are appended to mHots
                    // rather than replacing it, which is why the footer handler clears mHots
                    // before calling loadHttpList again.
                    arrayHot = jsonObj.getJSONArray(MallGoodsSearchActivity.kResponse_list, new JSONArray());
                    for (int i = 0; i < arrayHot.length(); i++) {
                        mHots.add((JSONObject) arrayHot.get(i));
                    }
                    mHotAdapter.notifyDataChanged();
                } else {
                    viewEmpty.setEnabled(true);
                    viewEmpty.setText(stringEmptyFail);
                    showEmpty(true);
                }
            }

            // Overriding onStart with an empty body replaces ProgressSubscriber's own onStart for
            // this request.
            @Override
            public void onStart() {

            }
        });
    }

    /**
     * 加载关键字搜索
     */
    public void loadHttpKeySearch(String key) {
        // The reply is handled by keySearchHandler. afterTextChanged calls this on every edit in
        // keyword mode, and each reply replaces the suggestions shown.
        sendGetRequest(URLApi.urlB2cMobileIndexSearchKeyWord(key, TxtUtils.empty(mQueryTyre), TxtUtils.empty(isYyc), TxtUtils.empty(storeId)), keySearchHandler);
    }

    /**
     * Switches between the history list and the empty/failure view. One is visible at a time.
     */
    private void showEmpty(boolean toShow) {
        if (toShow) {
            listview.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
        } else {
            listview.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the suggestion list and its empty view in the same way as showEmpty.
     */
    private void showEmptyKey(boolean toShow) {
        if (toShow) {
            listviewKey.setVisibility(View.GONE);
            viewEmptyKey.setVisibility(View.VISIBLE);
        } else {
            listviewKey.setVisibility(View.VISIBLE);
            viewEmptyKey.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the clicks registered in onCreate through baseSetOnclickListener. The two voice
     * buttons start the same voice screen with request code 1004.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_button:
                showToast(arrayMySearch.toString());
                adapter.notifyDataSetChanged();
                break;
            case R.id.right_button_del:
                // Closing returns RESULT_CANCELED so that a caller waiting for a result can tell
                // that no search was made.
                this.setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_spinner:
                // The menu opens with the current mode marked, read from the tag.
                searchMenu.setSelectedPosition((Integer) tvSpinner.getTag());
                searchMenu.showAsDropDown(tvSpinner);
                break;
            case R.id.iv_fragmentpage_voice:

                startActivityForResult(VoiceRegActivity.class, 1004);
                break;
            case R.id.iv_search_voice:
                startActivityForResult(VoiceRegActivity.class, 1004);
                break;

        }
    }

    /**
     * Handles three returns, and only with RESULT_OK: 1004 brings the voice text, 4662 a car model
     * picked on the web for a replayed history VIN search, and 4663 one picked for a typed VIN
     * search.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1004) {
                // The spoken text becomes a keyword filter for the screen that matches fromPage.
                // Unlike the typed-search routing, a fromPage that none of these branches lists
                // starts nothing and leaves this screen open.
                String stringResult = data.getStringExtra("resultText");

                //保养搜索
                if (MaintainGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                    Intent intent = new Intent(getContext(), MaintainGoodsListActivity.class);
                    JSONObject filter = MallFilter.creatFilter("keyWords", stringResult, stringResult);
                    intent.putExtra("keyWords", filter.toString());
                    intent.putExtra("isSpecStore", getIntent().getStringExtra("isSpecStore"));
                    startActivity(intent);
                    finish();
                } else if (SuperStoreHomeActivity.class.getSimpleName().equals(fromPage)) {//超市搜索
                    Intent intent = new Intent(getContext(), SuperStoreHomeActivity.class);
                    JSONObject filter = MallFilter.creatFilter("keyWords", stringResult, stringResult);
                    intent.putExtra("keyWords", filter.toString());
                    startActivity(intent);
                    finish();
                } else if (CarModelGoodsListActivity.class.getSimpleName().equals(fromPage)) {//车型搜索
                    Intent intent = new Intent(getContext(), CarModelGoodsListActivity.class);

                    JSONObject filter = MallFilter.creatFilter("keyWords", stringResult, stringResult);
                    intent.putExtra("keyWords", filter.toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("isSpecStore", getIntent().getStringExtra("isSpecStore"));
                    startActivity(intent);
                    finish();
                } else if ("UnLoginMallFragment".equals(fromPage)) {//无登陆搜索页面
                    Intent intent = new Intent(getContext(), SuperStoreListActivity.class);

                    JSONObject filter = MallFilter.creatFilter("keyWords", stringResult, stringResult);
                    editText.setHint("搜索品牌/品类");
                    intent.putExtra("keyWords", filter.toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("hasQueryFlag", hasQueryFlag);
                    startActivity(intent);
                    finish();
                } else if ("MainFragmentWithNoLogin_store".equals(fromPage)) {//超市推荐页面
                    Intent intent = new Intent(getContext(), SuperStoreListActivity.class);

                    JSONObject filter = MallFilter.creatFilter("keyWords", stringResult, stringResult);
                    editText.setHint("搜索品牌/品类");
                    intent.putExtra("keyWords", filter.toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("hasQueryFlag", hasQueryFlag);
                    startActivity(intent);
                    finish();
                } else if (UnsalableGoodsListActivity.class.getSimpleName().equals(fromPage)) {//报损调货搜索页面
                    Intent intent = new Intent(getContext(), UnsalableGoodsListActivity.class);
                    intent.putExtra("keyWords", MallFilter.creatFilter("keyWords", stringResult, stringResult).toString());
                    intent.putExtra("areaId2", stringAreaID);
                    intent.putExtra("queryFlag", mQueryTyre);
                    intent.putExtra("isYyc", isYyc);
                    intent.putExtra("isSpecStore", getIntent().getStringExtra("isSpecStore"));
                    startActivity(intent);
                    finish();
                } else if (MallGoodsListActivity.class.getSimpleName().equals(fromPage)) {//商城搜索页面
                    Intent intent = new Intent(getContext(), MallGoodsListActivity.class);
                    intent.putExtra("keyWords", MallFilter.creatFilter("keyWords", stringResult, stringResult).toString());
                    intent.putExtra("areaId2", stringAreaID);
                    intent.putExtra("queryFlag", mQueryTyre);
                    intent.putExtra("isYyc", isYyc);
                    intent.putExtra("isSpecStore", getIntent().getStringExtra("isSpecStore"));
                    startActivity(intent);
                    finish();
                } else if (PurchaseFragment.class.getSimpleName().equals(fromPage)) {//采购首页跳转
                    Intent intent = new Intent(getContext(), MallGoodsListActivity.class);
                    intent.putExtra("keyWords", MallFilter.creatFilter("keyWords", stringResult, stringResult).toString());
                    intent.putExtra("areaId2", stringAreaID);
                    intent.putExtra("queryFlag", mQueryTyre);
                    intent.putExtra("isYyc", isYyc);
                    intent.putExtra("isSpecStore", getIntent().getStringExtra("isSpecStore"));
                    startActivity(intent);
                    finish();
                } else if (SuperStoreHomeActivity.class.getSimpleName().equals(fromPage)) {//超市跳转搜索
                    Intent intent = new Intent(getContext(), SuperStoreHomeActivity.class);
                    JSONObject filter = MallFilter.creatFilter("keyWords", stringResult, stringResult);
                    intent.putExtra("keyWords", filter.toString());
                    startActivity(intent);
                    finish();
                }
            }
            if (requestCode == 4662) {
                // The picker returns the chosen model as JSON under "json". It is parsed into a
                // VINBean, saved, and attached as the "carModel" filter to the Intent stored when
                // the dialog was confirmed.
                VinResult.VINBean bean = GsonUtil.GsonToBean(data.getStringExtra("json"), VinResult.VINBean.class);
                saveCarModelInfo(bean.carModelName, bean.carModelId, bean.carLogoUrl, bean.boxType, bean.carModelCode);
                JSONObject filterIntent = MallFilter.creatFilter("carModel", bean.carModelId, bean.carModelName);
                mCarIntent.putExtra("carModel", filterIntent.toString());
                startActivity(mCarIntent);
                finish();
            }
            if (requestCode == 4663) {
                VinResult.VINBean bean = GsonUtil.GsonToBean(data.getStringExtra("json"), VinResult.VINBean.class);
                saveCarModelInfo(bean.carModelName, bean.carModelId, bean.carLogoUrl, bean.boxType, bean.carModelCode);
                JSONObject filterIntent = MallFilter.creatFilter("carModel", bean.carModelId, bean.carModelName);
                mCarSearchIntent.putExtra("carModel", filterIntent.toString());
                startActivity(mCarSearchIntent);
                finish();
            }
        }
    }

    /**
     * Handles replies that come through the base class's JSON path. A successful hot-search reply
     * appends its list to mHots. Any failure shows the failure text in the empty view matching the
     * request, and then a dialog with the server message.
     */
    @Override
    public void responseJsonSuccess(YYResponse response, int requestCode) {
        super.responseJsonSuccess(response, requestCode);
        if (response.isSuccess()) {
            if (requestCode == kHttp_hot_search) {
                arrayHot = response.data.arrayForKey(MallGoodsSearchActivity.kResponse_list);
                for (int i = 0; i < arrayHot.length(); i++) {
                    mHots.add((JSONObject) arrayHot.get(i));
                }
                mHotAdapter.notifyDataChanged();
            }
        } else {
            viewEmpty.setEnabled(true);
            viewEmpty.setText(stringEmptyFail);
            if (requestCode == kHttp_hot_search) {
                showEmpty(true);
            } else {
                showEmptyKey(true);
            }
            baseShowDialog(response.statusMsg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only taps on the suggestion list are handled here. listviewKey has no header view, so
     * position indexes arrayKeySearch directly.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //关键字联想结果的点击
        if (parent.getAdapter() == textAdapter) {
            JSONObject json = (JSONObject) arrayKeySearch.get(position);
            YYLog.i("---- if json ----" + json);

            // The suggestion's type picks both the history facet and the filter extra. A missing
            // type gives -1, which adds no filter extra but still opens the list screen.
            int type = json.getInt(kResponse_type, -1);
            String id1 = json.stringForKey(kResponse_value);
            String name = json.stringForKey(kResponse_title);
            String param = json.stringForKey(kResponse_param);
            getKeyWords(param);

            Intent intent;
            if (MaintainGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), MaintainGoodsListActivity.class);
            } else if (CarModelGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), CarModelGoodsListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if ("UnLoginMallFragment".equals(fromPage)) {
                intent = new Intent(getContext(), SuperStoreListActivity.class);
                intent.putExtra("hasQueryFlag", hasQueryFlag);
                intent.putExtra("areaId2", stringAreaID);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if ("MainFragmentWithNoLogin_store".equals(fromPage)) {
                intent = new Intent(getContext(), SuperStoreListActivity.class);
                intent.putExtra("hasQueryFlag", hasQueryFlag);
                editText.setHint("搜索品牌/品类");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (UnsalableGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), UnsalableGoodsListActivity.class);
                intent.putExtra("queryFlag", mQueryTyre);
                intent.putExtra("areaId2", stringAreaID);
                intent.putExtra("isYyc", isYyc);
            } else if (SuperStoreHomeActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), SuperStoreHomeActivity.class);
            } else {
                intent = new Intent(getContext(), MallGoodsListActivity.class);
                intent.putExtra("queryFlag", mQueryTyre);
                intent.putExtra("areaId2", stringAreaID);
                intent.putExtra("isYyc", isYyc);
            }
            intent.putExtra("isSpecStore", getIntent().getStringExtra("isSpecStore"));
            // Brand and both category levels record the current field text as the entry's
            // keyWords. Types 7 to 9 use the suggestion's value as a keyword filter and record its
            // title instead.
            switch (type) {
                case 0: //商品名称
                    historyTrackSearch(id1, type, json, "");
                    intent.putExtra("goodsName", MallFilter.creatFilter("goodsName", id1, name).toString());
                    break;
                case 1://品牌
                    historyTrackSearch(id1, type, json, editText.getText().toString());
                    JSONObject filterIntent = MallFilter.creatFilter("brandData", id1, name);
                    YYLog.e(json.toString());
                    intent.putExtra("brandData", filterIntent.toString());
                    break;
                case 2://一级目录
                    historyTrackSearch(id1, type, json, editText.getText().toString());
                    JSONObject filterCateIntent = MallFilter.creatFilter("categoryData", id1, name);
                    YYLog.e(json.toString());
                    intent.putExtra("categoryData", filterCateIntent.toString());
                    break;
                case 3: //车型
                    historyTrackSearch(id1, type, json, "");
                    JSONObject filterCarIntent = MallFilter.creatFilter("carModel", id1, name);
                    YYLog.e(json.toString());
                    intent.putExtra("carModel", filterCarIntent.toString());
                    break;
                case 4://二级目录
                    historyTrackSearch(id1, type, json, editText.getText().toString());
                    JSONObject filter2CateIntent = MallFilter.creatFilter("secondCategory", id1, name);
                    YYLog.e(json.toString());
                    intent.putExtra("secondCategory", filter2CateIntent.toString());
                    break;
                case 5://gbc的筛选
                    historyTrackSearch(id1, type, json, "");
                    intent.putExtra("gbc", MallFilter.creatFilter("gbc", id1, name).toString());
                    break;
                case 6: //gbn的筛选
                    historyTrackSearch(id1, type, json, "");
                    intent.putExtra("gbn", MallFilter.creatFilter("gbn", id1, name).toString());
                    break;
                case 7:
                case 8:
                case 9:
                    JSONObject filter = MallFilter.creatFilter("keyWords", id1, name);
                    historyTrackSearch(id1, type, json, name);
                    intent.putExtra("keyWords", filter.toString());
                    break;
                default:
                    break;
            }
            startActivity(intent);
            finish();
            return;
        }
    }

    /**
     * 跳转到商品列表
     */
    private void goGoodsActivity(int position) {
        JSONObject json = (JSONObject) arrayHot.get(position);
        YYLog.i(" --- else json --- " + json);
        addSearch(json);
        Intent intent;

        if (MaintainGoodsListActivity.class.getSimpleName().equals(fromPage)) {
            intent = new Intent(getContext(), MaintainGoodsListActivity.class);
        } else if (CarModelGoodsListActivity.class.getSimpleName().equals(fromPage)) {
            intent = new Intent(getContext(), CarModelGoodsListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if ("UnLoginMallFragment".equals(fromPage)) {
            intent = new Intent(getContext(), SuperStoreListActivity.class);
            intent.putExtra("hasQueryFlag", hasQueryFlag);
            intent.putExtra("areaId2", stringAreaID);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if ("MainFragmentWithNoLogin_store".equals(fromPage)) {
            intent = new Intent(getContext(), SuperStoreListActivity.class);
            intent.putExtra("hasQueryFlag", hasQueryFlag);
            editText.setHint("搜索品牌/品类");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (UnsalableGoodsListActivity.class.getSimpleName().equals(fromPage)) {
            intent = new Intent(getContext(), UnsalableGoodsListActivity.class);
            intent.putExtra("queryFlag", mQueryTyre);
            intent.putExtra("areaId2", stringAreaID);
            intent.putExtra("isYyc", isYyc);
        } else if (SuperStoreHomeActivity.class.getSimpleName().equals(fromPage)) {
            intent = new Intent(getContext(), SuperStoreHomeActivity.class);
        } else {
            intent = new Intent(getContext(), MallGoodsListActivity.class);
            intent.putExtra("queryFlag", mQueryTyre);
            intent.putExtra("areaId2", stringAreaID);
            intent.putExtra("isYyc", isYyc);
        }
        intent.putExtra("isSpecStore", getIntent().getStringExtra("isSpecStore"));
        JSONObject jsonObject = json.jsonForKey(kResponse_searchConditions);
        // A missing type in searchConditions defaults to 0 here, so the default branch is taken.
        int type = jsonObject.getInt(kResponse_type, 0);
        switch (type) {
            case 1: //VIN搜索
                intent.putExtra("vin", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin));
                YYLog.i("vin --- MallFilter.vin --- " + json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin));
                break;
            case 2: //OEM搜索
                YYLog.i("oem --- MallFilter.oem --- " + json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin));
                intent.putExtra("oem", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_oem));
                break;
            default:
                //使用关键字搜索
                JSONObject filter1 = MallFilter.creatFilter("keyWords", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_keyWords), json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_keyWords));


                int typeSec = json.jsonForKey(kResponse_searchConditions).getInt(kResponse_type, -1);
                // The entry's display name becomes the label of whichever facet filter is built
                // below, while the id comes from the matching searchConditions field.
                String id = json.stringForKey(kResponse_name);
                switch (typeSec) {
                    case 0: //商品名称
                        intent.putExtra("goodsName", MallFilter.creatFilter("goodsName", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_goodsName), id).toString());
                        break;
                    case 1://品牌
                        JSONObject filterIntent = MallFilter.creatFilter("brandData", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_goodsBrandId), id);
                        YYLog.e(json.toString());
                        intent.putExtra("brandData", filterIntent.toString());
                        break;
                    case 2://一级目录
                        JSONObject filterCateIntent = MallFilter.creatFilter("categoryData", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_categoryId), id);
                        YYLog.e(json.toString());
                        intent.putExtra("categoryData", filterCateIntent.toString());
                        break;
                    case 3: //车型
                        JSONObject filterCarIntent = MallFilter.creatFilter("carModel", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_carModelId), id);
                        YYLog.e(json.toString());
                        intent.putExtra("carModel", filterCarIntent.toString());
                        break;
                    case 4://二级目录
                        JSONObject filter2CateIntent = MallFilter.creatFilter("secondCategory", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_categoryId), id);
                        YYLog.e(json.toString());
                        intent.putExtra("secondCategory", filter2CateIntent.toString());
                        break;
                    case 5://gbc的筛选
                        intent.putExtra("gbc", MallFilter.creatFilter("gbc", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_gbc), id).toString());
                        break;
                    case 6: //gbn的筛选
                        intent.putExtra("gbn", MallFilter.creatFilter("gbn", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_gbn), id).toString());
                        break;
                    default:
                        intent.putExtra("keyWords", filter1.toString());
                        break;
                }
                break;

        }
        startActivity(intent);
        finish();

    }


    /**
     * Returns the last value in a query-like string. For example, "a=1&b=2" becomes "a=1=b=2",
     * splits into [a, 1, b, 2] and returns "2". A string with no separators is returned whole.
     */
    private String getKeyWords(String param) {
        String str = param.replace("&", "=");
        String[] array = str.split("=");
        YYLog.i("-----key-----" + array[array.length - 1]);
        return array[array.length - 1];
    }


    /**
     * Disables the base activity's close gesture for this screen.
     */
    @Override
    public boolean isUseCloseGesture() {
        return false;
    }

    // 历史记录
    class SectionAdapterDataSource extends YYSectionAdapterDataSource {
        private JSONArray jsonArray;

        public void setDatas(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        public int getSectionCount() {
            return 1;
        }

        @Override
        public boolean hasSectionHeaderView(int section) {
            return true;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }

        @Override
        public int getCellCount(int section) {
            // Before setDatas is called there is no array, so the section reports no rows.
            if (jsonArray == null) {
                return 0;
            }
            return jsonArray.length();
        }

        @Override
        public View getCellView(final int section, final int row, View convertView, ViewGroup parent) {
            JSONObject json = (JSONObject) getCellItem(section, row);
            // The placeholder row gets its own inflated view tagged "search" and is never recycled
            // into a normal history row.
            if ("placeholder".equals(json.stringForKey("name"))) {
                //无历史记录时的占位视图
                View view = View.inflate(MallGoodsSearchActivity.this.getContext(), R.layout.listview_item_null, null);
                view.setTag("search");
                return view;
            }
            if (YYAdditions.cell.needCreateCellSection(convertView, "search")) {
                convertView = View.inflate(MallGoodsSearchActivity.this.getContext(), R.layout.mall_goods_search_item, null);
            }
            // Only the first row turns on the top divider line.
            if (row == 0) {
                convertView.findViewById(R.id.view_header_line).setVisibility(View.VISIBLE);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.textview_title);
            TextView tvDel = (TextView) convertView.findViewById(R.id.tv_del);
            textView.setText(json.stringForKey("name"));
            // The delete listener removes by the row index captured when the view was bound, saves
            // the array and redraws.
            tvDel.setOnClickListener(v -> {
                arrayMySearch.arrayList().remove(row);
                baseSP.edit().putString(MallGoodsSearchActivity.kvEnum_MySearch, arrayMySearch.toString()).apply();
                adapter.notifyDataSetChanged();
            });

            return convertView;
        }

        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(convertView, "test_cell_header_1")) {
                convertView = YYAdditions.cell.plainCellIdentifier(MallGoodsSearchActivity.this.getContext(), R.layout.mall_goods_search_header, convertView, "test_cell_header_1");
                YYAdditions.cell.plainCellStyleFormatWhite(convertView, false);
            }

            JSONObject json = (JSONObject) getSectionHeaderItem(section);
            // getSectionCount returns 1, so section is 0 and this reads the first row. The header
            // stays hidden when there are no rows or when that row is the placeholder.
            JSONObject json0 = jsonArray.length() > 0 ? (JSONObject) getCellItem(section, section) : null;
            if (jsonArray.length() > 0) {
                convertView.setVisibility(View.VISIBLE);
                TextView textView = (TextView) convertView.findViewById(R.id.textView_header);
                textView.setText(json.stringForKey("header"));
            }
            if (json0 == null || "placeholder".equals(json0.stringForKey("name"))) {
                convertView.setVisibility(View.GONE);
            }

            return convertView;
        }

        @Override
        public View getSectionFooterView(int section, View convertView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateView(convertView, "test_cell_footer_1")) {
                convertView = YYAdditions.cell.viewIdentifier(MallGoodsSearchActivity.this.getContext(), R.layout.mall_goods_search_footer, convertView, "test_cell_footer_1");
            }

            JSONObject json = (JSONObject) getSectionFooterItem(section);
            // Uses the same first-row test as the header, so header and footer always show or hide
            // together.
            JSONObject json0 = jsonArray.length() > 0 ? (JSONObject) getCellItem(section, section) : null;
            if (jsonArray.length() > 0) {
                convertView.setVisibility(View.VISIBLE);

                TextView textView = (TextView) convertView.findViewById(com.xiaoneng.xnchatui.R.id.textView1);
                textView.setText(json.stringForKey(MallGoodsSearchActivity.kvEnum_clear));
            }
            if (json0 == null || "placeholder".equals(json0.stringForKey("name"))) {
                convertView.setVisibility(View.GONE);
            }

            return convertView;
        }

        @Override
        public Object getSectionHeaderItem(int section) {
            // Built fresh on every call. The header text is fixed and does not depend on section.
            final JSONObject json = new JSONObject();
            json.put(MallGoodsSearchActivity.kvEnum_header, "最近搜索");
            return json;
        }

        @Override
        public Object getSectionFooterItem(int section) {
            final JSONObject json = new JSONObject();
            json.put(MallGoodsSearchActivity.kvEnum_clear, MallGoodsSearchActivity.this.getString(R.string.delete_history));
            return json;
        }

        @Override
        public Object getCellItem(int section, int row) {
            return jsonArray.get(row);
        }
    }

    /**
     * Handles taps on the history section: the footer clears everything and a cell replays that
     * saved search.
     */
    YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {

        @Override
        public void onItemClickSectionFooter(int section) {
            super.onItemClickSectionFooter(section);
            // Empties the history and the hot tags, saves "[]" and reloads both. loadMysearch then
            // adds the placeholder and the hot tags are fetched again without duplicates.
            arrayMySearch.arrayList().clear();
            mHots.clear();
            baseSP.edit().putString(MallGoodsSearchActivity.kvEnum_MySearch, arrayMySearch.toString()).apply();
            loadHttpList();
            ToastUtils.showToast(getString(R.string.delete_success));
        }

        // Replays a saved search. The entry is first moved to the top of history, then the target
        // screen is chosen from fromPage, and the entry's type decides between a VIN lookup, an OE
        // keyword, or the facet stored in searchConditions.
        @Override
        public void onItemClickCell(int section, int row) {
            JSONObject json = (JSONObject) sectionAdapterDataSource.getCellItem(section, row);
            YYLog.i(" --- json --- " + json);
            addSearch(json);
            Intent intent;
            if (MaintainGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), MaintainGoodsListActivity.class);
            } else if (CarModelGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), CarModelGoodsListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if ("UnLoginMallFragment".equals(fromPage)) {
                // Unlike the other routing blocks in this class, this one sends
                // "UnLoginMallFragment" to UnLoginGoodsListActivity.
                intent = new Intent(getContext(), UnLoginGoodsListActivity.class);
                intent.putExtra("areaId2", stringAreaID);
                editText.setHint("搜索品牌/品类");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if ("MainFragmentWithNoLogin_store".equals(fromPage)) {
                intent = new Intent(getContext(), SuperStoreListActivity.class);
                intent.putExtra("hasQueryFlag", hasQueryFlag);
                editText.setHint("搜索品牌/品类");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (UnsalableGoodsListActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), UnsalableGoodsListActivity.class);
                intent.putExtra("queryFlag", mQueryTyre);
                intent.putExtra("areaId2", stringAreaID);
                intent.putExtra("isYyc", isYyc);
            } else if (SuperStoreHomeActivity.class.getSimpleName().equals(fromPage)) {
                intent = new Intent(getContext(), SuperStoreHomeActivity.class);
            } else {
                intent = new Intent(getContext(), MallGoodsListActivity.class);
                intent.putExtra("queryFlag", mQueryTyre);
                intent.putExtra("areaId2", stringAreaID);
                intent.putExtra("isYyc", isYyc);
            }
            intent.putExtra("isSpecStore", getIntent().getStringExtra("isSpecStore"));
            // The entry's mode decides the path, and a missing type counts as 0, the keyword path.
            // Hot items moved into history carry their own top-level type, if any.
            switch (json.getInt(MallGoodsSearchActivity.kResponse_type, 0)) {

                case 1: //VIN搜索
                    String vin = json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_vin);
                    SparseArray<SingleChioceAdapter.SingleItem> datas = new SparseArray<>();
                    // Looks up the saved VIN again. The result decides between the model-choice
                    // dialog and going straight to the list.
                    HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVin(vin, AppUtils.generateUniqueDeviceId(getContext()))).subscribe(new ProgressSubscriber<VinResult>(getContext()) {
                        @Override
                        public void onNext(VinResult result) {
                            if (result != null && result.carModelList != null && result.carModelList.size() > 1) {

                                String finalCarModelIds = "";
                                for (int i = 0; i < result.carModelList.size(); i++) {
                                    VinResult.VINBean bean = result.carModelList.get(i);
                                    SingleChioceAdapter.SingleItem item = new SingleChioceAdapter.SingleItem(bean.carModelName, bean.carModelId, bean.carLogoUrl, bean.boxType, bean.carModelCode, false);
                                    datas.put(i, item);
                                    finalCarModelIds += bean.carModelId + ",";
                                }
                                finalCarModelIds = finalCarModelIds.substring(0, finalCarModelIds.length() - 1);
                                SingleChioceAdapter adapter = new SingleChioceAdapter(datas, new SingleChioceAdapter.ChooseChoiceListener() {
                                    @Override
                                    public void onClickItem(int i) {
                                        SingleChioceAdapter.SingleItem item = datas.get(i);
                                        if (item != null) {
                                            saveCarModelInfo(item.name, item.id, item.url, item.carType, item.carModelCode);
                                            JSONObject filterIntent = MallFilter.creatFilter("carModel", item.id, item.name);
                                            YYLog.e(json.toString());
                                            intent.putExtra("carModel", filterIntent.toString());
                                            startActivity(intent);
                                            finish();
                                        }
                                        mCarDialog.dismiss();
                                    }
                                });
                                String finalCarModelIds1 = finalCarModelIds;
                                mCarDialog = showAppSingleChioceDailog("选择车型", adapter, "取消", "确定", null, new OnDialogRightButtonClickListener() {
                                    @Override
                                    public void onRightButtonClick() {
                                        // Confirm opens the web picker with request 4662. The list
                                        // Intent is kept in mCarIntent for onActivityResult.
                                        ARouter.getInstance().build("/hybird/HybirdWebActivity").withString("router_path", "bdp/api/car/allocation?carModelIds=" + finalCarModelIds1 + "&skipToken=true").navigation(MallGoodsSearchActivity.this, 4662);
                                        mCarIntent = intent;
                                        mCarDialog.dismiss();
                                    }
                                });
                            } else {
                                // With exactly one model, that model is saved and also passed as
                                // the "carModel" filter. With none, only the VIN keyword filter is
                                // sent.
                                boolean hasCarModel = result != null && result.carModelList != null && !result.carModelList.isEmpty();
                                if (hasCarModel) {
                                    saveCarModelInfo(result.carModelList.get(0).carModelName, result.carModelList.get(0).carModelId, result.carModelList.get(0).carLogoUrl, result.carModelList.get(0).boxType, result.carModelList.get(0).carModelCoder);
                                }
                                JSONObject filterIntent = MallFilter.creatFilter("keyWords", json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_vin), json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_vin));
                                intent.putExtra("vin", filterIntent.toString());
                                if (hasCarModel) {
                                    JSONObject carModelIntent = MallFilter.creatFilter("carModel", result.carModelList.get(0).carModelId, result.carModelList.get(0).carModelName);
                                    intent.putExtra("carModel", carModelIntent.toString());
                                }
                                YYLog.i("vin --- MallFilter.vin --- " + json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_vin));

                                startActivity(intent);
                                finish();
                            }
                        }
                    });

                    // Returns here because the list screen is started later in onNext, not by the
                    // startActivity at the end of this method.
                    return;
                case 2: //OEM搜索
                    JSONObject filterIntent = MallFilter.creatFilter("keyWords", json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_oem), json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_oem));
                    YYLog.i("oem --- MallFilter.oem --- " + json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_vin));
                    intent.putExtra("oem", filterIntent.toString());
                    break;
                default:
                    //使用关键字搜索
                    filterIntent = MallFilter.creatFilter("keyWords", json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_keyWords), json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_keyWords));


                    int type = json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).getInt(kResponse_type, -1);
                    String id = json.stringForKey(kResponse_name);
                    switch (type) {
                        case 0: //商品名称
                            intent.putExtra("goodsName", MallFilter.creatFilter("goodsName", json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_goodsName), id).toString());
                            break;
                        case 1://品牌
                            JSONObject filterIntent1 = MallFilter.creatFilter("brandData", json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_goodsBrandId), id);
                            YYLog.e(json.toString());
                            intent.putExtra("brandData", filterIntent1.toString());
                            break;
                        case 2://一级目录
                            JSONObject filterCateIntent = MallFilter.creatFilter("categoryData", json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_categoryId), id);
                            YYLog.e(json.toString());
                            intent.putExtra("categoryData", filterCateIntent.toString());
                            break;
                        case 3: //车型
                            JSONObject filterCarIntent = MallFilter.creatFilter("carModel", json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_carModelId), id);
                            YYLog.e(json.toString());
                            intent.putExtra("carModel", filterCarIntent.toString());
                            break;
                        case 4://二级目录
                            String categoryId = json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_categoryId);
                            JSONObject filter2CateIntent = MallFilter.creatFilter("secondCategory", categoryId, id);
                            YYLog.e(json.toString());
                            intent.putExtra("secondCategory", filter2CateIntent.toString());
                            // For a second-level category the raw category id is also sent under
                            // "keyWords" as a plain string, not as a filter JSON.
                            intent.putExtra("keyWords", categoryId);
                            break;
                        case 5://gbc的筛选
                            intent.putExtra("gbc", MallFilter.creatFilter("gbc", json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_gbc), id).toString());
                            break;
                        case 6: //gbn的筛选
                            intent.putExtra("gbn", MallFilter.creatFilter("gbn", json.jsonForKey(MallGoodsSearchActivity.kResponse_searchConditions).stringForKey(kResponse_gbn), id).toString());
                            break;
                        default:
                            intent.putExtra("keyWords", filterIntent.toString());
                            break;
                    }
                    break;

            }
            startActivity(intent);
            finish();
        }
    };


    /**
     * Draws one row per suggestion in arrayKeySearch. Brand, category and car-model suggestions
     * read "在<title>" plus a fixed suffix with the title in red, and every row shows an
     * approximate count.
     */
    class AutoTextViewAdapter extends BaseAdapter {
        LayoutInflater mInflater = null;

        public AutoTextViewAdapter() {
            mInflater = MallGoodsSearchActivity.this.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return arrayKeySearch.length();
        }

        @Override
        public Object getItem(int position) {
            return arrayKeySearch.get(position);
        }

        @Override
        public long getItemId(int position) {

            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            JSONObject json = (JSONObject) getItem(position);
            YYLog.i("------- key json ----- " + json);
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.search_key_left_right_item, null);
            }
            // The row's JSON is stored as the view's tag.
            convertView.setTag(json);
            TextView textView_label = (TextView) convertView
                    .findViewById(com.obdator.autozierp.R.id.textview_label);
            TextView textView_number = (TextView) convertView
                    .findViewById(R.id.textview_number);
            // The type is read without a default, unlike the other reads of "type" in this class.
            int ty = json.getInt("type");
            String title = json.stringForKey("title");
            // For example, a count of "120" is shown as "约120条".
            String cnt = "约" + json.stringForKey("count") + "条";
            switch (ty) {
                case 1:
                    //品牌
                    String str1 = "在" + title + MallGoodsSearchActivity.this.getString(R.string.search_in_brand);
                    SpannableStringBuilder style = new SpannableStringBuilder(str1);
                    // The red span starts at index 1, just after the leading "在", and ends five
                    // characters before the end of the built string. Which characters it colours
                    // therefore depends on the length of the appended suffix resource.
                    style.setSpan(new ForegroundColorSpan(Color.RED), 1, str1.length() - 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textView_label.setText(style);
                    textView_number.setText(cnt);
                    break;
                case 2:
                case 4:
                    //分类
                    String str2 = "在" + title + MallGoodsSearchActivity.this.getString(R.string.search_in_category);
                    SpannableStringBuilder style1 = new SpannableStringBuilder(str2);
                    style1.setSpan(new ForegroundColorSpan(Color.RED), 1, str2.length() - 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textView_label.setText(style1);
                    textView_number.setText(cnt);
                    break;
                case 3:
                    //车型
                    String str3 = "在" + title + MallGoodsSearchActivity.this.getString(R.string.search_in_model);
                    SpannableStringBuilder style2 = new SpannableStringBuilder(str3);
                    style2.setSpan(new ForegroundColorSpan(Color.RED), 1, str3.length() - 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textView_label.setText(style2);
                    textView_number.setText(cnt);
                    break;
                case 0:
                default:
                    textView_label.setText(title);
                    textView_number.setText(cnt);
                    break;
            }

            return convertView;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Suggestions run only while the hint is one of the two keyword hints, so VIN and OE modes
     * never query them. The setText("") in setSpinnerFilter runs before that method changes the
     * hint, so during a mode switch this check still sees the previous mode's hint.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (getString(R.string.category_brand_model).equals(editText.getHint()) || "搜索配件名称/OE/品牌/品类".equals(editText.getHint())) {
            // Clearing the text hides the suggestion panel and shows the voice button again.
            // Typing hides the button and starts a suggestion request on every change.
            if (s.length() == 0) {
                layoutKey.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                miVFragmentpageVoice.setVisibility(View.VISIBLE);
            } else {
                layoutKey.setVisibility(View.VISIBLE);
                loadHttpKeySearch(s.toString());
                miVFragmentpageVoice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Intent extra keys that a caller uses to open this screen. Note that the from-page key's
     * value is "formPage".
     */
    public static final class Extra {
        public static final String kIn_Store_Id = "store_id";
        /**
         * Tag标签
         */
        public static final String kIn_Spanner_SelectItemPosition = "selectedItemPosition";
        /**
         * 为哪个页面搜索
         */
        public static final String kIn_From_Page = "formPage";
    }

    /**
     * A menu pick changes the mode through setSpinnerFilter. The item ids are the KEY, VIN and OEM
     * values added in initMenu.
     */
    private PopMenu.OnItemSelectedListener searchSelected = new PopMenu.OnItemSelectedListener() {
        @Override
        public void selected(View view, PopMenu.Item item, int postion) {
            setSpinnerFilter(item.id);
        }
    };


    private TagFlowLayout mFlowLayout;
    private HotAdapter mHotAdapter;
    private String stringAreaID;
    private String storeId;
    /**
     * The hot terms that the tag header shows, in the same order as arrayHot. They are appended by
     * each hot-search load and cleared only by the footer handler.
     */
    private List<JSONObject> mHots = new ArrayList<JSONObject>();
    /**
     * Starts as "" but is replaced in onCreate by the "queryFlag" extra, which may be null. It is
     * sent with suggestion requests and forwarded to list screens.
     */
    private String mQueryTyre = "";
    private String isYyc = "";
    /**
     * List Intent held while a typed VIN search waits on the web car picker (request 4663).
     */
    private Intent mCarSearchIntent;

    /**
     * Adds the three modes in the order keyword, VIN, OE, each with its mode constant as the item
     * id.
     */
    private void initMenu() {
        searchMenu = new SearchMenu(getContext());
        searchMenu.addItem(getResources().getString(R.string.key_words), KEY);
        searchMenu.addItem(getResources().getString(R.string.vin), VIN);
        searchMenu.addItem(getResources().getString(R.string.oe), OEM);
        searchMenu.setOnItemSelectedListener(searchSelected);
    }

    private boolean hasQueryFlag;

    /**
     * Switches the mode: it clears the text, sets the hint, input type and voice buttons, and
     * stores the mode as tvSpinner's text and tag. An unknown value changes nothing.
     */
    private void setSpinnerFilter(int AlarmFilter) {
        switch (AlarmFilter) {
            case KEY:
                editText.setText("");
                if (TextUtils.equals(fromPage, "UnLoginMallFragment"))
                    editText.setHint("搜索品类/品牌");
                else if (TextUtils.equals(fromPage, "MainFragmentWithNoLogin_store"))
                    editText.setHint("搜索品类/品牌");
                else
                    editText.setHint(getString(R.string.category_brand_model));
                miVFragmentpageVoice.setVisibility(View.VISIBLE);
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                tvSpinner.setText(R.string.key_words);
                tvSpinner.setTag(KEY);
                break;
            case VIN:
                editText.setText("");
                miVFragmentpageVoice.setVisibility(View.GONE);
                // VIN and OE also hide mIvSearchVoice, but the keyword branch shows only
                // miVFragmentpageVoice, so mIvSearchVoice stays hidden after switching back.
                mIvSearchVoice.setVisibility(View.GONE);
                editText.setHint(R.string.input_vin_seartch);
                tvSpinner.setText(R.string.vin);
                tvSpinner.setTag(VIN);
                break;
            case OEM:
                editText.setText("");
                miVFragmentpageVoice.setVisibility(View.GONE);
                mIvSearchVoice.setVisibility(View.GONE);
                editText.setHint(R.string.input_OE_search);
                tvSpinner.setText(R.string.oe);
                tvSpinner.setTag(OEM);
                break;
            default:
                break;
        }
    }


    /**
     * 保存车型信息
     */
    private void saveCarModelInfo(String name, String id, String url, String type, String code) {
        YYUser.getUserPreferences().edit().putString("carModelName", name).apply();
        YYUser.getUserPreferences().edit().putString("carModelId", id).apply();
        YYUser.getUserPreferences().edit().putString("carModelImg", url).apply();
        YYUser.getUserPreferences().edit().putString("carModelType", type).apply();
        YYUser.getUserPreferences().edit().putString("carModelCode", code).apply();
    }

    /**
     * 热门词列表
     */
    class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Lists the hot terms straight from arrayHot.
            return arrayHot.length();
        }

        @Override
        public Object getItem(int position) {
            return arrayHot.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = View.inflate(MallGoodsSearchActivity.this.getContext(), R.layout.mall_hotword_item, null);
            }
            TextView textView = (TextView) convertView.findViewById(com.obdator.autozierp.R.id.tv_hot_word);
            JSONObject jsonObject = (JSONObject) getItem(position);
            // A hot term with an empty name hides its row instead of showing blank text.
            if (TextUtils.isEmpty(jsonObject.stringForKey("name"))) {
                convertView.setVisibility(View.GONE);
            } else {
                YYLog.i("jsonItem:" + jsonObject);
                textView.setText(jsonObject.stringForKey("name"));
            }
            return convertView;
        }
    }
}
