/*
 * Tests the receipt tab of my orders for several logins, reached directly with openReceiptTab or
 * from the home screen's account page. receiptTab waits only until the loading text is gone, so
 * each test then waits for the rows it expects. visibleConfirmButtons counts shown confirm buttons
 * recursively to tell receivable packages from ones in transit. myAccount checks the receipt count
 * on the account page, which the main test reads before and after a confirm to see it go from 4 to
 * 3.
 */
package com.elnelin.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * My orders, the wait-for-receipt tab. It lists the user's supplier direct-send orders (and,
 * on its other button, packages) awaiting receipt from the stand-in server; confirming receipt
 * takes an order off the tab and into the completed tab.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class OrderReceiptTest {
    private OrdersWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new OrdersWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /** The order list opened on its 待收货 tab, once the tab shows its first answer. */
    private View receiptTab(Activity list) {
        OrdersWalk.textView(list.getWindow().getDecorView(), "待收货").performClick();
        OrdersWalk.idle();
        View tab = walk.fragment(list, "OrderWaitForReciveFragment").getView();
        assertTrue(walk.await(() -> !OrdersWalk.shows(tab, "数据加载中")));
        return tab;
    }

    private View openReceiptTab() {
        return receiptTab(walk.open("com.elnelin.order.UserOrderListMainActivity"));
    }

    private int visibleConfirmButtons(View root) {
        // A hidden view hides its whole subtree, so the recursion stops there and counts nothing
        // below it.
        if (root.getVisibility() != View.VISIBLE) return 0;
        // Counts this view once if its id is textview_ok, then adds every child's count.
        int n = root.getId() == walk.id("textview_ok") ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += visibleConfirmButtons(((ViewGroup) root).getChildAt(i));
        }
        return n;
    }

    /** 我的 → 账户信息 from the mall home: the account page (UserFragment), once its 待收货 shows this count. */
    private Activity myAccount(Activity home, String count) {
        // Opens the side menu through 我的 and its account entry, which starts the screen hosting
        // UserFragment.
        walk.tapWord(home.getWindow().getDecorView(), "我的");
        walk.tapWord(walk.fragment(home, "LeftFragment").getView(), "账户信息");
        Activity host = walk.openNext(home);
        android.widget.TextView counted = (android.widget.TextView) walk.find(walk.find(walk.fragment(host, "UserFragment").getView(), "wi_recepit"), "tv_count");
        // The count under wi_recepit must both read the expected value and be shown; its current
        // text is the failure message.
        assertTrue(counted.getText().toString(), walk.await(() -> count.equals(counted.getText().toString()) && counted.isShown()));
        return host;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void confirmingADirectSendOrderMovesItToTheCompletedTab() {
        walk.login("zhangwei", "123456");
        // the purchase home and 我的 count the orders the 待收货 tab lists under its two buttons, and the quoted inquiry
        Activity home = walk.open("com.daltatix.home.view.HomeActivity");
        View purchase = walk.fragment(home, "PurchaseFragment").getView();
        // The home's receipt row must count 4 and its quoted row 1 before going on.
        assertTrue(walk.await(() -> OrdersWalk.texts(OrdersWalk.row(purchase, "待收货")).contains("4")
                && OrdersWalk.texts(OrdersWalk.row(purchase, "已报价")).contains("1")));
        Activity mine = myAccount(home, "4");
        walk.tapWord(walk.fragment(mine, "UserFragment").getView(), "待收货");
        Activity list = walk.openNext(mine);
        View tab = receiptTab(list);
        assertTrue(OrdersWalk.texts(tab).toString(), walk.await(() -> OrdersWalk.shows(tab, "瓦尔塔 蓄电池 60Ah")));
        assertTrue(OrdersWalk.shows(tab, "子订单号: O10041"));
        assertFalse("unpaid orders are not awaiting receipt", OrdersWalk.shows(tab, "博世 机油滤清器"));
        assertFalse("packages show under their own button", OrdersWalk.shows(tab, "马勒 机油格"));

        // Confirming the only direct-send order empties this button's list.
        walk.tap(walk.find(tab, "listview"), "textview_ok");
        assertTrue(walk.await(() -> OrdersWalk.shows(tab, "暂无订单")));
        assertFalse(OrdersWalk.shows(tab, "瓦尔塔 蓄电池 60Ah"));

        OrdersWalk.textView(list.getWindow().getDecorView(), "已完成").performClick();
        View done = walk.fragment(list, "OrderCompleteFragment").getView();
        assertTrue(OrdersWalk.texts(done).toString(), walk.await(() -> OrdersWalk.shows(done, "瓦尔塔 蓄电池 60Ah")));
        // Back on the account page, the receipt count must now read 3.
        myAccount(home, "3");
    }

    @Test
    public void onlyAReceivablePackageCanBeConfirmed() {
        walk.login("zhangwei", "123456");
        View tab = openReceiptTab();
        // tapWord returns the tapped view; its nonzero size shows the package button was laid out.
        View packages = walk.tapWord(tab, "订单包");
        assertTrue(packages.getWidth() > 0 && packages.getHeight() > 0);
        assertTrue(OrdersWalk.texts(tab).toString(), walk.await(() -> OrdersWalk.shows(tab, "包裹号: SF1006")));
        assertTrue(OrdersWalk.shows(tab, "包裹号: SF1005") && OrdersWalk.shows(tab, "博世 雨刮片"));
        assertTrue("OH1002 awaits receipt in its package", OrdersWalk.shows(tab, "包裹号: SF1002") && OrdersWalk.shows(tab, "曼牌 空气滤清器"));
        assertFalse(OrdersWalk.shows(tab, "瓦尔塔 蓄电池 60Ah"));
        // Three packages show but only two have a confirm button.
        assertEquals("the package still in transit has no confirm button", 2, visibleConfirmButtons(tab));

        // The first confirm removes SF1002 and the second SF1005, leaving only SF1006 with no
        // button.
        walk.tap(walk.find(tab, "listview"), "textview_ok");
        assertTrue(walk.await(() -> !OrdersWalk.shows(tab, "包裹号: SF1002")));
        walk.tap(walk.find(tab, "listview"), "textview_ok");
        assertTrue(walk.await(() -> !OrdersWalk.shows(tab, "包裹号: SF1005")));
        assertTrue(OrdersWalk.shows(tab, "包裹号: SF1006"));
        assertEquals(0, visibleConfirmButtons(tab));
    }

    @Test
    public void aRefusedConfirmKeepsTheOrderAndShowsWhy() {
        walk.login("zhangwei", "123456");
        View first = openReceiptTab();
        // Two list screens on the same tab; the second keeps its rows after the first confirms.
        View stale = openReceiptTab();
        assertTrue(walk.await(() -> OrdersWalk.shows(first, "瓦尔塔 蓄电池 60Ah") && OrdersWalk.shows(stale, "瓦尔塔 蓄电池 60Ah")));
        walk.tap(walk.find(first, "listview"), "textview_ok");
        assertTrue(walk.await(() -> !OrdersWalk.shows(first, "瓦尔塔 蓄电池 60Ah")));

        // The second screen still lists the order; the server refuses to receive it twice.
        walk.tap(walk.find(stale, "listview"), "textview_ok");
        // The refusal shows as a dialog, and the order stays listed.
        assertTrue(walk.await(() -> walk.dialogTexts().contains("该订单不能确认收货")));
        assertTrue(OrdersWalk.shows(stale, "瓦尔塔 蓄电池 60Ah"));
    }

    @Test
    public void aDirectSendOrderNotYetShippedIsCancelledFromItsDetail() {
        walk.login("zhaolei", "777777");
        Activity list = walk.open("com.elnelin.order.UserOrderListMainActivity");
        View tab = receiptTab(list);
        assertTrue(OrdersWalk.texts(tab).toString(), walk.await(() -> OrdersWalk.shows(tab, "NGK 点火线圈")));
        android.widget.ListView rows = ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView) walk.find(tab, "listview")).getRefreshableView();
        View row = OrdersWalk.textView(tab, "NGK 点火线圈");
        while (row.getParent() != rows) row = (View) row.getParent();
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        Activity detail = walk.openNext(list);
        walk.tapWord(detail.getWindow().getDecorView(), "取消订单");
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        walk.tap(dialog, "radio_mall_goods_stock");
        walk.tap(dialog, "button_dialog_commit");
        // Cancelling with a preset reason toasts and closes the detail.
        assertTrue(walk.await(() -> "订单已取消".equals(walk.toast()) && detail.isFinishing()));
        View again = openReceiptTab();
        // A fresh tab shows no order left for this login.
        assertTrue(walk.await(() -> OrdersWalk.shows(again, "暂无订单")));
    }

    @Test
    public void aUserWithNothingShippedSeesAnEmptyTab() {
        walk.login("lina", "654321");
        View tab = openReceiptTab();
        assertTrue(OrdersWalk.texts(tab).toString(), walk.await(() -> OrdersWalk.shows(tab, "暂无订单")));
        // The package button's list is empty too, with no confirm button anywhere.
        walk.tap(tab, "radio_order_package");
        assertTrue(walk.await(() -> OrdersWalk.shows(tab, "暂无订单")));
        assertEquals(0, visibleConfirmButtons(tab));
    }
}
