package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.LayoutJsonDTO;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class StandardLaunchPadLayoutCache {

    // 数据库字段
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_CACHE_KEY = StringFog.decrypt("");
    public static final String KEY_LAYOUT_ID = StringFog.decrypt("");
    public static final String KEY_VERSION_CODE = StringFog.decrypt("");
    public static final String KEY_LAYOUT_JSON = StringFog.decrypt("");
    public static final String KEY_BG_COLOR = StringFog.decrypt("");
    public static final String KEY_TYPE = StringFog.decrypt("");

    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");
    public static final String logTag = StandardLaunchPadLayoutCache.class.getName();

    public static final String[] PROJECTION = {
            StringFog.decrypt(""),   //0
            StringFog.decrypt(""),   //1
            StringFog.decrypt(""),//2
            StringFog.decrypt(""),//3
            StringFog.decrypt(""),//4
            StringFog.decrypt(""),//5
            StringFog.decrypt("") //6
    };

    public static ContentValues cursorToContentValues(Cursor cursor) {
        ContentValues contentValues = new ContentValues();
        LaunchPadLayoutDTO launchPadLayoutDTO = new LaunchPadLayoutDTO();
        launchPadLayoutDTO.setId(cursor.getLong(2));
        launchPadLayoutDTO.setVersionCode(cursor.getLong(3));
        launchPadLayoutDTO.setBgColor(cursor.getString(5));
        launchPadLayoutDTO.setLayoutJson(cursor.getString(4));
        launchPadLayoutDTO.setType((byte)cursor.getInt(6));
        return toContentValues(cursor.getString(1), launchPadLayoutDTO);
    }

    public static ContentValues toContentValues(String cacheKey, LaunchPadLayoutDTO launchPadLayoutDTO) {
        ContentValues contentValues = new ContentValues();

        if (!Utils.isNullString(launchPadLayoutDTO.getLayoutJson())) {
            try {
                contentValues.put(KEY_LAYOUT_ID, launchPadLayoutDTO.getId() == null ? 0L : launchPadLayoutDTO.getId().longValue());
                contentValues.put(KEY_CACHE_KEY, cacheKey);
                contentValues.put(KEY_VERSION_CODE, launchPadLayoutDTO.getVersionCode());
                contentValues.put(KEY_BG_COLOR, launchPadLayoutDTO.getBgColor());
                contentValues.put(KEY_TYPE, launchPadLayoutDTO.getType() == null ? (byte) 0 : launchPadLayoutDTO.getType().byteValue());
                contentValues.put(KEY_LAYOUT_JSON, launchPadLayoutDTO.getLayoutJson());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return  contentValues;
    }

    public static String getLaunchPadLayoutDisplayName(Context context, String cacheKey) {
        if (context == null)
            return "";
        ContentResolver resolver = context.getContentResolver();

        String displayName = "";
        Cursor cursor = null;
        String selection = "" + cacheKey + "";

        String sql_sort = StringFog.decrypt("");
        try {
            cursor = resolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, selection, null, sql_sort);
            if (cursor != null && cursor.moveToNext()) {
                LayoutJsonDTO layoutJsonDTO = GsonHelper.fromJson(cursor.getString(4), LayoutJsonDTO.class);
                if (layoutJsonDTO != null && layoutJsonDTO.getDisplayName() != null) {
                    displayName = layoutJsonDTO.getDisplayName();
                }
            }
        } finally {
            Utils.close(cursor);
        }
        ELog.d(logTag, TextUtils.isEmpty(displayName) ? StringFog.decrypt("") : "" + displayName);
        return displayName;
    }

    public static Long getLaunchPadLayoutVersion(Context context, String cacheKey) {
        if (cacheKey == null)
            return null;
        if (context == null)
            return null;
        ContentResolver resolver = context.getContentResolver();

        Long versionCode = null;
        Cursor cursor = null;
        String selection = "" + cacheKey + "";
        String sql_sort = StringFog.decrypt("");
        try {
            cursor = resolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, selection, null, sql_sort);
            if (null != cursor && cursor.moveToNext()) {
                versionCode = cursor.getLong(3);
            }
        } finally {
            Utils.close(cursor);
        }
        ELog.d(logTag, (null == versionCode) ? StringFog.decrypt("") : StringFog.decrypt("") + versionCode);
        return versionCode;
    }

    public static synchronized String getLayoutBackgroundColor(Context context, String cacheKey) {

        if (context == null)
            return "";
        ContentResolver resolver = context.getContentResolver();

        String bgColor = null;
        Cursor cursor = null;

        if (!Utils.isNullString(cacheKey)) {
            String selection = StringFog.decrypt("") + cacheKey + StringFog.decrypt("");
            String sortOder = StringFog.decrypt("");

            try {
                cursor = resolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, new String[]{
                        KEY_BG_COLOR
                }, selection, null, sortOder);
                if (cursor != null && cursor.moveToNext()) {
                    bgColor = cursor.getString(0);
                }
            } finally {
                Utils.close(cursor);
            }
        }
        return bgColor;
    }

    public static synchronized LaunchPadLayoutDTO getLayoutDto(Context context, String cacheKey) {
        LaunchPadLayoutDTO launchPadLayoutDTO = new LaunchPadLayoutDTO();
        if (context == null)
            return launchPadLayoutDTO;
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = null;

        if (!Utils.isNullString(cacheKey)) {
            String selection = StringFog.decrypt("") + cacheKey + StringFog.decrypt("");
            String sortOder = StringFog.decrypt("");

            try {
                cursor = resolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, selection, null, sortOder);
                if (cursor != null && cursor.moveToNext()) {
                    launchPadLayoutDTO = new LaunchPadLayoutDTO();
                    launchPadLayoutDTO.setId((long) cursor.getInt(2));
                    launchPadLayoutDTO.setVersionCode(cursor.getLong(3));
                    launchPadLayoutDTO.setBgColor(cursor.getString(5));
                    launchPadLayoutDTO.setType((byte)cursor.getInt(6));
                    launchPadLayoutDTO.setLayoutJson(cursor.getString(4));
                }
            } finally {
                Utils.close(cursor);
            }
        }
        return launchPadLayoutDTO;
    }

    public static synchronized List<ItemGroupDTO> getLayoutGroup(Context context, String cacheKey) {
        List<ItemGroupDTO> groups = new ArrayList<>();
        if (context == null)
            return groups;
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = null;

        if (!Utils.isNullString(cacheKey)) {
            String selection = StringFog.decrypt("") + cacheKey + StringFog.decrypt("");
            String sortOder = StringFog.decrypt("");

            try {
                cursor = resolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, selection, null, sortOder);
                if (cursor != null && cursor.moveToNext()) {
                    LayoutJsonDTO layoutJsonDTO = GsonHelper.fromJson(cursor.getString(4), LayoutJsonDTO.class);
                    if (layoutJsonDTO != null && layoutJsonDTO.getGroups() != null) {
                        groups.addAll(layoutJsonDTO.getGroups());
                    }
                }
            } finally {
                Utils.close(cursor);
            }
        }
        return groups;
    }

    public static List<ItemGroupDTO> getLayoutGroupById(Context context, Long layoutId){
        List<ItemGroupDTO> itemGroupDTOS = new ArrayList<>();
        if (context == null)
            return itemGroupDTOS;
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = null;

        if (layoutId != null) {
            String selection = StringFog.decrypt("") + layoutId;
            String sortOder = StringFog.decrypt("");

            try {
                cursor = resolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, selection, null, sortOder);
                if (cursor != null && cursor.moveToNext()) {
                    LayoutJsonDTO layoutJsonDTO = GsonHelper.fromJson(cursor.getString(4), LayoutJsonDTO.class);
                    if (layoutJsonDTO != null && layoutJsonDTO.getGroups() != null) {
                        itemGroupDTOS.addAll(layoutJsonDTO.getGroups());
                    }
                }
            } finally {
                Utils.close(cursor);
            }
        }
        ELog.d(logTag, CollectionUtils.isEmpty(itemGroupDTOS) ? StringFog.decrypt("") + layoutId + StringFog.decrypt("") : itemGroupDTOS.toString());
        return itemGroupDTOS;
    }

    public static boolean isLayoutEmpty(Context context, Long layoutId){

        ContentResolver resolver = context.getContentResolver();

        boolean isEmpty = true;
        Cursor cursor = null;
        if (layoutId != null) {
            String selection = StringFog.decrypt("") + layoutId;
            String sortOder = StringFog.decrypt("");

            try {
                cursor = resolver.query(
                        CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, 
                        new String[]{StringFog.decrypt("")},
                        selection, 
                        null, 
                        sortOder
                );
                if (cursor != null && cursor.moveToFirst()){
                    isEmpty = cursor.getInt(0) == 0 ? true : false;
                }
            } finally {
                Utils.close(cursor);
            }
        }
        return  isEmpty;
    }

    public static synchronized boolean update(Context context, String cacheKey, LaunchPadLayoutDTO launchPadLayoutDTO) {
        if (context == null)
            return false;
        boolean isChange = true;
        if (!Utils.isNullString(cacheKey)) {
            ContentResolver resolver = context.getContentResolver();

            String selection = StringFog.decrypt("") + cacheKey + StringFog.decrypt("");
            Cursor cursor = null;
            ContentValues contentValues = null;

            if (launchPadLayoutDTO == null){
                resolver.delete(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, selection, null);
                return true;
            }else {
                contentValues = toContentValues(cacheKey, launchPadLayoutDTO);
            }

            String sql_sort = StringFog.decrypt("");
            try {
                cursor = resolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, selection, null, sql_sort);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    isChange = !(cursorToContentValues(cursor)).equals(contentValues);
                    resolver.update(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, contentValues, selection, null);
                } else {
                    resolver.insert(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, contentValues);
                }
            } finally {
                Utils.close(cursor);
            }
        } else {
            isChange = false;
        }
        return isChange;
    }
}
