/*
 * Holds typed references to the views of the bridetia_admin_500_activity_active layout so callers
 * can reach them without repeated lookups. Either inflate overload creates the view tree and hands
 * it to bind. bind finds each required child by id in a fixed order and builds the instance, and
 * it can also be called on a tree inflated elsewhere. Every field is final and set once in the
 * constructor, and getRoot returns the same view that bind received.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdmin500ActivityActiveBinding implements ViewBinding {

    /**
     * The view that bind was given, cast to LinearLayout; getRoot returns this same instance.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout activatedTipsContainer;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvActivatedTips;

    @NonNull
    public final EditText etName;

    @NonNull
    public final SubmitMaterialButton btnNext;

    public BridetiaAdmin500ActivityActiveBinding(@NonNull LinearLayout root, @NonNull LinearLayout activatedTipsContainer, @NonNull TextView tvTips, @NonNull TextView tvActivatedTips, @NonNull EditText etName, @NonNull SubmitMaterialButton btnNext) {
        this.root = root;
        this.activatedTipsContainer = activatedTipsContainer;
        this.tvTips = tvTips;
        this.tvActivatedTips = tvActivatedTips;
        this.etName = etName;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // from it while adding the view is left to the explicit check below; when attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block lets every failed lookup jump to one error path; id always holds the
        // last id tried, so the message names the first missing view in lookup order.
        missingId: {
            id = R.id.activated_tips_container;
            LinearLayout activatedTipsContainer = rootView.findViewById(id);
            if (activatedTipsContainer == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_activated_tips;
            TextView tvActivatedTips = rootView.findViewById(id);
            if (tvActivatedTips == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.btn_next;
            SubmitMaterialButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level view is a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new BridetiaAdmin500ActivityActiveBinding((LinearLayout) rootView, activatedTipsContainer, tvTips, tvActivatedTips, etName, btnNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
