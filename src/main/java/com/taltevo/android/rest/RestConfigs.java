package com.taltevo.android.rest;

import android.content.Context;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.message.rest.message.messaging.MessageFetchPastToRecentMessagesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.GetGroupCommand;
import com.taltevo.rest.group.GetGroupMemberSnapshotCommand;
import com.taltevo.rest.group.GetGroupMemberSnapshotRestResponse;
import com.taltevo.rest.group.GetRestResponse;
import com.taltevo.rest.ui.user.GetContactInfoByUserIdCommand;
import com.taltevo.rest.ui.user.UserGetContactInfoByUserIdRestResponse;
import com.taltevo.rest.user.FetchPastToRecentMessageCommand;
import com.taltevo.rest.user.GetMessageSessionInfoCommand;
import com.taltevo.rest.user.GetMessageSessionInfoRestResponse;
import com.taltevo.rest.user.GetUserSnapshotInfoCommand;
import com.taltevo.rest.user.GetUserSnapshotInfoRestResponse;

import java.util.HashMap;

public class RestConfigs {

    public static HashMap<Class, RestConfig> configs;

    static {
        configs = new HashMap<Class, RestConfig>();

        registerConfig(1, StringFog.decrypt(""), FetchPastToRecentMessageCommand.class, MessageFetchPastToRecentMessagesRestResponse.class);
        registerConfig(0, StringFog.decrypt(""), GetUserSnapshotInfoCommand.class, GetUserSnapshotInfoRestResponse.class);
        registerConfig(0, StringFog.decrypt(""), GetGroupCommand.class, GetRestResponse.class);
        registerConfig(0, StringFog.decrypt(""), GetGroupMemberSnapshotCommand.class, GetGroupMemberSnapshotRestResponse.class);

        {
            String api = StringFog.decrypt("");
            RestConfig cfg = new RestConfig();
            cfg.method = 0;
            cfg.responseClazz = GetMessageSessionInfoRestResponse.class;
            cfg.api = api;
            cfg.shouldCache = false;
            configs.put(GetMessageSessionInfoCommand.class, cfg);
        }

        {
            String api = StringFog.decrypt("");
            RestConfig cfg = new RestConfig();
            cfg.method = 0;
            cfg.responseClazz = UserGetContactInfoByUserIdRestResponse.class;
            cfg.api = api;
            cfg.shouldCache = false;
            configs.put(GetContactInfoByUserIdCommand.class, cfg);
        }
    }

    public static void registerConfig(int method, String api, Class clazz, Class<? extends RestResponseBase> responseClazz) {
        RestConfig cfg = new RestConfig();
        cfg.method = method;
        cfg.responseClazz = responseClazz;
        cfg.api = api;
        configs.put(clazz, cfg);
    }

    public static GsonRequest executeCommand(Context context, Object cmd, RestCallback callback) {
        return executeCommand(context, cmd, callback, 0, callback);
    }

    public static GsonRequest executeCommand(Context context, Object cmd, RestCallback callback, int id, Object tag) {
        if (!LogonHelper.isLoggedIn()) {
            return null;
        }

        RestConfig cfg = configs.get(cmd.getClass());
        if (cfg == null) {
            ELog.w(StringFog.decrypt(""), StringFog.decrypt("") + String.valueOf(cmd.getClass()));
            return null;
        }

        RestRequestBase request = new RestRequestBase(context, cmd);
        request.setMethod(cfg.method);
        request.setApi(cfg.api);
        request.setResponseClazz(cfg.responseClazz);
        request.setRestCallback(callback);
        request.setId(id);

        GsonRequest gsonRequest = request.call();
        if (gsonRequest != null) {
            gsonRequest.setShouldCache(cfg.shouldCache);
        }

        RestRequestManager.addRequest(gsonRequest, tag);
        return gsonRequest;
    }

    public static class RestConfig {
        public int method;
        public String api;
        public Class<? extends RestResponseBase> responseClazz;
        public boolean shouldCache;
    }
}
