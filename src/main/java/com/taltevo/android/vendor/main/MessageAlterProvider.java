/*
 * Supplies the action view of a menu item: an ImageView bell, padded left and right, showing the
 * message icon, which opens the message sessions when tapped. The icon is loaded once and cached,
 * so a caller can tint the drawable from getIcon and call update to show it again. A tap first
 * checks that the session fragment class can be loaded, does nothing if it cannot, and otherwise
 * asks FragmentLaunch to open it by class name.
 */
package com.taltevo.android.vendor.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ActionProvider;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;

/** The message bell of the main pages' title bars: its icon, and a tap opens the message sessions. */
public class MessageAlterProvider extends ActionProvider {

    private static final String SESSIONS = "com.taltevo.android.message.session.SessionFragment";

    private final Context context;
    /**
     * Null until onCreateActionView runs, so update does nothing before then.
     */
    private ImageView bell;
    /**
     * Cached so that getIcon and update hand out the same drawable instance.
     */
    private Drawable icon;

    public MessageAlterProvider(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateActionView() {
        bell = new ImageView(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.uikit_navigation_menu_padding);
        bell.setPadding(padding, 0, padding, 0);
        bell.setImageDrawable(getIcon());
        bell.setContentDescription(context.getString(R.string.launchpad_menu_message));
        bell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSessions();
            }
        });
        return bell;
    }

    public Drawable getIcon() {
        if (icon == null) {
            icon = ContextCompat.getDrawable(context, R.drawable.uikit_navigator_message_btn_normal);
        }
        return icon;
    }

    /** Shows the bell again, e.g. after its icon was tinted. */
    public void update() {
        if (bell != null) {
            bell.setImageDrawable(getIcon());
        }
    }

    private void openSessions() {
        try {
            Class.forName(SESSIONS);
        } catch (ClassNotFoundException e) {
            return;
        }
        FragmentLaunch.launch(context, SESSIONS);
    }
}
