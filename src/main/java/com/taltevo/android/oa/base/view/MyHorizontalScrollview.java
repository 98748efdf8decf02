package com.taltevo.android.oa.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The horizontal scroller that holds a time bar; the bar scrolls it to a cell. */
public class MyHorizontalScrollview extends HorizontalScrollView {
    public MyHorizontalScrollview(Context context) {
        super(context);
    }

    public MyHorizontalScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
