/*
 * Shows up to three ad image URLs as fixed-height, full-width images in a RecyclerView. Each row
 * is a plain ImageView built in code, and Glide loads the URL at that position into it. addData
 * replaces the whole list and refreshes the view, so each call shows only the latest images.
 */
package com.example.news.model.headline.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告多图片适配器
 */
public class AdImagesAdapter extends RecyclerView.Adapter<AdImagesAdapter.AdImagesViewHolder> {
    private List<String> mList;
    private Context mContext;

    public AdImagesAdapter() {
        super();
    }

    @NonNull
    @Override
    public AdImagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder's Glide call, so a holder has to be created before any bind.
        mContext = parent.getContext();
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) mContext.getResources().getDimension(R.dimen.dimen_75)));
        // FIT_XY stretches each picture to the full width and the dimen_75 height, ignoring its
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new AdImagesViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdImagesViewHolder holder, int position) {
        Glide.with(mContext).load(mList.get(position))
                .apply(new RequestOptions().placeholder(R.drawable.image_default)
                        .error(R.drawable.image_default))
                .into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // Before the first addData the list is null, so the adapter reports zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 广告多图最多只显示3张
     */
    public void addData(List<String> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            // A reused list is emptied first, so new images replace old ones instead of adding to
            // them.
            if (mList.size() > 0) {
                mList.clear();
            }
        }
        mList.addAll(list);
        // For example, five URLs become the first three, and the list is then a view over those
        // three.
        if (mList.size() > 3) {
            mList = mList.subList(0, 3);
        }
        notifyDataSetChanged();
    }

    public static final class AdImagesViewHolder extends RecyclerView.ViewHolder {

        public AdImagesViewHolder(View itemView) {
            super(itemView);
        }
    }
}
