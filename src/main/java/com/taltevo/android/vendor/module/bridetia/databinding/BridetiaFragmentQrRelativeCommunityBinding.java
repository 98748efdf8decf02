/*
 * Binds the bridetia_fragment_qr_relative_community layout, a LinearLayout root with five required
 * TextViews. The inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * five TextViews in a fixed order and stops at the first one that is absent. In that case it
 * throws a NullPointerException carrying that view's resource name; otherwise it passes all five
 * to the constructor.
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

public final class BridetiaFragmentQrRelativeCommunityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvEnterprise;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvBuilding;

    @NonNull
    public final TextView tvFloorNum;

    @NonNull
    public final TextView tvLevel;

    public BridetiaFragmentQrRelativeCommunityBinding(@NonNull LinearLayout root, @NonNull TextView tvEnterprise, @NonNull TextView tvCompany, @NonNull TextView tvBuilding, @NonNull TextView tvFloorNum, @NonNull TextView tvLevel) {
        this.root = root;
        this.tvEnterprise = tvEnterprise;
        this.tvCompany = tvCompany;
        this.tvBuilding = tvBuilding;
        this.tvFloorNum = tvFloorNum;
        this.tvLevel = tvLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentQrRelativeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root keeps no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentQrRelativeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this point; the root is attached by the
        // explicit addView when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_fragment_qr_relative_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentQrRelativeCommunityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tv_enterprise, tv_company, tv_building, tv_floor_num, tv_level.
        // For example, if tv_enterprise is found but tv_company is not, id is R.id.tv_company at
        // the break and the last three ids are never searched.
        missingId: {
            id = R.id.tv_enterprise;
            TextView tvEnterprise = rootView.findViewById(id);
            if (tvEnterprise == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_building;
            TextView tvBuilding = rootView.findViewById(id);
            if (tvBuilding == null) {
                break missingId;
            }

            id = R.id.tv_floor_num;
            TextView tvFloorNum = rootView.findViewById(id);
            if (tvFloorNum == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new BridetiaFragmentQrRelativeCommunityBinding((LinearLayout) rootView, tvEnterprise, tvCompany, tvBuilding, tvFloorNum, tvLevel);
        }
        // id names the first absent view, so the message reports exactly one id even when several
        // are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
