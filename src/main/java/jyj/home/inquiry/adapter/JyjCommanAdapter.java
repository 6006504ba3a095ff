/*
 * Shows a list of InquiryBean items as one text row each, with the bean's pjName, and reports a
 * tap on that text to an optional listener by adapter position. The constructor keeps the caller's
 * list itself, so a caller that changes the list must also notify the adapter.
 */
package jyj.home.inquiry.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;

import jyj.home.inquiry.model.InquiryBean;

/**
 * Description：询价单常用件列表
 */
public class JyjCommanAdapter extends RecyclerView.Adapter<JyjCommanAdapter.ViewHolder> {

    /**
     * Callback for a tap on a row's name; the argument is the position the row was bound at.
     */
    public interface SelectListener {
        void select(int pos);
    }

    private Context mContext;
    private ArrayList<InquiryBean> mDatas;

    private JyjCommanAdapter.SelectListener mListener;

    public JyjCommanAdapter(Context context, ArrayList<InquiryBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public JyjCommanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.jyj_inquiry_common_pj_item, parent, false);
        JyjCommanAdapter.ViewHolder viewHolder = new JyjCommanAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(JyjCommanAdapter.ViewHolder holder, int position) {
        InquiryBean inquiryBean = mDatas.get(position);
        holder.tvPjName.setText(inquiryBean.pjName);
        // The lambda captures the position this row was bound with, so a later click reports that
        // index into mDatas.
        holder.tvPjName.setOnClickListener(v -> {
            // No listener set means taps are ignored.
            if (mListener != null) {
                mListener.select(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; the constructor stores it without checking.
        return mDatas.size();
    }

    public void setListener(JyjCommanAdapter.SelectListener listener) {
        this.mListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPjName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPjName = (TextView) itemView.findViewById(R.id.tv_pj_name);
        }
    }
}
