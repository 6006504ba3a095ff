/*
 * Walks from a car's detail, opened by route with carId "101", to its repair history, one order's
 * detail and that order's log. Each next screen is taken from the intent the previous one started,
 * through walk.openStarted. Both tests fix the screen to 360 by 640 dp, so the sizes and positions
 * checked come from one layout. The checks mix texts in layout order, drawn sizes, window
 * positions and a popup's content. The second test reaches the same history from the plate search
 * screen.
 */
package com.obdator.module_yyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import com.ixraria.StartRunner;

/**
 * A car's detail, its repair history, one order of it and that order's log; the history is
 * also found by searching the plate.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class CarHistoryTest {
    private YycWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new YycWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void fromTheCarToItsHistoryAnOrderAndItsLog() {
        Activity car = walk.route(walk.build("/workorder/view/CarDetailActivity").withString("carId", "101"));
        walk.expectText(car, "沪A12345");
        // The texts are compared whole, spacing included, so a change in the joined format fails
        // these checks.
        assertTrue(YycWalk.texts(car).contains("最近一次服务历史WX202612010001(2026-12-01 09:35)"));
        assertTrue(YycWalk.texts(car).contains("1、更换机油机滤  刘师傅"));
        assertTrue(YycWalk.texts(car).contains("1、机油 5W-30 4L  壳牌 5W-30 4L"));

        walk.tapText(car, "维保历史");
        Activity history = walk.openStarted();
        assertEquals("HistoryActivity", history.getClass().getSimpleName());
        walk.expectText(history, "单号：WX202612030003");
        assertTrue(YycWalk.texts(history).contains("VIN码：LSVAA4182E2100001"));

        // the order card opens on a tap on its words, and is drawn
        android.view.View card = walk.inRow(history, "单号：WX202612010001", "layout_history");
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        walk.tapText(history, "单号：WX202612010001");
        Activity detail = walk.openStarted();
        assertEquals("HistoryDetailActivity", detail.getClass().getSimpleName());
        walk.expectText(detail, "维保历史详情");
        walk.expectText(detail, "更换机油机滤");
        assertTrue(YycWalk.texts(detail).contains("¥340.0"));
        // the total and its 明细 lie in the bar under the list, not above the title bar
        android.view.View title = YycWalk.byText(detail, "维保历史详情"), more = YycWalk.byText(detail, "明细");
        // The title's top must lie above 明细. For example, a title at y 24 with height 48 needs 明细
        // at y 72 or lower.
        int[] at = new int[2], below = new int[2];
        title.getLocationInWindow(at);
        more.getLocationInWindow(below);
        assertTrue(more.getHeight() > 0 && below[1] >= at[1] + title.getHeight());
        walk.tapText(detail, "明细");
        // The price breakdown is a PopupWindow, not an activity or dialog, so it is read from the
        // application's latest popup window.
        android.widget.PopupWindow prices = org.robolectric.Shadows.shadowOf(walk.app).getLatestPopupWindow();
        assertTrue(com.elnelin.AccountWalk.texts(prices.getContentView()).contains("服务项目小计"));

        // The log opens from the header row that holds 操作日志, which is tapped as a whole rather
        // than by its text.
        walk.tap(walk.inRow(detail, "操作日志", "layout_header"));
        Activity log = walk.openStarted();
        assertEquals("LogActivity", log.getClass().getSimpleName());
        walk.expectText(log, "工单号：WX202612010001");
        assertTrue(YycWalk.texts(log).contains("创建工单"));
        assertTrue(com.elnelin.AccountWalk.apart(log.getWindow().getDecorView(), "工单号：WX202612010001", "车牌号：沪A12345"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theHistoryIsFoundByThePlate() {
        Activity search = walk.route(walk.build("/history/view/HistorySearchActivity"));
        // Typing only part of the plate, "C246", is enough for the matching car row to appear.
        YycWalk.first(search, EditText.class).setText("C246");
        walk.expectText(search, "沪C24680(上海通达汽修厂)");
        walk.tapRow(search, "沪C24680(上海通达汽修厂)");
        Activity history = walk.openStarted();
        walk.expectText(history, "单号：WX202612050004");
        assertTrue(YycWalk.texts(history).contains("车型：本田 雅阁 2.0L 2016款"));
        // the order's card opens its detail, with its photo and the photo's note
        walk.tapText(history, "单号：WX202612050004");
        Activity detail = walk.openStarted();
        walk.expectText(detail, "车辆正面");
        // The photo view in the same row as its note must have been given a height, so a photo
        // that was never laid out fails here.
        assertTrue(walk.inRow(detail, "车辆正面", "iv_history").getHeight() > 0);
    }
}
