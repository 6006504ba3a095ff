/*
 * Opens the goods-on-sale screen through its route, with the part name, part id, car model and
 * invoice flag as string extras, and checks what it shows once the server has answered. walk.route
 * navigates with the test application and returns the started activity. awaitText waits on the
 * laid-out texts, since rows only appear after the request returns. The cart test then works on
 * the RecyclerView's first row: its cart icon adds the goods to the mall cart, whose count is read
 * back by a separate call, and a tap on the row starts the mall goods detail.
 */
package com.obdator.module_inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.net.http.HttpRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import com.ixraria.StartRunner;

/**
 * A part of the inquiry opens its goods on sale, each with the stock of its warehouse; a goods
 * goes into the mall cart or opens its detail.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MatchSellGoodsTest {
    private InquiryWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new InquiryWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void partShowsItsGoodsOnSaleWithStock() {
        walk.login("zhangwei", "123456");
        Activity goods = walk.route(walk.build("/activity/MatchSellGoodsActivity")
                .withString("pjName", "机油滤清器").withString("pjId", "21")
                .withString("carModelId", "30001").withString("invoice", "1"));
        assertEquals("MatchSellGoodsActivity", goods.getClass().getSimpleName());
        assertTrue(walk.awaitText(goods, "博世 机油滤清器 0986AF0051"));
        assertTrue("stock of the goods' warehouse", walk.awaitText(goods, "120"));
    }

    @Test
    public void aPartWithNoGoodsOnSaleSaysSo() {
        walk.login("zhangwei", "123456");
        Activity goods = walk.route(walk.build("/activity/MatchSellGoodsActivity")
                .withString("pjName", "雨刮片").withString("pjId", "99")
                .withString("carModelId", "30001").withString("invoice", "1"));
        // Part id "99" has no goods on sale, so the screen's empty-list text is awaited instead of
        // a row.
        assertTrue(walk.await(() -> com.elnelin.AccountWalk.shown(goods.getWindow().getDecorView()).contains("暂无匹配的商品")));
    }

    @Test
    public void theCartIconAddsTheGoodsToTheMallCartAndARowOpensIt() {
        walk.login("zhangwei", "123456");
        Activity goods = walk.route(walk.build("/activity/MatchSellGoodsActivity")
                .withString("pjName", "机油滤清器").withString("pjId", "21")
                .withString("carModelId", "30001").withString("invoice", "1"));
        assertTrue(walk.awaitText(goods, "博世 机油滤清器 0986AF0051"));
        // The awaited row text means the list has a child before getChildAt(0) is used. Without
        // that wait, the first child could still be missing.
        RecyclerView list = goods.findViewById(walk.id("recycle_view"));
        list.getChildAt(0).findViewById(walk.id("iv_add_cart")).performClick();
        assertTrue(walk.await(() -> "成功加入购物车".equals(walk.toast())));
        // A cart count of one, read from the server after the click, shows the toast came with a
        // real add.
        assertEquals(1, walk.await(HttpRequest.MObdatorShoppingcartGetShoppingCartNum()).goodsAllCount);

        list.getChildAt(0).performClick();
        // The detail screen is not opened. Only the started intent is checked, for its class and
        // the goodsId "9001" it carries.
        Intent detail = shadowOf(walk.app).getNextStartedActivity();
        assertEquals("com.lanretor.MallGoodsInfoAcrivity", detail.getComponent().getClassName());
        assertEquals("9001", detail.getStringExtra("goodsId"));
    }
}
