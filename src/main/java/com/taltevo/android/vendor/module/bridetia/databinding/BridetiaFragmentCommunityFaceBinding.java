/*
 * Wraps the bridetia_fragment_community_face layout: a FrameLayout root with one required TextView
 * for the upload intro. inflate creates the view tree and bind turns a root into a binding. bind
 * fails with a NullPointerException naming tv_upload_intro when that view is absent.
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

public final class BridetiaFragmentCommunityFaceBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvUploadIntro;

    public BridetiaFragmentCommunityFaceBinding(@NonNull FrameLayout root, @NonNull TextView tvUploadIntro) {
        this.root = root;
        this.tvUploadIntro = tvUploadIntro;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentCommunityFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the call yields the new root, and it is attached by
        // hand only on request. With attachToParent true, a null parent would fail at addView.
        View root = inflater.inflate(R.layout.bridetia_fragment_community_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentCommunityFaceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_upload_intro;
            TextView tvUploadIntro = rootView.findViewById(id);
            if (tvUploadIntro == null) {
                break missingId;
            }

            // Reached only after the lookup succeeded. rootView must itself be a FrameLayout, or
            // the cast throws.
            return new BridetiaFragmentCommunityFaceBinding((FrameLayout) rootView, tvUploadIntro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
