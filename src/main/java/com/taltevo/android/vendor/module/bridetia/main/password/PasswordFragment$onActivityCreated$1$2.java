package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.app.StringFog;

/** The eye: hides a shown password, or asks for the SMS code that shows it. */
public final class PasswordFragment$onActivityCreated$1$2 implements View.OnClickListener {
    private final PasswordFragment fragment;

    public PasswordFragment$onActivityCreated$1$2(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mmkv != null && fragment.mmkv.decodeBool(StringFog.decrypt(""), false)) {
            fragment.mmkv.encode(StringFog.decrypt(""), false);
            fragment.showNormalPassword();
        } else {
            fragment.showVerifyCodeDialog();
        }
    }
}
