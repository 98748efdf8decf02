/*
 * Supplies the single header row of the task detail list, or no row while no task is set; setTask
 * swaps the task and redraws. Callback is the way child rows ask the activity to fetch the detail
 * again.
 */
package com.taltevo.android.vendor.modual.task.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.rest.generaltask.GeneralTaskDTO;

/** The task detail's header row; its Callback reloads the detail. */
public class TaskDetailAdapter extends RecyclerView.Adapter<TaskDetailHeaderHolder> {

    public interface Callback {
        void updateDetail();
    }

    public GeneralTaskDTO task;

    public void setTask(GeneralTaskDTO task) {
        this.task = task;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaskDetailHeaderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskDetailHeaderHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskDetailHeaderHolder holder, int position) {
        // task is not null here, because getItemCount gives 0 rows while it is null.
        holder.bindData(task);
    }

    @Override
    public int getItemCount() {
        // 0 rows until setTask gets a non-null task, then exactly 1.
        return task == null ? 0 : 1;
    }
}
