/*
 * Binds the bridetia_layout_ac_company layout, a LinearLayout root with a company row and a
 * company address row, each a LinearLayout container holding a TextView. It is bound on its own
 * through inflate or bind, and it is also bound as a nested part of
 * BridetiaLayoutAcActivityQrActiveBinding from the view with id company_layout. bind checks the
 * four children in order and throws a NullPointerException naming the first one that is absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutAcCompanyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout companyContainer;

    @NonNull
    public final TextView tvRelativeCompany;

    @NonNull
    public final LinearLayout companyAddressContainer;

    @NonNull
    public final TextView tvCompanyAddress;

    public BridetiaLayoutAcCompanyBinding(@NonNull LinearLayout root, @NonNull LinearLayout companyContainer, @NonNull TextView tvRelativeCompany, @NonNull LinearLayout companyAddressContainer, @NonNull TextView tvCompanyAddress) {
        this.root = root;
        this.companyContainer = companyContainer;
        this.tvRelativeCompany = tvRelativeCompany;
        this.companyAddressContainer = companyAddressContainer;
        this.tvCompanyAddress = tvCompanyAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaLayoutAcCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaLayoutAcCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching is done by addView when requested,
        // and that needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_layout_ac_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaLayoutAcCompanyBinding bind(@NonNull View rootView) {
        int id;
        // Searched in the order company_container, tv_relative_company, company_address_container,
        // tv_company_address. If the first two exist but company_address_container does not, the
        // break leaves id as R.id.company_address_container.
        missingId: {
            id = R.id.company_container;
            LinearLayout companyContainer = rootView.findViewById(id);
            if (companyContainer == null) {
                break missingId;
            }

            id = R.id.tv_relative_company;
            TextView tvRelativeCompany = rootView.findViewById(id);
            if (tvRelativeCompany == null) {
                break missingId;
            }

            id = R.id.company_address_container;
            LinearLayout companyAddressContainer = rootView.findViewById(id);
            if (companyAddressContainer == null) {
                break missingId;
            }

            id = R.id.tv_company_address;
            TextView tvCompanyAddress = rootView.findViewById(id);
            if (tvCompanyAddress == null) {
                break missingId;
            }

            // When this binding is used as a nested include, the view passed in is the include
            // root, so that root must be a LinearLayout or this cast throws ClassCastException.
            return new BridetiaLayoutAcCompanyBinding((LinearLayout) rootView, companyContainer, tvRelativeCompany, companyAddressContainer, tvCompanyAddress);
        }
        // When bound as a nested include, this exception passes up through the outer bind and
        // names the inner id, for example package:id/tv_company_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
