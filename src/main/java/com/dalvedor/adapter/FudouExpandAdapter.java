/*
 * Adapter for a two-level list. Type 0 rows show one change record (change text, time, source name
 * and an add or remove icon) and toggle their detail row when tapped; type 1 rows show that
 * record's note. The view model supplies ParentFudou rows, each holding one ChildFudou sub-item.
 * The library's expand and collapse insert or remove that child row in the data list shared with
 * the view model.
 */
package com.dalvedor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvedor.model.ChildFudou;
import com.dalvedor.model.ParentFudou;
import com.jalnoren.b2bautozimall.R;

import java.util.List;

/**
 * 变更列表适配器
 */
public class FudouExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public FudouExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.adapter_fudou_0);
        addItemType(1, R.layout.adapter_fudou_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item's own type, so a type 0 item must be a ParentFudou and
        // a type 1 item a ChildFudou, or the cast fails.
        switch (helper.getItemViewType()) {
            case 0:
                ParentFudou parent = (ParentFudou) item;
                helper.setText(R.id.tv_count, parent.bean.changeDateName);
                helper.setText(com.example.news.R.id.tv_time, parent.bean.createTime);
                helper.setText(R.id.tv_title, parent.bean.sourceName);
                ImageView logo = helper.getView(com.example.news.R.id.iv_logo);
                // Only a leading plus picks the add icon: "+20" gives ic_fudou_add, while "-5" or
                // "20" gives ic_fudou_remove.
                boolean isPositive = parent.bean.changeDateName.startsWith("+");
                Glide.with(mContext).load(isPositive ? R.mipmap.ic_fudou_add : R.mipmap.ic_fudou_remove).apply(new RequestOptions()
                        .placeholder(com.obdator.netlib.R.drawable.image_default)
                        .error(com.obdator.netlib.R.drawable.image_default)).into(logo);
                helper.itemView.setOnClickListener(v -> {
                    // Position is read at click time, not bind time, because expanding or
                    // collapsing rows above shifts this row's index.
                    int pos = helper.getAdapterPosition();
                    if (parent.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case 1:
                ChildFudou child = (ChildFudou) item;
                helper.setText(R.id.tv_note, child.bean.note);
                break;
        }
    }
}
