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
import com.taltevo.customsp.rest.activity.ActivityDTO;

import java.util.List;

public class ActivityCache {

    public static final String KEY_MAIN_ID = StringFog.decrypt("");// 主键ID
    public static final String KEY_API_KEY = StringFog.decrypt("");// API KEY
    public static final String KEY_JSON = StringFog.decrypt("");// JSON
    public static final String KEY_ACTIVITY_ID = StringFog.decrypt("");
    public static final String KEY_POST_ID = StringFog.decrypt("");

    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final String[] PROJECTION = {
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    public static ActivityDTO build(Cursor cursor) {
        if (null == cursor) {
            return null;
        }

        ActivityDTO dto = null;
        dto = GsonHelper.fromJson(cursor.getString(2), ActivityDTO.class);
        return dto;
    }

    public static ContentValues deContruct(String apiKey, ActivityDTO dtos) {
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, GsonHelper.toJson(dtos));
        values.put(KEY_ACTIVITY_ID, dtos.getActivityId());
        values.put(KEY_POST_ID, dtos.getPostId());
        return values;
    }

    public static synchronized void updateItem(Context context, ActivityDTO dtos) {
        if (null == dtos) {
            return;
        }

        ContentResolver provider = context.getContentResolver();
        String selection = StringFog.decrypt("") + dtos.getActivityId();
        Cursor cursor = null;
        try {
            cursor = provider.query(CacheProvider.CacheUri.ACTIVITY, new String[]{KEY_API_KEY}, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    ContentValues values = deContruct(cursor.getString(0), dtos);
                    
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringFog.decrypt(""));
                    sb.append(dtos.getActivityId());
                    sb.append(StringFog.decrypt(""));
                    sb.append(KEY_API_KEY);
                    sb.append(StringFog.decrypt(""));
                    sb.append(cursor.getString(0));
                    sb.append(StringFog.decrypt(""));
                    selection = sb.toString();
                    provider.update(CacheProvider.CacheUri.ACTIVITY, values, selection, null);
                }
            }
        } finally {
            Utils.close(cursor);
        }
    }

    public static synchronized void deleteItemByActivityId(Context context, long itemId) {
        if (itemId == 0) {
            return;
        }

        ContentResolver provider = context.getContentResolver();
        String selection;
        selection = StringFog.decrypt("") + itemId;
        provider.delete(CacheProvider.CacheUri.ACTIVITY, selection, null);
    }

    public static void deleteByApiKey(Context context, String apiKey, ActivityDTO dto) {
        if (Utils.isNullString(apiKey) || dto == null) {
            return;
        }

        ContentResolver provider = context.getContentResolver();
        String selection = new StringBuilder().append("").append(apiKey).append("")
                .append(KEY_ACTIVITY_ID)
                .append(StringFog.decrypt(""))
                .append(dto.getActivityId())
                .append("")
                .toString();
        provider.delete(CacheProvider.CacheUri.ACTIVITY, selection, null);
    }

    public static ActivityDTO getByActivityId(Context context, Long activityId) {
        if (null == context || activityId == null) {
            return null;
        }

        ActivityDTO entity = null;
        ContentResolver provider = context.getContentResolver();
        String selection = StringFog.decrypt("") + activityId;

        Cursor cursor = null;
        try {
            cursor = provider.query(CacheProvider.CacheUri.ACTIVITY, PROJECTION, selection, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                entity = GsonHelper.fromJson(cursor.getString(2), ActivityDTO.class);
            }
        } finally {
            Utils.close(cursor);
        }
        return entity;
    }

    public static ActivityDTO getByPostId(Context context, Long postId) {
        if (null == context || postId == null) {
            return null;
        }

        ActivityDTO entity = null;
        ContentResolver provider = context.getContentResolver();
        String selection = StringFog.decrypt("") + postId;

        Cursor cursor = null;
        try {
            cursor = provider.query(CacheProvider.CacheUri.ACTIVITY, PROJECTION, selection, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                entity = GsonHelper.fromJson(cursor.getString(2), ActivityDTO.class);
            }
        } finally {
            Utils.close(cursor);
        }
        return entity;
    }

    public static synchronized void incrementUpdate(Context context, String apiKey, List<ActivityDTO> dtos) {
        if (null == dtos || 0 == dtos.size()) {
            // empty
            return;
        }

        ActivityDTO dto;
        ContentResolver provider = context.getContentResolver();
        ContentValues[] values = new ContentValues[dtos.size()];
        for (int i=0; i<dtos.size(); i++) {
            dto = dtos.get(i);
            values[i] = deContruct(apiKey, dto);
        }
        provider.bulkInsert(CacheProvider.CacheUri.ACTIVITY, values);
    }

    public static synchronized void updateAll(Context context, String apiKey, List<ActivityDTO> dtos) {
        ContentResolver provider = context.getContentResolver();
        String selection;
        selection = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
        if (null == dtos || 0 == dtos.size()) {
            provider.delete(CacheProvider.CacheUri.ACTIVITY, selection, null);
            return;
        }

        ContentValues[] values = new ContentValues[dtos.size()];
        for (int i=0; i < dtos.size(); i++) {
            values[i] = deContruct(apiKey, dtos.get(i));
        }
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.ACTIVITY, selection, null, values);
        provider.call(CacheProvider.CacheUri.ACTIVITY, StringFog.decrypt(""), null, bundle);
    }
}
