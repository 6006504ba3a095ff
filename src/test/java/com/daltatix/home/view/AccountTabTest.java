/*
 * Exercises the account tab of the mall home: each cell's screen, the ERP role cells, the message
 * centre's unread count and logging in from the tab. The helpers tap the 我的 radio button and fetch
 * LeftFragment, test whether a named fragment is added and visible, and open the activity a tap
 * starts. Each test builds its own AccountWalk and stops it afterwards.
 */
package com.daltatix.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The mall home's account tab 我的 (LeftFragment): each cell opens its screen, and an account that
 * may use the ERP sees its roles. Logging in from 我的 → 登录/注册 closes the login screen and
 * leaves tab 0 with the logged-in home only. App classes are reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class AccountTabTest {
    private static final String HOME = "com.daltatix.home.view.HomeActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private View accountTab(Activity home) {
        walk.tap(home.getWindow().getDecorView(), "rb_me");
        return walk.fragment(home, "LeftFragment").getView();
    }

    /**
     * A fragment counts as shown only when it is added and not hidden. An AssertionError from
     * walk.fragment is treated as not shown instead of failing the test.
     */
    private boolean shown(Activity home, String name) {
        try {
            Fragment f = walk.fragment(home, name);
            return f.isAdded() && !f.isHidden();
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Taps a cell and opens the screen it starts, answering its class. */
    private String opens(Activity home, View page, String cell) {
        // Clears earlier started intents so that openNext takes the screen this tap starts, not
        // one left over from a previous cell.
        shadowOf(home).clearNextStartedActivities();
        walk.tap(page, cell);
        Activity screen = walk.openNext(home);
        // The cell name is the failure message, so a failing assertion names the cell that broke.
        assertTrue(cell, screen.getWindow().getDecorView().isShown());
        return screen.getClass().getName();
    }

    @Test
    public void everyCellOpensItsScreen() {
        walk.login("zhangwei", "123456");
        Activity home = walk.open(HOME);
        View page = accountTab(home);

        assertEquals("com.MainActivity", opens(home, page, "cv_account"));
        assertEquals("com.elnelin.restpwd.ResetPwdActivity", opens(home, page, "cv_safe"));
        assertEquals("com.elnelin.useraddress.UserHomeAddressActivity", opens(home, page, "cv_address"));
        assertEquals("com.elnelin.bills.UserBillInfoActivity", opens(home, page, "cv_invoice"));
        assertEquals("com.daltatix.home.view.NoPassWordPayActivity", opens(home, page, "cv_no_password_pay"));
        assertEquals("com.daltatix.home.view.ContractListActivity", opens(home, page, "cv_contract"));
        assertEquals("com.message.view.MessageActivity", opens(home, page, "cv_msg"));
        assertEquals("com.SelectHostActivity", opens(home, page, "cv_host"));

        // zhangwei may use the ERP as 采购 only: that role's cell alone shows, and leads to 我的.
        assertEquals(View.GONE, walk.find(page, "cv_h1").getVisibility());
        assertEquals(View.GONE, walk.find(page, "cv_h2").getVisibility());
        assertEquals(View.VISIBLE, walk.find(page, "cv_h3").getVisibility());
        walk.tap(page, "cv_h3");
        // The role cell restarts the home rather than opening another screen. Index 4 is required,
        // so the default of 0 would fail the check if the extra were absent.
        Intent role = shadowOf(home).getNextStartedActivity();
        assertEquals(HOME, walk.startedClass(role));
        assertEquals(4, role.getIntExtra("index", 0));

        walk.tap(page, "cv_clear");
        assertEquals("清除成功", walk.toast());
        walk.tap(page, "tv_phone");
        // The phone cell must start a dial intent, not a call.
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).getNextStartedActivity().getAction());
    }

    /** From the mall: 消息中心 lists zhangwei's messages, as many unread as the launcher badge counted at log-in and the purchase home's bar shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theMessageCentreListsAsManyUnreadAsTheBadgeCounts() {
        walk.login("zhangwei", "123456");
        android.content.SharedPreferences prefs = com.yy.common.util.YYUser.getUserPreferences();
        // The badge count is written to the user preferences after login, so it is polled until it
        // is above zero and then frozen as text for comparison.
        assertTrue(walk.await(() -> prefs.getInt("shortCut_push", 0) > 0));
        String unread = String.valueOf(prefs.getInt("shortCut_push", 0));
        Activity home = walk.open(HOME);
        View bar = walk.find(walk.fragment(home, "PurchaseFragment").getView(), "layout_msg");
        // A width above zero means the count view has been laid out, not merely given its text.
        assertTrue(walk.await(() -> AccountWalk.shown(bar).contains(unread) && walk.find(bar, "tv_msg_count").getWidth() > 0));
        walk.tapWord(accountTab(home), "消息中心");
        View messages = walk.openNext(home).getWindow().getDecorView();
        // The message centre must show the same unread number as the badge, plus a known message
        // title.
        assertTrue(walk.await(() -> AccountWalk.shown(messages).containsAll(java.util.Arrays.asList("报价已确认", unread))));
    }

    @Test
    public void afterLoggingInFromTheAccountTabTabZeroShowsOnlyTheLoggedInHome() {
        Activity home = walk.open(HOME);
        View page = accountTab(home);
        // Logged out, the 采购 role cell is hidden.
        assertEquals(View.GONE, walk.find(page, "cv_h3").getVisibility());

        walk.tapWord(page, "登录/注册");
        Activity login = walk.openNext(home);
        View form = walk.fragment(login, "LoginFragment").getView();
        walk.type(form, "edittext_account", "lina");
        walk.type(form, "edittext_password", "654321");
        walk.tap(form, "button_commit_login");

        // PurchaseFragment appearing on the home marks the login as done. The checks that follow
        // then expect the login screen to be finishing, the logged-out fragments to be gone and
        // rb_main to be checked.
        assertTrue(walk.await(() -> shown(home, "PurchaseFragment")));
        assertTrue("the login screen closes", login.isFinishing());
        assertFalse("the logged-out account page is gone", shown(home, "LeftFragment"));
        assertFalse(shown(home, "UnLoginMallFragment"));
        assertTrue("the bar marks tab 0", ((android.widget.RadioButton) walk.find(home.getWindow().getDecorView(), "rb_main")).isChecked());
    }
}
