package com.taltevo.android.browser;

/** The thread a JS-callable feature method runs on. */
public enum RunOnType {
    UI_THREAD,
    WORK_THREAD
}
