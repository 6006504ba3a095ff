package com.elnelin.orderlist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** J25: the trace of a shipped sub-order lists its steps and status from the stand-in server. */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class OrderTraceTest {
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
        Activity trace = walk.open(TRACE, new Intent(walk.app, Class.forName(TRACE)).putExtra("orderData", "O10021"));
        View page = trace.getWindow().getDecorView();
        assertTrue(OrdersWalk.texts(page).toString(), walk.await(() -> OrdersWalk.shows(page, "仓库已发货")));
        assertTrue(OrdersWalk.shows(page, "订单已提交"));
        assertTrue(OrdersWalk.shows(page, "已发货"));
        assertTrue(OrdersWalk.shows(page, "O10021"));
        assertTrue("times are cut to minutes", OrdersWalk.shows(page, "2024-05-03 09:30") && !OrdersWalk.shows(page, "09:30:00"));
    }
}
