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
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人组织架构
 */
public class AccountOrganizationCache {

    static {
        StringFog.decrypt("");
    }

    public static final String KEY_MAIN_ID = StringFog.decrypt("");// 主键ID
    public static final String KEY_API_KEY = StringFog.decrypt(""); // API KEY
    public static final String KEY_ORGANIZATION_ID = StringFog.decrypt(""); // 组织ID
    public static final String KEY_ORGANIZATION_NAME = StringFog.decrypt(""); // 组织名称
    public static final String KEY_PARENT_ID = StringFog.decrypt(""); // 父节点id
    public static final String KEY_PARENT_NAME = StringFog.decrypt(""); // 父节点name
    public static final String KEY_ORGANIZATION_TYPE = StringFog.decrypt(""); // organization type
    public static final String KEY_MEMBER_STATUS = StringFog.decrypt(""); // 当前用户的成员状态
    public static final String KEY_STATUS = StringFog.decrypt(""); // 组织状态
    public static final String KEY_JSON = StringFog.decrypt(""); // JSON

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
            StringFog.decrypt("")
    };

    public static final Uri ACCOUNT_ORGANIZATION_URI = CacheProvider.CacheUri.ACCOUNT_ORGANIZATION_CACHE;

    public static ContentValues toContentValues(OrganizationDTO dto, String apiKey) {
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_ORGANIZATION_ID, dto.getId() == null ? 0L : dto.getId());
        values.put(KEY_ORGANIZATION_NAME, dto.getName());
        values.put(KEY_PARENT_ID, dto.getParentId() == null ? 0L : dto.getParentId());
        values.put(KEY_PARENT_NAME, dto.getParentName());
        values.put(KEY_ORGANIZATION_TYPE, dto.getOrganizationType());
        values.put(KEY_MEMBER_STATUS, dto.getMemberStatus());
        values.put(KEY_STATUS, dto.getStatus());
        values.put(KEY_JSON, GsonHelper.toJson(dto));
        return values;
    }

    public static OrganizationDTO buildOrganization(Cursor cursor) {
        if (null == cursor) {
            return null;
        }
        return GsonHelper.fromJson(cursor.getString(9), OrganizationDTO.class);
    }

    public static List<OrganizationDTO> getAll(Context context, String apiKey) {
        List<OrganizationDTO> results = new ArrayList<>();

        ContentResolver provider = context.getContentResolver();
        String selection = new StringBuilder().append("").append(apiKey).append("").toString();

        Cursor cursor = null;
        try {
            cursor = provider.query(ACCOUNT_ORGANIZATION_URI, PROJECTION, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    results.add(buildOrganization(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return results;
    }

    public static List<OrganizationDTO> getAllActive(Context context, String apiKey) {
        List<OrganizationDTO> results = new ArrayList<>();

        ContentResolver provider = context.getContentResolver();
        String selection = new StringBuilder().append("").append(apiKey).append("")
                .append(KEY_MEMBER_STATUS).append("")
                .append(GroupMemberStatus.ACTIVE.getCode())
                .append(StringFog.decrypt(""))
                .toString();

        Cursor cursor = null;
        try {
            cursor = provider.query(ACCOUNT_ORGANIZATION_URI, PROJECTION, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    results.add(buildOrganization(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return results;
    }


    public static synchronized void updateAll(Context context, final String apiKey, final List<OrganizationDTO> dtos) {
        ContentResolver provider = context.getContentResolver();
        if (null == dtos || 0 == dtos.size()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt(""))
                    .append(apiKey)
                    .append(StringFog.decrypt(""));
            provider.delete(ACCOUNT_ORGANIZATION_URI, sb.toString(), null);
            return;
        }

        ContentValues[] values;
        values = new ContentValues[dtos.size()];
        for (int i=0; i < dtos.size(); i++) {
            values[i] = toContentValues(dtos.get(i), apiKey);
        }
        String where = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
        Bundle bundle = CacheUtil.toBundle(ACCOUNT_ORGANIZATION_URI, where, null, values);
        provider.call(ACCOUNT_ORGANIZATION_URI, StringFog.decrypt(""), null, bundle);
    }

    public static synchronized void updateItem(Context context, OrganizationDTO dto) {
        if (null == dto || null == dto.getId()) {
            return;
        }
        ContentResolver provider = context.getContentResolver();
        String selection = StringFog.decrypt("") + dto.getId();
        Cursor cursor = null;
        try {
            cursor = provider.query(ACCOUNT_ORGANIZATION_URI, new String[]{KEY_API_KEY}, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    ContentValues values = toContentValues(dto, cursor.getString(0));

                    StringBuilder sb = new StringBuilder();
                    sb.append(StringFog.decrypt(""))
                            .append(dto.getId())
                            .append(StringFog.decrypt(""))
                            .append(KEY_API_KEY)
                            .append(StringFog.decrypt(""))
                            .append(cursor.getString(0))
                            .append(StringFog.decrypt(""));
                    selection = sb.toString();
                    provider.update(ACCOUNT_ORGANIZATION_URI, values, selection, null);
                }
            }
        } finally {
            Utils.close(cursor);
        }
    }
}
