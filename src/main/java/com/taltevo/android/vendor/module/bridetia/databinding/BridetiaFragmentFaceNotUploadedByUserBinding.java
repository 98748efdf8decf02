/*
 * Wraps the bridetia_fragment_face_not_uploaded_by_user layout, exposing a CheckBox, the face
 * agreement TextView and the upload Button under a LinearLayout root. bind checks the three ids in
 * that order and stops at the first absent one, throwing a NullPointerException with its resource
 * name. inflate creates the view tree and then delegates to bind.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentFaceNotUploadedByUserBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView tvFaceAgreement;

    @NonNull
    public final Button btnUpload;

    public BridetiaFragmentFaceNotUploadedByUserBinding(@NonNull LinearLayout root, @NonNull CheckBox checkbox, @NonNull TextView tvFaceAgreement, @NonNull Button btnUpload) {
        this.root = root;
        this.checkbox = checkbox;
        this.tvFaceAgreement = tvFaceAgreement;
        this.btnUpload = btnUpload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentFaceNotUploadedByUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the root itself. The manual addView then attaches it when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_fragment_face_not_uploaded_by_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentFaceNotUploadedByUserBinding bind(@NonNull View rootView) {
        int id;
        // The label sends every failed lookup to one shared error path while id still holds the
        // failing id. For example, a layout missing only btn_upload passes the first two checks
        // and reports btn_upload.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_face_agreement;
            TextView tvFaceAgreement = rootView.findViewById(id);
            if (tvFaceAgreement == null) {
                break missingId;
            }

            id = R.id.btn_upload;
            Button btnUpload = rootView.findViewById(id);
            if (btnUpload == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
            return new BridetiaFragmentFaceNotUploadedByUserBinding((LinearLayout) rootView, checkbox, tvFaceAgreement, btnUpload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
