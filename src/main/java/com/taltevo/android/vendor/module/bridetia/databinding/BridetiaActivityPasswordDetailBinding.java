/*
 * Provides typed references for a LinearLayout-rooted password detail screen. It covers door and
 * owner names, a temporary-authorization label with a time and remaining-count row, a password
 * display, show-password and refresh buttons from the shared widget package, and further
 * authorization texts. The private constructor performs every lookup itself, bind only casts the
 * root, and the inflate overloads build the tree and then call bind.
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
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityPasswordDetailBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot and used as the starting point for every lookup in the
     * constructor.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvDoorName;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final TextView tvTempAuth;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout timeContainer;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvLeftNum;

    @NonNull
    public final LinearLayout passwordInfoContainer;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * SubmitButton comes from the shared widget package; the view at btn_show_password is cast to
     * it on assignment, as is the one at btn_refresh below.
     */
    @NonNull
    public final SubmitButton btnShowPassword;

    @NonNull
    public final SubmitButton btnRefresh;

    @NonNull
    public final LinearLayout refreshContainer;

    @NonNull
    public final TextView tvTempAuthTo;

    @NonNull
    public final TextView tvUpdateCode;

    @NonNull
    public final TextView tvShowAuthInfo;

    /**
     * Private, so bind is the only way to create an instance; the fields are filled in declaration
     * order, each by a search of the tree under root.
     */
    private BridetiaActivityPasswordDetailBinding(@NonNull LinearLayout root) {
        this.root = root;
        tvDoorName = root.findViewById(R.id.tv_door_name);
        tvOwnerName = root.findViewById(R.id.tv_owner_name);
        tvTempAuth = root.findViewById(R.id.tv_temp_auth);
        divider = root.findViewById(R.id.divider);
        timeContainer = root.findViewById(R.id.time_container);
        tvTime = root.findViewById(R.id.tv_time);
        tvLeftNum = root.findViewById(R.id.tv_left_num);
        passwordInfoContainer = root.findViewById(R.id.password_info_container);
        tvPassword = root.findViewById(R.id.tv_password);
        buttonContainer = root.findViewById(R.id.button_container);
        btnShowPassword = root.findViewById(R.id.btn_show_password);
        btnRefresh = root.findViewById(R.id.btn_refresh);
        refreshContainer = root.findViewById(R.id.refresh_container);
        tvTempAuthTo = root.findViewById(R.id.tv_temp_auth_to);
        tvUpdateCode = root.findViewById(R.id.tv_update_code);
        tvShowAuthInfo = root.findViewById(R.id.tv_show_auth_info);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivityPasswordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityPasswordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches at most once below; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_activity_password_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityPasswordDetailBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new BridetiaActivityPasswordDetailBinding((LinearLayout) rootView);
    }
}
