package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.GetUserClosestBillResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ResourceReserveCardExtCache {

    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final String[] PROJECTION = {
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    public static ContentValues deConstruct(String apiKey, GetUserClosestBillResponse response) {
        ContentValues values = new ContentValues();

        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, GsonHelper.toJson(response));

        return values;
    }

    public static GetUserClosestBillResponse generate(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        GetUserClosestBillResponse dto = new GetUserClosestBillResponse();
        if (cursor.getBlob(2) != null) {
            try {
                dto = gson.fromJson(new String(cursor.getBlob(2)).trim(), GetUserClosestBillResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return dto;
    }

    public static GetUserClosestBillResponse get(Context context, String apiKey) {
        ContentResolver resolver = context.getContentResolver();
        String selection = "" + apiKey + "";
        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.RESOURCE_RESERVE_CARD_EXT_CACHE, PROJECTION, selection, null, null);
            if (null == cursor
                    || !cursor.moveToNext()) {
                return null;
            }
            return generate(cursor);
        } finally {
            Utils.close(cursor);
        }
    }

    public static synchronized void update(Context context, String apiKey, GetUserClosestBillResponse dto) {
        ContentResolver resolver = context.getContentResolver();
        // delete
        String selection = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
        resolver.delete(CacheProvider.CacheUri.RESOURCE_RESERVE_CARD_EXT_CACHE, selection, null);
        // insert
        ContentValues values = deConstruct(apiKey, dto);
        ContentValues[] contentValues = new ContentValues[]{values};
        resolver.bulkInsert(CacheProvider.CacheUri.RESOURCE_RESERVE_CARD_EXT_CACHE, contentValues);
    }
}
