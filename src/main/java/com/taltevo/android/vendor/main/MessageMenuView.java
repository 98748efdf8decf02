package com.taltevo.android.vendor.main;

import android.content.Context;
import android.widget.FrameLayout;

/** The message bell as a menu view of a navigation bar (the same bell as the title bars' {@link MessageAlterProvider}). */
public class MessageMenuView extends FrameLayout {

    private final MessageAlterProvider provider;

    public MessageMenuView(Context context) {
        super(context);
        provider = new MessageAlterProvider(context);
        addView(provider.onCreateActionView());
    }

    /** Shows the bell again after the messages changed. */
    public void update() {
        provider.update();
    }
}
