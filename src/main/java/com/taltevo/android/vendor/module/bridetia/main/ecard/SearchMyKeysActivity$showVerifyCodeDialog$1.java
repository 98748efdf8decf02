package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.view.View;

/** The SMS code dialog's "send the code". */
public final class SearchMyKeysActivity$showVerifyCodeDialog$1 implements View.OnClickListener {
    private final SearchMyKeysActivity activity;

    public SearchMyKeysActivity$showVerifyCodeDialog$1(SearchMyKeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getVerifyCodeViewModel().sendVerifyCode();
    }
}
