package com.taltevo.android.vendor.modual.task.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.taltevo.android.R;

import task.adapter.listeners.ChildTaskViewHolderDialogListener;

/** A child task's "done" button: asks first. */
public class ChildTaskAdapter$ViewHolder$1 implements View.OnClickListener {
    public final ChildTaskAdapter.ViewHolder this$1;

    public ChildTaskAdapter$ViewHolder$1(ChildTaskAdapter.ViewHolder holder) {
        this.this$1 = holder;
    }

    @Override
    public void onClick(View v) {
        this$1.adapter.dialog = new AlertDialog.Builder(v.getContext())
                .setMessage(R.string.task_child_done_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new ChildTaskViewHolderDialogListener(this))
                .show();
    }
}
