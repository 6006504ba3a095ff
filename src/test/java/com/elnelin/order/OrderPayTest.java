/*
 * Covers paying orders through the cashier screen named by CHOOSE, entered with a built intent,
 * from the unpaid tab of my orders, or after confirming a new order. The pay path runs the same
 * way each time: the cashier loads two pay tools, pay picks the first and confirms, the test
 * returns a result to the pay page intent, and the loading screen then starts the failure page.
 * The orders field carries the list activity from waitForPayTab to the tests that check what it
 * started, so that helper must run first. Other tests cover the refusals: no tool picked, no order
 * named.
 */
package com.elnelin.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnelin.AccountWalk;
import com.elnelin.orderlist.OrdersWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The cashier lists the pay tools, opens the pay page and then asks for the result; the
 * stand-in pay provider never takes the money, so the loading screen ends on the failure page,
 * which offers to pay again: the order confirmed and left unpaid is paid again from there. An
 * unpaid order of my orders, or the ones selected there, reach the cashier with what they owe; a
 * cashier naming no order gets no pay page.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class OrderPayTest {
    /**
     * Cashier class name; tests compare started class names against it.
     */
    static final String CHOOSE = "com.elnelin.order.pay.OrderPayChooseActivity";
    /**
     * JSON the cashier reads as the submitted order: id OH1001, total 320.00, a tips line the
     * failure page shows, and a pay object.
     */
    static final String BEAN = "{\"orderHeaderId\":\"OH1001\",\"totalMoney\":\"320.00\",\"tips\":\"请尽快付款\",\"pay\":{\"payType\":1,\"gateId\":\"CMB\"}}";
    private OrdersWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new OrdersWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Starts the cashier with both extras, the order bean and its header id;
     * aCashierNamingNoOrderIsRefusedThePayPage leaves the id out.
     */
    private Activity openCashier() throws Exception {
        Intent intent = new Intent(walk.app, Class.forName(CHOOSE));
        intent.putExtra("SubmitOrderResultBean", BEAN);
        intent.putExtra("OrderHeaderId", "OH1001");
        return walk.open(CHOOSE, intent);
    }

    /** Picks the first pay tool the cashier lists and taps pay; the pay page it opens. */
    private Intent pay(Activity choose) {
        // Waits for exactly two tools and lays the list out before clicking child 0, the first
        // tool.
        RecyclerView tools = (RecyclerView) walk.find(choose.getWindow().getDecorView(), "recycler_view");
        assertTrue(walk.await(() -> tools.getAdapter().getItemCount() == 2));
        AccountWalk.layoutLists(tools);
        tools.getChildAt(0).performClick();
        walk.tap(choose.getWindow().getDecorView(), "tv_confirm_pay");
        // Confirm must start the web pay page; its intent is then taken so the caller can return a
        // result to it.
        assertTrue(walk.await(() -> "com.elnelin.order.orderpay.PayWebViewActivity".equals(walk.nextStarted(choose))));
        return shadowOf(choose).getNextStartedActivity();
    }

    @Test
    public void anUnpaidOrderEndsOnTheFailurePage() throws Exception {
        walk.login("zhangwei", "123456");
        Activity choose = openCashier();
        View page = choose.getWindow().getDecorView();
        RecyclerView tools = (RecyclerView) walk.find(page, "recycler_view");
        assertTrue(walk.await(() -> tools.getAdapter().getItemCount() == 2));
        assertTrue(AccountWalk.texts(page).contains("订单号：OH1001"));

        Intent web = pay(choose);
        // The pay page URL is built from the order id.
        assertEquals("stub/pay/OH1001", web.getStringExtra("url"));

        // RESULT_OK with an empty intent makes the cashier start the loading screen, which then
        // moves on to the failure page.
        shadowOf(choose).receiveResult(web, Activity.RESULT_OK, new Intent());
        AccountWalk.idle();
        assertEquals("com.elnelin.order.pay.LoadingPayResultActivity", walk.nextStarted(choose));
        Activity loading = walk.openNext(choose);
        assertTrue(walk.await(() -> "com.elnelin.order.pay.OrderPayFailedActivity".equals(walk.nextStarted(loading))));
        Activity failed = walk.openNext(loading);
        // The failure page repeats the tips text from BEAN.
        assertTrue(AccountWalk.texts(failed.getWindow().getDecorView()).contains("请尽快付款"));
    }

    @Test
    public void leavingThePayPageWithoutAResultShowsTheFailurePage() throws Exception {
        walk.login("zhangwei", "123456");
        Activity choose = openCashier();
        View page = choose.getWindow().getDecorView();
        // Unlike confirmingWithoutAPickedToolAsksForOne, whose bean has no pay object, confirming
        // here with no tool tapped still starts a page.
        walk.tap(page, "tv_confirm_pay");
        assertTrue(walk.await(() -> walk.nextStarted(choose) != null));
        Intent web = shadowOf(choose).getNextStartedActivity();
        // RESULT_CANCELED with no data skips the loading screen and goes straight to the failure
        // page.
        shadowOf(choose).receiveResult(web, Activity.RESULT_CANCELED, null);
        AccountWalk.idle();
        assertEquals("com.elnelin.order.pay.OrderPayFailedActivity", walk.nextStarted(choose));
    }

    /**
     * Order list activity that waitForPayTab opened; tests read what it started from here.
     */
    private Activity orders;

    /** My orders on the 待付款 tab, once it lists the unpaid order. */
    private View waitForPayTab() {
        // The tab is reached by clicking its label text, then the looper is idled before the
        // fragment is looked up.
        orders = walk.open("com.elnelin.order.UserOrderListMainActivity");
        OrdersWalk.textView(orders.getWindow().getDecorView(), "待付款").performClick();
        OrdersWalk.idle();
        View tab = walk.fragment(orders, "OrderWaitForPayFragment").getView();
        assertTrue(walk.await(() -> OrdersWalk.shows(tab, "博世 机油滤清器")));
        // The tab loads when it is made and again when it is shown; the second answer resets the selection.
        long settled = System.currentTimeMillis() + 500;
        // The await result is ignored; it only lets 500 ms pass so the caller acts after the
        // second load.
        walk.await(() -> System.currentTimeMillis() > settled);
        return tab;
    }

    @Test
    public void payingAnUnpaidOrderFromMyOrdersOpensTheCashierForWhatItOwes() {
        walk.login("zhangwei", "123456");
        // Taps the row's pay button; the toast is the failure message if the cashier does not
        // start.
        walk.tap(walk.find(waitForPayTab(), "listview"), "textview_pay");
        assertTrue(walk.toast(), walk.await(() -> CHOOSE.equals(walk.nextStarted(orders))));
        Activity choose = walk.openNext(orders);
        View page = choose.getWindow().getDecorView();
        RecyclerView tools = (RecyclerView) walk.find(page, "recycler_view");
        // Both the adapter count and the laid-out children must reach two before the labels are
        // checked.
        assertTrue(walk.await(() -> tools.getAdapter().getItemCount() == 2 && tools.getChildCount() == 2));
        assertTrue(AccountWalk.texts(page).toString(), AccountWalk.texts(page).containsAll(java.util.Arrays.asList("订单号：OH1001", "应付金额：¥320.00")));

        walk.tap(page, "tv_confirm_pay");
        assertTrue(walk.toast(), walk.await(() -> "com.elnelin.order.orderpay.PayWebViewActivity".equals(walk.nextStarted(choose))));
        // The pay URL carries O10011 although the cashier shows OH1001, so the page is requested
        // for a different id than the one displayed.
        assertEquals("stub/pay/O10011", shadowOf(choose).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theSelectedOrdersAreTotalledAndPaidTogether() {
        walk.login("zhangwei", "123456");
        View tab = waitForPayTab();
        // Selecting the one unpaid order fills the total with its 320.00.
        walk.tap(walk.find(tab, "listview"), "imageview_select");
        android.widget.TextView total = (android.widget.TextView) walk.find(tab, "textview_price");
        assertTrue(walk.await(() -> total.getText().toString().equals("合计：¥320.00")));
        walk.tap(tab, "textview_pay_selected");
        assertTrue(walk.toast(), walk.await(() -> CHOOSE.equals(walk.nextStarted(orders))));
        // peek, not get, leaves the intent queued; its extras hold the selected header ids and a
        // bean with the total.
        Intent cashier = shadowOf(orders).peekNextStartedActivity();
        assertEquals("OH1001", cashier.getStringExtra("OrderHeaderIds"));
        assertTrue(cashier.getStringExtra("SubmitOrderResultBean").contains("\"totalMoney\":\"320.00\""));

        // Over a second passes before the second tap on the same select view.
        long later = System.currentTimeMillis() + 1100;
        walk.await(() -> System.currentTimeMillis() > later);
        walk.tap(walk.find(tab, "listview"), "imageview_select");
        OrdersWalk.idle();
        // Deselecting must not raise the pick-an-order prompt, and the total view is hidden again.
        assertTrue("a deselect asks for no order", !"请选择要付款的订单".equals(walk.toast()));
        assertEquals(View.INVISIBLE, total.getVisibility());
    }

    @Test
    public void confirmingWithoutAPickedToolAsksForOne() throws Exception {
        walk.login("zhangwei", "123456");
        // This bean has no pay object, so confirm only toasts and starts nothing.
        Intent intent = new Intent(walk.app, Class.forName(CHOOSE)).putExtra("OrderHeaderId", "OH1001")
                .putExtra("SubmitOrderResultBean", "{\"orderHeaderId\":\"OH1001\",\"totalMoney\":\"320.00\"}");
        Activity choose = walk.open(CHOOSE, intent);
        RecyclerView tools = (RecyclerView) walk.find(choose.getWindow().getDecorView(), "recycler_view");
        assertTrue(walk.await(() -> tools.getAdapter().getItemCount() == 2));
        walk.tap(choose.getWindow().getDecorView(), "tv_confirm_pay");
        assertEquals("请选择支付方式", walk.toast());
        assertEquals(null, walk.nextStarted(choose));
    }

    @Test
    public void aCashierNamingNoOrderIsRefusedThePayPage() throws Exception {
        walk.login("zhangwei", "123456");
        // Only the bean is given, with no OrderHeaderId extra.
        Activity choose = walk.open(CHOOSE, new Intent(walk.app, Class.forName(CHOOSE)).putExtra("SubmitOrderResultBean", BEAN));
        walk.tap(choose.getWindow().getDecorView(), "tv_confirm_pay");
        assertTrue(walk.await(() -> "请选择要付款的订单".equals(walk.toast())));
        assertEquals(null, walk.nextStarted(choose));
    }

    @Test
    public void theCashierReachedFromTheOrderDrawsItsPayToolsAndPayButton() throws Exception {
        walk.login("zhangwei", "123456");
        // Buys one of goods 9001 with no activity or promotion through the confirm screen of
        // OrderConfirmTest.
        Intent intent = new Intent(walk.app, Class.forName(OrderConfirmTest.CONFIRM));
        intent.putExtra("activityName", "0");
        intent.putExtra("goodsId", "9001");
        intent.putExtra("goodsNum", 1);
        intent.putExtra("promotionId", "");
        Activity confirm = walk.open(OrderConfirmTest.CONFIRM, intent);
        View page = confirm.getWindow().getDecorView();
        // Waits until a text from the form's loaded data shows before submitting.
        assertTrue(walk.await(() -> AccountWalk.texts(page).contains("张伟")));
        walk.tap(page, "textview_order_submit");
        assertTrue(walk.await(() -> CHOOSE.equals(walk.nextStarted(confirm))));
        Activity cashier = walk.openNext(confirm);
        View tools = walk.find(cashier.getWindow().getDecorView(), "recycler_view");
        // The tools list must draw both pay tool names, and the page its confirm button.
        assertTrue(walk.await(() -> AccountWalk.shown(tools).containsAll(java.util.Arrays.asList("招商银行", "支付宝"))));
        assertTrue(AccountWalk.shown(cashier.getWindow().getDecorView()).contains("确认支付"));
    }

    @Test
    public void aConfirmedOrderLeftUnpaidIsPaidAgainFromTheFailurePage() throws Exception {
        walk.login("zhangwei", "123456");
        Intent buy = new Intent(walk.app, Class.forName(OrderConfirmTest.CONFIRM)).putExtra("activityName", "0")
                .putExtra("goodsId", "9001").putExtra("goodsNum", 1).putExtra("promotionId", "");
        Activity confirm = walk.open(OrderConfirmTest.CONFIRM, buy);
        View form = confirm.getWindow().getDecorView();
        // A price containing 28.00 marks the form as loaded.
        assertTrue(walk.await(() -> AccountWalk.texts(form).stream().anyMatch(t -> t.contains("28.00"))));
        walk.tap(form, "textview_order_submit");
        assertTrue(walk.await(() -> CHOOSE.equals(walk.nextStarted(confirm))));
        Activity choose = walk.openNext(confirm);
        // The new order's id is read from the intent the confirm screen built, so later checks
        // need no fixed id.
        String order = choose.getIntent().getStringExtra("OrderHeaderId");

        // Same pay path as the first test: pick, confirm, return OK, then loading leads to
        // failure.
        shadowOf(choose).receiveResult(pay(choose), Activity.RESULT_OK, new Intent());
        AccountWalk.idle();
        Activity loading = walk.openNext(choose);
        assertTrue(walk.await(() -> "com.elnelin.order.pay.OrderPayFailedActivity".equals(walk.nextStarted(loading))));
        Activity failed = walk.openNext(loading);
        assertTrue(AccountWalk.texts(failed.getWindow().getDecorView()).contains("订单号:" + order));

        // The retry button must have a real size, so it is laid out and not only present; its tap
        // opens a new cashier.
        View retry = walk.tapWord(failed.getWindow().getDecorView(), "重新支付");
        assertTrue(retry.getWidth() > 0 && retry.getHeight() > 0);
        Activity again = walk.openNext(failed);
        // The retried cashier sends the same order to the pay page.
        assertEquals("stub/pay/" + order, pay(again).getStringExtra("url"));
    }
}
