package com.taltevo.android.vendor.module.rental.model;

/** One half hour of a day on a time bar: the JSON of the rule (time slot) covering it, if any, and whether it is free. */
public class ReservationTimeModel {
    private String tag;
    private boolean visible;

    public ReservationTimeModel(String tag, boolean visible) {
        this.tag = tag;
        this.visible = visible;
    }

    public String getTag() {
        return tag;
    }

    public boolean isVisible() {
        return visible;
    }
}
