/*
 * A plain RecyclerView adapter that lists GetTextBean items as single text rows and highlights the
 * one whose text equals the current tag. Each row stores its bound position in its view tag. The
 * one click handler shared by all rows reads that tag back and passes the position and item to a
 * PurchaseDataSelectListener. setDatas swaps the list and refreshes, while setTag and setListener
 * only replace fields.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.listener.PurchaseDataSelectListener;
import com.obdator.autozierp.moudle.workorder.model.GetTextBean;

import java.util.List;

/**
 * @description 领料
 */
public class PickingDetailTxtAdapter<E extends GetTextBean> extends RecyclerView.Adapter<PickingDetailTxtAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<E> mDatas;
    private PurchaseDataSelectListener mListener;
    /**
     * Text of the selected entry, compared against each item's getText to decide which row is
     * highlighted.
     */
    private String mTag;

    public PickingDetailTxtAdapter(List<E> datas, String tag, PurchaseDataSelectListener listener) {
        this.mDatas = datas;
        this.mListener = listener;
        this.mTag = tag;
    }

    public void setListener(final PurchaseDataSelectListener listener) {
        this.mListener = listener;
    }

    public void setDatas(final List<E> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so rows keep their old highlight until they are rebound.
     */
    public void setTag(String tag) {
        this.mTag = tag;
    }

    @Override
    public PickingDetailTxtAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picking_detail_txt, parent, false);
        // The adapter itself listens to every row, so all clicks arrive in onClick.
        view.setOnClickListener(this);
        return new PickingDetailTxtAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PickingDetailTxtAdapter.ViewHolder holder, int position) {
        // The item layout's root is cast to TextView, so item_picking_detail_txt needs a TextView
        // as its root.
        TextView textView = (TextView) holder.itemView;
        GetTextBean orderBean = mDatas.get(position);
        // onClick reads this position back. It is rewritten on each bind, so a recycled row
        // reports its current entry.
        textView.setTag(position);
        textView.setText(orderBean.getText());
        // A selected row gets a tinted background, orange text and a check drawable at the end.
        // The else branch resets all three so a recycled row loses an earlier highlight.
        if (TextUtils.equals(mTag, orderBean.getText())) {
            textView.setBackgroundColor(0x2DFD8A25);
            textView.setTextColor(0xFFFF7100);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_common_selected, 0);
        } else {
            textView.setBackgroundColor(0xFFFFFFFF);
            textView.setTextColor(0xFF737373);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // Clicks are ignored while no listener is set.
            int position = (int) v.getTag();
            mListener.onDataSelect(position, mDatas.get(position));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
