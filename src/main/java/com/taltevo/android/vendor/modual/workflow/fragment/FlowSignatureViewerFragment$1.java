package com.taltevo.android.vendor.modual.workflow.fragment;

import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

import java.util.Collections;

import app.workflow.gallery.SignatureDeleteClickListener;

/** A long press on the signature offers to delete it. */
public class FlowSignatureViewerFragment$1 implements View.OnLongClickListener {
    public final FlowSignatureViewerFragment this$0;

    public FlowSignatureViewerFragment$1(FlowSignatureViewerFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        this$0.menuDialog = new BottomDialog(v.getContext(),
                Collections.singletonList(new BottomDialogItem(0, R.string.workflow_signature_delete, BottomDialogItem.STYLE_WARNING)),
                new SignatureDeleteClickListener(this));
        this$0.menuDialog.show();
        return true;
    }
}
