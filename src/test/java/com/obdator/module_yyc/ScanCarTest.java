/*
 * Drives ScanCarActivity, opened by route, from typing into its first EditText to picking a
 * matching row, then through 开单 to OrderTypeActivity. searchAndPick holds the shared steps and
 * returns the scan screen with the car picked, so each test goes on from the car's data. Choosing
 * a type either starts WorkOrderActivity at once, with jobType and carId as extras, or, for a car
 * with an open order, shows a warning dialog and starts nothing. Two further tests cover emptying
 * the search box and the type help screen.
 */
package com.obdator.module_yyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.ixraria.StartRunner;

/**
 * Check a car in by its plate — search the plate, pick the car, see its data, choose the
 * order type and get to the new repair order.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ScanCarTest {
    private YycWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new YycWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private Activity searchAndPick(String typed, String row) {
        Activity scan = walk.route(walk.build("/car/view/ScanCarActivity"));
        assertEquals("ScanCarActivity", scan.getClass().getSimpleName());
        YycWalk.first(scan, EditText.class).setText(typed);
        // The row is matched by its full text, and the message names what was typed, so a missing
        // row shows which search failed.
        assertTrue("cars whose plate holds " + typed, walk.awaitText(scan, row));
        walk.tapRow(scan, row);
        return scan;
    }

    @Test
    public void plateSearchShowsTheCarAndOpensAnOrderOfTheChosenType() {
        Activity scan = searchAndPick("沪A", "沪A12345(上海通达汽修厂)");
        walk.expectText(scan, "车型：大众 朗逸 1.6L 2015款");
        assertTrue(YycWalk.texts(scan).contains("姓名：王强 13900000011"));

        walk.tapText(scan, "开单");
        Activity type = walk.openStarted();
        assertEquals("OrderTypeActivity", type.getClass().getSimpleName());
        walk.expectText(type, "保养");

        walk.tapRow(type, "保养");
        Intent order = walk.peekStarted();
        assertNotNull("a car without an open order goes straight to the order form", order);
        assertEquals("com.obdator.module_yyc.module.workorder.view.WorkOrderActivity", order.getComponent().getClassName());
        // The 保养 row gives jobType "2", and the car picked above gives carId "101".
        assertEquals("2", order.getStringExtra("jobType"));
        assertEquals("101", order.getStringExtra("carId"));
        Activity form = walk.openStarted();
        walk.expectText(form, "沪A12345 大众 朗逸 1.6L 2015款");
    }

    @Test
    public void aCarWithAnOpenOrderIsWarnedBeforeASecondOne() {
        Activity scan = searchAndPick("B678", "沪B67890(上海通达汽修厂)");
        walk.expectText(scan, "车型：丰田 卡罗拉 1.2T 2017款");
        walk.tapText(scan, "开单");
        Activity type = walk.openStarted();
        walk.expectText(type, "普通维修");

        walk.tapRow(type, "普通维修");
        // Nothing is started while the warning is up. The dialog must be showing and name the open
        // order WX202612020002.
        assertNull("no order form before the warning is answered", walk.peekStarted());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(YycWalk.texts(warning).toString().contains("WX202612020002"));
    }

    @Test
    public void anEmptyPlateIsNotSearched() {
        Activity scan = walk.route(walk.build("/car/view/ScanCarActivity"));
        EditText search = YycWalk.first(scan, EditText.class);
        // Setting a text first makes the clear a real change to empty. idle lets the screen react
        // before the latest toast is read.
        search.setText("沪");
        search.setText("");
        YycWalk.idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrderTypesExplainTheirTypes() {
        Activity scan = searchAndPick("沪A", "沪A12345(上海通达汽修厂)");
        walk.expectText(scan, "车型：大众 朗逸 1.6L 2015款");
        walk.tapText(scan, "开单");
        Activity type = walk.openStarted();
        walk.expectText(type, "保养");
        ((android.view.ViewGroup) walk.byId(type, "layout_title")).getChildAt(2).performClick();
        com.elnelin.AccountWalk.idle();
        Activity info = walk.openStarted();
        java.util.List<String> shown = com.elnelin.AccountWalk.shown(info.getWindow().getDecorView());
        // The help screen must show its title and exactly three texts holding the full-width
        // colon. On failure, the message prints every shown text.
        assertTrue(shown.toString(), shown.contains("类型说明") && shown.stream().filter(t -> t.contains("：")).count() == 3);
    }
}
