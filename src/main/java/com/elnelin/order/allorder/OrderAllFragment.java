/*
 * Tab for all orders: it sends an empty status code, and the base fragment supplies the list
 * request, paging and rows.
 */
package com.elnelin.order.allorder;

import com.elnelin.order.OrderListPageFragment;

/**
 * 全部订单
 */
public class OrderAllFragment extends OrderListPageFragment {

    public static OrderAllFragment newInstance() {
        return new OrderAllFragment();
    }

    @Override
    protected String orderStatus() {
        return "";
    }
}
