package com.taltevo.android.vendor.module.bridetia.main.shake.model;

/** Shake-to-open: on or off, and the door (by hardware id) that a shake opens. */
public class ShakeConfig {
    public final boolean open;
    public final String hardwareId;

    public ShakeConfig(boolean open, String hardwareId) {
        this.open = open;
        this.hardwareId = hardwareId;
    }
}
