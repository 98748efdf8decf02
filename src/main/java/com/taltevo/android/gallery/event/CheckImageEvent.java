package com.taltevo.android.gallery.event;

/** Posted when a picture of the viewer is checked or unchecked: its position and whether "original" is on. */
public class CheckImageEvent {
    public final int position;
    public final boolean originalEnable;

    public CheckImageEvent(int position, boolean original) {
        this.position = position;
        this.originalEnable = original;
    }
}
