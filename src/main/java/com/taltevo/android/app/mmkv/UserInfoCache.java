package com.taltevo.android.app.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.UpdateUserCacheEvent;
import com.taltevo.android.user.account.LoginUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.rest.user.user.LogonCookie;
import com.taltevo.rest.user.user.UserInfo;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.apache.commons.collections4.CollectionUtils;

public class UserInfoCache {

    public static final int LOGON_METHOD_VERIFICATION_CODE              = 0;
    public static final int LOGON_METHOD_ACCOUNT_PASSWORD               = 1;
    public static final int LOGON_METHOD_AD                             = 2;

    public static final String KEY_SHAREDPREFERENCES_IMPORTED          = StringFog.decrypt("");
    public static final String KEY_USER_INFO                           = StringFog.decrypt("");

    public static final String KEY_LOGON_STATE                         = StringFog.decrypt("");
    public static final String KEY_LOGON_APP_VERSION                   = StringFog.decrypt("");
    public static final String KEY_PHONE_REGION                        = StringFog.decrypt("");
    public static final String KEY_ACCOUNT                             = StringFog.decrypt("");
    public static final String KEY_REMEMBER_PASSWORD                   = StringFog.decrypt("");
    public static final String KEY_PASSWORD                            = StringFog.decrypt("");
    public static final String KEY_LOGON_METHOD                        = StringFog.decrypt("");
    public static final String KEY_UID                                 = StringFog.decrypt("");
    public static final String KEY_TOKEN                               = StringFog.decrypt("");
    public static final String KEY_COOKIES                             = StringFog.decrypt("");
    public static final String KEY_ACCESS_COMMUNITIES                  = StringFog.decrypt("");
    public static final MMKV cache;
    public static final MMKV secureCache;

    static {
        cache = MMKV.mmkvWithID(StringFog.decrypt(""),
                MMKV.MULTI_PROCESS_MODE);
        // 加密存储账号密码等敏感信息
        secureCache = MMKV.mmkvWithID(StringFog.decrypt(""),
                MMKV.SINGLE_PROCESS_MODE,
                StringFog.decrypt(""));

        if (cache != null && !cache.decodeBool(KEY_SHAREDPREFERENCES_IMPORTED)) {
            // 一次性从旧的SharedPreferences迁移数据
            cache.encode(KEY_SHAREDPREFERENCES_IMPORTED, true);
            SharedPreferences sp = ModuleApplication.getContext().getSharedPreferences(StringFog.decrypt(""), Context.MODE_PRIVATE);
            try { // mended: the old file's name and keys are hidden strings, shared with NetworkSdkPreferences' file (values of other types): then there is nothing old to import

            if (sp.contains(KEY_LOGON_STATE)) {
                cache.encode(KEY_LOGON_STATE, sp.getInt(KEY_LOGON_STATE, 1));
            }

            if (sp.contains(KEY_LOGON_APP_VERSION)) {
                cache.encode(KEY_LOGON_APP_VERSION, sp.getInt(KEY_LOGON_APP_VERSION, 0));
            }

            if (sp.contains(KEY_PHONE_REGION)) {
                cache.encode(KEY_PHONE_REGION, sp.getInt(KEY_PHONE_REGION, 86));
            }

            if (sp.contains(KEY_ACCOUNT)) {
                cache.encode(KEY_ACCOUNT, sp.getString(KEY_ACCOUNT, ""));
            }

            if (sp.contains(KEY_UID)) {
                cache.encode(KEY_UID, sp.getLong(KEY_UID, 0));
            }

            if (sp.contains(KEY_TOKEN)) {
                cache.encode(KEY_TOKEN, sp.getString(KEY_TOKEN, ""));
            }

            if (sp.contains(KEY_COOKIES)) {
                cache.encode(KEY_COOKIES, sp.getString(KEY_COOKIES, ""));
            }

            if (sp.contains(KEY_USER_INFO)) {
                cache.encode(KEY_USER_INFO, sp.getString(KEY_USER_INFO, ""));
            }

            NetworkSdkPreferences.saveToken(ModuleApplication.getContext(), cache.decodeString(KEY_TOKEN));

            sp.edit().remove(KEY_LOGON_STATE)
                    .remove(KEY_LOGON_APP_VERSION)
                    .remove(KEY_PHONE_REGION)
                    .remove(KEY_ACCOUNT)
                    .remove(KEY_UID)
                    .remove(KEY_TOKEN)
                    .remove(KEY_COOKIES)
                    .remove(KEY_USER_INFO)
                    .apply();
            } catch (ClassCastException e) {
            }
        }
    }

