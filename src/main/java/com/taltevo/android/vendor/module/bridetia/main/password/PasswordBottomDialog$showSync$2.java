package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

/** While the password is being synced: asks for its state again. */
public final class PasswordBottomDialog$showSync$2 implements View.OnClickListener {
    private final PasswordBottomDialog dialog;

    public PasswordBottomDialog$showSync$2(PasswordBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.binding.btnRefresh.updateState(2);
        dialog.getViewModel().setAuthId(dialog.getViewModel().getAuthId().getValue());
    }
}
