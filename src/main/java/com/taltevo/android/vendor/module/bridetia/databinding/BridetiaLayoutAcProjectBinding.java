/*
 * Binds the bridetia_layout_ac_project layout, a LinearLayout root with a project row and a
 * project space row, each a LinearLayout container with a TextView. It serves as a standalone
 * binding and as the nested projectLayout of BridetiaLayoutAcActivityQrActiveBinding, built from
 * the view with id project_layout. bind resolves the four children in order and throws a
 * NullPointerException naming the first absent one.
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

public final class BridetiaLayoutAcProjectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout projectContainer;

    @NonNull
    public final TextView tvRelativeProject;

    @NonNull
    public final LinearLayout projectSpaceContainer;

    @NonNull
    public final TextView tvProjectSpace;

    public BridetiaLayoutAcProjectBinding(@NonNull LinearLayout root, @NonNull LinearLayout projectContainer, @NonNull TextView tvRelativeProject, @NonNull LinearLayout projectSpaceContainer, @NonNull TextView tvProjectSpace) {
        this.root = root;
        this.projectContainer = projectContainer;
        this.tvRelativeProject = tvRelativeProject;
        this.projectSpaceContainer = projectSpaceContainer;
        this.tvProjectSpace = tvProjectSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaLayoutAcProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, leaving the root detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaLayoutAcProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only through addView below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.bridetia_layout_ac_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaLayoutAcProjectBinding bind(@NonNull View rootView) {
        int id;
        // The order is project_container, tv_relative_project, project_space_container,
        // tv_project_space. For example, with tv_relative_project absent the break happens with id
        // equal to R.id.tv_relative_project, and the last two ids are never searched.
        missingId: {
            id = R.id.project_container;
            LinearLayout projectContainer = rootView.findViewById(id);
            if (projectContainer == null) {
                break missingId;
            }

            id = R.id.tv_relative_project;
            TextView tvRelativeProject = rootView.findViewById(id);
            if (tvRelativeProject == null) {
                break missingId;
            }

            id = R.id.project_space_container;
            LinearLayout projectSpaceContainer = rootView.findViewById(id);
            if (projectSpaceContainer == null) {
                break missingId;
            }

            id = R.id.tv_project_space;
            TextView tvProjectSpace = rootView.findViewById(id);
            if (tvProjectSpace == null) {
                break missingId;
            }

            // Reached only when all four views exist; the cast requires the root, or the include
            // root when nested, to be a LinearLayout.
            return new BridetiaLayoutAcProjectBinding((LinearLayout) rootView, projectContainer, tvRelativeProject, projectSpaceContainer, tvProjectSpace);
        }
        // The full resource name of the recorded id, in the form package:id/tv_project_space,
        // identifies which required view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
