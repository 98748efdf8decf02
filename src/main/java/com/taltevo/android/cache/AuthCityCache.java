package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.region.RegionDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AuthCityCache {

    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");
    public static final String KEY_REGION_NAME = StringFog.decrypt("");
    public static final String KEY_PINYIN_NAME = StringFog.decrypt("");

    public static final String TABLE_NAME = StringFog.decrypt("");

    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final String[] PROJECTION = new String[]{StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("")};

    public static ContentValues deConstruct(String ownerId, RegionDTO regionDTO) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_API_KEY, ownerId);
        contentValues.put(KEY_JSON, GsonHelper.toJson(regionDTO));
        contentValues.put(KEY_REGION_NAME, regionDTO.getName());
        contentValues.put(KEY_PINYIN_NAME, regionDTO.getPinyinName());
        return contentValues;
    }

    public static RegionDTO generate(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        RegionDTO regionDTO = new RegionDTO();
        if (cursor.getBlob(2) != null) {
            try {
                regionDTO = gson.fromJson(new String(cursor.getBlob(2)).trim(), new TypeToken<RegionDTO>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return regionDTO;
    }

    public static synchronized void updateAll(Context context, String ownerToken, List<RegionDTO> regionDTOList) {
        ContentResolver resolver = context.getContentResolver();

        String where = StringFog.decrypt("") + ownerToken + StringFog.decrypt("");
        if (regionDTOList != null && regionDTOList.size() != 0) {
            ContentValues[] contentValues = new ContentValues[regionDTOList.size()];
            for (int i = 0; i < regionDTOList.size(); i++) {
                contentValues[i] = deConstruct(ownerToken, regionDTOList.get(i));
            }
            //通过ContentProvider.call()批量更新
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.AUTH_CITY_CACHE, where, null, contentValues);
            resolver.call(CacheProvider.CacheUri.AUTH_CITY_CACHE, StringFog.decrypt(""), null, bundle);
        } else {
            resolver.delete(CacheProvider.CacheUri.AUTH_CITY_CACHE, where, null);
        }
    }

    public static List<RegionDTO> getRegionDTOs(Context context, String ownerToken) {
        List<RegionDTO> regionDTOList = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        String where = "" + ownerToken + "";

        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.AUTH_CITY_CACHE, PROJECTION, where, null, KEY_PINYIN_NAME);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    RegionDTO regionDTO = generate(cursor);
                    regionDTOList.add(regionDTO);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return regionDTOList;
    }

    public static LinkedHashMap<String, List<RegionDTO>> getRegionDTOsOrderByPinyinName(Context context, String ownerToken, String searchKey) {
        LinkedHashMap<String, List<RegionDTO>> regionDTOListMap = new LinkedHashMap<>();
        ContentResolver resolver = context.getContentResolver();
        String where = "" + ownerToken + "";

        if (!Utils.isNullString(searchKey)) {
            StringBuffer key = new StringBuffer(StringFog.decrypt(""));
            for (char c : searchKey.toCharArray()) {
                String str = String.valueOf(c);
                if (str != null && StringFog.decrypt("").equals(str)) {
                    key.append(StringFog.decrypt(""));
                } else {
                    key.append(c);
                }
                key.append(StringFog.decrypt(""));
            }
            where = where + StringFog.decrypt("") + key + StringFog.decrypt("");
        }

        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.AUTH_CITY_CACHE, PROJECTION, where, null, KEY_PINYIN_NAME);
            if (cursor != null) {
                List<RegionDTO> regionDTOList = null;
                String lastIndex = "";
                while (cursor.moveToNext()) {
                    RegionDTO regionDTO = generate(cursor);
                    String pinyinName = AuthCommunityCache.getPinYinIndexName(regionDTO.getPinyinName());
                    if (!lastIndex.equalsIgnoreCase(pinyinName)) {
                        regionDTOList = regionDTOListMap.get(pinyinName);
                    }

                    if (regionDTOList == null) {
                        regionDTOList = new ArrayList<>();
                        regionDTOListMap.put(pinyinName, regionDTOList);
                        lastIndex = pinyinName;
                    }
                    regionDTOList.add(regionDTO);
                }
            }
        } finally {
            Utils.close(cursor);
        }

        //将该索引下的列表移到MAP末尾
        List<RegionDTO> regionDTOList = regionDTOListMap.get(StringFog.decrypt(""));
        if (CollectionUtils.isNotEmpty(regionDTOList)) {
            regionDTOListMap.remove(StringFog.decrypt(""));
            regionDTOListMap.put(StringFog.decrypt(""), regionDTOList);
        }
        return regionDTOListMap;
    }
}
