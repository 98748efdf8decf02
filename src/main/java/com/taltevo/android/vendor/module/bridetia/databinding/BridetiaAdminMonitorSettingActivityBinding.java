/*
 * Binds the bridetia_admin_monitor_setting_activity layout, exposing one android.widget.Switch
 * beneath a LinearLayout root. inflate builds the view tree and hands it to bind, which finds
 * switch_warning or throws a NullPointerException naming it.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdminMonitorSettingActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * This class neither reads nor sets any state on the switch.
     */
    @NonNull
    public final Switch switchWarning;

    public BridetiaAdminMonitorSettingActivityBinding(@NonNull LinearLayout root, @NonNull Switch switchWarning) {
        this.root = root;
        this.switchWarning = switchWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdminMonitorSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdminMonitorSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent for layout params only; attaching is left to addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_admin_monitor_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdminMonitorSettingActivityBinding bind(@NonNull View rootView) {
        int id;
        // One lookup, so any failure reports switch_warning.
        missingId: {
            id = R.id.switch_warning;
            Switch switchWarning = rootView.findViewById(id);
            if (switchWarning == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new BridetiaAdminMonitorSettingActivityBinding((LinearLayout) rootView, switchWarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
