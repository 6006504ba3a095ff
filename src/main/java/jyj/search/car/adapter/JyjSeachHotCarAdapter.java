/*
 * Feeds a grid of car logos from a JSONArray: getView reuses or inflates a cell, tags it with that
 * car's JSONObject, sets the name and starts the logo download into it.
 */
package jyj.search.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdator.commonwidget.AppNoScrollGridView;
import com.yy.common.util.YYImageDownloader;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

/**
 * 热门车标的宫格：每格显示车标图和名称，格子的 tag 为该车标的 JSONObject（点击时读取）。
 */
public class JyjSeachHotCarAdapter extends BaseAdapter {
    private final Context mContext;
    private final JSONArray mCars;
    /**
     * Used as the parent when inflating, so a cell gets the grid's layout params without being
     * attached to it.
     */
    private final AppNoScrollGridView mGridView;

    public JyjSeachHotCarAdapter(Context context, JSONArray cars, AppNoScrollGridView gridView) {
        mContext = context;
        mCars = cars;
        mGridView = gridView;
    }

    @Override
    public int getCount() {
        return mCars.length();
    }

    @Override
    public JSONObject getItem(int position) {
        return mCars.getJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(com.jalnoren.b2bautozimall.R.layout.common_jyj_car_pinyin_item, mGridView, false);
        }
        JSONObject car = getItem(position);
        // The tag is set on every bind, not only on inflate, so a recycled cell always carries the
        // car it now shows.
        convertView.setTag(car);
        ((TextView) convertView.findViewById(com.obdator.autozierp.R.id.textview_label)).setText(car.stringForKey("name"));
        // The download starts on each bind, so a reused cell is pointed at the new car's image
        // rather than keeping the old one.
        YYImageDownloader.downloadImage(car.stringForKey("imagePath"),
                (ImageView) convertView.findViewById(com.jalnoren.b2bautozimall.R.id.imageview_select), com.obdator.netlib.R.drawable.image_default);
        return convertView;
    }
}
