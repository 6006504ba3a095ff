/*
 * Drives the order-invoice screens through one AccountWalk per test: each test logs in, opens or
 * embeds a screen, taps views by resource name and checks toasts and shown texts. The first test
 * is one path from the not-invoiced order page to the invoice list screen and back, so its steps
 * must run in order, each relying on server state the step before it changed. The special-tab test
 * saves a picture, then a changed bank account, then reopens the screen to compare what was kept.
 * The helpers specialTab and fromAccountPage give tests a loaded tab or a screen opened from the
 * account page.
 */
package com.elnelin.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Orders not yet invoiced are picked into the invoice list, and the list is sent as one
 * invoice request; an empty pick or an empty list sends nothing. The kept invoice details show on
 * both invoice tabs; a change to them waits for review, a picture for an empty slot is kept.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class OrderInvoiceTest {
    /**
     * Created in setUp and stopped in tearDown, so each test gets its own walk.
     */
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
        // The fragment class is named only as a string and built through its static
        // newInstance(int) by reflection; commitNow adds it synchronously, so getView below is
        // non-null.
        Fragment page0 = (Fragment) Class.forName("com.elnelin.invoice.OrderInvoiceFragment").getMethod("newInstance", int.class).invoke(null, 0);
        ((FragmentActivity) orders).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page0).commitNow();
        AccountWalk.idle();
        View list = page0.getView();
        android.widget.ListView orderRows = ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView) walk.find(list, "listview")).getRefreshableView();
        // Real rows are the adapter count minus header and footer views, because a ListView
        // adapter with headers counts them too; at least two orders must load before the taps
        // below mean anything.
        assertTrue(walk.await(() -> orderRows.getAdapter() != null && orderRows.getAdapter().getCount() - orderRows.getHeaderViewsCount() - orderRows.getFooterViewsCount() >= 2));

        // Tapping add before anything is picked must only toast the prompt, covering the
        // empty-pick case.
        walk.tap(list, "textview_add_invoice");
        assertEquals("请选择要开票的清单", walk.toast());

        // Select all, then add: every listed order goes into the invoice list, which is why the
        // page is then expected to show its empty text.
        walk.tap(list, "textview_select_all");
        walk.tap(list, "textview_add_invoice");
        assertTrue(walk.await(() -> "成功加入待开票清单".equals(walk.toast())));
        // One order is picked again once the list has reloaded; the invoice below takes it too.
        assertTrue(walk.await(() -> "暂无数据~".equals(((android.widget.TextView) walk.find(list, "view_empty")).getText().toString())));
        AccountWalk.shown(list);
        // Scans only the list's laid-out child rows, not the whole adapter; the row whose texts
        // include that order number is picked by tapping its view_item.
        for (int i = 0; i < orderRows.getChildCount(); i++) {
            if (AccountWalk.texts(orderRows.getChildAt(i)).contains("订单号：O10011")) walk.tap(orderRows.getChildAt(i), "view_item");
        }
        // The pick counter reads 1, so exactly one order is picked before the list screen opens.
        assertEquals("1", ((android.widget.TextView) walk.find(list, "tv_sub_order_num")).getText().toString());

        walk.tap(list, "textview_invoice_detail");
        // The invoice list screen started by the tap above.
        Activity bill = walk.openNext(orders);
        View page = bill.getWindow().getDecorView();
        android.widget.ListView rows = ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView) walk.find(page, "listview")).getRefreshableView();
        assertTrue(walk.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() >= 2));
        // The list total must read 480.00 once its rows have loaded.
        assertEquals("¥480.00", ((android.widget.TextView) walk.find(page, "textView_all_money")).getText().toString());
        java.util.List<String> shown = AccountWalk.shown(page);
        // shown.toString() is the failure message, so a missing label prints everything that was
        // displayed.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("普通发票", "唯一发票", "删除")) && shown.stream().anyMatch(t -> t.startsWith("订单号：")));
        walk.tapWord(page, "申请开票");
        assertTrue(walk.await(() -> "申请成功！".equals(walk.toast())));
        // Opening the list screen again after the request shows a zero total, so the request used
        // up the list.
        View empty = walk.open("com.elnelin.invoice.UserInvoiceBillActivity").getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(empty).contains("¥0.00")));
        // With the list empty, the request button only toasts and sends nothing.
        walk.tapWord(empty, "申请开票");
        assertEquals("没有要开票的订单！", walk.toast());

        // Refreshed, the list has no order left, and the invoiced pick is not sent again.
        ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView) walk.find(list, "listview")).setRefreshing();
        // Zero real rows after the refresh means every order sent in the request has left the
        // not-invoiced page.
        assertTrue(walk.await(() -> orderRows.getAdapter().getCount() - orderRows.getHeaderViewsCount() - orderRows.getFooterViewsCount() == 0));
        // The pick counter falls back to 0 with the rows, so add returns to the empty-pick prompt.
        assertEquals("0", ((android.widget.TextView) walk.find(list, "tv_sub_order_num")).getText().toString());
        walk.tap(list, "textview_add_invoice");
        assertEquals("请选择要开票的清单", walk.toast());
    }

    /**
     * Class name of the invoice details screen, opened by name twice in the special-tab test.
     */
    static final String BILL = "com.elnelin.bills.UserBillInfoActivity";

    /** The special invoice tab of the invoice details screen, once it shows the kept details. */
    private View specialTab(Activity bill) {
        // rb_account_address switches to the special invoice tab, whose fragment is then found by
        // its name.
        walk.tap(bill.getWindow().getDecorView(), "rb_account_address");
        View special = walk.fragment(bill, "SpecialBillFragment").getView();
        // A non-empty bank account cell marks the kept details as loaded; callers read cells only
        // after this returns.
        assertTrue(walk.await(() -> !walk.cellText(special, "cell_bank_id").isEmpty()));
        return special;
    }

    @Test
    public void aChangedSpecialInvoiceWaitsForReviewWhileAPictureForAnEmptySlotIsKept() throws Exception {
        walk.login("zhangwei", "123456");
        Activity bill = walk.open(BILL);
        // The common tab's summary text proves the kept details arrived before the special tab is
        // opened.
        assertTrue(walk.await(() -> AccountWalk.texts(bill.getWindow().getDecorView()).contains("发票抬头：上海通达汽修厂\n纳税人识别号：91310104MA1FL0001X")));
        View special = specialTab(bill);
        // The kept account, which the later change must not replace.
        assertEquals("6214830100000001", walk.cellText(special, "cell_bank_id"));

        ((ViewGroup) walk.find(special, "pic_two_left")).getChildAt(0).performClick();
        // Clicking the empty left picture slot starts a picker; its intent is taken so a result
        // can be delivered back to it.
        Intent pick = shadowOf(bill).getNextStartedActivity();
        java.io.File photo = java.io.File.createTempFile("code", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // A three-byte temporary file serves as the picked image; its path and URI go back as
        // imagePath and imageUri with RESULT_OK.
        shadowOf(bill).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imagePath", photo.getPath()).putExtra("imageUri", photo.toURI().toString()));
        assertTrue(walk.await(() -> "图片上传成功".equals(walk.toast())));
        // Saving with only the picture added is accepted at once; the current toast is the failure
        // message.
        walk.tap(special, "tv_special_save");
        assertTrue(walk.toast(), walk.await(() -> "发票信息保存成功".equals(walk.toast())));

        // Changing the bank account and saving again is answered as submitted for review rather
        // than saved.
        walk.cell(special, "cell_bank_id", "6214830100000002");
        walk.tap(special, "tv_special_save");
        assertTrue(walk.toast(), walk.await(() -> "发票信息修改已提交，请等待审核".equals(walk.toast())));

        Activity again = walk.open(BILL);
        View kept = specialTab(again);
        // Reopened, the screen still shows the old account, so the change was held back while the
        // picture from the earlier save stays.
        assertEquals("the changed account waits for review", "6214830100000001", walk.cellText(kept, "cell_bank_id"));
        Object picture = walk.find(kept, "pic_two_left");
        // getmImageUrl is called on the picture view by reflection; its value must contain
        // /stub/file/.
        assertTrue(String.valueOf(AccountWalk.invoke(picture, "getmImageUrl")).contains("/stub/file/"));
    }

    /** The screen a menu entry of the account page (UserFragment) opens, created and shown. */
    private Activity fromAccountPage(String entryId) throws Exception {
        walk.login("zhangwei", "123456");
        Activity host = walk.open("com.elnelin.MallSuggestActivity");
        // UserFragment is built through its no-argument constructor by reflection and added over
        // the mall screen, as the first test does with the order page.
        Fragment user = (Fragment) Class.forName("com.elnelin.UserFragment").newInstance();
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, user).commitNow();
        AccountWalk.idle();
        walk.tap(user.getView(), entryId);
        // Returns the screen that tapping the entry started.
        return walk.openNext(host);
    }

    @Test
    public void theInvoiceRequestPageDrawsItsTabsOrdersAndButtons() throws Exception {
        // Once an order number shows, the three state tabs and the pick and add controls must be
        // drawn too.
        View page = fromAccountPage("wi_invoice_manager").getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("订单号：O10011")));
        assertTrue(AccountWalk.shown(page).containsAll(java.util.Arrays.asList("未开票", "开票中", "已开票", "全选", "开票清单", "加入开票")));
    }

    @Test
    public void theInvoiceInfoShowsBothTabsAndTheLabelledSpecialForm() throws Exception {
        View page = fromAccountPage("wi_invoice_info").getWindow().getDecorView();
        // Switches to the special tab before reading texts, so both tab labels and the special
        // form's field labels are checked together.
        walk.tap(page, "rb_account_address");
        java.util.List<String> shown = AccountWalk.shown(page);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("普通发票", "专用发票", "发票抬头", "纳税人识别号", "银行账号", "营业执照", "保存")));
    }
}
