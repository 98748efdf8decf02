/*
 * A horizontal attendance bar with a text beside it; the bar's animated steps go to
 * PunchPercentageChangedListener, which is given this view and its public percentTextView.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.punch.listener2.PunchPercentageChangedListener;

/** An attendance-rate bar with its percentage number beside it. */
public class OAPunchPercentageView extends LinearLayout {
    public TextView percentTextView;
    private final OAPunchStatisticsProgressView progressView;

    public OAPunchPercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new OAPunchStatisticsProgressView(context, null);
        percentTextView = new TextView(context);
        // A width of 0 with weight 1 gives the bar all the width that the text leaves over.
        addView(progressView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(percentTextView);
        progressView.setOnChangedListener(new PunchPercentageChangedListener(this));
    }

    public void setPercentage(int percentage) {
        progressView.setPercentage(percentage);
    }
}
