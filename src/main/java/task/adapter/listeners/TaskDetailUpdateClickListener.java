package task.adapter.listeners;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.task.adapter.ChildTaskAdapter;
import com.taltevo.android.vendor.modual.task.adapter.TaskDetailAdapter;

public final class TaskDetailUpdateClickListener implements DialogInterface.OnClickListener {
    public final ChildTaskAdapter adapter;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        TaskDetailAdapter.Callback callback;

        callback = this.adapter.callback;
        if (callback != null) {
            callback.updateDetail();
        }
    }

    public TaskDetailUpdateClickListener(ChildTaskAdapter childTaskAdapter) {
        this.adapter = childTaskAdapter;
    }
}
