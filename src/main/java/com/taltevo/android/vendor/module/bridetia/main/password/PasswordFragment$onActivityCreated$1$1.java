package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.volley.vendor.tools.GsonHelper;

/** A tap on the one password opens its detail. */
public final class PasswordFragment$onActivityCreated$1$1 implements View.OnClickListener {
    private final PasswordFragment fragment;

    public PasswordFragment$onActivityCreated$1$1(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PasswordDetailActivity.Companion.actionActivity(fragment.requireContext(), 0, GsonHelper.toJson(fragment.doorAuthDTO));
    }
}
