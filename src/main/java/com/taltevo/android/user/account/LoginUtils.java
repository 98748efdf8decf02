package com.taltevo.android.user.account;

public class LoginUtils {

    /** 默认区号：中国大陆 */
    private static final int DEFAULT_REGION_CODE = 86;

    public static int getRegionCode(Integer code) {
        return code == null ? DEFAULT_REGION_CODE : code;
    }

    /**
     * Whether the shown region code (such as "+86", or "86") is mainland China's; an empty code
     * means the default region, which is China.
     */
    public static boolean isChinaRegion(String regionCodeText) {
        if (regionCodeText == null) {
            return true;
        }
        String code = regionCodeText.replace("+", "").trim();
        return code.isEmpty() || String.valueOf(DEFAULT_REGION_CODE).equals(code);
    }
}
