/*
 * Binds the bridetia_layout_ac_activity_qr_active layout: a LinearLayout root with two EditTexts,
 * location and group rows, a SubmitMaterialButton and two included sub-layouts. bind first checks
 * the seven direct views and the two include roots, in that order. It then builds the nested
 * company and project bindings from those include roots and passes everything to the constructor.
 * A missing view at either level ends in a NullPointerException naming that view's id.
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

public final class BridetiaLayoutAcActivityQrActiveBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final LinearLayout locationContainer;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final LinearLayout groupContainer;

    @NonNull
    public final SubmitMaterialButton btnNext;

    /**
     * Nested binding over the view with id company_layout, giving access to the company rows
     * through companyLayout's own fields.
     */
    @NonNull
    public final BridetiaLayoutAcCompanyBinding companyLayout;

    /**
     * Nested binding over the view with id project_layout, built the same way as companyLayout.
     */
    @NonNull
    public final BridetiaLayoutAcProjectBinding projectLayout;

    public BridetiaLayoutAcActivityQrActiveBinding(@NonNull LinearLayout root, @NonNull EditText etName, @NonNull EditText etDesc, @NonNull TextView tvLocation, @NonNull LinearLayout locationContainer, @NonNull TextView tvGroup, @NonNull LinearLayout groupContainer, @NonNull SubmitMaterialButton btnNext, @NonNull BridetiaLayoutAcCompanyBinding companyLayout, @NonNull BridetiaLayoutAcProjectBinding projectLayout) {
        this.root = root;
        this.etName = etName;
        this.etDesc = etDesc;
        this.tvLocation = tvLocation;
        this.locationContainer = locationContainer;
        this.tvGroup = tvGroup;
        this.groupContainer = groupContainer;
        this.btnNext = btnNext;
        this.companyLayout = companyLayout;
        this.projectLayout = projectLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaLayoutAcActivityQrActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaLayoutAcActivityQrActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that addView below does the attaching; attachToParent true then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_layout_ac_activity_qr_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaLayoutAcActivityQrActiveBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in this order: et_name, et_desc, tv_location, location_container,
        // tv_group, group_container, btn_next, company_layout, project_layout. The first one that
        // is absent sets id for the message.
        missingId: {
            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_desc;
            EditText etDesc = rootView.findViewById(id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.location_container;
            LinearLayout locationContainer = rootView.findViewById(id);
            if (locationContainer == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = rootView.findViewById(id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.group_container;
            LinearLayout groupContainer = rootView.findViewById(id);
            if (groupContainer == null) {
                break missingId;
            }

            id = R.id.btn_next;
            SubmitMaterialButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.company_layout;
            // Held as a plain View because this method only checks that it exists; its children
            // are resolved by the nested bind call further down.
            View companyLayout = rootView.findViewById(id);
            if (companyLayout == null) {
                break missingId;
            }

            id = R.id.project_layout;
            View projectLayout = rootView.findViewById(id);
            if (projectLayout == null) {
                break missingId;
            }

            // The nested binds run only after all nine ids above are found. They can still throw
            // their own NullPointerException naming an inner id such as tv_relative_company, or
            // ClassCastException if an included root is not a LinearLayout. The company binding is
            // built before the project binding.
            return new BridetiaLayoutAcActivityQrActiveBinding((LinearLayout) rootView, etName, etDesc, tvLocation, locationContainer, tvGroup, groupContainer, btnNext, BridetiaLayoutAcCompanyBinding.bind(companyLayout), BridetiaLayoutAcProjectBinding.bind(projectLayout));
        }
        // Only failures of the nine outer lookups reach here; failures inside the nested binds are
        // thrown from those methods instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
