package app.workflow.oa;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.taltevo.android.vendor.modual.workflow.independent.listener.OnOAApprovalWorkflowButtonListener;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {

    public static final BackKeyDismissListener instance = new BackKeyDismissListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        String tag = OnOAApprovalWorkflowButtonListener.TAG;
        // 4 is KeyEvent.KEYCODE_BACK
        return i == 4;
    }
}