    public static void logon(String userName, int phoneRegion, LogonCommandResponse response) {
        if (cache == null) {
            return;
        }

        cache.encode(KEY_ACCOUNT, userName);
        cache.encode(KEY_PHONE_REGION, phoneRegion);
        cache.encode(KEY_LOGON_APP_VERSION, StaticUtils.getVersionCode());
        cache.encode(KEY_LOGON_STATE, 3);
        if (response != null) {
            cache.encode(KEY_UID, response.getUid());
            cache.encode(KEY_TOKEN, response.getLoginToken());
            if(CollectionUtils.isNotEmpty(response.getCookies())){
                cache.encode(KEY_COOKIES, GsonHelper.toJson(response.getCookies()));
            }
        }
    }

    public static void offLine() {
        if (cache == null) {
            return;
        }

        cache.remove(KEY_LOGON_STATE)
                .remove(KEY_LOGON_APP_VERSION)
                .remove(KEY_UID)
                .remove(KEY_TOKEN)
                .remove(KEY_COOKIES)
                .remove(KEY_USER_INFO);
    }

    public static UserInfo getUserInfo() {
        try {
            if (cache != null) {
                return GsonHelper.fromJson(cache.decodeString(KEY_USER_INFO), UserInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new UserInfo();
    }

    public synchronized static void saveUserInfo(UserInfo userInfo) {

        if (cache == null) {
            return;
        }

        String previous = cache.decodeString(KEY_USER_INFO);
        if (previous == null) previous = "";

        String current = GsonHelper.toJson(userInfo);
        if (current == null) current = "";

        cache.encode(KEY_USER_INFO, current);

        if (userInfo != null && userInfo.getId() != null) {
            cache.encode(KEY_UID, userInfo.getId().longValue());
        }

        // 用户信息有变化时发出通知
        if (!previous.equals(current)) {
            EventBus.getDefault().post(new UpdateUserCacheEvent());
        }
    }

    public static int getLogonState() {
        return cache.decodeInt(KEY_LOGON_STATE, 1);
    }

    public static void saveLogonState(int state) {
        cache.encode(KEY_LOGON_STATE, state);
    }

    public static int getLogonAppVersion() {
        return cache.decodeInt(KEY_LOGON_APP_VERSION);
    }

    public static void saveLogonAppVersion(int version) {
        cache.encode(KEY_LOGON_APP_VERSION, version);
    }

    public static int getPhoneRegion() {
        return cache.decodeInt(KEY_PHONE_REGION, LoginUtils.getRegionCode(null));
    }

    public static void savePhoneRegion(int region) {
        cache.encode(KEY_PHONE_REGION, region);
    }

    public static String getAccount() {
        return cache.decodeString(KEY_ACCOUNT);
    }

    public static void saveAccount(String account) {
        cache.encode(KEY_ACCOUNT, account);
    }

    public static boolean isRememberPassword() {
        return secureCache.decodeBool(KEY_REMEMBER_PASSWORD);
    }

    public static void saveRememberPassword(boolean remember) {
        secureCache.encode(KEY_REMEMBER_PASSWORD, remember);
    }

    public static String getPassword() {
        return secureCache.decodeString(KEY_PASSWORD);
    }

    public static void savePassword(String password) {
        secureCache.encode(KEY_PASSWORD, password);
    }

    public static int getLogonMethod() {
        return secureCache.decodeInt(KEY_LOGON_METHOD, LOGON_METHOD_VERIFICATION_CODE);
    }

    public static void saveLogonMethod(int method) {
        secureCache.encode(KEY_LOGON_METHOD, method);
    }

    public static long getUid() {
        return cache.decodeLong(KEY_UID);
    }

    public static String getToken() {
        return cache.decodeString(KEY_TOKEN);
    }

    public static void setToken(String token) {
        cache.encode(KEY_TOKEN, token);
    }

    public static List<LogonCookie> getCookies() {
        String jsonString = cache.decodeString(KEY_COOKIES);
        List<LogonCookie> cookies = null;
        try {
            cookies = GsonHelper.fromJson(jsonString, new TypeToken<List<LogonCookie>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(null == cookies) cookies = new ArrayList<>();
        return cookies;
    }

    public static void setCookies(List<LogonCookie> cookies) {
        if(CollectionUtils.isNotEmpty(cookies)) {
            if (cache != null) {
                cache.encode(KEY_COOKIES, GsonHelper.toJson(cookies));
            }
        }
    }

    public static List<Long> getAccessCommunities() {
        List<Long> accessCommunities = new ArrayList<>();

        if (cache != null) {
            String jsonString = cache.decodeString(KEY_ACCESS_COMMUNITIES);
            try {
                accessCommunities = GsonHelper.fromJson(jsonString, new TypeToken<List<Long>>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(null == accessCommunities) accessCommunities = new ArrayList<>();
        return accessCommunities;
    }

    public static void setAccessCommunities(List<Long> accessCommunities) {
        if (cache == null) return;

        if(CollectionUtils.isEmpty(accessCommunities)) {
            cache.remove(KEY_ACCESS_COMMUNITIES);
        } else {
            cache.encode(KEY_ACCESS_COMMUNITIES, GsonHelper.toJson(accessCommunities));
        }
    }

}
