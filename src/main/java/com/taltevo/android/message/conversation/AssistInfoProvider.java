package com.taltevo.android.message.conversation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.data.AssistInfo;
import com.taltevo.android.message.conversation.data.AssistInfoBuilder;

import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用于辅助显示用户资料，间接数据辅助增强
 */
public class AssistInfoProvider {

    public ContentResolver contentResolver;

    public HashMap<String, String> cache = new HashMap<>();
    public ArrayList<String> recentKeys = new ArrayList<>();

    public AssistInfoProvider(Context context) {
        contentResolver = context.getContentResolver();
    }

    public final String queryInfoValue(String where, String shortKey) {
        if(where == null) {
            return null;
        }
        String value = null;
        Cursor cursor = contentResolver.query(CacheProvider.CacheUri.ASSIST_INFO, AssistInfoBuilder.PROJECTION,
                where, null, StringFog.decrypt(""));
        if (cursor != null) {
            while (cursor.moveToNext()) {
                AssistInfo assistInfo = AssistInfoBuilder.build(cursor);
                value = assistInfo.tagValue;
                if(cache.size() > 300) {
                    cache.clear();
                }
                recentKeys.remove(shortKey);
                cache.put(shortKey, value);
                break;
            }
            cursor.close();
        }
        return value;
    }

    public final String buildKey(Object... args) {
        StringBuffer buff = new StringBuffer();
        for (Object arg: args) {
            if (arg != null) {
                if (buff.length() > 0) {
                    buff.append(StringFog.decrypt(""));
                }
                buff.append(arg.hashCode());
            }
        }
        return buff.toString();
    }

    public String getInfoValue(String sessionId, String id) {
        String key = buildKey(sessionId, id);
        if (key == null) {
            return null;
        }

        String value = cache.get(key);
        if (value != null) {
            return value;
        }

        String where = null;
        if (sessionId != null) {
            where = CommonHelper.appendThree("", new StringBuilder(), key, "");
        } else {
            where = CommonHelper.appendThree("", new StringBuilder(), id, "");
        }
        return queryInfoValue(where, key);
    }

    public String getMostAppropriateInfo(String sessionId, String id) {
        String key = buildKey(sessionId, id);
        if(key == null) {
            return null;
        }
        if(recentKeys.contains(key)) {
            return null;
        }

        String value = cache.get(key);
        if(value != null) {
            return value;
        }

        String where = StringFog.decrypt("")+key+StringFog.decrypt("");
        value = queryInfoValue(where, key);
        if(value != null) {
            return value;
        }

        where = StringFog.decrypt("")+id+StringFog.decrypt("");
        value = queryInfoValue(where, key);
        if(value != null) {
            return value;
        }

        recentKeys.add(key);
        return value;
    }

    /**
     * @return true, 保存影响的; otherwise, false;
     */
    public boolean saveInfo(AssistInfo assistInfo) {
        boolean result = false;
        if(assistInfo == null) {
            return result;
        }

        String shortKey = buildKey(assistInfo.sessionIdentifier, assistInfo.tagKey);
        if (shortKey == null) {
            return result;
        }

        if(cache.size() > 300) {
            cache.clear();
        }
        recentKeys.remove(shortKey);
        cache.put(shortKey, assistInfo.tagValue);

        String where = CommonHelper.appendThree("", new StringBuilder(), shortKey, "");
        Cursor cursor = contentResolver.query(CacheProvider.CacheUri.ASSIST_INFO,AssistInfoBuilder.PROJECTION,
                where, null, StringFog.decrypt(""));

        assistInfo.shortKey = shortKey;
        if (cursor != null) {
            if(cursor.moveToFirst()) {
                String tagValue = cursor.getString(6);
                if(tagValue == null || !tagValue.equals(assistInfo.tagValue)) {
                    contentResolver.update(CacheProvider.CacheUri.ASSIST_INFO, AssistInfoBuilder.toContentValues(assistInfo),
                            where, null);
                    result = true;
                }
            } else {
                contentResolver.insert(CacheProvider.CacheUri.ASSIST_INFO, AssistInfoBuilder.toContentValues(assistInfo));
                result = true;
            }

            cursor.close();
        }
        return result;
    }
}
