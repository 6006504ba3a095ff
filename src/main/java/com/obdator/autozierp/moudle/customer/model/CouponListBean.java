package com.obdator.autozierp.moudle.customer.model;

import java.util.List;

/**
 * A customer's coupons. The list is raw because screens read it as CouponBean or ItemsBean rows.
 */
public class CouponListBean {
    public List items;

    public static class ItemsBean extends CouponBean {
    }
}
