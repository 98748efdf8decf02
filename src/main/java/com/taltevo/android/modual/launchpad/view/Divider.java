package com.taltevo.android.modual.launchpad.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.utils.DensityUtils;

/** The space a launchpad widget leaves above itself: a coloured strip of the item group's separator height (dp). */
public class Divider {
    private final View view;

    public Divider(Activity activity, LayoutInflater inflater, int height) {
        view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(activity, height)));
        view.setMinimumHeight(DensityUtils.dp2px(activity, height));
    }

    public View getView() {
        return view;
    }

    public void setDividerColor(int color) {
        view.setBackgroundColor(color);
    }
}
