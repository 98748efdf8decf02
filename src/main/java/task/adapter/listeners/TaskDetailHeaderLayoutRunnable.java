package task.adapter.listeners;

import android.widget.FrameLayout;

import com.taltevo.android.vendor.modual.task.adapter.TaskDetailHeaderHolder;

public final class TaskDetailHeaderLayoutRunnable implements Runnable {
    public final TaskDetailHeaderHolder holder;

    @Override
    public final void run() {
        FrameLayout.LayoutParams layoutParams;

        // Background ends halfway down the overlapping view
        layoutParams = (FrameLayout.LayoutParams) this.holder.backgroundView.getLayoutParams();
        layoutParams.height = this.holder.contentView.getHeight() - (this.holder.overlapView.getHeight() / 2);
        this.holder.backgroundView.setLayoutParams(layoutParams);
    }

    public TaskDetailHeaderLayoutRunnable(TaskDetailHeaderHolder taskDetailHeaderHolder) {
        this.holder = taskDetailHeaderHolder;
    }
}
