package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.DashboardResponse;

import javax.validation.constraints.NotNull;

public class OAAssociatesCardCache {

    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String _ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    public static final String CREATE_TABLE = StringFog.decrypt("");

    public static final Uri URI = CacheProvider.CacheUri.OA_ASSOCIATES_CARD_CACHE;
    public static final String[] PROJECTION = new String[]{StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt("")};

    public static DashboardResponse build(Cursor cursor) {
        DashboardResponse response = null;
        int indexJson = cursor.getColumnIndex(KEY_JSON);
        String json = cursor.getString(indexJson);
        if (!TextUtils.isEmpty(json)) {
            response = GsonHelper.newGson().fromJson(json, DashboardResponse.class);
        }
        return response;
    }

    public static ContentValues toContentValues(@NotNull DashboardResponse dto, @NotNull String key) {
        String json = GsonHelper.newGson().toJson(dto);
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, key);
        values.put(KEY_JSON, json);
        return values;
    }

    public static synchronized DashboardResponse query(@NotNull Context context, @NotNull String key) {
        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + key + StringFog.decrypt("");
        Cursor cursor = null;
        DashboardResponse result = null;
        try {
            cursor = resolver.query(URI, PROJECTION, selection, null, null);
            while (cursor != null && cursor.moveToNext()) {
                result = OAAssociatesCardCache.build(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return result;
    }

    public static synchronized void update(Context context, String key, DashboardResponse dto) {
        ContentResolver resolver = context.getContentResolver();
        if (dto == null) {
            resolver.delete(URI, StringFog.decrypt("") + key + StringFog.decrypt(""), null);
            return;
        }
        ContentValues[] values = {toContentValues(dto, key)};
        String selection = StringFog.decrypt("") + key + StringFog.decrypt("");
        Bundle bundle = CacheUtil.toBundle(URI, selection, null, values);
        resolver.call(URI, StringFog.decrypt(""), null, bundle);
    }

}
