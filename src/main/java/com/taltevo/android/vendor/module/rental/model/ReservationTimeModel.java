package com.taltevo.android.vendor.module.rental.model;

/** One half hour of a day on a time bar: the JSON of the rule (time slot) covering it, if any, and whether it is free. */
public class ReservationTimeModel {
    private String tag;
    private boolean visible;
    private String desc;

    public ReservationTimeModel(String tag, boolean visible) {
        this.tag = tag;
        this.visible = visible;
    }

    public ReservationTimeModel(String tag, boolean visible, String desc) {
        this(tag, visible);
        this.desc = desc;
    }

    /** What the slot shows: "reserved" for a taken one. */
    public String getDesc() {
        return desc;
    }

    public String getTag() {
        return tag;
    }

    public boolean isVisible() {
        return visible;
    }
}
