package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.promotion.banner.BannerDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class StandardBannerCache {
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

    public static List<BannerDTO> build(Cursor cur) {
        Gson gson = GsonHelper.newGson();
        List<BannerDTO> list = new ArrayList<BannerDTO>();
        if(cur.getBlob(2) != null) {
            try {
                list = gson.fromJson(new String(cur.getBlob(2)), new TypeToken<List<BannerDTO>>(){}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static ContentValues deConstruct(String apiKey, List<BannerDTO> list) {
        Gson gson = GsonHelper.newGson();
        if(list == null || list.size() == 0 || list.get(0) == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, gson.toJson(list).getBytes());

        return values;
    }

    /**
     * 删除缓存
     */
    public static synchronized void delete(Context context, String apiKey) {
        if (context == null) {
            return;
        }
        ContentResolver cr = context.getContentResolver();
        String where = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
        if (cr != null) {
            cr.delete(CacheProvider.CacheUri.CONTENT_STANDARD_BANNER, where, null);
        }
    }

    public static List<BannerDTO> get(Context context, String filter) {
        List<BannerDTO> list = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        String where = "" + filter + "";
        Cursor cur = null;
        try {
            cur = cr.query(CacheProvider.CacheUri.CONTENT_STANDARD_BANNER, PROJECTION, where, null, null);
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
    public static synchronized void update(Context context, String filter, List<BannerDTO> list) {
        if (context == null || list == null) {
            return;
        }

        String where = StringFog.decrypt("") + filter + StringFog.decrypt("");
        ContentResolver resolver = context.getContentResolver();
        ContentValues value = deConstruct(filter, list);
        if(value != null) {
            Cursor cursor = null;
            try {
                cursor = resolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_BANNER, PROJECTION, where, null, null);
                if (cursor == null || !cursor.moveToNext()) {
                    resolver.insert(CacheProvider.CacheUri.CONTENT_STANDARD_BANNER, value);
                } else {
                    resolver.update(CacheProvider.CacheUri.CONTENT_STANDARD_BANNER, value, where, null);
                }
            } finally {
                Utils.close(cursor);
            }
        }
    }
}
