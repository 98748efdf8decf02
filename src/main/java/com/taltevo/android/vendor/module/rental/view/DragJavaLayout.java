package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A bar of time cells on which a range [left, right) of cells is selected; the selection is told to the listener. */
public class DragJavaLayout extends LinearLayout {

    public interface OnSelectListener {
        void onSelect(int leftIndex, int rightIndex);
    }

    public OnSelectListener onSelectListener;

    public DragJavaLayout(Context context) {
        super(context);
    }

    public DragJavaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
