/*
 * Feeds an indexablerv list of BrandListBean rows, which asks for two kinds of holder: title rows
 * carrying an index heading and content rows carrying one brand. Title rows show only the heading
 * text, while content rows show the brand name and load its logo from imagePath with Glide. The
 * context passed to the constructor serves both for inflating layouts and for Glide requests.
 */
package com.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daltatix.home.model.BrandListBean;
import com.jalnoren.b2bautozimall.R;

import me.yokeyword.indexablerv.IndexableAdapter;

public class StoreBrandAdapter extends IndexableAdapter<BrandListBean> {

    private LayoutInflater mInflater;
    private final Context mContext;

    public StoreBrandAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_brand, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, BrandListBean entity) {
        ContentVH vh = (ContentVH) holder;
        vh.tv.setText(entity.name);
        // Glide shows the placeholder drawable until the image arrives, and loading into a
        // recycled ImageView replaces any earlier request made for it.
        Glide.with(mContext).load(entity.imagePath)
                .apply(new RequestOptions().placeholder(com.obdator.netlib.R.drawable.image_default))
                .into(vh.logo);
    }

    /**
     * Holder for heading rows; the TextView is found once here so binding does not search the view
     * again.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_index);
        }
    }

    /**
     * Holder for brand rows, with the logo image and the name label found once when the holder is
     * created.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView logo;

        public ContentVH(View view) {
            super(view);
            logo = (ImageView) view.findViewById(R.id.imageview_select);
            tv = (TextView) view.findViewById(com.obdator.autozierp.R.id.textview_label);
        }
    }
}
