/*
 * Shows, as a plain list, the series belonging to one chosen car brand. setData must run before
 * the view is created, because onCreateView reads the brand object, the series array and the
 * shared Intent stored there. The all-models row writes brand-only extras into that Intent and
 * passes it to deliver. A series row opens FilterBrandCarTwoFragment with the same Intent, and
 * that fragment later fills in the series and model and calls deliver itself. deliver picks what
 * to do from the host activity's type.
 */
package com.lanretor.slidingmenu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MainActivity;
import com.daltatix.home.view.ContainerActivity;
import com.daltatix.home.view.UnLoginGoodsListActivity;
import com.data.CarDataQueryFragment;
import com.jalnoren.b2bautozimall.R;
import com.obdator.basejava.interf.AskPriceMainPager;
import com.store.view.SuperStoreHomeActivity;
import com.wellalix.CarModelActivity;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选车第二层：所选车标下的车系列表。点"全部车型"按车标筛选，点车系进入车型列表（FilterBrandCarTwoFragment）
 */
public class FilterBrandCarOneFragment extends Fragment {
    @BindView(R.id.yy_navigation_bar_left_button)
    Button leftButton;
    @BindView(R.id.yy_navigation_bar_title)
    TextView titleView;
    @BindView(R.id.child_listview)
    ListView childListView;
    @BindView(R.id.allCar)
    LinearLayout allCar;
    @BindView(R.id.llallCar)
    LinearLayout mLayoutAll;
    /**
     * The id comes from another module's R class, but the view must still be part of this
     * fragment's layout.
     */
    @BindView(com.obdator.autozierp.R.id.textview_label)
    TextView tvLabel;

    /**
     * These empty defaults stay until setData replaces them. Each array element needs the 'name'
     * and 'id' keys that the list and the click handler read.
     */
    private JSONArray arrayBrand = new JSONArray();
    private JSONObject carLogo = new JSONObject();
    /**
     * Shared with FilterBrandCarTwoFragment: both fragments write their choices as extras into
     * this one object before handing it to deliver.
     */
    private Intent intent;
    private boolean isStore;

    public static FilterBrandCarOneFragment newInstance() {
        return new FilterBrandCarOneFragment();
    }

    /**
     * @param type "1" 由已选车标直接打开（返回即关闭抽屉），"0" 从车标列表进入
     */
    public void setData(JSONArray carBrandList, JSONObject carLogo, Intent intent, String type) {
        // The references are stored as given, so later changes the caller makes to these objects
        // are seen here.
        this.arrayBrand = carBrandList;
        this.carLogo = carLogo;
        this.intent = intent;
    }

