/*
 * Wraps the bridetia_fragment_face_uploaded layout under a LinearLayout root: an avatar ImageView,
 * upload-time and supported-doors TextViews, a delete Button and an included privacy agreement
 * block. bind looks up the five ids in that order and stops at the first missing one, throwing a
 * NullPointerException that carries its resource name. Only when all five are found does it wrap
 * the container in a BridetiaLayoutFacePrivacyAgreementBinding through that type's bind and
 * construct this binding. inflate creates the view tree and hands its root to bind.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentFaceUploadedBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvUploadTime;

    @NonNull
    public final TextView tvSupportDoors;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

    public BridetiaFragmentFaceUploadedBinding(@NonNull LinearLayout root, @NonNull ImageView ivAvatar, @NonNull TextView tvUploadTime, @NonNull TextView tvSupportDoors, @NonNull Button btnDelete, @NonNull BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.tvUploadTime = tvUploadTime;
        this.tvSupportDoors = tvSupportDoors;
        this.btnDelete = btnDelete;
        this.privacyAgreementContainer = privacyAgreementContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentFaceUploadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the inflated root, which bind needs; parent
        // still supplies layout params. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.bridetia_fragment_face_uploaded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentFaceUploadedBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the error names the first gap. If tv_support_doors is
        // missing, the avatar and upload-time lookups succeed, id becomes tv_support_doors, and
        // the break skips btn_delete and the container.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_upload_time;
            TextView tvUploadTime = rootView.findViewById(id);
            if (tvUploadTime == null) {
                break missingId;
            }

            id = R.id.tv_support_doors;
            TextView tvSupportDoors = rootView.findViewById(id);
            if (tvSupportDoors == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            Button btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.privacy_agreement_container;
            // Fetched as a generic View because it is only passed on to the nested binding.
            View privacyAgreementContainerView = rootView.findViewById(id);
            if (privacyAgreementContainerView == null) {
                break missingId;
            }
            BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainerView);

            // The cast throws ClassCastException unless the layout root is a LinearLayout.
            return new BridetiaFragmentFaceUploadedBinding((LinearLayout) rootView, ivAvatar, tvUploadTime, tvSupportDoors, btnDelete, privacyAgreementContainer);
        }
        // getResourceName returns the full name in package:id/entry form, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
