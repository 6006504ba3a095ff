/*
 * Opens the trace screen in two ways and reads the texts it shows. One test starts it directly for
 * a sub-order id. The other walks from the whole order list to an order's detail and then to its
 * trace. setUp gives each test a freshly logged-in walker and tearDown stops it. Each test first
 * waits for a step text that only a loaded trace shows, then checks the rest without waiting
 * again.
 */
package com.elnelin.orderlist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The trace of a shipped sub-order lists its steps and status from the stand-in server; the
 * trace of a whole order, opened from its detail, lists the steps of its sub-orders.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class OrderTraceTest {
    /**
     * This name is both handed to walk.open and resolved with Class.forName to build the explicit
     * intent.
     */
    static final String TRACE = "com.elnelin.order.logistics.UserOrderTraceActivity";
    private OrdersWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new OrdersWalk();
        walk.login("zhangwei", "123456");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void aSubOrderTraceShowsItsSteps() throws Exception {
        // The "orderData" extra carries the sub-order id. The same id is checked on the page at
        // the end of the test.
        Activity trace = walk.open(TRACE, new Intent(walk.app, Class.forName(TRACE)).putExtra("orderData", "O10021"));
        View page = trace.getWindow().getDecorView();
        // On failure, the message lists every text in the tree, so a trace that never loaded can
        // be told apart from one that shows the wrong steps.
        assertTrue(OrdersWalk.texts(page).toString(), walk.await(() -> OrdersWalk.shows(page, "仓库已发货")));
        assertTrue(OrdersWalk.shows(page, "订单已提交"));
        assertTrue(OrdersWalk.shows(page, "已发货"));
        assertTrue(OrdersWalk.shows(page, "O10021"));
        // A time such as 2024-05-03 09:30:00 must show as "2024-05-03 09:30", so the seconds part
        // must be absent.
        assertTrue("times are cut to minutes", OrdersWalk.shows(page, "2024-05-03 09:30") && !OrdersWalk.shows(page, "09:30:00"));
    }

    @Test
    public void theTraceOfAnOrderFromItsDetailListsItsSubOrdersSteps() {
        Activity list = walk.open("com.elnelin.order.UserOrderListMainActivity");
        View all = walk.fragment(list, "OrderAllFragment").getView();
        ListView rows = ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView) walk.find(all, "listview")).getRefreshableView();
        // The row is found by content rather than index, because the order of rows depends on the
        // server answer.
        assertTrue(walk.await(() -> position(rows, "OH1002") >= 0));
        // The position is looked up again because the waiting lambda keeps only whether it was
        // found.
        int at = position(rows, "OH1002");
        // The row view comes from the adapter so the click behaves like a tap on a built row.
        rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, at);
        Activity detail = walk.openNext(list);
        // On the detail screen, this header opens the trace of the whole order.
        walk.tap(detail.getWindow().getDecorView(), "textview_pay_header");
        Activity trace = walk.openNext(detail);
        View page = trace.getWindow().getDecorView();
        assertTrue(OrdersWalk.texts(page).toString(), walk.await(() -> OrdersWalk.shows(page, "仓库已发货")));
        assertTrue(OrdersWalk.shows(page, "订单已提交") && OrdersWalk.shows(page, "OH1002") && OrdersWalk.shows(page, "待收货"));
    }

    /**
     * Scans the adapter's items and returns the first whose toString holds the id in double
     * quotes, or -1 when the adapter is null or nothing matches. The quotes keep "OH1002" from
     * matching an item holding "OH10021".
     */
    private static int position(ListView rows, String orderHeaderId) {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item != null && item.toString().contains("\"" + orderHeaderId + "\"")) return i;
        }
        return -1;
    }
}
