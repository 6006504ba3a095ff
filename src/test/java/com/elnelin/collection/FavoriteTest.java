/*
 * Drives the favourites screen after a login in setUp. Each test opens the activity, waits for the
 * favourited rows to appear in one tab's fragment and checks the title. It then taps the header
 * icon, which acts as the clear action, confirms the dialog and waits for the list to empty. The
 * goods tab opens by default, while the stores tab is chosen with a "tag" extra of "store". Once
 * nothing is left, the icon must be hidden.
 */
package com.elnelin.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.elnelin.orderlist.OrdersWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My favourite goods and stores come from the stand-in server; clearing them empties the list. */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class FavoriteTest {
    private OrdersWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new OrdersWalk();
        walk.login("zhangwei", "123456");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void clearingFavouriteGoodsEmptiesTheList() {
        Activity fav = walk.open("com.elnelin.collection.UserFavoriteMainActivity");
        View page = fav.getWindow().getDecorView();
        // The fragment's view is fetched once, and the lambdas read it again after the clear, so
        // it must stay the same view throughout.
        View goods = walk.fragment(fav, "GoodsFragment").getView();
        assertTrue(walk.await(() -> OrdersWalk.shows(goods, "博世 机油滤清器 0986AF0051") && OrdersWalk.shows(goods, "曼牌 空气滤清器 C27009")));
        assertEquals("商品收藏", OrdersWalk.texts(walk.find(page, "tv_title")).get(0));
        walk.tap(page, "iv_right_header_icon");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // This message ends in a full-width question mark, unlike the stores tab's, and the
        // comparison is exact.
        assertEquals("确认清空吗？", org.robolectric.Shadows.shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the start of each name is checked after clearing, so a row still showing either
        // item fails the test.
        assertTrue(walk.await(() -> !OrdersWalk.shows(goods, "博世 机油滤清器")));
        assertFalse(OrdersWalk.shows(goods, "曼牌 空气滤清器"));
        assertEquals(View.GONE, walk.find(page, "iv_right_header_icon").getVisibility());
    }

    @Test
    public void clearingFavouriteStoresEmptiesTheStoreList() throws Exception {
        // Built by hand because the stores tab is picked through the "tag" extra; without it the
        // goods tab opens.
        android.content.Intent intent = new android.content.Intent(walk.app, Class.forName("com.elnelin.collection.UserFavoriteMainActivity"));
        Activity fav = walk.open("com.elnelin.collection.UserFavoriteMainActivity", intent.putExtra("tag", "store"));
        View page = fav.getWindow().getDecorView();
        View stores = walk.fragment(fav, "StoresFragment").getView();
        assertTrue(walk.await(() -> OrdersWalk.shows(stores, "南京顺发汽配") && OrdersWalk.shows(stores, "徐汇大众4S店")));
        assertEquals("收藏商家", OrdersWalk.texts(walk.find(page, "tv_title")).get(0));
        walk.tap(page, "iv_right_header_icon");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认清空吗?", org.robolectric.Shadows.shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(walk.await(() -> !OrdersWalk.shows(stores, "南京顺发汽配")));
        assertFalse(OrdersWalk.shows(stores, "徐汇大众4S店"));
        assertEquals(View.GONE, walk.find(page, "iv_right_header_icon").getVisibility());
    }
}
