/*
 * Binds the bridetia_fragment_relative_enterprise layout, a LinearLayout root with an address
 * container, an address TextView and an android.widget.Switch. The inflate overloads inflate the
 * layout and call bind. bind checks the three views in order and builds the binding, or throws a
 * NullPointerException naming the first one that is absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentRelativeEnterpriseBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout officeAddressContainer;

    @NonNull
    public final TextView tvOfficeAddress;

    /**
     * Typed as android.widget.Switch, so the view with id switch_type must be that class or a
     * subclass for the assignment from findViewById to succeed at runtime.
     */
    @NonNull
    public final Switch switchType;

    public BridetiaFragmentRelativeEnterpriseBinding(@NonNull LinearLayout root, @NonNull LinearLayout officeAddressContainer, @NonNull TextView tvOfficeAddress, @NonNull Switch switchType) {
        this.root = root;
        this.officeAddressContainer = officeAddressContainer;
        this.tvOfficeAddress = tvOfficeAddress;
        this.switchType = switchType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentRelativeEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is detached and its layout params come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentRelativeEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below; attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.bridetia_fragment_relative_enterprise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentRelativeEnterpriseBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the order office_address_container, tv_office_address, switch_type. A
        // break leaves id set to the first view that was absent, and the later ids are not
        // searched.
        missingId: {
            id = R.id.office_address_container;
            LinearLayout officeAddressContainer = rootView.findViewById(id);
            if (officeAddressContainer == null) {
                break missingId;
            }

            id = R.id.tv_office_address;
            TextView tvOfficeAddress = rootView.findViewById(id);
            if (tvOfficeAddress == null) {
                break missingId;
            }

            id = R.id.switch_type;
            Switch switchType = rootView.findViewById(id);
            if (switchType == null) {
                break missingId;
            }

            // Only reached when all three lookups returned a view; the cast throws
            // ClassCastException for a non-LinearLayout root.
            return new BridetiaFragmentRelativeEnterpriseBinding((LinearLayout) rootView, officeAddressContainer, tvOfficeAddress, switchType);
        }
        // For example, an absent switch_type gives a message ending in a name such as
        // package:id/switch_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
