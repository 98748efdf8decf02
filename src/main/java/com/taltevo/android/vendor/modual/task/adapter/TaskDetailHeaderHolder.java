/*
 * Binds a task's title, content and status text into the header layout. It then posts
 * TaskDetailHeaderLayoutRunnable, built with this holder, on the content view, so the runnable
 * runs later on the main thread instead of at once.
 */
package com.taltevo.android.vendor.modual.task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.rest.generaltask.GeneralTaskDTO;

import task.adapter.listeners.TaskDetailHeaderLayoutRunnable;

/** The task detail's header: title and content on a coloured background that ends halfway down the status row. */
public class TaskDetailHeaderHolder extends RecyclerView.ViewHolder {
    public final View backgroundView;
    public final View contentView;
    public final View overlapView;
    public final TextView titleView;
    public final TextView contentTextView;
    public final TextView statusView;

    public TaskDetailHeaderHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_detail_header, parent, false));
        backgroundView = itemView.findViewById(R.id.task_detail_header_background);
        contentView = itemView.findViewById(R.id.task_detail_header_content);
        overlapView = itemView.findViewById(R.id.task_detail_header_status);
        titleView = itemView.findViewById(R.id.tv_task_detail_title);
        contentTextView = itemView.findViewById(R.id.tv_task_detail_content);
        statusView = itemView.findViewById(R.id.task_detail_header_status);
    }

    public void bindData(GeneralTaskDTO task) {
        // task must not be null; the adapter binds only when it has one.
        titleView.setText(task.getTitle());
        contentTextView.setText(task.getContent());
        // A status of 2 shows task_be_done; null or any other value shows
        // task_manage_status_processing.
        statusView.setText(Byte.valueOf((byte) 2).equals(task.getStatus()) ? R.string.task_be_done : R.string.task_manage_status_processing);
        contentView.post(new TaskDetailHeaderLayoutRunnable(this));
    }
}
