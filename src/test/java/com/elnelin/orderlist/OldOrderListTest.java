/*
 * Logs in during setUp, opens the old order screen, waits for the first tab to list its order
 * number and goods name, then switches with radio_return to the returns tab and waits for its
 * return number.
 */
package com.elnelin.orderlist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The old (B2R history) orders and their returns, from the stand-in server. */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class OldOrderListTest {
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
    public void historyOrdersAndHistoryReturnsAreListed() {
        Activity old = walk.open("com.elnelin.order.UserOldOrderListMainActivity");
        View orders = walk.fragment(old, "OldOrderFragment").getView();
        assertTrue(walk.await(() -> OrdersWalk.shows(orders, "B2R0901") && OrdersWalk.shows(orders, "旧系统配件")));
        // The returns fragment is looked up only after the radio tap, once that tab is the one
        // shown.
        walk.tap(old.getWindow().getDecorView(), "radio_return");
        View returns = walk.fragment(old, "OldReturnOrderFragment").getView();
        assertTrue(walk.await(() -> OrdersWalk.shows(returns, "B2RT0901")));
    }
}
