/*
 * Presents letter groups of car logos to an ExpandableListView: each group's header shows its
 * firstWord and its single child is a non-scrolling grid of every logo in that group. The group
 * list is the caller's own ArrayList, read on each call, so changes made by the owner appear after
 * notifyDataSetChanged. Grid taps are reported as group index and grid position through
 * ModelCallBack.
 */
package com.ixlevia.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.obdator.commonwidget.AppNoScrollGridView;
import com.ixlevia.repair.model.CarLogoBean;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;

public class CarModelAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private ArrayList<CarLogoBean> carLogoBeans;
    private ModelCallBack mModelCallBack;

    public CarModelAdapter(Context context, ArrayList<CarLogoBean> carLogoBeans) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.carLogoBeans = carLogoBeans;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getGroupCount() {
        return carLogoBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group: the whole logo list of the group rendered as one grid.
        return 1;
    }

    @Override
    public CarLogoBean getGroup(int groupPosition) {
        return carLogoBeans.get(groupPosition);
    }

    @Override
    public ArrayList<CarLogoBean.CarLogoList> getChild(int groupPosition, int childPosition) {
        return carLogoBeans.get(groupPosition).carLogoList;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        // The header TextView is cached as the view's tag so recycled headers skip findViewById.
        TextView item = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.fitting_category_all_child_item, null);

            item = (TextView) convertView.findViewById(R.id.textView_category_all_child);

            convertView.setTag(item);
        } else {
            item = (TextView) convertView.getTag();
        }
        item.setText(getGroup(groupPosition).firstWord);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.common_grid_item, parent, false);
        }
        final ArrayList<CarLogoBean.CarLogoList> child = getChild(groupPosition, childPosition);
        convertView.setTag(child);
        AppNoScrollGridView gridView = (AppNoScrollGridView) convertView.findViewById(base.lib.R.id.gridview);
        // A new GridViewAdapter is built on every bind and set to layout mode 0.
        GridViewAdapter mAdapter = new GridViewAdapter(mContext, child, gridView);
        gridView.setAdapter(mAdapter);
        mAdapter.setTag(0);
        gridView.setOnItemClickListener((parent1, view, position, id) -> {
            // The grid pads to a multiple of four cells; position + 1 <= size lets only real logos
            // through, so a 5-logo group ignores taps on positions 5 to 7.
            if (mModelCallBack != null && position + 1 <= child.size())
                mModelCallBack.onGrideItemClick(groupPosition, position);
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void setModelCallBack(ModelCallBack modelCallBack) {
        this.mModelCallBack = modelCallBack;
    }

    public interface ModelCallBack {
        void onGrideItemClick(int groupPosition, int childPosition);
    }
}
