/*
 * Wraps the bridetia_fragment_face_timeout layout, a LinearLayout root whose only bound child is
 * the included privacy agreement block. bind looks up that container and wraps it in a
 * BridetiaLayoutFacePrivacyAgreementBinding through that type's bind. If the container is missing,
 * bind throws a NullPointerException naming privacy_agreement_container. inflate creates the view
 * tree and then calls bind.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentFaceTimeoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

    public BridetiaFragmentFaceTimeoutBinding(@NonNull LinearLayout root, @NonNull BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer) {
        this.root = root;
        this.privacyAgreementContainer = privacyAgreementContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentFaceTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root rather than parent. Attaching on request
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.bridetia_fragment_face_timeout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentFaceTimeoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.privacy_agreement_container;
            View privacyAgreementContainerView = rootView.findViewById(id);
            if (privacyAgreementContainerView == null) {
                break missingId;
            }
            BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainerView);

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new BridetiaFragmentFaceTimeoutBinding((LinearLayout) rootView, privacyAgreementContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
