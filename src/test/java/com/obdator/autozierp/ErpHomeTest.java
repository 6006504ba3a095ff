/*
 * Logs in with different accounts through the ERP login and checks which home each one reaches and
 * what it offers. The adviser's home counts cars waiting in the shop, and each counter must open
 * the on-hand-car screen on a tab listing as many cars as it says; its drawer offers account
 * security and logging out. The technician reaches the repair home with no role spinner, and a
 * mall account entering through its work bench ends at the ERP login, then the adviser's drawer.
 * The helpers observed and observedInt read ObservableField values by reflection and are shared
 * with ErpEquityTest.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnelin.AccountWalk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The homes of the ERP roles after logging in.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpHomeTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ErpWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Logs in to shop SH0001, then opens the screen started after login and returns the one
     * started after it, the home.
     */
    private Activity home(String account, String password) {
        walk.login("SH0001", account, password);
        walk.openNext();
        return walk.openNext();
    }

    @Test
    public void adviserHomeShowsTheCarsToFetchFinishAndPay() {
        Activity home = home("admin", "123456");
        Object vm = ErpWalk.field(home, "mViewModel");
        // counted from the cars in the shop: 101 待完工, 102 待结算, none 待取车
        assertTrue(walk.await(() -> "1".equals(observed(vm, "notComplete"))));
        assertEquals("1", observed(vm, "notPay"));
        assertEquals("0", observed(vm, "notGet"));
        assertEquals(View.VISIBLE, ErpWalk.<View>bound(home, "spinner").getVisibility());
        View screen = home.getWindow().getDecorView();
        assertTrue(AccountWalk.shown(screen).containsAll(Arrays.asList("在厂车辆", "0", "未取车", "1", "未完工", "未付款",
                "接车", "报价", "工单", "洗车", "快速洗车", "考勤", "开卡", "查客户", "扫一扫", "流失", "保养", "保险", "驾照", "年检", "生日", "卡到期", "回访")));
        View tile = ErpWalk.bound(home, "mboundView28");
        assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0);

        // each counter's tab lists as many cars as it says
        String[][] counters = {{"未完工", "notComplete", "3"}, {"未付款", "notPay", "4"}};
        for (String[] counter : counters) {
            walk.tapText(screen, counter[0]);
            Intent next = walk.nextStarted();
            assertEquals(ErpWalk.P + "onhandcar.OnHanderCarActivity", next.getComponent().getClassName());
            assertEquals(Integer.parseInt(counter[2]), next.getIntExtra("tab_index", -1));
            Activity shop = walk.open(next);
            android.support.v4.view.ViewPager pager = shop.findViewById(walk.id("viewpager"));
            // The list checked is the fragment at the pager's current item, so this also proves
            // tab_index selected that tab.
            Object tab = ErpWalk.field(((java.util.List<?>) ErpWalk.field(shop, "mFragments")).get(pager.getCurrentItem()), "mFragVM");
            Object rows = ErpbServer.call(tab, "getmAdapter");
            // For example, notComplete is "1", so the 未完工 tab's adapter must reach exactly one
            // row.
            assertTrue(counter[0], walk.await(() -> ((java.util.List<?>) ErpbServer.call(rows, "getData")).size() == Integer.parseInt(observed(vm, counter[1]))));
            assertTrue(AccountWalk.shown(shop.getWindow().getDecorView()).containsAll(Arrays.asList("全部", "待接车", "待报价", "待完工", "待结算", "待收款", "待取车")));
        }
        // and 待取车 lists none, as 未取车 says 0
        assertTrue(ErpbServer.post(walk, "receive/receiveVehicleList", "billStatus", "2280", "keyword", "").contains("\"items\":[]"));

        walk.tapText(screen, "保养");
        assertEquals(ErpWalk.P + "remind.view.RemindActicity", walk.nextStarted().getComponent().getClassName());

        // the avatar opens the drawer with the shop, its entries and 退出登录, which logs out
        View drawer = openDrawer(home, "ivAvatar");
        assertTrue(AccountWalk.shown(drawer).containsAll(Arrays.asList("上海通达汽修厂", "账户安全", "关于我们", "退出登录")));
        View avatar = drawer.findViewById(walk.id("iv_avatar"));
        assertTrue(avatar.getWidth() > 0 && avatar.getHeight() > 0);
        walk.tapText(drawer, "账户安全");
        assertEquals("com.elnelin.restpwd.ResetPwdActivity", walk.nextStarted().getComponent().getClassName());
        walk.tapText(drawer, "退出登录");
        assertEquals(ErpWalk.P + "login.LoginActivity", walk.nextStarted().getComponent().getClassName());
    }

    @Test
    public void technicianGoesToTheRepairHomeWithoutRoleSwitch() {
        Activity home = home("jishi01", "111111");
        assertEquals("RepairmanHomeActivity", home.getClass().getSimpleName());
        Object vm = ErpWalk.field(home, "mViewModel");
        assertTrue(walk.await(() -> Integer.valueOf(1).equals(observedInt(vm, "mRepairIngCount"))));
        assertEquals("two unread messages", Integer.valueOf(2), observedInt(vm, "mMessageCount"));
        // The technician's spinner is INVISIBLE, not GONE, so it still takes its place in the
        // layout.
        assertEquals(View.INVISIBLE, ErpWalk.<View>bound(home, "spinner").getVisibility());
        View screen = home.getWindow().getDecorView();
        assertTrue(AccountWalk.shown(screen).containsAll(Arrays.asList("考勤", "消息", "待完工", "已完工")));
        View avatar = ErpWalk.bound(home, "ivHead"), tile = ErpWalk.bound(home, "rivComplete");
        assertTrue(avatar.getWidth() > 0 && avatar.getHeight() > 0 && tile.getWidth() > 0 && tile.getHeight() > 0);
        assertTrue(AccountWalk.apart(screen, "消息", "已完工") && AccountWalk.apart(screen, "赵师傅,您好", "已完工"));
        walk.tapText(screen, "已完工");
        // 已完工 starts its screen with the int extra target set to 1; -1 would mean the extra is
        // missing.
        assertEquals(1, walk.nextStarted().getIntExtra("target", -1));
        // the head opens the same drawer as the adviser's
        walk.tapText(openDrawer(home, "ivHead"), "账户安全");
        assertEquals("com.elnelin.restpwd.ResetPwdActivity", walk.nextStarted().getComponent().getClassName());
    }

    /** A mall account that works in the ERP goes in by 工作台 → 云汽修: the drawer's 客服中心 dials the service number. */
    @Test
    public void theDrawersServiceCentreDialsTheServiceNumber() throws Exception {
        // The qualifiers are set before anything opens, so every screen of the mall and the ERP is
        // laid out at 360×640 dp.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        AccountWalk mall = new AccountWalk();
        try {
            mall.login("zhangwei", "123456");
            String main = "com.daltatix.home.view.HomeActivity";
            Activity bench = mall.open(main, new Intent().setClassName(mall.app, main).putExtra("index", 1));
            View work = mall.fragment(bench, "WorkFragment").getView();
            // the group tab 门店管理 brings its tools, 云汽修 among them, into view
            assertTrue(mall.await(() -> AccountWalk.shown(work).contains("门店管理")));
            mall.tapWord(work, "门店管理");
            assertTrue(AccountWalk.shown(work).contains("云汽修"));
            mall.tapWord(work, "云汽修");
            // the ERP's splash has no home for this account's role 2 and asks for the ERP log in, here the adviser's
            walk.login(mall.openNext(mall.openNext(bench)), "SH0001", "admin", "123456");
            walk.openNext();
            Activity home = walk.openNext();
            assertEquals("HomeActivity", home.getClass().getSimpleName());
            View drawer = openDrawer(home, "ivAvatar");
            View phone = ErpWalk.withText(drawer, "客服中心");
            assertTrue(phone.getWidth() > 0 && phone.getHeight() > 0);
            walk.tapText(drawer, "客服中心");
            Intent dial = walk.nextStarted();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:400-000-0000", dial.getDataString());
        } finally {
            mall.stop();
        }
    }

    /** Taps the home's avatar and lets the drawer slide open. */
    private View openDrawer(Activity home, String avatar) {
        ErpWalk.<View>bound(home, avatar).performClick();
        android.support.v4.widget.DrawerLayout drawers = ErpWalk.bound(home, "drawerLayout");
        // The drawer is found as the parent of its nav_safe entry, which is also the view
        // isDrawerOpen is asked about.
        View drawer = (View) home.findViewById(walk.id("nav_safe")).getParent();
        // Unlike the card test's loop, this one always runs all 30 frames of 16 ms, about 480 ms,
        // before asserting the drawer open.
        for (int i = 0; i < 30; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawers.computeScroll();
        }
        assertTrue(drawers.isDrawerOpen(drawer));
        return drawer;
    }

    static String observed(Object vm, String name) {
        // The field's value is cast to String, so a field holding any other type throws
        // ClassCastException here.
        return (String) ((android.databinding.ObservableField<?>) ErpWalk.field(vm, name)).get();
    }

    static Integer observedInt(Object vm, String name) {
        // Returns null while the field is empty, which is why callers compare with
        // Integer.valueOf(...).equals instead of unboxing.
        return (Integer) ((android.databinding.ObservableField<?>) ErpWalk.field(vm, name)).get();
    }
}
