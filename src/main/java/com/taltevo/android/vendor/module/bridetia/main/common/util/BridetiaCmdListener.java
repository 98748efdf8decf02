package com.taltevo.android.vendor.module.bridetia.main.common.util;

import f.c.c.d.c;

/** A whole old-protocol answer of a lock: read and handed to the controller. */
public class BridetiaCmdListener implements BridetiaCmd.ReceiveCallback {
    public final BridetiaController.LockIndicateCallback indicateCallback;
    public final c device;

    public BridetiaCmdListener(BridetiaController.LockIndicateCallback indicateCallback, c device) {
        this.indicateCallback = indicateCallback;
        this.device = device;
    }

    @Override
    public void onReceive(byte[] data) {
        BridetiaCmd.readCmd(data, indicateCallback.controller.readCallback(device));
    }
}
