package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.ui.user.SceneContactV2DTO;

public class SceneContactV2Cache {

    public static final int _MAIN_ID = 0;
    public static final int _USER_ID = 1;
    public static final int _DETAIL_ID = 2;
    public static final int _CONTACT_AVATAR = 3;
    public static final int _ENTERPRISE_NAME = 4;
    public static final int _CONTACT_NAME = 5;
    public static final int _CONTACT_ENGLISH_NAME = 6;
    public static final int _TARGET_TYPE = 7;
    public static final int _GENDER = 8;
    public static final int _JOB_POSITION = 9;
    public static final int _DEPARTMENTS = 10;
    public static final int _CONTACT_TOKEN = 11;
    public static final int _EMAIL = 12;
    public static final int _WORK_EMAIL = 13;
    public static final int _ORGANIZATION_ID = 14;
    public static final int _JSON = 15;

    static {
        // result is not used
        StringFog.decrypt("");
    }

    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_USER_ID = StringFog.decrypt("");
    public static final String KEY_DETAIL_ID = StringFog.decrypt("");
    public static final String KEY_CONTACT_AVATAR = StringFog.decrypt("");
    public static final String KEY_ENTERPRISE_NAME = StringFog.decrypt("");
    public static final String KEY_CONTACT_NAME = StringFog.decrypt("");
    public static final String KEY_CONTACT_ENGLISH_NAME = StringFog.decrypt("");
    public static final String KEY_TARGET_TYPE = StringFog.decrypt("");
    public static final String KEY_GENDER = StringFog.decrypt("");
    public static final String KEY_JOB_POSITION = StringFog.decrypt("");
    public static final String KEY_DEPARTMENTS = StringFog.decrypt("");
    public static final String KEY_CONTACT_TOKEN = StringFog.decrypt("");
    public static final String KEY_EMAIL = StringFog.decrypt("");
    public static final String KEY_WORK_EMAIL = StringFog.decrypt("");
    public static final String KEY_ORGANIZATION_ID = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    public static final String TABLE_NAME = StringFog.decrypt("");

    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final String[] PROJECTION = {
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    public static final Uri CONTENT_URI = CacheProvider.CacheUri.SCENCE_CONTACT_V2_CACHE;

    public static SceneContactV2DTO fromCursor(Cursor cursor) {
        if (cursor == null || !cursor.moveToNext()) {
            Utils.close(cursor);
            return null;
        }
        String json = cursor.getString(_JSON);
        Utils.close(cursor);
        return GsonHelper.fromJson(json, SceneContactV2DTO.class);
    }

    public static ContentValues toContentValues(SceneContactV2DTO dto) {
        ContentValues values = new ContentValues();
        values.put(KEY_USER_ID, dto.getUserId());
        values.put(KEY_DETAIL_ID, dto.getDetailId());
        values.put(KEY_CONTACT_AVATAR, dto.getContactAvatar());
        values.put(KEY_ENTERPRISE_NAME, dto.getEnterpriseName());
        values.put(KEY_CONTACT_NAME, dto.getContactName());
        values.put(KEY_CONTACT_ENGLISH_NAME, dto.getContactEnglishName());
        values.put(KEY_TARGET_TYPE, dto.getTargetType());
        values.put(KEY_GENDER, dto.getGender());
        values.put(KEY_JOB_POSITION, GsonHelper.toJson(dto.getJobPositions()));
        values.put(KEY_DEPARTMENTS, GsonHelper.toJson(dto.getDepartments()));
        values.put(KEY_CONTACT_TOKEN, dto.getContactToken());
        values.put(KEY_EMAIL, dto.getEmail());
        values.put(KEY_WORK_EMAIL, dto.getWorkEmail());
        values.put(KEY_ORGANIZATION_ID, dto.getOrganizationId());
        values.put(KEY_JSON, GsonHelper.toJson(dto));

        return values;
    }

    public static SceneContactV2DTO queryByDetailId(Context context, long detailId) {
        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + detailId + StringFog.decrypt("");

        Cursor cursor = resolver.query(CONTENT_URI, PROJECTION, selection, null, null);
        return fromCursor(cursor);
    }

    public static SceneContactV2DTO queryByUserId(Context context, long userId) {
        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + userId + StringFog.decrypt("");

        Cursor cursor = resolver.query(CONTENT_URI, PROJECTION, selection, null, null);
        return fromCursor(cursor);
    }

    public static void updateByDetailId(Context context, SceneContactV2DTO dto) {
        if (dto == null) {
            return;
        }

        ContentValues values = toContentValues(dto);

        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + dto.getDetailId() + StringFog.decrypt("");

        Cursor cursor = null;
        try {
            cursor = resolver.query(CONTENT_URI, PROJECTION, selection, null, null);
            if (null != cursor && cursor.moveToNext()) {
                resolver.update(CONTENT_URI, values, selection, null);
            } else {
                resolver.insert(CONTENT_URI, values);
            }
        } finally {
            Utils.close(cursor);
        }
    }

    public static void updateByUserId(Context context, SceneContactV2DTO dto) {
        if (dto == null) {
            return;
        }

        ContentValues values = toContentValues(dto);

        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + dto.getUserId() + StringFog.decrypt("");
        Cursor cursor = null;
        try {
            cursor = resolver.query(CONTENT_URI, PROJECTION, selection, null, null);
            if (null != cursor && cursor.moveToNext()) {
                resolver.update(CONTENT_URI, values, selection, null);
            } else {
                resolver.insert(CONTENT_URI, values);
            }
        } finally {
            Utils.close(cursor);
        }
    }

}
