package task.adapter.listeners;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.task.adapter.ChildTaskAdapter;
import com.taltevo.android.vendor.modual.task.adapter.ChildTaskAdapter$ViewHolder$1;

public final class ChildTaskViewHolderDialogListener implements DialogInterface.OnClickListener {
    public final ChildTaskAdapter$ViewHolder$1 holder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        ChildTaskAdapter.ViewHolder.onDialogConfirm(this.holder.this$1);
    }

    public ChildTaskViewHolderDialogListener(ChildTaskAdapter$ViewHolder$1 childTaskAdapter$ViewHolder$1) {
        this.holder = childTaskAdapter$ViewHolder$1;
    }
}
