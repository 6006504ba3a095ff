/*
 * Runs the local search screen: a text field whose mode (keywords, VIN or OE number) is picked
 * from a drop-down, a grid of hot words read from a string resource, a history list kept as one
 * JSON string in shared preferences, and a suggestion list filled from the server while keywords
 * are typed. The search paths (the IME action, a suggestion, a hot word or a history row) first
 * record the search through historyTrack, historyTrackSearch or addSearch, then open
 * JyjGoodsListActivity with a filter and finish this screen. tvSpinner's tag holds the current
 * mode as an int, and the paths that build history entries or filters read it. A history entry has
 * a name, an outer type (the mode) and a searchConditions object whose own type tells the replay
 * code which filter key to build.
 */
package jyj.home.search;

import android.content.Context;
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

import butterknife.BindView;

import com.obdator.commonwidget.AppNoScrollGridView;
import com.common.MallFilter;
import com.common.customspinner.SearchMenu;
import com.common.util.HttpUtil;
import com.common.util.URLApi;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.http.ApiHandler;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUtil;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import jyj.goods.list.JyjGoodsListActivity;
import jyj.goods.list.bean.FilterBean;

/**
 * 首页 - 本地搜索页
 */
public class JyjSearchActivity extends YYNavActivity implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener, TextWatcher, View.OnTouchListener {

    /**
     * Keys used in the JSON of history entries, hot words and server suggestions;
     * kResponse_facetType and kResponse_type share the value "type", so both address the same
     * field.
     */
    public static final String kResponse_list = "list";
    public static final String kResponse_param = "param";
    public static final String kResponse_title = "title";
    public static final String kResponse_type = "type";

    /**
     * Keys of the searchConditions object in each history entry; historyTrack and
     * historyTrackSearch put every one of them, mostly as empty strings, so a replay always finds
     * each key present.
     */
    public static final String kResponse_name = "name";
    public static final String kResponse_brandId = "brandId";
    public static final String kResponse_goodsBrandId = "goodsBrandId";
    public static final String kResponse_categoryId = "categoryId";
    public static final String kResponse_carModelId = "carModelId";
    public static final String kResponse_categoryLevel = "categoryLevel";
    public static final String kResponse_goodsName = "goodsName";
    public static final String kResponse_searchConditions = "searchConditions";
    public static final String kResponse_vin = "vin";
    public static final String kResponse_oem = "oem";
    public static final String kResponse_gbc = "gbc";
    public static final String kResponse_gbn = "gbn";
    public static final String kResponse_keyWords = "keyWords";
    public static final String kResponse_count = "count";
    public static final String kResponse_keyWordsList = "keyWordsList";
    public static final String kResponse_value = "value";
    public static final String kResponse_facetType = "type";
    // 历史搜索
    public static final String kvEnum_header = "header";
    // 清空搜索
    public static final String kvEnum_clear = "clear";
    // 历史搜索
    public static final String kvEnum_MySearch = "myJyjSearch";

