package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Keeps a progress dialog up: the back key does not close it. */
public enum KeyBlockListener implements DialogInterface.OnKeyListener {
    INSTANCE;

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
