/*
 * Holds a category together with its first- and second-level ancestor categories.
 */
package com.ixlevia.repair.model;

/**
 * 分类及其上级：三级分类时有 firstTechCategory，二级时为空
 */
public class ParentTechCategory {
    public TechCategoryBean techCategory;
    public TechCategoryBean firstTechCategory;
    public TechCategoryBean secondTechCategory;
}
