/*
 * Lists hot-search names for the user's area shopping store and opens the goods list for a tapped
 * name. The adapter is built directly on names, so the response handler replaces the list's
 * contents and calls notifyDataSetChanged instead of adding to the adapter. A tap reads names at
 * the same position and sends it as the "name" of a "keyWords" JSON extra to
 * MallGoodsListActivity.
 */
package com.talnorex.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanretor.MallGoodsListActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;

/**
 * 搜索首页"推荐"：本分站的热门搜索，点一项按其名称搜商品
 */
public class RecommendFragment extends Fragment {
    /**
     * Backing list of the adapter. Changes to it show only after notifyDataSetChanged.
     */
    private final ArrayList<String> names = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject keyWords = new JSONObject();
            keyWords.put("name", names.get(position));
            Intent intent = new Intent(getContext(), MallGoodsListActivity.class);
            intent.putExtra("keyWords", keyWords.toString());
            startActivity(intent);
        });
        // Asks for hot searches of the user's area shopping store, with an empty second argument.
        // The result arrives as a raw JSON string.
        HttpRequest.listHotSearch(HttpParams.listHotSearch(YYUser.getInstance().getAreaShoppingStoreId(), ""))
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String s) {
                        // An empty response leaves the current names in place.
                        if (TextUtils.isEmpty(s)) return;
                        // A missing "list" yields an empty array, so names is cleared and the list
                        // goes empty.
                        JSONArray list = new JSONObject(s).getJSONArray("list", new JSONArray());
                        names.clear();
                        for (int i = 0; i < list.length(); i++) names.add(list.getJSONObject(i).stringForKey("name"));
                        adapter.notifyDataSetChanged();
                    }
                });
        return listView;
    }
}
