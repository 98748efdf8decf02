/*
 * Stand-in: Baidu location SDK's offline-location store (com.baidu.location.e.c, not served): its two SQLite
 * databases (offline positions, online cache), opened in memory, the settings its server sent, and its upload
 * task (c_2) whose reply the SDK's e_2 applies: a(.., false) marks it idle, b(..) marks it failed, a(.., long)
 * keeps the time of the last full update. Only the members e_2 calls.
 */
package com.baidu.location.e;

import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class c {

    private final SQLiteDatabase offline = SQLiteDatabase.create(null);
    private final SQLiteDatabase online = SQLiteDatabase.create(null);
    private JSONObject settings;
    private final List<String> removedIds = new ArrayList<>();
    private String[] version;

    public static SQLiteDatabase b(c store) {
        return store.offline;
    }

    public static SQLiteDatabase c(c store) {
        return store.online;
    }

    public static c a(c store) {
        return store;
    }

    public c k() {
        return this;
    }

    /** Keeps the settings the server sent. */
    public void a(JSONObject settings) {
        this.settings = settings;
    }

    /** The positions the server withdrew. */
    public static void a(c store, String[] ids) {
        for (String id : ids) {
            store.removedIds.add(id);
        }
    }

    /** The version of the offline data the server now holds. */
    public static void a(c store, String first, String second, String third) {
        store.version = new String[]{first, second, third};
    }

    public class c_2 {

        public final c this$0 = c.this;
        public String j;
        private boolean busy;
        private boolean failed;
        private long updated;

        public static c a(c_2 task) {
            return task.this$0;
        }

        public static void a(c_2 task, boolean busy) {
            task.busy = busy;
        }

        public static void a(c_2 task, long time) {
            task.updated = time;
        }

        public static void b(c_2 task) {
            task.failed = true;
        }
    }
}
