/*
 * One answer of coupons; ItemsBean adds nothing, so its items fit a List<CouponBean>.
 */
package com.obdator.autozierp.moudle.customer.model;

import java.util.List;

/**
 * A customer's coupons.
 */
public class CouponListBean {
    public List<ItemsBean> items;

    public static class ItemsBean extends CouponBean {
    }
}
