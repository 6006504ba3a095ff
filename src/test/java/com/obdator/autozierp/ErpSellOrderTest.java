package com.obdator.autozierp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * J71: retail sell orders; stocking one out takes its parts from the warehouse, once.
 */
@org.robolectric.annotation.Config(application = com.obdator.autozierp.app.App.class) // ERPA-TEMP
@RunWith(RobolectricTestRunner.class)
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
        Object vm = ErpbServer.field(((List<?>) ErpbServer.field(list, "mFragments")).get(0), "sellOrderListVM");
        Object adapter = ErpbServer.call(vm, "getmAdapter");
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.call(adapter, "getData")).size() == 1));
        ErpbServer.call(vm, "retailStockOut", "r1");
        assertTrue(walk.await(() -> "出库成功".equals(walk.toast())));
        assertTrue(ErpbServer.post(walk, "pick/getPartInfoStockNumber", "idPart", "703", "idStore", "1").contains("\"data\":2"));
        Activity detail = walk.open("sellorder.view.SellOrderDetailActivity", ErpbServer.extras("pkId", "r1"));
        assertTrue(walk.await(() -> "已出库".equals(ErpbServer.value(ErpbServer.field(detail, "sellOrderDetailVM"), "billStatus"))));
    }

    @Test
    public void aStockedOutOrderCanNeitherGoOutAgainNorBeDeleted() {
        ErpbServer.post(walk, "retail/retailStockOut", "pkId", "r1");
        assertTrue(ErpbServer.post(walk, "retail/retailStockOut", "pkId", "r1").contains("该销售单已出库"));
        Activity list = walk.open("sellorder.view.SellOrderListActivity", null);
        Object vm = ErpbServer.field(((List<?>) ErpbServer.field(list, "mFragments")).get(0), "sellOrderListVM");
        ErpbServer.call(vm, "deleteOrder", "r1");
        assertTrue(walk.await(() -> "已出库的销售单不能删除".equals(walk.toast())));
    }

    @Test
    public void editingADraftOrderShowsItsLabelledForm() {
        // As the detail's "修改" routes it, with the order's id.
        Activity edit = walk.open("sellorder.view.SellOrderEditActivity", ErpbServer.extras("pkId", "r1"));
        assertTrue(walk.shows(edit, "2024-12-01"));
        List<String> shown = ErpWalk.texts(edit);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("销售单", "开单日期", "单据状态", "结算状态", "服务人员", "添加材料", "保存")));
    }
}
