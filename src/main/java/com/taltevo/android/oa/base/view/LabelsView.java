/*
 * Shows a horizontal row of TextViews, one for each string. Tapping a label reports that label,
 * its string and its index to the listener.
 */
package com.taltevo.android.oa.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row of text labels; a tap on one tells which (its text view, its data and its position). */
public class LabelsView extends LinearLayout {

    public interface OnLabelClickListener {
        void onLabelClick(TextView textView, Object data, int position);
    }

    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    /**
     * Replaces any earlier labels; null or an empty list leaves the row empty.
     */
    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final String data = labels.get(i);
            // Each label holds its own copies of its text and index, so a click reports its own
            // position.
            final int position = i;
            label.setText(data);
            // 24 px right padding spaces the labels apart.
            label.setPadding(0, 0, 24, 0);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set before or after the
                    // labels.
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onLabelClick(label, data, position);
                    }
                }
            });
            addView(label);
        }
    }
}
