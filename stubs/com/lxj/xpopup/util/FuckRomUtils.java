/*
 * Stand-in: XPopup's ROM detector (com.lxj.xpopup.util.FuckRomUtils), not served. Only what the app
 * calls: getRomInfo(), whose name field names the phone's ROM. Under Robolectric there is no vendor
 * ROM, so it reports the build's manufacturer in lower case, as XPopup does for an unknown ROM.
 */
package com.lxj.xpopup.util;

import android.os.Build;

public final class FuckRomUtils {

    private static RomInfo romInfo;

    private FuckRomUtils() {
    }

    public static RomInfo getRomInfo() {
        if (romInfo == null) {
            RomInfo info = new RomInfo();
            String manufacturer = Build.MANUFACTURER;
            info.name = manufacturer == null ? "" : manufacturer.toLowerCase();
            romInfo = info;
        }
        return romInfo;
    }

    public static class RomInfo {
        public String name;
    }
}
