package com.taltevo.rest.widget;

/** Instance config of the "my applications" launchpad widget. */
public class ApplyGalleryConfig {

    private int maxShowNum;

    public int getMaxShowNum() {
        return maxShowNum;
    }
}
