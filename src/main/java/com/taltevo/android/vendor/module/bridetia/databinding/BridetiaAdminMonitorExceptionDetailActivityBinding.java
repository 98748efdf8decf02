/*
 * Holds typed references to the seven required children of the
 * bridetia_admin_monitor_exception_detail_activity layout under a LinearLayout root: four
 * TextViews, an ImageView and two Buttons. Either inflate overload creates the tree and passes it
 * to bind. bind resolves the ids in a fixed order and builds the binding, or stops at the first
 * missing id and throws a NullPointerException naming it. The binding keeps no state beyond these
 * final references.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdminMonitorExceptionDetailActivityBinding implements ViewBinding {

    /**
     * The same view handed to bind, returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvCameraInfo;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnReplay;

    public BridetiaAdminMonitorExceptionDetailActivityBinding(@NonNull LinearLayout root, @NonNull TextView tvType, @NonNull TextView tvCreateTime, @NonNull ImageView img, @NonNull TextView tvCameraInfo, @NonNull TextView tvOwnerName, @NonNull Button btnSave, @NonNull Button btnReplay) {
        this.root = root;
        this.tvType = tvType;
        this.tvCreateTime = tvCreateTime;
        this.img = img;
        this.tvCameraInfo = tvCameraInfo;
        this.tvOwnerName = tvOwnerName;
        this.btnSave = btnSave;
        this.btnReplay = btnReplay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdminMonitorExceptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdminMonitorExceptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call; when attachToParent is true the view is added by
        // addView below, which throws if parent is null.
        View root = inflater.inflate(R.layout.bridetia_admin_monitor_exception_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdminMonitorExceptionDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order. If btn_save were missing, the five lookups before it succeed
        // and the break leaves id equal to R.id.btn_save, so the message names btn_save;
        // btn_replay is never looked up.
        missingId: {
            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_camera_info;
            TextView tvCameraInfo = rootView.findViewById(id);
            if (tvCameraInfo == null) {
                break missingId;
            }

            id = R.id.tv_owner_name;
            TextView tvOwnerName = rootView.findViewById(id);
            if (tvOwnerName == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_replay;
            Button btnReplay = rootView.findViewById(id);
            if (btnReplay == null) {
                break missingId;
            }

            // All seven lookups have succeeded by this point; the root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new BridetiaAdminMonitorExceptionDetailActivityBinding((LinearLayout) rootView, tvType, tvCreateTime, img, tvCameraInfo, tvOwnerName, btnSave, btnReplay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
