/*
 * Builds its views in code: a FrameLayout stacking an expandable list of letter groups, a history
 * list under a clear row, a four-column grid of hot entries and an empty-state text. switchState()
 * shows one of the first three by radio id. Data comes in from the host: updateAllDatas() fills
 * the parallel letters and groups lists, updateHistoryDatas() replaces the history array, and
 * hotAdapter() builds the grid adapter over a HotSource read on demand. Every tap, long press and
 * clear goes to the ModelCallBack if one is set. The update and notify methods use views made in
 * onCreateView, so they must run after it; switchState() and hotAdapter() also work before it.
 */
package common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 车型选择的公共列表：R.id.radio_order_all 状态按字母分组显示全部车标（子项 tag 为车标 JSON），
 * R.id.radio_order_hot 状态以宫格显示热门车标（格子 tag 为车标 JSON），
 * R.id.radio_order_history 状态显示历史车型（可点击、长按删除、清空）；点击交给 ModelCallBack
 */
public class CommonModelFragment extends Fragment {
    /**
     * May be null; every listener checks it before use.
     */
    private ModelCallBack callBack;
    private ExpandableListView listAll;
    private LinearLayout layoutHistory;
    private ListView listHistory;
    private GridView gridHot;
    private YYSectionAdapter adapterHot;
    private TextView viewEmpty;
    /**
     * letters.get(i) is the header of groups.get(i); updateAllDatas() rebuilds both together so
     * their sizes match.
     */
    private final List<String> letters = new ArrayList<>();
    private final List<List<JSONObject>> groups = new ArrayList<>();
    /**
     * Starts empty, so the history data source reports zero rows before any update.
     */
    private JSONArray arrayHistory = new JSONArray();
    private GroupAdapter adapterAll;
    private YYSectionAdapter adapterHistory;
    private YYSectionAdapterDataSource<JSONObject> dataHistory;
    /**
     * Remembered so a state chosen before onCreateView is applied once the views exist.
     */
    private int state = R.id.radio_order_all;

    /**
     * Every method has an empty body, so a host overrides only the events it needs.
     */
    public abstract static class ModelCallBack {
        public void onItemClickCell(int section, int row, YYSectionAdapterDataSource dataSource) {
        }

        public void onItemLongClickCell(int section, int row, YYSectionAdapterDataSource dataSource) {
        }

        public void clearAllHistory(View view) {
        }

        public void onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        }

