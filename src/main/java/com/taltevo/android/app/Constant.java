package com.taltevo.android.app;

/** The app's shared constants; screens implement it to name them unqualified. */
public interface Constant {
    /** Background colours of avatars without a picture, picked by id. */
    int[] BACKGROUNDS = {0xFF6FA8DC, 0xFF93C47D, 0xFFE69138, 0xFF8E7CC3, 0xFFC27BA0};
}
