package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.BulletinsCard;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class StandardBulletinCache {
    static {
        StringFog.decrypt("");
    }

    public static final String KEY_API_KEY = StringFog.decrypt(""); //唯一标识
    public static final String KEY_JSON = StringFog.decrypt(""); //缓存值

    public static final String TABLE_NAME = StringFog.decrypt(""); //表名
    public static final String SQL_CREATE_TABLE = StringFog.decrypt(""); //创建表参数
    public static final String[] PROJECTION = { //查询字段
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    public static List<BulletinsCard> build(Cursor cur) {
        Gson gson = GsonHelper.newGson();
        List<BulletinsCard> list = new ArrayList<BulletinsCard>();
        if(cur.getBlob(2) != null) {
            try {
                list = gson.fromJson(new String(cur.getBlob(2)), new TypeToken<List<BulletinsCard>>(){}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static ContentValues deConstruct(String apiKey, List<BulletinsCard> list) {
        Gson gson = GsonHelper.newGson();
        if(list == null || list.size() == 0 || list.get(0) == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, gson.toJson(list).getBytes());

        return values;
    }

    public static synchronized List<BulletinsCard> get(Context context, String filter) {
        List<BulletinsCard> list = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor cur = null;
        String where = StringFog.decrypt("") + filter + StringFog.decrypt("");
        try {
            cur = cr.query(CacheProvider.CacheUri.STANDARD_BULLETINS_CACHE, PROJECTION, where, null, null);
            if (cur != null && cur.moveToNext()) {
                return build(cur);
            }
        } finally {
            Utils.close(cur);
        }
        return list;
    }

    /**
     * 缓存数据
     */
    public static synchronized void update(Context context, String filter, List<BulletinsCard> list) {
        if (context == null || list == null) {
            return;
        }

        String where = StringFog.decrypt("") + filter + StringFog.decrypt("");
        ContentResolver resolver = context.getContentResolver();
        ContentValues value = deConstruct(filter, list);
        if(value != null) {
            Cursor cursor = null;
            try {
                cursor = resolver.query(CacheProvider.CacheUri.STANDARD_BULLETINS_CACHE, PROJECTION, where, null, null);
                if (cursor == null || !cursor.moveToNext()) {
                    resolver.insert(CacheProvider.CacheUri.STANDARD_BULLETINS_CACHE, value);
                } else {
                    resolver.update(CacheProvider.CacheUri.STANDARD_BULLETINS_CACHE, value, where, null);
                }
            } finally {
                Utils.close(cursor);
            }
        }
    }
}
