package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.newsfeed.News;

import java.sql.Timestamp;
import java.util.List;

public class NewsCache {

    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_TAG = StringFog.decrypt("");
    public static final String KEY_TOKEN = StringFog.decrypt("");
    public static final String KEY_TITLE = StringFog.decrypt("");
    public static final String KEY_RELEASE_TIME = StringFog.decrypt("");
    public static final String KEY_AUTHOR = StringFog.decrypt("");
    public static final String KEY_SOURCEDESC = StringFog.decrypt("");
    public static final String KEY_COVER_URL = StringFog.decrypt("");
    public static final String KEY_CONTENT_ABSTRACT = StringFog.decrypt("");
    public static final String KEY_LIKE_COUNT = StringFog.decrypt("");
    public static final String KEY_CHILD_COUNT = StringFog.decrypt("");
    public static final String KEY_TOP_FLAG = StringFog.decrypt("");
    public static final String KEY_LIKE_FLAG = StringFog.decrypt("");
    public static final String KEY_SOURCE_URL = StringFog.decrypt("");
    public static final String KEY_CONTENT_URL = StringFog.decrypt("");
    public static final String KEY_CONTENT = StringFog.decrypt("");
    public static final String KEY_VIEW_COUNT = StringFog.decrypt("");
    public static final String KEY_COMMENT_FLAG = StringFog.decrypt("");
    
    public static final String TABLE_NAME = StringFog.decrypt("");

    public static final String CREATE_TABLE = StringFog.decrypt("");
    public static final String[] PROJECTION = new String[] {
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_TAG,
            KEY_TOKEN,
            KEY_TITLE,
            KEY_RELEASE_TIME,
            KEY_AUTHOR,
            KEY_SOURCEDESC,
            KEY_COVER_URL,
            KEY_CONTENT_ABSTRACT,
            KEY_LIKE_COUNT,
            KEY_CHILD_COUNT,
            KEY_TOP_FLAG,
            KEY_LIKE_FLAG,
            KEY_SOURCE_URL,
            KEY_CONTENT_URL,
            KEY_CONTENT,
            KEY_VIEW_COUNT,
            KEY_COMMENT_FLAG
    };

    public static int getNewsCountByApiKey(Context context, String apiKey, String tag) {
        int count = 0;
        if (null == context || null == apiKey) {
            return count;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder builder = new StringBuilder();
        builder.append("").append(apiKey).append("");
        builder.append(KEY_TAG).append(StringFog.decrypt("")).append(tag).append(StringFog.decrypt(""));
        try {
            cursor = resolver.query(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, PROJECTION, builder.toString(), null, null);
            if (null != cursor) {
                count = cursor.getCount();
            }
        } finally {
            Utils.close(cursor);
        }
        return count;
    }

    public static synchronized void updateAll(Context context, String apiKey, String tag, List<News> newsList) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("")).append(apiKey).append(StringFog.decrypt(""));
        builder.append(KEY_TAG).append(StringFog.decrypt("")).append(tag).append(StringFog.decrypt(""));

        ContentResolver resolver = context.getContentResolver();
        if (null != newsList && newsList.size() != 0) {
            ContentValues[] contentValues = new ContentValues[newsList.size()];
            for (int i = 0; i < newsList.size(); i++) {
                contentValues[i] = toContentValues(newsList.get(i), apiKey, tag);
            }

            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, builder.toString(), null, contentValues);
            resolver.call(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, StringFog.decrypt(""), null, bundle);
        }else{
            resolver.delete(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, builder.toString(), null);
        }
    }

    public static synchronized void incrementUpdate(Context context, String apiKey, String tag, List<News> newsList) {
        if (null == newsList || newsList.size() == 0) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues[] contentValues = new ContentValues[newsList.size()];
        for (int i = 0; i < newsList.size(); i++) {
            contentValues[i] = toContentValues(newsList.get(i), apiKey, tag);
        }
        resolver.bulkInsert(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, contentValues);
    }
    
    public static void deleteItem(Context context, String token) {
        ContentResolver resolver = context.getContentResolver();
        String where = new StringBuilder()
                .append("")
                .append(token)
                .append("")
                .toString();
        resolver.delete(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, where, null);
    }
    
    public static void updateItem(Context context, String apiKey, News news) {

        ContentResolver resolver = context.getContentResolver();
        String where1 = new StringBuilder()
                .append(StringFog.decrypt(""))
                .append(news.newsToken)
                .append("")
                .toString();
        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, new String[]{KEY_API_KEY, KEY_TAG}, where1, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ContentValues contentValues = toContentValues(news, cursor.getString(0), cursor.getString(1));
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringFog.decrypt("")).append(news.newsToken).append(StringFog.decrypt("")).append(KEY_API_KEY).append(StringFog.decrypt("")).append(cursor.getString(0)).append(StringFog.decrypt(""));
                    resolver.update(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, contentValues, builder.toString(), null);
                }
            }
        } finally {
            Utils.close(cursor);
        }
    }

    public static ContentValues toContentValues(News news, String apiKey, String tag) {
        ContentValues contentValues = new ContentValues();
        
        contentValues.put(KEY_API_KEY, apiKey);
        contentValues.put(KEY_TAG, tag);
        contentValues.put(KEY_TOKEN, news.newsToken);
        contentValues.put(KEY_TITLE, news.title);
        contentValues.put(KEY_RELEASE_TIME, news.publishTime.toString());
        contentValues.put(KEY_AUTHOR, news.author);
        contentValues.put(KEY_SOURCEDESC, news.sourceDesc);
        contentValues.put(KEY_COVER_URL, news.coverUri);
        contentValues.put(KEY_CONTENT_ABSTRACT, news.contentAbstract);
        contentValues.put(KEY_LIKE_COUNT, news.likeCount);
        contentValues.put(KEY_CHILD_COUNT, news.childCount);
        contentValues.put(KEY_TOP_FLAG, news.topFlag);
        contentValues.put(KEY_LIKE_FLAG, news.likeFlag);
        contentValues.put(KEY_SOURCE_URL, news.sourceUrl);
        contentValues.put(KEY_CONTENT_URL, news.contentUrl);
        contentValues.put(KEY_CONTENT, news.content);
        contentValues.put(KEY_VIEW_COUNT, news.viewCount);
        contentValues.put(KEY_COMMENT_FLAG, news.commentFlag);
        
        return contentValues;
    }

    public static News build(Cursor cursor) {
        if (null == cursor) {
            return null;
        }
        News news = new News();
        news.newsToken = cursor.getString(3);
        news.title = cursor.getString(4);
        news.publishTime = Timestamp.valueOf(cursor.getString(5));
        news.author = cursor.getString(6);
        news.sourceDesc = cursor.getString(7);
        news.sourceUrl = cursor.getString(14);
        news.contentUrl = cursor.getString(15);
        news.content = cursor.getString(16);
        news.likeCount = cursor.getLong(10);
        news.childCount = cursor.getLong(11);
        news.viewCount = cursor.getLong(17);
        news.coverUri = cursor.getString(8);
        news.contentAbstract = cursor.getString(9);
        news.likeFlag = (byte) cursor.getInt(13);
        news.topFlag = (byte) cursor.getInt(12);
        news.commentFlag = (byte) cursor.getInt(18);
        return news;
    }
}
