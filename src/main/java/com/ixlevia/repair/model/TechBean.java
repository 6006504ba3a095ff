/*
 * A flat copy of a category's fields for one cell of the popup grid. The second constructor copies
 * every field from a TechCategoryBean, including selected, so toggling one object does not affect
 * the other; categoryType is not carried over.
 */
package com.ixlevia.repair.model;

/**
 * 资料列表分类弹窗中的一格
 */
public class TechBean {
    public String id;
    public String name;
    public String code;
    public String pcode;
    public int level;
    public int levelMax;
    public boolean selected;

    public TechBean(String id, String name, String code, String pcode, int level, int levelMax, boolean selected) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.pcode = pcode;
        this.level = level;
        this.levelMax = levelMax;
        this.selected = selected;
    }

    public TechBean(TechCategoryBean bean) {
        this(bean.id, bean.name, bean.code, bean.pcode, bean.level, bean.levelMax, bean.selected);
    }
}
