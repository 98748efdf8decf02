package com.taltevo.android.sdk.widget.panel.base;

/** A page of a full-screen panel dialog. */
public abstract class BasePanelFullFragment extends BasePanelFragment {
}
