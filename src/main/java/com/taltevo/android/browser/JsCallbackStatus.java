package com.taltevo.android.browser;

/** The status codes a JS callback carries: success 0, fail -1, cancel -3, unknown -4. */
public interface JsCallbackStatus {
    int SUCCESS = 0;
    int FAIL = -1;
    int CANCEL = -3;
    int UNKNOWN = -4;
}
