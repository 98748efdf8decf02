/*
 * Wraps the bridetia_fragment_face layout, which has no bound children, so the binding only
 * carries its FrameLayout root; inflate builds that root and bind checks and casts it.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentFaceBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    public BridetiaFragmentFaceBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_fragment_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentFaceBinding bind(@NonNull View rootView) {
        // The explicit check turns a null root into a NullPointerException with the message
        // rootView before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BridetiaFragmentFaceBinding((FrameLayout) rootView);
    }
}
