/*
 * Holds its own copy of the titles and tells the attached WheelView when they change, so the wheel
 * re-clamps its position and redraws.
 */
package com.taltevo.android.sdk.widget.picker.wheel;

import java.util.ArrayList;
import java.util.List;

/** The titles a WheelView shows, one per row. */
public class WheelAdapter {

    private final List<String> titleList = new ArrayList<>();
    private WheelView wheelView;

    public void setTitleList(List<String> titles) {
        titleList.clear();
        if (titles != null) {
            titleList.addAll(titles);
        }
        if (wheelView != null) {
            wheelView.onDataChanged();
        }
    }

    public int getCount() {
        return titleList.size();
    }

    public String getTitle(int position) {
        // A position out of range gives an empty string instead of throwing.
        return position >= 0 && position < titleList.size() ? titleList.get(position) : "";
    }

    /**
     * Only one wheel is told of changes; a later attach replaces the earlier one.
     */
    void attach(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
