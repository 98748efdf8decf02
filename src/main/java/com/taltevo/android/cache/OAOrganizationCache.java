package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ZipUtil;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OAOrganizationCache {
    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_ORGANIZATION_ID = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");
    public static final String KEY_ID = StringFog.decrypt("");
    public static final String KEY_PARENT_ID = StringFog.decrypt("");
    public static final String KEY_NAME = StringFog.decrypt("");
    public static final String KEY_PATH = StringFog.decrypt("");
    public static final String KEY_IS_MINE = StringFog.decrypt("");

    public static final String[] projection = new String[]{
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

    public static final Uri cacheUri = CacheProvider.CacheUri.OA_ORGANIZATION_CACHE;

    public static synchronized OrganizationDTO query(Context context, String uuid, Long ownerId, Long id) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = StringFog.decrypt("")
                + uuid
                + StringFog.decrypt("")
                + KEY_ORGANIZATION_ID
                + StringFog.decrypt("")
                + ownerId
                + StringFog.decrypt("")
                + KEY_ID
                + StringFog.decrypt("")
                + id
                + StringFog.decrypt("");
        Cursor cursor = contentResolver.query(cacheUri, new String[]{KEY_JSON}, selection, null, null);
        OrganizationDTO dto = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                dto = GsonHelper.fromJson(ZipUtil.gunzip(cursor.getString(0)), OrganizationDTO.class);
            }
            Utils.close(cursor);
        }
        return dto;
    }

    public static synchronized List<OrganizationDTO> searchOrganizationDTO(Context context, String uuid, long ownerId, String name) {
        List<OrganizationDTO> result = new ArrayList<>();
        if (context == null || Utils.isNullString(name)) {
            return result;
        }
        StringBuffer nameBuffer = new StringBuffer(StringFog.decrypt(""));
        char[] nameChars = name.toCharArray();
        for (char c : nameChars) {
            String nameChar = String.valueOf(c);
            if (StringFog.decrypt("").equals(nameChar)) {
                nameBuffer.append(StringFog.decrypt(""));
            } else if (c == '\'') {
                nameBuffer.append("''");
            } else {
                nameBuffer.append(c);
            }
            nameBuffer.append(StringFog.decrypt(""));
        }
        nameBuffer.append(StringFog.decrypt(""));
        StringBuilder sb = new StringBuilder();
        sb.append(KEY_NAME);
        sb.append(StringFog.decrypt(""));
        sb.append(nameBuffer);
        sb.append(StringFog.decrypt(""));
        sb.append(KEY_ORGANIZATION_ID);
        sb.append(StringFog.decrypt(""));
        sb.append(ownerId);
        sb.append(StringFog.decrypt(""));
        sb.append(StringFog.decrypt(""));
        sb.append(KEY_API_KEY);
        sb.append(StringFog.decrypt(""));
        sb.append(uuid);
        sb.append(StringFog.decrypt(""));
        if (Utils.isNullString(sb.toString())) {
            return result;
        }
        String mSelection = sb.toString();
        if (!Utils.isNullString(mSelection)) {
            Cursor cursor = context.getContentResolver().query(cacheUri,
                    new String[]{KEY_JSON},
                    mSelection, null, null);
            if (cursor != null) {
                result = readList(cursor);
            }
        }
        return result;
    }

    public static synchronized List<OrganizationDTO> query(Context context, String uuid, Long ownerId, int isMine) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = StringFog.decrypt("")
                + uuid
                + StringFog.decrypt("")
                + KEY_ORGANIZATION_ID
                + StringFog.decrypt("")
                + ownerId
                + StringFog.decrypt("")
                + KEY_IS_MINE
                + StringFog.decrypt("")
                + isMine
                + StringFog.decrypt("");
        Cursor cursor = contentResolver.query(cacheUri, new String[]{KEY_JSON}, selection, null, null);
        return readList(cursor);
    }

    public static List<OrganizationDTO> readList(Cursor cursor) {
        List<OrganizationDTO> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(GsonHelper.fromJson(ZipUtil.gunzip(cursor.getString(0)), OrganizationDTO.class));
            }
            Utils.close(cursor);
        }
        return list;
    }

    public static ContentValues toContentValues(String uuid, Long ownerId, OrganizationDTO dto, int isMine) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_API_KEY, uuid);
        contentValues.put(KEY_ORGANIZATION_ID, ownerId);
        contentValues.put(KEY_JSON, ZipUtil.gzip(GsonHelper.toJson(dto)));
        contentValues.put(KEY_ID, dto.getId());
        contentValues.put(KEY_PARENT_ID, dto.getParentId() == null ? 0 : dto.getParentId());
        contentValues.put(KEY_NAME, dto.getName());
        contentValues.put(KEY_PATH, dto.getPath());
        contentValues.put(KEY_IS_MINE, isMine);
        return contentValues;
    }

    public static synchronized void update(Context context, String uuid, Long ownerId, OrganizationDTO dto) {
        if (dto == null || dto.getId() == null) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String selection = StringFog.decrypt("")
                + uuid
                + StringFog.decrypt("")
                + KEY_ORGANIZATION_ID
                + StringFog.decrypt("")
                + ownerId
                + StringFog.decrypt("")
                + KEY_ID
                + StringFog.decrypt("")
                + dto.getId() + StringFog.decrypt("");
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(cacheUri, projection, selection, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int isMine = cursor.getInt(cursor.getColumnIndex(KEY_IS_MINE));
                contentResolver.update(cacheUri, toContentValues(uuid, ownerId, dto, isMine), selection, null);
            } else {
                contentResolver.insert(cacheUri, toContentValues(uuid, ownerId, dto, 0));
            }
        } finally {
            Utils.close(cursor);
        }
    }

    public static synchronized void updateAll(Context context, String uuid, Long ownerId, List<OrganizationDTO> list, List<OrganizationDTO> list2) {
        if (ownerId == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }

        if (list2 == null) {
            list2 = new ArrayList<>();
        }
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues[] contentValues = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            boolean isContain = false;
            for (OrganizationDTO dto : list2) {
                if (list.get(i) != null && dto != null && Objects.equals(list.get(i).getId(), dto.getId())) {
                    isContain = true;
                    break;
                }
            }
            contentValues[i] = OAOrganizationCache.toContentValues(uuid, ownerId, list.get(i), isContain ? 1 : 0);
        }
        String selection = StringFog.decrypt("")
                + uuid
                + StringFog.decrypt("")
                + KEY_ORGANIZATION_ID
                + StringFog.decrypt("")
                + ownerId + StringFog.decrypt("");
        Bundle bundle = CacheUtil.toBundle(cacheUri, selection, null, contentValues);
        contentResolver.call(cacheUri, StringFog.decrypt(""), null, bundle);
    }

    public static synchronized int delete(Context context, String keyUuid, Long ownerId, Long orgId) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = StringFog.decrypt("")
                + keyUuid
                + StringFog.decrypt("")
                + KEY_ORGANIZATION_ID
                + StringFog.decrypt("")
                + ownerId
                + StringFog.decrypt("")
                + KEY_ID
                + StringFog.decrypt("")
                + orgId
                + StringFog.decrypt("");
        return contentResolver.delete(cacheUri, selection, null);
    }

    public static synchronized int deleteAll(Context context, String keyUuid, Long ownerId) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = StringFog.decrypt("")
                + keyUuid
                + StringFog.decrypt("")
                + KEY_ORGANIZATION_ID
                + StringFog.decrypt("")
                + ownerId
                + StringFog.decrypt("");
        return contentResolver.delete(cacheUri, selection, null);
    }
}
