package com.taltevo.android.vendor.module.meeting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/** The scrolling row of an order's tags: it takes the touch only when the tags overflow. */
public class OAMeetingTagScrollView extends HorizontalScrollView {
    public boolean allowIntercept;

    public OAMeetingTagScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowIntercept(boolean allowIntercept) {
        this.allowIntercept = allowIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return allowIntercept && super.onInterceptTouchEvent(ev);
    }
}
