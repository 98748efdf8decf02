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
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class OAAssociatesCache {

    static {
        StringFog.decrypt("");
    }

    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String _ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_ID = StringFog.decrypt("");
    public static final String KEY_CONTENT = StringFog.decrypt("");
    public static final String KEY_CONTENT_TYPE = StringFog.decrypt("");
    public static final String KEY_TAG_ID = StringFog.decrypt("");
    public static final String KEY_TAG_NAME = StringFog.decrypt("");
    public static final String KEY_SCOPES = StringFog.decrypt("");
    public static final String KEY_LONGITUDE = StringFog.decrypt("");
    public static final String KEY_LATITUDE = StringFog.decrypt("");
    public static final String KEY_LOCATION = StringFog.decrypt("");
    public static final String KEY_LIKE_COUNT = StringFog.decrypt("");
    public static final String KEY_COMMENT_COUNT = StringFog.decrypt("");
    public static final String KEY_CREATOR_UID = StringFog.decrypt("");
    public static final String KEY_CREATOR_DETAIL_ID = StringFog.decrypt("");
    public static final String KEY_CREATOR_NAME = StringFog.decrypt("");
    public static final String KEY_CREATOR_TIME = StringFog.decrypt("");
    public static final String KEY_CREATOR_AVATAR_URL = StringFog.decrypt("");
    public static final String KEY_ATTACHMENTS = StringFog.decrypt("");
    public static final String KEY_COMMENTS = StringFog.decrypt("");
    public static final String KEY_FAVOURITES = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");

    public static final String CREATE_TABLE = StringFog.decrypt("");

    public static final Uri URI = CacheProvider.CacheUri.OA_ASSOCIATES_DYNAMIC_CACHE;

    public static final String[] PROJECTION = new String[]{
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt("")
    };

    public static MomentDTO build(Cursor cursor) {
        MomentDTO MomentDTO = null;
        int indexJson = cursor.getColumnIndex(KEY_JSON);
        String json = cursor.getString(indexJson);
        if (!TextUtils.isEmpty(json)) {
            MomentDTO = GsonHelper.newGson().fromJson(json, MomentDTO.class);
        }
        return MomentDTO;
    }

    public static ContentValues toContentValues(MomentDTO dto, @NotNull String key) {
        Long id = dto.getId() != null ? dto.getId() : 0L;
        // 内容
        String content = dto.getContent() != null
                ? dto.getContent()
                : "";

        String contentType = dto.getContentType() != null
                ? dto.getContentType()
                : "";

        Long tagId = dto.getTagId() != null
                ? dto.getTagId()
                : 0L;

        String tagName = dto.getTagName() != null
                ? dto.getTagName()
                : "";

        List<?> scopes = dto.getScopes() != null
                ? dto.getScopes()
                : new ArrayList<>();
        String scopesJson = GsonHelper.newGson().toJson(scopes);

        Double longitude = dto.getLongitude() != null
                ? dto.getLongitude()
                : 0.0;
        Double latitude = dto.getLatitude() != null
                ? dto.getLatitude()
                : 0.0;
        String location = dto.getLocation() != null
                ? dto.getLocation()
                : "";
        // 点赞数
        Integer likeCount = dto.getLikeCount() != null
                ? dto.getLikeCount()
                : 0;
        // 评论数
        Integer commentCount = dto.getCommentCount() != null
                ? dto.getCommentCount()
                : 0;
        // 创建人ID
        Long creatorUid = dto.getCreatorUid() != null
                ? dto.getCreatorUid()
                : 0L;
        Long creatorDetailId = dto.getCreatorDetailId() != null
                ? dto.getCreatorDetailId()
                : 0L;
        // 创建人名称
        String creatorName = dto.getCreatorName() != null
                ? dto.getCreatorName()
                : "";
        // 创建人时间
        Long createTime = dto.getCreateTime() != null
                ? dto.getCreateTime()
                : System.currentTimeMillis();
        // 创建人头像地址
        String creatorAvatarUrl = dto.getCreatorAvatarUrl() != null
                ? dto.getCreatorAvatarUrl()
                : "";

        List<?> attachments = dto.getAttachments() != null
                ? dto.getAttachments()
                : new ArrayList<>();
        String attachmentsJson = GsonHelper.newGson().toJson(attachments);

        List<?> comments = dto.getComments() != null
                ? dto.getComments()
                : new ArrayList<>();
        String commentsJson = GsonHelper.newGson().toJson(comments);
        List<?> favourites = dto.getFavourites() != null
                ? dto.getFavourites()
                : new ArrayList<>();
        String favouritesJson = GsonHelper.newGson().toJson(favourites);
        String json = GsonHelper.newGson().toJson(dto);
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, key);
        values.put(KEY_ID, id);
        values.put(KEY_CONTENT, content);
        values.put(KEY_CONTENT_TYPE, contentType);
        values.put(KEY_TAG_ID, tagId);
        values.put(KEY_TAG_NAME, tagName);
        values.put(KEY_SCOPES, scopesJson);
        values.put(KEY_LONGITUDE, String.valueOf(longitude));
        values.put(KEY_LATITUDE, String.valueOf(latitude));
        values.put(KEY_LOCATION, location);
        values.put(KEY_LIKE_COUNT, likeCount);
        values.put(KEY_COMMENT_COUNT, commentCount);
        values.put(KEY_CREATOR_UID, creatorUid);
        values.put(KEY_CREATOR_DETAIL_ID, creatorDetailId);
        values.put(KEY_CREATOR_NAME, creatorName);
        values.put(KEY_CREATOR_TIME, createTime);
        values.put(KEY_CREATOR_AVATAR_URL, creatorAvatarUrl);
        values.put(KEY_ATTACHMENTS, attachmentsJson);
        values.put(KEY_COMMENTS, commentsJson);
        values.put(KEY_FAVOURITES, favouritesJson);
        values.put(KEY_JSON, json);
        return values;
    }

    public static synchronized void updateAll(Context context, String key, List<MomentDTO> list) {
        ContentResolver resolver = context.getContentResolver();
        if (list == null || list.size() == 0) {
            resolver.delete(URI, StringFog.decrypt("") + key + StringFog.decrypt(""), null);
            return;
        }
        ContentValues[] arrays = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arrays[i] = toContentValues(list.get(i), key);
        }
        String selection = StringFog.decrypt("") + key + StringFog.decrypt("");
        Bundle values = CacheUtil.toBundle(URI, selection, null, arrays);
        resolver.call(URI, StringFog.decrypt(""), null, values);
    }

    public static synchronized int delete(Context context, long id) {
        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + id + StringFog.decrypt("");
        return resolver.delete(URI, selection, null);
    }

    public static synchronized void incrementUpdate(Context context, String key, List<MomentDTO> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues[] arrays = new ContentValues[list.size()];
        for (int i = 0; i < arrays.length; i++) {
            arrays[i] = toContentValues(list.get(i), key);
        }
        resolver.bulkInsert(URI, arrays);
    }

    public static synchronized void update(Context context, MomentDTO dto, @NotNull String key) {
        if (dto == null) {
            return;
        }

        Long id = dto.getId() != null ? dto.getId() : 0L;
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = toContentValues(dto, key);
        String selection = StringFog.decrypt("") + id + StringFog.decrypt("");
        Cursor cursor = null;
        try {
            cursor = resolver.query(URI, PROJECTION, selection, null, null);
            // update
            if (cursor != null && cursor.moveToNext()) {
                resolver.update(URI, values, selection, null);
                // insert
            } else {
                resolver.insert(URI, values);
            }
        } finally {
            Utils.close(cursor);
        }
    }

    public static synchronized MomentDTO query(Context context, Long id) {
        if (id == null)
            return null;

        MomentDTO momentDTO = null;
        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + id + StringFog.decrypt("");
        Cursor cursor = null;
        try {
            cursor = resolver.query(URI, PROJECTION, selection, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int json = cursor.getColumnIndex(KEY_JSON);
                String j = cursor.getString(json);
                momentDTO = GsonHelper.fromJson(j, MomentDTO.class);
            }
        } finally {
            Utils.close(cursor);
        }
        return momentDTO;
    }

    public static synchronized List<MomentDTO> queryAll(@NotNull Context context, @NotNull String key) {
        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("") + key + StringFog.decrypt("");
        Cursor cursor = null;
        List<MomentDTO> allList = new ArrayList<>();
        try {
            cursor = resolver.query(URI, PROJECTION, selection, null, null);
            MomentDTO item;
            while (cursor != null && cursor.moveToNext()) {
                item = OAAssociatesCache.build(cursor);
                if (item != null)
                    allList.add(item);
            }
        } finally {
            Utils.close(cursor);
        }
        return allList;
    }

}
