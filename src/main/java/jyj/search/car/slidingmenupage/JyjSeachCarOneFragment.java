/*
 * Lists the series of one car logo in a drawer page and opens the goods list filtered by the
 * chosen car. setData and setDrawerLayout must be called before the view is created, because
 * onCreateView reads the stored array and logo once; until then the array and logo are empty JSON
 * and the drawer and content are null. Every exit, whether back, 全部车型 or a series row, goes
 * through close, which shuts the right drawer, shows the content view again and removes this
 * fragment.
 */
package jyj.search.car.slidingmenupage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import jyj.goods.list.JyjGoodsListActivity;
import jyj.goods.list.bean.FilterBean;

/**
 * 查找页右侧抽屉：所选车标（carLogo：id、name）下的车系。点"全部车型"或某个车系，按车型打开积压件商品列表。
 */
public class JyjSeachCarOneFragment extends Fragment {
    private JSONArray mCarBrandList = new JSONArray();
    private JSONObject mCarLogo = new JSONObject();
    private DrawerLayout mDrawerLayout;
    private View mContent;

    public static JyjSeachCarOneFragment newInstance() {
        return new JyjSeachCarOneFragment();
    }

    public void setData(JSONArray carBrandList, JSONObject carLogo) {
        mCarBrandList = carBrandList;
        mCarLogo = carLogo;
    }

    /** content: 抽屉关闭后要显示的视图，可为 null */
    public void setDrawerLayout(DrawerLayout drawerLayout, View content) {
        mDrawerLayout = drawerLayout;
        mContent = content;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_brand_car_one, container, false);
        // A clickable root keeps taps from falling through to the views beneath this page.
        view.setClickable(true);
        ((TextView) view.findViewById(R.id.yy_navigation_bar_title)).setText(mCarLogo.stringForKey("name"));
        ((TextView) view.findViewById(com.obdator.autozierp.R.id.textview_label)).setText("全部车型");
        view.findViewById(R.id.yy_navigation_bar_left_button).setOnClickListener(v -> close());
        // 全部车型 sends the logo's own name and an empty series string, whereas a row sends the
        // series name and the series' whole JSON.
        view.findViewById(R.id.llallCar).setOnClickListener(v -> open(mCarLogo.stringForKey("name"), ""));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < mCarBrandList.length(); i++) names.add(mCarBrandList.getJSONObject(i).stringForKey("name"));
        ListView list = (ListView) view.findViewById(R.id.child_listview);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        // Row positions match array indices because names was built in array order, one entry per
        // element.
        list.setOnItemClickListener((parent, v, position, id) -> {
            JSONObject series = mCarBrandList.getJSONObject(position);
            open(series.stringForKey("name"), series.toString());
        });
        return view;
    }

    private void open(String carName, String series) {
        FilterBean filter = new FilterBean();
        filter.drawerType = "carModel";
        filter.carLogoId = mCarLogo.stringForKey("id");
        filter.carName = carName;
        // carLogo here carries the series JSON text, or empty for 全部车型; the logo itself is
        // identified only by carLogoId.
        filter.carLogo = series;
        JyjGoodsListActivity.start(getContext(), filter);
        close();
    }

    private void close() {
        if (mDrawerLayout != null) mDrawerLayout.closeDrawer(Gravity.RIGHT);
        if (mContent != null) mContent.setVisibility(View.VISIBLE);
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, at the cost of it being lost if the state is restored.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
