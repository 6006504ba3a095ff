/*
 * Parses goods as raw maps whose keys the search list shows as text.
 */
package com.onekey.bean;

import java.util.List;
import java.util.Map;

/**
 * 一键采购的商品.
 */
public class OneKeyGoodsBean {
    public List<Map<String, Object>> list;
}
