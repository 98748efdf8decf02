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
import com.taltevo.rest.flow.FlowCaseDTO;

import java.util.ArrayList;
import java.util.List;

public class FlowCasesCache {
    //保存到数据库缓存列名
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_FLOW_CASE_ID = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    //创建表
    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String CREATE_TABLE = StringFog.decrypt("");

    public static final String[] PROJECTION = new String[]{KEY_MAIN_ID, KEY_API_KEY, KEY_FLOW_CASE_ID, KEY_JSON};

    public FlowCasesCache() {
    }

    public static FlowCaseDTO build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        return GsonHelper.fromJson(cursor.getString(3), FlowCaseDTO.class);
    }

    public static synchronized List<FlowCaseDTO> getAllByApiKey(Context context, String apiKey) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        List<FlowCaseDTO> list = new ArrayList<FlowCaseDTO>();
        try {
            String where = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
            cursor = resolver.query(CacheProvider.CacheUri.FLOWCASE_CACHE, PROJECTION, where, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    FlowCaseDTO dto = build(cursor);
                    list.add(dto);
                }
            }
        } finally {
            Utils.close(cursor);
        }

        return list;
    }

    public static long getFlowCaseId(Cursor cursor) {
        if (cursor == null) {
            return 0;
        }
        return cursor.getLong(2);
    }

    public static ContentValues toContentValues(FlowCaseDTO dto, String apiKey) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_API_KEY, apiKey);
        cv.put(KEY_FLOW_CASE_ID, dto.getId());
        cv.put(KEY_JSON, GsonHelper.toJson(dto));
        return cv;
    }

    public static synchronized void updateAll(Context context, String apiKey, List<FlowCaseDTO> list) {
        ContentResolver resolver = context.getContentResolver();
        if (null == list || list.size() == 0) {
            resolver.delete(CacheProvider.CacheUri.FLOWCASE_CACHE, StringFog.decrypt("") + apiKey + StringFog.decrypt(""), null);
            return;
        }
        int size = list.size();
        ContentValues[] cvs = new ContentValues[size];
        for (int i = 0; i < size; ++i) {
            cvs[i] = toContentValues(list.get(i), apiKey);
        }

        String whereClause = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
        Bundle args = CacheUtil.toBundle(CacheProvider.CacheUri.FLOWCASE_CACHE, whereClause, null, cvs);
        resolver.call(CacheProvider.CacheUri.FLOWCASE_CACHE, StringFog.decrypt(""), null, args);
    }
}
