/*
 * Job that queries the group cache content URI with GroupCacheSupport's projection and parses each
 * row into a GroupDTO with Gson. It returns the groups in cursor order, and an empty list when the
 * cursor is null or has no rows.
 */
package app.message.contacts.cache.load.tasks;

import android.database.Cursor;

import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.group.GroupDTO;

import java.util.ArrayList;

/** Reads the user's group chats from the group cache. */
public final class GroupChatsCacheJob implements ThreadPool.Job<ArrayList<GroupDTO>> {
    public static final GroupChatsCacheJob INSTANCE = new GroupChatsCacheJob();

    @Override
    public ArrayList<GroupDTO> run(ThreadPool.JobContext jc) {
        ArrayList<GroupDTO> groups = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = ModuleApplication.getContext().getContentResolver().query(CacheProvider.CacheUri.CONTENT_NGROUP,
                    GroupCacheSupport.PROJECTION, null, null, null);
            // The cursor != null check covers a null query result; the loop then simply never
            // runs.
            while (cursor != null && cursor.moveToNext()) {
                // Column 1 of the projection is the one parsed as the group's JSON.
                groups.add(GsonHelper.fromJson(cursor.getString(1), GroupDTO.class));
            }
        } finally {
            // finally closes the cursor even when parsing a row throws.
            Utils.close(cursor);
        }
        return groups;
    }
}
