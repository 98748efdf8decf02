/*
 * Shows the verification-code layout and passes each tap to the caller's listener: confirm hands
 * over the typed code, and resend asks for a new one. The dialog makes no request itself; the
 * listener does.
 */
package com.taltevo.android.pay.v2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;

/** Asks for the payment's verification code: confirm it, or have it sent again. */
public class PayVerificationCodeInputDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(String verificationCode);

        void onRequestGetVerificationCode();
    }

    private final OnConfirmListener listener;

    public PayVerificationCodeInputDialog(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_verification_code);
        EditText code = findViewById(R.id.et_verification_code);
        TextView confirm = findViewById(R.id.tv_confirm);
        // The text is trimmed, so " 123456 " reaches onConfirm as "123456". An empty field still
        // calls onConfirm, with "".
        confirm.setOnClickListener(v -> listener.onConfirm(code.getText().toString().trim()));
        findViewById(R.id.tv_resend).setOnClickListener(v -> listener.onRequestGetVerificationCode());
    }
}
