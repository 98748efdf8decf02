/*
 * Binds a LinearLayout-rooted detail screen for a temporary authorization record. It covers door
 * name, status, nickname, phone, start and end times, a description, an auth-method row and a
 * cancel button from the shared widget package. bind checks the ten children in a fixed order
 * inside a labelled block and throws on the first missing one, naming it by resource name. Only a
 * complete set reaches the public constructor, and the inflate overloads go through bind.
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
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityTempAuthRecordDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvDoorName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvDescription;

    /**
     * A LinearLayout checked in bind just before tvAuthMethod, so when both are missing only
     * auth_method_container is named.
     */
    @NonNull
    public final LinearLayout authMethodContainer;

    @NonNull
    public final TextView tvAuthMethod;

    /**
     * bind checks this button last of the ten, so it is named only when every other view was
     * found.
     */
    @NonNull
    public final SubmitMaterialButton btnCancelAuth;

    /**
     * Stores the root and the ten views exactly as given, with no lookup or check of its own.
     */
    public BridetiaActivityTempAuthRecordDetailBinding(@NonNull LinearLayout root, @NonNull TextView tvDoorName, @NonNull TextView tvStatus, @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvStartTime, @NonNull TextView tvEndTime, @NonNull TextView tvDescription, @NonNull LinearLayout authMethodContainer, @NonNull TextView tvAuthMethod, @NonNull SubmitMaterialButton btnCancelAuth) {
        this.root = root;
        this.tvDoorName = tvDoorName;
        this.tvStatus = tvStatus;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvDescription = tvDescription;
        this.authMethodContainer = authMethodContainer;
        this.tvAuthMethod = tvAuthMethod;
        this.btnCancelAuth = btnCancelAuth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivityTempAuthRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityTempAuthRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches at most once below; attachToParent true with a null
        // parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.bridetia_activity_temp_auth_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityTempAuthRecordDetailBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it holds the id that failed.
        int id;
        // Any null result breaks out of this block to the error path; the last statement inside
        // returns, so the error path is reached only through a break.
        missingId: {
            id = R.id.tv_door_name;
            TextView tvDoorName = rootView.findViewById(id);
            if (tvDoorName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // The start and end time checks run fifth and sixth; if tv_start_time is missing, the
            // lookup of tv_end_time never runs.
            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.auth_method_container;
            LinearLayout authMethodContainer = rootView.findViewById(id);
            if (authMethodContainer == null) {
                break missingId;
            }

            id = R.id.tv_auth_method;
            TextView tvAuthMethod = rootView.findViewById(id);
            if (tvAuthMethod == null) {
                break missingId;
            }

            id = R.id.btn_cancel_auth;
            SubmitMaterialButton btnCancelAuth = rootView.findViewById(id);
            if (btnCancelAuth == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded; the root cast can still throw
            // ClassCastException.
            return new BridetiaActivityTempAuthRecordDetailBinding((LinearLayout) rootView, tvDoorName, tvStatus, tvNickname, tvPhone, tvStartTime, tvEndTime, tvDescription, authMethodContainer, tvAuthMethod, btnCancelAuth);
        }
        // Example: with tv_phone missing, id holds R.id.tv_phone at the break, so its resource
        // name is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
