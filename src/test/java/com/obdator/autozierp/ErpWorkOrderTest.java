/*
 * Drives the work-order screens: editing a new or existing order, the price check, completion and
 * settlement, plus the order list and the home's in-shop cars. checkIn posts a vehicle check-in to
 * get a receive id, and editNewOrder opens the edit screen on it. The other helpers build string
 * Bundles, find adapter rows by name and read the in-shop car list. View models are driven either
 * by taps on drawn text or directly with walk.command on named commands. Results are checked on
 * screen, in view-model values, and in ErpbServer.post queries against the saved data.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The adviser edits a work order, sends it to the price check, completes it and settles it.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpWorkOrderTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own walk, logged in as employee E1001 before any screen opens.
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Builds a Bundle of string extras from alternating keys and values; an odd count throws on
     * the last key, which has no value.
     */
    private static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return b;
    }

    /**
     * Matches any shown text that contains the string, so a label with more text around it still
     * counts.
     */
    private boolean showsAny(Activity a, String text) {
        return ErpWalk.texts(a).stream().anyMatch(t -> t.contains(text));
    }

    /** A row of a list screen's adapter whose item has the name, as a tap on it would find it. */
    private static Object rowNamed(Object adapter, String name) {
        // Returns the first row whose item's name equals the name exactly; if none matches, the
        // test fails and names the missing row.
        for (Object row : (List<?>) ErpbServer.call(adapter, "getData"))
            if (name.equals(ErpbServer.field(ErpbServer.call(row, "getItem"), "name"))) return row;
        throw new AssertionError("no row " + name);
    }

    /** The new order a check-in of the car opens for editing; answers its id. */
    private String checkIn(String idCar, String idCustomer) {
        // The check-in is posted straight to the server, not entered through its screen, with a
        // delivery time far in the future and billType WX.
        String checkIn = ErpbServer.post(walk, "receive/addReceiveVehicle", "idCar", idCar, "idCustomer", idCustomer, "mileage", "88500",
                "deliveryTime", "2099-01-01 10:00", "billType", "WX", "receiver", "张伟");
        // Pulls the digits of idReceive out of the JSON answer, e.g. …"idReceive":"123"… gives
        // 123; if the field is missing, the whole answer comes back unchanged.
        return checkIn.replaceAll(".*\"idReceive\":\"(\\d+)\".*", "$1");
    }

    /**
     * Opens the edit screen on a receive id from checkIn, passed as pkId with from and
     * maintainType, and with the car as a Serializable userCar extra.
     */
    private Activity editNewOrder(String idReceive, Object car) {
        Bundle extras = extras("pkId", idReceive, "from", "CarRegisterViewModel", "maintainType", "GD");
        extras.putSerializable("userCar", (java.io.Serializable) car);
        return walk.open("workorder.view.WorkOrderDetailEditActivity", extras);
    }

    @Test
    public void anOrderOfTwoProjectsAndTwoMaterialsIsSavedWithTheirSum() {
        String idReceive = checkIn("203", "c3");
        Activity edit = editNewOrder(idReceive, ErpbServer.car("203", "c3", "沪C24680", "本田 雅阁 2014款 2.4L", "周先生", "13900000003"));
        Object vm = ErpWalk.field(edit, "model");

        // The project picker opens through the view model's command, not a tap; inside it, rows
        // are chosen by name and then submitted.
        walk.command(vm, "selectProjectCommand");
        walk.pick(edit, projects -> {
            assertTrue(walk.shows(projects, "四轮定位"));
            Object select = ErpWalk.field(projects, "orderProjectSelectVM"), adapter = ErpbServer.call(select, "getAdapter");
            walk.command(rowNamed(adapter, "更换机油机滤"), "selectCommand");
            walk.command(rowNamed(adapter, "四轮定位"), "selectCommand");
            walk.command(select, "submitCommand");
        });
        // The technician in row 1 is dispatched for the order, and the saved order later names
        // 赵师傅.
        walk.command(vm, "dispatchAllCommand");
        walk.pick(edit, dispatch -> {
            assertTrue(walk.shows(dispatch, "赵师傅"));
            walk.tapInRow(dispatch, "recycle", 1, "cb_item");
            walk.command(ErpWalk.field(dispatch, "model"), "nextStepCommand");
        });
        walk.command(vm, "selectMaterialCommand");
        walk.pick(edit, materials -> {
            assertTrue(walk.shows(materials, "机油滤清器 W719/30"));
            Object select = ErpWalk.field(materials, "orderMaterialSelectVM"), adapter = ErpbServer.call(select, "getAdapter");
            walk.command(rowNamed(adapter, "机油"), "selectCommand");
            Object filter = rowNamed(adapter, "机油滤清器");
            walk.command(filter, "selectCommand");
            // Sets the filter's quantity to 2 through its onValueChanged command, without typing
            // in the count field.
            ErpbServer.call(ErpWalk.field(filter, "onValueChanged"), "execute", 2.0);
            walk.command(select, "submitCommand");
        });
        assertTrue(walk.shows(edit, "四轮定位"));
        assertTrue(walk.shows(edit, "机油滤清器 W719/30"));

        walk.command(vm, "saveCommand");
        assertTrue(walk.await(() -> "保存成功！".equals(walk.toast())));
        String order = ErpbServer.post(walk, "maintain/queryMaintainDetail", "idReceive", idReceive);
        // Projects at 280.00 plus materials at 340.00 make the order amount 280 + 340 = 620.00.
        assertTrue(order, order.contains("\"serviceSubtotal\":\"280.00\"") && order.contains("\"partinfoSubtotal\":\"340.00\"")
                && order.contains("\"amount\":\"620.00\""));
        assertTrue(order.contains("\"employeeName\":\"赵师傅\""));
    }

    @Test
    public void aPackageIsPickedByItsMarkAndAMaterialDeletedByItsIcon() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity edit = editNewOrder(checkIn("203", "c3"), ErpbServer.car("203", "c3", "沪C24680", "本田 雅阁 2014款 2.4L", "周先生", "13900000003"));
        walk.tapText(edit.getWindow().getDecorView(), "选择套餐");
        walk.pick(edit, packages -> {
            assertTrue(walk.shows(packages, "小保养套餐"));
            // The package is chosen by its layout_select mark, which must have been drawn with a
            // size before its click counts.
            View mark = com.elnelin.AccountWalk.row(packages.getWindow().getDecorView(), "小保养套餐").findViewById(walk.id("layout_select"));
            assertTrue("the select mark is drawn", mark.getWidth() > 0 && mark.getHeight() > 0);
            mark.performClick();
            walk.tapText(packages.getWindow().getDecorView(), "确定");
        });
        // Picking the package adds its materials to the order, among them the 4L oil.
        assertTrue(walk.shows(edit, "机油 5W-30 4L"));
        View delete = com.elnelin.AccountWalk.row(edit.getWindow().getDecorView(), "机油 5W-30 4L").findViewById(walk.id("iv_del"));
        assertTrue("the delete icon is drawn", delete.getWidth() > 0 && delete.getHeight() > 0);
        // Deleting the oil by its icon must leave the filter in place.
        delete.performClick();
        assertTrue(walk.await(() -> !ErpWalk.texts(edit).contains("机油 5W-30 4L")));
        assertTrue(ErpWalk.texts(edit).contains("机油滤清器 W719/30"));
    }

    @Test
    public void aMemberCardsWashIsPickedByItsRow() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        // 刘女士's order as its detail page's 修改 opens it
        Activity edit = walk.open("workorder.view.WorkOrderDetailEditActivity", extras("pkId", "102", "idMaintain", "102", "maintainType", "GD"));
        Object vm = ErpWalk.field(edit, "model");
        // The 会员 tap comes only after the view model's memberArrowVisible reads "0".
        assertTrue(walk.await(() -> "0".equals(ErpbServer.value(vm, "memberArrowVisible"))));
        walk.tapText(edit.getWindow().getDecorView(), "会员");
        walk.pick(edit, cards -> {
            assertTrue(walk.shows(cards, "普通洗车"));
            // The card's wash row must be laid out with a size before the text tap on it.
            View row = com.elnelin.AccountWalk.row(cards.getWindow().getDecorView(), "普通洗车").findViewById(walk.id("view_item"));
            assertTrue("the card's wash row is drawn", row.getWidth() > 0 && row.getHeight() > 0);
            walk.tapText(cards.getWindow().getDecorView(), "普通洗车");
            walk.tapText(cards.getWindow().getDecorView(), "确定");
        });
        assertTrue(walk.shows(edit, "普通洗车"));
    }

    @Test
    public void aCheckInWithoutItsOrderTakesNoInfoOrPhoneTap() {
        // A fresh check-in has a receive record but no order yet.
        String idReceive = checkIn("203", "c3");
        Activity detail = walk.open("workorder.view.WorkOrderDetailActivity", extras("pkId", idReceive, "maintainType", "GD"));
        Object vm = ErpWalk.field(detail, "mVM");
        // Both must hold: the order lookup fails with 工单不存在 while the check-in still loads into
        // receiveVehicleBean.
        assertTrue(walk.await(() -> "工单不存在".equals(walk.toast()) && ErpWalk.field(vm, "receiveVehicleBean") != null));
        walk.tapText(detail.getWindow().getDecorView(), "进厂信息");
        // With no order, 进厂信息 shows 加载数据失败 instead of opening.
        assertEquals("加载数据失败", walk.toast());
        ErpWalk.<View>bound(detail, "tvPhone").performClick();
        // The phone tap starts nothing either.
        assertEquals(null, walk.nextStarted());
    }

    @Test
    public void aPriceCheckOfAnOrderNotFoundTakesNoMaterialOrHistoryTap() {
        // Order 999 is one the server does not have.
        Activity check = walk.open("workorder.view.WorkOrderNoClearActivity", extras("pkId", "999", "maintainType", "GD"));
        assertTrue(walk.await(() -> "工单不存在".equals(walk.toast())));
        walk.tapText(check.getWindow().getDecorView(), "选择材料");
        walk.tapText(check.getWindow().getDecorView(), "历史维修单");
        // Once the order is missing, neither tap starts a screen.
        assertEquals(null, walk.nextStarted());
    }

    @Test
    public void aMaterialWhosePriceIsClearedAddsNothingToTheOthers() {
        Activity check = walk.open("workorder.view.WorkOrderNoClearActivity", extras("pkId", "101", "maintainType", "GD"));
        View screen = check.getWindow().getDecorView();
        assertTrue(walk.shows(check, "机油滤清器 W719/30"));
        ((EditText) com.elnelin.AccountWalk.row(screen, "机油 5W-30 4L").findViewById(walk.id("et_material_price_single"))).setText("");
        ((EditText) com.elnelin.AccountWalk.row(screen, "机油滤清器 W719/30").findViewById(walk.id("et_material_count"))).setText("2");
        // With the oil's unit price cleared, the oil adds nothing, so the filter alone, at count
        // 2, makes up the 80.00 material total.
        assertEquals("80.00", ErpbServer.value(ErpWalk.field(check, "model"), "materialTotal"));
    }

    @Test
    public void aZeroPricedMaterialsWarningClosesWhenTheSaveIsConfirmed() {
        Activity edit = walk.open("workorder.view.WorkOrderDetailEditActivity", extras("pkId", "101", "idMaintain", "101", "maintainType", "GD"));
        View screen = edit.getWindow().getDecorView();
        assertTrue(walk.shows(edit, "机油 5W-30 4L"));
        ((EditText) com.elnelin.AccountWalk.row(screen, "机油 5W-30 4L").findViewById(walk.id("et_material_price_single"))).setText("0");
        walk.tapDrawn(screen, "保存");
        android.app.Dialog warning = ShadowDialog.getLatestDialog();
        walk.tapText(warning.getWindow().getDecorView(), "确认");
        assertTrue(walk.await(() -> "保存成功！".equals(walk.toast())));
        // Confirming the warning saves the order, and the dialog must no longer be showing.
        assertFalse(warning.isShowing());
    }

    @Test
    public void aClearedCostFieldLeavesTheAdditionalCost() {
        Activity edit = walk.open("workorder.view.WorkOrderDetailEditActivity", extras("pkId", "101", "idMaintain", "101", "maintainType", "GD"));
        Object vm = ErpWalk.field(edit, "model");
        assertTrue(walk.shows(edit, "机油 5W-30 4L"));
        EditText check = ErpWalk.bound(edit, "etCheckcost");
        check.setText("50");
        // 50 typed into the check-cost field reads back as 50.00 in additionCost.
        assertEquals("50.00", ErpbServer.value(vm, "additionCost"));
        check.setText("");
        // Emptying the field sets additionCost to 0.00; it does not keep the last 50.00.
        assertEquals("0.00", ErpbServer.value(vm, "additionCost"));
    }

    @Test
    public void aNewProjectTakesItsCategoryFromTheDrawer() {
        Activity add = walk.open("workorder.view.AddProjectActivity", null);
        View screen = add.getWindow().getDecorView();
        ErpWalk.<EditText>bound(add, "etName").setText("清洗节气门");
        // The category is picked in a drawer, which has to be opened first.
        walk.tapText(screen, "请选择项目分类");
        android.support.v4.widget.DrawerLayout drawer = ErpWalk.bound(add, "drawerLayout");
        // The drawer opens by animation: 30 frames of 16 ms (480 ms of main-looper time), each
        // followed by computeScroll, carry it open before its categories are read.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(walk.shows(add, "钣喷"));
        walk.tapText(screen, "机修");
        walk.tapText(screen, "确定");
        // A finished add closes with RESULT_OK.
        assertTrue(walk.await(() -> shadowOf(add).getResultCode() == Activity.RESULT_OK));
        // The saved project answers the search with 机修 as its category.
        assertTrue(ErpbServer.post(walk, "maintain/queryDropServiceInfo", "keyword", "清洗节气门").contains("\"kzServiceName\":\"机修\""));
    }

    @Test
    public void anOrderTappedInItsListOpensWithItsCheckIn() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        // Logs in through the login screen; the second screen opened after it is the home.
        walk.login("SH0001", "admin", "123456");
        walk.openNext();
        Activity home = walk.openNext();
        walk.tapDrawn(home.getWindow().getDecorView(), "工单");
        Activity list = walk.openNext();
        // the 全部 tab, scrolled down to its fourth order
        walk.drawn(list.getWindow().getDecorView(), "单号：WX000101");
        ((android.support.v7.widget.RecyclerView) list.findViewById(walk.id("recycle_view"))).scrollToPosition(3);
        walk.tapDrawn(list.getWindow().getDecorView(), "单号：WX000104");
        Activity detail = walk.openNext();
        assertTrue(walk.shows(detail, "小保养"));
        // the order's check-in is answered, or refused with a message
        assertTrue(walk.await(() -> "接车单不存在".equals(walk.toast()) || ErpWalk.field(ErpWalk.field(detail, "mVM"), "receiveVehicleBean") != null));
        // The wait above ends on either outcome, so this check fails, showing the toast, if the
        // check-in was refused.
        assertFalse(walk.toast(), "接车单不存在".equals(walk.toast()));

        // settled and paid in cash, the order's car, long taken (已取车), stays out of 在厂车辆 and its counts
        List<String> before = carsInShop(home);
        walk.tapDrawn(detail.getWindow().getDecorView(), "结算");
        Activity balance = walk.openNext();
        // The balance screen's own 结算 is tapped only once amount_jsys has been filled.
        assertTrue(walk.await(() -> !"".equals(ErpbServer.value(ErpbServer.field(balance, "mBalanceVM"), "amount_jsys"))));
        walk.tapDrawn(balance.getWindow().getDecorView(), "结算");
        Intent[] sign = new Intent[1];
        assertTrue(walk.await(() -> (sign[0] = walk.nextStarted()) != null));
        // The screen that settlement starts is caught and answered with RESULT_OK, and only then
        // does the pay channel open.
        shadowOf(balance).receiveResult(sign[0], Activity.RESULT_OK, new Intent());
        Activity channel = walk.openNext();
        walk.tapDrawn(channel.getWindow().getDecorView(), "现金");
        walk.tapDrawn(channel.getWindow().getDecorView(), "现金支付");
        assertTrue(walk.await(() -> "支付成功".equals(walk.toast())));
        // After cash payment, 在厂车辆 shows exactly the same texts as before.
        assertEquals(before, carsInShop(home));
    }

    /** What 在厂车辆 on the home shows once its cars and their counts are in. */
    private List<String> carsInShop(Activity home) {
        // Each call opens a new 在厂车辆 screen from the home.
        walk.tapDrawn(home.getWindow().getDecorView(), "在厂车辆");
        Activity shop = walk.openNext();
        Object vm = ErpWalk.field(shop, "mViewModel");
        // The test waits until totalCount is filled and 沪B67890 shows, so the texts it returns are
        // the loaded ones.
        assertTrue(walk.await(() -> !"".equals(ErpbServer.value(vm, "totalCount")) && showsAny(shop, "沪B67890")));
        return ErpWalk.texts(shop);
    }

    @Test
    public void anOrderOpenedFromItsListIsPriceCheckedCompletedAndSettled() {
        Bundle b = new Bundle();
        b.putInt("index", 0);
        Activity list = walk.open("workorder.view.WorkOrderListActivity", b);
        assertTrue(walk.shows(list, "单号：WX000101"));
        assertTrue(showsAny(list, "单号：WX000102"));
        // The adapter belongs to the view model of the list's first fragment, the one opened with
        // index 0.
        Object adapter = ErpbServer.call(ErpWalk.field(((List<?>) ErpWalk.field(list, "mFragments")).get(0), "mVM"), "getAdapter");
        Object row = ((List<?>) ErpbServer.call(adapter, "getData")).stream()
                .filter(r -> "单号：WX000101".equals(ErpbServer.value(r, "orderId"))).findFirst().get();
        // The WX000101 row is opened through its itemCommand, not by a tap.
        walk.command(row, "itemCommand");
        Activity detail = walk.openNext();
        Object vm = ErpWalk.field(detail, "mVM");
        // An order ready for completion shows 完工 on its right button.
        assertTrue(walk.await(() -> "完工".equals(ErpbServer.value(vm, "rightBtnText"))));
        assertTrue(walk.shows(detail, "更换机油机滤"));

        walk.command(vm, "checkCommand");
        // checkCommand asks first, and 是 confirms; afterwards the price-check list holds WX000101.
        walk.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        assertTrue(walk.await(() -> ErpbServer.post(walk, "maintain/queryMaintainPriceList", "keyword", "").contains("WX000101")));
        walk.command(vm, "payCommand");
        // The first payCommand completes the order, and the right button turns to 结算 and stays
        // visible.
        assertTrue(walk.await(() -> "结算".equals(ErpbServer.value(vm, "rightBtnText"))));
        assertEquals(View.VISIBLE, ((android.databinding.ObservableField<?>) ErpWalk.field(vm, "rightVisible")).get());
        // A second completion request is refused with 该工单已完工, which shows the order was stored as
        // completed.
        assertTrue(ErpbServer.post(walk, "maintain/complateMaintain", "pkId", "101").contains("该工单已完工"));

        // The next payCommand opens BalanceActivity, with 380.00 as the amount to settle.
        walk.command(vm, "payCommand");
        Activity balance = walk.openNext();
        assertEquals("BalanceActivity", balance.getClass().getSimpleName());
        assertTrue(walk.await(() -> "380.00".equals(ErpbServer.value(ErpWalk.field(balance, "mBalanceVM"), "amount_jsys"))));
    }
}
