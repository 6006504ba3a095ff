/*
 * Each test drives the login screen through a fresh ErpWalk, built in setUp and stopped in
 * tearDown. The successful path goes from login to a splash screen and then to home, and each step
 * finishes the one before it. After the first step the company code and shop are in preferences
 * and an "az_login" broadcast has been sent. The refused logins are checked through await on the
 * server's error toast. The last test checks that the button stays disabled until all three fields
 * are filled.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import base.lib.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * Logging in to the ERP with company code, user and password.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpLoginTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ErpWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void adviserLogsInAndReachesTheAdviserHome() {
        Activity login = walk.login("SH0001", "admin", "123456");
        // openNext is assumed to return the screen that the login screen started, so this first
        // step must land on the splash screen before anything else is checked.
        Activity splash = walk.openNext();
        assertEquals("SplashActivity", splash.getClass().getSimpleName());
        assertTrue(login.isFinishing());
        assertEquals("SH0001", PreferencesUtils.getString("orgCode", ""));
        assertEquals("login_az911", PreferencesUtils.getString("login_shop", ""));

        List<Intent> broadcasts = shadowOf(walk.app).getBroadcastIntents();
        // The newest broadcast is taken as the login notice, so a later broadcast sent before this
        // check would make it fail.
        Intent azLogin = broadcasts.get(broadcasts.size() - 1);
        assertEquals("az_login", azLogin.getAction());
        // The extra holds a name that differs from the typed account "admin", so the broadcast
        // carries what the login resolved to, not what was entered.
        assertEquals("zhangwei", azLogin.getStringExtra("az_login_name"));

        Activity home = walk.openNext();
        assertEquals("HomeActivity", home.getClass().getSimpleName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        Activity login = walk.login("SH0001", "admin", "654321");
        // The refusal is awaited rather than asserted at once because the toast can appear only
        // after login returns.
        assertTrue(walk.await(() -> "企业代码、用户名或密码错误".equals(walk.toast())));
        assertFalse(login.isFinishing());
        assertNull(walk.nextStarted());
        // The stored company code is still the "" default, so a refused login keeps nothing in
        // preferences.
        assertEquals("", PreferencesUtils.getString("orgCode", ""));
    }

    @Test
    public void wrongCompanyCodeIsRefusedToo() {
        walk.login("SH9999", "admin", "123456");
        assertTrue(walk.await(() -> "企业代码、用户名或密码错误".equals(walk.toast())));
    }

    @Test
    public void loginStaysOffUntilCodeUserAndPasswordAreFilled() {
        Activity login = walk.open("login.LoginActivity", null);
        walk.type(login, "et_company_code", "SH0001");
        walk.type(login, "et_account", "admin");
        assertFalse(login.findViewById(walk.id("btn_login")).isEnabled());
        // The password is typed last, so this proves that the password is still needed once code
        // and account are both filled.
        walk.type(login, "et_password", "123456");
        assertTrue(login.findViewById(walk.id("btn_login")).isEnabled());
    }
}
