/*
 * Sends links straight to the WebViewClient of CommonWebViewNoTitleActivity and checks what each
 * one starts. setUp points all four hosts at a local StubServer, runs the points-mall page through
 * setup(), finds its WebView by walking the view tree and takes the client the shadow recorded.
 * click returns shouldOverrideUrlLoading's answer after running the main looper, and each test
 * then reads the next started activity from the application shadow. A true answer means the client
 * handled the link itself, and false leaves the link to the web view.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixraria.StartRunner;
import com.lanlafen.CommonWebViewNoTitleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * A web page's app links (qeegoo://host?keys) open the native screens the page's client
 * routes them to; a phone link opens the dialer with its number.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WebLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private ActivityController<CommonWebViewNoTitleActivity> page;
    private WebView web;
    private WebViewClient client;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        String host = "http://127.0.0.1:" + server.port() + "/";
        // All four host slots get the same server, so whichever host the page builds its URL from,
        // it points at the StubServer.
        HostUtils.setHosts(host, host, host, host);
        Intent intent = new Intent(app, CommonWebViewNoTitleActivity.class);
        intent.putExtra("title", "积分商城");
        intent.putExtra("url", host + "mObdator/integral/index.mpi?from=app");
        // setup() takes the activity through create, start and resume, so the page URL is already
        // loaded when the tests run.
        page = Robolectric.buildActivity(CommonWebViewNoTitleActivity.class, intent).setup();
        web = find(page.get().getWindow().getDecorView());
        client = shadowOf(web).getWebViewClient();
    }

    @After
    public void tearDown() {
        // The page goes through pause, stop and destroy before the server it loaded from is
        // stopped.
        page.pause().stop().destroy();
        server.stop();
    }

    /**
     * Depth-first search that returns the first WebView below view, or null if the tree has none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean click(String link) {
        // The client is called directly, so no page navigation takes place for the link.
        boolean handled = client.shouldOverrideUrlLoading(web, link);
        // Runs the work the client posted to the main looper, such as starting a screen or
        // finishing the page, before the test reads the results.
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    @Test
    public void theOrderListLinkOpensTheOrdersOfItsStatus() {
        // The page URL loads with a validTime parameter appended after from=app.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://127.0.0.1:" + server.port() + "/mObdator/integral/index.mpi?from=app&validTime="));

        assertTrue(click("qeegoo://gotoOrderList?status=3"));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.elnelin.order.UserOrderListMainActivity", next.getComponent().getClassName());
        // The client maps status 3 in the link to the state extra 120. The list screen is opened
        // and the web page finishes.
        assertEquals(120, next.getIntExtra("state", -1));
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void theDrawAndJyjLinksOpenTheirPages() {
        assertTrue(click("qeegoo://orderDraw?"));
        assertEquals("com.lanlafen.CommonWebViewActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(click("qeegoo://goJYJ?"));
        assertEquals("jyj.home.JyjMainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoreCategoryLinkOpensThatStoresGoods() {
        // storeId becomes the string extra strFlagshipStoreId. The category name goes into the
        // JSON carried by the secondCategory extra.
        assertTrue(click("qeegoo://listGoodsShip?flagshipStoreId=7&categoryId=3&categoryLevel=2&categoryName=机油"));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.evnovan.FlagStoreGoodsListActivity", next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("strFlagshipStoreId"));
        assertTrue(next.getStringExtra("secondCategory").contains("\"name\":\"机油\""));
    }

    @Test
    public void aStoreCategoryLinkWithoutAStoreOpensNothing() {
        // Without flagshipStoreId, the link is still claimed, returning true, but no screen opens.
        assertTrue(click("qeegoo://listGoodsShip?categoryId=3"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aLinkThisVersionDoesNotKnowAsksForAnUpdate() {
        // An app link with an unknown host is claimed, opens nothing, and shows a toast asking for
        // an update.
        assertTrue(click("qeegoo://liveRoom?id=5"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("使用此功能请升级到最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhoneLinkDialsItsNumber() {
        // A tel: link opens ACTION_DIAL with the same URI, so the number is unchanged.
        assertTrue(click("tel:4008008888"));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008008888", dial.getDataString());
    }

    @Test
    public void anOrdinaryLinkStaysInThePage() {
        // An http link is not claimed, so the web view loads it and the page stays open.
        assertFalse(click("http://127.0.0.1:" + server.port() + "/mObdator/integral/goods.mpi?id=1"));
        assertFalse(page.get().isFinishing());
    }
}
