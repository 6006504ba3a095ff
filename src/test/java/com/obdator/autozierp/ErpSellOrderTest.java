/*
 * Drives retail sell orders under Robolectric. It stocks a draft out once from the list, checks
 * that a second stock-out or a delete is refused, edits an order's quantities and materials, and
 * builds a new order from a picked customer. setUp makes a new ErpWalk with its own server and a
 * logged-in session for each test, and tearDown stops it. Checks read the screens and the server's
 * answers, for order r1 or for the new order.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * Retail sell orders; stocking one out takes its parts from the warehouse, once; the editor's
 * total follows the quantities typed.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpSellOrderTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        ErpbServer.forgetScreens();
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void aDraftOrderIsStockedOutFromTheList() {
        Activity list = walk.open("sellorder.view.SellOrderListActivity", null);
        // The list's view model lives in its first fragment and is reached by reflection; the list
        // must load its one order before the stock-out call.
        Object vm = ErpbServer.field(((List<?>) ErpbServer.field(list, "mFragments")).get(0), "sellOrderListVM");
        Object adapter = ErpbServer.call(vm, "getmAdapter");
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.call(adapter, "getData")).size() == 1));
        ErpbServer.call(vm, "retailStockOut", "r1");
        assertTrue(walk.await(() -> "出库成功".equals(walk.toast())));
        // Part 703 in store 1 must read 2 after the stock-out.
        assertTrue(ErpbServer.post(walk, "pick/getPartInfoStockNumber", "idPart", "703", "idStore", "1").contains("\"data\":2"));
        Activity detail = walk.open("sellorder.view.SellOrderDetailActivity", ErpbServer.extras("pkId", "r1"));
        assertTrue(walk.await(() -> "已出库".equals(ErpbServer.value(ErpbServer.field(detail, "sellOrderDetailVM"), "billStatus"))));
    }

    /** 修改 → a changed quantity changes the total; 添加材料 → 保存 saves the order for its own car and customer. */
    @Test
    public void anEditedOrderTakesAnotherMaterialForItsOwnCar() {
        Activity detail = walk.open("sellorder.view.SellOrderDetailActivity", ErpbServer.extras("pkId", "r1"));
        Object detailVm = ErpbServer.field(detail, "sellOrderDetailVM");
        assertTrue(walk.await(() -> "修改".equals(ErpbServer.value(detailVm, "leftBtnTxt"))));
        walk.tapText(detail.getWindow().getDecorView(), "修改");
        Activity edit = walk.openNext();
        Object vm = ErpbServer.field(edit, "sellOrderEditVM");
        RecyclerView rows = ErpWalk.bound(edit, "recycle");
        assertTrue(walk.await(() -> rows.getAdapter().getItemCount() == 1));
        // Measuring and laying out at 1080x1920 gives the first row a view holder; rows not laid
        // out have none.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(walk.id("et_material_count"))).setText("3");
        // Read at once, with no wait, so the total must follow the typed 3 directly; with one row,
        // 690.00 is three times 230.00.
        assertEquals("690.00", ErpbServer.value(vm, "totalMoney"));

        View screen = edit.getWindow().getDecorView();
        walk.tapText(screen, "添加材料");
        // pick hands the material screen's result back to the edit screen after the block picks
        // the oil and confirms.
        walk.pick(edit, materials -> {
            assertTrue(walk.shows(materials, "机油 5W-30 4L"));
            walk.tapText(materials.getWindow().getDecorView(), "机油 5W-30 4L");
            walk.tapText(materials.getWindow().getDecorView(), "确定");
        });
        walk.tapText(screen, "保存");
        // The failure message is the latest toast.
        assertTrue(String.valueOf(walk.toast()), walk.await(() -> "保存成功！".equals(walk.toast())));
        // Saving starts another screen, which must show the added oil and the order's own
        // customer.
        Activity saved = walk.openNext();
        assertTrue(walk.shows(saved, "机油 5W-30 4L") && walk.shows(saved, "周先生"));
    }

    @Test
    public void aStockedOutOrderCanNeitherGoOutAgainNorBeDeleted() {
        ErpbServer.post(walk, "retail/retailStockOut", "pkId", "r1");
        // The stock-out is posted directly once; the second answer proves an order can go out only
        // once.
        assertTrue(ErpbServer.post(walk, "retail/retailStockOut", "pkId", "r1").contains("该销售单已出库"));
        Activity list = walk.open("sellorder.view.SellOrderListActivity", null);
        Object vm = ErpbServer.field(((List<?>) ErpbServer.field(list, "mFragments")).get(0), "sellOrderListVM");
        ErpbServer.call(vm, "deleteOrder", "r1");
        // A delete through the list's view model is refused for the stocked-out order.
        assertTrue(walk.await(() -> "已出库的销售单不能删除".equals(walk.toast())));
    }

    @Test
    public void editingADraftOrderShowsItsLabelledForm() {
        // As the detail's "修改" routes it, with the order's id.
        Activity edit = walk.open("sellorder.view.SellOrderEditActivity", ErpbServer.extras("pkId", "r1"));
        assertTrue(walk.shows(edit, "2024-12-01"));
        List<String> shown = ErpWalk.texts(edit);
        // The failure message lists every shown text.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("销售单", "开单日期", "单据状态", "结算状态", "服务人员", "添加材料", "保存")));
    }

    @Test
    public void aNewOrdersPickedMaterialIsSavedWithTheTotalInYuanAndFen() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity customers = walk.open("sellorder.view.SelectCustomerActivity", null);
        assertTrue(walk.shows(customers, "周先生"));
        walk.tapText(customers.getWindow().getDecorView(), "周先生");
        Activity edit = walk.openNext();
        View screen = edit.getWindow().getDecorView();
        // Taps the empty field by its hint, once it has a size on screen.
        walk.tapDrawn(screen, "请选择");
        android.view.View drawer = edit.findViewById(walk.id("flayout_container"));
        android.support.v4.widget.DrawerLayout drawers = (android.support.v4.widget.DrawerLayout) drawer.getParent();
        // Runs up to 30 frames of 16 ms and stops as soon as the drawer is open, so the staff in
        // it can be tapped.
        for (int i = 0; i < 30 && !drawers.isDrawerOpen(drawer); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawers.computeScroll();
        }
        walk.tapDrawn(drawer, "李娜");
        // The material picker is a result screen, handled by pick.
        walk.tapDrawn(screen, "添加材料");
        walk.pick(edit, materials -> {
            assertTrue(walk.shows(materials, "机油 5W-30 4L"));
            walk.tapText(materials.getWindow().getDecorView(), "机油 5W-30 4L");
            walk.tapText(materials.getWindow().getDecorView(), "确定");
        });
        assertTrue(walk.shows(edit, "机油 5W-30 4L"));
        walk.tapText(screen, "保存");
        assertTrue(String.valueOf(walk.toast()), walk.await(() -> "保存成功！".equals(walk.toast())));
        // the picked oil at 260.00, one of it
        Activity list = walk.open("sellorder.view.SellOrderListActivity", null);
        // The list is a fresh screen; it must show the saved total with its currency mark and two
        // decimals.
        assertTrue(walk.await(() -> ErpWalk.texts(list).contains("￥260.00")));
    }
}
