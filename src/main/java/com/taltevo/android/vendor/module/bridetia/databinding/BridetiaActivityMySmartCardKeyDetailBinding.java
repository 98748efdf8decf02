/*
 * Gives typed access to a FrameLayout-rooted screen with a scroll area, name and
 * temporary-authorization texts, a time and count row, an embedded tool section, three method
 * rows, authorization info and a hotline row. Here the private constructor does every findViewById
 * itself, so bind only casts the root, and the inflate overloads only build the tree before
 * calling bind. The embedded tool section is exposed as a binding object of its own rather than as
 * a plain view.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityMySmartCardKeyDetailBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTempAuth;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout tempTimeContainer;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvCount;

    /**
     * Built in the constructor from the view with id tool_layout, so the tool section's children
     * are reached through this object and not through fields of this class.
     */
    @NonNull
    public final BridetiaLayoutKeyToolBinding toolLayout;

    /**
     * Typed as TextView although named as a container; the view at ic_card_container is cast to
     * TextView when assigned, and the same holds for the password and face recognition rows.
     */
    @NonNull
    public final TextView icCardContainer;

    @NonNull
    public final TextView passwordContainer;

    @NonNull
    public final TextView faceRecognitionContainer;

    @NonNull
    public final TextView tvAuthInfo;

    @NonNull
    public final TextView tvTempAuthTo;

    @NonNull
    public final LinearLayout hotlineContainer;

    @NonNull
    public final TextView tvHotline;

    /**
     * Private, so instances only come from bind; each field is filled by searching the tree under
     * the root for its id, in declaration order.
     */
    private BridetiaActivityMySmartCardKeyDetailBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.scrollContent = rootView.findViewById(R.id.scroll_content);
        this.tvName = rootView.findViewById(R.id.tv_name);
        this.tvTempAuth = rootView.findViewById(R.id.tv_temp_auth);
        this.divider = rootView.findViewById(R.id.divider);
        this.tempTimeContainer = rootView.findViewById(R.id.temp_time_container);
        this.tvTime = rootView.findViewById(R.id.tv_time);
        this.tvCount = rootView.findViewById(R.id.tv_count);
        this.toolLayout = BridetiaLayoutKeyToolBinding.bind(rootView.findViewById(R.id.tool_layout));
        this.icCardContainer = rootView.findViewById(R.id.ic_card_container);
        this.passwordContainer = rootView.findViewById(R.id.password_container);
        this.faceRecognitionContainer = rootView.findViewById(R.id.face_recognition_container);
        this.tvAuthInfo = rootView.findViewById(R.id.tv_auth_info);
        this.tvTempAuthTo = rootView.findViewById(R.id.tv_temp_auth_to);
        this.hotlineContainer = rootView.findViewById(R.id.hotline_container);
        this.tvHotline = rootView.findViewById(R.id.tv_hotline);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityMySmartCardKeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityMySmartCardKeyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attaching happens at most once, in the branch below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_activity_my_smart_card_key_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityMySmartCardKeyDetailBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a FrameLayout.
        return new BridetiaActivityMySmartCardKeyDetailBinding((FrameLayout) rootView);
    }
}
