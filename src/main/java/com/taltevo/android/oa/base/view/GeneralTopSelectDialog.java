/*
 * Wraps an AlertDialog that shows a single-choice list of strings. The index of each tapped row
 * goes to the select listener, and any closing of the dialog goes to the dismiss listener. Both
 * listeners are called without a null check, so both must be given.
 */
package com.taltevo.android.oa.base.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/** A list of choices dropped from the top of a screen (e.g. time periods); the chosen one and the closing are told. */
public class GeneralTopSelectDialog {

    public interface OnDateSelectListener {
        void onDateSelected(int postion);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private final AlertDialog dialog;

    public GeneralTopSelectDialog(Context context, List<String> items, int selected, final OnDateSelectListener selectListener,
            final OnDismissListener dismissListener) {
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(items.toArray(new String[0]), selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        selectListener.onDateSelected(which);
                    }
                })
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Runs on every close, whether from dismiss(), the back key or a tap outside.
                dismissListener.onDismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
