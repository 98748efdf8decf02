package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

/** A password in force: resyncs it to the lock. */
public final class PasswordBottomDialog$showSuccess$1 implements View.OnClickListener {
    private final PasswordBottomDialog dialog;

    public PasswordBottomDialog$showSuccess$1(PasswordBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.getViewModel().refresh(true, dialog.getViewModel().getAuthId().getValue());
    }
}
