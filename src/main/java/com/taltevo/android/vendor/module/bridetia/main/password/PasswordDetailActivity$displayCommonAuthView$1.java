package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.vendor.module.bridetia.main.ecard.TempAuthActivity;

/** A permanent password's "authorise a visitor": the visitor form for the password's door. */
public final class PasswordDetailActivity$displayCommonAuthView$1 implements View.OnClickListener {
    private final PasswordDetailActivity activity;

    public PasswordDetailActivity$displayCommonAuthView$1(PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TempAuthActivity.Companion.actionActivity(activity, activity.doorAuth.getDoorId(), activity.doorAuth.getDoorName());
    }
}
