/*
 * Binds the layout bridetia_activity_bridetia_modify, giving typed access to its single EditText
 * under a LinearLayout root. Both inflate overloads route through bind, which throws a
 * NullPointerException naming et_content if that view is absent, so a binding is never returned
 * with its field unset.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityBridetiaModifyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etContent;

    public BridetiaActivityBridetiaModifyBinding(@NonNull LinearLayout root, @NonNull EditText etContent) {
        this.root = root;
        this.etContent = etContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivityBridetiaModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so a parent only lends layout parameters;
     * attaching happens afterwards and only when asked, and then parent must be non-null.
     */
    @NonNull
    public static BridetiaActivityBridetiaModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_bridetia_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityBridetiaModifyBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, a miss here always reports et_content, read back from the
        // resources by its numeric ID.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
            return new BridetiaActivityBridetiaModifyBinding((LinearLayout) rootView, etContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
