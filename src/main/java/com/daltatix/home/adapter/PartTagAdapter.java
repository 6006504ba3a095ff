/*
 * Binds part category tags and gives the tag whose id equals the selected category id a
 * highlighted background and text color, drawing all other tags in the gray style.
 */
package com.daltatix.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltatix.home.model.HomeBean;
import com.jalnoren.b2bautozimall.R;

public class PartTagAdapter extends BaseQuickAdapter<HomeBean.PartCategory, BaseViewHolder> {
    private String mCategoryId;

    public PartTagAdapter() {
        super(R.layout.mall_adapter_part_tag);
        // Starts non-null so convert can call equals on it before any category is chosen.
        mCategoryId = "";
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.PartCategory data) {
        holder.setText(R.id.tv_tag, data.name);
        if (mCategoryId.equals(data.id)) {
            holder.setBackgroundRes(R.id.tv_tag, R.drawable.shape_tag);
            holder.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.color_f86600));
        } else {
            holder.setBackgroundRes(R.id.tv_tag, R.drawable.shape_tag_gray);
            holder.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.color_858c97));
        }
    }

    public void setCategoryId(String categoryId) {
        // Only stores the id; the caller must notify the adapter for rows to restyle. The id must
        // not be null, because convert calls equals on it.
        mCategoryId = categoryId;
    }
}
