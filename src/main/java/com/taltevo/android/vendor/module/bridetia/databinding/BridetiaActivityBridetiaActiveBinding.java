/*
 * Binds the views of the bridetia_activity_bridetia_active layout to typed fields under a
 * LinearLayout root: tip, location, group and relative texts, name and description edit boxes,
 * their row containers and a Next button. inflate creates the layout unattached, adds it to the
 * parent when asked, and then calls bind. bind looks up each required view by id in a fixed order
 * and builds the binding only when all of them are found.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.taltevo.android.sdk.widget.CleanableEditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityBridetiaActiveBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvActiveTips;

    @NonNull
    public final CleanableEditText etName;

    @NonNull
    public final CleanableEditText etDesc;

    @NonNull
    public final LinearLayout locationContainer;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final LinearLayout groupContainer;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvRelativeTitle;

    @NonNull
    public final TextView tvRelative;

    @NonNull
    public final Button btnNext;

    /**
     * Takes views already found; bind is the usual way to get an instance, because it checks each
     * view before calling this.
     */
    public BridetiaActivityBridetiaActiveBinding(@NonNull LinearLayout root, @NonNull TextView tvActiveTips, @NonNull CleanableEditText etName, @NonNull CleanableEditText etDesc, @NonNull LinearLayout locationContainer, @NonNull TextView tvLocation, @NonNull LinearLayout groupContainer, @NonNull TextView tvGroup, @NonNull TextView tvRelativeTitle, @NonNull TextView tvRelative, @NonNull Button btnNext) {
        this.root = root;
        this.tvActiveTips = tvActiveTips;
        this.etName = etName;
        this.etDesc = etDesc;
        this.locationContainer = locationContainer;
        this.tvLocation = tvLocation;
        this.groupContainer = groupContainer;
        this.tvGroup = tvGroup;
        this.tvRelativeTitle = tvRelativeTitle;
        this.tvRelative = tvRelative;
        this.btnNext = btnNext;
    }

    /**
     * bind casts the top view to LinearLayout, so the layout's root must be a LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivityBridetiaActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent's layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityBridetiaActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterward by hand, so bind receives the
        // layout's own root whether or not it goes into the parent.
        View root = inflater.inflate(R.layout.bridetia_activity_bridetia_active, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityBridetiaActiveBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor, with id still
        // holding the id that was not found.
        missingId: {
            // Ids are checked in this order, so the error names the first missing one; for
            // example, if both et_name and btn_next are absent, et_name is reported.
            id = R.id.tv_active_tips;
            TextView tvActiveTips = rootView.findViewById(id);
            if (tvActiveTips == null) {
                break missingId;
            }

            id = R.id.et_name;
            CleanableEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_desc;
            CleanableEditText etDesc = rootView.findViewById(id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.location_container;
            LinearLayout locationContainer = rootView.findViewById(id);
            if (locationContainer == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.group_container;
            LinearLayout groupContainer = rootView.findViewById(id);
            if (groupContainer == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = rootView.findViewById(id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_relative_title;
            TextView tvRelativeTitle = rootView.findViewById(id);
            if (tvRelativeTitle == null) {
                break missingId;
            }

            id = R.id.tv_relative;
            TextView tvRelative = rootView.findViewById(id);
            if (tvRelative == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            // rootView itself is cast to LinearLayout; a different root type throws
            // ClassCastException here instead of the missing-view error.
            return new BridetiaActivityBridetiaActiveBinding((LinearLayout) rootView, tvActiveTips, etName, etDesc, locationContainer, tvLocation, groupContainer, tvGroup, tvRelativeTitle, tvRelative, btnNext);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view ends in NullPointerException rather than a null field, so every
        // field of a built binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
