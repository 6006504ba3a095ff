package com.elnelin.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * J30: orders not yet invoiced are picked into the invoice list, and the list is sent as one
 * invoice request; an empty pick or an empty list sends nothing.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class OrderInvoiceTest {
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void pickedOrdersAreRequestedAsOneInvoice() throws Exception {
        walk.login("zhangwei", "123456");
        // UserOrderInvoiceActivity's drawer cannot be measured under Robolectric, so its first page
        // (not yet invoiced, type 0) is shown in a plain mall screen.
        Activity orders = walk.open("com.elnelin.MallSuggestActivity");
        Fragment page0 = (Fragment) Class.forName("com.elnelin.invoice.OrderInvoiceFragment").getMethod("newInstance", int.class).invoke(null, 0);
        ((FragmentActivity) orders).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page0).commitNow();
        AccountWalk.idle();
        View list = page0.getView();
        android.widget.ListView orderRows = ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView) walk.find(list, "listview")).getRefreshableView();
        assertTrue(walk.await(() -> orderRows.getAdapter() != null && orderRows.getAdapter().getCount() - orderRows.getHeaderViewsCount() - orderRows.getFooterViewsCount() >= 2));

        walk.tap(list, "textview_add_invoice");
        assertEquals("请选择要开票的清单", walk.toast());

        walk.tap(list, "textview_select_all");
        walk.tap(list, "textview_add_invoice");
        assertTrue(walk.await(() -> "成功加入待开票清单".equals(walk.toast())));

        walk.tap(list, "textview_invoice_detail");
        Activity bill = walk.openNext(orders);
        View page = bill.getWindow().getDecorView();
        android.widget.ListView rows = ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView) walk.find(page, "listview")).getRefreshableView();
        assertTrue(walk.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() >= 2));
        assertEquals("¥480.00", ((android.widget.TextView) walk.find(page, "textView_all_money")).getText().toString());
        walk.tap(page, "textView_invoice_create");
        assertTrue(walk.await(() -> "申请成功！".equals(walk.toast())));
        walk.tap(page, "textView_invoice_create");
        assertEquals("没有要开票的订单！", walk.toast());
    }

    /** The screen a menu entry of the account page (UserFragment) opens, created and shown. */
    private Activity fromAccountPage(String entryId) throws Exception {
        walk.login("zhangwei", "123456");
        Activity host = walk.open("com.elnelin.MallSuggestActivity");
        Fragment user = (Fragment) Class.forName("com.elnelin.UserFragment").newInstance();
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, user).commitNow();
        AccountWalk.idle();
        walk.tap(user.getView(), entryId);
        return walk.openNext(host);
    }

    @Test
    public void theInvoiceRequestPageDrawsItsTabsOrdersAndButtons() throws Exception {
        View page = fromAccountPage("wi_invoice_manager").getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("订单号：O10011")));
        assertTrue(AccountWalk.shown(page).containsAll(java.util.Arrays.asList("未开票", "开票中", "已开票", "全选", "开票清单", "加入开票")));
    }

    @Test
    public void theInvoiceInfoShowsBothTabsAndTheLabelledSpecialForm() throws Exception {
        View page = fromAccountPage("wi_invoice_info").getWindow().getDecorView();
        walk.tap(page, "rb_account_address");
        java.util.List<String> shown = AccountWalk.shown(page);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("普通发票", "专用发票", "发票抬头", "纳税人识别号", "银行账号", "营业执照", "保存")));
    }
}
