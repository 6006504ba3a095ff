/*
 * Robolectric tests of the workshop screens, driven through an ErpWalk that logs in, opens screens
 * and waits, and through ErpbServer helpers that read private fields and call methods by name.
 * Each test first clears the app's static list of open screens and then builds a fresh walk, so
 * screens found by the walk belong to that test; tearDown stops the walk. The tests check three
 * things: the shop list loads its cars and its spinner stops when a refresh fails, a technician's
 * checked services are started on the server, and the repair screen's three tabs move both
 * services through to 已完工.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.elnelin.AccountWalk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * The cars in the shop, the technician starting work on a car's services.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpWorkshopTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        // This must run before the walk is built; otherwise a screen left from an earlier test
        // could be taken as the one just opened.
        ErpbServer.forgetScreens();
        walk = new ErpWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void theCarsInTheShopAreListed() {
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
        Activity shop = walk.open("onhandcar.OnHanderCarActivity", null);
        // The first tab fragment's view model owns the adapter; both fields are private, so they
        // are reached by reflection.
        Object all = ErpbServer.field(((List<?>) ErpbServer.field(shop, "mFragments")).get(0), "mFragVM");
        Object adapter = ErpbServer.call(all, "getmAdapter");
        // The rows arrive asynchronously, so this polls until there are two; on failure the latest
        // toast becomes the message, which shows any error the screen reported.
        assertTrue(String.valueOf(walk.toast()), walk.await(() -> ((List<?>) ErpbServer.call(adapter, "getData")).size() == 2));
        assertTrue(walk.shows(shop, "接车：2024-05-30 09:20"));
        // with the server out of reach, a pull to refresh stops its spinner on the error
        walk.stop();
        Object tab = ((List<?>) ErpbServer.field(shop, "mFragments")).get(0);
        android.support.v4.widget.SwipeRefreshLayout spinner = (android.support.v4.widget.SwipeRefreshLayout) ErpbServer.call(tab, "getRefreshView");
        // The spinner is turned on by hand first, so the wait below only passes if the error
        // handling turns it off again.
        spinner.setRefreshing(true);
        ErpbServer.call(tab, "loadList", "");
        assertTrue(walk.await(() -> !spinner.isRefreshing()));
    }

    @Test
    public void theTechnicianStartsWorkOnTheCheckedServices() {
        walk.asLoggedIn("1004", "E1004", "赵师傅", "1");
        Activity shop = walk.open("repair.view.activity.MachineShopActivity", null);
        Object list = ErpbServer.field(((List<?>) ErpbServer.field(shop, "mFragments")).get(0), "mFragmentVM");
        Object adapter = ErpbServer.call(list, "getAdapter");
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.call(adapter, "getData")).size() == 1));
        // A null view and position 0 select the first and only car; the screen this starts is
        // picked up by openNext.
        ErpbServer.call(list, "onItemClick", adapter, null, 0);
        Activity state = walk.openNext();
        Object wait = ErpbServer.field(((List<?>) ErpbServer.field(state, "mFragments")).get(0), "mFragmentVM");
        Object services = ErpbServer.call(wait, "getAdapter");
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.call(services, "getData")).size() == 2));
        // Every row is checked before the command, so both services go into the start request.
        for (Object row : (List<?>) ErpbServer.call(services, "getData")) ErpbServer.call(row, "setChecked", true);
        walk.command(wait, "mBtnCommand");
        // Posting is asynchronous, so this polls the server until rs2 is listed as awaiting
        // completion for this employee and job 101.
        assertTrue(walk.await(() -> ErpbServer.post(walk, "repair/awaitCompletion", "idEmployee", "E1004", "idMaintain", "101").contains("rs2")));
        // Starting rs1 a second time is refused with 该项目已开工, which shows that rs1 was started too.
        assertTrue(ErpbServer.post(walk, "repair/startWork", "idEmployee", "E1004", "idServices", "rs1,", "idMaintain", "101").contains("该项目已开工"));
    }

    @Test
    public void theRepairOfACarShowsItsTabsAndServicesAtTheScreensSize() {
        walk.asLoggedIn("1004", "E1004", "赵师傅", "1");
        Activity shop = walk.open("repair.view.activity.MachineShopActivity", null);
        Object list = ErpbServer.field(((List<?>) ErpbServer.field(shop, "mFragments")).get(0), "mFragmentVM");
        Object adapter = ErpbServer.call(list, "getAdapter");
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.call(adapter, "getData")).size() == 1));
        ErpbServer.call(list, "onItemClick", adapter, null, 0);
        Activity state = walk.openNext();
        assertTrue(walk.shows(state, "更换机油"));
        assertTrue(ErpWalk.texts(state).containsAll(java.util.Arrays.asList("待开工", "待完工", "已完工", "维修项目", "材料", "全选", "开工")));
        // Both services started, then finished: the app turns to 已完工, whose list draws the two rows.
        List<?> tabs = (List<?>) ErpbServer.field(state, "mFragments");
        View waiting = ((Fragment) tabs.get(0)).getView(), working = ((Fragment) tabs.get(1)).getView();
        walk.tapText(waiting, "全选");
        walk.tapText(waiting, "开工");
        // The second service showing on the working tab means the start reached the server and the
        // tab reloaded.
        assertTrue(walk.await(() -> AccountWalk.shown(working).contains("2、更换机油滤清器")));
        walk.tapText(working, "全选");
        walk.tapText(working, "完工");
        View done = ((Fragment) tabs.get(2)).getView();
        assertTrue(walk.await(() -> AccountWalk.shown(done).containsAll(java.util.Arrays.asList("1、更换机油", "2、更换机油滤清器"))));
        // A positive height shows the list was laid out at the configured screen size, not left
        // collapsed.
        assertTrue(done.findViewById(walk.id("recycle")).getHeight() > 0);
    }
}
