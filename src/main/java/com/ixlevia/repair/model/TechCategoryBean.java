/*
 * TechCategoryFragment overwrites level and levelMax on each fetched bean, and Serializable lets a
 * bean ride in fragment arguments.
 */
package com.ixlevia.repair.model;

import java.io.Serializable;

/**
 * 维修资料分类。level 为层级（0 为顶层），levelMax 为该类型的最深层级
 */
public class TechCategoryBean implements Serializable {
    public String id;
    public String name;
    public String code;
    public String pcode;
    public String categoryType;
    public int level;
    public int levelMax;
    public boolean selected;
}
