/*
 * Maps a pinyin name to the letter under which an alphabet index shows it.
 */
package com.taltevo.android.cache;

import android.text.TextUtils;

public class AuthCommunityCache {

    /**
     * 拼音的索引字母：首字母大写，非字母归入"#"
     */
    public static String getPinYinIndexName(String pinyinName) {
        if (TextUtils.isEmpty(pinyinName)) {
            return "#";
        }
        char first = Character.toUpperCase(pinyinName.charAt(0));
        // Only ASCII A to Z count, so "zhang" gives "Z" while "3d" or "élan" give "#".
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        return "#";
    }
}
