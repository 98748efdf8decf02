package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.community_map.CommunityMapInitDataDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class CommunityMapCache {
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");
    public static final String TABLE_NAME = StringFog.decrypt("");

    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final String[] PROJECTION = {StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("")};

    public static ContentValues deConstruct(final String apiKey, final CommunityMapInitDataDTO initDTO){
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, GsonHelper.toJson(initDTO));
        return values;
    }

    public static CommunityMapInitDataDTO build(Cursor cursor){
        if(cursor == null){
            return null;
        }
        String json = cursor.getString(2);
        return GsonHelper.fromJson(json, CommunityMapInitDataDTO.class);
    }

    public static synchronized void update(Context context, String apiKey, final CommunityMapInitDataDTO optimal) {

        if(optimal == null){
            return;
        }

        ContentResolver resolver = context.getContentResolver();

        // delete old
        String where = new StringBuilder()
                .append(StringFog.decrypt(""))
                .append(apiKey)
                .append(StringFog.decrypt(""))
                .toString();
        resolver.delete(CacheProvider.CacheUri.COMMUNITY_MAP_CACHE, where, null);

        // insert new
        ContentValues[] valuesArr = {deConstruct(apiKey, optimal)};
        resolver.bulkInsert(CacheProvider.CacheUri.COMMUNITY_MAP_CACHE, valuesArr);
    }

    public static CommunityMapInitDataDTO generate(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        CommunityMapInitDataDTO initDTO = new CommunityMapInitDataDTO();
        if(cursor.getBlob(2) != null){
            try {
                initDTO = gson.fromJson(new String(cursor.getBlob(2)).trim(), CommunityMapInitDataDTO.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return initDTO;
    }

    public static CommunityMapInitDataDTO get(Context context, String apiKey) {
        ContentResolver resolver = context.getContentResolver();
        CommunityMapInitDataDTO initDTO = null;

        String where = new StringBuilder()
                .append("")
                .append(apiKey)
                .append("")
                .toString();

        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.COMMUNITY_MAP_CACHE, PROJECTION, where, null, null);
            if(cursor != null && cursor.moveToNext()){
                initDTO = generate(cursor);
            }
        } finally{
            Utils.close(cursor);
        }

        return initDTO;
    }

}
