package com.taltevo.android.common.navigationbar;

import com.google.android.material.appbar.AppBarLayout;

/** Tells a listener the app bar's offset, with the distance over which a header fades out. */
public class AppBarLayoutHelper {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, double normalAlpha, int verticalOffset);
    }

    public static void addOnOffsetChangedListener(AppBarLayout appBarLayout, double normalAlpha,
            OnOffsetChangedListener listener) {
        appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (layout, offset) -> listener.onOffsetChanged(layout, normalAlpha, offset));
    }
}
