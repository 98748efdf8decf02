package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.sdk.capture.CodeUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.qrcode.QRCodeDTO;

import java.sql.Timestamp;

public class QrCodeCache {
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_QRID = StringFog.decrypt("");
    public static final String KEY_LOGO_URI = StringFog.decrypt("");
    public static final String KEY_LOGO_URL = StringFog.decrypt("");
    public static final String KEY_DESCRIPTION = StringFog.decrypt("");
    public static final String KEY_EXPIRE_TIME = StringFog.decrypt("");
    public static final String KEY_ACTION_TYPE = StringFog.decrypt("");
    public static final String KEY_ACTION_DATA = StringFog.decrypt("");
    public static final String KEY_STATUS = StringFog.decrypt("");
    public static final String KEY_CREATE_TIME = StringFog.decrypt("");
    public static final String KEY_URL = StringFog.decrypt("");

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
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    public static QRCodeDTO build(Cursor cursor) {
        if (null == cursor) {
            return null;
        }
        int i = 1;

        QRCodeDTO dto = new QRCodeDTO();

        dto.setQrid(cursor.getString(i++));
        dto.setLogoUri(cursor.getString(i++));
        dto.setLogoUrl(cursor.getString(i++));
        dto.setDescription(cursor.getString(i++));
        dto.setExpireTime(new Timestamp(cursor.getLong(i++)));
        dto.setActionType(Byte.valueOf(cursor.getString(i++)));
        dto.setActionData(CodeUtils.base64ToString(cursor.getString(i++)));
        dto.setStatus(Byte.valueOf(cursor.getString(i++)));
        dto.setCreateTime(new Timestamp(cursor.getLong(i++)));
        dto.setUrl(cursor.getString(i++));
        return dto;
    }

    public static ContentValues deConstruct(QRCodeDTO dto) {
        if (null == dto) {
            return null;
        }
        ContentValues values = new ContentValues();

        values.put(KEY_QRID, dto.getQrid());
        values.put(KEY_LOGO_URI, dto.getLogoUri());
        values.put(KEY_LOGO_URL, dto.getLogoUrl());
        values.put(KEY_DESCRIPTION, dto.getDescription());
        if (null != dto.getExpireTime()) {
            values.put(KEY_EXPIRE_TIME, dto.getExpireTime().getTime());
        }
        values.put(KEY_ACTION_TYPE, dto.getActionType());
        values.put(KEY_ACTION_DATA, CodeUtils.stringToBase64(dto.getActionData()));
        values.put(KEY_STATUS, dto.getStatus());

        if (null != dto.getCreateTime()) {
            values.put(KEY_CREATE_TIME, dto.getCreateTime().getTime());
        }
        values.put(KEY_URL, dto.getUrl());

        return values;
    }

    public static QRCodeDTO getQrcodeDto(Context context, ActionType actionType, String actionData) {
        QRCodeDTO dto = null;
        if (null != context && null != actionType) {
            ContentResolver resolver = context.getContentResolver();
            String selection = StringFog.decrypt("") + actionType.getCode() + StringFog.decrypt("") + KEY_ACTION_DATA + StringFog.decrypt("") + CodeUtils.stringToBase64(actionData) + StringFog.decrypt("");
            Cursor cursor = null;
            try {
                cursor = resolver.query(CacheProvider.CacheUri.QRCODE, PROJECTION, selection, null, null);
                if (null != cursor && cursor.moveToNext()) {
                    dto = build(cursor);
                }
            } finally {
                Utils.close(cursor);
            }
        }
        return dto;
    }

    public static void update(Context context, QRCodeDTO dto) {
        if (null != dto) {
            if (null == dto.getActionType()) {
                return;
            }
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = deConstruct(dto);
            String selection = StringFog.decrypt("") + dto.getActionType() + StringFog.decrypt("") + KEY_ACTION_DATA + StringFog.decrypt("") + CodeUtils.stringToBase64(dto.getActionData()) + StringFog.decrypt("");
            if (null != values) {
                Cursor cursor = null;
                try {
                    cursor = resolver.query(CacheProvider.CacheUri.QRCODE, PROJECTION, selection, null, null);
                    if (null != cursor && cursor.moveToFirst()) {
                        resolver.update(CacheProvider.CacheUri.QRCODE, values, selection, null);
                    } else {
                        resolver.insert(CacheProvider.CacheUri.QRCODE, values);
                    }
                } finally {
                    Utils.close(cursor);
                }

            }
        }
    }
}
