/*
 * Shows search results as rows of product category names and reports taps on the name to a
 * listener given at construction. Each holder receives that listener when it is created and
 * registers itself as the click handler once. A tap then resolves the position at click time
 * instead of at bind time.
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

import jyj.home.inquiry.model.ProductBean;

/**
 * Description：询价单—首页查询搜索结果adapter
 */
public class JyjInquirySearchAdapter extends RecyclerView.Adapter<JyjInquirySearchAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<ProductBean.Product> mDatas;
    /**
     * Fixed for the adapter's lifetime because there is no setter; each created holder is handed
     * this same reference.
     */
    private OnItemClickListener mListener;

    public JyjInquirySearchAdapter(Context context, ArrayList<ProductBean.Product> datas, OnItemClickListener listener) {
        this.mContext = context;
        this.mDatas = datas;
        this.mListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.jyj_inquiry_pj_search_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, mListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductBean.Product pj = mDatas.get(position);
        // Binding only sets text, because the click handler is attached once in the holder's
        // constructor.
        holder.tvName.setText(pj.categoryName);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName;
        OnItemClickListener mListener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mListener = listener;
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            // The holder is the click handler, so no new listener object is created on each bind.
            tvName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The id check keeps the handler limited to the name view if it is ever attached to
            // other views.
            if (v.getId() == R.id.tv_name) {
                if (mListener != null) {
                    // getLayoutPosition is read at click time, so the reported index follows moves
                    // without a rebind. It can be RecyclerView.NO_POSITION (-1) while a layout is
                    // pending.
                    mListener.onItemClick(v, getLayoutPosition());
                }
            }
        }
    }
}
