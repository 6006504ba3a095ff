/*
 * Covers the user's inquiry screens: the inquiry list opened on a chosen tab, cancelling an
 * inquiry from the list or from its quote screen, settling a quoted inquiry by goods type, and
 * turning a trade quote id into an order. setUp gives each test a fresh JyjWalk logged in as the
 * same user, and tearDown stops it. The over-limit test swaps in a walk built from rewritten data
 * and logs in again. Most checks go through toasts, shown texts and the activity each screen
 * starts next.
 */
package jyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.order.bean.JyjOrderList;

/**
 * My inquiries by status tab, and ordering the chosen trade quotes of a quoted inquiry.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class JyjInquiryTest {
    /**
     * Reassigned by the over-limit test, so tearDown stops whichever walk is current at the end.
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

    @Test
    public void quotedTabListsTheQuotedInquiry() {
        // The index extra picks the starting tab. Only the car model row inside the
        // JyjUserInquiryFragment view is asserted.
        Activity list = walk.open(new Intent().setClassName(walk.app, "jyj.user.inquiry.list.JyjUserInquiryActivity").putExtra("index", 2));
        walk.listShows(list, "JyjUserInquiryFragment", "大众 朗逸 2014款 1.6L 自动舒适版");
    }

    @Test
    public void cancellingTheLastInquiryOfATabShowsItsEmptyText() {
        Activity list = walk.open(new Intent().setClassName(walk.app, "jyj.user.inquiry.list.JyjUserInquiryActivity").putExtra("index", 1));
        android.view.View ing = null;
        // Takes the view of the fragment whose user-visible hint is set. If several report
        // visible, the last one in the manager's list wins.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) ing = f.getView();
        }
        // Copied into a local that never changes because the lambda below cannot capture ing,
        // which is reassigned in the loop.
        android.view.View page = ing;
        // AO20240002 must be listed before tapping, or tapRow would have no 取消询价 row to hit.
        assertTrue(walk.await(() -> JyjWalk.rowTexts(page).contains("AO20240002")));
        walk.tapRow(page, "取消询价");
        walk.confirmDialog();
        assertTrue(walk.await(() -> "已取消".equals(ShadowToast.getTextOfLatestToast())));
        // The tab's empty text appears only because the cancelled inquiry was its last row.
        assertTrue(JyjWalk.texts(page).contains("抱歉！您还没有询价中的配件信息"));
    }

    /**
     * Opens the quote screen with index fixed at 1. The caller passes the inquiry id and the
     * status text the screen is told the inquiry has.
     */
    private Activity quote(String askOrderId, String status) {
        return walk.open(new Intent().setClassName(walk.app, "jyj.user.inquiry.info.JyjQuoteActivity")
                .putExtra("askOrderStatus", status).putExtra("index", 1).putExtra("askOrderId", askOrderId));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aQuotedInquiryIsSettledByTheTypePicked() {
        Activity quote = quote("AO20240001", "已报价");
        walk.shows(quote, "去结算");
        android.view.View page = quote.getWindow().getDecorView();
        // Picks 淘优配商品 with no quote ticked. The height check on the returned view proves the
        // button was laid out at the 360x640 size before the tap.
        walk.tapWord(page, "淘优配商品");
        assertTrue(walk.tapWord(page, "去结算").getHeight() > 0);
        assertEquals("请选择淘优配报价商品", ShadowToast.getTextOfLatestToast());
        // Switching the type changes the refusal text, so the message follows the picked type, not
        // a fixed one.
        walk.tapWord(page, "自营商品");
        walk.tapWord(page, "去结算");
        assertEquals("请选择自营报价商品", ShadowToast.getTextOfLatestToast());
    }

    /** The header labels its values, each quote shows its source once, and a ticked self-run quote is ordered at its quoted price. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSelfRunQuoteIsOrderedAtItsQuotedPrice() {
        Activity quote = quote("AO20240001", "已报价");
        walk.shows(quote, "去结算");
        android.view.View page = quote.getWindow().getDecorView();
        // Texts in screen order. Each label must sit right before its value: if "询价单号：" is at
        // index 4, "AO20240001" must be at 5. indexOf uses first occurrences only.
        java.util.List<String> shown = com.elnelin.AccountWalk.shown(page);
        for (String[] row : new String[][]{{"询价单号：", "AO20240001"}, {"询价时间：", "2024-05-10 09:30:00"}, {"当前状态：", "已报价"},
                {"车型：", "大众 朗逸 2014款 1.6L 自动舒适版"}, {"VIN码：", "LSVNV2182E2100001"}, {"发票：", "需要"}}) {
            assertEquals(shown.toString(), shown.indexOf(row[0]) + 1, shown.indexOf(row[1]));
        }
        // Two self-run quotes and one 淘优配 quote, each labelled once.
        assertEquals(2, java.util.Collections.frequency(shown, "自营"));
        assertEquals(1, java.util.Collections.frequency(shown, "淘优配"));

        // 博世 刹车片 is quoted at 198.00; the goods sell at 168.00
        assertTrue(walk.tapWord(page, walk.string("bank_empty2") + "博世 刹车片 前 0986AB1234").getHeight() > 0);
        walk.tapWord(page, "自营商品");
        walk.tapWord(page, "去结算");
        // openNext takes the activity the quote screen started; its 实付款 line carries the price.
        Activity confirm = walk.openNext(quote);
        walk.shows(confirm, "实付款：¥ 198.00");
    }

    /** Over-limit quotes (askType 3): both ticked, the first's quantity raised, the second unticked; 去结算 orders the first only, at its quantity. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOverLimitQuoteIsOrderedAtItsQuantityWithoutTheUntickedOne() throws Exception {
        // The current walk is stopped before its replacement starts. Reading the arguments as
        // from/to pairs, askType 1 becomes 3 and both goods change goodsSource from 1 to 4.
        walk.stop();
        walk = new JyjWalk(JyjWalk.data("\"askType\": \"1\", \"allCount\": \"2\"", "\"askType\": \"3\", \"allCount\": \"2\"",
                "0986AF0051\", \"goodsSource\": \"1\"", "0986AF0051\", \"goodsSource\": \"4\"", "0986AB1234\", \"goodsSource\": \"1\"", "0986AB1234\", \"goodsSource\": \"4\""));
        walk.login("zhangwei", "123456");
        Activity quote = quote("AO20240001", "已报价");
        walk.shows(quote, "去结算");
        android.view.View page = quote.getWindow().getDecorView();
        // Keeps the tapped view of the first quote, ticking it. Below, its parents are climbed
        // until one holds hpicker_goods_num, and that picker's child 2 is clicked once, raising
        // the quantity from 1 to 2.
        android.view.View row = walk.tapWord(page, "博世 机油滤清器 0986AF0051");
        walk.tapWord(page, "博世 刹车片 前 0986AB1234");
        while (row.findViewById(walk.id("hpicker_goods_num")) == null) row = (android.view.View) row.getParent();
        ((android.view.ViewGroup) row.findViewById(walk.id("hpicker_goods_num"))).getChildAt(2).performClick();
        // Second tap on the brake pad row unticks it again before settling.
        walk.tapWord(page, "博世 刹车片 前 0986AB1234");
        walk.tapWord(page, "去结算");
        // apIds pairs a quote id with its quantity. Only Q1001:2 is expected, so the unticked
        // Q1002 must be left out.
        assertEquals("Q1001:2", org.robolectric.Shadows.shadowOf(quote).getNextStartedActivity().getStringExtra("apIds"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anInquiryBeingQuotedIsCancelledOnItsPage() {
        // The status 报价中 makes the page show 取消询价 instead of 去结算.
        Activity quote = quote("AO20240002", "报价中");
        walk.shows(quote, "取消询价");
        assertTrue(walk.tapWord(quote.getWindow().getDecorView(), "取消询价").getHeight() > 0);
        walk.confirmDialog();
        // After the confirmed cancel, the screen finishes itself.
        assertTrue(walk.await(quote::isFinishing));
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenTradeQuoteBecomesAnOrderToPay() {
        // A trade quote is ordered by passing its id as goodsId with activityName "2".
        Activity confirm = walk.open(new Intent().setClassName(walk.app, "jyj.order.JyjOrderConfirmActivity")
                .putExtra("goodsId", "Q1002").putExtra("activityName", "2"));
        walk.listShows(confirm, null, "原厂 机油滤清器 06A115561B");
        assertTrue(JyjWalk.texts(confirm.getWindow().getDecorView()).contains("订单金额：¥45.00"));
        walk.tapText(confirm.getWindow().getDecorView(), "提交订单");
        assertTrue(walk.await(confirm::isFinishing));
        Activity done = walk.openNext(confirm);
        assertEquals("jyj.order.opay.JyjOrderSubmitSuccessActivity", done.getClass().getName());
        boolean listed = false;
        // The third argument is the list type, as in JyjOrderTest.order. This asks the server
        // directly rather than through a screen.
        for (JyjOrderList.OrderBean o : walk.await(JyjHttpRequest.ApiMallOrderLists(JyjHttpParams.paramApiMallOrderLists("1", "10", "1"))).list) {
            // |= keeps listed true once any order matches on both total and first line's goods
            // name.
            listed |= "45.00".equals(o.totalMoney) && "原厂 机油滤清器 06A115561B".equals(o.orders.get(0).goodsName);
        }
        assertTrue(listed);
    }

    @Test
    public void unknownQuotesCannotBeOrdered() {
        Activity confirm = walk.open(new Intent().setClassName(walk.app, "jyj.order.JyjOrderConfirmActivity")
                .putExtra("goodsId", "NOPE").putExtra("activityName", "2"));
        assertTrue(walk.await(() -> "请选择要购买的商品".equals(ShadowToast.getTextOfLatestToast())));
        // An unknown quote id is refused with a toast and no zero-amount summary is drawn.
        assertFalse(JyjWalk.texts(confirm.getWindow().getDecorView()).contains("订单金额：¥0.00"));
    }
}
