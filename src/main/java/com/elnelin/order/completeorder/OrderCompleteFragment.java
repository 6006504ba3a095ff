/*
 * Tab for completed orders: it sends status code "301", and the base fragment supplies paging, the
 * list key and the rows.
 */
package com.elnelin.order.completeorder;

import com.elnelin.order.OrderListPageFragment;

/**
 * 已完成订单
 */
public class OrderCompleteFragment extends OrderListPageFragment {

    public static OrderCompleteFragment newInstance() {
        return new OrderCompleteFragment();
    }

    @Override
    protected String orderStatus() {
        return "301";
    }
}
