/*
 * Holds direct references to the views of the layout bridetia_activity_bridetia_active_success, a
 * name text view and a continue button under a LinearLayout root. Both inflate overloads end in
 * bind, which looks up each child by ID and throws if one is absent, so a returned binding always
 * has every field set.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityBridetiaActiveSuccessBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final Button btnContinueActive;

    public BridetiaActivityBridetiaActiveSuccessBinding(@NonNull LinearLayout root, @NonNull TextView tvName, @NonNull Button btnContinueActive) {
        this.root = root;
        this.tvName = tvName;
        this.btnContinueActive = btnContinueActive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the inflated root gets no layout parameters from a parent
     * and is attached nowhere.
     */
    @NonNull
    public static BridetiaActivityBridetiaActiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so a given parent only supplies layout parameters; the root
     * is added by hand only when attachToParent is true, which needs a non-null parent or addView
     * fails with a NullPointerException.
     */
    @NonNull
    public static BridetiaActivityBridetiaActiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_bridetia_active_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityBridetiaActiveSuccessBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block past the return, and id still holds the ID
        // being sought; if tv_name is found but btn_continue_active is not, the exception names
        // btn_continue_active.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.btn_continue_active;
            Button btnContinueActive = rootView.findViewById(id);
            if (btnContinueActive == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayout.
            return new BridetiaActivityBridetiaActiveSuccessBinding((LinearLayout) rootView, tvName, btnContinueActive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
