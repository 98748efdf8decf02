/*
 * Puts a ResourceTimeFilterPickerView for the day at dayStart above the confirm button. Confirm
 * reports the start and end in milliseconds along with the rentalType given at construction.
 */
package com.taltevo.android.oa.base.view.pop;

import android.content.Context;

import com.taltevo.android.oa.base.picker.ResourceTimeFilterPickerView;

/** The time filter of a rental type's list: a time range of the chosen day, for that rental type. */
public class TimeFilterPopupView extends FilterPopupView {

    public interface OnTimeChangedListener {
        void onChangedTime(long startTime, long endTime, Byte rentalType);
    }

    public final ResourceTimeFilterPickerView pickerView;
    /**
     * Passed back unchanged on confirm, so a null given here comes back as null.
     */
    private final Byte rentalType;
    private final OnTimeChangedListener listener;

    public TimeFilterPopupView(Context context, long dayStart, Byte rentalType, OnTimeChangedListener listener) {
        super(context);
        this.rentalType = rentalType;
        this.listener = listener;
        pickerView = new ResourceTimeFilterPickerView(context, dayStart);
        content.addView(pickerView);
        addConfirm();
    }

    @Override
    protected void onConfirm() {
        // The times are read from the columns at the moment of the tap.
        listener.onChangedTime(pickerView.getStartTime(), pickerView.getEndTime(), rentalType);
    }
}