        public void onGrideItemClick(AdapterView<?> parent, View view, int groupPosition, long id) {
        }
    }

    /** 热门车标的来源（每次刷新时读取） */
    public interface HotSource {
        JSONArray hot();
    }

    public void setCallBack(ModelCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        listAll = new ExpandableListView(getContext());
        adapterAll = new GroupAdapter();
        listAll.setAdapter(adapterAll);
        // Returning true marks the child click as handled.
        listAll.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            if (callBack != null) callBack.onChildClick(parent, v, groupPosition, childPosition, id);
            return true;
        });
        root.addView(listAll);

        layoutHistory = new LinearLayout(getContext());
        layoutHistory.setOrientation(LinearLayout.VERTICAL);
        TextView clear = new TextView(getContext());
        clear.setText("清空历史");
        clear.setPadding(30, 20, 30, 20);
        clear.setOnClickListener(v -> {
            if (callBack != null) callBack.clearAllHistory(v);
        });
        layoutHistory.addView(clear);
        listHistory = new ListView(getContext());
        // One section whose rows are the entries of arrayHistory. It reads the field on each call,
        // so an array swapped in by updateHistoryDatas() shows after notifyFragmentDatas().
        dataHistory = new YYSectionAdapterDataSource<JSONObject>() {
            @Override
            public int getSectionCount() {
                return 1;
            }

            @Override
            public int getCellCount(int section) {
                return arrayHistory.length();
            }

            @Override
            public View getCellView(int section, int row, View convertView, ViewGroup parent) {
                // Each history row shows the entry's "name" value.
                return textView(convertView, getCellItem(section, row).stringForKey("name"));
            }

            @Override
            public JSONObject getCellItem(int section, int row) {
                return arrayHistory.getJSONObject(row);
            }
        };
        adapterHistory = new YYSectionAdapter(getContext(), dataHistory, new YYSectionAdapterDelegate() {
            @Override
            public void onItemClickCell(int section, int row) {
                if (callBack != null) callBack.onItemClickCell(section, row, dataHistory);
            }

            @Override
            public void onItemLongClickCell(int section, int row) {
                if (callBack != null) callBack.onItemLongClickCell(section, row, dataHistory);
            }
        });
        listHistory.setAdapter(adapterHistory);
        listHistory.setOnItemClickListener(adapterHistory);
        listHistory.setOnItemLongClickListener(adapterHistory);
        layoutHistory.addView(listHistory);
        root.addView(layoutHistory);

        gridHot = new GridView(getContext());
        gridHot.setNumColumns(4);
        // adapterHot is null until hotAdapter() runs; if that runs later, hotAdapter() sets the
        // adapter on this grid itself.
        gridHot.setAdapter(adapterHot);
        gridHot.setOnItemClickListener((parent, v, position, id) -> {
            if (callBack != null) callBack.onGrideItemClick(parent, v, position, id);
        });
        root.addView(gridHot);

        viewEmpty = new TextView(getContext());
        viewEmpty.setPadding(30, 30, 30, 30);
        root.addView(viewEmpty);
        // Applies the remembered state, which may have been chosen before the views existed.
        switchState(state);
        return root;
    }

    /**
     * Before onCreateView only the id is kept. Any id other than the all and hot ids shows
     * history: for radio_order_history, the full list and the grid go GONE and the history layout
     * shows.
     */
    public void switchState(int id) {
        state = id;
        if (listAll == null) return;
        listAll.setVisibility(id == R.id.radio_order_all ? View.VISIBLE : View.GONE);
        gridHot.setVisibility(id == R.id.radio_order_hot ? View.VISIBLE : View.GONE);
        layoutHistory.setVisibility(id == R.id.radio_order_all || id == R.id.radio_order_hot ? View.GONE : View.VISIBLE);
        // The empty text is hidden on each switch; the host shows it again with updateViewEmpty().
        viewEmpty.setVisibility(View.GONE);
    }

    /**
     * 字母分组的车标（pinyinSortFrom 的结果）：每组的项若带 carLogoList，则展开为其中的车标
     */
    public void updateAllDatas(JSONObject sortJson) {
        // Expects sortJson's keys to be group letters, each mapping to an array of entries.
        letters.clear();
        groups.clear();
        for (Iterator<String> it = sortJson.keys(); it.hasNext(); ) letters.add(it.next());
        // Sorting keeps headers in string order whatever order the JSON keys arrive in; for
        // example, keys "C" and "A" give group A first, then C.
        Collections.sort(letters);
        for (String letter : letters) {
            JSONArray array = sortJson.arrayForKey(letter);
            List<JSONObject> children = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // An entry with a carLogoList is replaced by the logos in it. For example, one
                // entry holding three logos adds three children and not itself, and an empty list
                // adds none.
                JSONArray logos = item.optJSONArray("carLogoList");
                if (logos == null) {
                    children.add(item);
                } else {
                    for (int j = 0; j < logos.length(); j++) children.add(logos.getJSONObject(j));
                }
            }
            groups.add(children);
        }
        // Notifies first so the list knows the new group count before the groups are expanded.
        notifyFragmentDatas();
        // Expands every group so all children show without tapping headers.
        for (int i = 0; i < groups.size(); i++) listAll.expandGroup(i);
        viewEmpty.setVisibility(View.GONE);
    }

    /**
     * 热门车标宫格的适配器：格子显示车标名称，tag 为车标 JSON；车标变了由调用方刷新
     */
    public YYSectionAdapter hotAdapter(HotSource source) {
        adapterHot = new YYSectionAdapter(getContext(), new YYSectionAdapterDataSource<JSONObject>() {
            @Override
            public int getSectionCount() {
                return 1;
            }

            @Override
            public int getCellCount(int section) {
                // A null array counts as zero cells; calling hot() each time follows whatever the
                // source currently returns.
                return source.hot() == null ? 0 : source.hot().length();
            }

            @Override
            public View getCellView(int section, int row, View convertView, ViewGroup parent) {
                TextView view = textView(convertView, getCellItem(section, row).stringForKey("name"));
                // The entry JSON goes on the tag so a grid click handler can read it from the view
                // it receives.
                view.setTag(getCellItem(section, row));
                return view;
            }

            @Override
            public JSONObject getCellItem(int section, int row) {
                return source.hot().getJSONObject(row);
            }
        }, null);
        // If the grid already exists it switches to the new adapter at once; otherwise
        // onCreateView sets it.
        if (gridHot != null) gridHot.setAdapter(adapterHot);
        return adapterHot;
    }

    public void updateHistoryDatas(JSONArray array) {
        arrayHistory = array;
        notifyFragmentDatas();
    }

    /**
     * visibility takes a View constant such as View.VISIBLE or View.GONE.
     */
    public void updateViewEmpty(int visibility, String text) {
        viewEmpty.setText(text);
        viewEmpty.setVisibility(visibility);
    }

    /**
     * Refreshes only the letter list and the history list; the hot grid adapter is refreshed by
     * the caller.
     */
    public void notifyFragmentDatas() {
        adapterAll.notifyDataSetChanged();
        adapterHistory.notifyDataSetChanged();
    }

    private TextView textView(View convertView, String text) {
        // Reuses a recycled TextView but sets padding and text every time, because a recycled view
        // may come from another row.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        view.setPadding(40, 24, 40, 24);
        view.setText(text);
        return view;
    }

    /**
     * Groups are the letters, and the children are the entries at the same index in groups.
     */
    private class GroupAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return letters.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return groups.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return letters.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).get(childPosition);
        }

        /**
         * Ids are just positions, which is why hasStableIds() returns false.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            return textView(convertView, letters.get(groupPosition));
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            JSONObject item = groups.get(groupPosition).get(childPosition);
            TextView view = textView(convertView, item.stringForKey("name"));
            // The same tag rule as the grid applies: onChildClick receives this view, so the host
            // can read the entry from it.
            view.setTag(item);
            return view;
        }

        /**
         * Must stay true for the child click listener to fire.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
