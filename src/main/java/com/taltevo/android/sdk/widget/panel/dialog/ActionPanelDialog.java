package com.taltevo.android.sdk.widget.panel.dialog;

/**
 * The bottom action panel: groups of icon items and a confirm item. Items are made by the static
 * factories and handed to the panel.
 */
public class ActionPanelDialog {

    /** An item of an icon group: its id, title, optional description and icon drawable resource. */
    public static Item createGroupTypeItem(long id, String title, String description, int iconRes) {
        Item item = new Item();
        item.id = id;
        item.title = title;
        item.description = description;
        item.iconRes = iconRes;
        item.type = Item.TYPE_GROUP;
        return item;
    }

    /** One entry of the panel. */
    public static class Item {
        public static final int TYPE_GROUP = 1;

        public long id;
        public String title;
        public String description;
        public int iconRes;
        public int type;
    }
}
