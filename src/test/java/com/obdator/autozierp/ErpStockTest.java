/*
 * Drives the stock screens under Robolectric and checks what each one changes in the server's
 * stock. It covers stock-in after an order, picking materials, stocktaking, adding to the purchase
 * cart, editing a barcode and receiving a shipment. setUp makes a new ErpWalk with its own local
 * server and a logged-in session for each test, and tearDown stops it. Stock levels come from
 * stock, which posts straight to the server and returns its raw answer, so the checks match
 * substrings of that text.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elnelin.AccountWalk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock-in after an order, picking materials, stocktaking, purchasing, receiving
 * purchased goods: what each screen changes in the shop's stock on the stand-in server.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpStockTest {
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

    /**
     * Returns the server's text for one part in one store; callers look for "data":N within it.
     */
    private String stock(String idPart, String idStore) {
        return ErpbServer.post(walk, "pick/getPartInfoStockNumber", "idPart", idPart, "idStore", idStore);
    }

    @Test
    public void stockInPutsTheMaterialsIntoTheDefaultWarehouse() {
        ArrayList<Object> materials = new ArrayList<>();
        // One work-order material, two of part 704 at 45.00, passed under data as the Serializable
        // ArrayList.
        materials.add(ErpbServer.bean("workorder.model.WorkOrderDetailBean$WorkMaterial", "idPart", "704",
                "partShowName", "雨刮片 24寸", "number", "2", "price", "45.00"));
        Bundle extras = ErpbServer.extras("creator", "1001", "idMaintain", "101", "maintainType", "PTWX");
        extras.putSerializable("data", materials);
        Activity count = walk.open("workorder.view.StockCountActivity", extras);
        // The take screen shows 一号仓库 before anything is tapped.
        assertTrue(walk.shows(count, "一号仓库"));
        walk.tap(count, "btn_take");
        Intent[] started = new Intent[1];
        // A one-slot array carries the intent out of the lambda; nextStarted takes it off
        // Robolectric's queue, so the screen is later opened from this intent, not with openNext.
        assertTrue(walk.await(() -> (started[0] = walk.nextStarted()) != null));
        Intent done = started[0];
        assertTrue(done.getComponent().getClassName().endsWith("StockCountCompleteActivity"));
        assertTrue(done.getStringExtra("orderCode").startsWith("RK"));
        // Reading 12 after adding 2 implies part 704 held 10 in store 1 before.
        assertTrue(stock("704", "1").contains("\"data\":12"));
        Activity complete = walk.open(done);
        walk.tapText(complete.getWindow().getDecorView(), "返回");
        // tapText idles the looper, so 返回 has already finished the screen.
        assertTrue(complete.isFinishing());
    }

    @Test
    public void pickingIssuesTheOrdersMaterials() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity picking = walk.open("workorder.view.PickingActivity", null);
        assertTrue(walk.shows(picking, "单号：WX000101"));
        assertTrue("the row's buttons are drawn side by side", AccountWalk.apart(picking.getWindow().getDecorView(), "领料", "扫码领料"));
        // The row's 领料 starts the detail for order 101 under the id extra.
        walk.tapText(picking.getWindow().getDecorView(), "领料");
        Activity detail = walk.openNext();
        assertEquals("101", detail.getIntent().getStringExtra("id"));
        Object vm = ErpbServer.field(detail, "mVm");
        // Waiting for the car number means the order detail has loaded before its pickers are
        // used.
        assertTrue(walk.await(() -> "沪A12345".equals(ErpbServer.value(vm, "carNo"))));
        // 领料人 and the oil's 仓库 are picked from their lists
        walk.tapDrawn(detail.getWindow().getDecorView(), "选择领料人");
        // The picker opens as a dialog, so its rows are tapped in the latest dialog's window.
        walk.tapDrawn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "赵师傅");
        walk.tapDrawn(detail.getWindow().getDecorView(), "一号仓库");
        walk.tapDrawn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "二号仓库");
        assertTrue(walk.shows(detail, "二号仓库"));
        walk.tapText(detail.getWindow().getDecorView(), "出库");
        Activity result = walk.openNext();
        assertTrue(walk.shows(result, "领料成功"));
        assertTrue(ErpbServer.post(walk, "pick/queryMaintainPickList", "useStatus", "1300", "keyword", "").contains("WX000101"));
        // Part 701 in store 2, the warehouse chosen above, must read 2 afterwards.
        assertTrue(stock("701", "2").contains("\"data\":2"));
        // The picking record is matched as exact JSON text, so field order and spacing matter.
        assertTrue(ErpbServer.post(walk, "pick/queryMaintainPickDetail", "idMaintain", "101").contains("\"idStore\":\"2\",\"naUseEmployee\":\"赵师傅\",\"naGroup\":\"机修组\""));
        assertTrue(ErpbServer.post(walk, "maintain/queryMaintainDetail", "idMaintain", "101").contains("\"useStatusTxt\":\"已领料\""));
        // the order saved again from its edit screen (as its detail's 修改 opens it): 赵师傅 keeps his group on its picking record
        Activity edit = walk.open("workorder.view.WorkOrderDetailEditActivity", ErpbServer.extras("pkId", "101", "idMaintain", "101", "maintainType", "GD"));
        assertTrue(walk.shows(edit, "更换机油机滤"));
        walk.tapDrawn(edit.getWindow().getDecorView(), "保存");
        assertTrue(walk.await(() -> "保存成功！".equals(walk.toast())));
        // After the save, the picker's record must still carry group 61 along with its group name.
        assertTrue(ErpbServer.post(walk, "pick/queryMaintainPickDetail", "idMaintain", "101").contains("\"name\":\"赵师傅\",\"workGroup\":\"61\",\"naGroup\":\"机修组\""));
    }

    @Test
    public void aPickingWhoseLinesAreRefusedTakesNoTaps() {
        Activity detail = walk.open("workorder.view.PickingDetailActivity", ErpbServer.extras("id", "102"));
        // The detail reports that the order has no picking.
        assertTrue(walk.await(() -> "该工单没有领料单".equals(walk.toast())));
        walk.tapText(detail.getWindow().getDecorView(), "选择领料人");
        walk.tapText(detail.getWindow().getDecorView(), "出库");
        // tapText still needs both words to be shown, but neither tap may move on, so the screen
        // stays open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aNewOrdersPickingLinesShowTheirLocations() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        // Saves a new repair order directly, with one service and two parts, 703 and 704, sent as
        // JSON strings.
        String saved = ErpbServer.post(walk, "maintain/saveMaintain", "idCar", "203", "idCustomer", "c3", "billType", "WX", "creator", "1001",
                "serviceList", "[{\"idService\":\"S1\",\"serviceName\":\"更换刹车片\",\"workHour\":\"1\",\"employeeList\":[{\"idEmployee\":\"E1004\",\"employeeName\":\"赵师傅\"}]}]",
                "stuffList", "[{\"idPart\":\"703\",\"partShowName\":\"刹车片(前) 朗逸\",\"unit\":\"套\",\"number\":\"1\",\"isBring\":\"0\"},"
                        + "{\"idPart\":\"704\",\"partShowName\":\"雨刮片 24寸\",\"unit\":\"支\",\"number\":\"2\",\"isBring\":\"0\"}]");
        // The greedy patterns keep the last billNo in the answer, so "billNo":"X1" within it
        // leaves X1; with no match the whole answer is kept.
        String billNo = saved.replaceAll(".*\"billNo\":\"(\\w+)\".*", "$1");
        Activity picking = walk.open("workorder.view.PickingActivity", null);
        assertTrue(walk.shows(picking, "单号：" + billNo));
        // Taps 领料 only inside this order's row, since other orders' rows show the same word.
        walk.tapText(AccountWalk.row(picking.getWindow().getDecorView(), "单号：" + billNo), "领料");
        Activity detail = walk.openNext();
        assertTrue(walk.shows(detail, "货位：B-02-01"));
        ((android.support.v7.widget.RecyclerView) detail.findViewById(walk.id("recycle_view"))).scrollToPosition(1);
        // After scrolling to the second line, shows lays the screen out again, so that line's
        // location is bound and can be read.
        assertTrue(walk.shows(detail, "货位：C-01-01"));
    }

    @Test
    public void stocktakingAdjustsTheStockToTheCount() {
        Activity check = walk.open("check.view.CheckActivity", null);
        Object vm = ErpbServer.field(check, "checkVM");
        // The store must be loaded before a barcode is searched.
        assertTrue(walk.await(() -> ErpbServer.field(vm, "storeBean") != null));
        ErpbServer.call(vm, "getPartInfo", "6900000000701");
        Object adapter = ErpbServer.call(vm, "getCheckAdapter");
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.call(adapter, "getData")).size() == 1));
        // a count begun with its decimal point counts as 0 so far
        walk.type(check, "et_number", ".");
        // A lone decimal point reads as 0.0, compared with no tolerance.
        assertEquals(0.0, (Double) ErpbServer.call(((List<?>) ErpbServer.call(adapter, "getData")).get(0), "getNumber"), 0);
        // The count is then set on the row itself rather than typed.
        ErpbServer.call(((List<?>) ErpbServer.call(adapter, "getData")).get(0), "setNumber", 10.0);
        walk.tapText(check.getWindow().getDecorView(), "保存");
        assertTrue(walk.await(() -> "保存成功".equals(walk.toast())));
        walk.tapText(check.getWindow().getDecorView(), "调整库存");
        assertTrue(walk.openNext().getClass().getSimpleName().equals("CheckSuccessActivity"));
        String idCollate = (String) ErpbServer.field(vm, "idCollate");
        // A count of 10 against a recorded loss of 2 means 12 were on file; the adjustment must
        // leave 10.
        assertTrue(ErpbServer.post(walk, "collate/queryCollateDifferenceDetil", "idCollate", idCollate).contains("\"lossStockNumber\":2"));
        assertTrue(stock("701", "1").contains("\"data\":10"));
    }

    @Test
    public void aPartNotOnFileIsNotCounted() {
        Activity check = walk.open("check.view.CheckActivity", null);
        Object vm = ErpbServer.field(check, "checkVM");
        assertTrue(walk.await(() -> ErpbServer.field(vm, "storeBean") != null));
        // A barcode with no part on file is answered with this toast.
        ErpbServer.call(vm, "getPartInfo", "0000");
        assertTrue(walk.await(() -> "未搜索到材料".equals(walk.toast())));
    }

    @Test
    public void purchasingPutsPartsIntoTheCartAndKeepsBarCodesUnique() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity stock = walk.open("purchase.view.InventoryInquiryActivity", null);
        assertTrue(walk.shows(stock, "机油 5W-30 4L"));
        // The add icon of the oil's own row, found by its id inside that row.
        android.view.View add = AccountWalk.row(stock.getWindow().getDecorView(), "机油 5W-30 4L").findViewById(walk.id("iv_add"));
        AccountWalk.shown(add);
        assertTrue("the add icon is drawn", add.getWidth() > 0 && add.getHeight() > 0);
        add.performClick();
        assertTrue(walk.await(() -> "已加入待采购".equals(walk.toast())));
        // The server's cart must now hold part 701.
        assertTrue(ErpbServer.post(walk, "purchase/queryList").contains("\"idPart\":\"701\""));

        Bundle extras = new Bundle();
        // A record for part 704 with an empty barcode, given to the edit screen under data.
        extras.putSerializable("data", (java.io.Serializable) ErpbServer.bean("purchase.model.InStockBean$RecordsBean",
                "idPart", "704", "partName", "雨刮片", "barCode", ""));
        Activity edit = walk.open("purchase.view.BarCodeEditActivity", extras);
        Object vm = ErpbServer.field(edit, "mViewModel");
        // The empty barcode field shows its hint, which must be drawn on screen.
        walk.drawn(edit.getWindow().getDecorView(), "请输入条形码");
        // The first code is refused with a toast containing 已被, so the screen stays open; a second
        // code is then set on the view model's barcode field and saved.
        ErpWalk.<android.widget.EditText>bound(edit, "mboundView7").setText("6900000000702");
        walk.tapText(edit.getWindow().getDecorView(), "保存");
        assertTrue(walk.await(() -> walk.toast() != null && walk.toast().contains("已被")));
        ErpbServer.call(ErpbServer.field(vm, "barcode"), "set", "6900000000704");
        walk.tapText(edit.getWindow().getDecorView(), "保存");
        // A successful save closes the screen, and the new code then finds the part by barcode in
        // store 1.
        assertTrue(walk.await(edit::isFinishing));
        assertTrue(ErpbServer.post(walk, "collate/getPartInfoByBarCode", "barCode", "6900000000704", "idStore", "1").contains("雨刮片"));
    }

    @Test
    public void aCartCountBelowOneIsRefused() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity cart = walk.open("purchase.view.PendingPurchaseActivity", null);
        assertTrue(walk.shows(cart, "刹车片"));
        // Selecting all must count the cart's one row.
        walk.tapDrawn(cart.getWindow().getDecorView(), "全选");
        assertTrue(walk.shows(cart, "已选1件"));
        Object vm = ErpbServer.field(cart, "mViewModel");
        Object row = ((List<?>) ErpbServer.call(ErpbServer.call(vm, "getAdapter"), "getData")).get(0);
        ErpbServer.field(row, "pkId");
        try {
            // purchaseNum is a public field set to the text 0; any reflective failure becomes an
            // AssertionError.
            java.lang.reflect.Field f = row.getClass().getField("purchaseNum");
            f.set(row, "0");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The change is sent as the cart would send it and is refused because it is below one.
        ErpbServer.call(vm, "changeCartNum", row);
        assertTrue(walk.await(() -> "采购数量不能小于1".equals(walk.toast())));
    }

    @Test
    public void receivingTheGoodsOfAReceiptStocksThemOnce() {
        Activity receive = walk.open("good.view.ReceiveGoodActivity", ErpbServer.extras("qr_scan_result", "FH20241201001"));
        assertTrue(walk.shows(receive, "FH20241201001"));
        // Runs the view model's receive command as its button would.
        walk.command(ErpbServer.field(receive, "mVM"), "receiveCommand");
        // The failure message is the latest toast.
        assertTrue(String.valueOf(walk.toast()), walk.await(receive::isFinishing));
        assertTrue(walk.openNext().getClass().getSimpleName().equals("ReceiveResultActivity"));
        // Part 701 in store 1 must read 14 after the receipt.
        assertTrue(stock("701", "1").contains("\"data\":14"));
        // Receiving the same receipt again is refused.
        assertTrue(ErpbServer.post(walk, "purchase/purchaseReceive", "receiptNo", "FH20241201001").contains("该发货单已收货"));
    }

    @Test
    public void theStocktakingListDrawsItsBillsUnderTheNewButton() {
        Activity list = walk.open("check.view.CheckListActivity", null);
        assertTrue(walk.shows(list, "PD202411300001"));
        assertTrue(ErpWalk.texts(list).containsAll(java.util.Arrays.asList("新建", "查看差异")));
        android.widget.ImageView voice = list.findViewById(walk.id("iv_voice"));
        // The voice icon must have a drawable and a width.
        assertTrue("the voice search shows its icon", voice.getDrawable() != null && voice.getWidth() > 0);
    }

    @Test
    public void thePurchaseDemandsShowTheirTitleAndWhatTheBoxSearches() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity demands = walk.open("purchase.view.PurchaseDemandActivity", null);
        // drawn fails unless the title and the search hint each have a size and lie on screen.
        walk.drawn(demands.getWindow().getDecorView(), "采购需求");
        walk.drawn(demands.getWindow().getDecorView(), "请输入配件名称/编码");
    }
}
