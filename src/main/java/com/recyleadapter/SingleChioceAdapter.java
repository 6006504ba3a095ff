/*
 * Shows car models as a single-choice list in which each row displays SingleItem.name, looked up
 * in a SparseArray by the row's adapter position, so the array must hold keys 0 to size-1. The
 * adapter itself is the click listener for every row and finds the tapped row through the view's
 * tag. The selected position lives only in the adapter; SingleItem.isCheck is stored but never
 * read here.
 */
package com.recyleadapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivel.model.VinResult;
import com.jalnoren.b2bautozimall.R;

/**
 * Single-choice list of car models for the choose-model dialogs. Items are keyed 0..size-1; a tap
 * reports the row to the listener and then marks it selected (highlighted).
 */
public class SingleChioceAdapter extends RecyclerView.Adapter<SingleChioceAdapter.ViewHolder> implements View.OnClickListener {
    private final SparseArray<SingleItem> datas;
    private final ChooseChoiceListener mListener;
    private int currentSelectedPosition = -1;

    public SingleChioceAdapter(SparseArray<SingleItem> datas, ChooseChoiceListener listener) {
        this.datas = datas;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_choice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // SparseArray.get returns null for a missing key, so any gap in the keys 0 to size-1
        // breaks this lookup.
        holder.mTvVin.setText(datas.get(position).name);
        holder.mTvVin.setSelected(currentSelectedPosition == position);
        // The tag carries the position for onClick and is rewritten on every bind, because holders
        // are reused for other rows.
        holder.mTvVin.setTag(position);
        holder.mTvVin.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // The listener is told before the selection changes, so calling getCurrentSelectedPosition
        // from within it still returns the previous row.
        mListener.onClickItem(position);
        currentSelectedPosition = position;
        // Redraws every row so that the old highlight clears and the new one shows.
        notifyDataSetChanged();
    }

    /** The selected row, or -1 before any tap. */
    public int getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvVin;

        ViewHolder(View itemView) {
            super(itemView);
            mTvVin = (TextView) itemView.findViewById(R.id.tv_vin);
        }
    }

    public static class SingleItem {
        public String name;
        public String id;
        public String url;
        public String carType;
        public String carModelCode;
        public String carModelCoder;
        public String carLogoName;
        public String carBrandName;
        public String carBrandCoder;
        public boolean isCheck;

        /**
         * Fills carModelCode but leaves carModelCoder and the brand fields null, the reverse of
         * the VIN constructor.
         */
        public SingleItem(String name, String id, String url, String carType, String carModelCode, boolean isCheck) {
            this.name = name;
            this.id = id;
            this.url = url;
            this.carType = carType;
            this.carModelCode = carModelCode;
            this.isCheck = isCheck;
        }

        /** From a VIN lookup result: fills carModelCoder and the brand fields (not carModelCode). */
        public SingleItem(VinResult.VINBean bean, boolean isCheck) {
            this.name = bean.carModelName;
            this.id = bean.carModelId;
            this.url = bean.carLogoUrl;
            this.carType = bean.boxType;
            this.carModelCoder = bean.carModelCoder;
            this.carLogoName = bean.carLogoName;
            this.carBrandName = bean.carBrandName;
            this.carBrandCoder = bean.carBrandCoder;
            this.isCheck = isCheck;
        }
    }

    public interface ChooseChoiceListener {
        void onClickItem(int position);
    }
}
