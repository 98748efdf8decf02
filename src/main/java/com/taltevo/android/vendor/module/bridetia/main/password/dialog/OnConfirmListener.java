package com.taltevo.android.vendor.module.bridetia.main.password.dialog;

/** Called with the verification code the user typed and confirmed. */
public interface OnConfirmListener {
    void onConfirm(String verifyCode);
}
