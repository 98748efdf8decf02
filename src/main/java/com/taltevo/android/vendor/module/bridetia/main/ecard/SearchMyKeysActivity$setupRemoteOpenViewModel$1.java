package com.taltevo.android.vendor.module.bridetia.main.ecard;

import com.taltevo.android.vendor.module.bridetia.util.event.EventObserver;

/** A remote open's outcome: shown, and the row's buttons set back. */
public final class SearchMyKeysActivity$setupRemoteOpenViewModel$1 implements EventObserver.Handler<String> {
    private final SearchMyKeysActivity activity;

    public SearchMyKeysActivity$setupRemoteOpenViewModel$1(SearchMyKeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(String message) {
        activity.showTopTip(message);
        activity.resetButtons();
    }
}
