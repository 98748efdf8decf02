package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/** The grid that shows the images picked for a form or task field. */
public class GridImageContainer extends GridLayout {

    public GridImageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
