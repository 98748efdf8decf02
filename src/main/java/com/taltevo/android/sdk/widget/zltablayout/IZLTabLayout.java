package com.taltevo.android.sdk.widget.zltablayout;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/** A tab bar over a ViewPager: the tab titles, and the selected, unselected, reselected and double-tapped tab. */
public interface IZLTabLayout {
    void setupWithViewPager(ViewPager viewPager);

    void setTabItems(List<String> titles);

    View getView();

    void setOnTabSelectedListener(OnTabSelectedListener listener);
}
