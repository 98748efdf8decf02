/*
 * Registers itself on an EditText in the constructor and reports, after every edit, whether the
 * trimmed text is non-empty. setOnCompleteListener reports the current state at once, so the
 * caller gets a starting value without waiting for typing.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Watches the serial-number field and tells its listener, at each change, whether a serial number is typed. */
public final class SNTextCheckUtils implements TextWatcher {

    public interface OnCompleteListener {
        void isComplete(boolean result);
    }

    private final EditText editText;
    private OnCompleteListener listener;

    public SNTextCheckUtils(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
        // The listener is called right away, so passing null throws NullPointerException here.
        listener.isComplete(editText.getText().toString().trim().length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits made before a listener is set are not reported, but setOnCompleteListener catches
        // up on them.
        if (listener != null) {
            listener.isComplete(s.toString().trim().length() > 0);
        }
    }
}
