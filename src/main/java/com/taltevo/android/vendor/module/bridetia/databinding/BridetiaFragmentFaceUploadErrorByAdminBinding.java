/*
 * Wraps the bridetia_fragment_face_upload_error_by_admin layout: a LinearLayout root with an
 * avatar ImageView, an error-tips TextView and an included privacy agreement block. bind looks
 * these up in that order and stops at the first missing id, throwing a NullPointerException with
 * that id's resource name. Once all three are found, the container is wrapped in a
 * BridetiaLayoutFacePrivacyAgreementBinding through that type's bind and the binding is built.
 * inflate creates the view tree and hands its root to bind.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentFaceUploadErrorByAdminBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvErrorTips;

    @NonNull
    public final BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

    public BridetiaFragmentFaceUploadErrorByAdminBinding(@NonNull LinearLayout root, @NonNull ImageView ivAvatar, @NonNull TextView tvErrorTips, @NonNull BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.tvErrorTips = tvErrorTips;
        this.privacyAgreementContainer = privacyAgreementContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentFaceUploadErrorByAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so the returned view is the root itself.
        // addView attaches it only when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_fragment_face_upload_error_by_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentFaceUploadErrorByAdminBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, then breaks on null. For example, with the avatar
        // present but tv_error_tips absent, id ends at tv_error_tips and the container lookup is
        // skipped.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_error_tips;
            TextView tvErrorTips = rootView.findViewById(id);
            if (tvErrorTips == null) {
                break missingId;
            }

            id = R.id.privacy_agreement_container;
            // Fetched as a plain View because only the nested binding uses its concrete type.
            View privacyAgreementContainerView = rootView.findViewById(id);
            if (privacyAgreementContainerView == null) {
                break missingId;
            }
            BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainerView);

            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new BridetiaFragmentFaceUploadErrorByAdminBinding((LinearLayout) rootView, ivAvatar, tvErrorTips, privacyAgreementContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
