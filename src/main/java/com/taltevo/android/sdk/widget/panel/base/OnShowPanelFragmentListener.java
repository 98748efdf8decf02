package com.taltevo.android.sdk.widget.panel.base;

/**
 * Hears each page a panel dialog shows, once it is made: what a page can't get through its arguments (a callback)
 * is handed to it here.
 */
public interface OnShowPanelFragmentListener {
    void onShowPanelFragment(BasePanelFragment basePanelFragment);
}
