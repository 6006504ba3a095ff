/*
 * First drawer level of the car-model picker. The host calls setData with a series array and a
 * logo object, and setDrawerLayout, before the view is created. onCreateView builds a title row
 * with the logo name and a list of series names from that data. Tapping the title pops the back
 * stack. Tapping a series adds a BrandCarTwoFragment on top in R.id.menu_content, passing the
 * logo, the series id and name, and this fragment as the parent level, so the second level can
 * close the drawer through closeDrawer.
 */
package com.talnorex.carmodels.slidingmenupage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索首页"车型"的侧滑第一层：所选车标下的车系，点车系进入车型列表（BrandCarTwoFragment）
 */
public class BrandCarOneFragment extends Fragment {
    /**
     * Empty defaults mean the view builds an empty list if setData was never called.
     */
    private JSONArray arraySeries = new JSONArray();
    private JSONObject carLogo = new JSONObject();
    private DrawerLayout drawerLayout;
    private View drawerView;

    public static BrandCarOneFragment newInstance() {
        return new BrandCarOneFragment();
    }

    /**
     * The data is read only in onCreateView, so this must be called before the view is built;
     * later calls do not refresh a shown list.
     */
    public void setData(JSONArray carBrandList, JSONObject carLogo) {
        this.arraySeries = carBrandList;
        this.carLogo = carLogo;
    }

    /** drawerView 为 null 时关闭右侧抽屉 */
    public void setDrawerLayout(DrawerLayout drawerLayout, View drawerView) {
        this.drawerLayout = drawerLayout;
        this.drawerView = drawerView;
    }

    void closeDrawer() {
        // drawerLayout is used without a check, so setDrawerLayout must have been called first.
        // With a null drawerView, the right-gravity drawer is closed instead.
        if (drawerView != null) drawerLayout.closeDrawer(drawerView);
        else drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // A clickable root consumes touches, so they do not fall through to views under this
        // layer.
        root.setClickable(true);
        root.setBackgroundColor(0xffffffff);
        TextView title = new TextView(getContext());
        title.setPadding(30, 30, 30, 30);
        title.setText(carLogo.stringForKey("name"));
        title.setOnClickListener(v -> getFragmentManager().popBackStack());
        root.addView(title);
        List<String> names = new ArrayList<>();
        // names follows arraySeries by position, so a tapped row index picks both the name and the
        // series id.
        for (int i = 0; i < arraySeries.length(); i++) names.add(arraySeries.getJSONObject(i).stringForKey("name"));
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject series = new JSONObject();
            series.put("id", arraySeries.getJSONObject(position).stringForKey("id"));
            series.put("name", names.get(position));
            // Uses add with addToBackStack, so popping the second level reveals this list again
            // unchanged.
            getFragmentManager().beginTransaction().add(R.id.menu_content, BrandCarTwoFragment.newInstance(carLogo, series, this))
                    .addToBackStack(null).commitAllowingStateLoss();
        });
        root.addView(listView);
        return root;
    }
}
