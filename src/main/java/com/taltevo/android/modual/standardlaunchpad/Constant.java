/*
 * Holds colour resource ids rather than colour values, so each must be resolved through a Context,
 * e.g. ContextCompat.getColor, before it is used as a colour. The light background has card and
 * tiled variants; divider, menu and text have one light and one dark colour each.
 */
package com.taltevo.android.modual.standardlaunchpad;

import com.taltevo.android.R;

/** The launchpad's theme colours (colour resources), light and dark. */
public class Constant {

    public static final int LAUNCHPAD_BACKGROUND_COLOR_DARK = R.color.launchpad_background_dark;
    public static final int LAUNCHPAD_BACKGROUND_COLOR_LIGHT_CARD = R.color.launchpad_background_light_card;
    public static final int LAUNCHPAD_BACKGROUND_COLOR_LIGHT_TILED = R.color.launchpad_background_light_tiled;
    public static final int DIVIDER_COLOR_DARK = R.color.launchpad_divider_dark;
    public static final int DIVIDER_COLOR_LIGHT = R.color.launchpad_divider_light;
    public static final int MENU_COLOR_DARK = R.color.launchpad_menu_dark;
    public static final int MENU_COLOR_LIGHT = R.color.launchpad_menu_light;
    public static final int TEXT_COLOR_DARK = R.color.launchpad_text_dark;
    public static final int TEXT_COLOR_LIGHT = R.color.launchpad_text_light;
}
