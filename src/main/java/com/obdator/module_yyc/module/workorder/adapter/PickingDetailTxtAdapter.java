/*
 * A plain RecyclerView adapter for the filter-choice list on the pick and return detail screen. It
 * shows one TextView per GetTextBean and highlights the entry whose text equals mTag. The adapter
 * itself is the click listener for every row. Each row records its position in the view's tag on
 * bind, and a click reads it back to send the position and its item to the
 * PurchaseDataSelectListener.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.adapter.listener.PurchaseDataSelectListener;
import com.obdator.module_yyc.module.workorder.model.bean.GetTextBean;

import java.util.List;

/**
 * desc : 领退料详情筛选条件适配器
 */

public class PickingDetailTxtAdapter<E extends GetTextBean> extends RecyclerView.Adapter<PickingDetailTxtAdapter.ViewHolder> implements View.OnClickListener {

    private List<E> mDatas;
    /**
     * Compared with each entry's text on bind. It may be null, and TextUtils.equals also treats
     * two nulls as equal.
     */
    private String mTag;//已选择条件
    private PurchaseDataSelectListener mListener;

    public PickingDetailTxtAdapter(List<E> datas, String tag, PurchaseDataSelectListener listener) {
        mDatas = datas;
        mListener = listener;
        mTag = tag;
    }

    /**
     * Replacing the listener affects later clicks at once, because onClick reads the field each
     * time.
     */
    public void setListener(PurchaseDataSelectListener listener) {
        mListener = listener;
    }

    /**
     * Replacing the list redraws every row. It may be null, which shows an empty list.
     */
    public void setDatas(List<E> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * This does not redraw anything. The new highlight appears only after the rows are bound
     * again, for example through setDatas.
     */
    public void setTag(String tag) {
        this.mTag = tag;
    }

    @Override
    public PickingDetailTxtAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yyc_item_picking_detail_txt, parent, false);
        // One listener instance is shared by every row view the adapter creates.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PickingDetailTxtAdapter.ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        GetTextBean data = mDatas.get(position);
        // The tag holds the position from the latest bind. onClick uses it, so each click matches
        // the item currently shown in that row.
        tv.setTag(position);
        tv.setText(data.getText());
        // The matching row gets the tinted background, accent text and trailing check icon. Others
        // are reset to the plain look, because recycled views may still carry the highlight.
        if (TextUtils.equals(mTag, data.getText())) {
            tv.setBackgroundColor(0x2DFD8A25);
            tv.setTextColor(0xFFFF7100);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_ic_common_selected, 0);
        } else {
            tv.setBackgroundColor(0xFFffffff);
            tv.setTextColor(0xFF737373);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (null != mListener) {
            // When no listener is set, a click does nothing and the tag is not read.
            int postion = (int) v.getTag();
            mListener.onDataSelect(postion, mDatas.get(postion));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
