/*
 * Opens the search page on the fitting categories (tab 0) or the all tab (tab 10) and checks the
 * rows of the expandable category list and the goods screen a tap starts. It also checks how the
 * kept Realm version and the kept preference page decide between showing the kept copy and loading
 * afresh. Each test gets a new SearchWalk, which blanks the kept versions, and stops it
 * afterwards. Lists are read through SearchWalk.rows, so children count only while their group is
 * expanded.
 */
package com.talnorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The categories of the search page (CategoryMainFragment). It asks the server for the page
 * version first and loads the categories only when the version it keeps in Realm is not the current one.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class SearchCategoryTest {
    private SearchWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new SearchWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private ExpandableListView list(Activity search) {
        // Looks the list up by id name within the fragment's view afresh on every call, not once.
        return (ExpandableListView) walk.find(walk.view(search, "CategoryMainFragment"), "listview_maintain");
    }

    private boolean shows(Activity search, String text) {
        // Polls until the text is among the group rows or the rows of expanded children.
        return walk.await(() -> SearchWalk.rows(list(search)).contains(text));
    }

    @Test
    public void fittingCategoryOpensItsGoodsList() {
        Activity search = walk.openSearch(0);
        assertTrue(shows(search, "制动系统"));
        // 机油 belongs to the all tab, so its absence shows that the fitting tab lists only its own
        // categories.
        assertFalse("the all tab's categories", SearchWalk.rows(list(search)).contains("机油"));
        walk.settle();
        ExpandableListView list = list(search);
        // Expanding 保养件 is what loads its second level.
        walk.click(list, "保养件");
        assertTrue("second level loaded on tap", shows(search, "空气滤清器"));
        // rows puts a group's children right after it, so 全部 sits at index 1, directly after the
        // first group text.
        assertEquals("全部", SearchWalk.rows(list).get(1));
        walk.click(list, "机油滤清器");
        // A second-level row starts the goods list instead of expanding further, and the chosen
        // category travels in the extra.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("com.lanretor.MallGoodsListActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("secondWearingCategory").contains("机油滤清器"));
    }

    @Test
    public void allTabListsEveryCategory() {
        Activity search = walk.openSearch(10);
        assertTrue(shows(search, "刹车片"));
        walk.settle();
        assertTrue(SearchWalk.rows(list(search)).containsAll(java.util.Arrays.asList("滤清器", "机油", "火花塞")));
        walk.click(list(search), "滤清器");
        // 全部 under the just-expanded 滤清器 passes the whole category, not one child, in
        // categoryData.
        walk.click(list(search), "全部");
        Intent next = shadowOf(search).getNextStartedActivity();
        assertTrue(next.getStringExtra("categoryData").contains("滤清器"));
    }

    /** A second-level category of the all tab lists only the goods of that category. */
    @Test
    public void secondCategoryListsOnlyItsGoods() {
        Activity search = walk.openSearch(10);
        assertTrue(shows(search, "刹车片"));
        walk.settle();
        walk.click(list(search), "刹车片");
        assertTrue(shows(search, "后刹车片"));
        walk.click(list(search), "后刹车片");
        Activity goods = walk.openNext(search);
        android.widget.ListView rows = com.elnelin.AccountWalk.first(goods.getWindow().getDecorView(), android.widget.ListView.class);
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Rebuilds texts on every poll; clearing it first keeps rows from an earlier poll from
        // piling up.
        assertTrue(walk.await(() -> {
            texts.clear();
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) texts.addAll(SearchWalk.texts(rows.getAdapter().getView(i, null, rows)));
            return texts.contains("博世 刹车片 后 0986AB5678");
        }));
        assertFalse("the front pads are another second-level category", texts.contains("博世 刹车片 前 0986AB1234"));
        assertFalse(texts.contains("博世 机油滤清器 0986AF0051"));
    }

    @Test
    public void unchangedVersionShowsTheKeptPageAndAChangedOneReloads() {
        Activity first = walk.openSearch(0);
        assertTrue(shows(first, "保养件"));
        walk.settle();
        // The constructor blanked cache_category_1, so a non-empty version was written by this
        // opening.
        String version = SearchWalk.storedVersion("cache_category_1");
        assertFalse(version.isEmpty());
        // What the phone kept is what it shows while the server's version is unchanged.
        SearchWalk.storePage("fieryCategory", SearchWalk.storedPage("fieryCategory").replace("保养件", "保养件(本机)"));
        Activity second = walk.openSearch(0);
        assertTrue(shows(second, "保养件(本机)"));
        walk.settle();
        // Showing the kept copy leaves the stored version as it was.
        assertEquals(version, SearchWalk.storedVersion("cache_category_1"));
        // A kept version the server no longer has makes the screen load the categories again.
        SearchWalk.storeVersion("cache_category_1", "00000000");
        Activity third = walk.openSearch(0);
        assertTrue(shows(third, "保养件"));
        assertFalse(SearchWalk.rows(list(third)).contains("保养件(本机)"));
        // The reload stores the server's version again, equal to the one first recorded.
        assertEquals(version, SearchWalk.storedVersion("cache_category_1"));
    }

    /** 热门分类 with no categories, chosen after the filled 全部分类, shows 还没有数据! and none of the other tab's. */
    @Test
    public void anEmptyFittingTabAfterTheAllTabShowsNoCategories() throws Exception {
        Activity search = walk.openSearch(0);
        assertTrue(shows(search, "制动系统"));
        walk.settle();
        View page = search.getWindow().getDecorView();
        // Filling the all tab first means its categories exist and could wrongly show on the
        // fitting tab.
        walk.tap(page, "radio_order_all");
        assertTrue(shows(search, "刹车片"));
        walk.settle();
        // the fitting categories the phone kept, and shows while the server's version is unchanged, are none
        SearchWalk.storePage("fieryCategory", new org.json.JSONObject(SearchWalk.storedPage("fieryCategory")).put("wearingCategoryList", new org.json.JSONArray()).toString());
        walk.tap(page, "radio_order_fiery");
        walk.settle();
        java.util.List<String> shown = com.elnelin.AccountWalk.shown(walk.view(search, "CategoryMainFragment"));
        // The shown texts serve as the failure message.
        assertTrue(shown.toString(), shown.contains("还没有数据!") && !shown.contains("刹车片"));
    }

    @Test
    public void roleOneUserIsShownNoCategories() {
        walk.login("wanggang", "888888");
        Activity search = walk.openSearch(0);
        walk.settle();
        // With no rows and the version still blank, as the constructor left it, the screen neither
        // listed nor stored categories for this user.
        assertTrue(SearchWalk.rows(list(search)).isEmpty());
        assertEquals("", SearchWalk.storedVersion("cache_category_1"));
    }

    @Test
    public void theSearchPageAndItsCategoryAndCarTabsShowTheirWords() {
        Activity search = walk.openSearch(0);
        assertTrue(shows(search, "制动系统"));
        View page = search.getWindow().getDecorView();
        // Tab labels of the page itself and of its category tab.
        assertTrue(com.elnelin.AccountWalk.shown(page).containsAll(java.util.Arrays.asList("推荐", "分类", "品牌", "车型", "热门分类", "全部分类")));
        walk.tap(page, "rb_car_type");
        assertTrue(walk.await(() -> com.elnelin.AccountWalk.shown(page).containsAll(java.util.Arrays.asList("全部车型", "热门车型", "历史车型"))));
        // back on the page from a screen it opened, the tab the user chose stays
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(search);
        instrumentation.callActivityOnResume(search);
        assertTrue(((android.widget.RadioButton) walk.find(page, "rb_car_type")).isChecked());
    }
}
