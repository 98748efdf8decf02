/*
 * Builds two int arrays, indexed by enum ordinal, that give each UiScene and RestState constant a
 * fixed label counting up from 1. Switches can then branch on these labels instead of on raw
 * ordinals.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import com.taltevo.android.volley.vendor.RestRequestBase;

// Lookup tables mapping enum ordinals to switch case labels.
public class ServiceAllianceCategoryListFragment$2 {
    public static final int[] UI_SCENE_SWITCH_MAP;
    public static final int[] REST_STATE_SWITCH_MAP;

    static {
        // Sized to the enum's current number of constants. Any slot not set below stays 0, which
        // matches no label.
        UI_SCENE_SWITCH_MAP = new int[ServiceAllianceCategoryListFragment.UiScene.values().length];
        // Each entry is set in its own try. If a constant is missing from the enum at run time,
        // the NoSuchFieldError leaves only that slot at 0 and the other slots still fill.
        try {
            UI_SCENE_SWITCH_MAP[ServiceAllianceCategoryListFragment.UiScene.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            UI_SCENE_SWITCH_MAP[ServiceAllianceCategoryListFragment.UiScene.LOADING_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            UI_SCENE_SWITCH_MAP[ServiceAllianceCategoryListFragment.UiScene.LOADING_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            UI_SCENE_SWITCH_MAP[ServiceAllianceCategoryListFragment.UiScene.LOADING_EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            UI_SCENE_SWITCH_MAP[ServiceAllianceCategoryListFragment.UiScene.NET_CONNECTED_OUT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        // For example, RUNNING gets 1, DONE 2 and QUIT 3, wherever they sit in the enum's
        // declaration order.
        REST_STATE_SWITCH_MAP = new int[RestRequestBase.RestState.values().length];
        try {
            REST_STATE_SWITCH_MAP[RestRequestBase.RestState.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            REST_STATE_SWITCH_MAP[RestRequestBase.RestState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            REST_STATE_SWITCH_MAP[RestRequestBase.RestState.QUIT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
