package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.SessionIdentifier;
import com.taltevo.android.utils.Utils;

public class SessionIdentifierCache {


    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_IDENTIFIER = StringFog.decrypt("");
    public static final String KEY_HOT_LINE_CONVERSATION_ID = StringFog.decrypt(""); //热线相关
    public static final String KEY_HOT_LINE_IS_SERVER = StringFog.decrypt("");//热线相关
    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String CREATE_TABLE = StringFog.decrypt("");

    /**
     * 缓存读取字段
     */
    public static final String[] PROJECTION = {
            StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("")
    };

    /**
     * 各个字段在 PROJECTION 中的位置 下标
     */
    public static final int INDEX_HOT_LINE_CONVERSATION_ID = 2; //热线相关
    public static final int INDEX_HOT_LINE_IS_SERVER = 3;    //热线相关

    public static SessionIdentifier build(Cursor cur) {
        if (cur == null) {
            return null;
        }
        SessionIdentifier sessionIdentifier = new SessionIdentifier();
        sessionIdentifier.setIdentifier(cur.getString(1));
        sessionIdentifier.setHotLineConversationId(cur.getString(INDEX_HOT_LINE_CONVERSATION_ID)); //热线相关
        sessionIdentifier.setHotLineServer(cur.getInt(INDEX_HOT_LINE_IS_SERVER) != 0); //热线相关

        return sessionIdentifier;
    }

    /**
     * 删除缓存
     */
    public static synchronized void delete(Context context, String identifier) {
        if (context == null) {
            return;
        }
        String where = StringFog.decrypt("") + identifier + StringFog.decrypt("");
        context.getContentResolver().delete(CacheProvider.CacheUri.SESSION_IDENTIFIER_CACHE, where, null);
    }

    /**
     * 获取 SessionIdentifier 缓存
     */
    public static synchronized SessionIdentifier getSessionIdentifier(Context context, String apiKey) {
        if (apiKey == null) {
            return null;
        }
        ContentResolver cr = context.getContentResolver();
        String where = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
        Cursor cur = null;
        try {
            cur = cr.query(CacheProvider.CacheUri.SESSION_IDENTIFIER_CACHE, PROJECTION, where, null, null);
            if (cur != null && cur.moveToNext()) {
                return build(cur);
            }
        } finally {
            Utils.close(cur);
        }
        return null;
    }

    public static ContentValues toContentValues(SessionIdentifier sessionIdentifier) {
        ContentValues contentValues = new ContentValues();
        if (sessionIdentifier != null) {
            contentValues.put(KEY_IDENTIFIER, sessionIdentifier.getIdentifier());
            contentValues.put(KEY_HOT_LINE_CONVERSATION_ID, sessionIdentifier.getHotLineConversationId());
            contentValues.put(KEY_HOT_LINE_IS_SERVER, sessionIdentifier.isHotLineServer() == true ? 1 : 0);
        }
        return contentValues;
    }

    /**
     * 缓存数据
     */
    public static synchronized void update(Context context, SessionIdentifier sessionIdentifier) {
        if (context == null || sessionIdentifier == null) {
            return;
        }

        String where = StringFog.decrypt("") + sessionIdentifier.getIdentifier() + StringFog.decrypt("");
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.SESSION_IDENTIFIER_CACHE, PROJECTION, where, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                resolver.update(CacheProvider.CacheUri.SESSION_IDENTIFIER_CACHE, toContentValues(sessionIdentifier), where, null);
            } else {
                resolver.insert(CacheProvider.CacheUri.SESSION_IDENTIFIER_CACHE, toContentValues(sessionIdentifier));
            }

        } finally {
            Utils.close(cursor);
        }
    }
}
