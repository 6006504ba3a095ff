/*
 * Feeds an expandable list where each group is a letter heading and each group has exactly one
 * child row, which holds a grid of that letter's car logos. Group views show the letter from
 * getGroup. The child view builds a CarModelGridAdapter over the same group's logo list and sets
 * it as both the grid's adapter and its item-click listener, so taps are handled inside the grid.
 * The list given to the constructor is kept as the adapter's list.
 */
package com.obdator.autozierp.moudle.car.carmodel.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import base.lib.widget.NonScrollGridView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.carmodel.model.CarListBean;

import java.util.ArrayList;

public class CarModelAdapter extends BaseExpandableListAdapter {

    /**
     * The constructor replaces this empty list with the caller's list, so later changes the caller
     * makes to that list show up here after a refresh.
     */
    public ArrayList<CarListBean.CarLogoBean> mCarLogoBeans = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private Fragment mFragment;

    public CarModelAdapter(Fragment fragment, final ArrayList<CarListBean.CarLogoBean> carListBean) {
        this.mContext = fragment.getActivity();
        this.mFragment = fragment;
        // The fragment must be attached when the adapter is built, since getActivity() is used to
        // get the inflater service.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mCarLogoBeans = carListBean;
    }

    @Override
    public int getGroupCount() {
        return mCarLogoBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // All logos for a letter go into one grid row, so every group reports one child whatever
        // its logo count.
        return 1;
    }

    @Override
    public String getGroup(int groupPosition) {
        return mCarLogoBeans.get(groupPosition).letter;
    }

    @Override
    public ArrayList<CarListBean.CarLogo> getChild(int groupPosition, int childPosition) {
        // Returns the whole logo list, because the group's single child stands for all of its
        // logos.
        return mCarLogoBeans.get(groupPosition).carLogoList;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_goods_carmodel_header, null);
            convertView.setOnClickListener(v -> {

            });
            holder.tvLetter = (TextView) convertView.findViewById(R.id.tv_header);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvLetter.setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_goods_carmodel_item, null);
            holder.gridView = (NonScrollGridView) convertView.findViewById(R.id.gridview);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // A new grid adapter is built on every bind, including for recycled rows, so a reused grid
        // always shows the current group's logos and never a previous group's.
        final CarModelGridAdapter gridAdapter = new CarModelGridAdapter(mFragment, mCarLogoBeans.get(groupPosition).carLogoList);
        holder.gridView.setAdapter(gridAdapter);
        // The grid adapter is also the click listener, so it can map a clicked position to its own
        // logo list.
        holder.gridView.setOnItemClickListener(gridAdapter);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupViewHolder {
        TextView tvLetter;
    }

    class ChildViewHolder {
        NonScrollGridView gridView;
    }
}
