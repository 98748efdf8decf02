/*
 * Binds the bridetia_fragment_relative_community layout, a LinearLayout root with two LinearLayout
 * containers and three TextViews. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the five views in order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class BridetiaFragmentRelativeCommunityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout spaceContainer;

    @NonNull
    public final TextView tvSpace;

    @NonNull
    public final LinearLayout publicAcLevelContainer;

    @NonNull
    public final TextView tvPublicAcLevel;

    @NonNull
    public final TextView tvManageCompany;

    public BridetiaFragmentRelativeCommunityBinding(@NonNull LinearLayout root, @NonNull LinearLayout spaceContainer, @NonNull TextView tvSpace, @NonNull LinearLayout publicAcLevelContainer, @NonNull TextView tvPublicAcLevel, @NonNull TextView tvManageCompany) {
        this.root = root;
        this.spaceContainer = spaceContainer;
        this.tvSpace = tvSpace;
        this.publicAcLevelContainer = publicAcLevelContainer;
        this.tvPublicAcLevel = tvPublicAcLevel;
        this.tvManageCompany = tvManageCompany;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentRelativeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the returned root is detached and lacks
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentRelativeCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching is done by addView below; with attachToParent
        // true the parent must be non-null.
        View root = inflater.inflate(R.layout.bridetia_fragment_relative_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentRelativeCommunityBinding bind(@NonNull View rootView) {
        int id;
        // The order is space_container, tv_space, public_ac_level_container, tv_public_ac_level,
        // tv_manage_company. If space_container and tv_space exist but public_ac_level_container
        // does not, id is R.id.public_ac_level_container when the break jumps out.
        missingId: {
            id = R.id.space_container;
            LinearLayout spaceContainer = rootView.findViewById(id);
            if (spaceContainer == null) {
                break missingId;
            }

            id = R.id.tv_space;
            TextView tvSpace = rootView.findViewById(id);
            if (tvSpace == null) {
                break missingId;
            }

            id = R.id.public_ac_level_container;
            LinearLayout publicAcLevelContainer = rootView.findViewById(id);
            if (publicAcLevelContainer == null) {
                break missingId;
            }

            id = R.id.tv_public_ac_level;
            TextView tvPublicAcLevel = rootView.findViewById(id);
            if (tvPublicAcLevel == null) {
                break missingId;
            }

            id = R.id.tv_manage_company;
            TextView tvManageCompany = rootView.findViewById(id);
            if (tvManageCompany == null) {
                break missingId;
            }

            // All five views exist here; casting the root throws ClassCastException if the layout
            // root is not a LinearLayout.
            return new BridetiaFragmentRelativeCommunityBinding((LinearLayout) rootView, spaceContainer, tvSpace, publicAcLevelContainer, tvPublicAcLevel, tvManageCompany);
        }
        // The resource name of the id recorded at the break, in the form package:id/tv_space,
        // completes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
