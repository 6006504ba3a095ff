/*
 * Shows one filter attribute as a tappable title over a list of its values. On a pick, it records
 * that value in the goodsAttribute extra of the Intent given to setData, removes itself and passes
 * the Intent to FilterBrandCarOneFragment.deliver. The values come either from a JSON array or
 * from a comma-separated string. setData has to run before the view is created, because
 * onCreateView reads the Attr extra from the stored Intent straight away.
 */
package com.lanretor.slidingmenu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性筛选：列出所点属性（extra "Attr"）的可选值，选中后写入 extra "goodsAttribute"（attrName/value 列表）并重新加载
 */
public class FilterMallConditionAttrFragment extends Fragment {
    /**
     * Held by reference, not copied: the pick is written into this same Intent object, so whoever
     * passed it in sees the new extra.
     */
    private Intent intent;

    public static FilterMallConditionAttrFragment newInstance() {
        return new FilterMallConditionAttrFragment();
    }

    public void setData(Intent intent) {
        this.intent = intent;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        JSONObject attr = new JSONObject(intent.getStringExtra("Attr"));
        String attrName = attr.stringForKey("attrName");
        List<String> values = new ArrayList<>();
        JSONArray array = attr.optJSONArray("value");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) values.add(array.optString(i));
        } else {
            // Splits on an ASCII or a full-width comma and drops empty pieces without trimming:
            // "a,,b，c" gives a, b and c, while "a, b" keeps " b" with its space.
            for (String value : attr.stringForKey("value").split("[,，]")) if (!TextUtils.isEmpty(value)) values.add(value);
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // A clickable root takes taps itself, so touches on blank space do not reach views under
        // this panel.
        root.setClickable(true);
        root.setBackgroundColor(0xffffffff);
        TextView title = new TextView(getContext());
        title.setPadding(30, 30, 30, 30);
        title.setText(attrName);
        title.setOnClickListener(v -> getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss());
        root.addView(title);
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, values));
        listView.setOnItemClickListener((parent, v, position, id) -> {
            String selected = intent.getStringExtra("goodsAttribute");
            // An earlier choice for the same attrName is dropped and the new one is appended. With
            // Size=M and Color=Red saved, picking L for Size gives [Color=Red, Size=L].
            JSONArray goodsAttribute = TextUtils.isEmpty(selected) ? new JSONArray() : new JSONArray(selected);
            JSONArray result = new JSONArray();
            for (int i = 0; i < goodsAttribute.length(); i++) {
                JSONObject item = goodsAttribute.getJSONObject(i);
                if (!attrName.equals(item.stringForKey("attrName"))) result.put(item);
            }
            JSONObject item = new JSONObject();
            item.put("attrName", attrName);
            item.put("attrOrder", attr.stringForKey("attrOrder"));
            item.put("value", values.get(position));
            result.put(item);
            intent.putExtra("goodsAttribute", result.toString());
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            FilterBrandCarOneFragment.deliver(getActivity(), intent);
        });
        root.addView(listView);
        return root;
    }
}
