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
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class OAContactsCache {

    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_ORGANIZATION_ID = StringFog.decrypt("");// Long
    public static final String KEY_JSON = StringFog.decrypt("");// ContactInfoDTO 序列化json
    public static final String KEY_DEPARTMENT_ID = StringFog.decrypt("");// organizationId
    public static final String KEY_DETAIL_ID = StringFog.decrypt("");// detailId
    public static final String KEY_USER_ID = StringFog.decrypt("");// targetId
    public static final String KEY_CONTACT_NAME = StringFog.decrypt("");// Name
    public static final String KEY_PHONE_NUM = StringFog.decrypt("");// phoneNum
    public static final String KEY_INITIAL = StringFog.decrypt("");// initial
    public static final String KEY_FULL_PINYIN = StringFog.decrypt("");// fullPinyin
    public static final String KEY_AVATAR = StringFog.decrypt("");// avatar

    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");
    public static final String[] queryColumns = new String[]{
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
    };

    public static final Uri contentUri = CacheProvider.CacheUri.OA_CONTACTS_CACHE;

    public static ContentValues toContentValues(@NotNull Long organizationId, @NotNull ContactInfoDTO entity) {
        ContentValues values = new ContentValues();
        values.put(KEY_ORGANIZATION_ID, organizationId);
        values.put(KEY_JSON, GsonHelper.toJson(entity));
        values.put(KEY_DEPARTMENT_ID, entity.getOrganizationId());
        values.put(KEY_DETAIL_ID, entity.getDetailId());
        values.put(KEY_USER_ID, entity.getTargetId());
        values.put(KEY_CONTACT_NAME, entity.getName());
        values.put(KEY_PHONE_NUM, entity.getPhoneNum());
        values.put(KEY_INITIAL, entity.getInitial());
        values.put(KEY_FULL_PINYIN, entity.getFullPinyin());
        values.put(KEY_AVATAR, entity.getAvatar());
        return values;
    }

    public synchronized static void update(Context context, Long organizationId, ContactInfoDTO entity) {
        if(entity == null || organizationId == null) {
            return;
        }
        Long detailId = entity.getDetailId() == null ? 0 : entity.getDetailId();
        if(organizationId <= 0 || detailId <= 0) {
            return;
        }

        ContentValues values = toContentValues(organizationId, entity);
        ContentResolver resolver = context.getContentResolver();
        String where = new StringBuilder(StringFog.decrypt("")).append(organizationId)
                .append(StringFog.decrypt(""))
                .append(KEY_DETAIL_ID)
                .append(StringFog.decrypt(""))
                .append(detailId)
                .append(StringFog.decrypt("")).toString();
        Cursor cursor = null;
        try {
            cursor = resolver.query(contentUri, queryColumns, where, null, null);
            if(cursor != null && cursor.moveToNext()) {
                resolver.update(contentUri, values, where, null);
            } else {
                resolver.insert(contentUri, values);
            }
        } finally {
            Utils.close(cursor);
        }
    }

    public static synchronized void updateAll(Context context, Long organizationId, List<ContactInfoDTO> entities) {
        if(organizationId == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues[] values = new ContentValues[entities.size()];
        for (int i = 0; i < entities.size(); i++) {
            values[i] = toContentValues(organizationId, entities.get(i));
        }
        String where = new StringBuilder(StringFog.decrypt("")).append(organizationId)
                .append(StringFog.decrypt("")).toString();
        Bundle bundle = CacheUtil.toBundle(contentUri,
                where,
                null,
                values);
        resolver.call(contentUri, StringFog.decrypt(""), null, bundle);
    }

    public synchronized static int delete(Context context, Long organizationId, Long detailId) {
        ContentResolver resolver = context.getContentResolver();
        String where = new StringBuilder(StringFog.decrypt("")).append(organizationId)
                .append(StringFog.decrypt(""))
                .append(KEY_DETAIL_ID)
                .append(StringFog.decrypt("")).append(detailId)
                .append(StringFog.decrypt("")).toString();
        return resolver.delete(contentUri, where, null);
    }

    /**
     * 清除organizationId的缓存
     */
    public synchronized static int deleteAll(Context context, Long organizationId) {
        ContentResolver resolver = context.getContentResolver();
        String where = new StringBuilder(StringFog.decrypt("")).append(organizationId)
                .append(StringFog.decrypt("")).toString();
        return resolver.delete(contentUri, where, null);
    }

    public synchronized static ContactInfoDTO query(Context context, Long organizationId, Long detailId) {
        ContentResolver resolver = context.getContentResolver();
        String where = new StringBuilder(StringFog.decrypt("")).append(organizationId)
                .append(StringFog.decrypt(""))
                .append(KEY_DETAIL_ID)
                .append(StringFog.decrypt("")).append(detailId)
                .append(StringFog.decrypt("")).toString();
        Cursor cursor = resolver.query(contentUri, queryColumns, where, null, null);
        ContactInfoDTO entity = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String infoJson = cursor.getString(cursor.getColumnIndex(KEY_JSON));
                entity = GsonHelper.fromJson(infoJson, ContactInfoDTO.class);
            }
            Utils.close(cursor);
        }

        return entity;
    }

    public synchronized static List<ContactInfoDTO> searchContactsDTO(Context context, long organizationId, String key) {
        List<ContactInfoDTO> contactInfoDTOS = new ArrayList<>();
        if (context != null){
            if (Utils.isNullString(key)) {
                return contactInfoDTOS;
            }

            StringBuffer buffer = new StringBuffer(StringFog.decrypt(""));
            char[] charArray = key.toCharArray();
            String replacement = StringFog.decrypt("");
            String s;
            for (char c : charArray) {
                s = String.valueOf(c);
                if (StringFog.decrypt("").equals(s)) {
                    buffer.append(replacement);
                } else {
                    buffer.append(c);
                }
            }
            buffer.append(StringFog.decrypt(""));
            StringBuilder s1 = new StringBuilder(new StringBuilder(
                    StringFog.decrypt("")).append(KEY_CONTACT_NAME)
                    .append(StringFog.decrypt("")).append(buffer).append(StringFog.decrypt(""))
                    .append(KEY_PHONE_NUM).append(StringFog.decrypt("")).toString());
            s1.append(buffer).append(StringFog.decrypt("")).append(KEY_ORGANIZATION_ID)
                    .append(StringFog.decrypt("")).append(organizationId).append(StringFog.decrypt(""));
            if (Utils.isNullString(s1.toString())) {
                return contactInfoDTOS;
            }

            String selectClause = s1.toString();
            if (!Utils.isNullString(selectClause)) {
                ContentResolver resolver = context.getContentResolver();
                Cursor cursor = resolver.query(contentUri, queryColumns, selectClause, null, null);
                contactInfoDTOS = new ArrayList<ContactInfoDTO>();
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        ContactInfoDTO entity = null;
                        String infoJson = cursor.getString(cursor.getColumnIndex(KEY_JSON));
                        entity = GsonHelper.fromJson(infoJson, ContactInfoDTO.class);
                        contactInfoDTOS.add(entity);
                    }
                    Utils.close(cursor);
                }
            }
        }
        return contactInfoDTOS;
    }

}
