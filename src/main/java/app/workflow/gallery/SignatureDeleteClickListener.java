package app.workflow.gallery;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.workflow.fragment.FlowSignatureViewerFragment;

public final class SignatureDeleteClickListener implements BottomDialog.OnBottomDialogClickListener {

    public final FlowSignatureViewerFragment.SignatureLongClickListener owner;

    @Override
    public final void onClick(BottomDialogItem item) {
        if (item.id == 0) {
            FlowSignatureViewerFragment.OnDeleteListener onDeleteListener = owner.this$0.onDeleteListener;
            if (onDeleteListener != null) {
                onDeleteListener.onDelete();
            }
            owner.this$0.closeDialog();
        }
    }

    public SignatureDeleteClickListener(FlowSignatureViewerFragment.SignatureLongClickListener owner) {
        this.owner = owner;
    }
}
