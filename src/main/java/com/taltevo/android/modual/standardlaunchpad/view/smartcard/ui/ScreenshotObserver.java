package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.LogonHelper;

/**
 * A screenshot was taken while the card showed: the shown card covers its code with the screenshot tip, the
 * codes stop changing and the cards can't be swiped until the tip is closed (which refreshes the codes).
 */
public final class ScreenshotObserver implements Observer<Boolean> {
    private final LaunchpadSmartCardView view;

    public ScreenshotObserver(LaunchpadSmartCardView view) {
        this.view = view;
    }

    @Override
    public void onChanged(Boolean screenshot) {
        if (!Boolean.TRUE.equals(screenshot) || !LogonHelper.isLoggedIn() || !view.initialized) {
            return;
        }
        view.viewModel.cancelTimer();
        view.getBinding().banner.setUserInputEnabled(false);
        view.getBinding().indicator.setVisibility(View.GONE);
        view.adapter.setScreenShot(true);
    }
}
