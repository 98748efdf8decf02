/*
 * Job that queries the conversation blacklist content URI for a single JSON column and parses each
 * row into a MessageSessionInfoDTO with Gson, keeping cursor order. It never returns null. A null
 * cursor or a query with no rows yields an empty list, which BlackListListener still publishes.
 */
package app.message.contacts.cache.load.tasks;

import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.MessageSessionInfoDTO;

import java.util.ArrayList;

/** Reads the users the user has blacklisted from the conversation blacklist cache. */
public final class BlackListJob implements ThreadPool.Job<ArrayList<MessageSessionInfoDTO>> {
    public static final BlackListJob INSTANCE = new BlackListJob();
    /**
     * The only projected column, so every row is read back as column 0.
     */
    public static final String KEY_JSON = StringFog.decrypt("");

    @Override
    public ArrayList<MessageSessionInfoDTO> run(ThreadPool.JobContext jc) {
        ArrayList<MessageSessionInfoDTO> users = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = ModuleApplication.getContext().getContentResolver().query(CacheProvider.CacheUri.CONVERSATION_BLACKLIST,
                    new String[]{KEY_JSON}, null, null, null);
            // The cursor != null check covers a null query result; the loop then simply never
            // runs.
            while (cursor != null && cursor.moveToNext()) {
                users.add(GsonHelper.fromJson(cursor.getString(0), MessageSessionInfoDTO.class));
            }
        } finally {
            // finally closes the cursor even when parsing a row throws. That exception still
            // leaves run.
            Utils.close(cursor);
        }
        return users;
    }
}
