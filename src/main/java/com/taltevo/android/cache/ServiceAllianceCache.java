package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>生活服务数据缓存</p>
 */
public class ServiceAllianceCache {
    public static final String KEY_MAIN_ID = StringFog.decrypt(""); //row 唯一id
    public static final String KEY_API_KEY = StringFog.decrypt(""); //唯一标识
    public static final String KEY_JSON = StringFog.decrypt(""); //缓存值

    public static final String TABLE_NAME = StringFog.decrypt(""); //表名
    public static final String SQL_CREATE_TABLE = StringFog.decrypt(""); //创建表参数
    public static final String[] PROJECTION = { //查询字段
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    /**
     * 序列化数据为缓存值
     */
    public static ContentValues deConstruct(String apiKey, List<ServiceAllianceDTO> list) {
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);

        String json = GsonHelper.toJson(list);
        values.put(KEY_JSON, json);

        return values;
    }

    /**
     * 反序列化得到的缓存数据
     */
    public static List<ServiceAllianceDTO> generate(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        List<ServiceAllianceDTO> list = new ArrayList<>();
        if(cursor.getBlob(2) != null) {
            try {
                list = gson.fromJson(new String(cursor.getBlob(2)).trim(), new TypeToken<List<ServiceAllianceDTO>>(){}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 从缓存中获取数据
     */
    public static List<ServiceAllianceDTO> get(Context context, String apiKey) {
        List<ServiceAllianceDTO> list = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        String selection = "" + apiKey + "";
        Cursor cur = null;
        try {
            cur = cr.query(CacheProvider.CacheUri.SERVICE_ALLIANCE_CACHE, PROJECTION, selection, null, null);
            if (cur != null && cur.moveToNext()) {
                return generate(cur);
            }
        } finally {
            Utils.close(cur);
        }
        return list;
    }

    /**
     * 缓存到数据库中
     */
    public static synchronized void update(Context context, String apiKey, List<ServiceAllianceDTO> list) {
        ContentResolver cr = context.getContentResolver();
        String selection = StringFog.decrypt("") + apiKey + StringFog.decrypt("");

        // delete for fresh
        cr.delete(CacheProvider.CacheUri.SERVICE_ALLIANCE_CACHE, selection, null);

        ContentValues[] array = new ContentValues[1];
        array[0] = deConstruct(apiKey, list);
        cr.bulkInsert(CacheProvider.CacheUri.SERVICE_ALLIANCE_CACHE, array);
    }
}
