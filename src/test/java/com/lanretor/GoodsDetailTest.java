/*
 * Drives the goods detail activity, loaded by class name, through an AccountWalk and the server it
 * holds. Most tests log in, open a goods id and wait until the name and stock texts are filled
 * before acting. The fields detail and page are set by open and read by text, typeQuantity and
 * quantity, so those helpers need open to have run first. Tests at phone size open through
 * walk.open and keep their own root instead. Server effects such as cart lines and favourites are
 * read back from the server's collections through reflection, so the test sees what was stored,
 * not only what was shown.
 */
package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * The goods detail page shows the goods, its stock and first promotion from the stand-in
 * server; buying, adding to the cart and favouriting go through the page's bottom bar; on resume
 * the page keeps its description version in Realm and shows the description. App classes are
 * reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class GoodsDetailTest {
    /**
     * The detail activity's class name serves three purposes: loading the class, addressing
     * intents, and comparing against started intents.
     */
    static final String DETAIL = "com.lanretor.MallGoodsInfoAcrivity";
    private AccountWalk walk;
    private Activity detail;
    private View page;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * setup() runs create, start and resume without making the activity visible. The wait needs
     * both texts non-empty, and on timeout its message lists all texts.
     */
    private void open(String goodsId) throws Exception {
        Intent intent = new Intent(walk.app, Class.forName(DETAIL)).putExtra("goodsId", goodsId);
        detail = Robolectric.buildActivity(Class.forName(DETAIL).asSubclass(Activity.class), intent)
                .setup().get();
        page = detail.getWindow().getDecorView();
        // Stock and name are filled from separate answers, so waiting for only one could leave the
        // other empty.
        assertTrue(AccountWalk.texts(page).toString(), walk.await(() -> text("textview_stock_num").length() > 0 && text("textview_goods_name").length() > 0));
    }

    /**
     * Assumes the view found for idName is a TextView; any other view throws a ClassCastException.
     */
    private String text(String idName) {
        return ((TextView) walk.find(page, idName)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    /** zhangwei's row for the goods in "my favourites", or null. */
    private Map<String, Object> favourite(String goodsId) throws Exception {
        // Both ids are compared through String.valueOf, so a numeric 1001 and a string "1001" both
        // match. It returns the first matching row.
        for (Map<String, Object> f : rows("orders2FavGoods"))
            if ("1001".equals(String.valueOf(f.get("userId"))) && goodsId.equals(String.valueOf(f.get("goodsId")))) return f;
        return null;
    }

    private List<Map<String, Object>> rows(String coll) throws Exception {
        // rows is declared private on the server class, so it is looked up with getDeclaredMethod
        // and opened with setAccessible before invoke.
        java.lang.reflect.Method rows = walk.server.getClass().getDeclaredMethod("rows", String.class);
        rows.setAccessible(true);
        return (List<Map<String, Object>>) rows.invoke(walk.server, coll);
    }

    /** Types a quantity through the number dialog of the picker. */
    private void typeQuantity(int num) {
        // Child 1 of the picker is the number view that quantity() reads. Clicking it opens the
        // AlertDialog whose edittext_number takes the value.
        ViewGroup picker = (ViewGroup) walk.find(page, "hpicker");
        picker.getChildAt(1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) walk.find(dialog.getWindow().getDecorView(), "edittext_number")).setText(String.valueOf(num));
        // The positive button applies the typed number. Idling lets any refusal toast and the
        // picker update finish before the caller checks them.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountWalk.idle();
    }

    private int quantity() {
        // Parses the picker's number text; a non-numeric text throws NumberFormatException.
        return Integer.parseInt(((TextView) ((ViewGroup) walk.find(page, "hpicker")).getChildAt(1)).getText().toString());
    }

    @Test
    public void theGoodsIsShownWithItsPromotionAndBoughtInOneStep() throws Exception {
        walk.login("zhangwei", "123456");
        open("9001");
        assertEquals("博世 机油滤清器 0986AF0051", text("textview_goods_name"));
        assertEquals("库存120件", text("textview_stock_num"));
        // The special price is applied after the promotion answer, later than the stock text, so
        // it is awaited separately.
        assertTrue("the special price replaces the member price", walk.await(() -> "¥25.00".equals(text("textview_member_price"))));
        TextView was = (TextView) walk.find(page, "textview_big_price");
        assertEquals("¥28.00", was.getText().toString());
        // The flags are masked with STRIKE_THRU_TEXT_FLAG. A nonzero result means the old price is
        // drawn struck through.
        assertTrue((was.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.GONE, walk.find(page, "tv_off_sale").getVisibility());

        assertTrue(AccountWalk.texts(page).containsAll(java.util.Arrays.asList("特价", "机滤限时特价")));
        typeQuantity(3);
        walk.tap(page, "tv_buy");
        // goodsNum 3 comes from typeQuantity(3) above, and promotionId P11 is the first promotion
        // the page applied.
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.elnelin.order.MallOrderConfirmActivity", walk.startedClass(buy));
        assertEquals("9001", buy.getStringExtra("goodsId"));
        assertEquals(3, buy.getIntExtra("goodsNum", 0));
        assertEquals("P11", buy.getStringExtra("promotionId"));
    }

    @Test
    public void addingToTheCartAndFavouritingReachTheServer() throws Exception {
        walk.login("zhangwei", "123456");
        open("9002");
        assertEquals("¥168.00", text("textview_member_price"));
        typeQuantity(2);
        walk.tap(page, "tv_add_cart");
        assertTrue(walk.await(() -> "成功加入购物车".equals(walk.toast())));
        // The last row of cart is the line just added; rows is called twice, once for the list and
        // once for its size.
        Map<String, Object> line = rows("cart").get(rows("cart").size() - 1);
        assertEquals("9002", String.valueOf(line.get("goodsId")));
        assertEquals("2", String.valueOf(line.get("quantity")));

        walk.tap(page, "tv_favorite");
        assertTrue(walk.await(() -> "已收藏".equals(text("tv_favorite"))));
        assertEquals("收藏成功", walk.toast());
        assertEquals("博世 刹车片 前 0986AB1234", favourite("9002").get("goodsInfo"));
        // A second tap on the same button removes the favourite. The label returns to its first
        // text and the server row is gone.
        walk.tap(page, "tv_favorite");
        assertTrue(walk.await(() -> "收藏".equals(text("tv_favorite"))));
        assertEquals("取消收藏", walk.toast());
        assertEquals(null, favourite("9002"));
    }

    /** At phone size the cart icon has its picture, and 全部参数, 商品详情, 服务 and the share icon are drawn; 商品详情 and 服务 turn to their pages, 全部参数 opens the parameters. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theParametersCellsShareAndCartAreDrawn() throws Exception {
        Activity goods = walk.open(DETAIL, new Intent().setClassName(walk.app, DETAIL).putExtra("goodsId", "9001"));
        View root = goods.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(root).contains("博世 机油滤清器 0986AF0051")));
        android.widget.ImageView cart = (android.widget.ImageView) walk.find(root, "button_cart");
        assertTrue(cart.getWidth() > 0 && cart.getDrawable() != null);
        View share = walk.find(root, "imageview_share_goods");
        assertTrue(share.getWidth() > 0 && share.getHeight() > 0);
        // 商品详情 and 服务 turn to the pages of the goods' description and of its store's service
        android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) walk.find(root, "vp_content");
        // Each row holds the word to tap, the path the pager's web view must load, and a text the
        // served page must contain. Row i turns the pager to item i+1, because item 0 is the goods
        // page.
        String[][] cells = {{"商品详情", "mObdator/goods/goodsDescrip.mpi", "适用车型：大众 朗逸 1.6L"}, {"服务", "mObdator/goods/goodsShopService.mpi", "客服电话：021-64001234"}};
        for (int page = 1; page <= cells.length; page++) {
            String[] cell = cells[page - 1];
            View tapped = walk.tapWord(walk.fragment(goods, "MallGoodsInfoFragment").getView(), cell[0]);
            assertTrue(cell[0], tapped.getWidth() > 0 && tapped.getHeight() > 0);
            assertEquals(cell[0], page, pages.getCurrentItem());
            View shown = ((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(page).getView();
            assertTrue(cell[0], shown.getWidth() > 0 && shown.getHeight() > 0);
            // String.valueOf turns a missing URL into "null", so the next assertion fails with
            // that text instead of a NullPointerException.
            String url = String.valueOf(shadowOf((android.webkit.WebView) walk.find(shown, "webView")).getLastLoadedUrl());
            assertTrue(url, url.contains(cell[1]) && url.contains("goodsId=9001"));
            // fetch requests the loaded URL from the server itself, checking the served content as
            // well as the address.
            assertTrue(cell[0], fetch(url).contains(cell[2]));
            // Turning back to item 0 puts the goods page, and the next cell word, on screen again
            // for the next row.
            pages.setCurrentItem(0);
            AccountWalk.shown(root);
        }
        View info = walk.fragment(goods, "MallGoodsInfoFragment").getView();
        View cell = walk.tapWord(info, "全部参数");
        assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0);
        // The newest dialog must be showing, not merely created earlier.
        assertTrue("全部参数 opens the parameters", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        walk.tap(root, "button_cart");
        assertEquals("common.CommonCartActivity", walk.nextStarted(goods));
    }

    /** A touch on the title before a scroll stays on the goods; a finger scrolling the page up fades the 商品/商品详情/服务 tabs in over the title; a touch on 商品详情 there turns to the description. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrollingUpFadesTheTabsInAndTheirDetailTabTurnsThePage() throws Exception {
        Activity goods = walk.open(DETAIL, new Intent().setClassName(walk.app, DETAIL).putExtra("goodsId", "9001"));
        View root = goods.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(root).contains("博世 机油滤清器 0986AF0051")));
        View tabs = walk.find(root, "tab_bar");
        // Before any scroll the tab bar is fully transparent.
        assertEquals(0f, tabs.getAlpha(), 0.01f);
        // before a scroll the unseen tabs take no touch: the title 商品详情 under them leaves the goods page
        float[] at = com.qualevan.CartTest.centre(com.elnelin.orderlist.OrdersWalk.textView(walk.find(root, "layout_good_title"), "商品详情"));
        GoodsSearchListTest.touch(root, android.view.MotionEvent.ACTION_DOWN, at[0], at[1]);
        GoodsSearchListTest.touch(root, android.view.MotionEvent.ACTION_UP, at[0], at[1]);
        assertEquals(0, ((android.support.v4.view.ViewPager) walk.find(root, "vp_content")).getCurrentItem());
        at = com.qualevan.CartTest.centre(com.elnelin.orderlist.OrdersWalk.textView(root, "博世 机油滤清器 0986AF0051"));
        GoodsSearchListTest.touch(root, android.view.MotionEvent.ACTION_DOWN, at[0], at[1]);
        // Fifteen moves of 20 px each carry the finger 300 px up from the goods name, matching the
        // ACTION_UP offset. After that the tabs are fully opaque.
        for (int step = 1; step <= 15; step++) GoodsSearchListTest.touch(root, android.view.MotionEvent.ACTION_MOVE, at[0], at[1] - 20 * step);
        GoodsSearchListTest.touch(root, android.view.MotionEvent.ACTION_UP, at[0], at[1] - 300);
        assertEquals(1f, tabs.getAlpha(), 0.01f);
        AccountWalk.shown(root);
        TextView tab = com.elnelin.orderlist.OrdersWalk.textView(tabs, "商品详情");
        assertTrue("the tab is drawn", tab != null && tab.getWidth() > 0 && tab.getHeight() > 0);
        at = com.qualevan.CartTest.centre(tab);
        // A touch on the now-visible tab turns the pager to item 1.
        GoodsSearchListTest.touch(root, android.view.MotionEvent.ACTION_DOWN, at[0], at[1]);
        GoodsSearchListTest.touch(root, android.view.MotionEvent.ACTION_UP, at[0], at[1]);
        assertEquals(1, ((android.support.v4.view.ViewPager) walk.find(root, "vp_content")).getCurrentItem());
    }

    /** The page the stand-in serves at this URL. */
    private static String fetch(String url) throws java.io.IOException {
        // Scanner with the \A delimiter reads the whole stream as one token. An empty body makes
        // next() throw NoSuchElementException. The try block closes the stream.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void aQuantityBeyondTheStockIsRefusedWhenTheGoodsCannotBeBoughtBeyondIt() throws Exception {
        walk.login("zhangwei", "123456");
        open("9001");
        // 121 is one more than the stock of 120. It is refused with a toast and the picker stays
        // at 1, while exactly 120 is accepted.
        typeQuantity(121);
        assertEquals("库存只剩【120】件", walk.toast());
        assertEquals(1, quantity());
        typeQuantity(120);
        assertEquals(120, quantity());
    }

    @Test
    public void goodsThatMayBeBoughtBeyondTheStockTakeAnyQuantity() throws Exception {
        walk.login("zhangwei", "123456");
        open("9002");
        // Goods 9002 accepts 500 with no stock refusal.
        typeQuantity(500);
        assertEquals(500, quantity());
    }

    @Test
    public void loggedOutBuyingAndFavouritingLeadToTheLogin() throws Exception {
        open("9001");
        walk.tap(page, "tv_buy");
        assertEquals("com.elnelin.UserLoginViewPageActivity", walk.startedClass(shadowOf(detail).getNextStartedActivity()));
        walk.tap(page, "tv_favorite");
        assertEquals("com.elnelin.UserLoginViewPageActivity", walk.startedClass(shadowOf(detail).getNextStartedActivity()));
        // The favourites collection still holds its 2 rows, so a logged-out tap stores nothing.
        assertEquals(2, rows("orders2FavGoods").size());
    }

    @Test
    public void theGoodsSetsOfTheGoodsAreListedAndASetGoesToTheCart() throws Exception {
        walk.login("zhangwei", "123456");
        open("9001");
        // The set count cell fills after its own answer, so it is awaited before tapping.
        assertTrue(walk.await(() -> "共1款".equals(walk.cellText(page, "cell_goods_set_num"))));
        walk.tap(page, "cell_goods_set_num");
        assertEquals("com.lanretor.MallGoodsHasSetListActivity", walk.nextStarted(detail));
        Activity sets = walk.openNext(detail);
        View setPage = sets.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(setPage).contains("套装1")));
        assertTrue(AccountWalk.texts(setPage).contains("立省¥6.00"));
        walk.tapWord(setPage, "加入购物车");
        assertTrue(walk.await(() -> "成功加入购物车".equals(walk.toast())));
        // A set added to the cart is stored with the set id S1 in goodsId.
        assertEquals("S1", String.valueOf(rows("cart").get(rows("cart").size() - 1).get("goodsId")));
    }

    @Test
    public void anotherPromotionChosenInTheDrawerSetsThePriceAndGoesWithTheOrder() throws Exception {
        walk.login("zhangwei", "123456");
        open("9001");
        assertTrue(walk.await(() -> "¥25.00".equals(text("textview_member_price"))));
        walk.tap(page, "layout_promotion_info");
        // Tapping the promotion row shows MallGoodsChangeProFragment, and the list of two
        // promotions is read from its view.
        View drawer = walk.fragment(detail, "MallGoodsChangeProFragment").getView();
        android.widget.ListView promotions = (android.widget.ListView) walk.find(drawer, "listview_pop");
        assertEquals(2, promotions.getAdapter().getCount());
        // Position 1 is the second promotion. Choosing it replaces the special price with 28.00,
        // and buying carries P12 instead of P11.
        promotions.performItemClick(null, 1, 1);
        AccountWalk.idle();
        assertEquals("¥28.00", text("textview_member_price"));
        assertEquals("满减", text("textview_promotion_flag"));
        assertEquals("满100减10", text("textview_promotion_name"));
        walk.tap(page, "tv_buy");
        assertEquals("P12", shadowOf(detail).getNextStartedActivity().getStringExtra("promotionId"));
    }

    @Test
    public void aRecommendedGoodsOpensItsOwnDetailPage() throws Exception {
        open("9001");
        View banner = walk.fragment(detail, "AdverFragment").getView();
        assertTrue(walk.await(() -> AccountWalk.texts(banner).contains("博世 刹车片 前 0986AB1234")));
        assertTrue(AccountWalk.texts(banner).contains("¥168.00"));
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) walk.find(banner, "viewpager_banner_car");
        ((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DETAIL, walk.startedClass(next));
        assertEquals("9002", next.getStringExtra("goodsId"));
    }

    @Test
    public void theFlagshipStoreOfTheGoodsIsShownAndOpens() throws Exception {
        open("9001");
        assertTrue(AccountWalk.texts(page).containsAll(java.util.Arrays.asList("博世上海旗舰店", "1人已收藏")));
        walk.tap(page, "tv_store");
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.store.view.SuperStoreHomeActivity", walk.startedClass(store));
        assertEquals("501", store.getStringExtra("store_id"));
        // Goods 5002 has no store, so its detail hides tv_store.
        View none = walk.open(DETAIL, new Intent().setClassName(walk.app, DETAIL).putExtra("goodsId", "5002")).getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(none).contains("大众 前刹车片 1K0698151A")));
        assertEquals("goods without a store hide the store button", View.GONE, walk.find(none, "tv_store").getVisibility());
    }

    /** As zhangwei, 嘉实多 极护's store row is its own store with the users who keep it; 店铺 opens the store, whose 收藏 the detail opened again counts. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theStoreRowIsTheGoodsOwnStoreAndCountsItsCollection() throws Exception {
        walk.login("zhangwei", "123456");
        Intent intent = new Intent().setClassName(walk.app, DETAIL).putExtra("goodsId", "9003");
        Activity goods = walk.open(DETAIL, intent);
        View root = goods.getWindow().getDecorView();
        assertTrue(AccountWalk.texts(root).toString(), walk.await(() -> AccountWalk.shown(root).containsAll(java.util.Arrays.asList("嘉实多润滑油专营", "0人已收藏"))));
        walk.tapWord(root, "店铺");
        // peekNextStartedActivity reads the started intent without removing it from the queue,
        // unlike getNextStartedActivity.
        assertEquals("502", shadowOf(goods).peekNextStartedActivity().getStringExtra("store_id"));
        View home = walk.openNext(goods).getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(home).contains("嘉实多润滑油专营")));
        walk.tapWord(home, "收藏");
        assertTrue(walk.await(() -> "收藏成功".equals(walk.toast())));
        // Reopening the detail with the same intent shows the collection count raised from 0 to 1
        // by the store's 收藏.
        View again = walk.open(DETAIL, intent).getWindow().getDecorView();
        assertTrue(AccountWalk.texts(again).toString(), walk.await(() -> AccountWalk.shown(again).contains("1人已收藏")));
    }

    @Test
    public void goodsOfTheOtherStoresAreOnSaleWithTheirStock() throws Exception {
        open("9005");
        assertEquals("NGK 铱金火花塞 ILKAR7B11", text("textview_goods_name"));
        assertEquals("库存200件", text("textview_stock_num"));
        // Goods from another store are also shown as on sale, with tv_off_sale hidden.
        assertEquals(View.GONE, walk.find(page, "tv_off_sale").getVisibility());
    }

    @Test
    public void theDescriptionIsShownAndItsVersionKeptOnResume() throws Exception {
        open("9001");
        android.webkit.WebView web = (android.webkit.WebView) walk.find(page, "webView_detail");
        // The description loads into webView_detail after the page opens, so its URL is awaited.
        assertTrue(walk.await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("mObdator/goods/goodsDescrip.mpi")));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("goodsId=9001"));
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // The Realm Cache row keyed by goods id 9001 holds the description version "3" saved on
        // resume.
        assertEquals("3", realm.where(com.common.ormlite.cache.Cache.class).equalTo("cache_id", "9001").findFirst().getVersion());
        // Every Realm.getDefaultInstance call must be paired with a close.
        realm.close();
    }
}
