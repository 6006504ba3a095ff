/*
 * Covers the JYJ mall home, a WebView inside JyjMallFragment whose links are not loaded. Instead
 * each link is passed straight to the view's WebViewClient. follow reports which activity a link
 * started by peeking, so openNext can still take that activity afterwards. Login happens inside
 * the tests rather than in setUp, which lets the orders link be tried logged out first. openHome
 * must run before follow, since it fills the shared home and web fields. Cart contents are checked
 * in the cart tab's WebView page text.
 */
package jyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The JYJ mall home — its page links open the goods list of a category, or my orders once
 * logged in; a goods detail puts the picked quantity into the cart, up to the goods' stock.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class JyjMallTest {
    /**
     * Shared by every test; tearDown stops it.
     */
    private JyjWalk walk;
    /**
     * Set by openHome, or by the older-main test through openNext.
     */
    private Activity home;
    /**
     * The mall WebView that follow drives; null until openHome runs.
     */
    private WebView web;

    @Before
    public void setUp() throws Exception {
        // No login here; each test logs in only if it needs to.
        walk = new JyjWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private void openHome() {
        home = walk.open(new Intent().setClassName(walk.app, "jyj.home.JyjMainActivity"));
        // The WebView is found by the id webView inside JyjMallFragment's view.
        web = (WebView) JyjWalk.fragmentView(home, "JyjMallFragment").findViewById(walk.id("webView"));
    }

    /**
     * Feeds the link to shouldOverrideUrlLoading, calls JyjWalk.idle, then peeks at home's next
     * started intent. Returns its class name, or null if nothing was started, as after an
     * add-to-cart link.
     */
    private String follow(String link) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        JyjWalk.idle();
        Intent next = shadowOf(home).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theOlderMainsWebHomeLeadsToTheJyjMall() throws Exception {
        walk.login("zhangwei", "123456");
        // 账户信息 opens the older main on its 我的 tab; its 首页 tab holds the web mall
        com.elnelin.AccountWalk.call("com.MainActivity", "setTabIndex", new Class<?>[]{int.class}, 4);
        Activity main = walk.open(new Intent().setClassName(walk.app, "com.MainActivity"));
        walk.tapWord(main.getWindow().getDecorView(), "首页");
        // The first WebView under the MallFragmentWebView fragment's view.
        WebView page = com.elnelin.AccountWalk.first(JyjWalk.fragmentView(main, "MallFragmentWebView"), WebView.class);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, JyjWalk.link(page, "积压件商城"));
        home = walk.openNext(main);
        assertEquals("jyj.home.JyjMainActivity", home.getClass().getName());
        assertTrue(JyjWalk.apart(home.getWindow().getDecorView(), "首页", "查找"));
    }

    @Test
    public void categoryLinkListsThatCategorysGoods() throws Exception {
        openHome();
        assertTrue(JyjWalk.texts(home.getWindow().getDecorView()).contains("查找"));
        // The 滤清器 category link must start the goods list screen.
        assertEquals("jyj.goods.list.JyjGoodsListActivity", follow(JyjWalk.link(web, "滤清器")));
        Activity goods = walk.openNext(home);
        List<String> texts = JyjWalk.rowTexts(walk.listShows(goods, null, "博世 机油滤清器 0986AF0051"));
        assertTrue(texts.contains("曼牌 空气滤清器 C27009"));
        // The brake pads are in another category and must not be listed.
        assertFalse("another category", texts.contains("大众 前刹车片 1K0698151A"));
    }

    /** A pull on the goods list whose load fails (no connection) ends, so the list can be pulled again. */
    @Test
    public void aFailedPullLeavesTheGoodsListReadyToPullAgain() throws Exception {
        openHome();
        follow(JyjWalk.link(web, "滤清器"));
        Activity goods = walk.openNext(home);
        walk.listShows(goods, null, "博世 机油滤清器 0986AF0051");
        com.obdator.commonwidget.pull2refresh.PullToRefreshListView list = goods.findViewById(walk.id("listview"));
        // With the server stopped, the pull below must fail. The test then checks that the pull
        // ended with the timeout toast instead of staying in refreshing state.
        walk.server.stop();
        list.setRefreshing();
        assertTrue(walk.await(() -> "请求超时,请重试".equals(walk.toast())));
        assertFalse(list.isRefreshing());
    }

    /** The home page lists the goods on sale: a name opens the goods, 加入购物车 puts one into the cart, a sale activity opens its goods. */
    @Test
    public void theHomesGoodsAndActivityLinksReachTheirScreens() throws Exception {
        walk.login("zhangwei", "123456");
        openHome();
        // The page text must put the goods link right before its price.
        assertTrue(JyjWalk.page(web).contains("曼牌 空气滤清器 C27009</a> ¥45.00"));
        assertEquals("jyj.goods.info.JyjGoodsInfoAcrivity", follow(JyjWalk.link(web, "曼牌 空气滤清器 C27009")));
        walk.shows(walk.openNext(home), "库存：20");
        // This link starts no screen; success is seen only through the toast.
        follow(JyjWalk.link(web, "加入购物车"));
        // The current toast is the failure message, so a wrong toast is shown in the report.
        assertTrue(walk.toast(), walk.await(() -> "成功加入购物车".equals(walk.toast())));
        assertEquals("jyj.home.sale.JYJSaleWebViewActivity", follow(JyjWalk.link(web, "滤清器特卖")));
        WebView sale = com.elnelin.AccountWalk.first(walk.openNext(home).getWindow().getDecorView(), WebView.class);
        // The sale page lists only its own category's goods.
        assertTrue(JyjWalk.page(sale).contains("博世 机油滤清器 0986AF0051") && !JyjWalk.page(sale).contains("大众 前刹车片"));
    }

    /** Goods added on the home and on a goods detail show in the cart's 经营街购物车 tab with their counts and sum. */
    @Test
    public void theCartsJyjTabListsTheAddedGoods() throws Exception {
        walk.login("zhangwei", "123456");
        openHome();
        for (int i = 0; i < 2; i++) {
            // Clearing toasts first keeps the second await from passing on the first add's toast.
            org.robolectric.shadows.ShadowToast.reset();
            follow(JyjWalk.link(web, "加入购物车"));
            assertTrue(walk.toast(), walk.await(() -> "成功加入购物车".equals(walk.toast())));
        }
        follow(JyjWalk.link(web, "曼牌 空气滤清器 C27009"));
        Activity detail = walk.openNext(home);
        walk.shows(detail, "库存：20");
        walk.tapText(detail.getWindow().getDecorView(), "加入购物车");
        assertTrue(walk.toast(), walk.await(() -> "成功加入购物车".equals(walk.toast())));
        walk.tapWord(home.getWindow().getDecorView(), "购物车");
        walk.tapWord(home.getWindow().getDecorView(), "经营街购物车");
        // The cart fragment's view is the WebView itself.
        WebView cart = (WebView) walk.fragment(home, "JyjCartFragment").getView();
        // The page is read only after the cart WebView has loaded some URL.
        assertTrue(walk.await(() -> shadowOf(cart).getLastLoadedUrl() != null));
        String page = JyjWalk.page(cart);
        // Two home adds of the oil filter and one detail add of the air filter: 28.00 × 2 + 45.00
        // × 1 = 101.00.
        assertTrue(page, page.contains("博世 机油滤清器 0986AF0051 ¥28.00 ×2") && page.contains("曼牌 空气滤清器 C27009 ¥45.00 ×1") && page.contains("合计 ¥101.00"));
    }

    /** A user with no search history searches once; the search page then lists that search alone. */
    @Test
    public void theFirstSearchIsTheOnlyHistoryEntry() {
        openHome();
        // Tapping spinner_layout in the mall fragment opens the search screen.
        walk.tap(JyjWalk.fragmentView(home, "JyjMallFragment"), "spinner_layout");
        Activity search = walk.openNext(home);
        android.widget.EditText box = (android.widget.EditText) walk.find(search.getWindow().getDecorView(), "yy_navigation_bar_edittext");
        box.setText("滤清器");
        // The search is sent through the editor's search action, and the screen then finishes.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        JyjWalk.idle();
        assertTrue(search.isFinishing());
        walk.tap(JyjWalk.fragmentView(home, "JyjMallFragment"), "spinner_layout");
        List<String> history = JyjWalk.rowTexts(walk.openNext(home).getWindow().getDecorView());
        // Opening search again, the history holds the term, and the no-history text is gone.
        assertTrue(history.toString(), history.contains("滤清器") && !history.contains("暂无搜索记录"));
    }

    @Test
    public void ordersLinkAsksForLoginFirst() {
        openHome();
        // Logged out, the orders link leads to the login screen.
        assertEquals("com.elnelin.UserLoginViewPageActivity", follow("jyjautozi://dingdan"));
        // Consumes the login intent so the next follow peeks the new one instead of this one.
        shadowOf(home).getNextStartedActivity();
        walk.login("zhangwei", "123456");
        assertEquals("jyj.order.JyjOrderListMainActivity", follow("jyjautozi://dingdan"));
    }

    /** A page's 加入购物车 link that carries a quantity puts that many into the cart. */
    @Test
    public void anAddCartLinkWithAQuantityAddsThatMany() throws Exception {
        walk.login("zhangwei", "123456");
        openHome();
        // The quantity is appended as an extra query parameter to the home's add-to-cart link.
        follow(JyjWalk.link(web, "加入购物车") + "&quantity=3");
        assertTrue(walk.toast(), walk.await(() -> "成功加入购物车".equals(walk.toast())));
        walk.tapWord(home.getWindow().getDecorView(), "购物车");
        walk.tapWord(home.getWindow().getDecorView(), "经营街购物车");
        WebView cart = (WebView) walk.fragment(home, "JyjCartFragment").getView();
        assertTrue(walk.await(() -> shadowOf(cart).getLastLoadedUrl() != null));
        assertTrue(JyjWalk.page(cart), JyjWalk.page(cart).contains("博世 机油滤清器 0986AF0051 ¥28.00 ×3"));
    }

    @Test
    public void aGoodsDetailPutsThePickedQuantityIntoTheCartUpToItsStock() {
        walk.login("zhangwei", "123456");
        openHome();
        // A category link built by hand, with categoryId 102 for the brake pads.
        follow("jyjautozi://category?type=1&directType=1&categoryId=102&name=刹车片");
        Activity goods = walk.openNext(home);
        walk.listShows(goods, null, "大众 前刹车片 1K0698151A");
        ListView rows = ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView) goods.findViewById(walk.id("listview"))).getRefreshableView();
        // Stays -1 unless a row matches; the last matching row wins. getView with a null
        // convertView builds a fresh row to read its texts.
        int at = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (JyjWalk.shownTexts(rows.getAdapter().getView(i, null, rows)).contains("大众 前刹车片 1K0698151A")) at = i;
        }
        rows.performItemClick(null, at, at);
        Activity detail = walk.openNext(goods);
        walk.shows(detail, "库存：8");
        View page = detail.getWindow().getDecorView();
        assertTrue(JyjWalk.texts(page).containsAll(java.util.Arrays.asList("大众 前刹车片 1K0698151A", "¥160.00", "加入购物车")));

        ViewGroup picker = (ViewGroup) detail.findViewById(walk.id("hpicker"));
        // Seven clicks on picker child 2 (i from 1 to 7) raise the quantity from 1 to 8, the
        // goods' stock.
        for (int i = 1; i < 8; i++) picker.getChildAt(2).performClick();
        walk.tapText(page, "加入购物车");
        assertTrue(walk.toast(), walk.await(() -> "成功加入购物车".equals(walk.toast())));
        // With 8 already in the cart, one more add goes over the stock of 8 and is refused.
        walk.tapText(page, "加入购物车");
        assertTrue(walk.toast(), walk.await(() -> "库存不足，该商品最多可购买8套，购物车中已有8套".equals(walk.toast())));
    }
}
