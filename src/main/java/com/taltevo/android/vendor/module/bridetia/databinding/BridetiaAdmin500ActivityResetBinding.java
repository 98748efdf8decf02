/*
 * Binds the bridetia_admin_500_activity_reset layout, a LinearLayout root with a single required
 * ImageView. inflate produces the view tree and hands it to bind, which finds iv_qr or throws a
 * NullPointerException naming it.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdmin500ActivityResetBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * The field name ivQR differs in case from the layout id iv_qr that bind looks it up by.
     */
    @NonNull
    public final ImageView ivQR;

    public BridetiaAdmin500ActivityResetBinding(@NonNull LinearLayout root, @NonNull ImageView ivQR) {
        this.root = root;
        this.ivQR = ivQR;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdmin500ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; attaching happens through addView below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdmin500ActivityResetBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break always reports iv_qr.
        missingId: {
            id = R.id.iv_qr;
            ImageView ivQR = rootView.findViewById(id);
            if (ivQR == null) {
                break missingId;
            }

            return new BridetiaAdmin500ActivityResetBinding((LinearLayout) rootView, ivQR);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
