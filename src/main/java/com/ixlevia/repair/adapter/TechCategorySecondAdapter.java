/*
 * Binds a mixed list of group rows (view type 1, cast to Level0Item) and child rows (view type 2,
 * cast to Level1Item), each using its own layout. Both kinds show a title; group rows also show an
 * arrow whose direction follows the expanded state.
 */
package com.ixlevia.repair.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevia.repair.model.Level0Item;
import com.ixlevia.repair.model.Level1Item;
import com.jalnoren.b2bautozimall.R;

import java.util.List;

/**
 * 一级二级维修技术分类适配器
 */
public class TechCategorySecondAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public TechCategorySecondAdapter(List<MultiItemEntity> dataEntityList) {
        super(dataEntityList);
        addItemType(1, R.layout.mall_adapter_tech_category_group);
        addItemType(2, R.layout.mall_adapter_tech_category_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity entity) {
        switch (holder.getItemViewType()) {
            case 1:
                final Level0Item level0Item = (Level0Item) entity;
                holder.setText(R.id.tv_title, level0Item.title)
                        .setImageResource(R.id.iv_right, level0Item.isExpanded() ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down_erp);
                // The arrow is visible only while the category's level is below its levelMax, so
                // there is a deeper level to open. For example, level 1 with levelMax 3 shows it,
                // and level 3 with levelMax 3 hides it.
                holder.setGone(R.id.iv_right, level0Item.mTechCategoryBean.level < level0Item.mTechCategoryBean.levelMax);
                break;
            case 2:
                final Level1Item level1Item = (Level1Item) entity;
                holder.setText(R.id.tv_title, level1Item.title);
                break;
        }
    }
}
