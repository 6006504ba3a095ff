/*
 * Backs the draggable grid of selected navigation entries. It keeps its own copy of the given list
 * and draws each entry with its logo, its name and a delete icon. A drag grid moves entries
 * through reorderItems and blanks the cell under the finger through setHideItem. The live list is
 * returned by getNewData, so the current order can be read after dragging. A hide position of -1
 * leaves every cell visible.
 */
package com.daltatix.setup.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.topnewgrid.adapter.DragGridBaseAdapter;
import com.daltatix.setup.bean.CustomNavSelectedListBean;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYImageDownloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for the draggable grid of selected navigation entries.
 */
public class CCategoryDragAdapter extends BaseAdapter implements DragGridBaseAdapter {

    private List<CustomNavSelectedListBean> customNavList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Position of the cell drawn invisible while dragging; -1 matches no position, so nothing is
     * hidden.
     */
    private int mHidePosition = -1;

    public CCategoryDragAdapter(Context context, List<CustomNavSelectedListBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        customNavList.clear();
        customNavList.addAll(list);
    }

    @Override
    public int getCount() {
        return customNavList.size();
    }

    @Override
    public CustomNavSelectedListBean getItem(int position) {
        return customNavList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored. Views are only ever set
        // to INVISIBLE, never back to visible, so a recycled hidden view would stay blank at its
        // new position.
        View view = View.inflate(mContext, R.layout.subscribe_common_category_item, null);
        ImageView logoImageView = (ImageView) view.findViewById(R.id.imageview_logo);
        TextView nameTextView = (TextView) view.findViewById(R.id.text_name);
        ImageView selectImageView = (ImageView) view.findViewById(R.id.image_select);
        CustomNavSelectedListBean bean = getItem(position);

        YYImageDownloader.downloadImage(bean.imgUrl, logoImageView);
        nameTextView.setText(bean.navigationName);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_main_custom_jump_del);
        selectImageView.setImageDrawable(drawable);
        // The bound bean is stored on the view, so code holding only the view can get back to its
        // entry.
        view.setTag(bean);
        if (position == mHidePosition) {
            view.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void reorderItems(int oldPosition, int newPosition) {
        // The item at oldPosition is moved by swapping it one step at a time toward newPosition.
        // For example, with [A,B,C,D], old=1 and new=3 give [A,C,B,D] and then [A,C,D,B]; the set
        // after the loop writes B into slot 3 again. This method does not notify, so the grid is
        // not redrawn until notifyDataSetChanged is called.
        CustomNavSelectedListBean temp = customNavList.get(oldPosition);
        if (oldPosition < newPosition) {
            for (int i = oldPosition; i < newPosition; i++) {
                Collections.swap(customNavList, i, i + 1);
            }
        } else if (oldPosition > newPosition) {
            for (int i = oldPosition; i > newPosition; i--) {
                Collections.swap(customNavList, i, i - 1);
            }
        }
        customNavList.set(newPosition, temp);
    }

    @Override
    public void setHideItem(int hidePosition) {
        this.mHidePosition = hidePosition;
        // The redraw applies the new hidden position, since getView is where visibility is set.
        notifyDataSetChanged();
    }

    public void setRemoveItem(int position) {
        customNavList.remove(position);
        notifyDataSetChanged();
    }

    public void setData(List<CustomNavSelectedListBean> list) {
        customNavList.clear();
        customNavList.addAll(list);
        notifyDataSetChanged();
    }

    public List<CustomNavSelectedListBean> getNewData() {
        // The internal list itself is returned, so changes the caller makes to it also change this
        // adapter's data.
        return customNavList;
    }

}
