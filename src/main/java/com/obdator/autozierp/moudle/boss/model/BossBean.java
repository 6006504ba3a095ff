/*
 * Pairs one payload of any type with an integer view-type code, which a multi-type list adapter
 * reads through getItemType to choose a row layout. The constants are those codes.
 * BossHomeFragment builds rows from codes 0 to 11, all sharing one report object.
 * BossWebViewActivity switches on the same codes, including 12 to 17, to pick a report title and
 * page.
 */
package com.obdator.autozierp.moudle.boss.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BossBean<T> implements MultiItemEntity {

    /**
     * 标题
     */
    public static final int BOSS_TITLE = 0;
    /**
     * 实收
     */
    public static final int BOSS_ACTUAL = 1;
    /**
     * 应收
     */
    public static final int BOSS_RECEIPT = 2;
    /**
     * 客户
     */
    public static final int BOSS_CLIENT = 3;
    /**
     * 工单
     */
    public static final int BOSS_MAIN_BUSINESS = 4;
    /**
     * 会员卡
     */
    public static final int BOSS_CARD = 5;
    public static final int BOSS_IN_STOCK = 6;
    public static final int BOSS_PURCHASE = 7;
    public static final int BOSS_WARRANTY = 8;
    public static final int BOSS_RECE = 9;
    public static final int BOSS_HANDLE = 10;
    /**
     * 其他
     */
    public static final int BOSS_OTHER = 11;

    /**
     * 经营统计
     */
    public static final int BUSINESS_STATISTICS = 12;

    /**
     * 报修统计
     */
    public static final int REPAIR_STATISTICS = 13;
    public static final int BUSINESS_SELL = 14;
    public static final int BUSINESS_EMPLOYEE = 15;
    public static final int BUSINESS_PERSON = 16;
    public static final int BOSS_STATISTICS = 17;

    /**
     * Payload handed back unchanged by getT; the constructor stores whatever it is given, null
     * included.
     */
    private T t;
    /**
     * One of the constants above, fixed at construction and returned by getItemType.
     */
    private int itemType;

    public BossBean(T t, int itemType) {
        this.t = t;
        this.itemType = itemType;
    }

    public T getT() {
        return t;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
