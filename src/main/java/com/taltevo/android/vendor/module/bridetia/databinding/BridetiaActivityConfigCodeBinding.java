/*
 * Binds the layout bridetia_activity_config_code, an image view and a text view under a
 * LinearLayout root. Inflation always goes through bind, which checks iv_qr first and then tv_code
 * and throws on the first one missing, so callers get either a complete binding or an exception.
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

public final class BridetiaActivityConfigCodeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivQR;

    @NonNull
    public final TextView tvCode;

    public BridetiaActivityConfigCodeBinding(@NonNull LinearLayout root, @NonNull ImageView ivQR, @NonNull TextView tvCode) {
        this.root = root;
        this.ivQR = ivQR;
        this.tvCode = tvCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivityConfigCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout parameters apply, then adds the root to
     * parent only when attachToParent is true; a null parent with true fails at addView.
     */
    @NonNull
    public static BridetiaActivityConfigCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_config_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityConfigCodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss: if iv_qr is absent, tv_code is never looked up and the
        // message names iv_qr even when both are missing.
        missingId: {
            id = R.id.iv_qr;
            ImageView ivQR = rootView.findViewById(id);
            if (ivQR == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new BridetiaActivityConfigCodeBinding((LinearLayout) rootView, ivQR, tvCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
