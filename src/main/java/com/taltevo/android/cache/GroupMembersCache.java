/*
 * Stores pages of group members in the cache provider's members table, one row per member holding
 * the api key of the listing request, the member id and the member as JSON. update is called page
 * by page: a first page deletes every row of its api key before inserting, while later pages only
 * append, so the rows hold the pages loaded since the last first page.
 */
package com.taltevo.android.cache;

import android.content.ContentValues;
import android.content.Context;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.group.GroupMemberDTO;

import java.util.List;

/** The members of the groups, by the api key of the request that listed them (CacheProvider.CacheUri.GROUP_MEMBERS_CACHE). */
public class GroupMembersCache {
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_MEMBER_ID = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    /** Keeps a page of members; the first page replaces what the api key had. */
    public static synchronized void update(Context context, List<GroupMemberDTO> members, String apiKey, boolean firstPage) {
        if (context == null || apiKey == null) {
            return;
        }
        // The delete comes before the empty check, so a first page with no members clears the api
        // key and stores nothing.
        if (firstPage) {
            context.getContentResolver().delete(CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, KEY_API_KEY + " = ?", new String[]{apiKey});
        }
        if (members == null || members.isEmpty()) {
            return;
        }
        // All rows of the page go to the provider in one bulkInsert; a null member in the list
        // throws NullPointerException here.
        ContentValues[] rows = new ContentValues[members.size()];
        for (int i = 0; i < rows.length; i++) {
            GroupMemberDTO member = members.get(i);
            rows[i] = new ContentValues();
            rows[i].put(KEY_API_KEY, apiKey);
            rows[i].put(KEY_MEMBER_ID, member.getMemberId());
            rows[i].put(KEY_JSON, GsonHelper.toJson(member));
        }
        context.getContentResolver().bulkInsert(CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, rows);
    }
}
