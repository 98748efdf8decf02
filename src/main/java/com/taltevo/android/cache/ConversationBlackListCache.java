/*
 * Holds one public, non-final string, SQL_CREATE_TABLE, set at class load.
 */
package com.taltevo.android.cache;

import com.taltevo.android.app.StringFog;

public class ConversationBlackListCache {

    public static String SQL_CREATE_TABLE = StringFog.decrypt("");
}
