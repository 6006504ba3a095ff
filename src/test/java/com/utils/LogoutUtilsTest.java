/*
 * Logs a user in, opens a plain web screen and then the new-car web page, and calls the page's
 * JavaScript bridge method that jumps to login. After the main looper idles, the checks confirm
 * that the login flag and a user preference were reset, the earlier screen is finishing and the
 * login screen was started.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;
import com.lanlafen.CommonWebViewActivity;
import com.lanlafen.NewCarAndInsuranceWebActivity;
import com.yy.common.util.YYUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * A page that finds the session gone logs the user out: the user data is cleared, the open
 * screens close and the login screen opens.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class LogoutUtilsTest {
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        // Each test starts logged in, since the logout needs a session to end.
        walk.login("zhangwei", "123456");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Depth-first, returning the first WebView in child order, or null if there is none.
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

    @Test
    public void thePageAskingForLoginLogsTheUserOut() throws Exception {
        assertTrue(YYUser.getInstance().isLogined());
        // A marker in the user preferences, so their clearing can be seen.
        YYUser.getUserPreferences().edit().putInt("shortCut_IM", 1).commit();
        Activity other = Robolectric.buildActivity(CommonWebViewActivity.class,
                new Intent(walk.app, CommonWebViewActivity.class).putExtra("title", "订单抽奖")).setup().get();
        Activity page = Robolectric.buildActivity(NewCarAndInsuranceWebActivity.class,
                new Intent(walk.app, NewCarAndInsuranceWebActivity.class)).setup().get();

        // The object the page registered on its WebView under the JavaScript name android, read
        // through the shadow.
        Object js = shadowOf(find(page.getWindow().getDecorView())).getJavascriptInterface("android");
        // Invoked by reflection, since the bridge's class is only known at run time.
        js.getClass().getMethod("JSJumpToLoginMainVC").invoke(js);
        // Runs the work the bridge posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(YYUser.getInstance().isLogined());
        // With -1 as the default, reading 0 means the key now holds 0 rather than the 1 written
        // before.
        assertEquals(0, YYUser.getUserPreferences().getInt("shortCut_IM", -1));
        // The screen opened earlier is finishing as well.
        assertTrue(other.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.elnelin.UserLoginViewPageActivity", next.getComponent().getClassName());
    }
}
