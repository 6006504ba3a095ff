/*
 * Tests paying work-order items with member equity on the verification screen opened by
 * idMaintain. Confirming checks its conditions in order: first an item must be chosen, then a
 * record, after which the screen finishes with 成功. Other tests pull the list down to reload it
 * without duplicates, check that only the asked order's items are offered, reach the screen from
 * an order detail, and switch equity on for a finished order while the server refuses it for order
 * 101.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Paying items of a work order with member equity.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpEquityTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return b;
    }

    private boolean showsAny(Activity a, String text) {
        return ErpWalk.texts(a).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void chosenItemsAndRecordAreBoundToTheOrder() {
        Activity equity = walk.open("workorder.view.WorkOrderVerificationActivity", extras("idMaintain", "101"));
        assertTrue(walk.shows(equity, "更换机油机滤"));
        assertTrue(walk.shows(equity, "免费保养一次"));
        Object vm = ErpWalk.field(equity, "verificationVM");

        // With nothing chosen, confirming fails at the first check, on items.
        walk.command(vm, "confirmCommand");
        assertEquals("材料或服务至少选择一条", walk.toast());

        // Choosing all of service row 0 passes the first check, so the second message, about
        // records, appears.
        walk.tapInRow(equity, "rv_service", 0, "iv_all");
        walk.command(vm, "confirmCommand");
        assertEquals("核销记录至少选择一条", walk.toast());

        walk.tapInRow(equity, "rv_record", 0, "iv_content");
        // The last confirm goes through the visible 确认核销 button rather than the command, so the
        // button is covered as well.
        walk.tapText(equity.getWindow().getDecorView(), "确认核销");
        assertTrue(walk.await(equity::isFinishing));
        assertEquals("成功", walk.toast());
    }

    @Test
    public void aPullDownReloadsTheRecords() {
        Activity equity = walk.open("workorder.view.WorkOrderVerificationActivity", extras("idMaintain", "101"));
        assertTrue(walk.shows(equity, "免费保养一次"));
        com.obdator.commonwidget.pull2refresh.PullToRefreshBase<?> pull = ErpWalk.bound(equity, "ptfView");
        float x = pull.getWidth() / 2f;
        // Step 0 presses at y=10; steps 1 to 10 move by 40 px each, down to y=410. Releasing there
        // makes a 400 px pull downward.
        for (int step = 0; step <= 10; step++) touch(pull, step == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, 10 + 40 * step);
        touch(pull, MotionEvent.ACTION_UP, x, 410);
        assertTrue(walk.await(() -> !pull.isRefreshing()));
        // After the reload the record appears exactly once, so reloading replaces the list rather
        // than adding to it.
        assertEquals(1, ErpWalk.texts(equity).stream().filter(t -> t.contains("免费保养一次")).count());
    }

    /**
     * Sends one event stamped with the current uptime, recycles it, and idles so the view's
     * reaction is done before the next event is sent.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ErpWalk.idle();
    }

    @Test
    public void theItemsOfTheOrderAskedAreOffered() {
        Activity equity = walk.open("workorder.view.WorkOrderVerificationActivity", extras("idMaintain", "102"));
        assertTrue(walk.shows(equity, "四轮定位"));
        assertTrue(showsAny(equity, "刹车片(前) 朗逸"));
        // Order 102 offers its own items; 更换机油机滤, offered for order 101 in the first test, must be
        // absent.
        assertFalse(showsAny(equity, "更换机油机滤"));
    }

    @Test
    public void anOrderWithEquityOnOffersItsItemsAndTheCarsRecords() {
        Activity detail = walk.open("workorder.view.WorkOrderDetailActivity", extras("pkId", "104", "idMaintain", "104", "maintainType", "GD"));
        // Waits until 权益 is among the shown texts of the detail screen before tapping it.
        assertTrue(walk.await(() -> com.elnelin.AccountWalk.shown(detail.getWindow().getDecorView()).contains("权益")));
        walk.tapText(detail.getWindow().getDecorView(), "权益");
        Activity equity = walk.openNext();
        assertEquals("WorkOrderVerificationActivity", equity.getClass().getSimpleName());
        assertTrue(walk.shows(equity, "小保养"));
        assertTrue(walk.shows(equity, "免费保养一次"));
    }

    @Test
    public void aFinishedOrderTurnsItsEquityOnAndAnOpenOneCannot() {
        Activity detail = walk.open("workorder.view.WorkOrderDetailActivity", extras("pkId", "102", "idMaintain", "102", "maintainType", "GD"));
        Object vm = ErpWalk.field(detail, "mVM");
        // For order 102 the switch must be visible; rightCommand then makes the equity entry
        // visible, and the server's detail reports isEuity as 1.
        assertTrue(walk.await(() -> Integer.valueOf(View.VISIBLE).equals(ErpHomeTest.observedInt(vm, "equitySwitchVisible"))));
        walk.command(vm, "rightCommand");
        assertTrue(walk.await(() -> Integer.valueOf(View.VISIBLE).equals(ErpHomeTest.observedInt(vm, "equityVisible"))));
        assertTrue(ErpbServer.post(walk, "maintain/queryMaintainDetail", "idMaintain", "102").contains("\"isEuity\":1"));
        // Turning equity on for order 101 is refused with a message starting 只有已完工未结算.
        assertTrue(ErpbServer.post(walk, "maintain/updateMaintainEquity", "idMaintain", "101", "isEquity", "1").contains("只有已完工未结算"));
    }
}
