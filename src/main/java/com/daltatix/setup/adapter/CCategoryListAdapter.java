/*
 * Lists the available navigation entries in a grid that cannot be dragged. The adapter copies the
 * given list, so it only sees a new list when setData is called. Each cell shows the entry's logo
 * and name, plus an icon chosen by the entry's flag: a "selected" mark when the flag is true and
 * an "add" mark when it is false.
 */
package com.daltatix.setup.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltatix.setup.bean.CustomNavListBean;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYImageDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the non-draggable grid of available navigation entries.
 */
public class CCategoryListAdapter extends BaseAdapter {
    private List<CustomNavListBean.CustomNavigationListBean> customNavList = new ArrayList<>();
    private Context mContext;

    public CCategoryListAdapter(Context context, List<CustomNavListBean.CustomNavigationListBean> list) {
        this.mContext = context;
        customNavList.clear();
        customNavList.addAll(list);
    }

    @Override
    public int getCount() {
        return customNavList.size();
    }

    @Override
    public CustomNavListBean.CustomNavigationListBean getItem(int position) {
        return customNavList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Recycled views are reused, so every field, including the icon in both branches, is set
        // again on each call. Otherwise a reused cell would keep the previous entry's image or
        // mark.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.subscribe_common_category_item, null);
        } else {
            view = convertView;
        }

        ImageView logoImageView = (ImageView) view.findViewById(R.id.imageview_logo);
        TextView nameTextView = (TextView) view.findViewById(R.id.text_name);
        ImageView selectImageView = (ImageView) view.findViewById(R.id.image_select);
        CustomNavListBean.CustomNavigationListBean bean = getItem(position);

        YYImageDownloader.downloadImage(bean.imgUrl, logoImageView);
        nameTextView.setText(bean.navigationName);
        Drawable drawable;
        // A true flag shows the selected icon; any other value shows the add icon.
        if (bean.flag) {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_main_custom_jump_selected);
        } else {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_main_custom_jump_add);
        }
        selectImageView.setImageDrawable(drawable);
        // The bean is attached to the view, so code that only has the view can find the entry it
        // shows.
        view.setTag(bean);

        return view;
    }

    public void setData(List<CustomNavListBean.CustomNavigationListBean> list) {
        customNavList.clear();
        customNavList.addAll(list);
        notifyDataSetChanged();
    }
}
