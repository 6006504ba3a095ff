/*
 * Parses the condition list as raw maps, read by their id and name keys.
 */
package com.onekey.bean;

import java.util.List;
import java.util.Map;

/**
 * 一键采购的分类与品牌条件.
 */
public class OneKeyCateAndBrandBean {
    public List<Map<String, Object>> list;
}
