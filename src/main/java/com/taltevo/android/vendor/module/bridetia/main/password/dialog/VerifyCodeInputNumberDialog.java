package com.taltevo.android.vendor.module.bridetia.main.password.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;

/**
 * Asks for the SMS verification code: a title, a tip (where the code was sent), the code, a button that (re)sends it
 * and one that confirms it. State 0: waiting for the code; 2: the code is being checked.
 */
public class VerifyCodeInputNumberDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvTip;
    private final TextView tvUnreceived;
    private final EditText etCode;
    private final Button btnRetry;
    private final Button btnConfirm;
    private OnConfirmListener onConfirmListener;
    private View.OnClickListener onBackListener;

    public VerifyCodeInputNumberDialog(Context context) {
        super(context);
        setContentView(R.layout.bridetia_dialog_verify_code);
        tvTitle = findViewById(R.id.tv_title);
        tvTip = findViewById(R.id.tv_tip);
        tvUnreceived = findViewById(R.id.tv_unreceived_code);
        etCode = findViewById(R.id.et_code);
        btnRetry = findViewById(R.id.btn_retry);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(etCode.getText().toString().trim());
            }
        });
        setOnCancelListener(d -> {
            if (onBackListener != null) {
                onBackListener.onClick(btnConfirm);
            }
        });
    }

    /**
     * The dialog as the password and e-card screens ask for an SMS code: no tip, the code in plain digits, waiting for
     * it; the retry button has a code sent, the confirm button hands the code typed on.
     */
    public static VerifyCodeInputNumberDialog forSmsCode(Context context, VerifyCodeViewModel viewModel,
            OnConfirmListener onConfirm) {
        VerifyCodeInputNumberDialog dialog = new VerifyCodeInputNumberDialog(context);
        dialog.setTitle(R.string.bridetia_password_verification_code_hint);
        dialog.showTip(false);
        dialog.setRetryBtnText(R.string.bridetia_password_get_verification_code);
        dialog.setPlaintext(true);
        dialog.updateState(0);
        dialog.setShowUnreceivedCode(false);
        dialog.setOnClickRetryListener(v -> viewModel.sendVerifyCode());
        dialog.setOnConfirmListener(onConfirm);
        return dialog;
    }

    @Override
    public void setTitle(int titleId) {
        tvTitle.setText(titleId);
    }

    public void showTip(boolean show) {
        tvTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTip(String tip) {
        tvTip.setText(tip);
    }

    public void setRetryBtnText(int resId) {
        btnRetry.setText(resId);
    }

    /** Whether the typed code shows (else dots). */
    public void setPlaintext(boolean plaintext) {
        etCode.setInputType(plaintext ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public void setShowUnreceivedCode(boolean show) {
        tvUnreceived.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** 0: the code can be typed and confirmed; 2: it is being checked. */
    public void updateState(int state) {
        boolean idle = state != 2;
        etCode.setEnabled(idle);
        btnConfirm.setEnabled(idle);
    }

    public void setOnClickRetryListener(View.OnClickListener listener) {
        btnRetry.setOnClickListener(listener);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    /** Called when the user leaves the dialog without a code. */
    public void setOnBackListener(View.OnClickListener listener) {
        onBackListener = listener;
    }
}
