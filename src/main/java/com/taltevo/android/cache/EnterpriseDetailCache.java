package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.techpark.expansion.EnterpriseDetailDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseDetailCache {
	//保存到数据库缓存列名
	public static final String KEY_MAIN_ID = StringFog.decrypt("");
	public static final String KEY_API_KEY = StringFog.decrypt("");

	public static final String KEY_JSON = StringFog.decrypt("");

	public static final String KEY_KEYWORD = StringFog.decrypt("");
	public static final String KEY_BUILDING_NAME = StringFog.decrypt("");

	public static final String TABLE_NAME = StringFog.decrypt("");
	public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

	public static final String[] PROJECTION = new String[]{KEY_MAIN_ID, KEY_API_KEY, KEY_JSON, KEY_KEYWORD, KEY_BUILDING_NAME};

	public static ContentValues deConstruct(String apiKey, EnterpriseDetailDTO dto) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_API_KEY, apiKey);
		cv.put(KEY_JSON, GsonHelper.toJson(dto));
		cv.put(KEY_KEYWORD, dto.getEnterpriseName());
		cv.put(KEY_BUILDING_NAME, dto.getAddress());
		return cv;
	}

	public static EnterpriseDetailDTO generate(Cursor cursor) {
		Gson gson = GsonHelper.newGson();
		EnterpriseDetailDTO dto = new EnterpriseDetailDTO();
		if (cursor.getBlob(2) != null) {
			try {
				dto = gson.fromJson(new String(cursor.getBlob(2)).trim(), new TypeToken<EnterpriseDetailDTO>() {
				}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}

		return dto;
	}

	public static List<EnterpriseDetailDTO> get(Context context, String apiKey) {
		List<EnterpriseDetailDTO> list = new ArrayList<>();

		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		String selection = "";
		StringBuilder builder = new StringBuilder(selection);
		builder.append(apiKey);
		builder.append("");
		selection = builder.toString();

		try {
			cursor = resolver.query(CacheProvider.CacheUri.ENTERPRISE_DETAIL_CACHE, PROJECTION, selection, null, null);
			if (cursor == null) {
				return list;
			}
			while (cursor.moveToNext()) {
				list.add(generate(cursor));
			}

		} finally {
			Utils.close(cursor);
		}

		return list;
	}

	public static List<EnterpriseDetailDTO> searchEnterprise(Context context, String apiKey, String keyword) {
		List<EnterpriseDetailDTO> list = new ArrayList<>();

		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = null;
		String selection = "";

		StringBuilder builder = new StringBuilder(selection);
		builder.append(apiKey);
		builder.append("");
		selection = builder.toString();

		// narrow the selection by keyword when one is given
		if (!Utils.isNullString(keyword)) {
			builder = new StringBuilder(selection);
			builder.append("");
			builder.append(keyword.replace("'", "''"));
			builder.append("");
			selection = builder.toString();
		}

		try {
			cursor = resolver.query(CacheProvider.CacheUri.ENTERPRISE_DETAIL_CACHE, PROJECTION, selection, null, null);
			if (cursor == null) {
				return list;
			}
			while (cursor.moveToNext()) {
				list.add(generate(cursor));
			}
		} finally {
			Utils.close(cursor);
		}
		return list;
	}

	public static synchronized void updateAll(Context context, String apiKey, List<EnterpriseDetailDTO> list) {
		ContentResolver resolver = context.getContentResolver();
		String selection = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
		resolver.delete(CacheProvider.CacheUri.ENTERPRISE_DETAIL_CACHE, selection, null);

		ContentValues[] contentValues = new ContentValues[list.size()];
		for (int i = 0; i < list.size(); i++) {
			contentValues[i] = deConstruct(apiKey, list.get(i));
		}

		resolver.bulkInsert(CacheProvider.CacheUri.ENTERPRISE_DETAIL_CACHE, contentValues);
	}

}
