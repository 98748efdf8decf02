/*
 * Shows an AlertDialog with one text field for a link. OK passes the trimmed text to the listener,
 * even when it is empty, and Cancel only closes the dialog. A dismiss listener and a focus task
 * are both built with this object; the task is posted to the field after the dialog is shown.
 */
package com.taltevo.android.vendor.modual.communityforum.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;

import forum.link.dialog.listeners.LinkInputDismissListener;
import forum.link.dialog.listeners.LinkInputFocusTask;

/** Asks for a link to insert into a post: the input gets the focus and the keyboard; "OK" hands the link on. */
public class LinkInputDialog {

    public interface OnLinkInputListener {
        void onLinkInput(String link);
    }

    public final Context context;
    /**
     * Replaced on each call to show, so it refers to the field of the most recently shown dialog.
     */
    public EditText editText;

    public LinkInputDialog(Context context) {
        this.context = context;
    }

    public Dialog show(OnLinkInputListener listener) {
        editText = new EditText(context);
        editText.setHint(R.string.forum_link_input_hint);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.forum_link_input_title)
                .setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok,
                        (d, which) -> listener.onLinkInput(editText.getText().toString().trim()))
                .create();
        // Set before show so that it covers every way the dialog can close.
        dialog.setOnDismissListener(new LinkInputDismissListener(this));
        dialog.show();
        // Posting defers the task until the field's queue runs it, which is after show has
        // returned.
        editText.post(new LinkInputFocusTask(this));
        return dialog;
    }
}
