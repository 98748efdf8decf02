package com.taltevo.android.cache;

import android.content.Context;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The scopes the user may send posts to, as the server last listed them (kept in the app's preferences). */
public class TopicSendScopeCache {

    private static final String PREFERENCES = "topic_send_scopes";
    private static final String KEY_SCOPES = "scopes";

    /** Replaces the kept scopes with these. */
    public static synchronized void updateAll(Context context, List<TopicScopeDTO> scopes) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_SCOPES, GsonHelper.toJson(scopes))
                .apply();
    }

    /** The kept scopes, in the order the server listed them (none before the first update). */
    public static synchronized List<TopicScopeDTO> queryAll(Context context) {
        String json = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_SCOPES, null);
        List<TopicScopeDTO> scopes = json == null ? null
                : GsonHelper.<List<TopicScopeDTO>>fromJson(json, new TypeToken<List<TopicScopeDTO>>() {
                }.getType());
        return scopes == null ? new ArrayList<TopicScopeDTO>() : scopes;
    }
}
