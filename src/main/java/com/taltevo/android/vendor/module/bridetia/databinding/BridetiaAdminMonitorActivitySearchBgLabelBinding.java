/*
 * Binds the bridetia_admin_monitor_activity_search_bg_label layout, exposing a
 * NavigatorSearchView, a TextView and a RecyclerView under a LinearLayout root. The inflate
 * overloads create the tree and defer to bind. bind resolves search_view, tips and recycler_view
 * in that order and constructs the binding only when all three are present.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdminMonitorActivitySearchBgLabelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final NavigatorSearchView searchView;

    @NonNull
    public final TextView tips;

    /**
     * bind only locates this view and attaches no adapter to it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public BridetiaAdminMonitorActivitySearchBgLabelBinding(@NonNull LinearLayout root, @NonNull NavigatorSearchView searchView, @NonNull TextView tips, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.searchView = searchView;
        this.tips = tips;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdminMonitorActivitySearchBgLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdminMonitorActivitySearchBgLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false so that only the explicit addView below attaches the view; that
        // call needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_admin_monitor_activity_search_bg_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdminMonitorActivitySearchBgLabelBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id naming that view; for example, a missing tips view
        // stops the sequence after search_view and reports tips.
        missingId: {
            id = R.id.search_view;
            NavigatorSearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new BridetiaAdminMonitorActivitySearchBgLabelBinding((LinearLayout) rootView, searchView, tips, recyclerView);
        }
        // The numeric id becomes its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
