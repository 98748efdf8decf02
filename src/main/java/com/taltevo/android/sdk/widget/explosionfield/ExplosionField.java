/*
 * Adds a full-window overlay view to an activity and animates views away, keeping a list of them
 * so they can be restored. explode() records the view and runs a 500 ms shrink-and-fade, then
 * calls the listener; clear() cancels any running animation on each recorded view, restores full
 * scale and opacity, and empties the list.
 */
package com.taltevo.android.sdk.widget.explosionfield;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer over a window in which a view "explodes": it shrinks and fades away, then the listener is told. clear()
 * brings the exploded views back.
 */
public class ExplosionField extends View {

    public interface OnExplodeFinishListener {
        void onExplodeFinish();
    }

    private final List<View> exploded = new ArrayList<>();

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField explosionField = new ExplosionField(activity);
        rootView.addView(explosionField, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionField;
    }

    public void explode(final View view, final OnExplodeFinishListener listener) {
        exploded.add(view);
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(500).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onExplodeFinish();
                }
            }
        }).start();
    }

    public void clear() {
        for (View view : exploded) {
            // Cancelling first keeps a running animation from overwriting the restored values; a
            // cancelled animation does not run its end action, so the listener is not called.
            view.animate().cancel();
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setAlpha(1f);
        }
        exploded.clear();
    }
}
