package com.taltevo.android.events;

public final class R {
    public R() {
    }

    public static final class string {
        public static final int app_name = 2131821896;

        private string() {
        }
    }
}
