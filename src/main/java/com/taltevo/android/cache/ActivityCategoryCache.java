package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ActivityCategoryCache {
    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final String[] PROJECTION = {
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };
    public static final String KEY_JSON = StringFog.decrypt("");
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");// API KEY

    public static ContentValues deContruct(String apiKey, List<ActivityCategoryDTO> dtos) {
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, GsonHelper.toJson(dtos));
        return values;
    }

    public static List<ActivityCategoryDTO> generate(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        List<ActivityCategoryDTO> entities = new ArrayList<>();

        if (cursor.getString(2) != null) {
            try {
                java.lang.reflect.Type type = new TypeToken<List<ActivityCategoryDTO>>() {
                }.getType();
                entities = gson.fromJson(cursor.getString(2), type);
            } catch (JsonSyntaxException ex) {
                ex.printStackTrace();
            }
        }

        return entities;
    }

    public static List<ActivityCategoryDTO> get(Context context, String apiKey) {
        ContentResolver provider = context.getContentResolver();
        String selection = new StringBuilder().append("").append(apiKey).append("").toString();

        Cursor cursor = null;
        try {
            cursor = provider.query(CacheProvider.CacheUri.ACTIVITY_CATEGORY_CACHE, PROJECTION, selection, null, null);

            if (null != cursor && cursor.moveToNext()) {
                return generate(cursor);
            }
        } finally {
            Utils.close(cursor);
        }

        return new ArrayList<>();
    }

    public static synchronized void update(Context context, String apiKey, List<ActivityCategoryDTO> dtos) {
        if (null == context) {
            return;
        }

        ContentResolver provider = context.getContentResolver();
        String selection;

        // delete from table
        selection = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
        provider.delete(CacheProvider.CacheUri.ACTIVITY_CATEGORY_CACHE, selection, null);

        // insert into table
        ContentValues[] values = new ContentValues[1];
        values[0] = deContruct(apiKey, dtos);
        provider.bulkInsert(CacheProvider.CacheUri.ACTIVITY_CATEGORY_CACHE, values);
    }
}
