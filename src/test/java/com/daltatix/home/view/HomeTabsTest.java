package com.daltatix.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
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
 * The mall home's bottom tabs show one fragment each, and tab 0 depends on who is logged in.
 * Logged out, tab 0 is the wholesale mall with the server's brands and stores; its search bar and
 * 更多 open their screens, and each tab offers only what its store list finds; the 4S店 tab's store lists its goods.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class HomeTabsTest {
    private static final String HOME = "com.daltatix.home.view.HomeActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private boolean shown(Activity home, String name) {
        try {
            Fragment f = walk.fragment(home, name);
            return f.isAdded() && !f.isHidden();
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void loggedOutTheMallShowsBrandsAndStoresAndTheTabsSwitch() {
        Activity home = walk.open(HOME);
        assertTrue(shown(home, "UnLoginMallFragment"));
        View mall = walk.fragment(home, "UnLoginMallFragment").getView();
        assertTrue(walk.await(() -> {
            List<String> texts = AccountWalk.shown(mall);
            return texts.contains("配件商城") && texts.contains("博世") && texts.contains("博世上海旗舰店");
        }));
        assertTrue("the avatar, the tabs and their page are drawn", sized(walk.find(mall, "iv_avator")) && sized(walk.find(mall, "viewpager"))
                && sized(walk.tapWord(mall, "配件商城")) && AccountWalk.apart(mall, "配件商城", "博世上海旗舰店"));

        View root = home.getWindow().getDecorView();
        walk.tap(root, "rb_tools");
        assertTrue(shown(home, "UtilFragment"));
        assertFalse(shown(home, "UnLoginMallFragment"));
        walk.tap(root, "rb_news");
        assertTrue(shown(home, "HotArticleFragment"));
        assertFalse(shown(home, "UtilFragment"));
        walk.tap(root, "rb_main");
        assertTrue(shown(home, "UnLoginMallFragment"));

        walk.tap(mall, "iv_avator");
        assertEquals("the avatar leads to the login", "com.elnelin.UserLoginViewPageActivity", walk.nextStarted(home));
    }

    @Test
    public void theMallsSearchBarAndMoreOpenTheirScreensAndEachTabOffersOnlyWhatItLists() {
        Activity home = walk.open(HOME);
        View mall = walk.fragment(home, "UnLoginMallFragment").getView();
        assertTrue(walk.await(() -> AccountWalk.shown(mall).contains("博世上海旗舰店")));
        assertFalse("no brand store carries 嘉实多", AccountWalk.texts(mall).contains("嘉实多"));
        assertTrue(sized(walk.tapWord(mall, "搜索配件名称 / OE号")));
        assertEquals("com.talnorex.MallGoodsSearchActivity", walk.openNext(home).getClass().getName());
        assertTrue(sized(walk.tapWord(mall, "更多")));
        assertEquals("com.store.view.SuperStoreListActivity", walk.openNext(home).getClass().getName());

        String[][] tabs = {{"品牌", "博世", "博世上海旗舰店"}, {"品类", "机油", "嘉实多润滑油专营"}, {"车型", "丰田", "南京顺发汽配"}, {"4S店", "大众", "徐汇大众4S店"}};
        for (String[] tab : tabs) {
            walk.tapWord(mall, tab[0]);
            assertTrue(tab[0], walk.await(() -> AccountWalk.shown(mall).contains(tab[1])));
            walk.tapWord(mall, tab[1]);
            View list = walk.openNext(home).getWindow().getDecorView();
            assertTrue(tab[1], walk.await(() -> AccountWalk.shown(list).contains(tab[2])));
        }
        // the 4S店 tab's store, entered, lists its goods under 全部商品
        assertTrue(walk.await(() -> AccountWalk.shown(mall).contains("徐汇大众4S店")));
        walk.tapWord(mall, "进店");
        Activity store = walk.openNext(home);
        walk.tapWord(store.getWindow().getDecorView(), "全部商品");
        View goods = walk.fragment(store, "StoreAllGoodsFragment").getView();
        assertTrue(walk.await(() -> AccountWalk.shown(goods).contains("大众原厂 空气滤清器 5Q0129620B")));
    }

    private static boolean sized(View view) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The logged-out goods list (opened as the mall's search history opens it) finds the goods of the word searched and shows 分类/品牌/车型, each opening its drawer. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLoggedOutGoodsListShowsItsFilters() {
        android.content.Intent intent = new android.content.Intent().setClassName(walk.app, "com.daltatix.home.view.UnLoginGoodsListActivity")
                .putExtra("keyWords", "").putExtra("areaId2", "");
        Activity list = walk.open("com.daltatix.home.view.UnLoginGoodsListActivity", intent);
        View page = list.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("博世 机油滤清器 0986AF0051")));
        // 机油 searched in its box lists the two 机油滤清器 and no 刹车片 or 轮胎
        android.widget.EditText box = (android.widget.EditText) walk.find(page, "et_search");
        box.setText("机油");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(String.valueOf(AccountWalk.texts(page)), walk.await(() -> {
            AccountWalk.layoutLists(page);
            String texts = String.valueOf(AccountWalk.texts(page));
            return texts.contains("博世 机油滤清器 0986AF0051") && texts.contains("原厂 本田 机油滤清器 15400-RTA-003") && !texts.contains("刹车片") && !texts.contains("轮胎");
        }));
        String[][] filters = {{"分类", "CategoryFragment"}, {"品牌", "BrandFragment"}, {"车型", "SelectCarModelFragment"}};
        for (String[] filter : filters) {
            assertTrue(filter[0], sized(walk.tapWord(page, filter[0])));
            assertTrue(filter[1], walk.fragment(list, filter[1]).isAdded());
        }
        // the 分类 drawer is handed the word searched: it offers the 保养件 of the two 机油滤清器 only
        walk.tapWord(page, "分类");
        android.widget.ExpandableListView parts = (android.widget.ExpandableListView) walk.find(walk.fragment(list, "CategoryFragment").getView(), "listview_maintain");
        assertTrue(String.valueOf(com.talnorex.SearchWalk.rows(parts)), walk.await(() -> com.talnorex.SearchWalk.rows(parts).equals(java.util.Arrays.asList("保养件"))));
        // its 品牌 drawer: 博世 → 确定 leaves the 博世 filter alone
        walk.tapWord(page, "品牌");
        com.ixlevia.ManualsWalk.settle(page);
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("博世")));
        com.ixlevia.ManualsWalk.touch(page, "博世");
        com.ixlevia.ManualsWalk.touch(page, "确定");
        assertTrue(String.valueOf(AccountWalk.texts(page)), walk.await(() -> {
            AccountWalk.layoutLists(page);
            String texts = String.valueOf(AccountWalk.texts(page));
            return texts.contains("博世 机油滤清器 0986AF0051") && !texts.contains("原厂 本田 机油滤清器");
        }));
    }

    /** Logged in, tab 0 is the purchase home: its top bar shows the avatar, which opens the account drawer, the search words and the scan, cart and message icons, each opening its screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void loggedInTabZeroIsPurchaseOrLogisticsByTheAccount() {
        walk.login("lina", "654321");
        Activity home = walk.open(HOME);
        assertTrue(shown(home, "PurchaseFragment"));
        View purchase = walk.fragment(home, "PurchaseFragment").getView();
        assertTrue("the name and the tools lie one below another", AccountWalk.apart(purchase, "李娜", "轮胎"));
        assertTrue(AccountWalk.shown(purchase).contains("搜索配件名称 / OE号"));
        for (String icon : new String[]{"iv_left", "iv_scan", "iv_cart", "iv_msg"}) {
            android.widget.ImageView picture = (android.widget.ImageView) walk.find(purchase, icon);
            assertTrue(icon, picture.getDrawable() != null && sized(picture) && picture.getWidth() == picture.getHeight());
        }
        org.robolectric.Shadows.shadowOf(walk.app).grantPermissions(android.Manifest.permission.CAMERA);
        walk.tapWord(purchase, "搜索配件名称 / OE号");
        assertEquals("com.talnorex.MallGoodsSearchActivity", walk.startedClass(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()));
        // the scan picture shows its word 扫码, and a finger on the word reaches the picture
        com.ixlevia.ManualsWalk.touch(home.getWindow().getDecorView(), "扫码");
        assertEquals("com.scan.OCRActivity", walk.startedClass(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()));
        String[][] icons = {{"iv_cart", "common.CommonCartActivity"}, {"iv_msg", "com.message.view.MessageActivity"}};
        for (String[] icon : icons) {
            walk.tap(purchase, icon[0]);
            assertEquals(icon[0], icon[1], walk.startedClass(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()));
        }
        walk.tap(purchase, "iv_left");
        android.support.v4.widget.DrawerLayout drawers = (android.support.v4.widget.DrawerLayout) walk.find(home.getWindow().getDecorView(), "drawer_layout");
        for (int i = 0; i < 30; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawers.computeScroll();
        }
        assertTrue("the avatar opens the account drawer", drawers.isDrawerOpen(android.support.v4.view.GravityCompat.START));
        assertFalse(shown(home, "UnLoginMallFragment"));
        assertFalse(shown(home, "LogisticsHomeFragment"));
        // 退出登录, then the log-in screen opened from the mall and closed: the home comes back without a false log-in message
        walk.tapWord(walk.fragment(home, "LeftFragment").getView(), "退出登录");
        walk.tap(walk.fragment(home, "UnLoginMallFragment").getView(), "iv_avator");
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        walk.openNext(home).onBackPressed();
        instrumentation.callActivityOnResume(home);
        assertFalse(walk.await(() -> "登录已失效，请重新登录".equals(walk.toast())));

        walk.stop();
        walk = newWalk();
        walk.login("wanggang", "888888");
        home = walk.open(HOME);
        assertTrue("a logistics account starts on its waybills", shown(home, "LogisticsHomeFragment"));
        assertFalse(shown(home, "PurchaseFragment"));
    }

    /** Logged in, one tile of each group of the purchase home, tapped by its word, opens its screen with what the server holds. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void thePurchaseHomesTilesOpenTheirScreens() throws java.io.IOException {
        walk.login("zhangwei", "123456");
        Activity home = walk.open(HOME);
        View purchase = walk.fragment(home, "PurchaseFragment").getView();
        String[][] tiles = {{"轮胎", "米其林 轮胎 205/55R16"}, {"待收货", "子订单号: O10041"}, {"保养提醒", "车牌号：沪A12345"}};
        for (String[] tile : tiles) {
            walk.tapWord(purchase, tile[0]);
            View screen = walk.openNext(home).getWindow().getDecorView();
            assertTrue(tile[0], walk.await(() -> AccountWalk.shown(screen).contains(tile[1])));
        }
        walk.tapWord(purchase, "服务项目统计");
        Activity statistics = walk.openNext(home);
        android.webkit.WebView web = AccountWalk.first(statistics.getWindow().getDecorView(), android.webkit.WebView.class);
        assertTrue(AccountWalk.shown(web.getRootView()).contains("服务项目统计"));
        String page = new java.util.Scanner(new java.net.URL(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page, page.contains("<tr><td>小保养</td><td>2</td><td>2</td><td>200.00</td></tr>"));

        // 已报价 → 取消询价 (确定) → 返回: the tile counts the quoted inquiry no more
        assertTrue(walk.await(() -> com.elnelin.orderlist.OrdersWalk.texts(com.elnelin.orderlist.OrdersWalk.row(purchase, "已报价")).contains("1")));
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        walk.tapWord(purchase, "已报价");
        instrumentation.callActivityOnPause(home);
        Activity quoted = walk.openNext(home);
        View list = quoted.getWindow().getDecorView();
        // the list loads on create and again on resume; 取消询价 takes the row of the last load
        assertTrue(walk.await(() -> AccountWalk.shown(list).contains("AO20240001") && org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof com.obdator.commonwidget.LoadingDialog && d.isShowing())));
        View row = com.elnelin.orderlist.OrdersWalk.textView(list, "AO20240001");
        while (!AccountWalk.texts(row).contains("取消询价")) row = (View) row.getParent();
        walk.tapWord(row, "取消询价");
        walk.tapWord(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(walk.await(() -> !AccountWalk.shown(list).contains("AO20240001")));
        walk.tapWord(list, "返回");
        assertTrue(quoted.isFinishing());
        instrumentation.callActivityOnResume(home);
        View quotedTile = com.elnelin.orderlist.OrdersWalk.row(purchase, "已报价");
        assertTrue(com.elnelin.orderlist.OrdersWalk.texts(quotedTile).toString(), walk.await(() -> com.elnelin.orderlist.OrdersWalk.texts(quotedTile).contains("0")));
    }

    /** A shop employee (role "0,1,2") sees the shop's counters, each the number of rows of the screen it opens. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void thePurchaseHomesShopCountersCountTheRowsTheyOpen() {
        walk.login("qianfeng", "666666");
        Activity home = walk.open(HOME);
        View purchase = walk.fragment(home, "PurchaseFragment").getView();
        for (String tile : new String[]{"单据待完工", "待结算", "待取车", "车间待完工"}) {
            assertTrue(tile, walk.await(() -> AccountWalk.shown(purchase).contains(tile) && !"--".equals(value(purchase, tile))));
            String value = value(purchase, tile);
            assertTrue(sized(walk.tapWord(purchase, tile)));
            Activity screen = walk.openNext(home);
            android.support.v4.view.ViewPager pager = screen.findViewById(walk.id("viewpager"));
            assertTrue(tile + " " + value, walk.await(() -> {
                View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
                Object rows = page == null ? null : AccountWalk.first(page, android.support.v7.widget.RecyclerView.class).getAdapter();
                return rows != null && String.valueOf(((List<?>) AccountWalk.invoke(rows, "getData")).size()).equals(value);
            }));
        }
    }

    /** The number a count tile of the purchase home shows. */
    private static String value(View purchase, String tile) {
        return ((android.widget.TextView) AccountWalk.row(purchase, tile).findViewById(com.jalnoren.b2bautozimall.R.id.tv_value)).getText().toString();
    }

    private static AccountWalk newWalk() {
        try {
            return new AccountWalk();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the drawn word as a finger would, at its centre in the window. */
    private static void fingerTap(View window, String word) {
        View label = com.elnelin.orderlist.OrdersWalk.textView(window, word);
        assertTrue(word, label != null && sized(label));
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        AccountWalk.idle();
    }

    /** The 工具 tab's two tiles show their words: 维修技术 asks a logged-out user to log in, 配件数据 opens the parts data. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theToolsTabOpensPartsDataDrawnWithItsTabsAndCarEntry() {
        Activity home = walk.open(HOME);
        View window = home.getWindow().getDecorView();
        walk.tap(window, "rb_tools");
        AccountWalk.shown(window);
        fingerTap(window, "维修技术");
        assertEquals("com.elnelin.UserLoginViewPageActivity", walk.startedClass(org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()));
        fingerTap(window, "配件数据");
        Activity data = walk.openNext(home);
        List<String> shown = AccountWalk.shown(data.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("图选配件", "EPC目录", "分类", "扫描", "手动选车", "全车", "车身", "底盘")));
    }
}
