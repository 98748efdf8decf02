package com.taltevo.android.vendor.main.model;

/** The action data of a "launcher" route: which launchpad layout to show, and whether it is the index page. */
public class LauncherActionData {
    private String layoutName;
    private boolean loadingIndex;

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public boolean isLoadingIndex() {
        return loadingIndex;
    }

    public void setLoadingIndex(boolean loadingIndex) {
        this.loadingIndex = loadingIndex;
    }
}
