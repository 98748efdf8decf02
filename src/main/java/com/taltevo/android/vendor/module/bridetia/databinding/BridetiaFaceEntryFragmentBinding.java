/*
 * Binds the bridetia_face_entry_fragment layout, giving typed access to an EditText, two TextViews
 * and two Buttons under a LinearLayout root. The inflate overloads create the tree and defer to
 * bind. bind resolves five ids in order and either returns the binding or throws a
 * NullPointerException naming the first missing id. The binding holds only these final references.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFaceEntryFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final Button btnUpload;

    @NonNull
    public final TextView tvFaceNotice;

    @NonNull
    public final Button btnClose;

    public BridetiaFaceEntryFragmentBinding(@NonNull LinearLayout root, @NonNull EditText etPhone, @NonNull TextView tvError, @NonNull Button btnUpload, @NonNull TextView tvFaceNotice, @NonNull Button btnClose) {
        this.root = root;
        this.etPhone = etPhone;
        this.tvError = tvError;
        this.btnUpload = btnUpload;
        this.tvFaceNotice = tvFaceNotice;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFaceEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, for callers that attach the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFaceEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; a true attachToParent adds the view through
        // addView below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_face_entry_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFaceEntryFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so a break reports the right view: if tv_face_notice
        // is absent, et_phone, tv_error and btn_upload pass first and the message names
        // tv_face_notice.
        missingId: {
            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.btn_upload;
            Button btnUpload = rootView.findViewById(id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.tv_face_notice;
            TextView tvFaceNotice = rootView.findViewById(id);
            if (tvFaceNotice == null) {
                break missingId;
            }

            id = R.id.btn_close;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            // Reached only when all five views were found; throws ClassCastException if the root
            // is not a LinearLayout.
            return new BridetiaFaceEntryFragmentBinding((LinearLayout) rootView, etPhone, tvError, btnUpload, tvFaceNotice, btnClose);
        }
        // getResourceName gives the readable form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
