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
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.issues.IssueDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TaskCache {
    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_CACHE_KEY = StringFog.decrypt("");
    public static final String KEY_ID = StringFog.decrypt("");
    public static final String KEY_MODULE_ID = StringFog.decrypt("");
    public static final String KEY_TITLE = StringFog.decrypt("");
    public static final String KEY_CONTENT = StringFog.decrypt("");
    public static final String KEY_STATUS = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    public static final String[] PROJECTION = {
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    public static final int _MAIN_ID = 0;
    public static final int _CACHE_KEY = 1;
    public static final int _ID = 2;
    public static final int _MODULE_ID = 3;
    public static final int _TITLE = 4;
    public static final int _CONTENT = 5;
    public static final int _STATUS = 6;
    public static final int _JSON = 7;

    public static String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static GeneralTaskDTO build(Cursor cursor) {
        if (null != cursor) {
            try {
                return GsonHelper.fromJson(cursor.getString(_JSON), GeneralTaskDTO.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static IssueDTO buildIssue(Cursor cursor) {
        if (null != cursor) {
            try {
                return GsonHelper.fromJson(cursor.getString(_JSON), IssueDTO.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static List<GeneralTaskDTO> get(Context context, String cacheKey) {
        List<GeneralTaskDTO> list = new ArrayList<>();
        if (null == context || Utils.isNullString(cacheKey)) {
            return list;
        }

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        String selection = "" + cacheKey + "";

        try {
            cursor = resolver.query(CacheProvider.CacheUri.TASK, PROJECTION, selection, null, null);

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    list.add(build(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return list;
    }

    public static synchronized void updateAll(Context context, String cacheKey, List<GeneralTaskDTO> list) {
        if (null == context || Utils.isNullString(cacheKey))
            return;

        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + cacheKey + StringFog.decrypt("");

        if (CollectionUtils.isEmpty(list)) {
            resolver.delete(CacheProvider.CacheUri.TASK, selection, null);
            return;
        }

        ContentValues[] contentValuesArrays = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            GeneralTaskDTO item = list.get(i);
            contentValuesArrays[i] = toContentValues(cacheKey, item);
        }

        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.TASK, selection, null, contentValuesArrays);
        resolver.call(CacheProvider.CacheUri.TASK, StringFog.decrypt(""), null, bundle);
    }

    public static ContentValues toContentValues(String key, GeneralTaskDTO item) {
        ContentValues values = new ContentValues();
        values.put(KEY_CACHE_KEY, key);
        if (item != null) {
            if (item.getId() != null) {
                values.put(KEY_ID, item.getId());
            }

            if (item.getModuleId() != null) {
                values.put(KEY_MODULE_ID, item.getModuleId());
            }

            values.put(KEY_TITLE, null == item.getTitle() ? "" : item.getTitle());
            values.put(KEY_CONTENT, null == item.getContent() ? "" : item.getContent());

            if (item.getStatus() != null) {
                values.put(KEY_STATUS, item.getStatus());
            }

            values.put(KEY_JSON, GsonHelper.toJson(item));
        }
        return values;
    }

    public static GeneralTaskDTO getTaskById(Context context, long taskId) {
        if (null == context || 0 == taskId)
            return null;

        ContentResolver resolver = context.getContentResolver();
        GeneralTaskDTO item = null;
        Cursor cursor = null;
        String selection = "" + taskId;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.TASK, PROJECTION, selection, null, null);

            if (null != cursor && cursor.moveToFirst()) {
                item = build(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return item;
    }

    public static IssueDTO getIssueById(Context context, long taskId) {
        if (null == context || 0 == taskId)
            return null;

        ContentResolver resolver = context.getContentResolver();
        IssueDTO item = null;
        Cursor cursor = null;
        String selection = "" + taskId;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.TASK, PROJECTION, selection, null, null);

            if (null != cursor && cursor.moveToFirst()) {
                item = buildIssue(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return item;
    }
}
