/*
 * Tab events by position from ZLTextTabLayout; a quick second reselection arrives as onDoubleTap.
 */
package com.taltevo.android.sdk.widget.zltablayout;

public interface OnTabSelectedListener {
    void onTabSelected(int position);

    void onTabUnselected(int position);

    void onTabReselected(int position);

    void onDoubleTap(int position);
}
