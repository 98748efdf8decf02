package com.taltevo.android.modual.standardlaunchpad.view.banner;

/**
 * Posted by the first banner of the launchpad: whether it has banners, the theme colour taken from the shown
 * banner's image, the banner's height, and whether the launchpad's top should take that colour by itself.
 */
public class BannerEvent {
    private boolean hasBanner = true;
    private int themeColor;
    private int height;
    private boolean autoTint;

    public BannerEvent() {
    }

    public BannerEvent(boolean hasBanner) {
        this.hasBanner = hasBanner;
    }

    public boolean isHasBanner() {
        return hasBanner;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isAutoTint() {
        return autoTint;
    }

    public void setAutoTint(boolean autoTint) {
        this.autoTint = autoTint;
    }
}
