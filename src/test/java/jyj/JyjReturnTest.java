/*
 * Drives the order-return screens as a logged-in user through JyjWalk and checks each outcome
 * twice: on screen, by toasts and rows, and on the server, by fetching the refund list directly.
 * Each test opens JyjOrderListMainActivity on a section chosen by its intent extras. It finds rows
 * in the list rows that the adapter builds under a named fragment, then taps them or confirms the
 * app's dialog. Counts and statuses asserted here depend on the server data each test starts from.
 */
package jyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
 * Returns of a finished JYJ order — pick the goods, give a reason, apply — and cancelling a return.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class JyjReturnTest {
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

    private Activity returns() {
        // These extras open the return section, where the tests below find both
        // JyjApplyReturnFragment and JyjReturnOrderFragment.
        return walk.open(new Intent().setClassName(walk.app, "jyj.order.JyjOrderListMainActivity").putExtra("toDes", 2).putExtra("index", 0));
    }

    private JyjOrderList refunds() {
        // Fetches the first page of ten refunds (page "1", size "10") straight from the server and
        // waits for the parsed list, so assertions do not rely on what the screen shows.
        return walk.await(JyjHttpRequest.ApiMallRefundRefundList(JyjHttpParams.paramCommonList("1", "10")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void returnNeedsAReasonThenIsApplied() {
        Activity list = returns();
        View apply = walk.listShows(list, "JyjApplyReturnFragment", "订单号：JYJ20240004");
        View button = null;
        // Rows come from the list's adapter, not from the laid-out screen; if several rows hold
        // the button, the last one is kept.
        for (View row : JyjWalk.rows(apply)) if (row.findViewById(walk.id("tv_apply_return")) != null) button = row.findViewById(walk.id("tv_apply_return"));
        button.performClick();
        Activity add = walk.openNext(list);
        View root = add.getWindow().getDecorView();

        // Submitting before a reason is chosen must be refused: the button has a size, the reason
        // toast shows, and the server still holds one refund.
        View submit = walk.tapWord(root, "提交申请");
        assertTrue(submit.getWidth() > 0 && submit.getHeight() > 0);
        assertEquals("请选择或输入退货原因", ShadowToast.getTextOfLatestToast());
        assertEquals(1, refunds().list.size());

        // After a listed reason is picked, the same button succeeds and the apply screen finishes.
        walk.tapWord(root, "订错型号");
        walk.tapWord(root, "提交申请");
        assertTrue(walk.await(() -> "申请成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(add.isFinishing());
        JyjOrderList after = refunds();
        // The new refund is second in the list, with status "1", and its first order is the one
        // applied for.
        assertEquals(2, after.list.size());
        assertEquals("1", after.list.get(1).orderStatus);
        assertEquals("JYJ20240004", after.list.get(1).orders.get(0).orderCode);
    }

    @Test
    public void anOrderJustReceivedOffersItsGoodsForReturn() {
        // Extras toDes 1 and index 2 open the section holding JyjOrderReceiveFragment, where order
        // JYJ20240003 waits to be received.
        Activity orders = walk.open(new Intent().setClassName(walk.app, "jyj.order.JyjOrderListMainActivity").putExtra("toDes", 1).putExtra("index", 2));
        walk.tapRow(walk.listShows(orders, "JyjOrderReceiveFragment", "订单号：JYJ20240003"), "确认收货");
        walk.confirmDialog();
        assertTrue(walk.await(() -> "收货成功！".equals(ShadowToast.getTextOfLatestToast())));

        Activity list = returns();
        View apply = walk.listShows(list, "JyjApplyReturnFragment", "曼牌 空气滤清器 C27009");
        View row = null;
        // Takes the last adapter row naming this product; the assertion message below lists that
        // row's texts if it lacks 申请退货.
        for (View r : JyjWalk.rows(apply)) if (JyjWalk.shownTexts(r).contains("曼牌 空气滤清器 C27009")) row = r;
        assertTrue(JyjWalk.shownTexts(row).toString(), JyjWalk.shownTexts(row).contains("申请退货"));
        row.findViewById(walk.id("tv_apply_return")).performClick();
        // The apply screen for the just-received goods offers two items for return.
        walk.shows(walk.openNext(list), "可退货量:2件");
    }

    @Test
    public void returnWaitingForDeliveryCanBeCancelled() {
        Activity list = returns();
        View page = walk.listShows(list, "JyjReturnOrderFragment", "退货单号：TH20240001");
        // Cancelling return TH20240001 must change the first refund's server status to "6".
        walk.tapRow(page, "取消退货");
        walk.confirmDialog();
        assertTrue(walk.await(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("6", refunds().list.get(0).orderStatus);
    }
}
