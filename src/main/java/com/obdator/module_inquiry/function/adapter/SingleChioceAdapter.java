/*
 * Single-choice list of car model names. Tapping a row marks its TextView as selected and rebinds
 * every row, which clears the previous selection. The adapter itself is the click handler for all
 * rows and identifies a row by the position stored in its view's tag. SingleItem carries each
 * model's data, filled either from plain values or from a VIN lookup result.
 */
package com.obdator.module_inquiry.function.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.VInResult;

public class SingleChioceAdapter extends RecyclerView.Adapter<SingleChioceAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Items are read by key = adapter position, so keys must run without gaps from 0 to size - 1
     * for get(position) to find each item.
     */
    private SparseArray<SingleItem> datas = new SparseArray<>();
    private ChooseChoiceListener mListener;
    /**
     * A value of -1 means nothing is selected, so no row matches it while binding.
     */
    private int currentSelectedPosition = -1;

    /**
     * Leaves an empty list and no listener.
     */
    public SingleChioceAdapter() {

    }

    public SingleChioceAdapter(SparseArray<SingleItem> data, ChooseChoiceListener listener) {
        datas = data;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_choice_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SingleItem item = datas.get(position);
        holder.mTvVin.setText(item.name);
        // The selected state on the TextView is what selector drawables and colours react to.
        holder.mTvVin.setSelected(currentSelectedPosition == position);
        holder.mTvVin.setOnClickListener(this);
        // The tag is rewritten on each bind so a recycled view reports the position it currently
        // shows.
        holder.mTvVin.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        // A listener must have been passed to the constructor before any click. The listener is
        // told first, then the new position is stored and all rows are rebound so the old row
        // loses its selected state.
        int position = (int) v.getTag();
        mListener.onClickItem(position);
        currentSelectedPosition = position;
        notifyDataSetChanged();
    }

    public int getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvVin;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvVin = (TextView) itemView.findViewById(R.id.tv_vin);
        }
    }

    /**
     * The two constructors fill different fields. The first sets carModelCode; the second sets
     * carModelCoder plus the brand and logo fields. Fields a constructor does not set stay null.
     */
    public static class SingleItem {
        public String name;
        public String id;
        public String url;
        public String carType;
        public boolean isCheck;
        public String carModelCoder;
        public String carModelCode;
        public String carLogoName;
        public String carBrandName;
        public String carBrandCoder;

        public SingleItem(String name, String id, String url, String carType, String carModelCode, boolean isCheck) {
            this.name = name;
            this.id = id;
            this.url = url;
            this.isCheck = isCheck;
            this.carModelCode = carModelCode;
            this.carType = carType;
        }

        public SingleItem(VInResult.VINBean bean, boolean isCheck) {
            this.name = bean.carModelName;
            this.id = bean.carModelId;
            this.url = bean.carLogoUrl;
            this.isCheck = isCheck;
            this.carType = bean.boxType;
            this.carModelCoder = bean.carModelCoder; // 车型编码
            this.carBrandCoder = bean.carBrandCoder;
            this.carBrandName = bean.carBrandName;
            this.carLogoName = bean.carLogoName;
        }
    }

    public interface ChooseChoiceListener {
        void onClickItem(int position);
    }

}
