package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The layer over the hourly rows on which a range is dragged: the finger's first and last rows make the range,
 * told to the listener when the finger lifts (a tap is passed to the row under it); the selection box follows it.
 */
public class HourlyDragLayout extends FrameLayout {

    public interface OnSelectListener {
        void onSelect(int start, int end);
    }

    private OnSelectListener onSelectListener;
    private int downIndex = -1;
    public int selectStart = -1;
    public int selectEnd = -1;

    public HourlyDragLayout(Context context) {
        super(context);
    }

    public HourlyDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /** Places the selection box over the rows [start, end). */
    public void setSelectTimes(int start, int end) {
        selectStart = start;
        selectEnd = end;
        if (getChildCount() > 0) {
            LayoutParams params = (LayoutParams) getChildAt(0).getLayoutParams();
            params.topMargin = Math.max(0, start) * HourlyTimeLayout.ROW_HEIGHT;
            params.height = Math.max(0, end - start) * HourlyTimeLayout.ROW_HEIGHT;
            getChildAt(0).setLayoutParams(params);
            getChildAt(0).setVisibility(start >= 0 && end > start ? VISIBLE : GONE);
        }
    }

    /** The range from the row first touched to the row the finger lifts on. */
    public void select(int fromIndex, int toIndex) {
        if (onSelectListener != null) {
            onSelectListener.onSelect(Math.min(fromIndex, toIndex), Math.max(fromIndex, toIndex) + 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) (event.getY() / HourlyTimeLayout.ROW_HEIGHT);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downIndex = index;
                return true;
            case MotionEvent.ACTION_UP:
                if (downIndex == index && getParent() instanceof android.view.ViewGroup
                        && ((android.view.ViewGroup) getParent()).getChildAt(0) instanceof HourlyTimeLayout) {
                    // a tap goes to the row under it
                    android.view.View row = ((HourlyTimeLayout) ((android.view.ViewGroup) getParent()).getChildAt(0)).getChildAt(index);
                    if (row != null) {
                        row.performClick();
                    }
                } else if (downIndex >= 0) {
                    select(downIndex, index);
                }
                downIndex = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
