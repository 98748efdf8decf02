/*
 * Exposes the views of the bridetia_fragment_password layout through final fields set in one
 * private constructor. That constructor covers a refresh list, a single-entry container and text
 * and image views. bind is the only way to build an instance, and both inflate overloads end
 * there. Unlike the other bindings here, no lookup is checked for presence.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentPasswordBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout singleContainer;

    @NonNull
    public final TextView tvDoorName;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final TextView tvTagTempAuth;

    @NonNull
    public final ImageView ivTogglePwd;

    @NonNull
    public final TextView tvPassword;

    /**
     * Each field takes the result of findViewById on the root exactly as returned. Construction
     * never throws over an absent id, and a caller may find a field without a view if the layout
     * lacks that id.
     */
    private BridetiaFragmentPasswordBinding(@NonNull FrameLayout root) {
        this.root = root;
        smartRefreshLayout = root.findViewById(R.id.smart_refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        singleContainer = root.findViewById(R.id.single_container);
        tvDoorName = root.findViewById(R.id.tv_door_name);
        tvOwnerName = root.findViewById(R.id.tv_owner_name);
        tvTagTempAuth = root.findViewById(R.id.tv_tag_temp_auth);
        ivTogglePwd = root.findViewById(R.id.iv_toggle_pwd);
        tvPassword = root.findViewById(R.id.tv_password);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the root is attached through
        // parent.addView.
        View root = inflater.inflate(R.layout.bridetia_fragment_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentPasswordBinding bind(@NonNull View rootView) {
        // The only check on this path is the FrameLayout cast, which throws ClassCastException for
        // another root type.
        return new BridetiaFragmentPasswordBinding((FrameLayout) rootView);
    }
}
