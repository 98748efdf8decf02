package com.taltevo.rest.launchpadbase.groupinstanceconfig;

/**
 * The instance configuration of a banner item group: the pages' width-to-height ratio, and whether the banner
 * scrolls by itself and shows its page dots (1 yes, other values no, null the widget's default).
 */
public class Banners {
    private Double widthRatio;
    private Double heightRatio;
    private Byte autoScroll;
    private Byte showDots;

    public Double getWidthRatio() {
        return widthRatio;
    }

    public Double getHeightRatio() {
        return heightRatio;
    }

    public Byte getAutoScroll() {
        return autoScroll;
    }

    public Byte getShowDots() {
        return showDots;
    }
}
