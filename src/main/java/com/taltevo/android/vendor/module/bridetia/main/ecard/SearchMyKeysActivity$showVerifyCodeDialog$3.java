package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.view.View;

/** The SMS code dialog left without a code: the password stays hidden. */
public final class SearchMyKeysActivity$showVerifyCodeDialog$3 implements View.OnClickListener {
    private final SearchMyKeysActivity activity;

    public SearchMyKeysActivity$showVerifyCodeDialog$3(SearchMyKeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pwdToggleInProgress = false;
    }
}
