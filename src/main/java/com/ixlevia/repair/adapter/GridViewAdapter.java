/*
 * Feeds one group's car logos to a grid, padding the cell count up to full rows of four. Cells
 * past the real list get an empty placeholder item, blank text, no image and, in the layouts with
 * a back image, that image hidden. The tag chooses which of three cell layouts is inflated;
 * CarModelAdapter sets it to 0 on each new instance.
 */
package com.ixlevia.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlevia.repair.model.CarLogoBean;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    protected LayoutInflater mInflater;
    private ArrayList<CarLogoBean.CarLogoList> list;
    // 决定此view加载的布局  0、1 或其他
    public int tag;

    public GridViewAdapter(Context context, ArrayList<CarLogoBean.CarLogoList> list, GridView gridView) {
        this.list = list;
        mInflater = LayoutInflater.from(context);

    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int getCount() {
        // Rounds up to a multiple of four, never below four: 0 or 3 logos give 4, 4 give 4, 5 give
        // 5 - 1 + 4 = 8, 8 give 8.
        int count = list.size() % 4;
        if (list.size() < 4) {
            return 4;
        } else if (count == 0) {
            return list.size();
        } else {
            return list.size() - count + 4;
        }
    }

    @Override
    public CarLogoBean.CarLogoList getItem(int position) {
        // Positions past the real list return a new empty CarLogoList instead of throwing,
        // matching the padded count.
        if (list.size() > position)
            return list.get(position);
        else
            return new CarLogoBean.CarLogoList();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; a recycled view keeps the layout chosen when it was
        // first made.
        if (getTag() == 0) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.search_fragment_gridview_cell_item, parent, false);
            }
        } else if (getTag() == 1) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.search_fragment_gridview_cell_item1, parent, false);
            }
        } else {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.search_fragment_gridview_cell_item2, parent, false);
            }
        }

        YYLog.i(" --- getTag() = " + getTag());
        ImageView image_num = (ImageView) convertView.findViewById(R.id.image_search_logo);
        TextView textview_price = (TextView) convertView.findViewById(R.id.textview_search_name);
        textview_price.setMaxLines(1);

        // Real logos fill name and image; padding cells clear the text and image.
        if (position < list.size()) {
            final CarLogoBean.CarLogoList info = getItem(position);
            convertView.setTag(info);
            textview_price.setText(info.logoName);

            YYImageDownloader.downloadImage(info.logoUrl, image_num);
            // Only the non-zero tag layouts are searched for image_search_logo_back; tag 0 cells
            // skip it.
            if (getTag() != 0) {
                ImageView image_search_logo_back = (ImageView) convertView.findViewById(R.id.image_search_logo_back);
                image_search_logo_back.setVisibility(View.VISIBLE);
            }
        } else {
            if (getTag() != 0) {
                ImageView image_search_logo_back = (ImageView) convertView.findViewById(R.id.image_search_logo_back);
                image_search_logo_back.setVisibility(View.GONE);
            }
            textview_price.setText("");
            image_num.setImageDrawable(null);
        }

        return convertView;
    }
}
