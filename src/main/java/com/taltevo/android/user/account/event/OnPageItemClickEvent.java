package com.taltevo.android.user.account.event;

/** Posted when an item of the personal centre is tapped: the item's type. */
public class OnPageItemClickEvent {
    public final Integer type;

    public OnPageItemClickEvent(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
