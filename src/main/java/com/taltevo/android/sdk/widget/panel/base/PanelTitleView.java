package com.taltevo.android.sdk.widget.panel.base;

import android.content.Context;
import android.widget.LinearLayout;

/** The title bar a panel page may put above its content. */
public class PanelTitleView extends LinearLayout {

    public PanelTitleView(Context context) {
        super(context);
    }
}
