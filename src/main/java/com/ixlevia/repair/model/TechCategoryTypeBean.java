/*
 * Describes one document type: its id and name, the deepest category level, two int resource
 * fields for the selected and unselected states, and the current selection flag.
 */
package com.ixlevia.repair.model;

/**
 * 维修资料类型（诊断、维修拆装、钣金、电路图、故障码）
 */
public class TechCategoryTypeBean {
    public String id;
    public String name;
    public int levelMax;
    public int res_selected;
    public int res_unselected;
    public boolean selected;

    public TechCategoryTypeBean(String id, String name, int levelMax, int res_selected, int res_unselected, boolean selected) {
        this.id = id;
        this.name = name;
        this.levelMax = levelMax;
        this.res_selected = res_selected;
        this.res_unselected = res_unselected;
        this.selected = selected;
    }
}
