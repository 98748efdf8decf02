package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.community.CommunityInfoDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

public class CommunityCache {
    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_ID = StringFog.decrypt("");
    public static final String KEY_NAME = StringFog.decrypt("");
    public static final String KEY_TYPE = StringFog.decrypt("");
    public static final String KEY_CAPITAL_PINYIN = StringFog.decrypt("");
    public static final String KEY_ALIAS_NAME = StringFog.decrypt("");
    public static final String KEY_BACKGROUND_IMG_URL = StringFog.decrypt("");
    public static final String KEY_FULL_PINYIN = StringFog.decrypt("");
    public static final String KEY_NAMESPACE_ID = StringFog.decrypt("");
    public static final String KEY_STATUS = StringFog.decrypt("");
    public static final String SORT_ORDER = StringFog.decrypt("");

    public static final int _MAIN_ID = 0;
    public static final int _ID = 1;
    public static final int _NAME = 2;
    public static final int _TYPE = 3;
    public static final int _CAPITAL_PINYIN = 4;
    public static final int _ALIAS_NAME = 5;
    public static final int _BACKGROUND_IMG_URL = 6;
    public static final int _FULL_PINYIN = 7;
    public static final int _NAMESPACE_ID = 8;
    public static final int _STATUS = 9;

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
    };

    public static String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final Pattern PATTERN = Pattern.compile(StringFog.decrypt(""));

    public static CommunityModel toCommunityModel(Cursor cursor) {
        CommunityModel communityModel = new CommunityModel();
        communityModel.setId(cursor.getLong(_ID));
        communityModel.setName(cursor.getString(_NAME));
        communityModel.setType((byte) cursor.getInt(_TYPE));
        communityModel.setCapitalPinyin(cursor.getString(_CAPITAL_PINYIN));
        communityModel.setAliasName(cursor.getString(_ALIAS_NAME));
        communityModel.setBackgroundImgUrl(cursor.getString(_BACKGROUND_IMG_URL));
        communityModel.setFullPinyin(cursor.getString(_FULL_PINYIN));
        communityModel.setNamespaceId(cursor.getInt(_NAMESPACE_ID));
        communityModel.setStatus(cursor.getInt(_STATUS));
        return communityModel;
    }

    public static ContentValues toContentValues(CommunityInfoDTO community) {
        ContentValues values = new ContentValues();
        if (community != null) {
            values.put(KEY_ID, community.getId());
            values.put(KEY_NAME, community.getName());
            values.put(KEY_TYPE, community.getCommunityType());
            values.put(KEY_CAPITAL_PINYIN, community.getCapitalPinyin());
            values.put(KEY_ALIAS_NAME, community.getAliasName());
            values.put(KEY_BACKGROUND_IMG_URL, community.getBackgroundImgUrl());
            values.put(KEY_FULL_PINYIN, community.getFullPinyin());
            values.put(KEY_STATUS, community.getAuthenticationStatus() == null ? 0 : community.getAuthenticationStatus());
            values.put(KEY_NAMESPACE_ID, community.getNamespaceId() == null ? TaltevoApp.getBaseConfig().getNamespace() : community.getNamespaceId());
        }
        return values;
    }

    public synchronized static void deleteOldThenInsertNew(Context context, List<CommunityInfoDTO> communities) {
        ContentResolver resolver = context.getContentResolver();
        if (communities == null || communities.size() == 0) {
            resolver.delete(CacheProvider.CacheUri.COMMUNITY, null, null);
            return;
        }

        ContentValues[] valuesArr = new ContentValues[communities.size()];
        for (int i = 0; i < communities.size(); i++) {
            valuesArr[i] = toContentValues(communities.get(i));
        }

        // delete old then insert new.
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.COMMUNITY, null, null, valuesArr);
        resolver.call(CacheProvider.CacheUri.COMMUNITY, StringFog.decrypt(""), null, bundle);
    }

    public static synchronized List<CommunityModel> getCommunitiesOrderByCapitalPinyin(Context context, String keywords) {
        List<CommunityModel> communities = new ArrayList<CommunityModel>();
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = null;
        String where = "";
        if (!Utils.isNullString(keywords)) {
            StringBuffer wrapKeywords = new StringBuffer(StringFog.decrypt(""));
            for (char c : keywords.toCharArray()) {
                String character = String.valueOf(c);
                if (StringFog.decrypt("").equals(character)) {
                    wrapKeywords.append(StringFog.decrypt(""));
                } else {
                    wrapKeywords.append(c);
                }
                wrapKeywords.append(StringFog.decrypt(""));
            }

            where = new StringBuilder()
                    .append(StringFog.decrypt(""))
                    .append(wrapKeywords)
                    .append(StringFog.decrypt(""))
                    .append(KEY_NAME)
                    .append(StringFog.decrypt(""))
                    .append(wrapKeywords)
                    .append(StringFog.decrypt(""))
                    .toString();
        }

        try {
            cursor = resolver.query(CacheProvider.CacheUri.COMMUNITY, PROJECTION, where, null, SORT_ORDER);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    CommunityModel community = toCommunityModel(cursor);
                    communities.add(community);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        Collections.sort(communities, (CommunityModel lhs, CommunityModel rhs) -> {
            int result = Objects.toString(lhs.getCapitalPinyin(), "").compareTo(Objects.toString(rhs.getCapitalPinyin(), ""));
            if (result == 0) {
                return Objects.toString(lhs.getFullPinyin(), "").compareTo(Objects.toString(rhs.getFullPinyin(), ""));
            }
            return result;
        });
        return communities;
    }

    public static synchronized List<CommunityModel> getAllOrderByPinyin(Context context) {
        return getCommunitiesOrderByCapitalPinyin(context, null);
    }

    public static synchronized CommunityModel getFirstCommunity(Context context) {
        List<CommunityModel> communities = getCommunitiesOrderByCapitalPinyin(context, null);
        return CollectionUtils.isNotEmpty(communities) ? communities.get(0) : null;
    }

    public static synchronized CommunityModel getCommunityModelById(Context context, Long communityId) {
        CommunityModel community = null;
        if (context == null || communityId == null) {
            return null;
        }

        ContentResolver resolver = context.getContentResolver();
        String where = new StringBuilder()
                .append(StringFog.decrypt(""))
                .append(communityId)
                .toString();

        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.COMMUNITY, PROJECTION, where, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                community = toCommunityModel(cursor);
            }
        } finally {
            Utils.close(cursor);
        }

        return community;
    }

    public static synchronized int getCommunityCount(Context context) {
        if (context == null) {
            return 0;
        }
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return 0;
        }

        Cursor cursor = null;
        int count = 0;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.COMMUNITY, new String[]{StringFog.decrypt("")}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } finally {
            Utils.close(cursor);
        }

        return count;
    }

    public static synchronized List<CommunityModel> getCommunitiesFromNamespaceIdOrderByCapitalPinyin(Context context, Integer namespaceId) {
        List<CommunityModel> communities = new ArrayList<CommunityModel>();
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = null;
        String where = StringFog.decrypt("") + namespaceId;

        try {
            cursor = resolver.query(CacheProvider.CacheUri.COMMUNITY, PROJECTION, where, null, SORT_ORDER);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    CommunityModel community = toCommunityModel(cursor);
                    communities.add(community);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        Collections.sort(communities, (CommunityModel lhs, CommunityModel rhs) -> {
            int result = Objects.toString(lhs.getCapitalPinyin(), "").compareTo(Objects.toString(rhs.getCapitalPinyin(), ""));
            if (result == 0) {
                return Objects.toString(lhs.getFullPinyin(), "").compareTo(Objects.toString(rhs.getFullPinyin(), ""));
            }
            return result;
        });
        return communities;
    }
}
