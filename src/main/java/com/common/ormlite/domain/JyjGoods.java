/*
 * OrmLite entity for table jyj_goods: one row per goodsId with a quantity and a selected flag kept
 * as text, plus getDesc to write a row into a shared builder.
 */
package com.common.ormlite.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One goods row of the local JYJ cart (before login), keyed by goodsId.
 */
@DatabaseTable(tableName = "jyj_goods")
public class JyjGoods {
    /**
     * The id flag makes goodsId the primary key, so saving the same goodsId again addresses the
     * same row.
     */
    @DatabaseField(id = true)
    private String goodsId;
    @DatabaseField
    private int goodsNum;
    @DatabaseField
    private String selected;

    /**
     * OrmLite builds rows read from the table through this no-argument constructor.
     */
    public JyjGoods() {
    }

    public JyjGoods(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Stores true as "1" and false as "0"; the String overload can store any other text.
     */
    public void setSelected(boolean selected) {
        this.selected = selected ? "1" : "0";
    }

    /**
     * Appends "goodsId:goodsNum:selected;", the form the local cart is sent in.
     */
    public void getDesc(StringBuilder s) {
        // Example: goodsId "A12", 3 units, selected "1" appends "A12:3:1;". Repeated calls on one
        // builder chain rows, and a null field appends "null".
        s.append(goodsId).append(':').append(goodsNum).append(':').append(selected).append(';');
    }

    @Override
    public String toString() {
        return "JyjGoods{goodsId=" + goodsId + ", goodsNum=" + goodsNum + ", selected=" + selected + "}";
    }
}
