/*
 * Turns a fetched BaseMessage into the ContentValues of one cache row, copying its app id, both
 * sequences, its JSON and the login account under the column names held by the KEY_ constants.
 */
package com.taltevo.android.cache;

import android.content.ContentValues;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.message.core.BaseMessage;

/** Row of the fetched-messages cache (CacheProvider.CacheUri.BASE_MESSAGE) for one message. */
public class BaseMessageBuilder {
    /**
     * Column names of the row; whoever reads the row back must use these same constants.
     */
    public static final String KEY_APP_ID = StringFog.decrypt("");
    public static final String KEY_STORE_SEQUENCE = StringFog.decrypt("");
    public static final String KEY_MESSAGE_SEQUENCE = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");
    public static final String KEY_LOGIN_ACCOUNT = StringFog.decrypt("");

    /**
     * Fields are copied as they are, so a null field gives a null column, and a null msg throws
     * NullPointerException.
     */
    public static ContentValues toContentValues(BaseMessage msg) {
        ContentValues values = new ContentValues();
        values.put(KEY_APP_ID, msg.appId);
        values.put(KEY_STORE_SEQUENCE, msg.storeSequence);
        values.put(KEY_MESSAGE_SEQUENCE, msg.messageSequence);
        values.put(KEY_JSON, msg.json);
        values.put(KEY_LOGIN_ACCOUNT, msg.loginAccount);
        return values;
    }
}