    public void isStore(boolean isStore) {
        this.isStore = isStore;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_brand_car_one, container, false);
        ButterKnife.bind(this, view);
        // A clickable root consumes touches, so taps on empty space don't reach a view lying
        // underneath in the same container.
        view.setClickable(true);
        titleView.setText(carLogo.stringForKey("name"));
        tvLabel.setText("全部车型");
        // Back removes only this fragment. commitAllowingStateLoss lets the removal run even after
        // the activity has saved its state.
        leftButton.setOnClickListener(v -> getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss());
        mLayoutAll.setOnClickListener(v -> {
            // Brand-only filter: the brand goes in as its full JSON text, and the series and model
            // extras are cleared to empty strings. Because carModel is empty, deliver's
            // model-based branches do nothing, and only the list-reloading hosts react.
            intent.putExtra("carLogoId", carLogo.toString());
            intent.putExtra("carSeriesId", "");
            intent.putExtra("carModel", "");
            intent.putExtra("general", false);
            deliver(getActivity(), intent);
        });
        List<String> names = new ArrayList<>();
        // Names are added in array order, so a list position is also the index into arrayBrand,
        // which the click handler relies on.
        for (int i = 0; i < arrayBrand.length(); i++) names.add(arrayBrand.getJSONObject(i).stringForKey("name"));
        childListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        childListView.setOnItemClickListener((parent, v, position, id) -> {
            JSONObject series = arrayBrand.getJSONObject(position);
            // Only id and name are copied, so the series JSON that is later written as carSeriesId
            // carries just these two keys.
            JSONObject jsonSeries = new JSONObject();
            jsonSeries.put("id", series.stringForKey("id"));
            jsonSeries.put("name", series.stringForKey("name"));
            FilterBrandCarTwoFragment fragment = FilterBrandCarTwoFragment.newInstance(carLogo, jsonSeries, intent);
            // add is used instead of replace, so this fragment stays below the new one and the
            // next level's back button uncovers it again.
            getFragmentManager().beginTransaction().add(R.id.menu_content_right, fragment).commitAllowingStateLoss();
        });
        return view;
    }

    /**
     * 把选车结果交给宿主：重新加载商品（或显示所选车型）并关闭右侧抽屉
     */
    static void deliver(FragmentActivity activity, Intent intent) {
        // The branches are tried in order and only the first match runs, so a host that implements
        // GetDrawerLayoutListener is always handled by the first branch. The three list hosts
        // reload from all the extras and close the right drawer. The later branches act only when
        // carModel is non-empty, and they parse it as JSON for id, name, logoUrl and boxType. If a
        // host matches no branch, the Intent is left unused.
        if (activity instanceof GetDrawerLayoutListener) {
            ((GetDrawerLayoutListener) activity).loadFilter(intent);
            ((GetDrawerLayoutListener) activity).getDrawerLayout().closeDrawer(Gravity.RIGHT);
        } else if (activity instanceof UnLoginGoodsListActivity) {
            ((UnLoginGoodsListActivity) activity).loadFilter(intent);
            ((UnLoginGoodsListActivity) activity).getDrawerLayout().closeDrawer(Gravity.RIGHT);
        } else if (activity instanceof SuperStoreHomeActivity) {
            ((SuperStoreHomeActivity) activity).loadFilter(intent);
            ((SuperStoreHomeActivity) activity).closeDrawer();
        } else if (activity instanceof CarModelActivity && !TextUtils.isEmpty(intent.getStringExtra("carModel"))) {
            // 按车型找配件与配件数据要一个车型：如 SelectCarModelFragment.onItemClickCell 显示所选车型（并关闭抽屉）
            JSONObject model = new JSONObject(intent.getStringExtra("carModel"));
            ((CarModelActivity) activity).setCarLayout(model.stringForKey("id"), model.stringForKey("name"), model.stringForKey("logoUrl"), model.stringForKey("boxType"));
        } else if ((activity instanceof MainActivity || activity instanceof ContainerActivity) && !TextUtils.isEmpty(intent.getStringExtra("carModel"))) {
            // Here the chosen model goes to the data-query page instead of reloading a goods list.
            JSONObject model = new JSONObject(intent.getStringExtra("carModel"));
            // The page is looked up by its tag in the activity's fragment manager and cast to
            // CarDataQueryFragment.
            CarDataQueryFragment dataQueryFragment = (CarDataQueryFragment) activity.getSupportFragmentManager().findFragmentByTag("数据");
            dataQueryFragment.setCarLayout(model.stringForKey("id"), model.stringForKey("name"), model.stringForKey("logoUrl"), model.stringForKey("boxType"), "");
        } else if (activity instanceof AskPriceMainPager && !TextUtils.isEmpty(intent.getStringExtra("carModel"))) {
            // 询价单（含 JyjInquiryActivity）：如 SelectCarModelFragment.onItemClickCell 把车型交给询价单，并关闭抽屉
            JSONObject model = new JSONObject(intent.getStringExtra("carModel"));
            ((AskPriceMainPager) activity).setCarLayout(model.stringForKey("id"), model.stringForKey("name"), model.stringForKey("logoUrl"), 1, model.stringForKey("boxType"), "1");
            ((AskPriceMainPager) activity).getDrawerLayout().closeDrawer(Gravity.RIGHT);
        }
    }
}
