/*
 * Forwards the material TabLayout's tab events, by tab position, to one listener of this package's
 * OnTabSelectedListener and turns reselections less than 300 ms apart into double taps;
 * setTabItems fills in the tab titles.
 */
package com.taltevo.android.sdk.widget.zltablayout;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** Text tabs over a ViewPager (material TabLayout); a second tap on the selected tab within 300 ms is a double tap. */
public class ZLTextTabLayout extends TabLayout implements IZLTabLayout {

    private com.taltevo.android.sdk.widget.zltablayout.OnTabSelectedListener listener;
    /**
     * Uptime of the last reselection; starting at 0, the first reselection counts as a plain one.
     */
    private long lastReselectTime;

    public ZLTextTabLayout(Context context) {
        super(context);
        init();
    }

    public ZLTextTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (listener != null) {
                    listener.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (listener != null) {
                    listener.onTabUnselected(tab.getPosition());
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                if (listener == null) {
                    return;
                }
                // Uptime does not jump when the wall clock is changed, so the gap between taps
                // stays a true interval.
                long now = SystemClock.uptimeMillis();
                // Each reselection moves the mark: taps at 1000, 1250 and 1400 ms give a
                // reselection, then two double taps.
                if (now - lastReselectTime < 300) {
                    listener.onDoubleTap(tab.getPosition());
                } else {
                    listener.onTabReselected(tab.getPosition());
                }
                lastReselectTime = now;
            }
        });
    }

    @Override
    public void setTabItems(List<String> titles) {
        if (titles == null) {
            return;
        }
        // Reuses the existing tab at each index and adds missing ones without selecting them; tabs
        // past the end of titles keep their text.
        for (int i = 0; i < titles.size(); i++) {
            Tab tab = getTabAt(i);
            if (tab == null) {
                tab = newTab();
                addTab(tab, false);
            }
            tab.setText(titles.get(i));
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setOnTabSelectedListener(com.taltevo.android.sdk.widget.zltablayout.OnTabSelectedListener listener) {
        // Null stops the forwarding; the inner TabLayout listener stays registered.
        this.listener = listener;
    }
}
