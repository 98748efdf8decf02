/*
 * Reads and writes two keys in the MMKV instance with the id "launchpad", looking that instance up
 * again on each call.
 */
package com.taltevo.android.modual.standardlaunchpad;

import com.tencent.mmkv.MMKV;

/** The launchpad's own settings: the "switch to the nearby community" tip (enabled, last shown). */
public class LaunchPadMMKV {

    private static final String ID = "launchpad";
    private static final String KEY_NEARBY_DIALOG_ENABLE = "nearby_community_dialog_enable";
    private static final String KEY_NEARBY_DIALOG_SHOW_TIME = "nearby_community_dialog_show_time";

    private static MMKV mmkv() {
        return MMKV.mmkvWithID(ID);
    }

    /**
     * Defaults to true, so the tip stays enabled until false is stored.
     */
    public static boolean isNearbyCommunityDailogEnable() {
        return mmkv().decodeBool(KEY_NEARBY_DIALOG_ENABLE, true);
    }

    public static void setNearbyCommunityDialogEnable(boolean enable) {
        mmkv().encode(KEY_NEARBY_DIALOG_ENABLE, enable);
    }

    /**
     * Returns 0 when no time has been saved yet.
     */
    public static long getNearbyCommunityDialogShowTime() {
        return mmkv().decodeLong(KEY_NEARBY_DIALOG_SHOW_TIME);
    }

    public static void saveNearbyCommunityDailogShowTime(long timeMillis) {
        mmkv().encode(KEY_NEARBY_DIALOG_SHOW_TIME, timeMillis);
    }
}
