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
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class OAEnterpriseNoticeCache {
	
	public static final String TABLE_NAME = StringFog.decrypt("");
	
	public static final String _ID = StringFog.decrypt("");
	public static final String KEY_API_KEY = StringFog.decrypt("");
	public static final String KEY_ID = StringFog.decrypt("");
	public static final String KEY_TITLE = StringFog.decrypt("");
	public static final String KEY_SUMMARY = StringFog.decrypt("");
	public static final String KEY_CONTENT = StringFog.decrypt("");
	public static final String KEY_CREATE_TIME = StringFog.decrypt("");
	public static final String KEY_PUBLISHER = StringFog.decrypt("");
	public static final String KEY_SECRET_FLAG = StringFog.decrypt("");
	public static final String KEY_STATUS = StringFog.decrypt("");
	public static final String KEY_READ_FLAG = StringFog.decrypt("");
	public static final String KEY_JSON = StringFog.decrypt("");
	
	public static final String SQL_CRATE_TABLE = StringFog.decrypt("");
	public static final Uri URI = CacheProvider.CacheUri.OA_ENTERPRISE_NOTICE_CACHE;
	public static final String[] queryColumns =
		{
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

	public static MyEnterpriseNoticeDTO build(Cursor cursor) {
		String json = cursor.getString(cursor.getColumnIndex(KEY_JSON));
		if (!TextUtils.isEmpty(json)) {
			return GsonHelper.newGson().fromJson(json, MyEnterpriseNoticeDTO.class);
		}
		return null;
	}

	public synchronized static int delete(Context context, long id) {
		ContentResolver resolver = context.getContentResolver();
		String where = StringFog.decrypt("") + id + StringFog.decrypt("");
		return resolver.delete(URI, where, null);
	}
	
	public synchronized static void incrementUpdate(Context context, String apiKey, List<MyEnterpriseNoticeDTO> entities) {
		if (entities == null || entities.size() == 0) {
			return;
		}
		ContentResolver resolver = context.getContentResolver();
		ContentValues[] values = new ContentValues[entities.size()];
		for (int i = 0; i < entities.size(); i++) {
			values[i] = toContentValues(entities.get(i), apiKey);
		}
		resolver.bulkInsert(URI, values);
	}

	public synchronized static MyEnterpriseNoticeDTO query(Context context, Long id, String apiKey) {
		if (id == null) {
			return null;
		}
		ContentResolver resolver = context.getContentResolver();
		String where = StringFog.decrypt("") + id + StringFog.decrypt("") + KEY_API_KEY + StringFog.decrypt("") + apiKey + StringFog.decrypt("");
		Cursor cursor = null;
		MyEnterpriseNoticeDTO entity = null;
		try {
			cursor = resolver.query(URI, queryColumns, where, null, null);
			if (cursor != null && cursor.moveToNext()) {
				String infoJson = cursor.getString(cursor.getColumnIndex(KEY_JSON));
				entity = GsonHelper.fromJson(infoJson, MyEnterpriseNoticeDTO.class);
			}
		} finally {
			Utils.close(cursor);
		}
		return entity;
	}

	public synchronized static List<MyEnterpriseNoticeDTO> queryAll(@NotNull Context context, @NotNull String apiKey) {
		ContentResolver resolver = context.getContentResolver();
		String where = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
		Cursor cursor = null;
		List<MyEnterpriseNoticeDTO> entities = new ArrayList<>();
		try {
			cursor = resolver.query(URI, queryColumns, where, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					MyEnterpriseNoticeDTO dto = build(cursor);
					if (dto != null) {
						entities.add(dto);
					}
				}
			}
		} finally {
			Utils.close(cursor);
		}
		return entities;
	}


	public synchronized static long queryUnReadCount(Context context, String apiKey) {
		ContentResolver resolver = context.getContentResolver();
		String where = StringFog.decrypt("") + apiKey + StringFog.decrypt("") + KEY_READ_FLAG + StringFog.decrypt("") + "0" + StringFog.decrypt("");
		Cursor cursor = null;
		long count = 0l;
		try {
			cursor = resolver.query(URI, queryColumns, where, null, null);
			if (cursor != null) {
				count = cursor.getCount();
			}
		} finally {
			Utils.close(cursor);
		}
		return count;
	}

	public static ContentValues toContentValues(MyEnterpriseNoticeDTO entity, @NotNull String apiKey) {
		ContentValues values = new ContentValues();
		values.put(KEY_API_KEY, apiKey);
		values.put(KEY_ID, entity.getId());
		values.put(KEY_TITLE, entity.getTitle());
		values.put(KEY_SUMMARY, entity.getSummary());
		values.put(KEY_CONTENT, entity.getContent());
		values.put(KEY_CREATE_TIME, entity.getCreateTime() == null ? null : entity.getCreateTime().getTime());
		values.put(KEY_PUBLISHER, entity.getPublisher());
		values.put(KEY_SECRET_FLAG, entity.getSecretFlag());
		values.put(KEY_STATUS, entity.getStatus());
		values.put(KEY_READ_FLAG, entity.getReadFlag() == null ? 1 : entity.getReadFlag());
		values.put(KEY_JSON, GsonHelper.toJson(entity));
		return values;
	}

	public synchronized static void update(Context context, MyEnterpriseNoticeDTO entity, @NotNull String apiKey) {
		if(entity == null) {
			return;
		}
		Long id = entity.getId() == null ? 0 : entity.getId();
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = toContentValues(entity, apiKey);
		String where = StringFog.decrypt("") + id + StringFog.decrypt("") + KEY_API_KEY + StringFog.decrypt("") + apiKey + StringFog.decrypt("");
		Cursor cursor = null;
		try {
			cursor = resolver.query(URI, queryColumns, where, null, null);
			if(cursor != null && cursor.moveToNext()) {
				resolver.update(URI, values, where, null);
			} else {
				resolver.insert(URI, values);
			}
		} finally {
			Utils.close(cursor);
		}
	}

	public synchronized static void updateAll(Context context, String apiKey, List<MyEnterpriseNoticeDTO> entities) {
		ContentResolver resolver = context.getContentResolver();
		if (entities != null && entities.size() != 0) {
			ContentValues[] values = new ContentValues[entities.size()];
			for (int i = 0; i < entities.size(); i++) {
				values[i] = toContentValues(entities.get(i), apiKey);
			}
			String where = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
			Bundle bundle = CacheUtil.toBundle(URI, where, null, values);
			resolver.call(URI, StringFog.decrypt(""), null, bundle);
		} else {
			resolver.delete(URI, StringFog.decrypt("") + apiKey + StringFog.decrypt(""), null);
		}
	}


}
