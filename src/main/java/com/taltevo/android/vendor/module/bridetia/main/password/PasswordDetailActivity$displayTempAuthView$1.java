package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

/** A temporary password's refresh: loads its state again. */
public final class PasswordDetailActivity$displayTempAuthView$1 implements View.OnClickListener {
    private final PasswordDetailActivity activity;

    public PasswordDetailActivity$displayTempAuthView$1(PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.todoAfterEmpty();
    }
}
