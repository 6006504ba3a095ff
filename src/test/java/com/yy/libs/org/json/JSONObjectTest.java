/*
 * Checks this package's JSON classes. Nested values parse into com.yy.libs.org.json types, and the
 * ForKey accessors give "" or an empty array for null or missing keys instead of throwing.
 * arrayList() is a live list behind a JSONArray, append adds another array's items, and bad text
 * throws this package's JSONException.
 */
package com.yy.libs.org.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import base.lib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class JSONObjectTest {

    @Test
    public void parsedValuesAreOfThisPackageAndAccessorsAreLenient() {
        JSONObject json = new JSONObject("{\"status\":{\"code\":\"0000\"},\"data\":{\"list\":[{\"id\":7},{\"id\":8}]},\"n\":null}");

        assertEquals("0000", json.jsonForKey("status").stringForKey("code"));
        JSONArray list = json.jsonForKey("data").arrayForKey("list");
        assertTrue(list.get(0) instanceof JSONObject);
        // The number 8 is read back as the string "8" through stringForKey.
        assertEquals("8", list.getJSONObject(1).stringForKey("id"));
        // JSON null reads as "", the same value as a missing key.
        assertEquals("", json.stringForKey("n"));
        assertEquals("", json.stringForKey("missing"));
        assertEquals(0, json.arrayForKey("missing").length());
        // The default 5 is returned because the key is absent.
        assertEquals(5, json.getInt("missing", 5));
    }

    @Test
    public void arrayListIsALiveViewAndAppendAddsItems() {
        JSONArray array = new JSONArray("[{\"name\":\"a\"},{\"name\":\"b\"}]");
        JSONObject c = new JSONObject().put("name", "c");

        // After the add the list is c, a, b, and remove(2) drops b. toString shows c, a, so the
        // list is the array's own storage and not a copy.
        array.arrayList().add(0, c);
        array.arrayList().remove(2);
        assertEquals("[{\"name\":\"c\"},{\"name\":\"a\"}]", array.toString());

        // append adds d to the two remaining items, making 3, and clearing the live list empties
        // the array.
        array.append(new JSONArray("[{\"name\":\"d\"}]"));
        assertEquals(3, array.length());
        array.arrayList().clear();
        assertEquals("[]", array.toString());
    }

    @Test(expected = JSONException.class)
    public void badTextThrowsThisPackagesException() {
        new JSONObject("not json");
    }
}
