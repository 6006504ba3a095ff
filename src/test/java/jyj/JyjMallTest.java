package jyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * J41: the JYJ mall home — its page links open the goods list of a category, or my orders once
 * logged in.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class JyjMallTest {
    private JyjWalk walk;
    private Activity home;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        walk = new JyjWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private void openHome() {
        home = walk.open(new Intent().setClassName(walk.app, "jyj.home.JyjMainActivity"));
        web = (WebView) JyjWalk.fragmentView(home, "JyjMallFragment").findViewById(walk.id("webView"));
    }

    private String follow(String link) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        JyjWalk.idle();
        Intent next = shadowOf(home).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void categoryLinkListsThatCategorysGoods() {
        openHome();
        assertTrue(JyjWalk.texts(home.getWindow().getDecorView()).contains("查找"));
        assertEquals("jyj.goods.list.JyjGoodsListActivity", follow("jyjautozi://category?type=1&directType=1&categoryId=101&name=滤清器"));
        Activity goods = walk.openNext(home);
        List<String> texts = JyjWalk.rowTexts(walk.listShows(goods, null, "博世 机油滤清器 0986AF0051"));
        assertTrue(texts.contains("曼牌 空气滤清器 C27009"));
        assertFalse("another category", texts.contains("大众 前刹车片 1K0698151A"));
    }

    @Test
    public void ordersLinkAsksForLoginFirst() {
        openHome();
        assertEquals("com.elnelin.UserLoginViewPageActivity", follow("jyjautozi://dingdan"));
        shadowOf(home).getNextStartedActivity();
        walk.login("zhangwei", "123456");
        assertEquals("jyj.order.JyjOrderListMainActivity", follow("jyjautozi://dingdan"));
    }
}
