/*
 * Names the four columns written for an assisting-information row, and the eight-column projection
 * it is read with. It turns a cursor row into an AssistInfo and an AssistInfo into ContentValues.
 */
package com.taltevo.android.message.conversation.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;

/** Row of the assisting-information cache (CacheProvider.CacheUri.ASSIST_INFO): its columns, read and written. */
public class AssistInfoBuilder {
    public static final String KEY_SESSION_IDENTIFIER = StringFog.decrypt("");
    public static final String KEY_SHORT_KEY = StringFog.decrypt("");
    public static final String KEY_TAG_KEY = StringFog.decrypt("");
    public static final String KEY_TAG_VALUE = StringFog.decrypt("");

    /** The columns a query reads: id, api key, owner, status, session, short key, value, tag. */
    public static final String[] PROJECTION = {
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    /**
     * Reads by position, so the cursor must come from a query using PROJECTION in its order.
     * Positions 4 to 7 fill the session, short key, value and tag; positions 0 to 3 are not read.
     */
    public static AssistInfo build(Cursor cursor) {
        AssistInfo info = new AssistInfo();
        info.sessionIdentifier = cursor.getString(4);
        info.shortKey = cursor.getString(5);
        info.tagValue = cursor.getString(6);
        info.tagKey = cursor.getString(7);
        return info;
    }

    /**
     * Sets only the four KEY_ columns; the other columns in PROJECTION are not set here.
     */
    public static ContentValues toContentValues(AssistInfo info) {
        ContentValues values = new ContentValues();
        values.put(KEY_SESSION_IDENTIFIER, info.sessionIdentifier);
        values.put(KEY_SHORT_KEY, info.shortKey);
        values.put(KEY_TAG_KEY, info.tagKey);
        values.put(KEY_TAG_VALUE, info.tagValue);
        return values;
    }
}
