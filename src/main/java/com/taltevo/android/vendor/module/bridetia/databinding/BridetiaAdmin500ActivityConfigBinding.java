/*
 * Wraps the bridetia_admin_500_activity_config layout, whose root is a FrameLayout, with typed
 * fields for an EditText, a TextView and a SubmitMaterialButton. The inflate overloads produce the
 * view tree and pass it to bind. bind resolves the three ids in order and either builds the
 * binding or throws a NullPointerException naming the first id not found.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdmin500ActivityConfigBinding implements ViewBinding {

    /**
     * Typed as FrameLayout to match the cast in bind; getRoot returns this same view.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final EditText etSn;

    @NonNull
    public final TextView tvPassage;

    @NonNull
    public final SubmitMaterialButton btnNext;

    public BridetiaAdmin500ActivityConfigBinding(@NonNull FrameLayout root, @NonNull EditText etSn, @NonNull TextView tvPassage, @NonNull SubmitMaterialButton btnNext) {
        this.root = root;
        this.etSn = etSn;
        this.tvPassage = tvPassage;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach fixed at false; the optional addView below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on a break, it identifies exactly the view
        // that was missing.
        missingId: {
            id = R.id.et_sn;
            EditText etSn = rootView.findViewById(id);
            if (etSn == null) {
                break missingId;
            }

            id = R.id.tv_passage;
            TextView tvPassage = rootView.findViewById(id);
            if (tvPassage == null) {
                break missingId;
            }

            id = R.id.btn_next;
            SubmitMaterialButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a FrameLayout.
            return new BridetiaAdmin500ActivityConfigBinding((FrameLayout) rootView, etSn, tvPassage, btnNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
