package com.taltevo.android.browser;

/** The error codes a page gets when locating fails, from the location result type. */
public class JsLocateErrorCode {
    public static final int PERMISSION_DENIED = 1;
    public static final int NETWORK = 2;
    public static final int UNKNOWN = 3;

    public static int generateErrorCode(int locateType) {
        switch (locateType) {
            case 62:
            case 167:
                return PERMISSION_DENIED;
            case 63:
                return NETWORK;
            default:
                return UNKNOWN;
        }
    }
}
