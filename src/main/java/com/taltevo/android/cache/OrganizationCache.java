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
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

public class OrganizationCache {

    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_ORGANIZATION_ID = StringFog.decrypt("");
    public static final String KEY_ORGANIZATION_NAME = StringFog.decrypt("");
    public static final String KEY_PARENT_ID = StringFog.decrypt("");
    public static final String KEY_PARENT_NAME = StringFog.decrypt("");
    public static final String KEY_PATH = StringFog.decrypt("");
    public static final String KEY_LEVEL = StringFog.decrypt("");
    public static final String KEY_ORGANIZATION_TYPE = StringFog.decrypt("");
    public static final String KEY_DESCRIPTION = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    public static final String[] projection = new String[]{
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

    public static final Uri cacheUri = CacheProvider.CacheUri.ORGANIZATION_CACHE;

    public static synchronized OrganizationDTO query(Context context, Long orgId) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + orgId + StringFog.decrypt("");
        Cursor cursor = contentResolver.query(cacheUri, projection, selection, null, null);
        OrganizationDTO dto = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                dto = GsonHelper.fromJson(cursor.getString(9), OrganizationDTO.class);
            }
            Utils.close(cursor);
        }
        return dto;
    }

    public static synchronized List<OrganizationDTO> queryChildrens(Context context, Long parentId, long orgId) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection;
        if (parentId == 0) {
            selection = StringFog.decrypt("") + orgId;
        } else {
            selection = StringFog.decrypt("") + parentId;
        }
        Cursor cursor = contentResolver.query(cacheUri, projection, selection, null, null);
        List<OrganizationDTO> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(GsonHelper.fromJson(cursor.getString(9), OrganizationDTO.class));
            }
            Utils.close(cursor);
        }
        return list;
    }

    public static ContentValues toContentValues(OrganizationDTO dto) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(OrganizationCache.KEY_ORGANIZATION_ID, dto.getId() == null ? 0 : dto.getId());
        contentValues.put(OrganizationCache.KEY_ORGANIZATION_NAME, dto.getName());
        contentValues.put(OrganizationCache.KEY_PARENT_ID, dto.getParentId() == null ? 0 : dto.getParentId());
        contentValues.put(OrganizationCache.KEY_PARENT_NAME, dto.getParentName());
        contentValues.put(OrganizationCache.KEY_PATH, dto.getPath());
        contentValues.put(OrganizationCache.KEY_LEVEL, dto.getLevel());
        contentValues.put(OrganizationCache.KEY_ORGANIZATION_TYPE, dto.getOrganizationType());
        contentValues.put(OrganizationCache.KEY_DESCRIPTION, dto.getDescription());
        contentValues.put(OrganizationCache.KEY_JSON, GsonHelper.toJson(dto));
        return contentValues;
    }

    public static synchronized void update(Context context, OrganizationDTO dto) {
        if (dto == null) {
            return;
        }
        ContentValues contentValues = OrganizationCache.toContentValues(dto);
        final ContentResolver contentResolver = context.getContentResolver();
        final String WHERE = StringFog.decrypt("") + dto.getId() + StringFog.decrypt("");
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(cacheUri, projection, WHERE, null, null);
            if (cursor != null && cursor.moveToNext()) {
                contentResolver.update(cacheUri, contentValues, WHERE, null);
            } else {
                contentResolver.insert(cacheUri, contentValues);
            }
        } finally {
            Utils.close(cursor);
        }
        List<OrganizationDTO> list = dto.getChildrens();
        if (list != null) {
            for (OrganizationDTO childrens : list) {
                update(context, childrens);
            }
        }
    }

    public static synchronized void updateAll(Context context, Long orgId, List<OrganizationDTO> list) {
        if (orgId == null) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues[] contentValues = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            contentValues[i] = OrganizationCache.toContentValues(list.get(i));
        }
        String where = StringFog.decrypt("") + orgId + StringFog.decrypt("") + OrganizationCache.KEY_ORGANIZATION_ID + StringFog.decrypt("") + orgId + StringFog.decrypt("");
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.ORGANIZATION_CACHE, where, null, contentValues);
        contentResolver.call(CacheProvider.CacheUri.ORGANIZATION_CACHE, StringFog.decrypt(""), null, bundle);
    }

    public static synchronized int delete(Context context, Long organizationId) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + organizationId + StringFog.decrypt("");
        return contentResolver.delete(cacheUri, selection, null);
    }

    public static synchronized int deleteAll(Context context, Long orgId) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + orgId + StringFog.decrypt("") + OrganizationCache.KEY_ORGANIZATION_ID + StringFog.decrypt("") + orgId + StringFog.decrypt("");
        return contentResolver.delete(cacheUri, selection, null);
    }
}
