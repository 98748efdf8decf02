package com.taltevo.android.sdk.widget.refresh;

/** What the refresh header and footer share: their colour themes and how long their end animations last. */
public interface RefreshConstant {
    int ANIM_DURATION_SHORT = 200;
    int ANIM_DURATION_LONG = 500;

    /** LIGHT: a light background with black animations; DEEP: a dark one with white animations. */
    enum Theme {
        LIGHT(0), DEEP(1);

        public final int value;

        Theme(int value) {
            this.value = value;
        }

        public static Theme fromValue(int value) {
            for (Theme theme : values()) {
                if (theme.value == value) {
                    return theme;
                }
            }
            return LIGHT;
        }
    }
}
