package com.taltevo.android.sdk.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/** The plate keyboard: rows of keys (provinces, or letters and digits) and a delete key; each key reports its text. */
public class NumberKeyboardView extends LinearLayout {
    public static final String DELETE = "⌫";
    private static final int KEYS_PER_ROW = 9;

    public interface OnKeyListener {
        void onKey(String key);
    }

    public NumberKeyboardView(Context context) {
        this(context, null);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows these keys, then the delete key. */
    public void setKeys(String keys, OnKeyListener listener) {
        removeAllViews();
        LinearLayout row = null;
        String all = keys + DELETE;
        for (int i = 0; i < all.length(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            final String key = all.substring(i, i + 1);
            Button button = new Button(getContext());
            button.setText(key);
            button.setMinWidth(0);
            button.setOnClickListener(v -> listener.onKey(key));
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
