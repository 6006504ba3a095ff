/*
 * Robolectric tests that log in through AccountWalk, load the find fragment by class name into a
 * bare FragmentActivity, and check what its pages load or start. The first test reads the WebView
 * in FindContentFragment and checks that each tab label, once clicked, switches the loaded URL,
 * and that every URL carries the user's find token. The second test moves the pager to page 1,
 * reads the news rows, and checks the Intent that a row click starts. The fragment is committed
 * only after the login in setUp.
 */
package com.melnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The discover tab shows the technical-data pages of the find site, one per tab with the
 * user's find token, and the industry news of the stand-in server, opened in the web page screen.
 * App classes are reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class DiscoverTest {
    private AccountWalk walk;
    private FragmentActivity host;
    private View page;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        walk.login("zhangwei", "123456");
        // The activity is made visible so that views report isShown, which byText depends on.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        Fragment find = (Fragment) Class.forName("com.melnolio.view.FindFragment").newInstance();
        // commitNow adds the fragment synchronously, so its view exists once the idle call has
        // run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        AccountWalk.idle();
        page = find.getView();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Depth-first search that returns the first shown TextView whose whole text matches, or null
     * if none matches, in which case a caller's performClick throws NullPointerException.
     */
    private static View byText(View root, String text) {
        // The isShown check skips hidden views that carry the same label.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String loaded() {
        View content = walk.fragment(host, "FindContentFragment").getView();
        // getLastLoadedUrl stays null until the WebView has loaded something.
        return shadowOf((WebView) walk.find(content, "web_view")).getLastLoadedUrl();
    }

    @Test
    public void eachTechnicalDataTabLoadsItsPageWithTheFindToken() {
        String token = "token=" + AccountWalk.invoke(walk.user(), "getFindToken");
        assertEquals("the user's find token from the login", "token=uc5e1b7d2a1001", token);
        // The first tab's page loads without any click, so the test waits for that load before
        // comparing.
        assertTrue(walk.await(() -> loaded() != null));
        assertEquals("https://m.findpage.example/#/partnerWx?wdId=1&" + token, loaded());
        // Each click is checked right away with no wait, so the new URL must be loaded by the time
        // the click returns.
        byText(page, "电路图").performClick();
        assertEquals("https://m.findpage.example/#/partnerWx?wdId=4&" + token, loaded());
        byText(page, "故障码").performClick();
        assertEquals("https://m.findpage.example/#/partnerWx?wdId=2&" + token, loaded());
        byText(page, "技师问诊").performClick();
        assertEquals("https://m.findpage.example/#/technicianCarlogo?" + token, loaded());
    }

    @Test
    public void theIndustryNewsAreListedAndOpenInAWebPage() {
        ((ViewPager) walk.find(page, "view_pager")).setCurrentItem(1);
        AccountWalk.idle();
        View news = walk.fragment(host, "PromotionInformationFragment").getView();
        RecyclerView list = (RecyclerView) walk.find(news, "rv_list");
        // The test waits because the rows can appear only after the page change.
        assertTrue(walk.await(() -> texts(list).contains("新能源汽车维修技师缺口持续扩大")));
        assertTrue(texts(list).contains("汽配流通行业数字化调研报告"));
        list.getChildAt(0).performClick();
        AccountWalk.idle();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals("com.lanlafen.CommonWebViewActivity", walk.startedClass(web));
        List<Object> extras = new ArrayList<>();
        // Every extra value is collected whatever its key, and the list is printed if the
        // assertion fails.
        for (String key : web.getExtras().keySet()) extras.add(web.getExtras().get(key));
        assertTrue(extras.toString(), extras.contains("https://news.example/info/1") && extras.contains("新能源汽车维修技师缺口持续扩大"));
    }

    private static List<String> texts(RecyclerView list) {
        // Without measure and layout, the list has no child views; a 4000-pixel height lets many
        // rows bind at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.addAll(AccountWalk.texts(list.getChildAt(i)));
        return out;
    }
}
