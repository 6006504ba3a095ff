/*
 * Every test starts from setUp, which logs in, opens my orders, switches to the unpaid tab and
 * waits until the unpaid order is listed and the received one is not. cancelDialog taps the row's
 * cancel button and returns the dialog that opened, so tests then choose a reason and commit. Only
 * the test with a preset reason expects the order gone; the other two expect a toast and the order
 * kept.
 */
package com.elnelin.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * My orders. The wait-for-pay tab lists the unpaid order from the stand-in server; cancelling
 * it with a reason takes it off the tab; "other" needs a typed reason of at least 3 characters.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class OrderListTest {
    private OrdersWalk walk;
    /**
     * Set in setUp and shared by the helper and every test.
     */
    private Activity list;
    private View tab;

    @Before
    public void setUp() throws Exception {
        walk = new OrdersWalk();
        walk.login("zhangwei", "123456");
        list = walk.open("com.elnelin.order.UserOrderListMainActivity");
        OrdersWalk.textView(list.getWindow().getDecorView(), "待付款").performClick();
        OrdersWalk.idle();
        tab = walk.fragment(list, "OrderWaitForPayFragment").getView();
        // The tab's texts are the failure message if the unpaid order never shows.
        assertTrue(OrdersWalk.texts(tab).toString(), walk.await(() -> OrdersWalk.shows(tab, "博世 机油滤清器")));
        assertFalse("received orders are not waiting for pay", OrdersWalk.shows(tab, "曼牌 空气滤清器"));
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private View cancelDialog() {
        walk.tap(walk.find(tab, "listview"), "textview_cancel");
        // getLatestDialog gives the dialog the cancel tap just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void cancellingAnUnpaidOrderRemovesItFromTheWaitForPayTab() {
        View dialog = cancelDialog();
        // A preset reason is enough; the tab then shows its empty text.
        walk.tap(dialog, "radio_mall_goods_stock");
        walk.tap(dialog, "button_dialog_commit");
        assertTrue(walk.await(() -> !OrdersWalk.shows(tab, "博世 机油滤清器")));
        assertEquals("暂无订单", ((android.widget.TextView) walk.find(tab, "view_empty")).getText().toString());
    }

    @Test
    public void anOtherReasonShorterThanThreeCharactersIsRefused() {
        View dialog = cancelDialog();
        walk.tap(dialog, "radio_mall_goods_other");
        // Two characters, one short of the three needed; the dialog stays open and the order stays
        // listed.
        walk.type(dialog, "cancel_goods_reason", "太贵");
        walk.tap(dialog, "button_dialog_commit");
        assertEquals("取消订单理由不得少于3个字符", walk.toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(OrdersWalk.shows(tab, "博世 机油滤清器"));
    }

    @Test
    public void withoutAReasonNothingIsCancelled() {
        View dialog = cancelDialog();
        // Committing with no choice and no text only toasts.
        walk.tap(dialog, "button_dialog_commit");
        assertEquals("请选择或输入取消订单原因", walk.toast());
        assertTrue(OrdersWalk.shows(tab, "博世 机油滤清器"));
    }
}
