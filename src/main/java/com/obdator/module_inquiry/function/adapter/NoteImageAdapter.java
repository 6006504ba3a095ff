/*
 * Shows note images in a RecyclerView, in either read-only or edit mode. In edit mode each item
 * shows a delete icon, and an entry flagged isAdd is drawn as an add button instead. addData
 * inserts before the last element, so the list is expected to keep that add entry at its end. At
 * most MAX entries are displayed. Image taps and delete taps both go to one OnClickListener.
 */
package com.obdator.module_inquiry.function.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.ImageBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class NoteImageAdapter extends RecyclerView.Adapter<NoteImageAdapter.ViewHolder> {

    /**
     * Display cap: with 12 entries, getItemCount returns min(12, 10) = 10, so only indices 0 to 9
     * are bound.
     */
    public static final int MAX = 10;

    private Context mContext;
    private List<ImageBean> mData;
    private OnClickListener mListener;
    private boolean isEdit;
    /**
     * Shared Glide options that show image_default while loading and when a load fails.
     */
    private RequestOptions requestOptions;

    public NoteImageAdapter(Context context, boolean edit) {
        mContext = context;
        isEdit = edit;
        mData = new ArrayList<>();
        requestOptions = new RequestOptions()
                .error(R.drawable.image_default)
                .placeholder(R.drawable.image_default);
    }

    /**
     * Replaces the list reference, and later addData and remove change this list, so it must
     * support add and remove.
     */
    public void setNewData(List<ImageBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void addData(ImageBean bean) {
        // Inserts at size - 1, ahead of the last element: [a, add] becomes [a, b, add]. Requires a
        // non-empty list.
        mData.add(getCount() - 1, bean);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        mData.remove(index);
        notifyDataSetChanged();
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public List<ImageBean> getData() {
        return mData;
    }

    @Override
    public NoteImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the parent's layout params are not applied to the item root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_image, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoteImageAdapter.ViewHolder holder, final int position) {
        final ImageBean bean = mData.get(position);
        holder.mIv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(mData.get(position));
            }
        });
        // In read-only mode, neither the delete icon's visibility nor its click listener is
        // touched.
        if (isEdit) {
            holder.mDelIv.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.delete(position);
                }
            });

            // 是否是添加按钮
            if (bean.isAdd()) {
                // The add entry shows a fixed drawable and hides delete with INVISIBLE, which
                // keeps the icon's space in the layout.
                Glide.with(mContext).load(R.mipmap.image_add).into(holder.mIv);
                holder.mDelIv.setVisibility(View.INVISIBLE);
            } else {
                holder.mDelIv.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.imageUrl).apply(requestOptions).into(holder.mIv);
            }
        } else {
            Glide.with(mContext).load(bean.imageUrl).apply(requestOptions).into(holder.mIv);
        }
    }

    @Override
    public int getItemCount() {
        return Math.min(getCount(), MAX);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIv;
        private ImageView mDelIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.iv);
            mDelIv = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * onItemClick receives the bean at the tapped position. delete receives only the index; the
     * adapter removes nothing on its own, so remove must be called to change the list.
     */
    public interface OnClickListener {
        void onItemClick(ImageBean bean);

        void delete(int position);
    }
}
