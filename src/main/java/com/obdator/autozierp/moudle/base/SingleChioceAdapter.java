/*
 * RecyclerView adapter showing names in single-choice mode. Each row's text view stores its
 * position as a tag. A click makes that position the selection, rebinds all rows so only it shows
 * as selected, and reports the position to the listener.
 */
package com.obdator.autozierp.moudle.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.autozierp.R;

public class SingleChioceAdapter extends RecyclerView.Adapter<SingleChioceAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Read with get(position), so keys must run from 0 to size-1, or a row gets a null item and
     * setText throws.
     */
    private SparseArray<SingleItem> datas = new SparseArray<>();
    /**
     * -1 means nothing is selected, since no row position equals it.
     */
    private int currentSelectedPosition = -1;
    private ChooseChoiceListener mListener;


    public SingleChioceAdapter(SparseArray<SingleItem> datas, ChooseChoiceListener listener) {
        this.datas = datas;
        this.mListener = listener;
    }

    public SingleChioceAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_choice_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SingleItem singleItem = datas.get(position);
        holder.mTvVin.setText(singleItem.name);
        // Selected state is set on every bind, so a recycled view never keeps a stale highlight.
        holder.mTvVin.setSelected(currentSelectedPosition == position);
        holder.mTvVin.setOnClickListener(this);
        // The tag is read back in onClick to find the clicked row.
        holder.mTvVin.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        this.currentSelectedPosition = (int) v.getTag();
        // A full rebind clears the old row and highlights the new one, e.g. moving from 0 to 2
        // updates both rows.
        this.notifyDataSetChanged();
        // Listener is required here; with the no-argument constructor it is null.
        mListener.onClickItem(currentSelectedPosition);
    }

    public int getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvVin;

        public ViewHolder(View view) {
            super(view);
            mTvVin = (TextView) view.findViewById(R.id.tv_vin);
        }
    }

    public static class SingleItem {
        public String name;
        public String id;
        public String url;
        public boolean isCheck;

        public SingleItem(String name, String id, String url, boolean isCheck) {
            this.name = name;
            this.id = id;
            this.url = url;
            this.isCheck = isCheck;
        }
    }

    public interface ChooseChoiceListener {
        void onClickItem(int position);
    }
}
