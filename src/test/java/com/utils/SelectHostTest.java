/*
 * Checks that the hosts saved on the host screen decide where later requests go. setUp starts a
 * second StubServer from a copy of the shared data file in which the login password and one goods
 * brand are changed, so a login or a goods row shows which server answered. typeHosts fills the
 * JYJ and B2B fields and presses the nav bar's right button to save them. The tests then log in or
 * open the JYJ goods list, tap a row of the B2B host list, or type a JYJ host that is not an http
 * address. tearDown stops the walk and the second server.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.SelectHostActivity;
import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;
import com.jalnoren.b2bautozimall.R;
import com.net.constants.HttpConsts;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.yy.common.util.YYUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubs.server.StubServer;

/**
 * Mall: the B2B and JYJ hosts saved on the host screen are where the next mall and JYJ requests
 * (here the login and a JYJ goods list) go.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class SelectHostTest {
    /**
     * A new walk is made in each setUp and stopped in tearDown, so no screen or login carries over
     * between tests.
     */
    private AccountWalk walk;
    /**
     * The second server. It is started on a free port from the edited copy of the data file.
     */
    private StubServer other;
    /**
     * Base address of the second server, with no trailing slash. This is the form typed into the
     * host fields.
     */
    private String otherHost;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        // On the other server the same account has another password and a JYJ goods another brand, so a login or
        // a goods list shows which server answered.
        Path data = Files.createTempFile("web-select-host", ".json");
        // replace only changes an exact match of its target text. If the spacing or values in
        // data.json differ, the copy keeps the old password and brand, and the login with 654321
        // or the second brand check then fails.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        Files.write(data, json.replace("\"loginName\": \"zhangwei\", \"password\": \"123456\"",
                "\"loginName\": \"zhangwei\", \"password\": \"654321\"").replace("曼牌 空气滤清器", "马勒 空气滤清器").getBytes(StandardCharsets.UTF_8));
        // Port 0 asks for any free port, and port() reports the one that was bound.
        other = StubServer.start(0, data);
        otherHost = "http://127.0.0.1:" + other.port();
    }

    @After
    public void tearDown() {
        walk.stop();
        other.stop();
    }

    /**
     * Returns the host screen so that callers can check whether saving finished it and what result
     * code it set.
     */
    private Activity typeHosts(String jyj, String b2b) {
        Activity screen = walk.open("com.SelectHostActivity");
        ((EditText) screen.findViewById(R.id.eidt_o2o_host)).setText(jyj);
        ((EditText) screen.findViewById(R.id.eidt_b2b_host)).setText(b2b);
        ((SelectHostActivity) screen).navBarOnClickWithRightButton();
        return screen;
    }

    @Test
    public void theSavedHostTakesTheNextLogin() {
        // Both fields get the second server, so the following login can only go there.
        Activity screen = typeHosts(otherHost, otherHost);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(otherHost + "/", HttpConsts.getServer());

        // The password 654321 exists only in the edited copy, so a successful login proves the
        // request reached the second server.
        walk.login("zhangwei", "654321");
        assertTrue(YYUser.getInstance().isLogined());
    }

    /**
     * Opens the JYJ goods list with a fixed search word and polls through walk.await until some
     * row's texts contain name. The method returns whatever await yields.
     */
    private boolean jyjGoodsShow(String name) {
        Activity goods = walk.open("jyj.goods.list.JyjGoodsListActivity", new Intent().putExtra("searchData", "空气滤清器"));
        ListView list = ((PullToRefreshListView) goods.findViewById(R.id.listview)).getRefreshableView();
        return walk.await(() -> {
            // The adapter is read again on every poll because rows arrive only after the response.
            // getView gets a null convertView so each row is built fresh for its texts.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (AccountWalk.texts(list.getAdapter().getView(i, null, list)).contains(name)) return true;
            }
            return false;
        });
    }

    @Test
    public void theSavedJyjHostTakesTheNextJyjList() {
        // Before any save, the list comes from the walk's default server and shows the original
        // brand.
        assertTrue(jyjGoodsShow("曼牌 空气滤清器 C27009"));
        // Only the JYJ host changes. The B2B field is given the current server, so mall requests
        // stay where they were.
        typeHosts(otherHost, HttpConsts.getServer());
        assertTrue(jyjGoodsShow("马勒 空气滤清器 C27009"));
    }

    /** The row of the drawn B2B list that shows this host name, or null. */
    private static android.widget.TextView hostName(Activity screen, String name) {
        // Looks only at the list's laid-out children, not at the adapter, so only rows that are
        // actually drawn can be found.
        ListView list = (ListView) screen.findViewById(R.id.listview_fatting);
        AccountWalk.shown(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView row = (android.widget.TextView) list.getChildAt(i).findViewById(R.id.textview_name);
            if (name.equals(row.getText().toString())) return row;
        }
        return null;
    }

    /** A host row tapped as a finger would fills the B2B field, and its name is marked apart from the other rows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPickedHostRowIsMarked() {
        // The qualifiers fix the screen at 360x640 dp, so the list lays out rows with real sizes
        // and positions.
        Activity screen = walk.open("com.SelectHostActivity");
        android.widget.TextView picked = hostName(screen, "询价");
        assertTrue(picked != null && picked.getWidth() > 0 && picked.getHeight() > 0);
        int[] at = new int[2];
        // at holds the row's top-left corner in window coordinates, and the tap goes to its
        // center. For a row at (16, 200) that is 100 wide and 40 high, the tap lands at (66, 220).
        picked.getLocationInWindow(at);
        android.graphics.Rect list = new android.graphics.Rect();
        screen.findViewById(R.id.listview_fatting).getGlobalVisibleRect(list);
        assertTrue("the row is drawn in its list", list.contains(at[0] + picked.getWidth() / 2, at[1] + picked.getHeight() / 2));
        // A DOWN and then an UP at the same point make one tap through the decor view. The list's
        // own touch handling therefore chooses the row, as it would for a finger.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, at[0] + picked.getWidth() / 2f, at[1] + picked.getHeight() / 2f, 0);
            screen.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets the click handling the tap posted, including delayed runnables, run within one
        // second of looper time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The row is looked up again after the tap. Its URL is read from the textview_url sibling
        // under the same parent as the name.
        String url = ((android.widget.TextView) ((android.view.View) hostName(screen, "询价").getParent()).findViewById(R.id.textview_url)).getText().toString();
        assertEquals(url, ((EditText) screen.findViewById(R.id.eidt_b2b_host)).getText().toString());
        // Marking is checked as a text color that differs from another row's color, not as any
        // particular color.
        assertTrue("the picked row is marked", hostName(screen, "询价").getCurrentTextColor() != hostName(screen, "开发者B").getCurrentTextColor());
    }

    @Test
    public void aHostThatIsNoHttpAddressIsNotSaved() {
        String before = HttpConsts.getServer();
        Activity screen = typeHosts("jyj.local", otherHost);
        // A rejected host leaves the screen open and shows the toast, and the saved B2B server
        // stays as it was before.
        assertFalse(screen.isFinishing());
        assertEquals("JYJ host 不是有效的http地址", ShadowToast.getTextOfLatestToast());
        assertEquals(before, HttpConsts.getServer());
    }
}
