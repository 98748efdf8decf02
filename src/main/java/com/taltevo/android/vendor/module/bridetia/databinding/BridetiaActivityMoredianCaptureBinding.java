/*
 * Binds the layout bridetia_activity_moredian_capture, a code input field and two buttons under a
 * LinearLayout root. Both inflate overloads end in bind, which checks each child ID in order and
 * throws a NullPointerException naming the first absent view. A returned binding always has the
 * input and both buttons set.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityMoredianCaptureBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final Button btnActive;

    @NonNull
    public final Button btnConfig;

    public BridetiaActivityMoredianCaptureBinding(@NonNull LinearLayout root, @NonNull EditText etCode, @NonNull Button btnActive, @NonNull Button btnConfig) {
        this.root = root;
        this.etCode = etCode;
        this.btnActive = btnActive;
        this.btnConfig = btnConfig;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and false, so the root stays unattached and gets no parent
     * layout parameters.
     */
    @NonNull
    public static BridetiaActivityMoredianCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so a parent only lends layout parameters; the root joins parent
     * afterwards only when attachToParent is true, and a null parent with true fails at addView.
     */
    @NonNull
    public static BridetiaActivityMoredianCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_moredian_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityMoredianCaptureBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run et_code, btn_active, btn_config; if et_code and btn_active are present but
        // btn_config is not, id stays at btn_config and the exception names it.
        missingId: {
            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.btn_active;
            Button btnActive = rootView.findViewById(id);
            if (btnActive == null) {
                break missingId;
            }

            id = R.id.btn_config;
            Button btnConfig = rootView.findViewById(id);
            if (btnConfig == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayout.
            return new BridetiaActivityMoredianCaptureBinding((LinearLayout) rootView, etCode, btnActive, btnConfig);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
