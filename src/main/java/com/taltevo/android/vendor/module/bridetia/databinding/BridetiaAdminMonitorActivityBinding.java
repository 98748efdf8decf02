/*
 * Binds the bridetia_admin_monitor_activity layout, giving typed access to its FragmentTabHost
 * beneath a LinearLayout root. inflate builds the tree and passes it to bind, which finds the tab
 * host by id and builds the binding, or throws a NullPointerException naming tabhost.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdminMonitorActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Only the tab host is exposed; nothing here sets it up with a fragment manager or adds tabs,
     * so that is left to the caller.
     */
    @NonNull
    public final FragmentTabHost tabhost;

    public BridetiaAdminMonitorActivityBinding(@NonNull LinearLayout root, @NonNull FragmentTabHost tabhost) {
        this.root = root;
        this.tabhost = tabhost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdminMonitorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdminMonitorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_admin_monitor_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdminMonitorActivityBinding bind(@NonNull View rootView) {
        int id;
        // A single lookup, so the error path can only name tabhost.
        missingId: {
            id = R.id.tabhost;
            FragmentTabHost tabhost = rootView.findViewById(id);
            if (tabhost == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new BridetiaAdminMonitorActivityBinding((LinearLayout) rootView, tabhost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
