package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.CommunityBizDTO;

public class CommunityBizCache {
    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    public static final int _MAIN_ID = 0;
    public static final int _API_KEY = 1;
    public static final int _JSON = 2;

    public static final String[] PROJECTION = {
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("")
    };

    public static String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static ContentValues deConstructor(final String apiKey, final CommunityBizDTO communityBizDTO){
        ContentValues values = new ContentValues();
        if(communityBizDTO != null){
            values.put(KEY_API_KEY, apiKey);
            values.put(KEY_JSON, GsonHelper.toJson(communityBizDTO));
        }
        return values;
    }

    public static CommunityBizDTO build(Cursor cursor){
        CommunityBizDTO communityBizDTO = null;
        if(cursor != null){
            try{
                String json = cursor.getString(_JSON);
                communityBizDTO = GsonHelper.fromJson(json, CommunityBizDTO.class);
            } catch (Exception e){
                e.printStackTrace();
            } finally{
                Utils.close(cursor);
            }
        }
        return communityBizDTO;
    }

    public static synchronized CommunityBizDTO get(Context context, String apiKey){
        if(context == null){
            return null;
        }

        ContentResolver resolver = context.getContentResolver();

        String where = new StringBuilder()
                .append(StringFog.decrypt(""))
                .append(apiKey)
                .append(StringFog.decrypt(""))
                .toString();

        CommunityBizDTO communityBizDTO = null;
        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.COMMUNITY_BIZ, PROJECTION, where, null, null);
            if(cursor != null && cursor.moveToFirst()){
                communityBizDTO = build(cursor);
            }
        } finally{
            Utils.close(cursor);
        }
        return communityBizDTO;
    }

    public static void deleteOldThenInsertNew(Context context, final String apiKey, final CommunityBizDTO dto){
        ContentResolver resolver = context.getContentResolver();
        if(dto == null){
            resolver.delete(CacheProvider.CacheUri.COMMUNITY_BIZ, null, null);
            return;
        }

        ContentValues[] valuesArr = {deConstructor(apiKey, dto)};
        // delete old then insert new.
        String where = new StringBuilder()
                .append("")
                .append(apiKey)
                .append("")
                .toString();
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.COMMUNITY_BIZ, where, null, valuesArr);
        resolver.call(CacheProvider.CacheUri.COMMUNITY_BIZ, StringFog.decrypt(""), null, bundle);
    }
}
