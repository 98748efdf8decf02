/*
 * Lists a task's child tasks, each with a title and a done button that is hidden once the child's
 * status is 2. Tapping done opens a confirm dialog whose OK is handled by
 * ChildTaskViewHolderDialogListener. ViewHolder.onDialogConfirm sends completeGeneralTask for the
 * row's child, with the holder as callback. On success or error the holder shows another dialog,
 * and its button's listener gets this adapter, which holds the Callback. Only the last dialog
 * shown is kept, in one field shared by all rows.
 */
package com.taltevo.android.vendor.modual.task.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.task.rest.GeneralTaskRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generaltask.GeneralTaskDTO;

import java.util.ArrayList;
import java.util.List;

import task.adapter.listeners.ChildTaskViewHolderDialogListener;
import task.adapter.listeners.TaskDetailUpdateClickListener;
import task.adapter.listeners.TaskDetailUpdateClickListenerAlt;

/** A task's child tasks; one not done yet can be marked done, after which the detail is reloaded. */
public class ChildTaskAdapter extends RecyclerView.Adapter<ChildTaskAdapter.ViewHolder> {
    /**
     * The activity, as TaskDetailAdapter.Callback; the dialogs' listeners reach it through this
     * adapter.
     */
    public TaskDetailAdapter.Callback callback;
    /**
     * Starts empty and setChildren replaces null with an empty list, so getItemCount never meets
     * null.
     */
    public List<GeneralTaskDTO> children = new ArrayList<>();
    /**
     * Only the most recently shown dialog; each new one overwrites the field.
     */
    public AlertDialog dialog;

    public ChildTaskAdapter(TaskDetailAdapter.Callback callback) {
        this.callback = callback;
    }

    public void setChildren(List<GeneralTaskDTO> children) {
        // The given list is kept as it is, not copied, so later changes to it by the caller show
        // on the next rebind.
        this.children = children == null ? new ArrayList<>() : children;
        // Redraws every row; the adapter has no stable ids or diffing.
        notifyDataSetChanged();
    }

    /** A child task's row. (No anonymous classes here: DoneClickListener is its button's listener.) */
    public static class ViewHolder extends RecyclerView.ViewHolder implements RestCallback {
        public final ChildTaskAdapter adapter;
        public final TextView titleView;
        public final TextView doneButton;
        /**
         * Set on each bind, so a recycled row acts on the child it last showed.
         */
        public GeneralTaskDTO task;

        public ViewHolder(ChildTaskAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            titleView = view.findViewById(R.id.tv_child_task_title);
            doneButton = view.findViewById(R.id.btn_child_task_done);
            // Set once per holder, not per bind; the child is read from holder.task only when the
            // request is sent.
            doneButton.setOnClickListener(new DoneClickListener(this));
        }

        /** The confirm dialog's OK: marks the child task done. */
        public static void onDialogConfirm(ViewHolder holder) {
            // The context comes from the row view; the request carries only the child's id.
            GeneralTaskRequest request = new GeneralTaskRequest(holder.itemView.getContext(), "/generalTask/completeGeneralTask", holder.task.getId());
            // The holder receives the reply, so the next dialog is built from this row's context.
            request.setRestCallback(holder);
            RestRequestManager.addRequest(request.call(), holder.itemView.getContext());
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // Replaces the adapter's dialog field with this new dialog.
            adapter.dialog = new AlertDialog.Builder(itemView.getContext())
                    .setMessage(R.string.task_child_done)
                    .setPositiveButton(android.R.string.ok, new TaskDetailUpdateClickListener(adapter))
                    .show();
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            // The server's error text is the message, and the button uses the task_detail_reload
            // string.
            adapter.dialog = new AlertDialog.Builder(itemView.getContext())
                    .setMessage(errorDescription)
                    .setPositiveButton(R.string.task_detail_reload, new TaskDetailUpdateClickListenerAlt(adapter))
                    .show();
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.task = children.get(position);
        holder.titleView.setText(holder.task.getTitle());
        // Byte.valueOf on the left means a null status compares as false instead of throwing; for
        // example status 2 hides the button, while 1 or null shows it.
        boolean done = Byte.valueOf((byte) 2).equals(holder.task.getStatus());
        holder.doneButton.setVisibility(done ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    /** A child task's "done" button: asks first. */
    public static class DoneClickListener implements View.OnClickListener {
        /**
         * The holder whose button was tapped; the confirm dialog's listener is built from this
         * listener.
         */
        public final ChildTaskAdapter.ViewHolder this$1;

        public DoneClickListener(ChildTaskAdapter.ViewHolder holder) {
            this.this$1 = holder;
        }

        @Override
        public void onClick(View v) {
            // Cancel has no listener, so it only closes the dialog.
            this$1.adapter.dialog = new AlertDialog.Builder(v.getContext())
                    .setMessage(R.string.task_child_done_confirm)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new ChildTaskViewHolderDialogListener(this))
                    .show();
        }
    }
}
