/*
 * Order list page that only gives the status string "120" to OrderListPageFragment and offers a
 * plain factory.
 */
package com.elnelin.order.sendorder;

import com.elnelin.order.OrderListPageFragment;

/**
 * 待发货订单
 */
public class OrderWaitForSendFragment extends OrderListPageFragment {

    public static OrderWaitForSendFragment newInstance() {
        return new OrderWaitForSendFragment();
    }

    @Override
    protected String orderStatus() {
        return "120";
    }
}