    /**
     * These fields are read in onCreate right after navAddContentView, so they must be bound by
     * the time that call returns.
     */
    @BindView(R.id.yy_navigation_bar_edittext)
    EditText editText;
    @BindView(R.id.right_button_del)
    Button buttonDel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.listview_key)
    ListView listviewKey;
    @BindView(R.id.view_empty)
    ImageView viewEmpty;
    @BindView(R.id.layout_key)
    View layoutKey;
    @BindView(R.id.view_empty_key)
    TextView viewEmptyKey;
    /**
     * tvSpinner shows the current mode label, and its tag carries the mode as an Integer; the code
     * casts the tag with (int), so it must never be null or hold another type.
     */
    @BindView(R.id.tv_spinner)
    TextView tvSpinner;
    @BindView(R.id.fl_search_shadow)
    FrameLayout mFlSearchShadow;

    /**
     * Section adapter for the history list; sectionAdapterDataSource supplies its rows and
     * sectionAdapterDelegate handles its cell and footer clicks.
     */
    YYSectionAdapter adapter;
    private SectionAdapterDataSource sectionAdapterDataSource;

    /**
     * Backs listviewKey with the server suggestions.
     */
    AutoTextViewAdapter textAdapter;

    /**
     * Hot words parsed from a string resource in onCreate and shown by FilterAdapter; grid clicks
     * index into this array by position.
     */
    private JSONArray arrayHot = new JSONArray();
    /**
     * In-memory history, newest first, saved under kvEnum_MySearch after each change.
     */
    private JSONArray arrayMySearch = new JSONArray();
    /**
     * Latest suggestion list; keySearchHandler replaces it and onItemClick indexes it by position,
     * so a click matches the row currently shown.
     */
    private JSONArray arrayKeySearch = new JSONArray();
    /**
     * Maps an entry's name to its index in arrayMySearch as computed in loadMysearch; used to drop
     * duplicates on load and to find an existing entry in addSearch.
     */
    private Map<String, Integer> mapSearch = new HashMap<>();

    /**
     * Mode values stored in tvSpinner's tag and used as menu item ids; historyTrack also stores
     * them as the outer type of an entry.
     */
    private static final int KEY = 0;
    private static final int VIN = 1;
    private static final int OEM = 2;
    /**
     * Grid of hot words inside the list header; its item clicks reach the second branch of
     * onItemClick.
     */
    AppNoScrollGridView mGridView;

    /**
     * Shows arrayHot in the grid; searchMenu is the drop-down for picking the mode.
     */
    private FilterAdapter adapterFilter;
    private SearchMenu searchMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters: the tag is set before filterSpinner so it holds an Integer even for
        // a position outside 0–2, which filterSpinner ignores; the header is added before
        // setAdapter, as ListView requires on older platforms; and loadHttpList runs last because
        // loadMysearch uses sectionAdapterDataSource and calls notifyDataSetChanged on adapter.
        super.onCreate(savedInstanceState);

        // Mode chosen by the caller; 0 (keywords) when the extra is absent.
        int selectedItemPosition = getIntent().getIntExtra("selectedItemPosition", 0);
        navAddContentView(R.layout.jyj_search_activity);
        showNavBar(false);

        View headerView = View.inflate(this, R.layout.listview_search_header, null);
        mGridView = (AppNoScrollGridView) headerView.findViewById(base.lib.R.id.gridview);
        initMenu();
        // The resource must hold a JSON array of objects with a name and a searchConditions
        // object, since FilterAdapter and onItemClick read them in that form.
        arrayHot = new JSONArray(getString(R.string.jyj_hot_search));
        tvSpinner.setTag(selectedItemPosition);
        filterSpinner(selectedItemPosition);
        adapterFilter = new FilterAdapter();
        mGridView.setAdapter(adapterFilter);
        mGridView.setOnItemClickListener(this);
        sectionAdapterDataSource = new SectionAdapterDataSource();
        adapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        // History row clicks go to the section adapter, which calls sectionAdapterDelegate, not
        // this activity's onItemClick.
        listview.setOnItemClickListener(adapter);
        // 联想adapter
        textAdapter = new AutoTextViewAdapter(this, arrayKeySearch);
        listviewKey.setAdapter(textAdapter);
        // Suggestion clicks reach onItemClick, which tells them apart from grid clicks by
        // comparing the adapter with textAdapter.
        listviewKey.setOnItemClickListener(this);
        listview.addHeaderView(headerView);
        listview.setAdapter(adapter);
        // Text changes drive suggestions; editor actions start a typed search.
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(this);
        editText.setOnTouchListener(this);
        baseSetOnclickListener(buttonDel, tvSpinner);

        loadHttpList();
    }

    protected void onPostCreate(Bundle state) {
        // Runs after onCreate has built the views, then raises the soft keyboard on the search
        // field and performs a click on it.
        super.onPostCreate(state);
        YYUtil.showKeyboard(editText);
        editText.performClick();
    }

    @Override
    public boolean isUseCloseGesture() {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 初始化历史搜索条
     */
    private void loadMysearch() {

        // Reads the stored history into the list; a missing or "[]" value puts a single
        // placeholder entry in the data source instead, which the header, footer and cell views
        // detect by its name and render as an empty-state row.
        JSONObject json;
        String strMySearch = baseSP.getString(kvEnum_MySearch, "");
        YYLog.i(" --- strMySearch --- " + strMySearch);
        if (!TextUtils.isEmpty(strMySearch) && !"[]".equals(strMySearch)) {
            // Empties the old list before the field is replaced by the parsed array.
            arrayMySearch.arrayList().clear();
            showEmpty(false);
            arrayMySearch = new JSONArray(strMySearch);

            // Drops later duplicates by name and keeps the first, newest one; after a removal i
            // steps back so the item that shifted into slot i is not skipped. Example: names [A,
            // B, A] keep A at 0 and B at 1, drop the second A, and leave mapSearch as {A:0, B:1}.
            if (arrayMySearch.length() > 0) {
                mapSearch.clear();
                for (int i = 0; i < arrayMySearch.length(); i++) {
                    json = arrayMySearch.getJSONObject(i);
                    String string = json.stringForKey(kResponse_name);

                    if (mapSearch.containsKey(string)) {
                        arrayMySearch.arrayList().remove(i);
                        i--;
                    } else {
                        mapSearch.put(string, i);
                    }
                }
            }
        } else {
            // Both branches show the list rather than the empty image; the empty state is the
            // placeholder row.
            showEmpty(false);
            // 空历史占位项
            sectionAdapterDataSource.setDatas(new JSONArray("[{\"name\":\"placeholder\"}]"));
            adapter.notifyDataSetChanged();
            return;
        }
        sectionAdapterDataSource.setDatas(arrayMySearch);
        adapter.notifyDataSetChanged();
    }

    /**
     * 每次搜索都进在仓库里
     */
    private void addSearch(JSONObject json) {

        // Puts the entry at the front of the history, trims to 15 entries and saves. For a name
        // already in mapSearch, the entry at the stored index is removed first, and the bounds
        // check keeps that removal inside the list. Example: history [A, B, C] with map {A:0, B:1,
        // C:2}; selecting B removes index 1 and inserts at 0, giving [B, A, C].
        final String name = json.stringForKey(kResponse_name);

        if (mapSearch.containsKey(name)) {
            int index = mapSearch.get(name);
            YYLog.i(" addSearch --- arrayMySearch.arrayList() --- " + arrayMySearch.arrayList().toString());
            if (arrayMySearch.arrayList().size() > 0 && index < arrayMySearch.arrayList().size()) {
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

        // Removes the oldest entries from the end until 15 remain; a 16th search drops the last
        // one.
        while (arrayMySearch.length() > 15) {
            arrayMySearch.arrayList().remove(arrayMySearch.length() - 1);
        }
        YYLog.i(arrayMySearch.length() + " --- arrayMySearch --- " + arrayMySearch.arrayList().toString());
        // The whole list is saved as one JSON string, and apply writes the preference in the
        // background.
        baseSP.edit().putString(kvEnum_MySearch, arrayMySearch.toString()).apply();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        YYLog.i(" -- editText -- EditorInfo.IME_ACTION_SEARCH ");
        // Starts a typed search on the send, done or search IME actions, or on a hardware Enter
        // key-down; the key-up does not trigger it. Returning false lets the editor's default
        // handling still run.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
            // Without a network, only a toast is shown; nothing is searched or recorded.
            if (HttpUtil.isNetworkAvailable(this)) {
                doSearchKey(textView);
            } else {
                showToast("请检查当前网络连接");
            }
        }
        return false;
    }

    /**
     * 首次进入列表
     *
     * @param textView
     */
    private void doSearchKey(TextView textView) {
        // Validates, records the text in history, then opens the goods list with a FilterBean and
        // closes this screen. content holds the trimmed text while name and id keep it untrimmed,
        // and type is the mode from tvSpinner's tag; the field is cleared only after start has
        // read it.
        String trim = textView.getText().toString().trim();

        final String keyName = getFiterName();

        // In VIN mode the trimmed text must be exactly 17 characters; e.g. 16 characters shows a
        // toast and returns before anything is recorded.
        if ("vin".equals(keyName) && trim != null && trim.length() != 17) {
            this.showToast("请输入正确的17位VIN码");
            return;
        }
        addEditSearch(textView);
        FilterBean filter = new FilterBean();
        filter.content = trim;
        filter.name = textView.getText().toString();
        filter.id = textView.getText().toString();
        filter.key = keyName;
        filter.type = (int) tvSpinner.getTag();
        JyjGoodsListActivity.start(getContext(), filter);
        textView.setText("");
        finish();
    }

    /**
     * 点击搜索，添加搜索条件
     */
    private void addEditSearch(TextView textView) {
        // Only the trimmed text reaches historyTrack.
        String name = textView.getText().toString().trim();
        historyTrack(name);
    }

    /**
     * 用户自输入条件的历史搜索只存一个string
     *
     * @param name
     */
    private void historyTrack(String name) {
        // Builds a history entry for typed text: the outer type is the mode, and searchConditions
        // carries the text under keyWords, vin or oem according to that mode. Example: "brake" in
        // keyword mode stores {name: brake, type: 0, searchConditions: {keyWords: brake, type: -1,
        // …}}, which onItemClickCell replays through its default branches as a keyWords filter.
        int type = (int) tvSpinner.getTag();

        JSONObject json1 = new JSONObject();

        // Blank text is not recorded.
        if (TextUtils.isEmpty(name.toString().trim())) {
            return;
        }
        json1.put(kResponse_name, name);
        json1.put(kResponse_type, type);

        JSONObject jsonData = new JSONObject();
        jsonData.put(kResponse_categoryId, "");
        jsonData.put(kResponse_categoryLevel, "");
        jsonData.put(kResponse_brandId, "");
        jsonData.put(kResponse_carModelId, "");
        jsonData.put(kResponse_goodsName, "");
        jsonData.put(kResponse_type, "");
        jsonData.put(kResponse_keyWords, "");
        jsonData.put(kResponse_vin, "");
        jsonData.put(kResponse_oem, "");
        jsonData.put(kResponse_gbc, "");
        jsonData.put(kResponse_gbn, "");
        jsonData.put(kResponse_goodsBrandId, "");
        // This later put replaces the empty string, so the inner type of a typed entry is always
        // -1.
        jsonData.put(kResponse_type, -1);

        switch (type) {
            case KEY:
//                keyWords
                jsonData.put(kResponse_keyWords, name);
                break;
            case VIN:
//                vin
                jsonData.put(kResponse_vin, name);
                break;
            case OEM:
//                oem
                jsonData.put(kResponse_oem, name);
                break;
        }
        json1.put(kResponse_searchConditions, jsonData);
        addSearch(json1);
    }

    /**
     * 用户手动选择条件的历史搜索有id有name；
     *
     * @param id
     */
    private void historyTrackSearch(String id, int type, JSONObject json, String keyWords) {

        // Builds a history entry for a picked suggestion: name is its title, the outer type is the
        // mode tag, and the inner type is the suggestion type, which decides the field that
        // receives id. Suggestions are only requested while the hint is the keyword hint, which
        // filterSpinner sets only for mode 0, so the outer type is normally 0 and replay reaches
        // the branch that switches on the inner type.
        JSONObject json1 = new JSONObject();
        int type1 = (int) tvSpinner.getTag();
        // With an empty id, json1 stays empty, yet addSearch below is still called with it.
        if (!TextUtils.isEmpty(id)) {
            json1.put(kResponse_name, json.stringForKey(kResponse_title));
            json1.put(kResponse_type, type1);

            JSONObject jsonData = new JSONObject();
            jsonData.put(kResponse_categoryId, "");
            jsonData.put(kResponse_categoryLevel, "");
            jsonData.put(kResponse_brandId, "");
            jsonData.put(kResponse_carModelId, "");
            jsonData.put(kResponse_goodsName, "");
            jsonData.put(kResponse_type, type);
            // keyWords is the caller's text: the field text for types 1, 2 and 4, the title for
            // 7–9, and empty otherwise; types 7–9 match no case below, so keyWords is their only
            // filled field and replay builds the filter from it.
            jsonData.put(kResponse_keyWords, keyWords);
            jsonData.put(kResponse_vin, "");
            jsonData.put(kResponse_oem, "");
            jsonData.put(kResponse_gbc, "");
            jsonData.put(kResponse_gbn, "");
            jsonData.put(kResponse_goodsBrandId, "");
            jsonData.put(kResponse_type, type);

            switch (type) {
                case 0:
//                    goodsName
                    jsonData.put(kResponse_goodsName, id);
                    break;
                case 1:
//                    goodsBrandId
                    jsonData.put(kResponse_goodsBrandId, id);
                    break;
                case 2:
//                    categoryId
                    jsonData.put(kResponse_categoryId, id);
                    // Categories are stored with a level: 1 for type 2 and 2 for type 4.
                    jsonData.put(kResponse_categoryLevel, 1);
                    break;
                case 3:
//                    carModelId
                    jsonData.put(kResponse_carModelId, id);
                    break;
                case 4:
//                    categoryId
                    jsonData.put(kResponse_categoryId, id);
                    jsonData.put(kResponse_categoryLevel, 2);
                    break;
                case 5:
//                    gbc
                    jsonData.put(kResponse_gbc, id);
                    break;
                case 6:
//                    gbn
                    jsonData.put(kResponse_gbn, id);
                    break;
            }
            json1.put(kResponse_searchConditions, jsonData);
        }
        addSearch(json1);
    }

    String getFiterName() {
        // Maps the mode tag to its filter key name; any tag outside 0–2 falls back to keyWords.
        final int index = (int) tvSpinner.getTag();
        switch (index) {
            case KEY:
                return "keyWords";
            case VIN:
                return "vin";
            case OEM:
                return "oem";
        }
        return "keyWords";
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Suggestions run only in keyword mode, detected by comparing the hint with the keyword
        // hint resource. Clearing the text hides the suggestion area and redraws grid and history;
        // non-empty text shows it and sends one request per change while the network is up.
        if (getString(R.string.category_brand_model).equals(editText.getHint())) {
            if (editable.length() == 0) {
                layoutKey.setVisibility(View.GONE);
                adapterFilter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            } else {
                layoutKey.setVisibility(View.VISIBLE);
                // 请求联想关键字
                if (HttpUtil.isNetworkAvailable(this)) {
                    loadHttpKeySearch(editable.toString());
                }
            }
        }

    }

    private void loadHttpList() {
        // Only reloads history from preferences; no request is sent here.
        loadMysearch();
    }

    public void loadHttpKeySearch(String refName) {
        // URLApi builds the suggestion request from refName; keySearchHandler handles the reply.
        sendGetRequest(URLApi.jyjGetSearchFacetData(refName), keySearchHandler);
    }

    ApiHandler keySearchHandler = new ApiHandler(this) {
        @Override
        public void onSuccess(YYResponse response) {
            // The field is replaced by the response list before the adapter gets it, keeping
            // onItemClick's position lookup in step with the rows shown; a null or empty list
            // hides the suggestion list.
            arrayKeySearch = response.data.arrayForKey(kResponse_keyWordsList);

            if (arrayKeySearch != null && arrayKeySearch.length() != 0) {
                listviewKey.setVisibility(View.VISIBLE);
                YYLog.i(arrayKeySearch.toString());
                textAdapter.setArrayKeySearch(arrayKeySearch);
            } else {
                listviewKey.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(String content) {
            // On failure the server message is toasted and the current suggestions stay as they
            // are.
            showToast(content);
        }
    };

    private void showEmpty(boolean show) {
        // Swaps between the history list and the empty image; the callers here pass false.
        if (show) {
            listview.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
        } else {
            listview.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // left_button toasts the raw history JSON and redraws; right_button_del closes the screen;
        // tv_spinner opens the mode menu below the label with the current mode preselected.
        switch (view.getId()) {
            case R.id.left_button:
                showToast(arrayMySearch.toString());
                adapter.notifyDataSetChanged();
                break;
            case R.id.right_button_del:
                finish();
                break;
            case R.id.tv_spinner:
                searchMenu.setSelectedPosition((int) tvSpinner.getTag());
                searchMenu.showAsDropDown(tvSpinner);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch to the EditText, so focus and cursor behave as usual.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity are reported as not consumed.
        return false;
    }

    /**
     * History row clicks: addSearch moves the entry to the front, then a searchData filter is
     * built from its searchConditions and the list screen opens before this one finishes. The
     * outer type picks the VIN or OE filter; any other value reaches a nested switch on the inner
     * type: 0 goodsName, 1 brandData, 2 and 4 category, 3 carModel, 5 gbc, 6 gbn, anything else
     * keyWords, each labelled with the entry's name.
     */
    YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int sectionPosition, int cellPosition) {
            JSONObject json = (JSONObject) sectionAdapterDataSource.getCellItem(sectionPosition, cellPosition);
            YYLog.i(" --- json --- " + json);
            addSearch(json);
            Intent intent = new Intent(getContext(), JyjGoodsListActivity.class);
            // An entry without an outer type counts as 0 and takes the default branch.
            switch (json.getInt(kResponse_type, 0)) {
                case VIN:
                    intent.putExtra("searchData", MallFilter.creatFilter(kResponse_vin, json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin), json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin)).toString());
                    YYLog.i("searchData --- MallFilter.vin --- " + json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin));
                    break;
                case OEM:
                    JSONObject jsonObject = MallFilter.creatFilter(kResponse_oem, json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_oem), json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_oem));
                    YYLog.i("oem --- MallFilter.oem --- " + json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin));
                    intent.putExtra("searchData", jsonObject.toString());
                    break;
                default:
                    // The keyWords filter is built up front and used for inner types 7–9 and any
                    // other value, including the -1 that historyTrack stores.
                    JSONObject jsonObject1 = MallFilter.creatFilter(kResponse_keyWords, json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_keyWords), json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_keyWords));
                    int type = json.jsonForKey(kResponse_searchConditions).getInt(kResponse_type, -1);
                    String str = json.stringForKey(kResponse_name);
                    switch (type) {
                        case 0:
                            intent.putExtra("searchData", MallFilter.creatFilter(kResponse_goodsName, json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_goodsName), str).toString());
                            break;
                        case 1:
                            JSONObject jsonObject2 = MallFilter.creatFilter("brandData", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_goodsBrandId), str);
                            YYLog.e(json.toString());
                            intent.putExtra("searchData", jsonObject2.toString());
                            break;
                        case 2:
                            JSONObject jsonObject4 = MallFilter.creatFilter("category", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_categoryId), str);
                            YYLog.e(json.toString());
                            intent.putExtra("searchData", jsonObject4.toString());
                            break;
                        case 3:
                            JSONObject jsonObject5 = MallFilter.creatFilter("carModel", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_carModelId), str);
                            YYLog.e(json.toString());
                            intent.putExtra("searchData", jsonObject5.toString());
                            break;
                        case 4:
                            JSONObject jsonObject6 = MallFilter.creatFilter("category", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_categoryId), str);
                            YYLog.e(json.toString());
                            intent.putExtra("searchData", jsonObject6.toString());
                            break;
                        case 5:
                            intent.putExtra("searchData", MallFilter.creatFilter("gbc", json.jsonForKey(kResponse_searchConditions).stringForKey("gbc"), str).toString());
                            break;
                        case 6:
                            intent.putExtra("searchData", MallFilter.creatFilter("gbn", json.jsonForKey(kResponse_searchConditions).stringForKey("gbn"), str).toString());
                            break;
                        case 7:
                        case 8:
                        case 9:
                            intent.putExtra("searchData", jsonObject1.toString());
                            break;
                        default:
                            intent.putExtra("searchData", jsonObject1.toString());
                            break;
                    }
                    break;
            }
            startActivity(intent);
            finish();
        }

        @Override
        public void onItemClickSectionFooter(int sectionPosition) {
            // Footer click clears history: the list is emptied, "[]" is saved, and the reload then
            // shows the placeholder row.
            super.onItemClickSectionFooter(sectionPosition);
            arrayMySearch.arrayList().clear();
            baseSP.edit().putString(kvEnum_MySearch, arrayMySearch.toString()).apply();
            loadHttpList();
            showToast(getString(R.string.delete_success));
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Handles clicks from the suggestion list and from the hot-word grid, told apart by
        // adapter identity. A suggestion's type selects the filter key its value is sent under,
        // and each case first records history through historyTrackSearch; a type outside 0–9
        // matches no case, so the list opens with no searchData extra and nothing is recorded.
        if (adapterView.getAdapter() == textAdapter) {
            JSONObject json = (JSONObject) arrayKeySearch.get(position);
            YYLog.i("---- if json ----" + json);
            int type = json.getInt(kResponse_type, -1);
            String id = json.stringForKey(kResponse_value);
            String title = json.stringForKey(kResponse_title);
            String param = json.stringForKey(kResponse_param);

            // getKeyWords logs the last value parsed out of param.
            getKeyWords(param);

            Intent intent = new Intent(getContext(), JyjGoodsListActivity.class);
            switch (type) {
                case 1:
                    // Types 1, 2 and 4 record the current field text as keyWords; types 0, 3, 5
                    // and 6 record an empty string.
                    historyTrackSearch(id, type, json, editText.getText().toString());
                    JSONObject jsonObject = MallFilter.creatFilter("brandData", id, title);
                    YYLog.e(json.toString());
                    intent.putExtra("searchData", jsonObject.toString());
                    break;
                case 2:
                    //categoryId
                    historyTrackSearch(id, type, json, editText.getText().toString());
                    JSONObject jsonObject4 = MallFilter.creatFilter("category", id, title);
                    YYLog.e(json.toString());
                    intent.putExtra("searchData", jsonObject4.toString());
                    break;
                case 3:
                    //carModelId
                    historyTrackSearch(id, type, json, "");
                    JSONObject jsonObject5 = MallFilter.creatFilter("carModel", id, title);
                    YYLog.e(json.toString());
                    intent.putExtra("searchData", jsonObject5.toString());
                    break;
                case 4:
                    //categoryId
                    historyTrackSearch(id, type, json, editText.getText().toString());
                    JSONObject jsonObject6 = MallFilter.creatFilter("category", id, title);
                    YYLog.e(json.toString());
                    intent.putExtra("searchData", jsonObject6.toString());
                    break;
                case 5:
                    String gbc = json.stringForKey(kResponse_value);
                    historyTrackSearch(gbc, type, json, "");
                    intent.putExtra("searchData", MallFilter.creatFilter("gbc", gbc, title).toString());
                    break;
                case 6:
                    String gbn = json.stringForKey(kResponse_value);
                    historyTrackSearch(gbn, type, json, "");
                    intent.putExtra("searchData", MallFilter.creatFilter("gbn", gbn, title).toString());
                    break;
                case 7:
                case 8:
                case 9:
                    String keyWords = json.stringForKey(kResponse_value);
                    JSONObject jsonObject1 = MallFilter.creatFilter("keyWords", keyWords, title);
                    historyTrackSearch(keyWords, type, json, title);
                    intent.putExtra("searchData", jsonObject1.toString());
                    break;
                case 0:
                    String goodName = json.stringForKey(kResponse_value);
                    historyTrackSearch(goodName, type, json, "");
                    intent.putExtra("searchData", MallFilter.creatFilter("goodsName", goodName, title).toString());
                    break;
            }
            startActivity(intent);
            finish();
        } else {
            // Hot-word click: position indexes arrayHot. This switch reads the type inside
            // searchConditions rather than the outer type, so inner values 1 and 2 take the VIN
            // and OE branches here, and the nested switch decides for the other values.
            JSONObject json = (JSONObject) arrayHot.get(position);
            YYLog.i(" --- else json --- " + json);
            addSearch(json);
            Intent intent = new Intent(getContext(), JyjGoodsListActivity.class);
            switch (json.jsonForKey(kResponse_searchConditions).getInt(kResponse_type, 0)) {
                case VIN:
                    intent.putExtra("searchData", MallFilter.creatFilter(kResponse_vin, json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin), json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin)).toString());
                    YYLog.i("vin --- MallFilter.vin --- " + json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin));
                    break;
                case OEM:
                    YYLog.i("oem --- MallFilter.oem --- " + json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_vin));
                    intent.putExtra("searchData", MallFilter.creatFilter(kResponse_oem, json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_oem), json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_oem)).toString());
                    break;
                default:
                    JSONObject jsonObject1 = MallFilter.creatFilter(kResponse_keyWords, json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_keyWords), json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_keyWords));
                    int type1 = json.jsonForKey(kResponse_searchConditions).getInt(kResponse_type, -1);
                    String str = json.stringForKey(kResponse_name);
                    switch (type1) {
                        case 0:
                            intent.putExtra("searchData", MallFilter.creatFilter(kResponse_goodsName, json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_goodsName), str).toString());
                            break;
                        case 1:
                            JSONObject jsonObject2 = MallFilter.creatFilter("brandData", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_goodsBrandId), str);
                            YYLog.e(json.toString());
                            intent.putExtra("searchData", jsonObject2.toString());
                            break;
                        case 2:
                            JSONObject jsonObject4 = MallFilter.creatFilter("category", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_categoryId), str);
                            YYLog.e(json.toString());
                            intent.putExtra("searchData", jsonObject4.toString());
                            break;
                        case 3:
                            JSONObject jsonObject5 = MallFilter.creatFilter("carModel", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_carModelId), str);
                            YYLog.e(json.toString());
                            intent.putExtra("searchData", jsonObject5.toString());
                            break;
                        case 4:
                            JSONObject jsonObject6 = MallFilter.creatFilter("category", json.jsonForKey(kResponse_searchConditions).stringForKey(kResponse_categoryId), str);
                            YYLog.e(json.toString());
                            intent.putExtra("searchData", jsonObject6.toString());
                            break;
                        case 5:
                            intent.putExtra("searchData", MallFilter.creatFilter("gbc", json.jsonForKey(kResponse_searchConditions).stringForKey("gbc"), str).toString());
                            break;
                        case 6:
                            intent.putExtra("searchData", MallFilter.creatFilter("gbn", json.jsonForKey(kResponse_searchConditions).stringForKey("gbn"), str).toString());
                            break;
                        case 7:
                        case 8:
                        case 9:
                            intent.putExtra("searchData", jsonObject1.toString());
                            break;
                        default:
                            intent.putExtra("searchData", jsonObject1.toString());
                            break;
                    }
                    break;
            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * 从param参数中取出关键字
     *
     * @param param
     * @return
     */
    private String getKeyWords(String param) {
        // Turns each & into = and returns the last piece after splitting on =. Example: "a=1&b=2"
        // becomes "a=1=b=2", splits to [a, 1, b, 2] and gives "2"; split drops trailing empty
        // pieces, so "k=" gives "k".
        String replace = param.replace("&", "=");
        String[] split = replace.split("=");
        YYLog.i("-----key-----" + split[split.length - 1]);
        return split[split.length - 1];
    }

    /**
     * Grid adapter that reads arrayHot through the field, so it shows whatever array the field
     * holds; item ids are all 0.
     */
    class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arrayHot.length();
        }

        @Override
        public Object getItem(int position) {
            return arrayHot.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.mall_hotword_item, null);
            }
            TextView textView = (TextView) convertView.findViewById(com.obdator.autozierp.R.id.tv_hot_word);
            JSONObject jsonItem = (JSONObject) getItem(position);
            // A hot word with an empty name is hidden rather than removed, so positions stay
            // aligned with arrayHot.
            if (TextUtils.isEmpty(jsonItem.stringForKey(kResponse_name))) {
                convertView.setVisibility(View.GONE);

            } else {
                YYLog.i("jsonItem:" + jsonItem);
                textView.setText(jsonItem.stringForKey(kResponse_name));
            }
            return convertView;
        }
    }

    /**
     * Suggestion adapter; setArrayKeySearch swaps the array and redraws. Its own arrayKeySearch
     * field is separate from the activity's, but keySearchHandler passes it the same array it
     * stores.
     */
    class AutoTextViewAdapter extends BaseAdapter {
        private Context mContext;
        private JSONArray arrayKeySearch;

        public AutoTextViewAdapter(Context mContext, JSONArray arrayKeySearch) {
            this.mContext = mContext;
            this.arrayKeySearch = arrayKeySearch;
        }

        public void setArrayKeySearch(JSONArray arrayKeySearch) {
            this.arrayKeySearch = arrayKeySearch;
            notifyDataSetChanged();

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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            JSONObject json = (JSONObject) getItem(position);
            YYLog.i("------- key json ----- " + json);
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.search_key_left_right_item, null);
            }
            convertView.setTag(json);
            TextView textView = (TextView) convertView.findViewById(com.obdator.autozierp.R.id.textview_label);
            TextView textView2 = (TextView) convertView.findViewById(R.id.textview_number);
            // Each row shows a label and "约N条" with the count; types 1, 3, and 2 or 4 wrap the
            // title as 在 + title + a brand, model or category suffix from resources.
            int type = json.getInt(kResponse_type);
            String title = json.stringForKey(kResponse_title);
            String count = "约" + json.stringForKey(kResponse_count) + "条";
            switch (type) {
                case 1:
                    //brandId
                    String inbrand = "在" + title + getString(R.string.search_in_brand);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(inbrand);
                    // Red runs from index 1, just after 在, to five characters before the end; with
                    // a five-character suffix exactly the title is red. Example: title "ABC" with
                    // a five-character suffix gives length 9, so indexes 1 to 4 cover ABC.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 1, inbrand.length() - 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textView.setText(spannableStringBuilder);
                    textView2.setText(count);
                    break;
                case 3:
                    //carModelId
                    String inmodel = "在" + title + getString(R.string.search_in_model);
                    SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(inmodel);
                    spannableStringBuilder1.setSpan(new ForegroundColorSpan(Color.RED), 1, inmodel.length() - 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textView.setText(spannableStringBuilder1);
                    textView2.setText(count);
                    break;
                case 2:
                case 4:
                    //categoryId
                    String inCategory = "在" + title + getString(R.string.search_in_category);
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(inCategory);
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.RED), 1, inCategory.length() - 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textView.setText(spannableStringBuilder2);
                    textView2.setText(count);
                    break;
                default:
                    textView.setText(title);
                    textView2.setText(count);
                    break;
            }
            return convertView;
        }
    }

    /**
     * Data source for the history list: always one section with a header and footer, whose views
     * hide themselves when the first cell is the placeholder. setDatas only swaps the array; the
     * caller must then call notifyDataSetChanged, as loadMysearch does.
     */
    class SectionAdapterDataSource extends YYSectionAdapterDataSource {
        private JSONArray jsonArray;

        public void setDatas(JSONArray jsonArray1) {
            jsonArray = jsonArray1;
        }

        @Override
        public int getSectionCount() {
            return 1;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }

        @Override
        public int getCellCount(int section) {
            // No rows before setDatas has been called.
            if (jsonArray == null) {
                return 0;
            }
            return jsonArray.length();
        }

        @Override
        public boolean hasSectionHeaderView(int section) {
            return true;
        }

        @Override
        public Object getCellItem(int section, int cellRow) {
            return jsonArray.get(cellRow);
        }

        @Override
        public Object getSectionFooterItem(int section) {
            JSONObject json = new JSONObject();
            json.put(kvEnum_clear, getString(R.string.delete_history));     // 清除 搜索历史
            return json;
        }

        @Override
        public Object getSectionHeaderItem(int section) {
            JSONObject json = new JSONObject();
            json.put(kvEnum_header, getString(R.string.search_history));    // 历史搜索
            return json;
        }

        @Override
        public View getSectionHeaderView(final int section, View headerView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(headerView, "test_cell_header_1")) {
                headerView = YYAdditions.cell.plainCellIdentifier(getContext(), R.layout.mall_goods_search_header, headerView, "test_cell_header_1");
                YYAdditions.cell.plainCellStyleFormatWhite(headerView, false);
            }

            JSONObject json = (JSONObject) getSectionHeaderItem(section);
            // getCellItem(section, section) reads the first entry, since the only section is 0;
            // its name tells whether the placeholder is showing.
            JSONObject jsonItem = (JSONObject) getCellItem(section, section);
            if (jsonArray.length() > 0) {
                headerView.setVisibility(View.VISIBLE);
                TextView textView = (TextView) headerView.findViewById(R.id.textView_header);
                textView.setText(json.stringForKey(kvEnum_header));
            }
            if ("placeholder".equals(jsonItem.stringForKey("name"))) {
                headerView.setVisibility(View.GONE);
            }
            return headerView;
        }

        @Override
        public View getSectionFooterView(final int section, View footerView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateView(footerView, "test_cell_footer_1")) {
                footerView = YYAdditions.cell.viewIdentifier(getContext(),
                        R.layout.mall_goods_search_footer, footerView, "test_cell_footer_1");
            }
            JSONObject json = (JSONObject) getSectionFooterItem(section);
            JSONObject jsonItem = (JSONObject) getCellItem(section, section);

            if (jsonArray.length() > 0) {
                footerView.setVisibility(View.VISIBLE);
                // The footer shows the delete-history label; tapping it clears history through
                // onItemClickSectionFooter.
                TextView textView = (TextView) footerView.findViewById(com.xiaoneng.xnchatui.R.id.textView1);
                textView.setText(json.stringForKey(kvEnum_clear));
            }
            if ("placeholder".equals(jsonItem.stringForKey("name"))) {
                footerView.setVisibility(View.GONE);

            }
            return footerView;
        }

        @Override
        public View getCellView(int section, int cell, View cellView, ViewGroup parent) {
            JSONObject json = (JSONObject) getCellItem(section, cell);

            // The placeholder inflates a fresh empty-state view each time, tagged "search" like
            // the normal cells below.
            if ("placeholder".equals(json.stringForKey("name"))) {
                View inflate = null;
                inflate = View.inflate(getContext(), R.layout.listview_item_null, null);
                inflate.setTag("search");
                return inflate;
            }

            if (YYAdditions.cell.needCreateCellSection(cellView, "search")) {
                cellView = View.inflate(getContext(), R.layout.mall_goods_search_item, null);
            }
            // Only the first row shows its top divider line.
            if (cell == 0) {
                cellView.findViewById(R.id.view_header_line).setVisibility(View.VISIBLE);
            } else {
                cellView.findViewById(R.id.view_header_line).setVisibility(View.GONE);
            }

            TextView textView = (TextView) cellView.findViewById(R.id.textview_title);
            textView.setText(json.stringForKey(kResponse_name));

            return cellView;
        }
    }

    private void initMenu() {
        // Menu items carry the mode constants as ids, and a selection passes that id to
        // filterSpinner.
        searchMenu = new SearchMenu(getContext());
        searchMenu.addItem(getResources().getString(R.string.key_words), KEY);
        searchMenu.addItem(getResources().getString(R.string.vin), VIN);
        searchMenu.addItem(getResources().getString(R.string.oe), OEM);
        searchMenu.setOnItemSelectedListener((view, item, position) -> {
            filterSpinner(item.id);
        });
    }

    private void filterSpinner(int id) {
        // Switches the mode: clears the text, sets hint and label, and stores the mode in the tag;
        // values outside 0–2 change nothing. The text is cleared before the new hint is set, so
        // afterTextChanged still sees the previous hint. Only keyword mode sets a plain text input
        // type; VIN and OE keep the field's existing type.
        switch (id) {
            case 0:
                editText.setText("");
                editText.setHint(R.string.category_brand_model);
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                tvSpinner.setText(R.string.key_words);
                tvSpinner.setTag(0);
                break;
            case 1:
                editText.setText("");
                editText.setHint(R.string.input_vin_seartch);
                tvSpinner.setText(R.string.vin);
                tvSpinner.setTag(1);
                break;
            case 2:
                editText.setText("");
                editText.setHint(R.string.input_OE_search);
                tvSpinner.setText(R.string.oe);
                tvSpinner.setTag(2);
                break;
        }
    }
}
