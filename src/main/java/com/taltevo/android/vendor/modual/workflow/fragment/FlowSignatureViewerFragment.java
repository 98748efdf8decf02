/*
 * Shows one signature image, read from the URI in the arguments, as the whole content of a dialog
 * fragment. newInstance puts the URI in the arguments bundle and keeps the delete callback in a
 * public field. onCreateView builds the image and attaches a long-click listener that holds this
 * fragment, so the bottom menu it opens is stored in menuDialog. closeDialog relies on that field
 * to close the menu, if one was opened, before the dialog itself.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

import java.util.Collections;

import app.workflow.gallery.SignatureDeleteClickListener;

/** A flow case's signature shown full size in a dialog; a long press offers to delete it. */
public class FlowSignatureViewerFragment extends DialogFragment {

    /**
     * The creator passes this callback through newInstance to hear of a deletion; this class
     * itself only stores it and never calls onDelete.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    public OnDeleteListener onDeleteListener;
    /**
     * Set on each long press to the newest bottom menu so closeDialog can dismiss it; null until
     * the first long press.
     */
    public BottomDialog menuDialog;
    public ImageView signatureView;

    public static FlowSignatureViewerFragment newInstance(String signatureUri, OnDeleteListener onDeleteListener) {
        FlowSignatureViewerFragment fragment = new FlowSignatureViewerFragment();
        Bundle args = new Bundle();
        args.putString("signatureUri", signatureUri);
        fragment.setArguments(args);
        fragment.onDeleteListener = onDeleteListener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        signatureView = new ImageView(inflater.getContext());
        signatureView.setBackgroundColor(0xFFFFFFFF);
        // A missing arguments bundle or key leaves the image empty instead of failing.
        String uri = getArguments() == null ? null : getArguments().getString("signatureUri");
        if (uri != null) {
            signatureView.setImageURI(Uri.parse(uri));
        }
        signatureView.setOnLongClickListener(new SignatureLongClickListener(this));
        return signatureView;
    }

    public void closeDialog() {
        if (menuDialog != null) {
            menuDialog.dismiss();
        }
        // Allowing state loss lets the dialog close even after the host has saved its state, where
        // a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    /** A long press on the signature offers to delete it. */
    public static class SignatureLongClickListener implements View.OnLongClickListener {
        public final FlowSignatureViewerFragment this$0;

        public SignatureLongClickListener(FlowSignatureViewerFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public boolean onLongClick(View v) {
            this$0.menuDialog = new BottomDialog(v.getContext(),
                    Collections.singletonList(new BottomDialogItem(0, R.string.workflow_signature_delete, BottomDialogItem.STYLE_WARNING)),
                    new SignatureDeleteClickListener(this));
            this$0.menuDialog.show();
            // Returning true consumes the press, so no ordinary click follows it.
            return true;
        }
    }
}
