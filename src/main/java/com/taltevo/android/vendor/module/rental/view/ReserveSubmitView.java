package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The booking button: usable only while the chosen time is all free. */
public class ReserveSubmitView extends AppCompatTextView {

    public ReserveSubmitView(Context context) {
        super(context);
    }

    public ReserveSubmitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateState(boolean available) {
        setEnabled(available);
        setAlpha(available ? 1f : 0.4f);
    }
}
