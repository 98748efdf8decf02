/*
 * Watches two fields with a single TextWatcher and reports, after any change to either, whether
 * both hold non-blank text. The listener gets the current state as soon as it is set, and check
 * reports nothing while no listener is set.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/** Tells its listener, at each change of a name field and a chosen-value field, whether both are filled. */
public final class TextCheckUtils implements TextWatcher {

    public interface OnCompleteListener {
        void isComplete(boolean complete);
    }

    private final EditText editText;
    private final TextView textView;
    private OnCompleteListener listener;

    public TextCheckUtils(EditText editText, TextView textView) {
        this.editText = editText;
        this.textView = textView;
        editText.addTextChangedListener(this);
        // A TextView accepts the same watcher, so text set from code, such as a picked value, is
        // caught too.
        textView.addTextChangedListener(this);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
        check();
    }

    private void check() {
        if (listener != null) {
            // Whitespace alone counts as empty: "  " trims to length 0, so the result is false.
            listener.isComplete(editText.getText().toString().trim().length() > 0
                    && textView.getText().toString().trim().length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }
}
