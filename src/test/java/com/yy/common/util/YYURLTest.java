/*
 * Checks the signature parameters that YYURL adds to a request. Every request carries a time
 * value, an MD5 check value of that time followed by kTime, and fixed sourceType and projectId
 * values. autoAddToken adds the logged-in user's token and an MD5 of token plus kToken. mapParams
 * parses the built parameter string so each value can be read back.
 */
package com.yy.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import base.lib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class YYURLTest {

    /**
     * BigInteger with signum 1 reads the digest as a positive number. %032x pads with zeros, so a
     * digest that starts with byte 0x0f still prints as 32 hex characters beginning "0f".
     */
    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void everyRequestCarriesTheTimeSignature() throws Exception {
        // Only pageNo is given here. The time, check value, sourceType and projectId come from
        // YYURL itself.
        YYURL url = new YYURL("https://host.invalid/api/list", "pageNo=1");

        Map<String, String> params = url.mapParams();
        assertEquals("1", params.get("pageNo"));
        assertEquals(md5(params.get(YYURL.kRequest_params_time) + YYURL.kTime), params.get(YYURL.kRequest_params_timeCheckValue));
        assertEquals("2", params.get("sourceType"));
        assertEquals("2007", params.get("projectId"));
        // No token is added until autoAddToken is called.
        assertFalse(params.containsKey(YYURL.kRequest_params_token));
    }

    @Test
    public void autoAddTokenSignsTheLoggedInUsersToken() throws Exception {
        // The token comes from the YYUser singleton, so a user is logged in first through
        // YYUserTest's helper.
        YYUserTest.login("tok-abc", "shop01", "0", "0");
        YYURL url = new YYURL("https://host.invalid/api/cart", null);

        url.autoAddToken();

        Map<String, String> params = url.mapParams();
        assertEquals("tok-abc", params.get(YYURL.kRequest_params_token));
        assertEquals(md5("tok-abc" + YYURL.kToken), params.get(YYURL.kRequest_params_tokenCheckValue));
        // The full address is the action, "?", and the params string with the token included.
        assertEquals("https://host.invalid/api/cart?" + url.params, url.joinActionAndParams());
    }
}
