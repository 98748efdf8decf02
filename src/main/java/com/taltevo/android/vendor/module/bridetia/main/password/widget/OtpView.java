package com.taltevo.android.vendor.module.bridetia.main.password.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.ranges.IntRange;

/** The six digits of a new door password; a part of them can be marked as an error (red), or all as accepted (green). */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getOtp() {
        Editable text = getText();
        return text == null ? null : text.toString();
    }

    /** Removes the marks. */
    public void resetState() {
        Editable text = getText();
        if (text != null) {
            for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
                text.removeSpan(span);
            }
        }
    }

    /** Marks the digits of the range (end exclusive) as an error. */
    public void showError(IntRange range) {
        resetState();
        Editable text = getText();
        if (text != null) {
            int end = Math.min(range.getLast() + 1, text.length());
            text.setSpan(new ForegroundColorSpan(Color.RED), range.getFirst(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Marks all digits as accepted. */
    public void showSuccess() {
        resetState();
        Editable text = getText();
        if (text != null) {
            text.setSpan(new ForegroundColorSpan(Color.rgb(0, 150, 0)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
