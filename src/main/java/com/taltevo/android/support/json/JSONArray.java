/*
 * Wraps an org.json array, turning its checked exceptions into this package's JSONException and
 * converting nested values between org.json types and this package's JSONObject and JSONArray
 * wrappers.
 */
package com.taltevo.android.support.json;

/** A JSON array (over Android's org.json); put never throws. */
public class JSONArray {

    /**
     * Package-private so JSONObject.unwrap can hand the inner array to org.json.
     */
    final org.json.JSONArray array;

    public JSONArray() {
        array = new org.json.JSONArray();
    }

    public JSONArray(String text) throws JSONException {
        try {
            array = new org.json.JSONArray(text);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    JSONArray(org.json.JSONArray array) {
        this.array = array;
    }

    public int length() {
        return array.length();
    }

    public JSONArray put(Object value) {
        // Stores this package's wrappers as the org.json values they hold, so the array prints as
        // plain JSON.
        array.put(JSONObject.unwrap(value));
        return this;
    }

    public Object get(int index) throws JSONException {
        try {
            return JSONObject.wrap(array.get(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public String getString(int index) throws JSONException {
        try {
            return array.getString(index);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public JSONObject getJSONObject(int index) throws JSONException {
        try {
            return new JSONObject(array.getJSONObject(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public JSONObject optJSONObject(int index) {
        org.json.JSONObject object = array.optJSONObject(index);
        // Null when the index is out of range or holds no object.
        return object == null ? null : new JSONObject(object);
    }

    public String optString(int index) {
        // An empty string when nothing is at the index.
        return array.optString(index);
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
