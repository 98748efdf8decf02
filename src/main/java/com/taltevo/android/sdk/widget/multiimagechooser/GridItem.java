package com.taltevo.android.sdk.widget.multiimagechooser;

/** A picture of the album grid: its path, whether it is picked and its number in the order picked. */
public class GridItem {
    public String path;
    public boolean isChecked;
    public int index = Integer.MIN_VALUE;
}
