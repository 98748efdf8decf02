package app.workflow.oa;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnOAApprovalWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.view.OAApprovalResubmitPopupWindow;

public final class OAResubmitDismissListener implements OAApprovalResubmitPopupWindow.OnDismissListener {

    public final OnOAApprovalWorkflowButtonListener listener;

    @Override
    public final void onDismiss(boolean z) {
        if (z) {
            listener.showProgress(listener.activity.getString(R.string.withdrawing));
            listener.getStopApprovalFlowsRequest();
        }
    }

    public OAResubmitDismissListener(OnOAApprovalWorkflowButtonListener listener) {
        this.listener = listener;
    }
}
