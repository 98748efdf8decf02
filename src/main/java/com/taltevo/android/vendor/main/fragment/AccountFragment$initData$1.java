package com.taltevo.android.vendor.main.fragment;

import com.taltevo.android.nirvana.base.UiProgress;

/** The "me" page's progress callback: every retry asks for the settings again. */
public final class AccountFragment$initData$1 implements UiProgress.Callback {
    public final AccountFragment this$0;

    public AccountFragment$initData$1(AccountFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void todoAfterEmpty() {
        this$0.requestSettings();
    }

    @Override
    public void todoAfterError() {
        this$0.requestSettings();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        this$0.requestSettings();
    }
}
