package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui;

import androidx.lifecycle.Observer;

/** The card was scanned: its code is used, so the codes are made anew. */
public final class ScanEventObserver implements Observer<Boolean> {
    private final LaunchpadSmartCardView view;

    public ScanEventObserver(LaunchpadSmartCardView view) {
        this.view = view;
    }

    @Override
    public void onChanged(Boolean scanned) {
        if (Boolean.TRUE.equals(scanned)) {
            view.adapter.setNeedRefreshAnim(true);
            view.updateData();
        }
    }
}
