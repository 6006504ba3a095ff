/*
 * Tests the launch path under StartRunner: the launcher activity, the licence dialog of a first
 * start, and the home activity the splash starts. The boolean license_agreed in the default shared
 * preferences decides which way the start goes. Agreeing sets it and finishes the splash, while
 * closing the dialog finishes the splash without setting it. Each test gets its own StartWalk and
 * stops it afterwards.
 */
package com.ixraria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The app starts from its launcher; a first start asks for the service agreement, then the
 * mall home shows the logged-out mall with the stand-in server's brands and stores.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class StartTest {
    private StartWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new StartWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void firstStartAgreesToTheLicenceAndShowsTheLoggedOutMall() {
        // Confirms that StartRunner created the manifest's application class rather than a default
        // one.
        assertEquals("com.yy.common.util.YYApplication", walk.app.getClass().getName());

        Activity splash = walk.startLauncher();
        assertEquals("SplashActivity", splash.getClass().getSimpleName());
        Dialog licence = walk.shownDialog();
        assertNotNull("a first start shows the licence dialog", licence);
        View dialogView = licence.getWindow().getDecorView();
        assertTrue(StartWalk.texts(dialogView).contains("服务协议"));

        // tap idles the main looper, so the saved flag and the finishing splash can be checked
        // right away.
        walk.tap(dialogView, "tv_agree");
        assertTrue(PreferenceManager.getDefaultSharedPreferences(walk.app).getBoolean("license_agreed", false));
        assertTrue(splash.isFinishing());

        Activity home = walk.openHome();
        assertEquals("HomeActivity", home.getClass().getSimpleName());
        assertTrue(StartWalk.fragments(home).contains("UnLoginMallFragment"));
        View root = home.getWindow().getDecorView();
        // Brands and stores come from server answers, so the check polls until both texts appear.
        assertTrue("brands and stores from the server", walk.await(() -> {
            List<String> texts = StartWalk.texts(root);
            return texts.contains("博世") && texts.contains("博世上海旗舰店");
        }));
    }

    @Test
    public void laterStartsGoStraightToTheMallHome() {
        // commit writes synchronously, so the flag is stored before the launcher reads it.
        PreferenceManager.getDefaultSharedPreferences(walk.app).edit().putBoolean("license_agreed", true).commit();

        Activity splash = walk.startLauncher();
        assertNull("no licence dialog once agreed", walk.shownDialog());
        assertTrue(splash.isFinishing());
        assertEquals("HomeActivity", walk.openHome().getClass().getSimpleName());
        // The toast text is the app's message for a failed SDK start. Its absence means
        // initialisation got through.
        assertFalse("the Umeng SDK starts", org.robolectric.shadows.ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
    }

    @Test
    public void closingTheLicenceDialogEndsTheStart() {
        Activity splash = walk.startLauncher();
        walk.tap(walk.shownDialog().getWindow().getDecorView(), "tv_close_app");

        assertTrue(splash.isFinishing());
        // The dialog object may still be the latest one, but it is no longer showing, so
        // shownDialog returns null.
        assertNull(walk.shownDialog());
        assertTrue(!PreferenceManager.getDefaultSharedPreferences(walk.app).getBoolean("license_agreed", false));
    }
}
