package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.vendor.module.bridetia.R;

/** While the new password is being synced: shows the original one, which still opens the door. */
public final class PasswordBottomDialog$showSync$1$1 implements View.OnClickListener {
    private final PasswordBottomDialog dialog;
    private final String password;

    public PasswordBottomDialog$showSync$1$1(PasswordBottomDialog dialog, String password) {
        this.dialog = dialog;
        this.password = password;
    }

    @Override
    public void onClick(View v) {
        dialog.binding.tvShowOriginalPwd.setText(dialog.getString(R.string.bridetia_password_original, password));
    }
}
