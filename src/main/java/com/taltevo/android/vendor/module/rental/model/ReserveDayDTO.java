package com.taltevo.android.vendor.module.rental.model;

/** One day of the day calendar: its start, its state (1 free, 2 booked, 3 past) and its slot rule as JSON (tag). */
public class ReserveDayDTO {
    public static final int STATUS_FREE = 1;
    public static final int STATUS_BOOKED = 2;
    public static final int STATUS_PAST = 3;

    private final long dateTime;
    private final int status;
    private final String tag;
    private boolean selected;

    public ReserveDayDTO(long dateTime, int status, String tag) {
        this.dateTime = dateTime;
        this.status = status;
        this.tag = tag;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
