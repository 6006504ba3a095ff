package com.daltatix.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The parts-purchase home opened as ContainerActivity "mall" shows a shop its regularly bought
 * parts by category and adds one to the cart; VIP and YYC shops get their own homes.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class PartsPurchaseHomeTest {
    private static final String CONTAINER = "com.daltatix.home.view.ContainerActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private Activity openMall() {
        Intent intent = new Intent("wxd_mall_container_activity").putExtra("type", "mall");
        intent.setClassName(walk.app, walk.startedClass(intent));
        return walk.open(CONTAINER, intent);
    }

    private boolean fragmentShown(Activity activity, String name) {
        try {
            return walk.fragment(activity, name).isAdded();
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    public void aShopSeesItsRegularPartsFiltersThemAndAddsOneToTheCart() {
        walk.login("lina", "654321");
        Activity mall = openMall();
        assertTrue(fragmentShown(mall, "MallFragment"));
        View root = walk.fragment(mall, "MallFragment").getView();

        assertTrue(walk.await(() -> AccountWalk.texts(root).contains("曼牌 空气滤清器 C27009")));
        List<String> texts = AccountWalk.texts(root);
        assertTrue(texts.contains("汽配采购"));
        assertTrue(texts.contains("常购配件"));
        assertTrue(texts.contains("NGK 铱金火花塞 ILKAR7B11"));
        assertFalse("only parts the shop bought", texts.contains("博世 机油滤清器 0986AF0051"));
        assertTrue("categories of its parts", texts.contains("火花塞") && texts.contains("全部"));

        RecyclerView tags = (RecyclerView) walk.find(root, "rv_category");
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i);
            if (AccountWalk.texts(tag).contains("火花塞")) tag.performClick();
        }
        assertTrue(walk.await(() -> !AccountWalk.texts(root).contains("曼牌 空气滤清器 C27009")));
        assertTrue(AccountWalk.texts(root).contains("NGK 铱金火花塞 ILKAR7B11"));

        RecyclerView parts = (RecyclerView) walk.find(root, "rv_part");
        walk.tap(parts.getChildAt(0), "iv_add_cart");
        assertTrue(walk.await(() -> "成功加入购物车".equals(walk.toast())));
        assertTrue(walk.await(() -> "1".equals(((android.widget.TextView) walk.find(root, "tv_cart_count")).getText().toString())));
    }

    /** 添加, the nav grid's last cell, opens 自定义分类: a tap removes 机油 from my grid, a tap in all entries adds it back at the end, a drag moves 找车 first; after 保存 the home shows that order. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void customCategoriesAreEditedSavedAndShownOnTheHome() {
        walk.login("lina", "654321");
        Activity mall = openMall();
        View nav = walk.find(walk.fragment(mall, "MallFragment").getView(), "rv_nav");
        assertTrue(walk.await(() -> AccountWalk.shown(nav).equals(java.util.Arrays.asList("滤清器", "机油", "刹车片", "火花塞", "轮胎", "车灯", "找车", "添加"))));
        walk.tapWord(nav, "添加");
        Activity custom = walk.openNext(mall);
        View window = custom.getWindow().getDecorView(), mine = walk.find(window, "grid_my"), all = walk.find(window, "grid_all");
        assertTrue(walk.await(() -> AccountWalk.shown(mine).size() == 7 && AccountWalk.shown(all).size() == 7));
        com.ixlevia.ManualsWalk.touch(window, "机油");
        assertEquals(java.util.Arrays.asList("滤清器", "刹车片", "火花塞", "轮胎", "车灯", "找车"), AccountWalk.shown(mine));
        com.ixlevia.ManualsWalk.touch(window, "机油");
        assertEquals(java.util.Arrays.asList("滤清器", "刹车片", "火花塞", "轮胎", "车灯", "找车", "机油"), AccountWalk.shown(mine));
        drag(window, mine, "找车", "滤清器");
        assertEquals(java.util.Arrays.asList("找车", "滤清器", "刹车片", "火花塞", "轮胎", "车灯", "机油"), AccountWalk.shown(mine));
        walk.tapWord(window, "保存");
        assertTrue(walk.await(custom::isFinishing));
        View home = walk.find(walk.fragment(openMall(), "MallFragment").getView(), "rv_nav");
        assertTrue(walk.await(() -> AccountWalk.shown(home).equals(java.util.Arrays.asList("找车", "滤清器", "刹车片", "火花塞", "轮胎", "车灯", "机油", "添加"))));
    }

    /** From the launcher's 工作 → 配件采购, the mall home's 轮胎 lists the tyres only: no filter or oil, nor their brands in its 品牌 drawer. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTyreTileListsTyresOnly() {
        walk.login("lina", "654321");
        Activity home = walk.open("com.daltatix.home.view.HomeActivity");
        walk.tap(home.getWindow().getDecorView(), "rb_work");
        View work = walk.fragment(home, "WorkFragment").getView();
        assertTrue(walk.await(() -> AccountWalk.shown(work).contains("配件采购")));
        walk.tapWord(work, "配件采购");
        Activity mall = walk.openNext(home);
        walk.tapWord(walk.fragment(mall, "MallFragment").getView(), "轮胎");
        View list = walk.openNext(mall).getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(list).contains("米其林 轮胎 205/55R16")));
        List<String> shown = AccountWalk.shown(list);
        assertFalse(shown.toString(), shown.contains("博世 机油滤清器 0986AF0051") || shown.contains("嘉实多 极护 5W-40 4L"));
        // its 品牌 drawer offers the tyre's brand 米其林 only, none of the other goods'
        walk.tapWord(list, "品牌");
        com.ixlevia.ManualsWalk.settle(list);
        assertTrue(walk.await(() -> AccountWalk.shown(list).contains("还没有数据!") || AccountWalk.shown(list).contains("米其林")));
        List<String> brands = AccountWalk.shown(list);
        assertTrue(brands.toString(), brands.contains("米其林"));
        assertFalse(brands.toString(), brands.contains("博世") || brands.contains("曼牌") || brands.contains("嘉实多") || brands.contains("NGK"));
    }

    /** Holds a finger on one word of the grid until it is taken, moves it onto the other word and lifts it. */
    private static void drag(View window, View grid, String from, String to) {
        View a = com.elnelin.orderlist.OrdersWalk.textView(grid, from), b = com.elnelin.orderlist.OrdersWalk.textView(grid, to);
        int[] at = new int[2], onto = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(onto);
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, at[0] + a.getWidth() / 2f, at[1] + a.getHeight() / 2f, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        for (int action : new int[]{android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP})
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, onto[0] + b.getWidth() / 2f, onto[1] + b.getHeight() / 2f, 0));
        AccountWalk.idle();
    }

    /** Each of the header's big 扫码/保养/车型/询价 tiles is drawn with its picture and, tapped by its word, opens what its click case opens; the search box's magnifier opens the goods search. */
    private void bigTilesOpenTheirScreens(Activity home, View root) {
        org.robolectric.Shadows.shadowOf(walk.app).grantPermissions(android.Manifest.permission.CAMERA);
        String[][] tiles = {{"扫码", "iv_big_scan", "com.scan.OCRActivity"}, {"保养", "iv_big_maintain", "com.lanretor.MaintainGoodsListActivity"},
                {"车型", "iv_big_carmodel", "com.wellalix.CarModelActivity"}, {"询价", "iv_big_inquiry", "jyj.home.inquiry.JyjInquiryActivity"}};
        AccountWalk.shown(root);
        for (String[] tile : tiles) {
            android.widget.ImageView picture = (android.widget.ImageView) walk.find(root, tile[1]);
            assertTrue(tile[0], picture.getDrawable() != null && picture.getWidth() > 0 && picture.getHeight() > 0);
            assertEquals(tile[0], picture.getParent(), walk.tapWord(root, tile[0]));
            assertEquals(tile[0], tile[2], walk.startedClass(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()));
        }
        walk.tap(root, "iv_search");
        assertEquals("com.talnorex.MallGoodsSearchActivity", walk.startedClass(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void vipAndYycShopsGetTheirOwnHomes() {
        walk.login("zhangwei", "123456");
        Activity vip = openMall();
        assertTrue(fragmentShown(vip, "SpecMallFragment"));
        assertFalse(fragmentShown(vip, "MallFragment"));
        View root = walk.fragment(vip, "SpecMallFragment").getView();
        assertTrue("the VIP mall lists the high-end goods", walk.await(() -> AccountWalk.texts(root).contains("嘉实多 极护 5W-40 4L")));
        bigTilesOpenTheirScreens(vip, root);
        int header = ((android.graphics.drawable.ColorDrawable) walk.find(root, "layout_header").getBackground()).getColor();
        for (String word : new String[]{"扫码", "保养", "车型", "询价"})
            assertTrue(word + " is readable on the dark header", android.support.v4.graphics.ColorUtils.calculateContrast(
                    com.elnelin.orderlist.OrdersWalk.textView(root, word).getCurrentTextColor(), header) >= 4.5);
        // the fixed tiles: 化学品 (two ids under one name) opens the goods list with one 化学品 chip; 滤清器 lists the filters, no oil
        walk.tapWord(root, "化学品");
        View chemicals = walk.openNext(vip).getWindow().getDecorView();
        assertEquals(java.util.Arrays.asList("化学品"), AccountWalk.shown(walk.find(chemicals, "listview_filter")));
        walk.tapWord(root, "滤清器");
        View filters = walk.openNext(vip).getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(filters).contains("曼牌 空气滤清器 C27009")));
        List<String> shown = AccountWalk.shown(filters);
        assertTrue(shown.toString(), shown.contains("博世 机油滤清器 0986AF0051") && !shown.contains("嘉实多 极护 5W-40 4L"));
        // its 分类 drawer (the bar names the pick 滤清器): the group 轮胎 opened and 确定 with nothing picked asks for a category, and the list stays
        walk.tapWord(filters, "滤清器");
        com.ixlevia.ManualsWalk.settle(filters);
        assertTrue(walk.await(() -> AccountWalk.shown(filters).contains("轮胎")));
        com.ixlevia.ManualsWalk.touch(filters, "轮胎");
        com.ixlevia.ManualsWalk.touch(filters, "确定");
        assertEquals("请选择分类", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // its 全部分类 tab, 滤清器 → 全部 → 确定 picked: the group 机油 opened and 确定 with nothing picked asks for a category, and the list stays; 机油 → 机油 (the row under its 全部) lists the oil
        assertTrue(walk.await(com.qualevan.CartTest::answered));
        com.ixlevia.ManualsWalk.touch(filters, "全部分类");
        View picked = (View) walk.find(filters, "listview_maintain").getParent();
        assertTrue(walk.await(() -> AccountWalk.shown(picked).contains("机油")));
        com.ixlevia.ManualsWalk.touch(filters, com.ixlevia.ManualsWalk.shown(picked, "滤清器"));
        assertTrue(walk.await(() -> AccountWalk.shown(picked).contains("空气滤清器")));
        com.ixlevia.ManualsWalk.touch(filters, com.ixlevia.ManualsWalk.shown(picked, "全部"));
        com.ixlevia.ManualsWalk.touch(filters, "确定");
        walk.tapWord(filters, "滤清器");
        com.ixlevia.ManualsWalk.settle(filters);
        assertTrue(walk.await(com.qualevan.CartTest::answered));
        com.ixlevia.ManualsWalk.touch(filters, "全部分类");
        android.widget.ExpandableListView parts = (android.widget.ExpandableListView) walk.find(filters, "listview_maintain");
        View drawer = (View) parts.getParent();
        assertTrue(walk.await(() -> AccountWalk.shown(drawer).contains("机油")));
        com.ixlevia.ManualsWalk.touch(filters, com.ixlevia.ManualsWalk.shown(drawer, "机油"));
        assertTrue(walk.await(() -> java.util.Collections.frequency(AccountWalk.shown(drawer), "机油") == 2));
        com.ixlevia.ManualsWalk.touch(filters, "确定");
        assertEquals("请选择分类", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        View oil = com.ixlevia.ManualsWalk.shown(drawer, "机油");
        while (oil.getParent() != parts) oil = (View) oil.getParent();
        com.ixlevia.ManualsWalk.touch(filters, parts.getChildAt(parts.indexOfChild(oil) + 2));
        com.ixlevia.ManualsWalk.touch(filters, "确定");
        assertTrue(walk.await(() -> AccountWalk.shown(filters).contains("嘉实多 极护 5W-40 4L")));
        // reopened, the group 机油 (drawn picked) → 确定 keeps the app and the oil; the same on the 保养件 tab after 油品 → 机油 (the bar then names 油品)
        walk.tapWord(filters, "机油");
        com.ixlevia.ManualsWalk.settle(filters);
        assertTrue(walk.await(com.qualevan.CartTest::answered));
        com.ixlevia.ManualsWalk.touch(filters, "全部分类");
        View reopened = (View) walk.find(filters, "listview_maintain").getParent();
        assertTrue(walk.await(() -> AccountWalk.shown(reopened).contains("机油")));
        com.ixlevia.ManualsWalk.touch(filters, com.ixlevia.ManualsWalk.shown(reopened, "机油"));
        assertTrue(walk.await(() -> java.util.Collections.frequency(AccountWalk.shown(reopened), "机油") == 2));
        com.ixlevia.ManualsWalk.touch(filters, "确定");
        assertTrue(walk.await(() -> AccountWalk.shown(filters).contains("嘉实多 极护 5W-40 4L")));
        for (String bar : new String[]{"机油", "油品"}) {
            walk.tapWord(filters, bar);
            com.ixlevia.ManualsWalk.settle(filters);
            View wearing = (View) walk.find(filters, "listview_maintain").getParent();
            assertTrue(walk.await(() -> AccountWalk.shown(wearing).contains("油品")));
            assertTrue(walk.await(com.qualevan.CartTest::answered));
            com.ixlevia.ManualsWalk.touch(filters, com.ixlevia.ManualsWalk.shown(wearing, "油品"));
            assertTrue(walk.await(() -> AccountWalk.shown(wearing).contains("机油")));
            if (bar.equals("机油")) com.ixlevia.ManualsWalk.touch(filters, com.ixlevia.ManualsWalk.shown(wearing, "机油"));
            com.ixlevia.ManualsWalk.touch(filters, "确定");
            assertTrue(walk.await(() -> AccountWalk.shown(filters).contains("嘉实多 极护 5W-40 4L")));
        }
        // 油品 and 轮胎 list the oil and the tyre under their sub-categories
        for (String[] tile : new String[][]{{"油品", "嘉实多 极护 5W-40 4L"}, {"轮胎", "米其林 轮胎 205/55R16"}}) {
            walk.tapWord(root, tile[0]);
            View goods = walk.openNext(vip).getWindow().getDecorView();
            assertTrue(tile[0], walk.await(() -> AccountWalk.shown(goods).contains(tile[1])));
        }
        // its 开放商城 tab has the server's navigation, with the 找车 page that leads to the car-model search
        walk.tapWord(root, "开放商城");
        assertTrue(walk.await(() -> AccountWalk.shown(root).contains("找车")));
        walk.tapWord(root, "找车");
        assertEquals("com.daltatix.setup.MainCustomViewActivity", walk.openNext(vip).getClass().getName());

        walk.stop();
        walk = newWalk();
        walk.login("wanggang", "888888");
        Activity yyc = openMall();
        assertTrue(fragmentShown(yyc, "YYCMallFragment"));
        bigTilesOpenTheirScreens(yyc, walk.fragment(yyc, "YYCMallFragment").getView());
    }

    private static AccountWalk newWalk() {
        try {
            return new AccountWalk();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
