/*
 * Tests material picking on the repair-order pick list and on PickingDetailActivity for pick
 * "801". The detail is opened either from the list's 领料 or directly with an intent carrying "id".
 * Choices are made from lists shown in dialogs, and each chosen warehouse changes the 库存数 shown
 * for a material. After an issue, the test reads the stored pick record straight from the server
 * over HTTP and opens the detail again to see the stock taken out. The other tests cover scan
 * picking fed through onActivityResult, a recreate while the 领料人 list is open, and a stopped
 * server.
 */
package com.obdator.module_yyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.ixraria.StartRunner;

/**
 * Material picking for repair orders — the orders to pick for with their counts, picking an
 * order's materials, and picking by scanning the parts.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class PickingTest {
    private YycWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new YycWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOrdersMaterialsArePickedAndItCountsAsPicked() throws Exception {
        Activity picking = walk.route(walk.build("/yyc/workorder/PickingActivity"));
        walk.expectText(picking, "单号：WX202612010001");

        // The size is checked first, so a 领料 label laid out with no size fails here instead of
        // being tapped.
        assertTrue("领料 is drawn", YycWalk.byText(picking, "领料").getHeight() > 0);
        walk.tapText(picking, "领料");
        Activity detail = walk.openStarted();
        assertEquals("PickingDetailActivity", detail.getClass().getSimpleName());
        walk.expectText(detail, "来源单号：WX202612010001");
        assertTrue(YycWalk.texts(detail).contains("机油滤清器"));
        assertTrue(YycWalk.texts(detail).contains("工单领料"));
        // 领料人 and a material's 仓库 are picked from their lists
        walk.tap(walk.allById(detail, "tv_man").get(0));
        walk.tapInDialog("陈师傅");
        walk.tap(walk.inRow(detail, "机油 5W-30 4L", "tv_item_warehouse"));
        walk.tapInDialog("二号仓库");
        walk.expectText(detail, "二号仓库");
        walk.expectText(detail, "库存数：3.00");
        // 二号仓库 holds no filter: issuing it from there is refused, and no stock moves
        walk.tap(walk.inRow(detail, "机油滤清器", "tv_item_warehouse"));
        walk.tapInDialog("二号仓库");
        walk.expectText(detail, "库存数：0.00");
        // While the filter's row shows stock 0.00, 出库 is refused with a toast and the screen
        // stays, so the warehouse can still be changed.
        walk.tapText(detail, "出库");
        walk.expectToast("机油滤清器库存不足");
        walk.tap(walk.inRow(detail, "机油滤清器", "tv_item_warehouse"));
        walk.tapInDialog("一号仓库");
        walk.expectText(detail, "库存数：20.00");

        walk.tapText(detail, "出库");
        assertTrue(walk.await(detail::isFinishing));
        String record = new java.util.Scanner(new java.net.URL("http://127.0.0.1:" + walk.server.port()
                + "/erp/api/pick/queryMaintainPickDetail.mpi?idMaintain=801").openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(record, record.contains("\"idStore\":\"2\",\"naUseEmployee\":\"陈师傅\",\"naGroup\":\"机修组\""));
        // the issue took the part out of 二号仓库: choosing it again shows one less (3 → 2)
        Activity stock = walk.open(new Intent(walk.app, com.obdator.module_yyc.module.workorder.view.PickingDetailActivity.class).putExtra("id", "801"));
        walk.expectText(stock, "机油 5W-30 4L");
        walk.expectText(stock, "库存数：19.00"); // the filter left in 一号仓库, before a 仓库 is chosen
        walk.tap(walk.inRow(stock, "机油 5W-30 4L", "tv_item_warehouse"));
        walk.tapInDialog("二号仓库");
        walk.expectText(stock, "库存数：2.00");

        Activity again = walk.route(walk.build("/yyc/workorder/PickingActivity"));
        walk.expectText(again, "单号：WX202612010001");
        // Texts come in layout order, so the text right after the order number is its status. 已领料
        // there means the order now counts as picked.
        assertEquals("已领料", YycWalk.texts(again).get(YycWalk.texts(again).indexOf("单号：WX202612010001") + 1));
    }

    @Test
    public void scanPickingTakesOnlyTheScannedParts() {
        // The extra "picking_isScan" set to true opens the same detail in scan mode, headed 扫码领料.
        Intent open = new Intent(walk.app, com.obdator.module_yyc.module.workorder.view.PickingDetailActivity.class)
                .putExtra("id", "801").putExtra("picking_isScan", true);
        Activity detail = walk.open(open);
        walk.expectText(detail, "扫码领料");
        walk.expectText(detail, "机油 5W-30 4L");
        walk.tapText(detail, "扫码");
        // The capture screen is not opened. Only its started intent is checked, and the scanned
        // codes are handed in below through callOnActivityResult.
        assertEquals("com.obdator.autozierp.moudle.zxing.activity.CaptureActivity", walk.peekStarted().getComponent().getClassName());

        walk.tapText(detail, "出库");
        assertEquals("nothing scanned yet", "你没有需要领的材料", ShadowToast.getTextOfLatestToast());

        // Each scan is delivered with request code 4369, RESULT_OK and the code under
        // "qr_scan_result". A code that is not one of the order's materials is refused with a
        // toast.
        shadowOf(detail).callOnActivityResult(4369, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "6900000000000"));
        walk.expectToast("该材料不是工单领用材料!");

        // A matching code makes 1.0 show on the screen, after which 出库 goes through and the screen
        // finishes.
        shadowOf(detail).callOnActivityResult(4369, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "6900000000701"));
        walk.expectText(detail, "1.0");
        walk.tapText(detail, "出库");
        assertTrue(walk.await(detail::isFinishing));
    }

    /** Turning the phone while the 领料人 list is open brings the screen back, and 领料人 picks from its list again. */
    @Test
    public void turningThePhoneWithThePickerListOpenKeepsTheScreen() {
        Activity detail = walk.open(new Intent(walk.app, com.obdator.module_yyc.module.workorder.view.PickingDetailActivity.class).putExtra("id", "801"));
        walk.expectText(detail, "机油 5W-30 4L");
        walk.tap(walk.allById(detail, "tv_man").get(0));
        // recreate builds a new instance as a rotation would, and idle lets that instance reach
        // the resumed stage.
        detail.recreate();
        YycWalk.idle();
        // The new instance is looked up as the resumed activity from the lifecycle monitor,
        // because the old reference now points at the destroyed one.
        Activity turned = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).iterator().next();
        walk.expectText(turned, "机油 5W-30 4L");
        assertTrue("no empty list is left open", !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        walk.tap(walk.allById(turned, "tv_man").get(0));
        walk.tapInDialog("陈师傅");
        walk.expectText(turned, "陈师傅");
    }

    /** With no answer to the detail (the server is down), 出库 and 领料人 leave the screen as it is. */
    @Test
    public void submittingBeforeTheDetailHasLoadedDoesNothing() {
        // With the server stopped before the screen opens, the detail request gets no answer, so
        // the taps below meet a screen with no data.
        walk.server.stop();
        Activity detail = walk.open(new Intent(walk.app, com.obdator.module_yyc.module.workorder.view.PickingDetailActivity.class).putExtra("id", "801"));
        walk.tapText(detail, "出库");
        walk.tap(walk.allById(detail, "tv_man").get(0));
        // The screen must stay open. An exception thrown by either tap would already have failed
        // the test.
        assertTrue(!detail.isFinishing());
    }
}
