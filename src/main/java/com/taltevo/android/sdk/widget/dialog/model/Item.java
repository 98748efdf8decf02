package com.taltevo.android.sdk.widget.dialog.model;

/** One entry of a {@link com.taltevo.android.sdk.widget.dialog.BottomGridDialog}: its id, icon and label. */
public class Item {

    private int id;
    private int iconRes;
    private int titleRes;

    public Item(int id, int iconRes, int titleRes) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
