/*
 * Covers the JYJ order list tabs, confirming receipt, cancelling with a reason,
 * collect-on-delivery loans and list paging. Screen actions are checked against the server by
 * reading order lists directly through ApiMallOrderLists, via order() or inline. Tests that need
 * other data stop the setUp walk and build a new one from rewritten data, as receiptOnPage,
 * aCodeThatCannotBeSentSaysWhy and manyOrders do, logging in again each time. Loan tests share the
 * user's phone number, and the SMS code is read back from the test server.
 */
package jyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.order.bean.JyjOrderList;

/**
 * The JYJ order lists (all, to pay, to receive, done) with their actions, cancelling with a
 * reason, and the collect-on-delivery loan applied for with an SMS code against what is left of
 * the user's credit.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class JyjOrderTest {
    /**
     * Replaced by the data-rewriting helpers; tearDown stops whichever walk is current.
     */
    private JyjWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new JyjWalk();
        walk.login("zhangwei", "123456");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private Activity orders() {
        // Index 0 opens on the list of all orders.
        return walk.open(new Intent().setClassName(walk.app, "jyj.order.JyjOrderListMainActivity").putExtra("toDes", 1).putExtra("index", 0));
    }

    /**
     * Searches the first page of the given list type for the code. It returns null if the code is
     * not there, so a caller reading a field on the result fails.
     */
    private JyjOrderList.OrderBean order(String type, String code) {
        for (JyjOrderList.OrderBean o : walk.await(JyjHttpRequest.ApiMallOrderLists(JyjHttpParams.paramApiMallOrderLists("1", "10", type))).list) {
            if (o.code.equals(code)) return o;
        }
        return null;
    }

    @Test
    public void allOrdersShowTheirActionsAndReceiptCompletesTheOrder() {
        Activity list = orders();
        View all = walk.listShows(list, "JyjOrderAllFragment", "订单号：JYJ20240003");
        List<String> texts = JyjWalk.rowTexts(all);
        // JYJ20240005 belongs to another user and must not be listed.
        assertFalse("another user's order", texts.contains("订单号：JYJ20240005"));
        assertTrue("unpaid collect-on-delivery order", texts.contains("申请贷款"));
        assertTrue(texts.contains("立即支付"));
        assertTrue("finished, paid and deletable", texts.contains("删除订单"));

        confirmReceipt(all);
    }

    /** 确认收货 on JYJ20240003's row of this list, confirmed: the order is received. */
    private void confirmReceipt(View list) {
        // The tapped 确认收货 row must be JYJ20240003's, since the server check below reads that
        // order.
        walk.tapRow(list, "确认收货");
        walk.confirmDialog();
        assertTrue(walk.await(() -> "收货成功！".equals(ShadowToast.getTextOfLatestToast())));
        // After receipt, the order is found in list type 3 with orderStatus "5".
        assertEquals("5", order("3", "JYJ20240003").orderStatus);
    }

    /** JYJ20240003, waiting for receipt, listed also on the page of this index (its list type is the same number), has its receipt confirmed there. */
    private void receiptOnPage(int index, String fragment) throws Exception {
        walk.stop();
        // Only the record with header code PH20240003 is matched. Its tabs "0;2" gain the index,
        // so for index 3 they become "0;2;3" and the order shows on that tab too.
        walk = new JyjWalk(JyjWalk.data("\"tabs\": \"0;2\",\n     \"orderHeaderCode\": \"PH20240003\"", "\"tabs\": \"0;2;" + index + "\",\n     \"orderHeaderCode\": \"PH20240003\""));
        walk.login("zhangwei", "123456");
        Activity list = walk.open(new Intent().setClassName(walk.app, "jyj.order.JyjOrderListMainActivity").putExtra("toDes", 1).putExtra("index", index));
        confirmReceipt(walk.listShows(list, fragment, "订单号：JYJ20240003"));
    }

    @Test
    public void aReceiptOnTheDoneListConfirmsItNotPays() throws Exception {
        receiptOnPage(3, "JyjOrderCompleteFragment");
    }

    @Test
    public void aReceiptOnTheToPayListConfirmsItNotPays() throws Exception {
        receiptOnPage(1, "JyjOrderPayFragment");
    }

    @Test
    public void cancelWithATooShortOwnReasonIsRefusedThenSent() {
        Activity list = orders();
        View all = walk.listShows(list, "JyjOrderAllFragment", "订单号：JYJ20240001");
        walk.tapRow(all, "取消订单");
        View dialog = JyjWalk.dialog().getWindow().getDecorView();
        ((RadioButton) dialog.findViewById(walk.id("radio_mall_goods_other"))).setChecked(true);
        ((TextView) dialog.findViewById(walk.id("cancel_goods_reason"))).setText(" ab ");
        // " ab " has four characters but only two besides spaces, and is refused, so the spaces do
        // not count toward the minimum of three.
        dialog.findViewById(walk.id("button_dialog_commit")).performClick();
        JyjWalk.idle();
        assertEquals("取消订单理由不得少于3个字符", ShadowToast.getTextOfLatestToast());
        // Still 3 in list type 1: the refused reason cancelled nothing.
        assertEquals(3, walk.await(JyjHttpRequest.ApiMallOrderLists(JyjHttpParams.paramApiMallOrderLists("1", "10", "1"))).list.size());

        ((TextView) dialog.findViewById(walk.id("cancel_goods_reason"))).setText("不需要了");
        dialog.findViewById(walk.id("button_dialog_commit")).performClick();
        assertTrue(walk.await(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast())));
        // A valid reason cancels the order, dropping the list from 3 to 2.
        assertEquals(2, walk.await(JyjHttpRequest.ApiMallOrderLists(JyjHttpParams.paramApiMallOrderLists("1", "10", "1"))).list.size());

        // once the list shows the first cancelled, a second order is cancelled for another reason
        ShadowToast.reset();
        // Waiting for 已取消 ensures the rows reflect the first cancel before the next 取消订单 row is
        // tapped.
        walk.tapRow(walk.listShows(list, "JyjOrderAllFragment", "已取消"), "取消订单");
        View second = JyjWalk.dialog().getWindow().getDecorView();
        // The stock reason is a preset choice, so no text is typed.
        second.findViewById(walk.id("radio_mall_goods_stock")).performClick();
        second.findViewById(walk.id("button_dialog_commit")).performClick();
        assertTrue(walk.await(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, walk.await(JyjHttpRequest.ApiMallOrderLists(JyjHttpParams.paramApiMallOrderLists("1", "10", "1"))).list.size());
    }

    @Test
    public void loanIsAppliedForWithTheSmsCode() {
        Activity list = orders();
        walk.tapRow(walk.listShows(list, "JyjOrderAllFragment", "申请贷款"), "申请贷款");
        // Waits for the list to start the loan screen before taking it.
        assertTrue(walk.await(() -> shadowOf(list).peekNextStartedActivity() != null));
        Activity loan = walk.openNext(list);
        View root = loan.getWindow().getDecorView();
        walk.shows(loan, "¥320.00");
        // The phone cell is prefilled with the user's number.
        assertEquals("13800000001", input(root, "cell_user_phone").getText().toString());

        root.findViewById(walk.id("btn_submit")).performClick();
        JyjWalk.idle();
        // Submitting before any code is sent is refused with a toast.
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());

        root.findViewById(walk.id("tv_get_code")).performClick();
        // smsCode returns null until a code has gone to that number.
        assertTrue(walk.await(() -> walk.server.smsCode("13800000001") != null));
        input(root, "cell_code").setText(walk.server.smsCode("13800000001"));
        root.findViewById(walk.id("btn_submit")).performClick();
        assertTrue(walk.await(() -> shadowOf(loan).peekNextStartedActivity() != null));
        assertEquals("jyj.order.opay.JyjLoanSubmitSuccessApplyActivity", shadowOf(loan).getNextStartedActivity().getComponent().getClassName());
    }

    /** The loan screen of an order, as its list row opens it, once it shows the order's amount. */
    private Activity loanScreen(String code, String amount) {
        // Opens the loan screen directly with the order code as orderId.
        Activity loan = walk.open(new Intent().setClassName(walk.app, "jyj.order.opay.JyjLoanSubmitSuccessActivity").putExtra("orderId", code));
        walk.shows(loan, amount);
        return loan;
    }

    /**
     * Requests a code, types it and submits. It asserts nothing, so each caller checks the
     * outcome.
     */
    private void apply(Activity loan) {
        View root = loan.getWindow().getDecorView();
        root.findViewById(walk.id("tv_get_code")).performClick();
        assertTrue(walk.await(() -> walk.server.smsCode("13800000001") != null));
        input(root, "cell_code").setText(walk.server.smsCode("13800000001"));
        root.findViewById(walk.id("btn_submit")).performClick();
    }

    @Test
    public void aSecondOrdersLoanIsAppliedForFromTheCreditLeft() {
        Activity first = loanScreen("JYJ20240002", "¥320.00");
        // The first loan screen shows the full credit of 5000.00.
        assertTrue(JyjWalk.texts(first.getWindow().getDecorView()).contains("¥5000.00"));
        apply(first);
        assertTrue(walk.await(() -> shadowOf(first).peekNextStartedActivity() != null));

        Activity second = loanScreen("JYJ20240007", "¥90.00");
        // The credit left is 5000.00 − 320.00 = 4680.00, which the 90.00 loan fits within.
        assertTrue("5000 - 320", JyjWalk.texts(second.getWindow().getDecorView()).contains("¥4680.00"));
        apply(second);
        assertTrue(ShadowToast.getTextOfLatestToast(), walk.await(() -> shadowOf(second).peekNextStartedActivity() != null));

        // A second application for the same order is refused.
        Activity again = loanScreen("JYJ20240002", "¥320.00");
        apply(again);
        assertTrue(walk.await(() -> "该订单已申请贷款".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aCodeThatCannotBeSentSaysWhy() throws Exception {
        walk.stop();
        // The user's phone becomes a number the server does not know, so sending the code fails.
        walk = new JyjWalk(JyjWalk.data("\"party_phone\": \"13800000001\"", "\"party_phone\": \"13900000009\""));
        walk.login("zhangwei", "123456");
        Activity loan = loanScreen("JYJ20240002", "¥320.00");
        walk.tapWord(loan.getWindow().getDecorView(), "获取验证码");
        assertTrue(walk.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The stand-in with 20 more orders of the user, waiting for receipt, listed first: 25 in three pages. */
    private void manyOrders() throws Exception {
        // Loop i from 10 to 29 builds codes JYJ20250010 to JYJ20250029, order ids 110 to 129 and
        // line ids 210 to 229. Each order is at status 4, 10.00, with one line.
        StringBuilder more = new StringBuilder();
        for (int i = 10; i < 30; i++) {
            more.append("{\"id\": \"1").append(i).append("\", \"userId\": \"1001\", \"code\": \"JYJ202500").append(i)
                    .append("\", \"orderStatus\": \"4\", \"orderStatusText\": \"待收货\", \"payStatus\": \"1\", \"settleType\": \"2\", \"totalMoney\": \"10.00\", \"delflag\": \"0\", \"tabs\": \"0;2\", ")
                    .append("\"orders\": [{\"id\": \"2").append(i).append("\", \"goodsName\": \"滤芯").append(i).append("\", \"unitPrice\": \"10.00\", \"orderingQuantity\": \"1\"}]},");
        }
        walk.stop();
        // Prepended to the jyjOrders array, these come before the existing orders.
        walk = new JyjWalk(JyjWalk.data("\"jyjOrders\": [", "\"jyjOrders\": [" + more));
        walk.login("zhangwei", "123456");
    }

    /** The order numbers the list shows, in order. */
    private static List<String> codes(View list) {
        // Keeps the rows' order and any repeats, so callers can count duplicates.
        List<String> out = new java.util.ArrayList<>();
        for (String text : JyjWalk.rowTexts(list)) if (text.startsWith("订单号：")) out.add(text);
        return out;
    }

    @Test
    public void aReceiptOnTheSecondPageReloadsTheListFromItsTop() throws Exception {
        manyOrders();
        Activity list = orders();
        // JYJ20250019 closes the first page of ten; pulling up loads JYJ20250020 to JYJ20250029.
        View all = walk.listShows(list, "JyjOrderAllFragment", "订单号：JYJ20250019");
        JyjWalk.pullUp(all);
        walk.listShows(list, "JyjOrderAllFragment", "订单号：JYJ20250029");
        walk.tapRow(all, "确认收货");
        walk.confirmDialog();
        assertTrue(walk.await(() -> "收货成功！".equals(ShadowToast.getTextOfLatestToast())));
        // After the receipt, only ten codes starting at JYJ20250010 remain. The list reloaded from
        // page one and dropped the later page.
        assertTrue(codes(all).toString(), walk.await(() -> codes(all).size() == 10 && codes(all).get(0).equals("订单号：JYJ20250010")));
    }

    @Test
    public void backFromAnOrdersDetailPullingUpAddsTheNextPage() throws Exception {
        manyOrders();
        Activity list = orders();
        View all = walk.listShows(list, "JyjOrderAllFragment", "订单号：JYJ20250019");
        JyjWalk.pullUp(all);
        walk.listShows(list, "JyjOrderAllFragment", "订单号：JYJ20250029");
        android.widget.ListView rows = JyjWalk.first(all, android.widget.ListView.class);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Opens the detail of the row holding 滤芯12. That row is built with getView into a
            // fresh view to read it.
            if (JyjWalk.shownTexts(rows.getAdapter().getView(i, null, rows)).contains("滤芯12")) rows.performItemClick(null, i, i);
        }
        Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("jyj.order.JyjOrderInfoActivity", detail.getComponent().getClassName());
        // Returning RESULT_CANCELED from the detail starts a reload; the empty view's loading text
        // marks it as still running.
        shadowOf(list).receiveResult(detail, Activity.RESULT_CANCELED, null);
        TextView empty = (TextView) walk.find(all, "view_empty");
        assertTrue(walk.await(() -> !"数据加载中...".equals(empty.getText().toString())));
        // Pulling up again must reach the old order JYJ20240004.
        JyjWalk.pullUp(all);
        walk.listShows(list, "JyjOrderAllFragment", "订单号：JYJ20240004");
        // 25 distinct codes and 25 in all, so no page was added twice after coming back.
        assertEquals(25, new java.util.HashSet<>(codes(all)).size());
        assertEquals(25, codes(all).size());
    }

    private TextView input(View root, String cell) {
        // Each input cell is a group whose child 1 is the text field.
        return (TextView) ((ViewGroup) root.findViewById(walk.id(cell))).getChildAt(1);
    }
}
