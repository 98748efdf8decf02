package com.taltevo.android.vendor.main;

/** The app's main screen combinations; whether the main tabs show the title bar. */
public enum ComboType {
    STATION(true);

    private final boolean showActionBar;

    ComboType(boolean showActionBar) {
        this.showActionBar = showActionBar;
    }

    public boolean isShowActionBar() {
        return showActionBar;
    }
}
