package com.taltevo.android.vendor.module.bridetia.main.common.util;

import f.c.c.d.c;

/** A whole new-protocol answer of a lock: read and handed to the controller. */
public class BridetiaNewCmdListener implements BridetiaNewCmd.ReceiveCallback {
    public final BridetiaController.LockIndicateCallback indicateCallback;
    public final c device;

    public BridetiaNewCmdListener(BridetiaController.LockIndicateCallback indicateCallback, c device) {
        this.indicateCallback = indicateCallback;
        this.device = device;
    }

    @Override
    public void onReceive(byte[] body) {
        BridetiaNewCmd.readCmd(body, indicateCallback.controller.readCallback(device));
    }
}
