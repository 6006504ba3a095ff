/*
 * Tests a logistics account's home, its waybill list, a waybill's detail and the collected-money
 * screen. Each test opens an activity through AccountWalk, triggers a step by tapping, searching
 * or filtering, and asserts on the texts of the view tree. AccountWalk's await is polled until its
 * condition holds, because lists fill in after the screen opens. Activities reached by a tap are
 * first named by nextStarted and only created by openNext, so checks on the new screen follow
 * openNext.
 */
package com.daltatix.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elnelin.AccountWalk;
import com.elnelin.orderlist.OrdersWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A logistics account's home leads to its waybills; the list holds only its own waybills and
 * the search narrows it by sender, the filter by time window and status, with the totals of what
 * is listed; a waybill's detail shows its tracks; the collected money lists the account's rows as
 * the filter picks them.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class LogisticsHomeTest {
    /**
     * Built fresh for every test in setUp and stopped in tearDown, so no screen or login carries
     * over between tests.
     */
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        // Every test runs as this one account, so which waybills and money rows count as its own
        // follows from this login.
        walk.login("wanggang", "888888");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void theLogisticsHomeListsItsOwnWaybillsAndSearchesThem() {
        Activity home = walk.open("com.daltatix.home.view.HomeActivity");
        View logistics = walk.fragment(home, "LogisticsHomeFragment").getView();
        assertTrue("the name and 我的运单 lie apart", AccountWalk.apart(logistics, "王刚", "我的运单"));
        walk.tapWord(logistics, "我的运单");
        // The tap only records the start request. nextStarted names the class asked for, and
        // openNext then creates it.
        assertEquals("com.quarivel.view.MyWaybillActivity", walk.nextStarted(home));

        Activity waybills = walk.openNext(home);
        View root = waybills.getWindow().getDecorView();
        // Waits for a known row first, so the snapshot taken next is of a loaded list rather than
        // an empty one.
        assertTrue(walk.await(() -> AccountWalk.texts(root).contains("苏州宏达汽配")));
        List<String> texts = AccountWalk.texts(root);
        assertTrue(texts.contains("上海通达汽修厂"));
        assertFalse("another account's waybill", texts.contains("杭州顺安汽配"));

        EditText search = (EditText) walk.find(root, "et_search");
        search.setText("宏达");
        // Sends the keyboard's search action directly, which is what makes the screen run the
        // query for the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the other sender to disappear, not for 宏达 to appear, since 宏达 was already
        // listed before the search.
        assertTrue(walk.await(() -> !AccountWalk.texts(root).contains("上海通达汽修厂")));
        assertTrue(AccountWalk.texts(root).contains("苏州宏达汽配"));
    }

    @Test
    public void aWaybillsDetailShowsItsTracks() {
        Activity home = walk.open("com.daltatix.home.view.HomeActivity");
        walk.tap(walk.fragment(home, "LogisticsHomeFragment").getView(), "tv_search");
        Activity waybills = walk.openNext(home);
        View list = waybills.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(list).contains("苏州宏达汽配")));
        AccountWalk.row(list, "苏州宏达汽配").performClick();
        // Runs the work posted by the click, so that openNext finds the detail screen it started.
        AccountWalk.idle();

        Activity detail = walk.openNext(waybills);
        assertEquals("com.quarivel.view.LogisticsOrderDetailActivity", detail.getClass().getName());
        View root = detail.getWindow().getDecorView();
        assertTrue(walk.await(() -> {
            // Lays the lists out again on every poll, so rows bound after a refresh are counted
            // among the texts.
            AccountWalk.layoutLists(root);
            return AccountWalk.texts(root).contains("上海通达汽修厂 已签收");
        }));
        List<String> texts = AccountWalk.texts(root);
        // newest first, and only this waybill's tracks
        assertTrue(texts.indexOf("上海通达汽修厂 已签收") < texts.indexOf("苏州吴中网点已揽收"));
        assertFalse(texts.contains("上海嘉定网点已揽收"));
        assertTrue(texts.contains("火花塞"));
    }

    @Test
    public void collectedMoneyListsTheRowsTheFilterPicks() {
        // The extra index 1 opens the home on the tab where WorkFragment is then looked up.
        Intent intent = new Intent().setClassName(walk.app, "com.daltatix.home.view.HomeActivity").putExtra("index", 1);
        Activity home = walk.open("com.daltatix.home.view.HomeActivity", intent);
        View work = walk.fragment(home, "WorkFragment").getView();
        assertTrue(walk.await(() -> {
            AccountWalk.layoutLists(work);
            return AccountWalk.texts(work).contains("代收货款");
        }));
        AccountWalk.row(work, "代收货款").performClick();
        AccountWalk.idle();
        Activity money = walk.openNext(home);
        View root = money.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(root).contains("代收货款金额(元)：1260.00")));
        assertFalse("five days ago, before the last three", AccountWalk.texts(root).contains("代收货款金额(元)：560.00"));
        assertFalse("another account's money", AccountWalk.texts(root).contains("代收货款金额(元)：880.00"));

        View filter = walk.fragment(money, "CollectionOfMoneyFragment").getView();
        // Widening the window to 近7天 brings in the row from five days ago, so 560.00 shows beside
        // 1260.00.
        OrdersWalk.textView(filter, "近7天").performClick();
        OrdersWalk.textView(filter, "确定").performClick();
        assertTrue(walk.await(() -> AccountWalk.texts(root).contains("代收货款金额(元)：560.00")));
        // The status choice applied with tv_ok drops the 1260.00 row and keeps 560.00.
        walk.tap(filter, "rb_withdraw_3");
        walk.tap(filter, "tv_ok");
        // Waits for 1260.00 to go rather than for 560.00 to show, since 560.00 was already listed.
        assertTrue(walk.await(() -> !AccountWalk.texts(root).contains("代收货款金额(元)：1260.00")));
        assertTrue(AccountWalk.texts(root).contains("代收货款金额(元)：560.00"));
    }

    @Test
    public void theFilterNarrowsTheWaybillsByTimeAndStatusAndTotalsThem() {
        Activity waybills = walk.open("com.quarivel.view.MyWaybillActivity");
        View root = waybills.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(root).contains("苏州宏达汽配")));
        assertFalse("five days old, outside today", AccountWalk.texts(root).contains("无锡永达汽配"));
        // Today's window lists two waybills. Widening it with rb_time_2 adds 无锡永达汽配 and raises the
        // count to 3.
        assertEquals("2", ((android.widget.TextView) walk.find(root, "tv_content_1")).getText().toString());

        walk.tap(root, "tv_filter");
        walk.tap(root, "rb_time_2");
        walk.tap(root, "tv_ok");
        assertTrue(walk.await(() -> shows(root, "无锡永达汽配")));
        assertEquals("3", ((android.widget.TextView) walk.find(root, "tv_content_1")).getText().toString());

        // The status choice keeps the two waybills asserted below and removes 上海通达汽修厂, and
        // tv_content_3 then totals only those two.
        walk.tap(root, "rb_status_5");
        walk.tap(root, "tv_ok");
        assertTrue(walk.await(() -> !shows(root, "上海通达汽修厂")));
        assertTrue(AccountWalk.texts(root).containsAll(java.util.Arrays.asList("苏州宏达汽配", "无锡永达汽配")));
        assertEquals("signed for: 1260 + 640", "1900.00", ((android.widget.TextView) walk.find(root, "tv_content_3")).getText().toString());
    }

    /** Whether the waybill list, laid out again, shows the text. */
    private static boolean shows(View root, String text) {
        // Lays the rows out again first, because after a filter a list can hold rows that have not
        // been bound yet.
        AccountWalk.layoutLists(root);
        return AccountWalk.texts(root).contains(text);
    }
}
