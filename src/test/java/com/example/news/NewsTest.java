/*
 * Tests the news tab of the home screen. news() opens HomeActivity, switches to the tab and
 * returns HotArticleFragment's view, which holds a tag list (rv_cate) and an article list
 * (rv_content). The tests read both lists as plain texts after forcing a layout of the window.
 * Tapping a tag must filter the articles and leave only that tag selected. Tapping an article must
 * start ArticleDetailActivity, whose inner WebView loads the article's URL and whose 返回 finishes
 * it.
 */
package com.example.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The news tab lists the hot articles with their tags; a tag narrows the list and an article
 * opens its page, which 返回 closes.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsTest {
    private AccountWalk walk;
    /**
     * Set by news() and read later by openNext to find the activity the article tap started.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private View news() {
        home = walk.open("com.daltatix.home.view.HomeActivity");
        // A tap on the rb_news button switches the home screen to the news fragment looked up
        // next.
        walk.tap(home.getWindow().getDecorView(), "rb_news");
        return walk.fragment(home, "HotArticleFragment").getView();
    }

    private static List<String> texts(View root) {
        View top = root.getRootView();
        // The whole window is measured, not just root, so that RecyclerViews with new data create
        // their rows first; since await calls this on every poll, each check sees a fresh layout.
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 5000);
        return AccountWalk.texts(root);
    }

    private View row(RecyclerView list, String text) {
        // Only rows that are laid out count; a missing row fails with all the list's texts so the
        // mismatch is visible.
        for (int i = 0; i < list.getChildCount(); i++) if (AccountWalk.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + AccountWalk.texts(list));
    }

    /** The system web view the page's web view shows the article in. */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTagNarrowsTheListAndAnArticleOpensItsPage() {
        View news = news();
        // Before any tap, the list holds articles from more than one tag: the first article
        // disappears under 用车, and the second remains under it.
        assertTrue(walk.await(() -> texts(news).contains("行业") && texts(news).contains("汽配流通行业年度观察")
                && texts(news).contains("冬季用车保养五要点")));

        // Clicking the tag's row view filters rv_content; the wait then expects the other tag's
        // article to go and this tag's article to show.
        row(news.findViewById(walk.id("rv_cate")), "用车").performClick();
        assertTrue(walk.await(() -> !texts(news).contains("汽配流通行业年度观察") && texts(news).contains("机油滤清器多久换一次")));

        assertTrue("a row's title and time lie apart", AccountWalk.apart(news, "冬季用车保养五要点", "昨天"));
        row(news.findViewById(walk.id("rv_content")), "冬季用车保养五要点").performClick();
        Activity page = walk.openNext(home);
        assertEquals("com.example.news.model.headline.view.ArticleDetailActivity", page.getClass().getName());
        List<String> shown = texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("冬季用车保养五要点") && shown.contains("养车课堂"));
        assertTrue("返回 and the title lie apart", AccountWalk.apart(page.getWindow().getDecorView(), "返回", "冬季用车保养五要点"));
        // x5_webView is only a container, so the WebView that really loads the page is searched
        // for inside it.
        WebView web = webView(page.findViewById(walk.id("x5_webView")));
        assertEquals("https://news.example/a2.html", shadowOf(web).getLastLoadedUrl());

        // tapWord returns the tapped view, so its size can be checked after the tap.
        View back = walk.tapWord(page.getWindow().getDecorView(), "返回");
        assertTrue("the back button has a size", back.getWidth() > 0 && back.getHeight() > 0);
        assertTrue("返回 closes the article", page.isFinishing());
    }

    @Test
    public void onlyTheLastTappedTagIsSelected() {
        View news = news();
        assertTrue(walk.await(() -> texts(news).contains("用车")));
        RecyclerView tags = news.findViewById(walk.id("rv_cate"));
        // Selecting 用车 first makes the later check prove that the selection moves, not just that
        // the first tap sets it.
        row(tags, "用车").performClick();
        assertTrue(walk.await(() -> texts(news).contains("机油滤清器多久换一次")));
        row(tags, "行业").performClick();
        assertTrue(walk.await(() -> texts(news).contains("汽配流通行业年度观察") && !texts(news).contains("冬季用车保养五要点")));
        // After the second tap only 行业 is selected, so tapping a tag clears the previously chosen
        // one.
        assertTrue(row(tags, "行业").isSelected());
        assertFalse(row(tags, "用车").isSelected());
    }
}
