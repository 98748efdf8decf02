/*
 * Binds the face privacy agreement layout, whose root is a FrameLayout, to typed fields for that
 * root and its agreement TextView. inflate builds the view tree and hands it to bind, which looks
 * up the TextView and fails at once if the layout lacks it.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutFacePrivacyAgreementBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvFaceAgreement;

    public BridetiaLayoutFacePrivacyAgreementBinding(@NonNull FrameLayout root, @NonNull TextView tvFaceAgreement) {
        this.root = root;
        this.tvFaceAgreement = tvFaceAgreement;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaLayoutFacePrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand below, so the view passed
        // to bind is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.bridetia_layout_face_privacy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaLayoutFacePrivacyAgreementBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left early only when the lookup fails; a found view returns from
        // inside it, so the code after the block runs just for a missing id.
        missingId: {
            id = R.id.tv_face_agreement;
            TextView tvFaceAgreement = rootView.findViewById(id);
            if (tvFaceAgreement == null) {
                break missingId;
            }

            return new BridetiaLayoutFacePrivacyAgreementBinding((FrameLayout) rootView, tvFaceAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
