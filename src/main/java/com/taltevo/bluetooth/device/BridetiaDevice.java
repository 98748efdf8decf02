package com.taltevo.bluetooth.device;

import f.c.c.d.c;

/** A scanned door lock: the FastBle device with what its advert says; its hardware id is its MAC address. */
public class BridetiaDevice extends c {

    public BridetiaDevice(c device) {
        super(device.a, device.d, device.b);
        this.e = device.e;
        this.f = device.f;
        this.g = device.g;
    }

    public String getHardwareId() {
        return c();
    }

    public String getName() {
        return e != null ? e : b();
    }

    public String getFirmwareVersion() {
        return f;
    }

    public boolean isV2() {
        return g;
    }
}
