/*
 * Wraps an org.json object: checked org.json exceptions become this package's JSONException, put
 * becomes unchecked, and values pass through wrap and unwrap so callers see this package's
 * JSONObject and JSONArray for nested values while org.json stores its own types. Getters with a
 * fallback and the opt methods read through org.json's coercing opt calls.
 */
package com.taltevo.android.support.json;

import java.util.Iterator;

/**
 * A JSON object parsed from text (over Android's org.json). Unlike org.json, put never throws, and the
 * two-argument getters answer their default instead of throwing.
 */
public class JSONObject {

    final org.json.JSONObject json;

    public JSONObject() {
        json = new org.json.JSONObject();
    }

    public JSONObject(String text) throws JSONException {
        try {
            json = new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    /**
     * Shares the given org.json object rather than copying it, so changes made through either are
     * seen by both.
     */
    JSONObject(org.json.JSONObject json) {
        this.json = json;
    }

    /**
     * Used by the getters and by JSONArray.get to hand nested org.json values out as wrappers; any
     * other value, including org.json's NULL, passes unchanged.
     */
    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            return new JSONArray((org.json.JSONArray) value);
        }
        return value;
    }

    /**
     * The reverse of wrap, applied before storing.
     */
    static Object unwrap(Object value) {
        if (value instanceof JSONObject) {
            return ((JSONObject) value).json;
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) value).array;
        }
        return value;
    }

    public boolean has(String name) {
        return json.has(name);
    }

    public int length() {
        return json.length();
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    /**
     * org.json rejects a null name or a NaN or infinite number; that failure comes back unchecked
     * as IllegalArgumentException, so chained puts need no try.
     */
    public JSONObject put(String name, Object value) {
        try {
            json.put(name, unwrap(value));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * The primitive overloads box the value and go through the Object put.
     */
    public JSONObject put(String name, boolean value) {
        return put(name, (Object) value);
    }

    public JSONObject put(String name, int value) {
        return put(name, (Object) value);
    }

    public JSONObject put(String name, long value) {
        return put(name, (Object) value);
    }

    public JSONObject put(String name, double value) {
        return put(name, (Object) value);
    }

    /**
     * Throws when the name is missing; a JSON null comes back as org.json's NULL, not as Java
     * null.
     */
    public Object get(String name) throws JSONException {
        try {
            return wrap(json.get(name));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public Object get(String name, Object fallback) {
        Object value = json.opt(name);
        // Missing names and JSON null both give the fallback: for {"a":null}, get("a", "x")
        // answers "x".
        return value == null || value == org.json.JSONObject.NULL ? fallback : wrap(value);
    }

    public String getString(String name) throws JSONException {
        try {
            return json.getString(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public String getString(String name, String fallback) {
        // Checks isNull first because org.json's optString turns a JSON null into the text "null";
        // other values are coerced to text, so a number 5 answers "5".
        return json.has(name) && !json.isNull(name) ? json.optString(name, fallback) : fallback;
    }

    public boolean getBoolean(String name) throws JSONException {
        try {
            return json.getBoolean(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public boolean getBoolean(String name, boolean fallback) {
        // org.json also accepts the strings "true" and "false" in any case; anything else, or a
        // missing name, gives the fallback.
        return json.optBoolean(name, fallback);
    }

    public int getInt(String name) throws JSONException {
        try {
            return json.getInt(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public int getInt(String name, int fallback) {
        // Numbers are truncated and numeric strings parsed: 3.9 and "3.9" both answer 3; other
        // values give the fallback.
        return json.optInt(name, fallback);
    }

    public long getLong(String name) throws JSONException {
        try {
            return json.getLong(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public long getLong(String name, long fallback) {
        return json.optLong(name, fallback);
    }

    public double getDouble(String name) throws JSONException {
        try {
            return json.getDouble(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public double getDouble(String name, double fallback) {
        return json.optDouble(name, fallback);
    }

    public JSONArray getJSONArray(String name) throws JSONException {
        try {
            // Throws when the name is missing or holds something other than an array.
            return new JSONArray(json.getJSONArray(name));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    /** The array under name, or null when there is none or it is not an array; never throws. */
    public JSONArray getJSONArraySecurity(String name) {
        return optJSONArray(name);
    }

    public JSONObject getJSONObject(String name) throws JSONException {
        try {
            return new JSONObject(json.getJSONObject(name));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public JSONArray optJSONArray(String name) {
        org.json.JSONArray array = json.optJSONArray(name);
        // Null when the name is missing or does not hold an array.
        return array == null ? null : new JSONArray(array);
    }

    public JSONObject optJSONObject(String name) {
        org.json.JSONObject object = json.optJSONObject(name);
        return object == null ? null : new JSONObject(object);
    }

    public String optString(String name) {
        // A missing name gives an empty string, while a JSON null gives "null", unlike getString
        // with a fallback.
        return json.optString(name);
    }

    public String optString(String name, String fallback) {
        return json.optString(name, fallback);
    }

    public int optInt(String name) {
        // Zero when the name is missing or the value can't be read as a number.
        return json.optInt(name);
    }

    public int optInt(String name, int fallback) {
        return json.optInt(name, fallback);
    }

    public long optLong(String name) {
        return json.optLong(name);
    }

    public boolean optBoolean(String name) {
        return json.optBoolean(name);
    }

    public boolean optBoolean(String name, boolean fallback) {
        return json.optBoolean(name, fallback);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
