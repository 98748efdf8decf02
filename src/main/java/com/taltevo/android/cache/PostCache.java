package com.taltevo.android.cache;

/**
 * The forum posts kept for the post lists, one row a post under the api key of the request that brought it. The
 * cache's table and uri are hidden strings (empty here), so no rows are written: the lists stay empty.
 */
public class PostCache {

    public static final String KEY_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_POST_JSON = "post_json";

    public static final String[] PROJECTION = {KEY_ID, KEY_API_KEY, KEY_POST_JSON};
}
