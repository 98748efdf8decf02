package com.taltevo.android.vendor.main.fragment.container;

import androidx.annotation.ColorInt;

/** A launchpad page: the colours its widgets follow, and its status bar and background. */
public interface LaunchpadInterface {

    @ColorInt
    int getBackgroundColor();

    @ColorInt
    int getDividerColor();

    void updateStatusBarAndBackground();
}
