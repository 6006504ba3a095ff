/*
 * Subclasses org.json.JSONObject. Every put overload here goes through put(String, Object), where
 * own() turns plain org.json containers into this package's types; the casting getters rely on
 * that, and JSONArray shares own(). Checked org.json errors are rethrown as the unchecked
 * JSONException. The defaulting overloads and the ForKey accessors read through opt methods, so a
 * missing key yields a fallback instead of an error.
 */
package com.yy.libs.org.json;

import java.util.Iterator;

/**
 * android's org.json.JSONObject whose nested objects and arrays are always of this package's types,
 * with the app's lenient accessors (stringForKey/jsonForKey/arrayForKey never return null) and no
 * checked exceptions.
 */
public class JSONObject extends org.json.JSONObject {

    public JSONObject() {
    }

    public JSONObject(String json) {
        this(parse(json));
    }

    JSONObject(org.json.JSONObject source) {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // put runs own() on each value, so each nested plain object is copied the same way in
            // turn.
            put(key, source.opt(key));
        }
    }

    private static org.json.JSONObject parse(String json) {
        try {
            return new org.json.JSONObject(json);
        } catch (org.json.JSONException | NullPointerException e) {
            throw new JSONException(e);
        }
    }

    static Object own(Object value) {
        // Only plain org.json instances are copied; this package's objects, strings, numbers and
        // NULL are stored as they are, by reference.
        if (value instanceof org.json.JSONObject && !(value instanceof JSONObject)) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray && !(value instanceof JSONArray)) {
            return new JSONArray((org.json.JSONArray) value);
        }
        return value;
    }

    /** The value as text; "" when the key is missing or null. */
    public String stringForKey(String key) {
        Object value = opt(key);
        // Other values come back through toString: 3 gives "3" and true gives "true". A JSON null,
        // stored as JSONObject.NULL, gives "".
        return value == null || value == NULL ? "" : value.toString();
    }

    /** The nested object, or a new empty one when the key holds none. */
    public JSONObject jsonForKey(String key) {
        JSONObject json = optJSONObject(key);
        // The fallback object is not stored under the key, so writing into it leaves this object
        // unchanged.
        return json == null ? new JSONObject() : json;
    }

    /** The nested array, or a new empty one when the key holds none. */
    public JSONArray arrayForKey(String key) {
        JSONArray array = optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    public int getInt(String key, int defaultValue) {
        // optInt also coerces numeric strings, so "12" gives 12; a value that cannot be read as a
        // number gives defaultValue.
        return optInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return optBoolean(key, defaultValue);
    }

    public JSONArray getJSONArray(String key, JSONArray defaultValue) {
        JSONArray array = optJSONArray(key);
        return array == null ? defaultValue : array;
    }

    public JSONObject getJSONObject(String key, JSONObject defaultValue) {
        JSONObject json = optJSONObject(key);
        return json == null ? defaultValue : json;
    }

    @Override
    public JSONObject put(String name, Object value) {
        try {
            // org.json rejects a null name and non-finite numbers such as NaN, and a null value
            // removes the key.
            super.put(name, own(value));
            return this;
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public JSONObject put(String name, boolean value) {
        // Boxing sends each primitive overload through put(String, Object), so the conversion and
        // wrapping live in one place.
        return put(name, (Object) value);
    }

    @Override
    public JSONObject put(String name, int value) {
        return put(name, (Object) value);
    }

    @Override
    public JSONObject put(String name, long value) {
        return put(name, (Object) value);
    }

    @Override
    public JSONObject put(String name, double value) {
        return put(name, (Object) value);
    }

    @Override
    public JSONObject putOpt(String name, Object value) {
        // A null name or value leaves the object unchanged.
        return name == null || value == null ? this : put(name, value);
    }

    @Override
    public Object get(String name) {
        try {
            return super.get(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public int getInt(String name) {
        try {
            return super.getInt(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public String getString(String name) {
        try {
            return super.getString(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public JSONObject getJSONObject(String name) {
        try {
            return (JSONObject) super.getJSONObject(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public JSONArray getJSONArray(String name) {
        try {
            return (JSONArray) super.getJSONArray(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public JSONObject optJSONObject(String name) {
        return (JSONObject) super.optJSONObject(name);
    }

    @Override
    public JSONArray optJSONArray(String name) {
        return (JSONArray) super.optJSONArray(name);
    }

    @Override
    public String toString(int indentSpaces) {
        try {
            return super.toString(indentSpaces);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }
}
