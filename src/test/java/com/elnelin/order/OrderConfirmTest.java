/*
 * Drives the order confirm activity, started by name with intent extras, through one-step buys, a
 * loan order and a cart checkout. Results are read from the page's text views and cells and from
 * the intent the activity starts next. Each test logs in, opens the screen and waits until the
 * total shows the expected amount, the sign that the server's data has loaded. A chosen coupon
 * comes back by handing a result intent to the confirm activity. The last tests read the server's
 * stored rows and call the activity's payMoney by reflection.
 */
package com.elnelin.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The order confirm screen asks the stand-in server for the goods, the default address, the
 * coupons the total reaches and the payment types; submitting leads to the cashier (online pay) or
 * the success page (cash on delivery). App classes are reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class OrderConfirmTest {
    /**
     * The class name given both to Class.forName and to walk.open.
     */
    static final String CONFIRM = "com.elnelin.order.MallOrderConfirmActivity";
    private AccountWalk walk;
    private Activity confirm;
    private View page;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /** One-step buy of goods 9001 (28.00 each). */
    private void openOneStep(int num) throws Exception {
        Intent intent = new Intent(walk.app, Class.forName(CONFIRM));
        intent.putExtra("activityName", "0");
        intent.putExtra("goodsId", "9001");
        // goodsNum is put as an int extra, while the other extras are strings.
        intent.putExtra("goodsNum", num);
        intent.putExtra("promotionId", "");
        confirm = walk.open(CONFIRM, intent);
        page = confirm.getWindow().getDecorView();
    }

    private String text(String idName) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) walk.find(page, idName)).getText().toString();
    }

    private boolean paying(String amount) {
        // The match is a substring test, so "12.00" would also match "112.00"; each caller passes
        // the full amount with its decimals.
        return walk.await(() -> text("textView_total_money").contains(amount));
    }

    @Test
    public void oneStepBuyIsConfirmedAndSubmittedToTheCashier() throws Exception {
        walk.login("zhangwei", "123456");
        openOneStep(4);
        // 4 × 28.00 = 112.00, with no coupon applied yet.
        assertTrue(paying("112.00"));
        assertEquals("张伟", text("textview_name"));
        assertEquals("上海市徐汇区漕溪北路 88 号", text("textview_order_address"));
        assertEquals("1张可用", walk.cellText(page, "cell_Coupons"));
        assertEquals("在线支付", walk.cellText(page, "cell_pay_type"));
        assertTrue(AccountWalk.texts(page).contains("博世 机油滤清器 0986AF0051"));

        walk.tap(page, "textview_order_submit");
        assertTrue(walk.await(() -> "com.elnelin.order.pay.OrderPayChooseActivity".equals(walk.nextStarted(confirm))));
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        String bean = pay.getStringExtra("SubmitOrderResultBean");
        // The bean is JSON text, checked by substring; with online payment chosen, settleType is
        // "1".
        assertTrue(bean, bean.contains("\"totalMoney\":\"112.00\"") && bean.contains("\"settleType\":\"1\""));
        // The regex keeps only the orderHeaderId value from the JSON, and it must equal the
        // separate order-number extra.
        assertEquals("订单号", pay.getStringExtra("OrderHeaderId"), bean.replaceAll(".*\"orderHeaderId\":\"([^\"]+)\".*", "$1"));
        assertTrue(confirm.isFinishing());
    }

    /** The picker's row shows the coupon's value, type, threshold, deduction and end date; tapping it applies the coupon. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aChosenCouponLowersThePayment() throws Exception {
        walk.login("zhangwei", "123456");
        openOneStep(4);
        assertTrue(paying("112.00"));
        walk.tapWord(page, "1张可用");
        // peek, unlike get, leaves the intent queued so openNext below can still start the picker;
        // its "list" extra holds the coupons on offer.
        Intent pick = shadowOf(confirm).peekNextStartedActivity();
        assertTrue("满1000减80 is out of reach", !pick.getStringExtra("list").contains("满1000减80"));
        Activity picker = walk.openNext(confirm);
        View rows = picker.getWindow().getDecorView();
        assertTrue(AccountWalk.shown(rows).toString(), AccountWalk.shown(rows).containsAll(
                java.util.Arrays.asList("10.00", "满减券", "100.00", "元可用", "本单抵扣 ¥", "2030-12-31")));
        ListView list = (ListView) walk.find(rows, "listview");
        View row = list.getChildAt(0);
        assertTrue(AccountWalk.texts(row).contains("2030-12-31") && row.getWidth() > 0 && row.getHeight() > 0);
        list.performItemClick(row, 0, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result goes back to confirm together with the original request intent, as
        // if returning from the picker: 112.00 − 10.00 = 102.00.
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(paying("102.00"));
        assertEquals("满100减10", walk.cellText(page, "cell_Coupons"));
    }

    /** 发票 opens the drawer with 需要发票 (marked, the default) and 不需要发票; a tap on 不需要发票 closes it and the page shows the choice. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anInvoiceChosenInTheDrawerIsShownOnThePage() throws Exception {
        walk.login("zhangwei", "123456");
        openOneStep(1);
        assertTrue(paying("28.00"));
        assertEquals("需要发票", walk.cellText(page, "cell_is_invoice"));
        walk.tapWord(page, "发票");
        View drawer = walk.fragment(confirm, "MallInvoiceFragment").getView();
        assertTrue(AccountWalk.shown(drawer).containsAll(java.util.Arrays.asList("返回", "开票选择", "需要发票", "不需要发票")));
        // A visible iv_need marks 需要发票 as the current choice.
        assertEquals(View.VISIBLE, walk.find(drawer, "iv_need").getVisibility());
        View choice = walk.tapWord(drawer, "不需要发票");
        assertTrue(choice.getWidth() > 0 && choice.getHeight() > 0);
        assertTrue(walk.await(() -> "不需要发票".equals(walk.cellText(page, "cell_is_invoice"))));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void cashOnDeliveryEndsOnTheSuccessPage() throws Exception {
        walk.login("zhangwei", "123456");
        openOneStep(1);
        assertTrue(paying("28.00"));
        assertEquals("无可用优惠券", walk.cellText(page, "cell_Coupons"));
        walk.tap(page, "cell_pay_type");
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second payment type, 货到付款, and the child, position and id all use 1.
        types.performItemClick(types.getChildAt(1), 1, 1);
        AccountWalk.idle();
        assertTrue(walk.await(() -> "货到付款".equals(walk.cellText(page, "cell_pay_type"))));

        walk.tap(page, "textview_order_submit");
        assertTrue(walk.await(() -> "com.elnelin.order.submit.OrderSubmitSuccessActivity".equals(walk.nextStarted(confirm))));
        // totalMoney is a string extra: 1 × 28.00.
        assertEquals("28.00", shadowOf(confirm).peekNextStartedActivity().getStringExtra("totalMoney"));
        Activity done = walk.openNext(confirm);
        View orders = walk.tapWord(done.getWindow().getDecorView(), "查看订单");
        assertTrue(orders.getWidth() > 0 && orders.getHeight() > 0 && !orders.isFocusable());
        assertEquals("com.elnelin.order.UserOrderListMainActivity", walk.nextStarted(done));
    }

    @Test
    public void withoutAnAddressNothingIsSubmitted() throws Exception {
        // This account has no default address, which shows textview_empty.
        walk.login("lina", "654321");
        openOneStep(1);
        assertTrue(paying("28.00"));
        assertEquals(View.VISIBLE, walk.find(page, "textview_empty").getVisibility());
        walk.tap(page, "textview_order_submit");
        // The toast is read without waiting, so the refusal comes before any server reply.
        assertEquals("请选择收货地址", walk.toast());
        assertEquals(null, walk.nextStarted(confirm));
    }

    @Test
    public void aLoanOrderWithGoodsTheLoanDoesNotCoverIsSplitAndTheLoanAsksForAnSmsCode() throws Exception {
        walk.login("zhangwei", "123456");
        Intent intent = new Intent(walk.app, Class.forName(CONFIRM));
        // activityName "2" with askOrderId, goodsIdNumList given as goods:quantity pairs, and
        // apIds opens the loan order; its total is 28.00 + 520.00 = 548.00.
        intent.putExtra("activityName", "2");
        intent.putExtra("askOrderId", "A1");
        intent.putExtra("goodsIdNumList", "9001:1,9007:1");
        intent.putExtra("apIds", "Q1,Q2");
        confirm = walk.open(CONFIRM, intent);
        page = confirm.getWindow().getDecorView();
        assertTrue(paying("548.00"));
        walk.tap(page, "cell_pay_type");
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 selects 链金贷支付.
        types.performItemClick(types.getChildAt(2), 2, 2);
        assertTrue(walk.await(() -> "链金贷支付".equals(walk.cellText(page, "cell_pay_type"))));

        walk.tap(page, "textview_order_submit");
        android.app.Dialog choose = ShadowDialog.getLatestDialog();
        View sheet = choose.getWindow().getDecorView();
        // The sheet shows the total split into its two parts, 28.00 and 520.00.
        assertTrue(AccountWalk.texts(sheet).contains("¥ 28.00") && AccountWalk.texts(sheet).contains("¥ 520.00"));
        android.support.v7.widget.RecyclerView options = (android.support.v7.widget.RecyclerView) walk.find(sheet, "recycler_view");
        // A RecyclerView creates its rows only during layout, so it is measured and laid out at
        // 480 × 800 before getChildAt(0) can return a row.
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 480, 800);
        assertEquals("online pay and cash on delivery; the loan itself is not offered", 2, options.getAdapter().getItemCount());
        options.getChildAt(0).performClick();
        walk.tap(sheet, "tv_confirm");

        // The code dialog is recognised by its simple class name.
        assertTrue(walk.await(() -> ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("MobileCodeDialog")
                && ShadowDialog.getLatestDialog().isShowing()));
        View code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AccountWalk.texts(code).contains("13800000001"));
        walk.tap(code, "tv_confirm");
        // Confirming with no code typed is refused with a toast, read without waiting.
        assertEquals("请输入验证码", walk.toast());
        // The code input is the first EditText found inside the icv view.
        first(walk.find(code, "icv")).setText("123456");
        walk.tap(code, "tv_confirm");
        assertTrue(walk.await(() -> "com.elnelin.order.pay.OrderPayFailedActivity".equals(walk.nextStarted(confirm))));
        Intent failed = shadowOf(confirm).getNextStartedActivity();
        // With code 123456 the loan is refused, so the failure page gets is_mix true and the
        // refusal text in mix_data.
        assertTrue(failed.getBooleanExtra("is_mix", false));
        assertTrue(failed.getStringExtra("mix_data").contains("贷款申请未通过"));
    }

    /** Only the selected cart rows are ordered, with their quantities, less the coupon shown; the cashier pays with the order's pay tool. */
    @Test
    public void theCartsSelectedRowsAreOrderedWithTheChosenCoupon() throws Exception {
        walk.login("zhangwei", "123456");
        // Seeds the cart with 3 of goods 9002 and 1 of 9001. Since 532.00 − 28.00 = 504.00, one
        // 9002 costs 168.00.
        walk.await(com.net.http.HttpRequest.addGoodsToSC(com.net.http.HttpParams.addGoodsToSc("9002", "3", "")));
        walk.await(com.net.http.HttpRequest.addGoodsToSC(com.net.http.HttpParams.addGoodsToSc("9001", "1", "")));
        Activity cart = walk.open("common.CommonCartActivity");
        View cartPage = cart.getWindow().getDecorView();
        TextView total = (TextView) walk.find(cartPage, "textview_cart_pay_money");
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥532.00")));
        ListView rows = (ListView) walk.find(cartPage, "listview");
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a row for every position, including any off
            // screen; only the 9001 row's select icon is tapped.
            View row = rows.getAdapter().getView(i, null, rows);
            if (AccountWalk.texts(row).contains("博世 机油滤清器 0986AF0051")) walk.tap(row, "imageview_goods_select");
        }
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥504.00")));
        walk.tap(cartPage, "textview_cart_pay");
        confirm = walk.openNext(cart);
        page = confirm.getWindow().getDecorView();
        assertTrue(paying("504.00"));
        assertTrue(AccountWalk.texts(page).contains("博世 刹车片 前 0986AB1234") && !AccountWalk.texts(page).contains("博世 机油滤清器 0986AF0051"));
        walk.tap(page, "cell_Coupons");
        // Hands back a coupon result directly, a ticket with id 1, without opening the picker:
        // 504.00 − 10.00 = 494.00.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("ticket", "{\"id\":\"1\"}"));
        assertTrue(paying("494.00"));

        walk.tap(page, "textview_order_submit");
        assertTrue(walk.await(() -> "com.elnelin.order.pay.OrderPayChooseActivity".equals(walk.nextStarted(confirm))));
        Activity cashier = walk.openNext(confirm);
        assertTrue(AccountWalk.texts(cashier.getWindow().getDecorView()).contains("应付金额：¥494.00"));
        walk.tap(cashier.getWindow().getDecorView(), "tv_confirm_pay");
        assertTrue("paid with the order's own pay tool", walk.await(() -> "com.elnelin.order.orderpay.PayWebViewActivity".equals(walk.nextStarted(cashier))));

        // The newest order is the last row of the server's "orders" collection.
        Map<String, Object> order = rows("orders").get(rows("orders").size() - 1);
        assertEquals("494.00", order.get("totalMoney"));
        // The order's first line carries quantity "3", from the selected 9002 row.
        assertEquals("3", ((Map<?, ?>) ((java.util.List<?>) order.get("orderList")).get(0)).get("orderingQuantity"));
        assertEquals("the coupon is used up", 1, rows("orderTickets").size());
        assertEquals("the unselected row stays in the cart", "9001", String.valueOf(rows("cart").get(0).get("goodsId")));
        assertEquals(1, rows("cart").size());
    }

    @SuppressWarnings("unchecked")
    private java.util.List<Map<String, Object>> rows(String coll) throws Exception {
        // getDeclaredMethod finds rows whatever its access, and setAccessible lets it be invoked
        // on the walk's server.
        java.lang.reflect.Method rows = walk.server.getClass().getDeclaredMethod("rows", String.class);
        rows.setAccessible(true);
        return (java.util.List<Map<String, Object>>) rows.invoke(walk.server, coll);
    }

    private static android.widget.EditText first(View root) {
        // Searches depth-first, checking each view before its children, and returns the first
        // EditText at or under root, or null if there is none.
        if (root instanceof android.widget.EditText) return (android.widget.EditText) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.EditText found = first(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void thePaymentAddsTheServiceFeeAndTakesOffDiscountsButNeverGoesBelowZero() throws Exception {
        // payMoney is invoked with a null receiver, so it is static; it is looked up by its five
        // String parameters.
        java.lang.reflect.Method pay = Class.forName(CONFIRM).getDeclaredMethod("payMoney",
                String.class, String.class, String.class, String.class, String.class);
        pay.setAccessible(true);
        // 1200.00 + 15.5 − 0 − 10 − empty = 1205.50, so grouping commas and an empty string are
        // accepted. Next, 112.00 − 10.00 = 102.00. Last, 28 + 0 − 20 − 10 − 5 = −7, which is
        // clamped to 0.00.
        assertEquals("1205.50", pay.invoke(null, "1,200.00", "15.5", "0", "10", ""));
        assertEquals("102.00", pay.invoke(null, "112.00", "0.00", "0.00", "10.00", "0.00"));
        assertEquals("0.00", pay.invoke(null, "28.00", "0", "20", "10", "5"));
    }
}
