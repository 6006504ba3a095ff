/*
 * Exercises return lists in the container screen and the apply-for-return flow. setUp logs in,
 * opens the container with "type" set to "return_goods", and waits for an existing return with the
 * spark plugs. reasonForm walks from the return list to the returnable orders, the goods and the
 * reason form, and saves the apply intent so the first test can answer it. Some tests confirm the
 * outcome on the server: either through the app's HTTP request, awaited through the walker, or
 * through the server's tables, which rows reaches by reflection. Every test opens its screens on a
 * fresh walker that tearDown stops.
 */
package com.elnelin.returns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elnelin.orderlist.OrdersWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The after-sale return list in the container screen lists the user's returns; applying for
 * a return goes through the returnable orders, the goods and the reason (with photos), and a
 * reason is needed; received goods become returnable, and an agreed fudou return is sent back.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class ReturnOrderTest {
    /**
     * This name is both passed to walk.open and resolved with Class.forName for the explicit
     * intent.
     */
    static final String CONTAINER = "com.daltatix.home.view.ContainerActivity";
    private OrdersWalk walk;
    private Activity container;
    private View list;

    @Before
    public void setUp() throws Exception {
        walk = new OrdersWalk();
        walk.login("zhangwei", "123456");
        // The "type" extra picks the list the container shows, "return_goods" here and
        // "fudou_return_goods" for the fudou list.
        container = walk.open(CONTAINER, new Intent(walk.app, Class.forName(CONTAINER)).putExtra("type", "return_goods"));
        list = walk.fragment(container, "OrderReturnGoodsFragment").getView();
        // When this assert fails, the whole test fails early, with the list's texts as the
        // message.
        assertTrue(OrdersWalk.texts(list).toString(), walk.await(() -> OrdersWalk.shows(list, "NGK 火花塞")));
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /** From the return list to the reason form for the completed order's goods. */
    private Intent apply;

    /**
     * Returns the opened reason form for all 4 spark plugs of the completed order, asserting each
     * hop on the way.
     */
    private Activity reasonForm() {
        View applyButton = walk.tapWord(list, "申请退货");
        // The button must have a size, so it was laid out and not only present in the tree.
        assertTrue(applyButton.getWidth() > 0 && applyButton.getHeight() > 0);
        // Peeking leaves the started intent queued, and keeps it as apply for answering the
        // container later.
        apply = shadowOf(container).peekNextStartedActivity();
        Activity orders = walk.openNext(container);
        View page = orders.getWindow().getDecorView();
        assertTrue(walk.await(() -> OrdersWalk.shows(page, "NGK 火花塞")));
        // The air filter's order is not completed, so it must not be offered.
        assertFalse("only completed orders can be returned", OrdersWalk.shows(page, "曼牌 空气滤清器"));
        walk.tap(page, "textview_return");
        Activity goods = walk.openNext(orders);
        assertTrue(walk.await(() -> OrdersWalk.shows(goods.getWindow().getDecorView(), "NGK 火花塞")
                && OrdersWalk.shows(goods.getWindow().getDecorView(), "可退/换货量:4件")));
        // The right nav button carries on with the selected goods. Its "ids" extra pairs the order
        // line id with the quantity, here O10031 with all 4.
        walk.tap(goods.getWindow().getDecorView(), "yy_navigation_bar_right_button");
        Intent next = shadowOf(goods).peekNextStartedActivity();
        assertEquals("O10031:4", next.getStringExtra("ids"));
        return walk.openNext(goods);
    }

    @Test
    public void aReturnIsAppliedForWithAReasonAndListed() {
        Activity form = reasonForm();
        View page = form.getWindow().getDecorView();
        walk.tapWord(page, "包装破损");
        View submit = walk.tapWord(page, "提交申请");
        assertTrue(submit.getWidth() > 0 && submit.getHeight() > 0);
        // After the server accepts it the form waits 2 s, then closes with RESULT_OK.
        assertTrue(walk.toast(), walk.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return form.isFinishing();
        }));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The return list reloads and shows the new return awaiting review beside the old one, with its goods, date and amount.
        shadowOf(container).receiveResult(apply, Activity.RESULT_OK, null);
        // Two "awaiting review" rows, the stored return and the new one.
        assertTrue(OrdersWalk.texts(list).toString(), walk.await(() -> waiting() == 2));
        java.util.List<String> shown = OrdersWalk.texts(list);
        // The application time is compared with startsWith on today's date, so whatever follows
        // the date on that text does not matter.
        String today = "申请时间：" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The new return TH1003 must show its number, the refund and the amount 88.00 as separate
        // texts, and a quantity of 4.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("退货单号：TH1003", "退款金额：¥88.00", "¥88.00", "×4"))
                && shown.stream().anyMatch(t -> t.startsWith(today)));
        // The plug name appears once per return, so twice.
        assertEquals("NGK 火花塞", 2, shown.stream().filter("NGK 火花塞"::equals).count());

        // All four plugs are on their way back: none is left to return.
        walk.tapWord(list, "申请退货");
        Activity orders = walk.openNext(container);
        assertTrue(walk.await(() -> OrdersWalk.shows(orders.getWindow().getDecorView(), "NGK 火花塞")));
        walk.tap(orders.getWindow().getDecorView(), "textview_return");
        Activity goods = walk.openNext(orders);
        // After all 4 plugs are in a return, the same order line offers 0.
        assertTrue(walk.await(() -> OrdersWalk.shows(goods.getWindow().getDecorView(), "可退/换货量:0件")));
    }

    @Test
    public void theQuantityTypedOnTheFormIsTheOneReturned() {
        Activity form = reasonForm();
        View page = form.getWindow().getDecorView();
        // An over-long number is typed first, then 2. Submitting afterwards shows which entry
        // counts.
        for (String typed : new String[]{"99999999999", "2"}) {
            walk.tap(page, "hpicker_goods");
            android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.EditText) walk.find(dialog.getWindow().getDecorView(), "edittext_number")).setText(typed);
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // Idles so the dialog's confirm handling runs before the next tap.
            OrdersWalk.idle();
        }
        walk.tapWord(page, "包装破损");
        walk.tapWord(page, "提交申请");
        assertTrue(walk.toast(), walk.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return form.isFinishing();
        }));
        String left = null;
        // Asks the server again for the returnable orders and reads what is left on OH1003's first
        // line. 4 available minus 2 returned leaves "2".
        for (com.elnelin.order.model.ReturnOrderBean.OrderHeaderBean o : walk.await(com.net.http.HttpRequest.MoziOrderGoAddReturnOrder(
                com.net.http.HttpParams.paramMObdatorOrderGoAddReturnOrder("1"))).orderHeaderList) {
            if ("OH1003".equals(o.orderHeaderId)) left = o.orderList.get(0).availableReturnQuantity;
        }
        assertEquals("2 of the 4 plugs returned", "2", left);
    }

    /**
     * Counts texts exactly equal to the awaiting-review status in the return list.
     */
    private long waiting() {
        return OrdersWalk.texts(list).stream().filter("待审核"::equals).count();
    }

    @Test
    public void aPhotoOfTheReturnIsUploaded() throws Exception {
        Activity form = reasonForm();
        View page = form.getWindow().getDecorView();
        OrdersWalk.shown(page);
        assertTrue(OrdersWalk.shown(page).contains("上传凭证"));
        android.widget.GridView photos = (android.widget.GridView) walk.find(page, "gridview");
        android.widget.ImageView slot = (android.widget.ImageView) walk.find(photos.getChildAt(0), "iv_photo");
        // The slot must be laid out and at least partly on screen, not only in the tree.
        assertTrue("the slot under 上传凭证 is drawn", slot.getWidth() > 0 && slot.getHeight() > 0 && slot.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue("it shows the camera", walk.await(() -> slot.getDrawable() != null));
        slot.performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        // Writes a real 8 by 6 JPEG so the upload has a decodable file behind both the path and
        // the URI extras.
        java.io.File photo = java.io.File.createTempFile("broken", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imagePath", photo.getPath()).putExtra("imageUri", photo.toURI().toString()));
        assertTrue(walk.toast(), walk.await(() -> "图片上传成功".equals(walk.toast())));
        OrdersWalk.shown(page);
        // After an upload, the grid holds the photo and a fresh empty slot after it.
        assertEquals("the photo and the next slot", 2, photos.getChildCount());
        View remove = walk.find(photos.getChildAt(0), "iv_delete");
        assertTrue(remove.getWidth() > 0 && remove.getHeight() > 0);
    }

    @Test
    public void aReturnNeedsAReason() {
        Activity form = reasonForm();
        View page = form.getWindow().getDecorView();
        // Three refusals in turn: no reason at all, "other" picked with nothing typed, then a
        // typed reason of 2 characters against the minimum of 3.
        walk.tapWord(page, "提交申请");
        assertEquals("请选择或输入退货原因", walk.toast());
        walk.tapWord(page, "其他");
        walk.tapWord(page, "提交申请");
        assertEquals("请输入退货原因", walk.toast());
        android.widget.EditText reason = (android.widget.EditText) walk.find(page, "return_goods_reason");
        // Choosing "other" must reveal the reason field with its hint.
        assertTrue(reason.isShown() && reason.getHint().toString().startsWith("请输入退货原因"));
        walk.type(page, "return_goods_reason", "坏了");
        walk.tapWord(page, "提交申请");
        assertEquals("退货原因不能少于3个字", walk.toast());
        // None of the refused submits closed the form.
        assertFalse(form.isFinishing());
    }

    @Test
    public void theFudouReturnListShowsOnlyFudouReturns() throws Exception {
        Activity fudou = walk.open(CONTAINER, new Intent(walk.app, Class.forName(CONTAINER)).putExtra("type", "fudou_return_goods"));
        View returns = walk.fragment(fudou, "FudouReturnOrderFragment").getView();
        assertTrue(OrdersWalk.texts(returns).toString(), walk.await(() -> OrdersWalk.shows(returns, "福豆 玻璃水 2L")));
        // The ordinary spark plug return must not appear on the fudou list.
        assertFalse(OrdersWalk.shows(returns, "NGK 火花塞"));
    }

    @Test
    public void aReceivedOrderCanBeReturnedInFull() {
        Activity orders = walk.open("com.elnelin.order.UserOrderListMainActivity");
        // Switches the order list to its awaiting-receipt tab by tapping the visible tab text.
        OrdersWalk.textView(orders.getWindow().getDecorView(), "待收货").performClick();
        OrdersWalk.idle();
        View receipt = walk.fragment(orders, "OrderWaitForReciveFragment").getView();
        assertTrue(walk.await(() -> OrdersWalk.shows(receipt, "瓦尔塔 蓄电池 60Ah")));
        // Confirms receipt on the battery's row. The tab then empties, since the battery was its
        // only order.
        walk.tap(walk.find(receipt, "listview"), "textview_ok");
        assertTrue(walk.await(() -> OrdersWalk.shows(receipt, "暂无订单")));

        String returnable = null;
        // The server now offers the received battery, 1 unit, for return on OH1004.
        for (com.elnelin.order.model.ReturnOrderBean.OrderHeaderBean o : walk.await(com.net.http.HttpRequest.MoziOrderGoAddReturnOrder(
                com.net.http.HttpParams.paramMObdatorOrderGoAddReturnOrder("1"))).orderHeaderList) {
            if ("OH1004".equals(o.orderHeaderId)) returnable = o.orderList.get(0).availableReturnQuantity;
        }
        assertEquals("the battery received", "1", returnable);
    }

    @Test
    public void anAgreedFudouReturnIsSentBack() throws Exception {
        Activity fudou = walk.open(CONTAINER, new Intent(walk.app, Class.forName(CONTAINER)).putExtra("type", "fudou_return_goods"));
        View returns = walk.fragment(fudou, "FudouReturnOrderFragment").getView();
        // Waits both for the item and for a visible button whose text is exactly the send-back
        // label.
        assertTrue(OrdersWalk.texts(returns).toString(), walk.await(() -> OrdersWalk.shows(returns, "福豆 玻璃水 2L") && OrdersWalk.textView(returns, "发货") != null));
        walk.tap(walk.find(returns, "listview"), "textview_delivery");
        assertTrue(OrdersWalk.texts(returns).toString(), walk.await(() -> OrdersWalk.shows(returns, "已发货")));
        // After sending, textView finds no visible view with the send-back label, so the action
        // cannot be repeated.
        assertEquals("sent once", null, OrdersWalk.textView(returns, "发货"));
    }

    @SuppressWarnings("unchecked")
    private java.util.List<java.util.Map<String, Object>> rows(String coll) throws Exception {
        java.lang.reflect.Method rows = walk.server.getClass().getDeclaredMethod("rows", String.class);
        rows.setAccessible(true);
        return (java.util.List<java.util.Map<String, Object>>) rows.invoke(walk.server, coll);
    }

    /**
     * A return like the stored one at {@code like} whose goods the supplier sends straight to the shop for the
     * order O10041 (OH1004, the battery awaiting receipt); 确认收货 on the list of {@code type} confirms it.
     */
    private void receiveOnList(String type, String fragment, int like) throws Exception {
        // Copies the stored row so the original stays untouched, then sets the new return's id,
        // its order and its flags.
        java.util.Map<String, Object> sent = new java.util.LinkedHashMap<>(rows("orders2Returns").get(like));
        sent.put("orderHeaderId", "TH1009");
        sent.put("orderId", "O10041");
        sent.put("cancelFlag", "0");
        sent.put("deliveryFlag", "0");
        sent.put("receiveFlag", "1");
        rows("orders2Returns").add(sent);
        Activity screen = walk.open(CONTAINER, new Intent(walk.app, Class.forName(CONTAINER)).putExtra("type", type));
        View returns = walk.fragment(screen, fragment).getView();
        // Waits until the list offers the confirm-receipt action for the added return.
        assertTrue(OrdersWalk.texts(returns).toString(), walk.await(() -> OrdersWalk.textView(returns, "确认收货") != null));
        // The battery's order row is looked up before the tap so the wait below can watch its
        // status.
        java.util.Map<String, Object> battery = rows("orders").stream().filter(o -> "OH1004".equals(o.get("orderHeaderId"))).findFirst().get();
        walk.tapWord(returns, "确认收货");
        // Confirming receipt must move that order's orderHeaderStatus to "301".
        assertTrue(walk.await(() -> "301".equals(battery.get("orderHeaderStatus"))));
    }

    @Test
    public void goodsSentBackForAReturnAreReceived() throws Exception {
        // The two tests differ only in list type, fragment and the index of the stored row that
        // the added return copies.
        receiveOnList("return_goods", "OrderReturnGoodsFragment", 0);
    }

    @Test
    public void goodsSentBackForAFudouReturnAreReceived() throws Exception {
        receiveOnList("fudou_return_goods", "FudouReturnOrderFragment", 1);
    }
}
