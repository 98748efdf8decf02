package com.taltevo.android.vendor.module.bridetia.main.bluetooth.model;

import com.taltevo.bluetooth.device.BridetiaDevice;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;

/** A lock nearby that the user holds a key for: the key and the scanned device; when it was last opened here. */
public class LockDevice {
    private final AesUserKeyDTO key;
    private final BridetiaDevice device;
    private long lastOpenTime;

    public LockDevice(AesUserKeyDTO key, BridetiaDevice device) {
        this.key = key;
        this.device = device;
    }

    public AesUserKeyDTO getKey() {
        return key;
    }

    public BridetiaDevice getDevice() {
        return device;
    }

    public String getName() {
        return key.getDoorName() != null ? key.getDoorName() : device.getName();
    }

    public long getLastOpenTime() {
        return lastOpenTime;
    }

    public void setLastOpenTime(long lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }
}
