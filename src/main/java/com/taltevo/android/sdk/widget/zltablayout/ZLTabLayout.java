package com.taltevo.android.sdk.widget.zltablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** Text tabs in one of the category styles (3, 4 or 5); one {@link OnTabListener} at a time is told of the tabs. */
public class ZLTabLayout extends ZLTextTabLayout {

    /** Told when a tab is selected, unselected or selected again. */
    public interface OnTabListener extends TabLayout.OnTabSelectedListener {
    }

    private int style;
    private OnTabListener onTabListener;

    public ZLTabLayout(Context context) {
        super(context);
    }

    public ZLTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    /** Replaces the listener set before, if any. */
    public void setOnTabListener(OnTabListener listener) {
        if (onTabListener != null) {
            removeOnTabSelectedListener(onTabListener);
        }
        onTabListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }
}
