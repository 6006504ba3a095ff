/*
 * Wraps a category as a leaf row of item type 2 with no children. In TechCategoryFragment, tapping
 * one opens the document list for its category code.
 */
package com.ixlevia.repair.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 分类抽屉中的叶子行（列表类型 2）
 */
public class Level1Item implements MultiItemEntity {
    public String title;
    public TechCategoryBean mTechCategoryBean;

    public Level1Item(TechCategoryBean techCategoryBean) {
        this.mTechCategoryBean = techCategoryBean;
        this.title = techCategoryBean.name;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
