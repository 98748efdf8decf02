/*
 * Both methods match rows on the KEY_SNAPSHOT_KEY column and carry the whole snapshot as JSON in
 * the KEY_JSON column, so a snapshot's key must be set before it is written.
 */
package com.taltevo.android.message.conversation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/** The session list's rows (CacheProvider.CacheUri.MESSAGE_SNAPSHOT), one per session key, read and rewritten. */
public class ConversationUtils {
    public static final String KEY_SNAPSHOT_KEY = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    /**
     * Reads only the JSON column of the first matching row and decodes it with Gson. Returns null
     * when the resolver gives no cursor or no row matches.
     */
    public static MessageSnapshot getMessageSnapshots(Context context, String key) {
        MessageSnapshot snapshot = null;
        Cursor cursor = context.getContentResolver().query(CacheProvider.CacheUri.MESSAGE_SNAPSHOT,
                new String[]{KEY_JSON}, KEY_SNAPSHOT_KEY + " = ?", new String[]{key}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Column 0 is KEY_JSON, because it is the only column in the projection.
                snapshot = GsonHelper.fromJson(cursor.getString(0), MessageSnapshot.class);
            }
            // Closed on both paths, whether or not a row was found.
            cursor.close();
        }
        return snapshot;
    }

    /**
     * Issues only an update, with no insert, filtered on snapshot.key. The key is also written
     * into the row again, so it stays in step with the key inside the JSON.
     */
    public static void updateSnapshots(Context context, MessageSnapshot snapshot) {
        ContentValues values = new ContentValues();
        values.put(KEY_SNAPSHOT_KEY, snapshot.key);
        values.put(KEY_JSON, GsonHelper.toJson(snapshot));
        context.getContentResolver().update(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, values,
                KEY_SNAPSHOT_KEY + " = ?", new String[]{snapshot.key});
    }
}
