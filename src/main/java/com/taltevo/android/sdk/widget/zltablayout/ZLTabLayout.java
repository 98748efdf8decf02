package com.taltevo.android.sdk.widget.zltablayout;

import android.content.Context;

/** Text tabs in one of the association index's category styles (3, 4 or 5). */
public class ZLTabLayout extends ZLTextTabLayout {

    private int style;

    public ZLTabLayout(Context context) {
        super(context);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
