/*
 * Lists the car models of one series, fetched from the server when the view is created, and lets
 * the user sort them by name or by emission. newInstance supplies the brand, the series and the
 * shared Intent. Clicking a model saves it on the current user, writes the brand, series and model
 * JSON into the Intent, and hands the Intent to FilterBrandCarOneFragment.deliver. The models list
 * feeds both the adapter rows and the click lookups, and every change to it ends in show so the
 * two stay in step.
 */
package com.lanretor.slidingmenu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.fragment.YYBaseFragment;
import com.common.util.URLApi;
import com.jalnoren.b2bautozimall.R;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选车第三层：所选车系下的车型，可按车型名或排量排序；点车型按车型筛选
 */
public class FilterBrandCarTwoFragment extends YYBaseFragment {
    /**
     * Request code that tags the model-list GET, so responseJsonSuccess can recognise its reply.
     */
    private static final int kHttp_models = 1;
    @BindView(R.id.listview)
    PullToRefreshListView listView;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.radio_order_model)
    TextView radioModel;
    @BindView(R.id.radio_order_emission)
    TextView radioEmission;
    @BindView(R.id.yy_navigation_bar_left_button)
    Button leftButton;
    @BindView(R.id.yy_navigation_bar_title)
    TextView titleView;

    private JSONObject carLogo, carSeries;
    private Intent intent;
    /**
     * Full model objects in display order. The adapter holds only their names, so after show,
     * entry i here matches row i in the list.
     */
    private final List<JSONObject> models = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * The three references are stored on the new instance, and onCreateView reads all of them.
     */
    public static FilterBrandCarTwoFragment newInstance(JSONObject carLogo, JSONObject carSeries, Intent intent) {
        FilterBrandCarTwoFragment fragment = new FilterBrandCarTwoFragment();
        fragment.carLogo = carLogo;
        fragment.carSeries = carSeries;
        fragment.intent = intent;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_brand_car_two, container, false);
        ButterKnife.bind(this, view);
        // A clickable root keeps taps on empty space from reaching the fragment underneath, which
        // stays in the container.
        view.setClickable(true);
        titleView.setText(carSeries.stringForKey("name"));
        leftButton.setOnClickListener(v -> getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.getRefreshableView().setAdapter(adapter);
        listView.getRefreshableView().setOnItemClickListener((parent, v, position, id) -> {
            // Positions from the inner ListView count its header views, so the header count is
            // subtracted. A tap on a header or footer gives an index outside models and is
            // ignored.
            int index = position - listView.getRefreshableView().getHeaderViewsCount();
            if (index < 0 || index >= models.size()) return;
            // The chosen model's name, id, logoUrl, boxType and carModelCode are saved on the user
            // singleton before the filter is delivered.
            YYUser.getInstance().saveCarModelInfo(models.get(index).stringForKey("name"), models.get(index).stringForKey("id"), models.get(index).stringForKey("logoUrl"), models.get(index).stringForKey("boxType"), models.get(index).stringForKey("carModelCode"), "1");
            intent.putExtra("carLogoId", carLogo.toString());
            intent.putExtra("carSeriesId", carSeries.toString());
            // The whole model object is stored as JSON text, and deliver parses it back for id,
            // name, logoUrl and boxType.
            intent.putExtra("carModel", models.get(index).toString());
            intent.putExtra("general", false);
            FilterBrandCarOneFragment.deliver(getActivity(), intent);
        });
        radioModel.setOnClickListener(v -> sort("name"));
        radioEmission.setOnClickListener(v -> sort("emission"));
        // The request sends the brand id, the series id and an empty third value. The reply
        // arrives later in responseJsonSuccess under kHttp_models.
        baseHttpJson.sendGET(URLApi.urlB2cMobileIndexListCarLogo(carLogo.stringForKey("id"), carSeries.stringForKey("id"), ""), kHttp_models);
        return view;
    }

    @Override
    public void responseJsonSuccess(YYResponse response, int requestCode) {
        super.responseJsonSuccess(response, requestCode);
        // Failed replies and replies to other request codes leave the current list unchanged.
        if (requestCode == kHttp_models && response.isSuccess()) {
            JSONArray list = response.data.arrayForKey("list");
            // The reply replaces the whole list in server order, so a sort chosen earlier is not
            // applied again.
            models.clear();
            for (int i = 0; i < list.length(); i++) models.add(list.getJSONObject(i));
            show();
        }
    }

    private void sort(String key) {
        // Values are compared as strings, so the order is lexicographic: the emission values "10"
        // and "9" sort as "10" first because '1' comes before '9'. Collections.sort is stable, so
        // rows with equal keys keep their previous order.
        Collections.sort(models, (a, b) -> a.stringForKey(key).compareTo(b.stringForKey(key)));
        show();
    }

    private void show() {
        // Every name is cleared and added again. ArrayAdapter notifies its list after each change
        // by default, so the rows follow at once.
        adapter.clear();
        for (JSONObject model : models) adapter.add(model.stringForKey("name"));
        // The empty view appears only when models has no entries, for example after a reply with
        // an empty list.
        viewEmpty.setVisibility(models.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
