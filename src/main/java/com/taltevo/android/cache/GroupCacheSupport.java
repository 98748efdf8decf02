/*
 * Keeps each group as one row of the cache provider's group table, holding the group id and the
 * GroupDTO as JSON written and parsed by GsonHelper. getByGroupId reads and parses a row, update
 * writes one as an update-or-insert, and deleteByGroupId removes it, all through the
 * ContentResolver on CacheProvider.CacheUri.CONTENT_NGROUP matched on the id column. The methods
 * are synchronized on the class, so another call of this class cannot run between update's update
 * and insert.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.group.GroupDTO;

/** The groups (circles/clubs) the user has seen, by group id, each kept as its DTO's JSON. */
public class GroupCacheSupport {

    public static final String KEY_GROUP_ID = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    /**
     * The order matters: getByGroupId reads the JSON by column index 1, so KEY_JSON must stay
     * second.
     */
    public static final String[] PROJECTION = new String[]{KEY_GROUP_ID, KEY_JSON};

    public static synchronized GroupDTO getByGroupId(Context context, Long groupId) {
        if (null == context || null == groupId) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(CacheProvider.CacheUri.CONTENT_NGROUP, PROJECTION,
                    KEY_GROUP_ID + " = ?", new String[]{String.valueOf(groupId)}, null);
            // Only the first matching row is parsed; any other row with the same id is ignored.
            if (cursor != null && cursor.moveToFirst()) {
                return GsonHelper.fromJson(cursor.getString(1), GroupDTO.class);
            }
        } finally {
            Utils.close(cursor);
        }
        return null;
    }

    public static synchronized void update(Context context, GroupDTO dto) {
        if (null == context || null == dto || null == dto.getId()) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(KEY_GROUP_ID, dto.getId());
        values.put(KEY_JSON, GsonHelper.toJson(dto));
        String[] args = new String[]{String.valueOf(dto.getId())};
        // Updating first and inserting only when no row matched keeps one row per id; a group id
        // not yet stored updates 0 rows and is then inserted.
        if (resolver.update(CacheProvider.CacheUri.CONTENT_NGROUP, values, KEY_GROUP_ID + " = ?", args) <= 0) {
            resolver.insert(CacheProvider.CacheUri.CONTENT_NGROUP, values);
        }
    }

    public static synchronized boolean deleteByGroupId(Context context, Long groupId) {
        if (null == context || null == groupId) {
            return false;
        }
        // True only when at least one row was removed.
        return context.getContentResolver().delete(CacheProvider.CacheUri.CONTENT_NGROUP,
                KEY_GROUP_ID + " = ?", new String[]{String.valueOf(groupId)}) > 0;
    }
}
