package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.ConversationDraft;
import com.taltevo.android.utils.Utils;

public class ConversationEditCache {
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_IDENTIFIER = StringFog.decrypt("");
    public static final String KEY_EDIT_TEXT = StringFog.decrypt("");
    public static final String KEY_EDIT_TEXT_TIME = StringFog.decrypt("");

    public static final String TABLE_NAME = StringFog.decrypt("");

    public static final String CREATE_TABLE = StringFog.decrypt("");


    public static final String[] PROJECTION = {
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };


    public static ConversationDraft build(Cursor cursor) {
        if (null == cursor){
            return null;
        }
        ConversationDraft conversationDraft = new ConversationDraft();

        conversationDraft.setText(cursor.getString(2));
        conversationDraft.setTime(cursor.getLong(3));

        return conversationDraft;
    }

    public static synchronized void delete(Context context, String identify){
        if (null == context){
            return;
        }
        String key = identify + UserInfoCache.getUid();
        String selection = StringFog.decrypt("") + key + StringFog.decrypt("");
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri uri = CacheProvider.CacheUri.CONVERSATION_EDIT_TEXT_CACHE;
        contentResolver.delete(uri, selection, null);
    }


    public static synchronized ConversationDraft getEditTextCache(Context context, String conversationId) {
        if (conversationId == null) {
            return null;
        }
        Cursor cursor = null;
        String key = conversationId + UserInfoCache.getUid();

        try {
            final ContentResolver contentResolver = context.getContentResolver();
            final Uri uri = CacheProvider.CacheUri.CONVERSATION_EDIT_TEXT_CACHE;
            String selection = StringFog.decrypt("") + key + StringFog.decrypt("");
            cursor = contentResolver.query(uri, PROJECTION, selection, null, null);
            if (cursor != null && cursor.moveToNext()) {
               return build(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return null;
    }

    public static ContentValues toContentValues(String identify, ConversationDraft cache){

        ContentValues values = new ContentValues();
        values.put(KEY_IDENTIFIER, identify);
        if (cache != null){
            values.put(KEY_EDIT_TEXT, cache.getText());
            values.put(KEY_EDIT_TEXT_TIME, cache.getTime());
        }
        return values;
    }

    public static synchronized void update(Context context, String identify, String text){
        if (null == context){
            return;
        }
        String key = identify + UserInfoCache.getUid();

        Cursor cursor = null;
        ContentValues values = null;
        try {
            String whereClause = StringFog.decrypt("") + key + StringFog.decrypt("");
            final ContentResolver contentResolver = context.getContentResolver();
            final Uri uri = CacheProvider.CacheUri.CONVERSATION_EDIT_TEXT_CACHE;

            // Update the existing record, otherwise insert a new one.
            cursor = contentResolver.query(uri, PROJECTION, whereClause, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                ConversationDraft cache = ConversationEditCache.build(cursor);
                if (TextUtils.isEmpty(text)){
                    cache.setText(null);
                    cache.setTime(0);
                }else if (!text.equals(cache.getText())) {
                    cache.setText(text);
                    cache.setTime(System.currentTimeMillis());
                }
                values = ConversationEditCache.toContentValues(key, cache);
                contentResolver.update(uri, values, whereClause, null);
            } else {
                ConversationDraft cache = new ConversationDraft();
                if (!TextUtils.isEmpty(text)){
                    cache.setText(text);
                    cache.setTime(System.currentTimeMillis());
                }
                values = ConversationEditCache.toContentValues(key, cache);
                contentResolver.insert(uri, values);
            }
        } finally {
            Utils.close(cursor);
        }
    }
}
