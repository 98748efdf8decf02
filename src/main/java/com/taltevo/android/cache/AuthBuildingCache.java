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
import com.taltevo.propertymgr.rest.address.BuildingDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AuthBuildingCache {

    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");
    public static final String KEY_KEYWORD = StringFog.decrypt("");

    public static final String KEY_BUILDING_NAME = StringFog.decrypt("");

    public static final String TABLE_NAME = StringFog.decrypt("");

    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final String[] PROJECTION = new String[]{StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("")};

    public static ContentValues deConstruct(String ownerId, BuildingDTO buildingDTO) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_API_KEY, ownerId);
        contentValues.put(KEY_JSON, GsonHelper.toJson(buildingDTO));
        contentValues.put(KEY_KEYWORD, buildingDTO.getBuildingName());
        contentValues.put(KEY_BUILDING_NAME, buildingDTO.getBuildingName());
        return contentValues;
    }

    public static BuildingDTO generate(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        BuildingDTO buildingDTO = new BuildingDTO();
        if (cursor.getBlob(2) != null) {
            try {
                buildingDTO = gson.fromJson(new String(cursor.getBlob(2)).trim(), new TypeToken<BuildingDTO>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return buildingDTO;
    }

    public static synchronized void updateAll(Context context, String ownerToken, List<BuildingDTO> buildingDTOList) {
        ContentResolver resolver = context.getContentResolver();

        String where = StringFog.decrypt("") + ownerToken + StringFog.decrypt("");
        if (buildingDTOList != null && buildingDTOList.size() != 0) {
            ContentValues[] contentValues = new ContentValues[buildingDTOList.size()];
            for (int i = 0; i < buildingDTOList.size(); i++) {
                contentValues[i] = deConstruct(ownerToken, buildingDTOList.get(i));
            }
            //通过ContentProvider.call()批量更新
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.AUTH_BUILDING_CACHE, where, null, contentValues);
            resolver.call(CacheProvider.CacheUri.AUTH_BUILDING_CACHE, StringFog.decrypt(""), null, bundle);
        } else {
            resolver.delete(CacheProvider.CacheUri.AUTH_BUILDING_CACHE, where, null);
        }
    }

    public static List<BuildingDTO> searchBuilding(Context context, String ownerToken, String searchKey) {
        List<BuildingDTO> buildingDTOList = new ArrayList<>();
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
            cursor = resolver.query(CacheProvider.CacheUri.AUTH_BUILDING_CACHE, PROJECTION, where, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    BuildingDTO buildingDTO = generate(cursor);
                    buildingDTOList.add(buildingDTO);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return buildingDTOList;
    }
}
