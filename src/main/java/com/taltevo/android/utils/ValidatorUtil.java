package com.taltevo.android.utils;

import android.content.Context;
import android.text.InputFilter;
import android.util.Patterns;
import android.widget.EditText;

import com.taltevo.android.utils.manager.ToastManager;

/** Input checks of the forms. */
public final class ValidatorUtil {

    private ValidatorUtil() {
    }

    /** Keeps the field to maxLength characters; typing past it shows the message. */
    public static void lengthFilter(Context context, EditText editText, int maxLength, String message) {
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            int keep = maxLength - (dest.length() - (dend - dstart));
            if (keep >= end - start) {
                return null;
            }
            ToastManager.showToastShort(context, message);
            return keep <= 0 ? "" : source.subSequence(start, start + keep);
        }});
    }

    /** Whether the text is an e-mail address. */
    public static boolean isEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
