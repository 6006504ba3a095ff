package com.obdator.module_inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import com.ixraria.StartRunner;

/**
 * J48: a part of the inquiry opens its goods on sale, each with the stock of its warehouse.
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
}
