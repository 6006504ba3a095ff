/*
 * Turns each hot-search JSONObject into a tag view for a FlowLayout by inflating mall_hotword_item
 * and showing the object's "name".
 */
package com.talnorex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.yy.libs.org.json.JSONObject;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 热门搜索词标签，显示每项的 name
 */
public class HotAdapter extends TagAdapter<JSONObject> {
    private final Context mContext;

    public HotAdapter(Context context, List<JSONObject> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, JSONObject item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_hotword_item, parent, false);
        TextView textView = view.findViewById(R.id.tv_hot_word);
        textView.setText(item.stringForKey("name"));
        // A tag whose name is empty is hidden with GONE instead of being removed. Tag positions
        // therefore still match the data list.
        view.setVisibility(TextUtils.isEmpty(item.stringForKey("name")) ? View.GONE : View.VISIBLE);
        return view;
    }
}
