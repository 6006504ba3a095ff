package com.daltatix.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The workbench tab lists the server's tools by group; 申请开通 on the 我的 page leads an admin
 * of a certified shop not yet on the ERP to the SaaS application, sent once with the shop's
 * details; the workbench's "开通云汽修" stays refused while the shop's ERP term is over; each tile
 * opens its screen (销售开单 the new retail sell order, 老板一张表 the boss dashboard, 派工 the order
 * list to dispatch from); the tools as edited and saved come back.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WorkbenchTest {
    private static final String HOME = "com.daltatix.home.view.HomeActivity";
    private static final String CONTAINER = "com.daltatix.home.view.ContainerActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private Activity workbench() {
        Intent intent = new Intent().setClassName(walk.app, HOME).putExtra("index", 1);
        return walk.open(HOME, intent);
    }

    @Test
    public void anAdminSeesTheToolsAndAppliesForTheSaas() {
        walk.login("liuyang", "555555");
        Activity home = workbench();
        View root = walk.fragment(home, "WorkFragment").getView();
        assertTrue(walk.await(() -> AccountWalk.texts(root).contains("配件采购")));
        assertTrue(AccountWalk.texts(root).contains("采购") && AccountWalk.texts(root).contains("维修技术"));
        // the 维修 section is headed as the others
        assertTrue(AccountWalk.texts(root).contains("维修"));

        Activity host = applyFromMyPage();
        assertEquals("com.elnelin.register.RegisterServiceActivity", walk.nextStarted(host));
    }

    /**
     * Taps 申请开通 on the older main's 我的 page (UserFragment), reached by 我的 → 账户信息: the way a
     * shop admin not on the ERP applies (the workbench's 开通云汽修 shows only to WULIU accounts).
     */
    private Activity applyFromMyPage() {
        Activity home = walk.open(HOME);
        walk.tapWord(home.getWindow().getDecorView(), "我的");
        walk.tapWord(walk.fragment(home, "LeftFragment").getView(), "账户信息");
        Activity host = walk.openNext(home);
        walk.tapWord(walk.fragment(host, "UserFragment").getView(), "申请开通");
        return host;
    }

    @Test
    public void anExpiredErpTermStaysRefused() {
        walk.login("zhaolei", "777777");
        assertTrue((Boolean) AccountWalk.invoke(walk.user(), "expireErp"));
        Activity home = workbench();
        View root = walk.fragment(home, "WorkFragment").getView();

        walk.tap(root, "tv_right");
        assertEquals("ERP的使用期限已到，请联系中驰进行续期。", walk.toast());
        assertNull(walk.nextStarted(home));
    }

    @Test
    public void aSubAccountIsRefused() {
        walk.login("lina", "654321");
        Activity home = workbench();
        walk.tap(walk.fragment(home, "WorkFragment").getView(), "tv_right");
        assertEquals("子账户没权限：当前账号无权限，仅有企业管理员可申请！", walk.toast());
        assertNull(walk.nextStarted(home));

        // nor does the 云汽修 tile lead into the ERP of a shop that has not opened it
        assertTrue(walk.await(() -> workTexts(home).contains("云汽修")));
        tapTile(home, "云汽修");
        assertEquals("请先开通云汽修", walk.toast());
        assertNull(walk.nextStarted(home));
    }

    /** The texts of the workbench tab, all its rows laid out. */
    private List<String> workTexts(Activity home) {
        View work = walk.fragment(home, "WorkFragment").getView();
        AccountWalk.layoutLists(work);
        return AccountWalk.texts(work);
    }

    /** Taps the tile of this name on the workbench tab. */
    private void tapTile(Activity home, String name) {
        AccountWalk.row(walk.fragment(home, "WorkFragment").getView(), name).performClick();
        AccountWalk.idle();
    }

    @Test
    public void eachTileOpensItsScreen() {
        walk.login("zhangwei", "123456");
        Activity home = workbench();
        assertTrue(walk.await(() -> workTexts(home).contains("代收货款")));
        String[][] tiles = {
                {"接车登记", "com.obdator.module_yyc.module.car.view.ScanCarActivity"},
                {"维修工单", "com.obdator.module_yyc.module.workorder.view.WorkOrderListActivity"},
                {"领料", "com.obdator.module_yyc.module.workorder.view.PickingActivity"},
                {"派工", "com.obdator.module_yyc.module.workorder.view.WorkOrderListActivity"},
                {"云汽修", "com.obdator.autozierp.moudle.home.SplashActivity"},
                {"预约管理", "com.obdator.autozierp.moudle.appointment.AppointmentOrderListActivity"},
                {"销售单", "com.obdator.autozierp.moudle.sellorder.view.SellOrderListActivity"},
                {"销售开单", "com.obdator.autozierp.moudle.sellorder.view.SelectCustomerActivity"},
                {"老板一张表", CONTAINER, "BossHomeFragment"},
                {"福豆退单列表", CONTAINER, "FudouReturnOrderFragment"},
                {"盘点", "com.obdator.autozierp.moudle.check.view.CheckListActivity"},
                {"采购需求", "com.obdator.autozierp.moudle.purchase.view.PurchaseDemandActivity"},
                {"库存查询", "com.stock.view.StockSearchActivity"},
                {"代收货款", "com.quarivel.view.CollectionOfMoneyActivity"},
                {"编辑", "com.daltatix.home.view.EditToolsActivity"}};
        for (String[] tile : tiles) {
            tapTile(home, tile[0]);
            assertEquals(tile[0], tile[1], walk.nextStarted(home));
            Activity screen = walk.openNext(home);
            assertEquals(tile[1], screen.getClass().getName());
            if (tile.length > 2) walk.fragment(screen, tile[2]);
        }

        // 收货: the receipt code scanned goes to the receipt's detail
        tapTile(home, "收货");
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals("com.obdator.autozierp.moudle.zxing.activity.CaptureActivity", scan.getComponent().getClassName());
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "FH20241201001"));
        AccountWalk.idle();
        Intent receive = shadowOf(home).peekNextStartedActivity();
        assertEquals("com.obdator.autozierp.moudle.good.view.ReceiveGoodActivity", receive.getComponent().getClassName());
        assertEquals("FH20241201001", receive.getStringExtra("qr_scan_result"));
        walk.openNext(home);
    }

    /** The tool names of an edit-tools list, in order. */
    private List<String> tools(Activity edit, String list) {
        RecyclerView rv = (RecyclerView) walk.find(edit.getWindow().getDecorView(), list);
        AccountWalk.layoutLists(rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View name = rv.getChildAt(i).findViewById(walk.id("tv_name"));
            if (name != null) names.add(((android.widget.TextView) name).getText().toString());
        }
        return names;
    }

    private Activity editTools(Activity home) {
        tapTile(home, "编辑");
        Activity edit = walk.openNext(home);
        assertTrue(walk.await(() -> tools(edit, "rv_drag").size() == 3 && !tools(edit, "rv_tools").isEmpty()));
        return edit;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSavedToolsOrderComesBack() throws ReflectiveOperationException {
        walk.login("zhangwei", "123456");
        Activity home = workbench();
        assertTrue(walk.await(() -> workTexts(home).contains("编辑")));
        Activity edit = editTools(home);
        assertEquals(Arrays.asList("配件采购", "退货列表", "维修技术"), tools(edit, "rv_drag"));
        View root = edit.getWindow().getDecorView();
        // the left tab of a group scrolls the tools to it
        android.support.v4.widget.NestedScrollView right = (android.support.v4.widget.NestedScrollView) walk.find(root, "nsv_right");
        com.ixlevia.ManualsWalk.touch(root, com.ixlevia.ManualsWalk.shown(walk.find(root, "rv_left"), "门店管理"));
        assertTrue(right.getScrollY() > 0 && com.ixlevia.ManualsWalk.shown(right, "云汽修").getGlobalVisibleRect(new android.graphics.Rect()));

        AccountWalk.row(walk.find(root, "rv_drag"), "退货列表").performClick();
        AccountWalk.row(walk.find(root, "rv_tools"), "代收货款").performClick();
        AccountWalk.idle();
        // drag the first tool onto the last
        RecyclerView drag = (RecyclerView) walk.find(root, "rv_drag");
        AccountWalk.layoutLists(drag);
        ItemTouchHelper helper = (ItemTouchHelper) drag.getItemDecorationAt(0);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onMove(drag, drag.findViewHolderForAdapterPosition(0), drag.findViewHolderForAdapterPosition(2));
        assertEquals(Arrays.asList("维修技术", "代收货款", "配件采购"), tools(edit, "rv_drag"));

        walk.tap(root, "tv_confirm");
        assertTrue(walk.await(edit::isFinishing));
        assertEquals("设置成功", walk.toast());
        // the workbench reloads and leads with the saved tools
        assertTrue(walk.await(() -> workTexts(home).indexOf("代收货款") < workTexts(home).indexOf("配件采购")));
        assertEquals(Arrays.asList("维修技术", "代收货款", "配件采购"), tools(editTools(home), "rv_drag"));
    }

    /** The SaaS application opened from the 我的 page, once it shows the shop's details. */
    private View application() {
        View page = walk.openNext(applyFromMyPage()).getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(page).contains("杭州顺达汽修厂")));
        return page;
    }

    @Test
    public void theSaasApplicationIsSentOnceWithTheShopsDetails() {
        walk.login("liuyang", "555555");
        View page = application();
        assertTrue(AccountWalk.texts(page).contains("91330106MA2HZ0005Z"));
        com.elnelin.orderlist.OrdersWalk.textView(page, "提交申请").performClick();
        assertEquals("请先同意服务协议", walk.toast());
        walk.tap(page, "textview_agree");
        com.elnelin.orderlist.OrdersWalk.textView(page, "提交申请").performClick();
        assertTrue(walk.await(() -> AccountWalk.texts(page).contains("申请已提交，审核通过后即可使用云汽修管理功能。")));

        View again = application();
        walk.tap(again, "textview_agree");
        com.elnelin.orderlist.OrdersWalk.textView(again, "提交申请").performClick();
        assertTrue(walk.await(() -> "已提交过申请，请等待审核".equals(walk.toast())));
    }
}
