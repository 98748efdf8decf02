package com.taltevo.android.vendor.module.punch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The rule panel over the punch page: closed it is folded away, open it takes the layout height it was given. */
public class PunchExpandLayout extends LinearLayout {
    private boolean expand;
    private int layoutHeight;

    public PunchExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpand() {
        return expand;
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
        if (expand) {
            setExpand(true);
        }
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = expand ? layoutHeight : 0;
        setLayoutParams(params);
    }
}
