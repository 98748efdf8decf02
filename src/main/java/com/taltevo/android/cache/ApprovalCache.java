package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class ApprovalCache {

    static {
        StringFog.decrypt("");
    }

    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_TEMPLATE_JSON = StringFog.decrypt("");
    public static final String KEY_FORM_VALUES_JSON = StringFog.decrypt("");

    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final String[] PROJECTION = new String[]{StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt("")};
    public static final int _MAIN_ID = 0;
    public static final int _API_KEY = 1;
    public static final int _TEMPLATE_JSON = 2;
    public static final int _FORM_VALUES_JSON = 3;

    public static Map<String, String> queryFormValues(Context context, String ownerToken) {
        Map<String, String> resultMap = null;
        ContentResolver resolver = context.getContentResolver();
        String where = "" + ownerToken + "";
        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.APPROVAL_CACHE, PROJECTION, where, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    String json = cursor.getString(_FORM_VALUES_JSON);
                    if (!TextUtils.isEmpty(json)) {
                        Gson gson = GsonHelper.newGson();
                        resultMap = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
                        }.getType());
                    }
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return resultMap;
    }

    public static GeneralFormDTO queryTemplate(Context context, String ownerToken) {
        GeneralFormDTO dto = null;
        ContentResolver resolver = context.getContentResolver();
        String where = "" + ownerToken + "";
        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.APPROVAL_CACHE, PROJECTION, where, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    String json = cursor.getString(_TEMPLATE_JSON);
                    if (!TextUtils.isEmpty(json)) {
                        dto = GsonHelper.fromJson(json, GeneralFormDTO.class);
                    }
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return dto;
    }

    public static synchronized void update(Context context, String ownerToken, GeneralFormDTO template, Map<String, String> formValues) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_API_KEY, ownerToken);
        if (template != null) {
            contentValues.put(KEY_TEMPLATE_JSON, GsonHelper.toJson(template));
        }
        if (formValues != null) {
            contentValues.put(KEY_FORM_VALUES_JSON, GsonHelper.toJson(formValues));
        }
        ContentResolver resolver = context.getContentResolver();
        String where = StringFog.decrypt("") + ownerToken + StringFog.decrypt("");
        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.APPROVAL_CACHE, PROJECTION, where, null, null);
            if (cursor != null && cursor.moveToNext()) {
                resolver.update(CacheProvider.CacheUri.APPROVAL_CACHE, contentValues, where, null);
            } else {
                resolver.insert(CacheProvider.CacheUri.APPROVAL_CACHE, contentValues);
            }
        } finally {
            Utils.close(cursor);
        }
    }

    public static synchronized int delete(Context context, String ownerToken) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + ownerToken + StringFog.decrypt("");
        try {
            return resolver.delete(CacheProvider.CacheUri.APPROVAL_CACHE, where, null);
        } finally {
            Utils.close(cursor);
        }
    }
}
