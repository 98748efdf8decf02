package bridetia.admin.active.listeners;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaActiveActivity1;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaMsgActivity;

public final class MsgDialogClickListener implements BottomDialog.OnBottomDialogClickListener {

    public final BridetiaMsgActivity activity;

    public MsgDialogClickListener(BridetiaMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        switch (item.id) {
            case 65536:
                break;
            case 1:
                BridetiaActiveActivity1.actionActivity(activity, activity.device, 1);
                break;
            default:
                break;
        }
    }
}
