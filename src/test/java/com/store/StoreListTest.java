/*
 * Opens the flagship store screens by class name and checks what they load. This covers the store
 * list with and without a keyword, its brand, category and car-make drawers with their filter
 * chips, a store's home page, its collection toggle and its all-goods filters. Store names are
 * read straight from the list adapter by reflection through stores(). The await lambdas turn any
 * failure of that lookup into false, so polling continues while the list is still loading. Only
 * the collection test logs in; followedStores() leaves the followed-stores activity in the field
 * followed, which that test reads afterwards, so the two calls must come first.
 */
package com.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The flagship store list asks the stand-in server for the stores; a keyword keeps only the
 * stores whose name contains it, and a brand or category picked in the drawer keeps only its stores and its chip. App
 * classes are reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class StoreListTest {
    static final String LIST = "com.store.view.SuperStoreListActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        // No login here, unlike the stock tests; a test that needs a session logs in itself.
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Depth-first, pre-order: returns root itself when it is an instance of the type, otherwise
     * the first match among its descendants in child order, or null when none matches.
     */
    @SuppressWarnings("unchecked")
    static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Names of the stores the list adapter holds. */
    static List<String> stores(Activity list) throws Exception {
        // The first RecyclerView in the window is taken as the store list. When no such view or no
        // adapter exists yet, the call chain throws, and callers inside await treat that as not
        // ready.
        RecyclerView.Adapter<?> adapter = first(list.getWindow().getDecorView(), RecyclerView.class).getAdapter();
        List<String> out = new ArrayList<>();
        // getData and the public field name are looked up on the runtime classes, so the test
        // compiles without the app's adapter and store types.
        for (Object store : (List<?>) adapter.getClass().getMethod("getData").invoke(adapter)) {
            out.add((String) store.getClass().getField("name").get(store));
        }
        return out;
    }

    private Activity open(String keyword) throws Exception {
        Intent intent = new Intent().setClassName(walk.app, LIST);
        // The extra is a JSON object carrying the keyword as both id and name. The keyword is
        // spliced in as it stands, so it must not contain a quote or backslash; null opens the
        // list with no keyword at all.
        if (keyword != null) intent.putExtra("keyWords", "{\"key\":\"keyWords\",\"id\":\"" + keyword + "\",\"name\":\"" + keyword + "\"}");
        return walk.open(LIST, intent);
    }

    @Test
    public void listsAllStores() throws Exception {
        Activity list = open(null);
        assertTrue(walk.await(() -> {
            try {
                // Any exception while the adapter or its data are not ready counts as false, which
                // keeps await polling.
                return stores(list).size() == 4;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void keywordKeepsMatchingStores() throws Exception {
        Activity list = open("博世");
        assertTrue(walk.await(() -> {
            try {
                return !stores(list).isEmpty();
            } catch (Exception e) {
                return false;
            }
        }));
        for (String name : stores(list)) assertTrue(name, name.contains("博世"));
        // Exactly one store name holds the keyword, and the loop above has checked that every
        // listed name contains it.
        assertEquals(1, stores(list).size());
    }

    /**
     * Opens store 501's goods list limited to one category. The two oil filter rows from different
     * brands must both appear, and the brake pads, which belong to another category, must be
     * absent.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void storeCategoryListsTheStoresGoodsOfThatCategory() {
        Intent intent = new Intent().setClassName(walk.app, "com.evnovan.FlagStoreGoodsListActivity");
        intent.putExtra("strFlagshipStoreId", "501");
        intent.putExtra("secondCategory", "{\"id\":\"21\",\"type\":0,\"categoryLevel\":\"1\",\"name\":\"滤清器\"}");
        Activity list = walk.open("com.evnovan.FlagStoreGoodsListActivity", intent);
        android.widget.ListView listView = first(list.getWindow().getDecorView(), android.widget.ListView.class);
        List<String> rows = new ArrayList<>();
        walk.await(() -> {
            // rows is cleared on each poll so a retry does not pile up texts from earlier
            // attempts.
            rows.clear();
            // getView with a null convertView inflates a fresh row for every adapter position, so
            // rows that are off screen are counted too.
            if (listView.getAdapter() != null) for (int i = 0; i < listView.getAdapter().getCount(); i++) rows.addAll(AccountWalk.texts(listView.getAdapter().getView(i, null, listView)));
            return !rows.isEmpty();
        });
        assertTrue(rows.toString(), rows.contains("博世 机油滤清器 0986AF0051"));
        assertTrue(rows.toString(), rows.contains("原厂 本田 机油滤清器 15400-RTA-003"));
        assertEquals(rows.toString(), false, rows.contains("博世 刹车片 前 0986AB1234"));
        View toTop = walk.find(list.getWindow().getDecorView(), "imageview_to_top");
        AccountWalk.shown(toTop);
        int[] at = new int[2];
        toTop.getLocationInWindow(at);
        // at[1] is the button's top in window coordinates; adding its height gives its bottom
        // edge, which must not pass the root view's height.
        assertTrue("the to-top button lies on the screen", toTop.getHeight() > 0 && at[1] + toTop.getHeight() <= toTop.getRootView().getHeight());
    }

    /** The texts of a drawer fragment once its lists are laid out. */
    private List<String> drawer(Activity list, String fragment) {
        View view = walk.fragment(list, fragment).getView();
        // The drawer's lists are laid out first so their rows exist when the texts are read.
        AccountWalk.layoutLists(view);
        return AccountWalk.texts(view);
    }

    @Test
    public void drawersOfferTheBrandsCategoriesAndCarsOfTheStores() throws Exception {
        // With this keyword the brand drawer offers only the brands of the matching stores. The
        // list opened afterwards with no keyword is a separate activity, and its category and car
        // drawers are checked against all stores.
        Activity list = open("嘉实多");
        View page = list.getWindow().getDecorView();
        walk.tap(page, "ll_select_brand");
        assertTrue(walk.await(() -> drawer(list, "StoreBrandMenuFragment").contains("嘉实多")));
        assertTrue("only the brands of the stores the keyword keeps", !drawer(list, "StoreBrandMenuFragment").contains("博世"));
        Activity all = open(null);
        walk.tap(all.getWindow().getDecorView(), "ll_select_category");
        assertTrue(walk.await(() -> drawer(all, "StoreCategoryMenuFragment").containsAll(java.util.Arrays.asList("滤清器", "机油"))));
        assertTrue(!drawer(all, "StoreCategoryMenuFragment").contains("火花塞"));
        walk.tap(all.getWindow().getDecorView(), "ll_select_carModel");
        android.widget.ExpandableListView cars = AccountWalk.first(walk.fragment(all, "SelectStoreCarModelFragment").getView(), android.widget.ExpandableListView.class);
        assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(cars).containsAll(java.util.Arrays.asList("大众", "丰田"))));
        assertTrue(!com.talnorex.SearchWalk.rows(cars).contains("本田"));
    }

    @Test
    public void aBrandOrCategoryPickedAgainListsOnlyItsStores() throws Exception {
        Activity list = open(null);
        // Each pick is a drawer entry followed by the store names expected after choosing it. The
        // first entry comes again at the end, checking that choosing it after another entry
        // replaces the filter rather than adding to it.
        pickedAgain(list, "配件品牌", "StoreBrandMenuFragment", new String[][]{{"嘉实多", "嘉实多润滑油专营"}, {"博世", "博世上海旗舰店"}, {"嘉实多", "嘉实多润滑油专营"}});
        // 重置 clears the brand filter so the category picks start again from all stores.
        walk.tapWord(list.getWindow().getDecorView(), "重置");
        pickedAgain(list, "配件分类", "StoreCategoryMenuFragment", new String[][]{{"机油", "嘉实多润滑油专营"}, {"滤清器", "博世上海旗舰店", "南京顺发汽配"}, {"机油", "嘉实多润滑油专营"}});
    }

    /** Picks each entry of the drawer in turn; the list then holds only the stores named after it, the bar only its chip. */
    private void pickedAgain(Activity list, String bar, String drawer, String[][] picks) {
        View chips = walk.find(list.getWindow().getDecorView(), "layout_filter");
        for (String[] pick : picks) {
            walk.tapWord(list.getWindow().getDecorView(), bar);
            assertTrue(walk.await(() -> drawer(list, drawer).contains(pick[0])));
            walk.tapWord(walk.fragment(list, drawer).getView(), pick[0]);
            // The pick without its first element: {"滤清器", A, B} expects [A, B], in that order,
            // because List.equals compares by position.
            List<String> expected = java.util.Arrays.asList(pick).subList(1, pick.length);
            assertTrue(pick[0], walk.await(() -> {
                try {
                    return stores(list).equals(expected);
                } catch (Exception e) {
                    return false;
                }
            }));
            // The filter bar then shows exactly the picked entry's chip followed by 重置, so the
            // chip of an earlier pick must be gone.
            assertEquals(java.util.Arrays.asList(pick[0], "重置"), AccountWalk.shown(chips));
        }
    }

    /** A car make picked again in the 汽车品牌 drawer (全部车型) replaces the chip of the make picked before. */
    @Test
    public void aCarMakePickedAgainReplacesItsChip() throws Exception {
        Activity list = open(null);
        View page = list.getWindow().getDecorView();
        for (String make : new String[]{"大众", "丰田"}) {
            walk.tapWord(page, "汽车品牌");
            // last() is used because opening the drawer again may add another fragment of the same
            // class, and only the newest one holds the current view.
            android.widget.ExpandableListView makes = AccountWalk.first(last(list, "SelectStoreCarModelFragment"), android.widget.ExpandableListView.class);
            assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(makes).contains(make)));
            AccountWalk.shown(makes);
            // Every laid-out group row showing the make is clicked through performItemClick with
            // its adapter position and id, the values a real tap would report.
            for (int i = 0; i < makes.getChildCount(); i++) {
                if (!AccountWalk.texts(makes.getChildAt(i)).contains(make)) continue;
                int at = makes.getPositionForView(makes.getChildAt(i));
                makes.performItemClick(makes.getChildAt(i), at, makes.getItemIdAtPosition(at));
            }
            // idle lets the work posted by the click finish, so the make's sub-drawer exists
            // before 全部车型 is tapped in it.
            AccountWalk.idle();
            walk.tapWord(last(list, "FilterBrandCarOneFragment"), "全部车型");
            // After the second make the bar holds only that make's chip and 重置.
            assertEquals(java.util.Arrays.asList(make, "重置"), AccountWalk.shown(walk.find(page, "layout_filter")));
        }
    }

    /** The view of the drawer fragment of this class added last. */
    private static View last(Activity list, String fragment) {
        // Overwrites view on every match, so the result is the last matching fragment in
        // getFragments order. It is null when no fragment matches or the matching one has no view.
        View view = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) list).getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(fragment)) view = f.getView();
        return view;
    }

    @Test
    public void theMallTabsQueryFlagKeepsItsKindOfStores() throws Exception {
        // The flag goes on the application instance before the list is opened; with it the list
        // must hold exactly one store.
        base.lib.base.BaseApplication.getInstance().queryFlag = "1";
        Activity list = open(null);
        assertTrue(walk.await(() -> {
            try {
                return stores(list).equals(java.util.Arrays.asList("嘉实多润滑油专营"));
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void storeHomeShowsTheStoreAndHowManyKeepIt() {
        // Store 501's home must load its name, a collection count of 1 and its phone number.
        Activity home = walk.open("com.store.view.SuperStoreHomeActivity", new Intent().setClassName(walk.app, "com.store.view.SuperStoreHomeActivity").putExtra("store_id", "501"));
        View page = home.getWindow().getDecorView();
        assertTrue(walk.await(() -> "博世上海旗舰店".equals(((android.widget.TextView) walk.find(page, "tv_super_store_name")).getText().toString())));
        assertEquals("1", ((android.widget.TextView) walk.find(page, "tv_super_store_collection_number")).getText().toString());
        assertEquals("021-64001234", ((android.widget.TextView) walk.find(page, "tv_super_store_phone")).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theStoresCollectionAddsItToTheFollowedStoresAndTakesItBackAgain() {
        // Collecting needs a logged-in session; store 502 starts with a count of 0.
        walk.login("zhangwei", "123456");
        Activity home = walk.open("com.store.view.SuperStoreHomeActivity", new Intent().setClassName(walk.app, "com.store.view.SuperStoreHomeActivity").putExtra("store_id", "502"));
        View page = home.getWindow().getDecorView();
        android.widget.TextView count = (android.widget.TextView) walk.find(page, "tv_super_store_collection_number");
        assertTrue(walk.await(() -> "0".equals(count.getText().toString())));
        // 收藏: the count rises by one and 我的 → 关注店铺 lists the store; 收藏 again takes it back
        walk.tapWord(page, "收藏");
        assertTrue(count.getText().toString(), walk.await(() -> "1".equals(count.getText().toString())));
        assertEquals("收藏成功", walk.toast());
        // followedStores reopens the main activity, walks to the followed-stores screen and stores
        // that activity in followed.
        assertTrue(followedStores().contains("嘉实多润滑油专营"));
        walk.tapWord(page, "收藏");
        assertTrue(walk.await(() -> "0".equals(count.getText().toString())));
        assertEquals("已取消收藏", walk.toast());
        assertTrue(!followedStores().contains("嘉实多润滑油专营"));
        // a followed store's row opens its store, with its name and its goods
        com.ixlevia.ManualsWalk.touch(followed.getWindow().getDecorView(), "南京顺发汽配");
        View store = walk.openNext(followed).getWindow().getDecorView();
        assertTrue(AccountWalk.texts(store).toString(), walk.await(() -> AccountWalk.shown(store).contains("南京顺发汽配")));
        walk.tapWord(store, "全部商品");
        assertTrue(AccountWalk.texts(store).toString(), walk.await(() -> AccountWalk.shown(store).containsAll(java.util.Arrays.asList("曼牌 空气滤清器 C27009", "NGK 铱金火花塞 ILKAR7B11"))));
    }

    /**
     * Set by followedStores and read by the collection test; null until followedStores has run.
     */
    private Activity followed;

    /** 我的 → 关注店铺: what the followed stores screen shows once zhangwei's other stores are drawn. */
    private List<String> followedStores() {
        // setTabIndex is called with 4 by class name before the main activity opens, and
        // UserFragment is then looked up on it.
        AccountWalk.call("com.MainActivity", "setTabIndex", new Class<?>[]{int.class}, 4);
        Activity main = walk.open("com.MainActivity");
        walk.tapWord(walk.fragment(main, "UserFragment").getView(), "关注店铺");
        followed = walk.openNext(main);
        View screen = followed.getWindow().getDecorView();
        // The wait is on a different followed store, listed whether or not the collected one is,
        // so it marks the end of loading in both calls.
        assertTrue(AccountWalk.texts(screen).toString(), walk.await(() -> AccountWalk.shown(screen).contains("南京顺发汽配")));
        return AccountWalk.shown(screen);
    }

    /** A car make handed to the store's goods opens its brand drawer once; pulling the goods down to refresh does not open it again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCarMakeHandedToTheStoresGoodsOpensItsDrawerOnce() throws Exception {
        Activity store = walk.open("com.store.view.SuperStoreHomeActivity", new Intent().setClassName(walk.app, "com.store.view.SuperStoreHomeActivity").putExtra("store_id", "501"));
        View home = store.getWindow().getDecorView();
        // The navigation bar text switches the store home to its all-goods fragment.
        walk.tap(home, "yy_navigation_bar_text");
        View all = walk.fragment(store, "StoreAllGoodsFragment").getView();
        assertTrue(walk.await(() -> AccountWalk.shown(all).contains("博世 机油滤清器 0986AF0051")));
        // loadFilter is invoked by reflection with a car make as JSON, the way another screen
        // would hand it in. The right menu slot must then hold FilterBrandCarOneFragment.
        store.getClass().getMethod("loadFilter", Intent.class).invoke(store, new Intent().putExtra("carSelect", "{\"id\":\"31\",\"name\":\"大众\"}"));
        android.support.v4.app.FragmentManager fragments = ((android.support.v4.app.FragmentActivity) store).getSupportFragmentManager();
        assertTrue(walk.await(() -> fragments.findFragmentById(walk.id("menu_content_right")) != null));
        Object drawer = fragments.findFragmentById(walk.id("menu_content_right"));
        assertEquals("FilterBrandCarOneFragment", drawer.getClass().getSimpleName());

        // A pull-to-refresh is triggered on the goods list. The waits that follow let the refresh
        // and the car-logo request for make 31, the same id as the handed car, complete before the
        // comparison.
        first(all, com.scwang.smartrefresh.layout.SmartRefreshLayout.class).autoRefresh();
        assertTrue(walk.await(com.qualevan.CartTest::answered));
        walk.await(com.net.http.HttpRequest.listCarLogo(com.net.http.HttpParams.listCarLogo("31", "", "")));
        AccountWalk.idle();
        // Reference equality: the very same drawer instance must still sit in menu_content_right,
        // so the refresh neither reopened nor replaced it.
        assertTrue(drawer == fragments.findFragmentById(walk.id("menu_content_right")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theGoodsStoreButtonOpensTheStoreHomeWithItsTabsAndGoodsDrawn() throws Exception {
        // Goods 9001's page names its store; the tv_store button opens that store's home as the
        // next activity.
        Intent intent = new Intent().setClassName(walk.app, "com.lanretor.MallGoodsInfoAcrivity").putExtra("goodsId", "9001");
        Activity goods = walk.open("com.lanretor.MallGoodsInfoAcrivity", intent);
        View page = goods.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(page).contains("博世上海旗舰店")));
        walk.tap(page, "tv_store");
        Activity store = walk.openNext(goods);
        View home = store.getWindow().getDecorView();
        List<String> shown = AccountWalk.shown(home);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("店铺首页", "全部商品", "最近上新", "收藏")));
        walk.tap(home, "yy_navigation_bar_text");
        View all = walk.fragment(store, "StoreAllGoodsFragment").getView();
        assertTrue(walk.await(() -> AccountWalk.shown(all).contains("博世 机油滤清器 0986AF0051")));
        // The all-goods fragment shows the filter bar with 分类, 品牌, 车型 and 筛选 once its goods have
        // loaded.
        assertTrue(AccountWalk.shown(all).containsAll(java.util.Arrays.asList("分类", "品牌", "车型", "筛选")));
        // 品牌 → 博世 → 确定 lists the store's 博世 goods only
        com.ixlevia.ManualsWalk.settle(home);
        com.ixlevia.ManualsWalk.tap(home, "品牌");
        assertTrue(walk.await(() -> AccountWalk.shown(home).contains("博世")));
        com.ixlevia.ManualsWalk.touch(home, "博世");
        com.ixlevia.ManualsWalk.touch(home, "确定");
        // The three goods of the chosen brand expected after 确定; another brand's oil filter must
        // be gone.
        List<String> bosch = java.util.Arrays.asList("博世 机油滤清器 0986AF0051", "博世 刹车片 前 0986AB1234", "博世 刹车片 后 0986AB5678");
        // drawer() reads the all-goods fragment after laying out its lists, so every loaded row is
        // counted, not only those on screen.
        assertTrue(walk.await(() -> drawer(store, "StoreAllGoodsFragment").containsAll(bosch)
                && !drawer(store, "StoreAllGoodsFragment").contains("原厂 本田 机油滤清器 15400-RTA-003")));
    }
}
