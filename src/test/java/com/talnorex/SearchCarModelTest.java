/*
 * Drives the car-model tabs of the search page, opened on tab 2, and checks what the lists show
 * and which screen or dialog each tap leads to. Each test gets a new SearchWalk and stops it
 * afterwards. Most tests first wait with await until the loaded rows appear, then call settle,
 * which idles for a second so answers still under way land before the next tap. The static helpers
 * walk the view tree depth-first to find a list, a WebView or a row. rows turns an adapter into
 * the texts its freshly built row views show.
 */
package com.talnorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The car models of the search page (ModelMainFragment): car logos by letter with their series
 * and models in the drawer, and the logged-in user's history of car models, which can be deleted and cleared.
 * The page opens on its car models from the "找车" page of the parts mall's navigation.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class SearchCarModelTest {
    /**
     * A new one per test; its constructor blanks the kept versions of cache_category_1,
     * cache_category_2 and cache_car.
     */
    private SearchWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new SearchWalk();
    }

    @After
    public void tearDown() {
        // Runs even when the test failed, since JUnit calls @After methods either way.
        walk.stop();
    }

    private View models(Activity search) {
        // Every lookup of the car-model tabs below starts from the view of the fragment registered
        // under this name.
        return walk.view(search, "CommonModelFragment");
    }

    /** The first list of this exact class under the view. */
    static ListView list(View root, Class<?> type) {
        // Because the class must match exactly, a search for ListView.class passes over an
        // ExpandableListView, which is a subclass, and finds the history list instead. The result
        // is null when nothing matches.
        if (root.getClass() == type) return (ListView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first, so the first match in child order wins.
                ListView found = list(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    static List<String> rows(android.widget.AbsListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // Each row is built anew with a null convert view, and all of its texts are appended, so a
        // row with two labels adds two entries. A missing adapter gives an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.addAll(SearchWalk.texts(adapter.getView(i, null, list)));
        return out;
    }

    private ExpandableListView logos(Activity search) {
        return (ExpandableListView) list(models(search), ExpandableListView.class);
    }

    private List<String> history(Activity search) {
        return rows(list(models(search), ListView.class));
    }

    @Test
    public void carLogoOpensItsSeriesAndModels() {
        Activity search = walk.openSearch(2);
        ExpandableListView logos = logos(search);
        // containsAll ignores order and extra rows, so this only waits until these letters and
        // brands are among the loaded logos.
        assertTrue(walk.await(() -> SearchWalk.rows(logos).containsAll(Arrays.asList("B", "本田", "D", "大众", "F", "丰田"))));
        // Lets both page-version checks made on opening answer before the list is tapped.
        walk.settle();
        // SearchWalk.click throws an AssertionError listing the rows when no row shows this text.
        walk.click(logos, "大众");
        ListView series = list(walk.view(search, "BrandCarOneFragment"), ListView.class);
        // Only the series of the tapped brand are listed, in this order.
        assertEquals(Arrays.asList("速腾", "宝来"), rows(series));
        // Passes no row view, only position 0, which is the 速腾 row.
        series.performItemClick(null, 0, 0);
        SearchWalk.idle();
        ListView carModels = list(walk.view(search, "BrandCarTwoFragment"), ListView.class);
        assertTrue(walk.await(() -> rows(carModels).containsAll(Arrays.asList("速腾 2019款 1.4T 自动舒适型", "速腾 2019款 1.6L 手动时尚型"))));
        // The absent 宝来 model shows the model list follows the tapped series, not the brand.
        assertFalse(rows(carModels).contains("宝来 2020款 1.5L 自动精英型"));
    }

    @Test
    public void hotTabShowsTheHotLogosAndOneOpensItsSeries() {
        Activity search = walk.openSearch(2);
        walk.settle();
        // The hot radio button is found by its id name anywhere in the window.
        walk.tap(search.getWindow().getDecorView(), "radio_order_hot");
        ViewGroup root = (ViewGroup) models(search);
        android.widget.GridView hot = null;
        // Keeps the last GridView among the direct children of the models view; a GridView nested
        // deeper is not found.
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i) instanceof android.widget.GridView) hot = (android.widget.GridView) root.getChildAt(i);
        // Copied into a variable assigned once, because the lambda below may only capture
        // effectively final locals.
        android.widget.GridView grid = hot;
        // Unlike containsAll, equals demands exactly these two logos in this order.
        assertTrue(walk.await(() -> rows(grid).equals(Arrays.asList("大众", "丰田"))));
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The ListView found by exact class is the history list; its parent is the history layout,
        // which must stay GONE on the hot tab.
        assertEquals("the history layout stays hidden", View.GONE, ((View) list(root, ListView.class).getParent()).getVisibility());
        // Clicks position 0, 大众, so the result must match the series reached by the brand tap in
        // the logo test.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        SearchWalk.idle();
        assertEquals(Arrays.asList("速腾", "宝来"), rows(list(walk.view(search, "BrandCarOneFragment"), ListView.class)));
    }

    @Test
    public void unchangedVersionShowsTheKeptLogosAndAChangedOneReloads() {
        walk.openSearch(2);
        walk.settle();
        // The constructor blanked this version, so a non-empty value shows that the first opening
        // stored the server's version.
        String version = SearchWalk.storedVersion("cache_car");
        assertFalse(version.isEmpty());
        // Marks the kept page JSON, so a screen drawing from the kept copy shows 本田(本机) rather
        // than 本田.
        SearchWalk.storePage("carLogo", SearchWalk.storedPage("carLogo").replace("本田", "本田(本机)"));
        Activity second = walk.openSearch(2);
        assertTrue(walk.await(() -> SearchWalk.rows(logos(second)).contains("本田(本机)")));
        walk.settle();
        // A version other than the recorded one makes the next opening fetch the logos again.
        SearchWalk.storeVersion("cache_car", "00000000");
        Activity third = walk.openSearch(2);
        assertTrue(walk.await(() -> SearchWalk.rows(logos(third)).contains("本田")));
        assertFalse(SearchWalk.rows(logos(third)).contains("本田(本机)"));
        // After the reload, the stored version is back to the one first recorded.
        assertEquals(version, SearchWalk.storedVersion("cache_car"));
    }

    @Test
    public void historyIsTheUsersOwnAndCanBeDeletedAndCleared() {
        // History belongs to a user, so a login comes first.
        walk.login("zhangwei", "123456");
        Activity search = walk.openSearch(2);
        walk.settle();
        walk.tap(search.getWindow().getDecorView(), "radio_order_history");
        assertTrue(walk.await(() -> history(search).contains("大众 速腾 2019款 1.4T 自动舒适型")));
        // Two rows only, because the history of another user is not listed.
        assertEquals("another user's car", 2, history(search).size());

        ListView list = list(models(search), ListView.class);
        // Calls the long-click listener directly for position 0 with no row view; this raises the
        // delete confirmation.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除本条记录?", shadowOf(dialog).getMessage().toString());
        // Confirming deletes the first entry and leaves only the 丰田 one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(walk.await(() -> history(search).equals(Arrays.asList("丰田 卡罗拉 2021款 1.2T 自动先锋版"))));
        assertEquals("已删除成功", walk.toast());

        // clickText clicks every TextView whose whole text equals 清空历史, not just the first.
        clickText(models(search), "清空历史");
        assertTrue(walk.await(() -> history(search).isEmpty()));
        // Compared with the app's clear_success string resource rather than a literal.
        assertEquals(walk.string("clear_success"), walk.toast());
    }

    @Test
    public void historyAsksForLoginFirst() {
        Activity search = walk.openSearch(2);
        walk.settle();
        walk.tap(search.getWindow().getDecorView(), "radio_order_history");
        // Without a login, the history tab starts the login screen instead of listing anything.
        assertEquals("com.elnelin.UserLoginViewPageActivity", walk.nextStarted(search));
    }

    @Test
    public void theFindCarPageOfThePartsMallOpensTheCarModels() {
        walk.login("lina", "654321");
        // The path goes from home to the work tab, 配件采购, the mall, 找车 and the web page's link,
        // each screen opened from the one before.
        Activity home = walk.open("com.daltatix.home.view.HomeActivity");
        walk.tap(home.getWindow().getDecorView(), "rb_work");
        View work = walk.fragment(home, "WorkFragment").getView();
        assertTrue(walk.await(() -> SearchWalk.texts(work).contains("配件采购")));
        assertTrue(tapRow(work, "配件采购"));
        Activity mall = walk.openNext(home);
        View root = walk.fragment(mall, "MallFragment").getView();
        assertTrue(walk.await(() -> SearchWalk.texts(root).contains("找车")));
        assertTrue(tapRow(root, "找车"));

        Activity page = walk.openNext(mall);
        assertEquals("com.daltatix.setup.MainCustomViewActivity", page.getClass().getName());
        assertTrue(SearchWalk.texts(page.getWindow().getDecorView()).contains("找车"));
        WebView web = webView(page.getWindow().getDecorView());
        assertEquals("https://m.shop.example/seekCar.html", shadowOf(web).getLastLoadedUrl());
        // the page's "找车" link
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "qeegoo://goSearchCar?"));
        Activity search = walk.openNext(page);
        assertEquals(SearchWalk.SEARCH, search.getClass().getName());
        // The search page opens on the car-type tab.
        assertTrue(((RadioButton) walk.find(search.getWindow().getDecorView(), "rb_car_type")).isChecked());
        assertTrue(walk.await(() -> SearchWalk.rows(logos(search)).contains("大众")));
    }

    /** Taps the innermost list row showing this text. */
    private static boolean tapRow(View root, String text) {
        // Children are tried before the view itself, so a matching row nested inside another
        // matching view is the one tapped.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (tapRow(((ViewGroup) root).getChildAt(i), text)) return true;
        // Only direct children of a RecyclerView count as rows; any other view showing the text is
        // passed over.
        if (!(root.getParent() instanceof RecyclerView) || !SearchWalk.texts(root).contains(text)) return false;
        root.performClick();
        // Idles the main looper so the work posted by the click has run before the caller checks.
        SearchWalk.idle();
        return true;
    }

    private static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        // Depth-first; returns null when the tree holds no WebView.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void clickText(View root, String text) {
        // Matches the whole text with equals, and recursion goes on after a click, so each equal
        // TextView is clicked.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) root.performClick();
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        // Idles after every call, nested ones included, so all clicks have taken effect when the
        // outer call returns.
        SearchWalk.idle();
    }
}
