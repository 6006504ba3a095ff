/*
 * Subclasses org.json.JSONArray so that objects added through put(Object) or put(int, Object) pass
 * through JSONObject.own(), which turns plain org.json children into this package's types; the
 * casts in getJSONObject, getJSONArray and optJSONObject rely on that. Parsing errors, including a
 * null string, and checked org.json errors are rethrown as this package's JSONException.
 */
package com.yy.libs.org.json;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;

/**
 * android's org.json.JSONArray whose nested objects and arrays are always of this package's types,
 * plus append (adds another array's items) and arrayList (a live List view of the items), with no
 * checked exceptions.
 */
public class JSONArray extends org.json.JSONArray {

    public JSONArray() {
    }

    public JSONArray(String json) {
        // Parses with org.json, then copies the result through the package-private constructor so
        // that nested values are converted as well.
        this(parse(json));
    }

    public JSONArray(Collection<?> items) {
        // A null collection gives an empty array.
        if (items != null) {
            for (Object item : items) {
                put(item);
            }
        }
    }

    JSONArray(org.json.JSONArray source) {
        for (int i = 0; i < source.length(); i++) {
            // Re-putting each raw item runs own(); because copies of nested containers also go
            // through put, the conversion reaches the whole tree.
            put(source.opt(i));
        }
    }

    private static org.json.JSONArray parse(String json) {
        try {
            return new org.json.JSONArray(json);
        } catch (org.json.JSONException | NullPointerException e) {
            throw new JSONException(e);
        }
    }

    /** Adds every item of the given array to the end of this one. */
    public JSONArray append(JSONArray array) {
        // The added items are shared with the given array, not copied.
        for (int i = 0; i < array.length(); i++) {
            put(array.opt(i));
        }
        return this;
    }

    /** A list backed by this array: changes made through it change the array. */
    @SuppressWarnings("rawtypes")
    public List arrayList() {
        return new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                // opt returns null past the end instead of throwing.
                return opt(index);
            }

            @Override
            public int size() {
                return length();
            }

            @Override
            public Object set(int index, Object element) {
                Object old = opt(index);
                put(index, element);
                return old;
            }

            @Override
            public void add(int index, Object element) {
                // Shifts items up one slot starting from the last, so no item is overwritten
                // before it moves. For [a,b,c] and add(1,x): put(3,c), put(2,b), then put(1,x)
                // gives [a,x,b,c].
                for (int i = length() - 1; i >= index; i--) {
                    put(i + 1, opt(i));
                }
                put(index, element);
            }

            @Override
            public Object remove(int index) {
                return JSONArray.this.remove(index);
            }
        };
    }

    @Override
    public JSONArray put(Object value) {
        super.put(JSONObject.own(value));
        return this;
    }

    @Override
    public JSONArray put(int index, Object value) {
        try {
            // org.json pads with nulls when index is past the end.
            super.put(index, JSONObject.own(value));
            return this;
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public Object get(int index) {
        try {
            return super.get(index);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public JSONObject getJSONObject(int index) {
        try {
            return (JSONObject) super.getJSONObject(index);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public JSONArray getJSONArray(int index) {
        try {
            return (JSONArray) super.getJSONArray(index);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public JSONObject optJSONObject(int index) {
        return (JSONObject) super.optJSONObject(index);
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
