package com.taltevo.android.sdk.widget.panel.dialog;

/** Hears a tap on an item of an {@link ActionPanelDialog}. */
public interface OnActionPanelItemClickListener {
    void onItemClick(ActionPanelDialog.Item item);
}
