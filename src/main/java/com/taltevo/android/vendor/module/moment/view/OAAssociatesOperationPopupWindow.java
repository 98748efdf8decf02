/*
 * Builds a fixed-size dark popup holding two equal-width text entries, like or unlike and comment,
 * and reports the user's choice to an OnOperationListener. show records the current like state in
 * checked, labels the like entry to match, and posts the actual display onto the anchor's message
 * queue. A tap on the comment entry closes the popup before calling onComment. A tap on the like
 * entry posts a PopupToggleDismissRunnable built with this instance, and setChecked is the call
 * that stores a new state and forwards it to the listener.
 */
package com.taltevo.android.vendor.module.moment.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.moment.R;

import moment.operation.PopupShowRunnable;
import moment.operation.PopupToggleDismissRunnable;

/** The like / comment popup of a moment, beside its operation button; checked is whether the user likes it. */
public class OAAssociatesOperationPopupWindow {

    public interface OnOperationListener {
        void onLikeChanged(boolean liked);

        void onComment();
    }

    public final PopupWindow popup;
    public final LinearLayout contentLayout;
    public final TextView likeView;
    public final TextView commentView;
    public boolean checked;
    private final OnOperationListener listener;

    public OAAssociatesOperationPopupWindow(Context context, OnOperationListener listener) {
        this.listener = listener;
        // 160 by 40 dp converted to pixels for this screen's density; the same width and height
        // size both the content layout and the PopupWindow, so the two always match.
        int width = DensityUtils.dp2px(context, 160);
        int height = DensityUtils.dp2px(context, 40);
        contentLayout = new LinearLayout(context);
        contentLayout.setBackgroundColor(Color.DKGRAY);
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        likeView = new TextView(context);
        likeView.setTextColor(Color.WHITE);
        commentView = new TextView(context);
        commentView.setTextColor(Color.WHITE);
        commentView.setText(R.string.oa_associates_comment);
        contentLayout.addView(likeView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        contentLayout.addView(commentView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // The final true makes the popup focusable, so it takes touch and key focus while shown.
        popup = new PopupWindow(contentLayout, width, height, true);
        likeView.setOnClickListener(v -> v.post(new PopupToggleDismissRunnable(this)));
        commentView.setOnClickListener(v -> {
            dismiss();
            this.listener.onComment();
        });
    }

    /** Shows the popup above the anchor, with the like entry as the user's like state says. */
    public void show(View anchor, boolean liked) {
        checked = liked;
        likeView.setText(liked ? R.string.oa_associates_unlike : R.string.oa_associates_like);
        anchor.post(new PopupShowRunnable(this, anchor));
    }

    /** The user likes the moment (or no longer does). */
    public void setChecked(boolean checked) {
        this.checked = checked;
        listener.onLikeChanged(checked);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
