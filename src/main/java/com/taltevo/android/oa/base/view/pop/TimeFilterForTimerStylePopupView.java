/*
 * Puts a ResourceTimeFilterPickerView for the day at dayStart above the confirm button. Confirm
 * passes the selected start and end, in milliseconds, to the listener.
 */
package com.taltevo.android.oa.base.view.pop;

import android.content.Context;

import com.taltevo.android.oa.base.picker.ResourceTimeFilterPickerView;

/** The time filter as a time range of the chosen day (the time-range list). */
public class TimeFilterForTimerStylePopupView extends FilterPopupView {

    public interface OnClickListener {
        void onConfirm(Long startTime, Long endTime);
    }

    /**
     * Public so callers can preset or read the start and end columns.
     */
    public final ResourceTimeFilterPickerView pickerView;
    private final OnClickListener listener;

    public TimeFilterForTimerStylePopupView(Context context, long dayStart, OnClickListener listener) {
        super(context);
        this.listener = listener;
        pickerView = new ResourceTimeFilterPickerView(context, dayStart);
        content.addView(pickerView);
        addConfirm();
    }

    @Override
    protected void onConfirm() {
        // Both values are computed from the columns, so the boxed Longs are never null here.
        listener.onConfirm(pickerView.getStartTime(), pickerView.getEndTime());
    }
}
