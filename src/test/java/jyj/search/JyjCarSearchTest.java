/*
 * Opens JyjMainActivity on tab 1 through SearchWalk and checks the car-logo ExpandableListView in
 * JyjModelMainFragment, the series list a logo opens in JyjSeachCarOneFragment, and the goods list
 * a series opens. Between openings, two tests edit the logo page and version that SearchWalk keeps
 * under carLogo and cache_car, to show when the kept page is shown and when it is loaded again.
 */
package jyj.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.ixraria.StartRunner;
import com.talnorex.SearchWalk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The "查找" tab of the JYJ mall (JyjSearchFragment → JyjModelMainFragment): car logos by letter,
 * a logo's series in the drawer, a series opens the JYJ goods list of that logo. The logos are loaded again only
 * when the page version kept in Realm is not the server's.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class JyjCarSearchTest {
    private SearchWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new SearchWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private Activity open() {
        return walk.open("jyj.home.JyjMainActivity", new Intent().setClassName(walk.app, "jyj.home.JyjMainActivity").putExtra("JyjTab", 1));
    }

    private ExpandableListView logos(Activity home) {
        // Looked up anew on each call, since every open() makes a new activity.
        return (ExpandableListView) walk.find(walk.view(home, "JyjModelMainFragment"), "listView_all");
    }

    private boolean shows(Activity home, String... texts) {
        // Waits until every given text is among the rows; letters and logo names are matched
        // alike.
        return walk.await(() -> SearchWalk.rows(logos(home)).containsAll(Arrays.asList(texts)));
    }

    @Test
    public void seriesOfACarLogoOpensTheGoodsList() {
        Activity home = open();
        assertTrue(shows(home, "B", "本田", "D", "大众", "F", "丰田"));
        walk.settle();
        walk.click(logos(home), "大众");
        ListView series = (ListView) walk.find(walk.view(home, "JyjSeachCarOneFragment"), "child_listview");
        assertEquals("速腾", series.getAdapter().getItem(0));
        assertEquals("宝来", series.getAdapter().getItem(1));
        series.performItemClick(null, 0, 0);
        assertEquals("jyj.goods.list.JyjGoodsListActivity", walk.nextStarted(home));
        ListView goods = ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView) walk.openNext(home).findViewById(walk.id("listview"))).getRefreshableView();
        assertTrue(walk.await(() -> names(goods).contains("大众 前刹车片 1K0698151A")));
        assertTrue(names(goods).contains("博世 机油滤清器 0986AF0051"));
        // The goods list must hold only parts for the chosen logo.
        assertFalse("a part for another car logo", names(goods).contains("曼牌 空气滤清器 C27009"));
    }

    private static java.util.List<String> names(ListView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Rows are built by the adapter and texts read from each; a list with no adapter yet gives
        // an empty list.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) out.addAll(SearchWalk.texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    @Test
    public void everyLogoOfTheFirstLetterIsListed() {
        open();
        walk.settle();
        String b = "{\"letter\":\"B\",\"carLogoList\":[";
        assertTrue(SearchWalk.storedPage("carLogo").contains(b));
        // A 宝马 entry is inserted first under letter B in the kept page; the next opening must show
        // it beside 本田, so the kept page is read and every logo of B is listed.
        SearchWalk.storePage("carLogo", SearchWalk.storedPage("carLogo").replace(b, b + "{\"id\":\"99\",\"name\":\"宝马\",\"letter\":\"B\",\"carBrandList\":[]},"));
        assertTrue(shows(open(), "B", "宝马", "本田", "D", "大众"));
    }

    @Test
    public void unchangedVersionShowsTheKeptLogosAndAChangedOneReloads() {
        open();
        walk.settle();
        String version = SearchWalk.storedVersion("cache_car");
        assertFalse(version.isEmpty());
        // With the version unchanged, the edited kept page is shown as is.
        SearchWalk.storePage("carLogo", SearchWalk.storedPage("carLogo").replace("大众", "大众(本机)"));
        assertTrue(shows(open(), "大众(本机)"));
        walk.settle();
        // A different version makes the app reload: the edit vanishes, and the server's version is
        // stored again, equal to the first one.
        SearchWalk.storeVersion("cache_car", "00000000");
        Activity third = open();
        assertTrue(shows(third, "大众"));
        assertFalse(SearchWalk.rows(logos(third)).contains("大众(本机)"));
        assertEquals(version, SearchWalk.storedVersion("cache_car"));
    }
}
