package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.vendor.modual.card.CardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the card pack the view model gives: the user's cards (one empty smart card when there are none, so the
 * widget tells the card is not open), or the logon card for a tourist; the refresh is over.
 */
public final class RefreshObserver implements Observer<List<CardModel>> {
    private final LaunchpadSmartCardView view;

    public RefreshObserver(LaunchpadSmartCardView view) {
        this.view = view;
    }

    @Override
    public void onChanged(List<CardModel> cards) {
        List<CardModel> shown = new ArrayList<>();
        if (LogonHelper.isLoggedIn() && cards != null) {
            shown.addAll(cards);
        }
        if (shown.isEmpty()) {
            shown.add(new CardModel());
        }
        view.adapter.setRefreshingData(false);
        view.adapter.setDatas(shown);
        view.updateIndicators();
        view.updateStatus(2);
    }
}
