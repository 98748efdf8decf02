package task.adapter.listeners;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.task.adapter.ChildTaskAdapter;

public final class ChildTaskViewHolderDialogListener implements DialogInterface.OnClickListener {
    public final ChildTaskAdapter.DoneClickListener holder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        ChildTaskAdapter.ViewHolder.onDialogConfirm(this.holder.this$1);
    }

    public ChildTaskViewHolderDialogListener(ChildTaskAdapter.DoneClickListener doneClickListener) {
        this.holder = doneClickListener;
    }
}
