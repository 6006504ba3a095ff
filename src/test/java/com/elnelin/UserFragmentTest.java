/*
 * Drives the account fragment of MainActivity through AccountWalk, which every test gets fresh in
 * setUp (server started, hosts pointed at it) and closes in tearDown. A test usually logs in
 * through the login screen, then calls show() to open the host and keep it and the fragment's view
 * in the fields host and page, which text, opens and the assertions read. Values that arrive from
 * the server are first reached through walk.await, which runs the main looper until they show.
 * Later reads of the same page are asserted directly. List screens are checked by whether a row is
 * laid out with a real size.
 */
package com.elnelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * "My account" (UserFragment, tab 我的 of the older mall main com.MainActivity) shows the shop,
 * its counts from the server and opens the screens of its menu; logged out, the menu leads to the
 * login. A shop reaches it from the mall home's account tab, and a shop that may use the ERP starts
 * the ERP's login from it.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class UserFragmentTest {
    private AccountWalk walk;
    /**
     * Set by show() or by the test itself; text and opens read them, so they must be set before
     * either is used.
     */
    private Activity host;
    private View page;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /** The older main opened on its tab 我的, as the screens that return to it pick the tab first. */
    private void show() {
        // A static call made through reflection, placed before open because open runs the whole
        // create and resume setup at once.
        AccountWalk.call("com.MainActivity", "setTabIndex", new Class<?>[]{int.class}, 4);
        host = walk.open("com.MainActivity");
        // page keeps this view for the rest of the test; every lookup by id or word searches under
        // it.
        page = walk.fragment(host, "UserFragment").getView();
    }

    private String text(String idName) {
        // Throws ClassCastException if the id names a view that is not a TextView; find throws
        // AssertionError if the id is absent.
        return ((android.widget.TextView) walk.find(page, idName)).getText().toString();
    }

    /** Taps a menu entry and answers the class of the screen it starts. */
    private String opens(String idName) {
        // Clearing first makes the peek see only what this tap started; otherwise an intent left
        // by an earlier call would be answered. peek leaves the intent queued, so the caller can
        // still read its extras.
        shadowOf(host).clearNextStartedActivities();
        walk.tap(page, idName);
        Intent next = shadowOf(host).peekNextStartedActivity();
        // Null when the tap started nothing; startedClass resolves an implicit intent through the
        // manifest.
        return next == null ? null : walk.startedClass(next);
    }

    @Test
    public void theAccountPageShowsTheShopAndItsCounts() {
        walk.login("zhangwei", "123456");
        show();
        // The first server-fed values are awaited; the fields after them are read directly.
        assertTrue(walk.await(() -> "1200".equals(text("tv_integral"))));
        assertTrue(walk.await(() -> "上海通达汽修厂".equals(text("tv_company"))));
        assertEquals("zhangwei", text("tv_name"));
        assertEquals("2", text("tv_coupon"));
        assertEquals("2", text("tv_collection_count"));
        assertEquals("both shops zhangwei follows", "2", text("tv_supplier"));
        assertEquals("400-000-0000", text("tv_service_phone"));
        // Only checks that each number appears somewhere among the visible texts, not which entry
        // shows it.
        assertTrue("waiting for payment and delivery", walk.await(() -> AccountWalk.texts(page).contains("1") && AccountWalk.texts(page).contains("4")));
        assertEquals(View.VISIBLE, walk.find(page, "iv_message_red").getVisibility());
    }

    @Test
    public void theMenuOpensItsScreens() {
        walk.login("zhangwei", "123456");
        show();
        assertEquals("com.elnelin.setingpage.SettingHomeActivity", opens("tv_setting"));
        assertEquals("com.elnelin.purchase.UserHistoryActivity", opens("wi_record"));
        assertEquals("com.elnelin.useraddress.UserHomeAddressActivity", opens("wi_address"));
        assertEquals("com.elnelin.coupon.UserDiscountMainActivity", opens("l_coupon"));
        assertEquals("com.elnelin.collection.UserFavoriteMainActivity", opens("l_collection"));
        assertEquals("com.elnelin.invoice.UserOrderInvoiceActivity", opens("wi_invoice_manager"));
        assertEquals("com.elnelin.bills.UserBillInfoActivity", opens("wi_invoice_info"));
        assertEquals("com.elnelin.MallSuggestActivity", opens("wi_suggest"));
        assertEquals("com.message.view.MessageActivity", opens("iv_message"));
        assertEquals("com.elnelin.order.UserOrderListMainActivity", opens("wi_pay"));
        // Reads the intent that opens left queued; with default 0, a missing extra fails the
        // assertion.
        assertEquals(106, shadowOf(host).peekNextStartedActivity().getIntExtra("state", 0));
        assertEquals("com.elnelin.rewarpoints.UserIntegralListActivity", opens("l_integral"));
        assertTrue(shadowOf(host).peekNextStartedActivity().getBooleanExtra("isIntegralMall", false));

        // These screens are then opened with plain intents, no extras, and only need to create and
        // show.
        for (String screen : new String[]{"com.elnelin.setingpage.SettingHomeActivity", "com.elnelin.purchase.UserHistoryActivity",
                "com.elnelin.coupon.UserDiscountMainActivity", "com.elnelin.rewarpoints.UserIntegralListActivity"}) {
            assertTrue(screen, walk.open(screen).getWindow().getDecorView().isShown());
        }
    }

    @Test
    public void theEntriesShowTheirWordsApartAndOpenByTheirWord() {
        walk.login("zhangwei", "123456");
        show();
        // shown measures and lays out the whole window at its size before collecting texts, so
        // entries bound after data arrived are counted.
        List<String> shown = AccountWalk.shown(page);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("我的采购", "全部订单", "订单", "待付款", "待收货", "售后",
                "我的询价", "全部询价", "待报价", "已报价", "已过期", "积分", "优惠券", "商品收藏", "关注店铺", "常用工具", "历史采购", "地址管理",
                "库存查询", "在线客服", "积分商城", "发票管理", "发票信息", "考勤打卡", "扫一扫", "意见反馈", "客服电话")));
        // apart climbs from each word's view to the two children of their nearest common container
        // and requires both to have a size and not overlap.
        assertTrue(AccountWalk.apart(page, "待付款", "待收货"));
        assertTrue(AccountWalk.apart(page, "积分商城", "发票管理"));
        assertTrue(AccountWalk.apart(page, "我的采购", "我的询价"));
        // tapWord clicks the nearest clickable ancestor of the text; nextStarted only peeks,
        // leaving the intent queued.
        walk.tapWord(page, "地址管理");
        assertEquals("com.elnelin.useraddress.UserHomeAddressActivity", walk.nextStarted(host));
    }

    /** Taps the entry by its word; answers the screen it opens once its list draws this row on screen. */
    private View listOpenedBy(String word, String row) {
        walk.tapWord(page, word);
        // openNext consumes the host's next started intent and builds that activity from it.
        View screen = walk.openNext(host).getWindow().getDecorView();
        // The failure message is built before waiting, so it lists the texts from before any
        // answer arrived.
        assertTrue(AccountWalk.texts(screen).toString(), walk.await(() -> AccountWalk.shown(screen).contains(row)));
        // drawn compares the exact text, untrimmed, while shown compares trimmed text, so a row
        // with surrounding spaces passes the wait but fails here.
        assertTrue(row, drawn(screen, row));
        return screen;
    }

    /**
     * Depth-first; the first TextView whose text matches decides the result, even if it has no
     * size and a later match would have one.
     */
    private static boolean drawn(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString()))
            return view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (drawn(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * The qualifiers give a 360x640dp window, so the opened lists get a real height to lay rows
     * into.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pointsCouponsAndPurchasesListTheUsersRecords() {
        walk.login("zhangwei", "123456");
        show();
        // Waits for the page's first server answer before any entry is tapped.
        assertTrue(walk.await(() -> "1200".equals(text("tv_integral"))));
        // Every call taps the same page; the screens opened from it stay open until tearDown.
        View points = listOpenedBy("积分", "2024-04-01 09:00:00  认证赠送  +1000");
        assertTrue(AccountWalk.texts(points).contains("2024-04-20 09:30:00  订单返积分 OH1003  +200"));
        View coupons = listOpenedBy("优惠券", "满100减10  满减券  ¥10.00  满100.00元可用  有效期至 2030-12-31");
        assertTrue(AccountWalk.texts(coupons).contains("满1000减80  满减券  ¥80.00  满1000.00元可用  有效期至 2030-12-31"));
        View bought = listOpenedBy("历史采购", "博世 机油滤清器 0986AF0051  ¥28.00");
        assertTrue(AccountWalk.texts(bought).containsAll(java.util.Arrays.asList("博世 刹车片 前 0986AB1234  ¥168.00", "NGK 铱金火花塞 ILKAR7B11  ¥85.00")));
        // This row belongs to the other account's purchases, as the next test shows, so its
        // absence checks that records are kept apart per user.
        assertTrue(!AccountWalk.texts(bought).contains("曼牌 空气滤清器 C27009  ¥45.00"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anotherUserSeesOnlyTheirOwnRecords() {
        walk.login("lina", "654321");
        show();
        View bought = listOpenedBy("历史采购", "曼牌 空气滤清器 C27009  ¥45.00");
        assertTrue(!AccountWalk.texts(bought).contains("博世 机油滤清器 0986AF0051  ¥28.00"));
        // An empty list shows this text, and listOpenedBy requires it to be drawn with a size like
        // any row.
        listOpenedBy("优惠券", "还没有数据!");
        listOpenedBy("积分", "还没有数据!");
    }

    /** The web mall's 我的优惠券 link (qeegoo://myCoupons?, on the older main's 首页 tab) opens the user's coupons. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theWebMallsCouponLinkOpensTheCoupons() throws Exception {
        walk.login("zhangwei", "123456");
        show();
        // The tab's word is searched in the host's whole window, not in page.
        walk.tapWord(host.getWindow().getDecorView(), "首页");
        android.webkit.WebView web = AccountWalk.first(walk.fragment(host, "MallFragmentWebView").getView(), android.webkit.WebView.class);
        // Fetches the page the WebView last loaded straight from its URL; the \A delimiter reads
        // the whole stream as one token.
        String html = new java.util.Scanner(new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
        // Captures the href of the first anchor whose text is exactly the word.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\">我的优惠券<").matcher(html);
        assertTrue(html, link.find());
        // The installed WebViewClient is called directly because Robolectric's WebView does not
        // follow links itself; true means the client handled the link.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
        View coupons = walk.openNext(host).getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(coupons).contains("满100减10  满减券  ¥10.00  满100.00元可用  有效期至 2030-12-31")));
        assertTrue(drawn(coupons, "满100减10  满减券  ¥10.00  满100.00元可用  有效期至 2030-12-31"));
    }

    @Test
    public void loggedOutTheMenuLeadsToTheLogin() {
        // No login here; every tearDown calls onLogout, so this relies on no session carrying
        // over.
        show();
        walk.tapWord(page, "登录/注册");
        assertEquals("com.elnelin.UserLoginViewPageActivity", walk.nextStarted(host));
        // opens clears the queue before each tap, so each entry's own redirect is checked.
        assertEquals("com.elnelin.UserLoginViewPageActivity", opens("wi_order"));
        assertEquals("com.elnelin.UserLoginViewPageActivity", opens("l_coupon"));
    }

    @Test
    public void loggedOutWhileAwayTheReturnShowsTheLogin() throws Exception {
        walk.login("zhangwei", "123456");
        // Built directly rather than through walk.open, so this test owns the controller's
        // lifecycle and must destroy it itself; walk.stop only closes what open recorded.
        AccountWalk.call("com.MainActivity", "setTabIndex", new Class<?>[]{int.class}, 4);
        org.robolectric.android.controller.ActivityController<? extends Activity> main =
                org.robolectric.Robolectric.buildActivity(Class.forName("com.MainActivity").asSubclass(Activity.class)).setup().visible();
        page = walk.fragment(main.get(), "UserFragment").getView();
        assertTrue(walk.await(() -> "上海通达汽修厂".equals(text("tv_company"))));
        // Logs out while the page is up; the pause and resume that follow drive the fragment's
        // resume path, which must redraw the page for a logged-out user.
        AccountWalk.invoke(walk.user(), "onLogout");
        main.pause().resume();
        // Runs work posted during the resume before the page is read.
        AccountWalk.idle();
        assertTrue(AccountWalk.shown(page).toString(), AccountWalk.shown(page).contains("登录/注册"));
        main.pause().stop().destroy();
    }

    @Test
    public void aShopReachesItFromTheMallHomeAndStartsTheErpLogin() {
        walk.login("zhangwei", "123456");
        Activity home = walk.open("com.daltatix.home.view.HomeActivity");
        walk.tap(home.getWindow().getDecorView(), "rb_me");
        // Tapping the account entry starts MainActivity, which openNext then builds from that
        // intent.
        walk.tap(walk.fragment(home, "LeftFragment").getView(), "cv_account");
        host = walk.openNext(home);
        assertEquals("com.MainActivity", host.getClass().getName());
        page = walk.fragment(host, "UserFragment").getView();
        // isShown is true only if the view and all its ancestors are visible, so the account tab
        // must be the one selected.
        assertTrue(page.isShown());
        assertTrue(walk.await(() -> "上海通达汽修厂".equals(text("tv_company"))));

        walk.tap(page, "wi_manager");
        // The start chain is followed one activity at a time: the splash's own next start is the
        // login.
        Activity splash = walk.openNext(host);
        assertEquals("com.obdator.autozierp.moudle.home.SplashActivity", splash.getClass().getName());
        Activity login = walk.openNext(splash);
        assertEquals("com.obdator.autozierp.moudle.login.LoginActivity", login.getClass().getName());
        assertTrue(login.findViewById(walk.id("et_company_code")).isShown());
    }

    @Test
    public void onlyAnAdminOfACertifiedShopMayApplyForTheService() {
        // This account, per the toast below, is not an enterprise admin.
        walk.login("lina", "654321");
        show();
        walk.tap(page, "wi_manager");
        assertEquals("子账户没权限：当前账号无权限，仅有企业管理员可申请！", walk.toast());
        // Nothing may be started after the refusal; peek answers null on an empty queue.
        assertEquals(null, shadowOf(host).peekNextStartedActivity());
    }
}
