/*
 * Builds the search home's brand list. On view creation it sends one GET for the goods-list
 * conditions. When a successful response comes back under that request code, it groups
 * "brandLetters" by letter, sorts the letters, and flattens each group's brandList into two
 * parallel lists. brands keeps the JSON objects and the adapter keeps the display strings, so one
 * row position indexes both. A tap sends the chosen brand's brandId and brandName as the "id" and
 * "name" of a "brandData" extra to MallGoodsListActivity.
 */
package com.talnorex.brand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.common.fragment.YYBaseFragment;
import com.common.util.URLApi;
import com.lanretor.MallGoodsListActivity;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYResponse;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索首页"品牌"：按字母排列的全部品牌，点品牌看该品牌的商品
 */
public class BrandMainFragment extends YYBaseFragment {
    /**
     * Request code of the one conditions request; responseJsonSuccess ignores any other code.
     */
    private static final int kHttp_all = 1;
    /**
     * Kept in the same order as the adapter's rows. Both are cleared and refilled together, so a
     * tapped position picks the matching brand.
     */
    private final List<JSONObject> brands = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static BrandMainFragment newInstance() {
        return new BrandMainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject brandData = new JSONObject();
            brandData.put("id", brands.get(position).stringForKey("brandId"));
            brandData.put("name", brands.get(position).stringForKey("brandName"));
            Intent intent = new Intent(getContext(), MallGoodsListActivity.class);
            intent.putExtra("brandData", brandData.toString());
            startActivity(intent);
        });
        baseHttpJson.sendGET(URLApi.urlB2cMobileGoodsListConditions("", "", "", "", "", "", "", "", "", "", "", "",
                "1", "", "", "", "", "", "", "", "", "false", "", ""), kHttp_all);
        return listView;
    }

    @Override
    public void responseJsonSuccess(YYResponse response, int requestCode) {
        super.responseJsonSuccess(response, requestCode);
        // A failed response or another request's code leaves both lists unchanged.
        if (requestCode != kHttp_all || !response.isSuccess()) return;
        JSONObject groups = YYAdditions.jsonObject.pinyinSortFrom(response.data.arrayForKey("brandLetters"), "letter");
        List<String> letters = new ArrayList<>();
        // Collects the group keys and sorts them, so sections appear in alphabetical order
        // whatever the JSON object's key order is.
        for (Iterator<String> it = groups.keys(); it.hasNext(); ) letters.add(it.next());
        Collections.sort(letters);
        // Clears both lists before refilling, so a repeated response replaces the rows instead of
        // appending to them.
        brands.clear();
        adapter.clear();
        for (String letter : letters) {
            JSONArray group = groups.arrayForKey(letter);
            for (int i = 0; i < group.length(); i++) {
                JSONArray list = group.getJSONObject(i).arrayForKey("brandList");
                for (int j = 0; j < list.length(); j++) {
                    brands.add(list.getJSONObject(j));
                    // Each row shows the letter, two spaces, then the brand name. For example,
                    // letter "A" and brandName "Xyz" give "A  Xyz".
                    adapter.add(letter + "  " + list.getJSONObject(j).stringForKey("brandName"));
                }
            }
        }
    }
}
