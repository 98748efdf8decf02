/*
 * Holds the shake-to-open configuration in one eagerly created instance for the whole process. The
 * configuration is null until setShakeConfig first runs, and getShakeConfig returns whatever was
 * set last.
 */
package com.taltevo.android.vendor.module.bridetia.main.shake;

import android.content.Context;

import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;

/** Holds the shake-to-open setting in force for the running app. */
public final class ShakeController {
    private static final ShakeController INSTANCE = new ShakeController();
    private ShakeConfig shakeConfig;

    private ShakeController() {
    }

    public static ShakeController getInstance() {
        return INSTANCE;
    }

    public void setShakeConfig(Context context, ShakeConfig config) {
        shakeConfig = config;
    }

    public ShakeConfig getShakeConfig() {
        return shakeConfig;
    }
}
