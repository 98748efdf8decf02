package app.workflow.oa;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnReservationWorkflowButtonListener;

import app.util.CommonHelper;

public final class ReservationAmountDialogListener implements ZlInputDialog.OnButtonClickListener {

    public final OnReservationWorkflowButtonListener listener;

    @Override
    public final void onClick(ZlInputDialog zlInputDialog, int i) {
        if (!Utils.isNullString(zlInputDialog.getContent())) {
            String content = zlInputDialog.getContent().trim();
            String amount = content.endsWith(StringFog.decrypt("dA==")) ? CommonHelper.appendAndBuild("ag==", CommonHelper.builderOf(content)) : content;
            // Amount is passed on in hundredths
            listener.approveWithAmount(listener.activity, listener.flowButton, Math.round(Double.parseDouble(amount) * 100.0));
        }
    }

    public ReservationAmountDialogListener(OnReservationWorkflowButtonListener listener) {
        this.listener = listener;
    }
}
