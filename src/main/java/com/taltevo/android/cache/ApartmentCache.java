package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.address.AddressDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ApartmentCache {

    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_JSON = StringFog.decrypt("");
    public static final String KEY_KEYWORD = StringFog.decrypt("");

    public static final String TABLE_NAME = StringFog.decrypt("");

    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final String[] PROJECTION = new String[]{StringFog.decrypt(""), StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt("")};

    public static ContentValues deContruct(String ownerToken, AddressDTO addressDTO) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_API_KEY, ownerToken);
        contentValues.put(KEY_JSON, GsonHelper.toJson(addressDTO));
        contentValues.put(KEY_KEYWORD, addressDTO.getApartmentName());
        return contentValues;
    }

    public static AddressDTO generate(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        AddressDTO addressDTO = new AddressDTO();
        if (cursor.getBlob(2) != null) {
            try {
                addressDTO = gson.fromJson(new String(cursor.getBlob(2)).trim(), new TypeToken<AddressDTO>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return addressDTO;
    }

    public static List<AddressDTO> get(Context context, String ownerToken) {
        List<AddressDTO> list = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        String where = "" + ownerToken + "";

        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.APARTMENT_CACHE, PROJECTION, where, null, null);
            while (cursor != null && cursor.moveToNext()) {
                AddressDTO item = generate(cursor);
                list.add(item);
            }
        } finally {
            Utils.close(cursor);
        }
        return list;
    }

    public static List<AddressDTO> searchApartment(Context context, String ownerToken, String searchKey) {
        List<AddressDTO> list = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        String where = "" + ownerToken + "";

        if (!TextUtils.isEmpty(searchKey)) {
            where = where + "" + searchKey + "";
        }

        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.APARTMENT_CACHE, PROJECTION, where, null, null);
            while (cursor != null && cursor.moveToNext()) {
                AddressDTO item = generate(cursor);
                list.add(item);
            }
        } finally {
            Utils.close(cursor);
        }
        return list;
    }

    public static synchronized void updateAll(Context context, String ownerToken, List<AddressDTO> addressDTOList) {
        ContentResolver resolver = context.getContentResolver();

        {
            String where = StringFog.decrypt("") + ownerToken + StringFog.decrypt("");
            resolver.delete(CacheProvider.CacheUri.APARTMENT_CACHE, where, null);
        }

        {
            ContentValues[] contentValues = new ContentValues[addressDTOList.size()];
            for (int i = 0; i < addressDTOList.size(); i++) {
                contentValues[i] = deContruct(ownerToken, addressDTOList.get(i));
            }
            resolver.bulkInsert(CacheProvider.CacheUri.APARTMENT_CACHE, contentValues);
        }
    }
}
