/*
 * Checks the YYUser singleton's login and logout. onLogin takes every user field by position, and
 * the test reads them back through getters and the flags that idAppRole drives. Two values can
 * also be read through PreferencesUtils. onLogout clears the token and role but keeps the last
 * login name.
 */
package com.yy.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import base.lib.base.BaseApplication;
import base.lib.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class YYUserTest {

    /**
     * Shared with YYURLTest. Only the token, login name, idAppRole and canLogAZ vary. The other
     * positional values are fixed, and swapping two of them would store each in the other's field
     * without any error.
     */
    static void login(String token, String loginName, String idAppRole, String canLogAZ) {
        YYUser.getInstance().onLogin(token, loginName, "1", "store9", "0", "0", "0", canLogAZ, "org1", "Org",
                "b2b1", "user1", "User", "b2bUser", "w", "imUser", "key", idAppRole, "emp1", "1", "zc1", "0",
                "1", "0", "Name", "ucTok", "findTok", "ucParty", "ucUser", "0", "party1", "0", "0");
    }

    @Test
    public void loginStoresTheUserAndLogoutClearsIt() {
        YYUser user = YYUser.getInstance();
        // The singleton must start logged out for the later checks to mean anything.
        assertFalse(user.isLogined());

        // An idAppRole of "0,3" gives isAdmin true, hasYyc true and isYyc false, according to the
        // asserts below.
        login("tok-123", "shop01", "0,3", "1");

        assertTrue(user.isLogined());
        assertEquals("tok-123", user.getUserToken());
        assertEquals("shop01", user.getLoginName());
        assertEquals("findTok", user.getFindToken());
        assertEquals("store9", user.getAreaShoppingStoreId());
        assertTrue(user.isAdmin());
        assertTrue(user.hasYyc());
        assertFalse(user.isYyc());
        // the ERP module reads the same values through PreferencesUtils
        assertEquals("1", PreferencesUtils.getString("canLogAZ", ""));
        assertEquals("emp1", PreferencesUtils.getString("idEmployee", ""));

        user.onLogout();

        assertFalse(user.isLogined());
        assertEquals("", user.getUserToken());
        assertEquals("", user.getIdAppRole());
        assertFalse(user.isAdmin());
        // After logout the token and role read as "", while the last login name survives for the
        // next login.
        assertEquals("shop01", user.getLastUserLoginName());
    }
}
