/*
 * Shows one letter's car logos in a grid padded to full rows of four, and loads each image with
 * Glide using a shared placeholder. Tapping a real cell adds a CarModelOneFragment for that logo's
 * brands to the host fragment's child container. It also saves the logo's id, name and image path
 * in preferences and opens the host's drawer. The host fragment must be a CarModelFragment, or the
 * cast in onItemClick fails.
 */
package com.obdator.autozierp.moudle.car.carmodel.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.util.PreferencesUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.carmodel.model.CarListBean;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelFragment;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelOneFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CarModelGridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private ArrayList<CarListBean.CarLogo> list;
    private Context mContext;
    /**
     * Shared by every cell: the default image shows while loading and on error, and fade-in is
     * turned off.
     */
    private final RequestOptions requestOptions;
    private Fragment mFragment;

    public CarModelGridAdapter(Fragment fragment,
                               ArrayList<CarListBean.CarLogo> list) {
        this.mContext = fragment.getActivity();
        this.mFragment = fragment;
        this.list = list;
        requestOptions = new RequestOptions().placeholder(R.drawable.image_default).error(R.drawable.image_default)
                .dontAnimate();
    }

    /**
     * Rounds the cell count up to a multiple of four with a minimum of four: size 0 or 3 gives 4,
     * size 8 gives 8, and size 9 gives 9 - 1 + 4 = 12. Positions at or past list.size() are blank
     * padding cells.
     */
    public int getCount() {
        int size = list.size();
        int mode = size % 4;

        if (size < 4) {
            return 4;
        }
        if (mode == 0) {
            return size;
        } else {
            return size - mode + 4;
        }
    }

    @Override
    public CarListBean.CarLogo getItem(int position) {
        // Valid only for position < list.size(). A padding position would throw
        // IndexOutOfBoundsException, so getView and onItemClick check the position first.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_goods_carmodel_grid_item, parent, false);
            holder.iv_image = (ImageView) view.findViewById(R.id.image_search_logo);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_search_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Padding cells get no name or image binding.
        if (position < list.size()) {
            holder.tv_name.setText(getItem(position).name);
            Glide.with(mContext).load(getItem(position).imagePath).apply(requestOptions).into(holder.iv_image);
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        // padding cells beyond the list have no item
        if (position >= list.size()) {
            return;
        }
        String title = getItem(position).name;
        // Added to this fragment's child manager without a back stack entry, inside the container
        // that CarModelOneFragment later adds its own next screen to.
        mFragment.getChildFragmentManager()
                .beginTransaction()
                .add(R.id.flayout_container, CarModelOneFragment.newInstance(title, list.get(position).carBrandList))
                .commit();
        // Records the chosen logo under fixed preference keys. CarModelOneFragment adds the series
        // under its own keys in the same way.
        PreferencesUtils.saveString("logoId", getItem(position).id);
        PreferencesUtils.saveString("carLogoName", getItem(position).name);
        PreferencesUtils.saveString("carLogoUrl", getItem(position).imagePath);
        ((CarModelFragment) mFragment).startDrawer();
    }

    class ViewHolder {
        ImageView iv_image;
        TextView tv_name;
    }
}
