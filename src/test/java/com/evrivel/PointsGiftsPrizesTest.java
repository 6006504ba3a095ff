/*
 * Tests the points mall's gift page, the points records and the prize list by driving the app
 * under Robolectric through AccountWalk. Each test gets a new walk, usually logs in, opens an
 * activity by class name, and uses walk.await to wait for server data to reach the view tree. It
 * then checks texts, toasts or the intent started next. gift() opens gift 31 and waits until its
 * page is filled, and exchangeOne() builds on it to run one exchange through the address screen.
 * The private helpers turn RecyclerView and ListView rows into plain strings for the assertions.
 */
package com.evrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A gift tapped in the points mall (我的 → 积分商城) opens its page; it is exchanged for at most
 * its stock and the user's points, which it takes; the points (福豆) records and the prizes won
 * are listed from the stand-in server. App classes are reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class PointsGiftsPrizesTest {
    /**
     * The name is used both as the walk's activity name and through Class.forName for the intent's
     * component, so a renamed activity fails every gift test with a ClassNotFoundException.
     */
    static final String GIFT = "com.evrivel.MallGiftInfoAcrivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        // A new walk before each test, stopped after it, so no test reuses another's login or
        // server.
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private Activity gift() throws Exception {
        // The giftId extra "31" picks the gift whose stock of 5 and price of 800 points the tests
        // below expect.
        Activity gift = walk.open(GIFT, new Intent(walk.app, Class.forName(GIFT)).putExtra("giftId", "31"));
        // The details arrive asynchronously, so this waits for the gift's name, and a timeout
        // fails here instead of returning a half-filled page.
        assertTrue(walk.await(() -> AccountWalk.texts(gift.getWindow().getDecorView()).contains("米其林 雨刮片套装")));
        return gift;
    }

    /**
     * The phone-size qualifier gives the page a 360x640dp screen, so the exchange button has to be
     * laid out with a real size, which is checked after the tap.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aGiftIsExchangedForAtMostItsStock() throws Exception {
        walk.login("zhangwei", "123456");
        Activity gift = gift();
        View page = gift.getWindow().getDecorView();
        assertEquals("礼品数量:5", ((TextView) walk.find(page, "textview_stock_num")).getText().toString());
        assertEquals("800", ((TextView) walk.find(page, "textview_exchange_integral")).getText().toString());
        assertEquals("¥98.00", ((TextView) walk.find(page, "textview_market_price")).getText().toString());

        ViewGroup picker = (ViewGroup) walk.find(page, "hpicker");
        // The quantity starts at 1, so five taps of + make 6, one more than the stock of 5, and
        // the exchange below is refused with a toast and starts nothing.
        for (int i = 1; i < 6; i++) walk.tapWord(picker, "+");
        View exchange = walk.tapWord(page, "兑换");
        assertTrue(exchange.getWidth() > 0 && exchange.getHeight() > 0);
        assertEquals("兑换礼品数量不足!", walk.toast());
        assertEquals(null, walk.nextStarted(gift));

        // One − brings the quantity back to 5, equal to the stock, so this exchange goes on to the
        // address screen with giftId 31 and quantity 5.
        walk.tapWord(picker, "−");
        walk.tapWord(page, "兑换");
        Intent address = shadowOf(gift).getNextStartedActivity();
        assertEquals("com.elnelin.useraddress.UserAddressActivity", walk.startedClass(address));
        assertEquals("31", address.getStringExtra("giftId"));
        assertEquals(5, address.getIntExtra("quantity", 0));
    }

    @Test
    public void aGiftTappedInThePointsMallOpensItsPage() throws Exception {
        walk.login("zhangwei", "123456");
        // The tab index is set before the host is built, so it opens on tab 4, where the test
        // expects UserFragment's view with the mall entry.
        AccountWalk.call("com.MainActivity", "setTabIndex", new Class<?>[]{int.class}, 4);
        Activity host = walk.open("com.MainActivity");
        walk.tapWord(walk.fragment(host, "UserFragment").getView(), "积分商城");
        Activity mall = walk.openNext(host);
        WebView web = AccountWalk.first(mall.getWindow().getDecorView(), WebView.class);
        // The mall is a web page, so the test reads the URL the WebView last loaded; the \A
        // delimiter makes Scanner return the whole stream as one token.
        String page = new java.util.Scanner(new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
        // Captures the href of the anchor whose text is the gift's name; if no such link exists,
        // the assertion prints the page.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\">米其林 雨刮片套装<").matcher(page);
        assertTrue(page, link.find());
        // Handing the link to the WebViewClient acts like a tap inside the page, and that is what
        // starts the gift screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
        Activity gift = walk.openNext(mall);
        assertTrue(walk.await(() -> AccountWalk.texts(gift.getWindow().getDecorView()).contains("礼品数量:5")));
        // Its details below come from the server as a page.
        WebView details = (WebView) walk.find(gift.getWindow().getDecorView(), "webView_detail");
        // The same whole-stream read for the detail view; the page must name the gift and its
        // 800-point price.
        String detail = new java.util.Scanner(new java.net.URL(shadowOf(details).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(detail, detail.contains("米其林 雨刮片套装") && detail.contains("兑换积分：800"));
    }

    @Test
    public void aGuestIsAskedToLogInFirst() throws Exception {
        Activity gift = gift();
        // With no login, the exchange button gives a login prompt and starts the login screen
        // instead of the address screen.
        walk.tap(gift.getWindow().getDecorView(), "gift_exchange");
        assertEquals("请登录", walk.toast());
        assertEquals("com.elnelin.UserLoginViewPageActivity", walk.nextStarted(gift));
    }

    @Test
    public void withoutAGiftTheScreenCloses() throws Exception {
        // With no giftId extra, the screen finishes itself while it is being built.
        Activity gift = walk.open(GIFT);
        assertTrue(gift.isFinishing());
    }

    @Test
    public void thePointsRecordsAreListed() {
        walk.login("zhangwei", "123456");
        Activity fudou = walk.open("com.dalvedor.FuDouDetailActivity");
        RecyclerView list = (RecyclerView) walk.find(fudou.getWindow().getDecorView(), "rv_detail");
        // Waits for one known record, then reads the rows again so that both the +50 gain and the
        // -20 deduction come from the same layout.
        assertTrue(walk.await(() -> texts(list).contains("订单返福豆")));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.contains("+50") && rows.contains("-20") && rows.contains("福豆抵扣"));
    }

    @Test
    public void thePrizesWonAreListedWithTheirDateAndState() {
        walk.login("zhangwei", "123456");
        Activity rewards = walk.open("com.UserRewardActivity");
        // The reward screen's list is found by type, as the first ListView in the tree.
        ListView list = first(rewards.getWindow().getDecorView());
        assertTrue(walk.await(() -> rows(list).contains("车载吸尘器")));
        List<String> rows = rows(list);
        // The rows must carry the order number, the date, the prize grade and a different shipping
        // state for each of two prizes.
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("DR1001", "2024-06-02", "一等奖", "待发货", "洗车海绵", "已收货")));
    }

    /** Ten more prizes make a second page; pulling up for it without a connection ends, ready to pull again. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFailedPullUpForMorePrizesEnds() throws Exception {
        walk.login("zhangwei", "123456");
        // rows is a private method of the walk's server, reached by reflection; the test grows the
        // list it returns so that later prize requests span a second page.
        java.lang.reflect.Method rows = walk.server.getClass().getDeclaredMethod("rows", String.class);
        rows.setAccessible(true);
        List<java.util.Map<String, Object>> prizes = (List<java.util.Map<String, Object>>) rows.invoke(walk.server, "miscDrawRecords");
        // Copies the record at index 1, so at least two records must exist; each copy is a
        // separate HashMap.
        for (int i = 0; i < 10; i++) prizes.add(new java.util.HashMap<>(prizes.get(1)));
        Activity rewards = walk.open("com.UserRewardActivity");
        PullToRefreshListView pull = AccountWalk.first(rewards.getWindow().getDecorView(), PullToRefreshListView.class);
        // Mode BOTH means pulling up from the end has been switched on, which only happens once
        // the list has loaded.
        assertTrue(walk.await(() -> pull.getMode() == PullToRefreshBase.Mode.BOTH));
        // With the server stopped, the request for the next page fails.
        walk.server.stop();
        // Without a window pass the list has no size, so it is measured and laid out at 1080x5000
        // to put the touch points inside it.
        pull.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 1080, 5000);
        // Step 0 presses at y=4990; steps 1 to 10 each move 40px up, ending at 4990-400=4590,
        // which makes a 400px drag upward from the list's bottom edge.
        for (int step = 0; step <= 10; step++) touch(pull, step == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 540, 4990 - 40 * step);
        // Releasing where the drag ended starts the load of the next page.
        touch(pull, MotionEvent.ACTION_UP, 540, 4590);
        assertTrue(walk.await(() -> "请求超时,请重试".equals(walk.toast())));
        // After the timeout toast, the list must have left its refreshing state so that it can be
        // pulled again.
        assertFalse(pull.isRefreshing());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once dispatched, and idle then runs whatever the touch
        // posted.
        event.recycle();
        AccountWalk.idle();
    }

    private static List<String> texts(RecyclerView list) {
        // RecyclerView creates its row children only during layout, so it is laid out at 480x4000
        // first; only rows that fit in that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.addAll(AccountWalk.texts(list.getChildAt(i)));
        return out;
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A null adapter gives an empty list, and getView with a null convertView builds a fresh
        // row for every item, including rows not on screen.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (row != null) out.addAll(AccountWalk.texts(row));
        }
        return out;
    }

    /**
     * Depth-first, returning the first ListView in pre-order, or null.
     */
    private static ListView first(View root) {
        if (root instanceof ListView) return (ListView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = first(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Exchanges one of the gift from its page through the address screen; the message shown. */
    private String exchangeOne() throws Exception {
        Activity gift = gift();
        // When logged in, the exchange button opens the address screen.
        walk.tap(gift.getWindow().getDecorView(), "gift_exchange");
        Activity address = walk.openNext(gift);
        View page = address.getWindow().getDecorView();
        // Waits for the account's address to show before submitting.
        assertTrue(walk.await(() -> AccountWalk.texts(page).contains("上海市徐汇区漕溪北路 88 号")));
        walk.tap(page, "textview_order_submit");
        // Either outcome ends the wait: a success closes the address screen, and a refusal leaves
        // it open with a toast starting 积分; anything else times out.
        assertTrue(walk.await(() -> walk.toast() != null && (address.isFinishing() || walk.toast().startsWith("积分"))));
        return walk.toast();
    }

    @Test
    public void anExchangeTakesItsPointsAndTooFewLeftAreRefused() throws Exception {
        walk.login("zhangwei", "123456");
        assertEquals("兑换成功", exchangeOne());
        // After one exchange, reopening the gift shows its stock down from 5 to 4.
        assertEquals("礼品数量:4", ((TextView) walk.find(gift().getWindow().getDecorView(), "textview_stock_num")).getText().toString());
        assertEquals("1200 - 800 leaves 400", "积分不足，兑换需要800积分", exchangeOne());
    }
}
